/*
 * Binds the five view fields of DownDemoGameAdapter.ViewHolder0 to views found by id in a row's
 * view tree, and later clears them. The constructor does all the lookups at once. unbind() may run
 * only once, after which the holder's fields are null.
 */
package com.game.acceleration.gamemanagement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.acceleration.R;

public class DownDemoGameAdapter$ViewHolder0_ViewBinding implements Unbinder {
    /**
     * Keeps the holder that was bound. It is set to null by unbind, which marks the bindings as
     * cleared.
     */
    private DownDemoGameAdapter.ViewHolder0 target;

    /**
     * Each required lookup searches source for the id and throws if no view is found or if it has
     * the wrong type. The quoted field name is used in that error message.
     */
    public DownDemoGameAdapter$ViewHolder0_ViewBinding(DownDemoGameAdapter.ViewHolder0 target, View source) {
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.itmeName = Utils.findRequiredViewAsType(source, R.id.itme_name, "field 'itmeName'", TextView.class);
        target.itmeType = Utils.findRequiredViewAsType(source, R.id.itme_type, "field 'itmeType'", TextView.class);
        target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", TextView.class);
        // item is looked up without a type cast, so any View subclass works for R.id.item.
        target.item = Utils.findRequiredView(source, R.id.item, "field 'item'");
    }

    @Override
    public void unbind() {
        // The code copies the target to a local variable and nulls the field before clearing the
        // views. Because of this, a second unbind call throws instead of silently doing nothing.
        DownDemoGameAdapter.ViewHolder0 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.itmeName = null;
        target.itmeType = null;
        target.itemBtn = null;
        target.item = null;
    }
}
