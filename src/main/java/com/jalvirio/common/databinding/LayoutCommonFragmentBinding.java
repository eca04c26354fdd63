/*
 * Binds the layout_common_fragment layout, whose root view is itself the StatusView. bind
 * therefore does no id lookup and only casts the root.
 */
package com.jalvirio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvirio.common.R;
import com.jalvirio.common.widget.StatusView;

import java.util.Objects;

public final class LayoutCommonFragmentBinding implements ViewBinding {
  @NonNull
  private final StatusView rootView;

  @NonNull
  public final StatusView statusView;

  private LayoutCommonFragmentBinding(@NonNull StatusView rootView,
      @NonNull StatusView statusView) {
    this.rootView = rootView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the StatusView root. The addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_common_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonFragmentBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // the root view is itself the status view
    StatusView statusView = (StatusView) rootView;

    // Both fields refer to the same object, and a root that is not a StatusView throws
    // ClassCastException.
    return new LayoutCommonFragmentBinding((StatusView) rootView, statusView);
  }
}
