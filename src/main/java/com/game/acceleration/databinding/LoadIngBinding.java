/*
 * Holds the inflated load_ing tree with references to its RelativeLayout root and a single
 * ImageView, iv_route. bind performs one lookup, so a NullPointerException from it always names
 * R.id.iv_route.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;

public final class LoadIngBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRoute;

  private LoadIngBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRoute) {
    this.rootView = rootView;
    this.ivRoute = ivRoute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadIngBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own top view for bind. A
    // true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.load_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadIngBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_route;
      ImageView ivRoute = (ImageView) rootView.findViewById(id);
      if (ivRoute == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not the missing-view error, when bind receives a
      // view other than a RelativeLayout.
      return new LoadIngBinding((RelativeLayout) rootView, ivRoute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
