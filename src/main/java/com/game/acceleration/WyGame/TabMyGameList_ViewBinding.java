/*
 * Fills six view fields of TabMyGameList from its root view: the list, its refresh container, and
 * two RelativeLayout and two LinearLayout containers under the wy_user ids. Each lookup checks the
 * view's class, so an id bound to a different widget type fails at construction. unbind nulls all
 * six fields and can run only once.
 */
package com.game.acceleration.WyGame;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.acceleration.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TabMyGameList_ViewBinding implements Unbinder {
  private TabMyGameList target;

  public TabMyGameList_ViewBinding(TabMyGameList target, View source) {
    this.target = target;

    // The lookups follow the same order as the clears in unbind; a field added here needs a
    // matching null there.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.wyUserTrueLl = Utils.findRequiredViewAsType(source, R.id.wy_user_true_ll, "field 'wyUserTrueLl'", RelativeLayout.class);
    target.wyUserFalseLl = Utils.findRequiredViewAsType(source, R.id.wy_user_false_ll, "field 'wyUserFalseLl'", RelativeLayout.class);
    target.wyUserFale = Utils.findRequiredViewAsType(source, R.id.wy_user_fale, "field 'wyUserFale'", LinearLayout.class);
    target.wyUserTrue = Utils.findRequiredViewAsType(source, R.id.wy_user_true, "field 'wyUserTrue'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TabMyGameList target = this.target;
    // Guards against unbinding twice; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.wyUserTrueLl = null;
    target.wyUserFalseLl = null;
    target.wyUserFale = null;
    target.wyUserTrue = null;
  }
}
