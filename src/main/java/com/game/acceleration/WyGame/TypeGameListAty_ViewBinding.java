/*
 * Wires the game list screen's ten layout views onto its fields and releases them again. Every
 * view is looked up by id and must exist with the stated type, or binding throws; unbind nulls the
 * same ten fields and can be called only once.
 */
package com.game.acceleration.WyGame;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.acceleration.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TypeGameListAty_ViewBinding implements Unbinder {
  private TypeGameListAty target;

  @UiThread
  public TypeGameListAty_ViewBinding(TypeGameListAty target) {
    // With no explicit root, the window's decor view is searched, and it holds these views only
    // once the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeGameListAty_ViewBinding(TypeGameListAty target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llShar = Utils.findRequiredViewAsType(source, R.id.ll_shar, "field 'llShar'", LinearLayout.class);
    // The list and its refresh container are required, since the activity sets their adapter and
    // listeners right after binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.wyNofindCallme = Utils.findRequiredViewAsType(source, R.id.wy_nofind_callme, "field 'wyNofindCallme'", Button.class);
    target.wyNofingRl = Utils.findRequiredViewAsType(source, R.id.wy_nofing_rl, "field 'wyNofingRl'", RelativeLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeGameListAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored activity is dropped before its fields are cleared, so a later unbind call fails
    // at the check above.
    this.target = null;

    target.llBack = null;
    target.llHome = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.llShar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.wyNofindCallme = null;
    target.wyNofingRl = null;
    target.main = null;
  }
}
