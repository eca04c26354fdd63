/*
 * Finds the five annotated views of WySearchFinishGameList by id in the inflated layout and
 * assigns them to the fragment's fields. Utils.findRequiredViewAsType throws if an id is missing
 * or the view has another type. unbind drops the stored target first and then nulls each field, so
 * the fragment stops holding those views. A second unbind finds no target and throws
 * IllegalStateException.
 */
package com.game.acceleration.WyGame;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.acceleration.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WySearchFinishGameList_ViewBinding implements Unbinder {
  private WySearchFinishGameList target;

  public WySearchFinishGameList_ViewBinding(WySearchFinishGameList target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.wyNofindCallme = Utils.findRequiredViewAsType(source, R.id.wy_nofind_callme, "field 'wyNofindCallme'", Button.class);
    target.wyNofingRl = Utils.findRequiredViewAsType(source, R.id.wy_nofing_rl, "field 'wyNofingRl'", RelativeLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WySearchFinishGameList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.wyNofindCallme = null;
    target.wyNofingRl = null;
    target.main = null;
  }
}
