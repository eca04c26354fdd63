/*
 * Looks up the search fragment's flow layout, grid, hot-search and history containers, and
 * clear-history icon by id in the given root and assigns them to its fields. Any missing view or
 * wrong type makes the lookup fail. unbind nulls the fields and rejects a second call.
 */
package com.game.acceleration.WyGame;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.acceleration.R;
import com.game.acceleration.ui.FlowLayout;

public class WYSearchFm_ViewBinding implements Unbinder {
  private WYSearchFm target;

  /**
   * source is the root view passed to ButterKnife.bind, which is the fragment's inflated layout in
   * WYSearchFm.
   */
  public WYSearchFm_ViewBinding(WYSearchFm target, View source) {
    this.target = target;

    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FlowLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.hot_ll = Utils.findRequiredViewAsType(source, R.id.hot_ll, "field 'hot_ll'", LinearLayout.class);
    target.wySerachHistroy = Utils.findRequiredViewAsType(source, R.id.wy_serach_histroy, "field 'wySerachHistroy'", LinearLayout.class);
    target.wyRemoveImg = Utils.findRequiredViewAsType(source, R.id.wy_remove_img, "field 'wyRemoveImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    WYSearchFm target = this.target;
    // Clearing the target before the fields makes a repeated unbind throw rather than clear the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl = null;
    target.recyclerView = null;
    target.hot_ll = null;
    target.wySerachHistroy = null;
    target.wyRemoveImg = null;
  }
}
