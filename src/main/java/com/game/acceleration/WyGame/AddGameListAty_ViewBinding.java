/*
 * Looks up the add-game-list activity's views by ID, assigns them to its fields, and nulls them
 * again on unbind. The one-argument constructor passes the window's decor view to the two-argument
 * one as the search root, so the activity's content view must already be set. Every lookup is
 * required, so a missing ID or a view of another type fails during construction instead of leaving
 * a field null.
 */
package com.game.acceleration.WyGame;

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

public class AddGameListAty_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; null afterwards means the bindings have been cleared.
     */
    private AddGameListAty target;

    public AddGameListAty_ViewBinding(AddGameListAty target) {
        // The decor view holds the whole window, so every ID in the activity's content layout can
        // be found beneath it.
        this(target, target.getWindow().getDecorView());
    }

    public AddGameListAty_ViewBinding(AddGameListAty target, View source) {
        this.target = target;
        // Each lookup throws if the ID is not under source or the view cannot be cast to the given
        // class; the quoted text names the field in that error.
        target.llBack = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.llHome = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
        target.tvTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.llShar = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_shar, "field 'llShar'", LinearLayout.class);
        target.recyclerView = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = (SmartRefreshLayout) Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.main = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
        target.tv = (TextView) Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.btn = (Button) Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
        target.ll_main = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        AddGameListAty target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind reaches the null check above and throws
        // rather than passing silently.
        this.target = null;
        // Dropping these references lets the old view tree be collected once nothing else holds
        // it.
        target.llBack = null;
        target.llHome = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.llShar = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.main = null;
        target.tv = null;
        target.btn = null;
        target.ll_main = null;
    }
}
