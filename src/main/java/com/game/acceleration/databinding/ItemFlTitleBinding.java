/*
 * Holds the inflated item_fl_title tree with references to its ConstraintLayout root, a TextView
 * and an ImageView. bind reuses the root as homeItemRootView, then looks up hotTitle and slideImg.
 * It returns a binding only when both exist and otherwise throws a NullPointerException naming the
 * missing id.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;

public final class ItemFlTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as getRoot(), not a separate child.
   */
  @NonNull
  public final ConstraintLayout homeItemRootView;

  @NonNull
  public final TextView hotTitle;

  @NonNull
  public final ImageView slideImg;

  private ItemFlTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeItemRootView, @NonNull TextView hotTitle,
      @NonNull ImageView slideImg) {
    this.rootView = rootView;
    this.homeItemRootView = homeItemRootView;
    this.hotTitle = hotTitle;
    this.slideImg = slideImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the third argument false keeps the return value the
    // layout root.
    View root = inflater.inflate(R.layout.item_fl_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as homeItemRootView, so it is cast rather than searched for and needs no
      // null check.
      ConstraintLayout homeItemRootView = (ConstraintLayout) rootView;

      id = R.id.hotTitle;
      TextView hotTitle = (TextView) rootView.findViewById(id);
      if (hotTitle == null) {
        break missingId;
      }

      id = R.id.slideImg;
      ImageView slideImg = (ImageView) rootView.findViewById(id);
      if (slideImg == null) {
        break missingId;
      }

      return new ItemFlTitleBinding((ConstraintLayout) rootView, homeItemRootView, hotTitle,
          slideImg);
    }
    // Only two ids can reach here: R.id.hotTitle if that lookup failed, otherwise R.id.slideImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
