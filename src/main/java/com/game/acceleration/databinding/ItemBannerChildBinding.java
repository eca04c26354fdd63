/*
 * Holds the inflated item_banner_child tree with references to its RelativeLayout root, two
 * TextViews and two ImageViews. bind treats the root itself as allLayout and looks up the other
 * four by id in order. It throws a NullPointerException naming the first id it cannot find.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;

public final class ItemBannerChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root returned by getRoot, since bind assigns it from rootView rather than
   * by a lookup.
   */
  @NonNull
  public final RelativeLayout allLayout;

  @NonNull
  public final TextView gameDescTxt;

  @NonNull
  public final TextView gameNameTxt;

  @NonNull
  public final ImageView maskImg;

  @NonNull
  public final ImageView newImg;

  private ItemBannerChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allLayout, @NonNull TextView gameDescTxt,
      @NonNull TextView gameNameTxt, @NonNull ImageView maskImg, @NonNull ImageView newImg) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.gameDescTxt = gameDescTxt;
    this.gameNameTxt = gameNameTxt;
    this.maskImg = maskImg;
    this.newImg = newImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the inflated root, not parent, reaches bind. addView
    // then attaches it when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_banner_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // No findViewById and no null check here: the root view serves as allLayout. A root of
      // another type fails this cast with ClassCastException before any lookup.
      RelativeLayout allLayout = (RelativeLayout) rootView;

      id = R.id.gameDescTxt;
      TextView gameDescTxt = (TextView) rootView.findViewById(id);
      if (gameDescTxt == null) {
        break missingId;
      }

      id = R.id.gameNameTxt;
      TextView gameNameTxt = (TextView) rootView.findViewById(id);
      if (gameNameTxt == null) {
        break missingId;
      }

      id = R.id.maskImg;
      ImageView maskImg = (ImageView) rootView.findViewById(id);
      if (maskImg == null) {
        break missingId;
      }

      id = R.id.newImg;
      ImageView newImg = (ImageView) rootView.findViewById(id);
      if (newImg == null) {
        break missingId;
      }

      return new ItemBannerChildBinding((RelativeLayout) rootView, allLayout, gameDescTxt,
          gameNameTxt, maskImg, newImg);
    }
    // For example, if gameDescTxt and gameNameTxt exist but maskImg does not, id is R.id.maskImg
    // here and newImg is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
