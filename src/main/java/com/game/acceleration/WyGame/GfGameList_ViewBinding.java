/*
 * Connects a GfGameList to its inflated layout. The constructor finds four required views under
 * the given root by id and stores them in the target's fields. unbind nulls those fields again, so
 * the target no longer holds the views, and it can run only once.
 */
package com.game.acceleration.WyGame;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.acceleration.R;
import com.game.acceleration.widget.SideBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GfGameList_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; that null is how a second unbind is detected.
   */
  private GfGameList target;

  public GfGameList_ViewBinding(GfGameList target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebarview, "field 'sidebar'", SideBarLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GfGameList target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.sidebar = null;
    target.main = null;
    target.refreshLayout = null;
  }
}
