/*
 * Connects WYMainActivity's four annotated tab-bar fields to the views with matching ids. It
 * searches under the window's decor view unless a source view is given, and fails if any view is
 * missing or of the wrong type. unbind sets those fields to null and may run only once.
 */
package com.game.acceleration;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WYMainActivity_ViewBinding implements Unbinder {
    private WYMainActivity target;

    public WYMainActivity_ViewBinding(WYMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WYMainActivity_ViewBinding(WYMainActivity target, View source) {
        this.target = target;

        target.g3367MenuMsgImg = Utils.findRequiredViewAsType(source, R.id.g3367_menu_msg_img, "field 'g3367MenuMsgImg'", ImageView.class);
        target.g3367MenuMsgTv = Utils.findRequiredViewAsType(source, R.id.g3367_menu_msg_tv, "field 'g3367MenuMsgTv'", TextView.class);
        target.g3367MenuHelpImg = Utils.findRequiredViewAsType(source, R.id.g3367_menu_help_img, "field 'g3367MenuHelpImg'", ImageView.class);
        target.g3367MenuHelpTv = Utils.findRequiredViewAsType(source, R.id.g3367_menu_help_tv, "field 'g3367MenuHelpTv'", TextView.class);
    }

    @Override
    public void unbind() {
        WYMainActivity target = this.target;
        // A second call throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.g3367MenuMsgImg = null;
        target.g3367MenuMsgTv = null;
        target.g3367MenuHelpImg = null;
        target.g3367MenuHelpTv = null;
    }
}
