/*
 * Holds the inflated lq_banner_layout tree with references to its LinearLayout root and five
 * descendants: a Banner, a TextView, a RelativeLayout, a RecyclerView and an ImageView. bind looks
 * them up in that order and passes them with the root to the private constructor, so every public
 * field is non-null in any instance it returns. The first failed lookup instead ends bind with a
 * NullPointerException naming that id.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;
import com.youth.banner.Banner;

public final class LqBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView idBookName;

  @NonNull
  public final RelativeLayout itme;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final ImageView wyRightImg;

  private LqBannerLayoutBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView idBookName, @NonNull RelativeLayout itme, @NonNull RecyclerView rl,
      @NonNull ImageView wyRightImg) {
    this.rootView = rootView;
    this.banner = banner;
    this.idBookName = idBookName;
    this.itme = itme;
    this.rl = rl;
    this.wyRightImg = wyRightImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.lq_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqBannerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.id_book_name;
      TextView idBookName = (TextView) rootView.findViewById(id);
      if (idBookName == null) {
        break missingId;
      }

      id = R.id.itme;
      RelativeLayout itme = (RelativeLayout) rootView.findViewById(id);
      if (itme == null) {
        break missingId;
      }

      id = R.id.rl;
      // The cast requires a RecyclerView or subclass under R.id.rl; a view of another type throws
      // ClassCastException rather than being reported as missing.
      RecyclerView rl = (RecyclerView) rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.wy_right_img;
      ImageView wyRightImg = (ImageView) rootView.findViewById(id);
      if (wyRightImg == null) {
        break missingId;
      }

      return new LqBannerLayoutBinding((LinearLayout) rootView, banner, idBookName, itme, rl,
          wyRightImg);
    }
    // For example, a layout with banner and id_book_name but no itme view stops here with id equal
    // to R.id.itme, so rl and wy_right_img are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
