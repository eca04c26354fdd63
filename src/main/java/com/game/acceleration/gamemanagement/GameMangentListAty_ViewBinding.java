/*
 * Fills the activity's view fields by looking each one up by id and expected type, and sets them
 * back to null on unbind. The target reference is held only until unbind runs.
 */
package com.game.acceleration.gamemanagement;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.acceleration.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GameMangentListAty_ViewBinding implements Unbinder {
  private GameMangentListAty target;

  public GameMangentListAty_ViewBinding(GameMangentListAty target) {
    // Uses the window's decor view as the search root, so all views inflated by setContentView can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public GameMangentListAty_ViewBinding(GameMangentListAty target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, and the message
    // names the field.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llShar = Utils.findRequiredViewAsType(source, R.id.ll_shar, "field 'llShar'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.wyNofindCallme = Utils.findRequiredViewAsType(source, R.id.wy_nofind_callme, "field 'wyNofindCallme'", Button.class);
    target.wyNofingRl = Utils.findRequiredViewAsType(source, R.id.wy_nofing_rl, "field 'wyNofingRl'", RelativeLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GameMangentListAty target = this.target;
    // A second unbind fails at once, since target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views.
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
