/*
 * Assigns each view field of WyUserBindphone_aty from the view with the matching id under a source
 * view, and clears the fields again in unbind. findRequiredViewAsType throws when an id is missing
 * or the view has a different type, and names the field in its message. The one-argument
 * constructor uses the activity window's decor view as the source.
 */
package com.game.acceleration.WyUser;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.acceleration.R;

public class WyUserBindphone_aty_ViewBinding implements Unbinder {

    /**
     * Held only between binding and unbind; once it is null, the bindings are treated as already
     * cleared.
     */
    private WyUserBindphone_aty target;

    public WyUserBindphone_aty_ViewBinding(WyUserBindphone_aty target) {
        // The decor view is the window's root, so every id in the activity's layout can be found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    public WyUserBindphone_aty_ViewBinding(WyUserBindphone_aty target, View source) {
        this.target = target;

        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.llShar = Utils.findRequiredViewAsType(source, R.id.ll_shar, "field 'llShar'", LinearLayout.class);
        target.wyEdtmobils = Utils.findRequiredViewAsType(source, R.id.wy_edtmobils, "field 'wyEdtmobils'", EditText.class);
        target.wyBtnGetyzm = Utils.findRequiredViewAsType(source, R.id.wy_btn_getyzm, "field 'wyBtnGetyzm'", Button.class);
        target.wyEdtyzm = Utils.findRequiredViewAsType(source, R.id.wy_edtyzm, "field 'wyEdtyzm'", EditText.class);
        target.wyBtnPhonersg = Utils.findRequiredViewAsType(source, R.id.wy_btn_phonersg, "field 'wyBtnPhonersg'", Button.class);
        target.lqLoginTitle = Utils.findRequiredViewAsType(source, R.id.lq_logintitle, "field 'lqLoginTitle'", TextView.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        WyUserBindphone_aty target = this.target;
        // A second unbind finds target null and throws, so each binding can be cleared once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views.
        target.llBack = null;
        target.llHome = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.llShar = null;
        target.wyEdtmobils = null;
        target.wyBtnGetyzm = null;
        target.wyEdtyzm = null;
        target.wyBtnPhonersg = null;
        target.lqLoginTitle = null;
        target.main = null;
    }
}
