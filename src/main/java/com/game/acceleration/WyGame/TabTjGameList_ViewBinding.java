/*
 * Connects TabTjGameList's RecyclerView and SmartRefreshLayout fields to views looked up by id in
 * the fragment's root view, and clears them in unbind. unbind can run only once; a second call
 * throws.
 */
package com.game.acceleration.WyGame;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.acceleration.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TabTjGameList_ViewBinding implements Unbinder {
  private TabTjGameList target;

  @UiThread
  public TabTjGameList_ViewBinding(TabTjGameList target, View source) {
    this.target = target;

    // A missing or wrongly typed view makes this throw, so the tab_tjgamefm layout must contain
    // both ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabTjGameList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
