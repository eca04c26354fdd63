/*
 * Binds the fragment's four views for ButterKnife. The constructor looks up each id in the source
 * view and assigns the result to the matching field, and it throws when a view is missing or has
 * the wrong type. unbind nulls the fields so the fragment no longer holds the views.
 */
package com.game.acceleration.WyGame;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.acceleration.R;
import com.flyco.tablayout.SlidingTabLayout;

public class WyTabMainFragment_ViewBinding implements Unbinder {
  private WyTabMainFragment target;

  public WyTabMainFragment_ViewBinding(WyTabMainFragment target, View source) {
    this.target = target;

    target.wySerachImg = Utils.findRequiredViewAsType(source, R.id.wy_serach_img, "field 'wySerachImg'", ImageView.class);
    target.wyAddImg = Utils.findRequiredViewAsType(source, R.id.wy_add_img, "field 'wyAddImg'", ImageView.class);
    target.tl6 = Utils.findRequiredViewAsType(source, R.id.tl_6, "field 'tl6'", SlidingTabLayout.class);
    target.vp2 = Utils.findRequiredViewAsType(source, R.id.vp_2, "field 'vp2'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WyTabMainFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call fails here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wySerachImg = null;
    target.wyAddImg = null;
    target.tl6 = null;
    target.vp2 = null;
  }
}
