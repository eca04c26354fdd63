/*
 * Fills the settings activity's bound fields by looking each id up under a root view and casting
 * it to the declared type. Clicks on rl4, rl5 and rl6 go to onViewClicked through debouncing
 * listeners, and a missing id or wrong type throws during construction. unbind nulls every field,
 * detaches the three listeners and may run only once.
 */
package com.game.acceleration.WyUser;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.acceleration.R;
import com.github.iielse.switchbutton.SwitchView;

public class WYUserSetting_aty_ViewBinding implements Unbinder {
    private WYUserSetting_aty target;

    /**
     * Kept so unbind can detach the listeners even after the target's fields are nulled.
     */
    private View rl4ClickView;
    private View rl5ClickView;
    private View rl6ClickView;

    public WYUserSetting_aty_ViewBinding(WYUserSetting_aty target) {
        // Uses the window's decor view as root, so it only finds the views after setContentView
        // has run.
        this(target, target.getWindow().getDecorView());
    }

    public WYUserSetting_aty_ViewBinding(final WYUserSetting_aty target, View source) {
        this.target = target;

        target.s1Switch = Utils.findRequiredViewAsType(source, R.id.s1_switch, "field 's1Switch'", SwitchView.class);
        View view;
        // One lookup serves both the field and the click wiring.
        view = Utils.findRequiredView(source, R.id.rl4, "field 'rl4' and method 'onViewClicked'");
        target.rl4 = Utils.castView(view, R.id.rl4, "field 'rl4'", RelativeLayout.class);
        rl4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl5, "field 'rl5' and method 'onViewClicked'");
        target.rl5 = Utils.castView(view, R.id.rl5, "field 'rl5'", RelativeLayout.class);
        rl5ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl6, "field 'rl6' and method 'onViewClicked'");
        target.rl6 = Utils.castView(view, R.id.rl6, "field 'rl6'", RelativeLayout.class);
        rl6ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.outBtn = Utils.findRequiredViewAsType(source, R.id.out_btn, "field 'outBtn'", Button.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
        target.s2Switch = Utils.findRequiredViewAsType(source, R.id.s2_switch, "field 's2Switch'", SwitchView.class);
        target.s3Switch = Utils.findRequiredViewAsType(source, R.id.s3_switch, "field 's3Switch'", SwitchView.class);
        target.g3367Text6 = Utils.findRequiredViewAsType(source, R.id.g3367_text_6, "field 'g3367Text6'", TextView.class);
        target.log = Utils.findRequiredViewAsType(source, R.id.log, "field 'log'", TextView.class);
    }

    @Override
    public void unbind() {
        WYUserSetting_aty target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.s1Switch = null;
        target.rl4 = null;
        target.rl5 = null;
        target.rl6 = null;
        target.outBtn = null;
        target.main = null;
        target.s2Switch = null;
        target.s3Switch = null;
        target.g3367Text6 = null;
        target.log = null;

        // Detaching the listeners drops the reference to the activity that the anonymous listener
        // classes hold.
        rl4ClickView.setOnClickListener(null);
        rl4ClickView = null;
        rl5ClickView.setOnClickListener(null);
        rl5ClickView = null;
        rl6ClickView.setOnClickListener(null);
        rl6ClickView = null;
    }
}
