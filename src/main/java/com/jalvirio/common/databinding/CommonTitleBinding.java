/*
 * Holds typed references to the five required views of the common_title layout under a
 * LinearLayout root. Either inflate overload inflates without attaching, optionally adds the root
 * to the parent by hand, and then calls bind. bind looks the views up in a fixed order and fails
 * on the first one that is absent, so a binding only exists when all five were found.
 */
package com.jalvirio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvirio.common.R;

public final class CommonTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commonTitleBackIcon;

  @NonNull
  public final View commonTitleBackV;

  @NonNull
  public final TextView commonTitleMidTv;

  @NonNull
  public final ConstraintLayout commonTitleRootCl;

  @NonNull
  public final View commonTitleStatusBar;

  private CommonTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commonTitleBackIcon, @NonNull View commonTitleBackV,
      @NonNull TextView commonTitleMidTv, @NonNull ConstraintLayout commonTitleRootCl,
      @NonNull View commonTitleStatusBar) {
    this.rootView = rootView;
    this.commonTitleBackIcon = commonTitleBackIcon;
    this.commonTitleBackV = commonTitleBackV;
    this.commonTitleMidTv = commonTitleMidTv;
    this.commonTitleRootCl = commonTitleRootCl;
    this.commonTitleStatusBar = commonTitleStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root carries no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, reaches bind. The manual addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // Lookups run in the order listed, and the first null breaks out with id naming that view. For
    // example, a layout lacking common_title_mid_tv throws after the icon and back view were
    // found, and the message names common_title_mid_tv.
    missingId: {
      id = R.id.common_title_back_icon;
      ImageView commonTitleBackIcon = rootView.findViewById(id);
      if (commonTitleBackIcon == null) {
        break missingId;
      }

      id = R.id.common_title_back_v;
      // Typed as a plain View, so a view of any class with this id passes the check.
      View commonTitleBackV = rootView.findViewById(id);
      if (commonTitleBackV == null) {
        break missingId;
      }

      id = R.id.common_title_mid_tv;
      TextView commonTitleMidTv = rootView.findViewById(id);
      if (commonTitleMidTv == null) {
        break missingId;
      }

      id = R.id.common_title_root_cl;
      ConstraintLayout commonTitleRootCl = rootView.findViewById(id);
      if (commonTitleRootCl == null) {
        break missingId;
      }

      id = R.id.common_title_status_bar;
      View commonTitleStatusBar = rootView.findViewById(id);
      if (commonTitleStatusBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new CommonTitleBinding((LinearLayout) rootView, commonTitleBackIcon, commonTitleBackV,
          commonTitleMidTv, commonTitleRootCl, commonTitleStatusBar);
    }
    // Builds a readable package:type/name string from the numeric id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
