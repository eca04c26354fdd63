/*
 * Finds the fragment's four views by ID under the given root and assigns them to its fields, then
 * nulls them again on unbind. Each lookup throws during construction if the ID is missing or the
 * view has another type. unbind clears its target reference first, so a second call throws
 * IllegalStateException.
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

public class GATGameList_ViewBinding implements Unbinder {
    private GATGameList target;

    /**
     * source is the fragment's inflated layout root, passed in through ButterKnife.bind in
     * onCreateView.
     */
    public GATGameList_ViewBinding(GATGameList target, View source) {
        this.target = target;
        target.recyclerView = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.sidebar = (SideBarLayout) Utils.findRequiredViewAsType(source, R.id.sidebarview, "field 'sidebar'", SideBarLayout.class);
        target.main = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
        target.refreshLayout = (SmartRefreshLayout) Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        GATGameList target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recyclerView = null;
        target.sidebar = null;
        target.main = null;
        target.refreshLayout = null;
    }
}
