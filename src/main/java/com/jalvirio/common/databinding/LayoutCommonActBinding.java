/*
 * Binds the layout_common_act layout, exposing the CommonTitle bar and the StatusView found under
 * its LinearLayout root. inflate hands the root to bind, which looks up common_title and then
 * status_view. It either returns a binding holding both or throws an exception naming the first
 * one that is missing.
 */
package com.jalvirio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvirio.common.R;
import com.jalvirio.common.widget.CommonTitle;
import com.jalvirio.common.widget.StatusView;

public final class LayoutCommonActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final StatusView statusView;

  private LayoutCommonActBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitle commonTitle, @NonNull StatusView statusView) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the root itself comes back. With attachToParent true
    // the parent must not be null.
    View root = inflater.inflate(R.layout.layout_common_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonActBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    missingId: {
      id = R.id.common_title;
      // findViewById takes its return type from the assignment, so a view with this id but another
      // class throws ClassCastException rather than returning null.
      CommonTitle commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.status_view;
      // Checked only after the title was found, so a layout lacking both views reports
      // common_title.
      StatusView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      return new LayoutCommonActBinding((LinearLayout) rootView, commonTitle, statusView);
    }
    // Resolves the int id to its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
