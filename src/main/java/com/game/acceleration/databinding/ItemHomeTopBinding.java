/*
 * Holds the inflated item_home_top tree with references to its ConstraintLayout root and six
 * views, among them a BannerViewPager and an IndicatorView. bind casts the root to serve as
 * homeBannerRoot and looks up the other five by id in order. It builds the binding only if each is
 * found; the first missing one ends bind with a NullPointerException naming it.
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

public final class ItemHomeTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView edSearch;

  /**
   * The root itself, assigned in bind without a lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout homeBannerRoot;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final BannerViewPager viewpager;

  @NonNull
  public final ImageView wySerachImg;

  private ItemHomeTopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView edSearch,
      @NonNull ConstraintLayout homeBannerRoot, @NonNull IndicatorView indicator,
      @NonNull ConstraintLayout topLayout, @NonNull BannerViewPager viewpager,
      @NonNull ImageView wySerachImg) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.homeBannerRoot = homeBannerRoot;
    this.indicator = indicator;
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
  public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps inflate returning the layout root for bind. When attaching
    // is requested, addView on parent does it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ed_search;
      TextView edSearch = (TextView) rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      // Placed between lookups but does no search. When the root is not a ConstraintLayout, this
      // cast throws ClassCastException instead of the missing-view error.
      ConstraintLayout homeBannerRoot = (ConstraintLayout) rootView;

      id = R.id.indicator;
      IndicatorView indicator = (IndicatorView) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = (ConstraintLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The cast needs the view under R.id.viewpager to be a BannerViewPager or subclass; a
      // different type throws ClassCastException rather than being reported as missing.
      BannerViewPager viewpager = (BannerViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.wy_serach_img;
      ImageView wySerachImg = (ImageView) rootView.findViewById(id);
      if (wySerachImg == null) {
        break missingId;
      }

      return new ItemHomeTopBinding((ConstraintLayout) rootView, edSearch, homeBannerRoot,
          indicator, topLayout, viewpager, wySerachImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
