/*
 * Looks up the foreign-server list fragment's list, side index bar, main container and refresh
 * layout by id in the given root, and assigns them to its fields. Any missing view or wrong type
 * makes the lookup fail. unbind nulls the fields and rejects a second call.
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

public class WfGameList_ViewBinding implements Unbinder {
  private WfGameList target;

  /**
   * source is the inflated layout passed to ButterKnife.bind in WfGameList.onCreateView.
   */
  public WfGameList_ViewBinding(WfGameList target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebarview, "field 'sidebar'", SideBarLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WfGameList target = this.target;
    // The target is cleared before the fields, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.sidebar = null;
    target.main = null;
    target.refreshLayout = null;
  }
}
