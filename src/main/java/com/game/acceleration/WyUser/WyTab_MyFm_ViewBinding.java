/*
 * Binds the views of WyTab_MyFm under a root view supplied by the caller, and each id is looked
 * up, required, cast to its field type and stored in the target's field. Seven rows (rl1, rl2,
 * rlLogingTrue and rl3 to rl6) also get a debouncing click listener that forwards to the target's
 * onViewClicked. That method must therefore tell them apart by id. unbind reverses all of it by
 * nulling every field and detaching the seven listeners, and throws if run twice.
 */
package com.game.acceleration.WyUser;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.acceleration.R;

public class WyTab_MyFm_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and null here marks the bindings as already released.
     */
    private WyTab_MyFm target;

    /**
     * Held apart from the target's fields so the listeners can still be removed after those fields
     * are set to null.
     */
    private View rl1ClickView;
    private View rl2ClickView;
    private View rlLogingTrueClickView;
    private View rl3ClickView;
    private View rl4ClickView;
    private View rl5ClickView;
    private View rl6ClickView;

    /**
     * Only this two-argument form exists, so the caller must pass the view tree that holds these
     * ids. Lookups run in the order written, and the first missing id or mismatched type throws,
     * leaving the fields before it already set.
     */
    public WyTab_MyFm_ViewBinding(final WyTab_MyFm target, View source) {
        this.target = target;

        // Reused for each clickable row, so the same view serves both the field cast and the
        // listener.
        View  view;
        // The description string goes into the error message when the id is absent, naming both
        // the field and the method that needed it.
        view = Utils.findRequiredView(source, R.id.rl1, "field 'rl1' and method 'onViewClicked'");
        target.rl1 = Utils.castView(view, R.id.rl1, "field 'rl1'", RelativeLayout.class);
        rl1ClickView = view;
        // DebouncingOnClickListener suppresses a click that arrives right after another one, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl2, "field 'rl2' and method 'onViewClicked'");
        target.rl2 = Utils.castView(view, R.id.rl2, "field 'rl2'", RelativeLayout.class);
        rl2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The logged-in header row is clickable, while its logged-out counterpart rlLogingFalse is
        // bound only as a field.
        view = Utils.findRequiredView(source, R.id.rl_loging_true, "field 'rlLogingTrue' and method 'onViewClicked'");
        target.rlLogingTrue = Utils.castView(view, R.id.rl_loging_true, "field 'rlLogingTrue'", RelativeLayout.class);
        rlLogingTrueClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlLogingFalse = Utils.findRequiredViewAsType(source, R.id.rl_loging_false, "field 'rlLogingFalse'", RelativeLayout.class);
        target.imgTrue = Utils.findRequiredViewAsType(source, R.id.img_true, "field 'imgTrue'", ImageView.class);
        target.wyUserfmName = Utils.findRequiredViewAsType(source, R.id.wy_userfm_name, "field 'wyUserfmName'", TextView.class);
        target.wyUserfmNumber = Utils.findRequiredViewAsType(source, R.id.wy_userfm_number, "field 'wyUserfmNumber'", TextView.class);
        target.wyTimetv = Utils.findRequiredViewAsType(source, R.id.wy_timetv, "field 'wyTimetv'", TextView.class);
        // wyBtnLq is bound without a listener here, so any click handling for it has to be set
        // elsewhere.
        target.wyBtnLq = Utils.findRequiredViewAsType(source, R.id.wy_btn_lq, "field 'wyBtnLq'", Button.class);
        view = Utils.findRequiredView(source, R.id.rl3, "field 'rl3' and method 'onViewClicked'");
        target.rl3 = Utils.castView(view, R.id.rl3, "field 'rl3'", RelativeLayout.class);
        rl3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        // From here on every view is a plain field with no click wiring.
        target.wyLogintrueViprl = Utils.findRequiredViewAsType(source, R.id.wy_logintrue_viprl, "field 'wyLogintrueViprl'", RelativeLayout.class);
        target.wyLoginfalseViprl = Utils.findRequiredViewAsType(source, R.id.wy_loginfalse_viprl, "field 'wyLoginfalseViprl'", RelativeLayout.class);
        target.userimg = Utils.findRequiredViewAsType(source, R.id.userimg, "field 'userimg'", ImageView.class);
        target.imgFalse = Utils.findRequiredViewAsType(source, R.id.img_false, "field 'imgFalse'", ImageView.class);
        target.wyTimeimg = Utils.findRequiredViewAsType(source, R.id.wy_timeimg, "field 'wyTimeimg'", ImageView.class);
        target.wyLoginfalseViptv = Utils.findRequiredViewAsType(source, R.id.wy_loginfalse_viptv, "field 'wyLoginfalseViptv'", TextView.class);
        // The six numbered image and text pairs are bound one after another as plain fields.
        target.g3367Img1 = Utils.findRequiredViewAsType(source, R.id.g3367_img_1, "field 'g3367Img1'", ImageView.class);
        target.g3367Text1 = Utils.findRequiredViewAsType(source, R.id.g3367_text_1, "field 'g3367Text1'", TextView.class);
        target.g3367Img2 = Utils.findRequiredViewAsType(source, R.id.g3367_img_2, "field 'g3367Img2'", ImageView.class);
        target.g3367Text2 = Utils.findRequiredViewAsType(source, R.id.g3367_text_2, "field 'g3367Text2'", TextView.class);
        target.g3367Img3 = Utils.findRequiredViewAsType(source, R.id.g3367_img_3, "field 'g3367Img3'", ImageView.class);
        target.g3367Text3 = Utils.findRequiredViewAsType(source, R.id.g3367_text_3, "field 'g3367Text3'", TextView.class);
        target.g3367Img4 = Utils.findRequiredViewAsType(source, R.id.g3367_img_4, "field 'g3367Img4'", ImageView.class);
        target.g3367Text4 = Utils.findRequiredViewAsType(source, R.id.g3367_text_4, "field 'g3367Text4'", TextView.class);
        target.g3367Img5 = Utils.findRequiredViewAsType(source, R.id.g3367_img_5, "field 'g3367Img5'", ImageView.class);
        target.g3367Text5 = Utils.findRequiredViewAsType(source, R.id.g3367_text_5, "field 'g3367Text5'", TextView.class);
        target.g3367Img6 = Utils.findRequiredViewAsType(source, R.id.g3367_img_6, "field 'g3367Img6'", ImageView.class);
        target.g3367Text6 = Utils.findRequiredViewAsType(source, R.id.g3367_text_6, "field 'g3367Text6'", TextView.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
        // The Redbot4 image and text are likewise bound as fields only.
        target.g3367Redbot4 = Utils.findRequiredViewAsType(source, R.id.g3367_redbot_4, "field 'g3367Redbot4'", ImageView.class);
        target.g3367Redbottv4 = Utils.findRequiredViewAsType(source, R.id.g3367_redbottv_4, "field 'g3367Redbottv4'", TextView.class);
    }

    /**
     * Mirrors the constructor: each field set there is nulled here, and each stored click view
     * loses its listener.
     */
    @Override
    public void unbind() {
        WyTab_MyFm target = this.target;
        // Fails on a second call instead of touching views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl1 = null;
        target.rl2 = null;
        target.rlLogingTrue = null;
        target.rlLogingFalse = null;
        target.imgTrue = null;
        target.wyUserfmName = null;
        target.wyUserfmNumber = null;
        target.wyTimetv = null;
        target.wyBtnLq = null;
        target.rl3 = null;
        target.rl4 = null;
        target.rl5 = null;
        target.rl6 = null;
        target.wyLogintrueViprl = null;
        target.wyLoginfalseViprl = null;
        target.userimg = null;
        target.imgFalse = null;
        target.wyTimeimg = null;
        target.wyLoginfalseViptv = null;
        target.g3367Img1 = null;
        target.g3367Text1 = null;
        target.g3367Img2 = null;
        target.g3367Text2 = null;
        target.g3367Img3 = null;
        target.g3367Text3 = null;
        target.g3367Img4 = null;
        target.g3367Text4 = null;
        target.g3367Img5 = null;
        target.g3367Text5 = null;
        target.g3367Img6 = null;
        target.g3367Text6 = null;
        target.main = null;
        target.g3367Redbot4 = null;
        target.g3367Redbottv4 = null;

        // The listeners are detached after the fields are nulled, which works because the click
        // views were stored separately.
        rl1ClickView.setOnClickListener(null);
        rl1ClickView = null;
        rl2ClickView.setOnClickListener(null);
        rl2ClickView = null;
        rlLogingTrueClickView.setOnClickListener(null);
        rlLogingTrueClickView = null;
        rl3ClickView.setOnClickListener(null);
        rl3ClickView = null;
        rl4ClickView.setOnClickListener(null);
        rl4ClickView = null;
        rl5ClickView.setOnClickListener(null);
        rl5ClickView = null;
        rl6ClickView.setOnClickListener(null);
        rl6ClickView = null;
    }
}
