/*
 * Binds the six view fields of DownDemoGameAdapter.ViewHoldertop, namely the banner plus the same
 * five fields as ViewHolder0, to views found by id in the header layout. It later clears them.
 * unbind() may run only once.
 */
package com.game.acceleration.gamemanagement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.acceleration.R;
import com.youth.banner.Banner;

public class DownDemoGameAdapter$ViewHoldertop_ViewBinding implements Unbinder {
    /**
     * Keeps the bound header holder. It is set to null by unbind, so later calls can detect that
     * the bindings were already cleared.
     */
    private DownDemoGameAdapter.ViewHoldertop target;

    /**
     * Every lookup is required. If the header layout lacks any of the six ids, or has a view of
     * the wrong type, construction throws before the holder is used.
     */
    public DownDemoGameAdapter$ViewHoldertop_ViewBinding(DownDemoGameAdapter.ViewHoldertop target,
                                                         View source) {
        this.target = target;

        // The banner view must be an instance of the Banner widget, or the typed lookup throws.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.itmeName = Utils.findRequiredViewAsType(source, R.id.itme_name, "field 'itmeName'", TextView.class);
        target.itmeType = Utils.findRequiredViewAsType(source, R.id.itme_type, "field 'itmeType'", TextView.class);
        target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", TextView.class);
        target.item = Utils.findRequiredView(source, R.id.item, "field 'item'");
    }

    @Override
    public void unbind() {
        // Reading the target before clearing it lets a repeated unbind throw "Bindings already
        // cleared." instead of resetting the fields again.
        DownDemoGameAdapter.ViewHoldertop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.img = null;
        target.itmeName = null;
        target.itmeType = null;
        target.itemBtn = null;
        target.item = null;
    }
}
