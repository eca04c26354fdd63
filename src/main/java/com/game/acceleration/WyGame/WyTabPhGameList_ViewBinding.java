/*
 * Links a WyTabPhGameList's recyclerView and refreshLayout fields to views found by id in the
 * given source view, and nulls both again on unbind. A lookup fails with an error naming the field
 * if its id is absent or the view has another type.
 */
package com.game.acceleration.WyGame;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.acceleration.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WyTabPhGameList_ViewBinding implements Unbinder {
  private WyTabPhGameList target;

  public WyTabPhGameList_ViewBinding(WyTabPhGameList target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WyTabPhGameList target = this.target;
    // target doubles as a one-shot flag: the first unbind nulls it, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
