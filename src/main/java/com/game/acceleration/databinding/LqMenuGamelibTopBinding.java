/*
 * Binds lq_menu_gamelib_top, a ConstraintLayout holding a search text, a banner pager with its
 * indicator, a mask image, a search icon and an inner topLayout. Besides its own inflate entry
 * points, it is used by LqMenuGamelibBinding.bind, which calls bind on the view found under its
 * gTopLayout id. This class therefore also runs against an included section of that larger layout.
 * Any failed lookup ends in a NullPointerException naming the missing id.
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
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class LqMenuGamelibTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView edSearch;

  /**
   * Holds the same object as rootView, so this field and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout homeBannerRoot;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final ImageView maskLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final BannerViewPager viewpager;

  @NonNull
  public final ImageView wySerachImg;

  private LqMenuGamelibTopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView edSearch,
      @NonNull ConstraintLayout homeBannerRoot, @NonNull IndicatorView indicator,
      @NonNull ImageView maskLayout, @NonNull ConstraintLayout topLayout,
      @NonNull BannerViewPager viewpager, @NonNull ImageView wySerachImg) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.homeBannerRoot = homeBannerRoot;
    this.indicator = indicator;
    this.maskLayout = maskLayout;
    this.topLayout = topLayout;
    this.viewpager = viewpager;
    this.wySerachImg = wySerachImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqMenuGamelibTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqMenuGamelibTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.lq_menu_gamelib_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqMenuGamelibTopBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and its descendants. Checks stop at the first null, in the
    // order ed_search, indicator, maskLayout, topLayout, viewpager, wy_serach_img, and the message
    // names that id.
    missingId: {
      TextView edSearch = rootView.findViewById(R.id.ed_search);
      if (edSearch == null) {
        id = R.id.ed_search;
        break missingId;
      }
      // Taken from the root itself rather than by id lookup, so no missing-view check applies to
      // it. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout homeBannerRoot = (ConstraintLayout) rootView;
      IndicatorView indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        id = R.id.indicator;
        break missingId;
      }
      ImageView maskLayout = rootView.findViewById(R.id.maskLayout);
      if (maskLayout == null) {
        id = R.id.maskLayout;
        break missingId;
      }
      ConstraintLayout topLayout = rootView.findViewById(R.id.topLayout);
      if (topLayout == null) {
        id = R.id.topLayout;
        break missingId;
      }
      BannerViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        id = R.id.viewpager;
        break missingId;
      }
      ImageView wySerachImg = rootView.findViewById(R.id.wy_serach_img);
      if (wySerachImg == null) {
        id = R.id.wy_serach_img;
        break missingId;
      }
      return new LqMenuGamelibTopBinding((ConstraintLayout) rootView, edSearch, homeBannerRoot,
          indicator, maskLayout, topLayout, viewpager, wySerachImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
