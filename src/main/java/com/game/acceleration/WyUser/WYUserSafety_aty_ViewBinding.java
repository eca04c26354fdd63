/*
 * Connects WYUserSafety_aty's annotated fields and its click method to the views of its layout.
 * The constructor looks up every view by id, casts it and stores it on the target, and wires the
 * four clickable rows to target.onViewClicked through debounced listeners. unbind undoes this
 * once, nulling the target's fields and detaching those listeners.
 */
package com.game.acceleration.WyUser;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.acceleration.R;

public class WYUserSafety_aty_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which marks the binding as spent.
     */
    private WYUserSafety_aty target;

    /**
     * These row views are kept apart from the target's fields because unbind nulls those fields
     * first and still needs these references to remove the listeners.
     */
    private View rl2View;
    private View rl3View;
    private View rl5View;
    private View rl6View;

    /**
     * The search root is the window's decor view, so setContentView must already have run, as it
     * does before ButterKnife.bind in onCreate.
     */
    public WYUserSafety_aty_ViewBinding(WYUserSafety_aty target) {
        this(target, target.getWindow().getDecorView());
    }

    public WYUserSafety_aty_ViewBinding(final WYUserSafety_aty target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or the view has another type. A layout without any of these ids therefore fails
        // at bind time.
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
        View view;
        // The lookup and the cast are separate steps so that the raw View can be kept for the
        // click listener and for unbind.
        view = Utils.findRequiredView(source, R.id.rl2, "field 'rl2' and method 'onViewClicked'");
        target.rl2 = Utils.castView(view, R.id.rl2, "field 'rl2'", RelativeLayout.class);
        rl2View = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a fast double tap on a row reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl3, "field 'rl3' and method 'onViewClicked'");
        target.rl3 = Utils.castView(view, R.id.rl3, "field 'rl3'", RelativeLayout.class);
        rl3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl5, "field 'rl5' and method 'onViewClicked'");
        target.rl5 = Utils.castView(view, R.id.rl5, "field 'rl5'", RelativeLayout.class);
        rl5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl6, "field 'rl6' and method 'onViewClicked'");
        target.rl6 = Utils.castView(view, R.id.rl6, "field 'rl6'", RelativeLayout.class);
        rl6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.llShar = Utils.findRequiredViewAsType(source, R.id.ll_shar, "field 'llShar'", LinearLayout.class);
        target.g3367Text1 = Utils.findRequiredViewAsType(source, R.id.g3367_text_1, "field 'g3367Text1'", TextView.class);
        target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
        target.wyUsersafetyPhonetv = Utils.findRequiredViewAsType(source, R.id.wy_usersafety_phonetv, "field 'wyUsersafetyPhonetv'", TextView.class);
        target.g3367Text3 = Utils.findRequiredViewAsType(source, R.id.g3367_text_3, "field 'g3367Text3'", TextView.class);
        target.wyUsersafetyPwtv = Utils.findRequiredViewAsType(source, R.id.wy_usersafety_pwtv, "field 'wyUsersafetyPwtv'", TextView.class);
        target.g3367Text4 = Utils.findRequiredViewAsType(source, R.id.g3367_text_4, "field 'g3367Text4'", TextView.class);
        target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl4, "field 'rl4'", RelativeLayout.class);
        target.g3367Text5 = Utils.findRequiredViewAsType(source, R.id.g3367_text_5, "field 'g3367Text5'", TextView.class);
        target.g3367Text6 = Utils.findRequiredViewAsType(source, R.id.g3367_text_6, "field 'g3367Text6'", TextView.class);
        target.rlRealname = Utils.findRequiredViewAsType(source, R.id.rl_realname, "field 'rlRealname'", RelativeLayout.class);
        target.wyUsersafetyRealname = Utils.findRequiredViewAsType(source, R.id.wy_usersafety_realname, "field 'wyUsersafetyRealname'", TextView.class);
    }

    @Override
    public void unbind() {
        WYUserSafety_aty target = this.target;
        // target is cleared before anything else, so a second unbind throws instead of running on
        // nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

        target.main = null;
        target.rl2 = null;
        target.rl3 = null;
        target.rl5 = null;
        target.rl6 = null;
        target.llBack = null;
        target.llHome = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.llShar = null;
        target.g3367Text1 = null;
        target.rl1 = null;
        target.wyUsersafetyPhonetv = null;
        target.g3367Text3 = null;
        target.wyUsersafetyPwtv = null;
        target.g3367Text4 = null;
        target.rl4 = null;
        target.g3367Text5 = null;
        target.g3367Text6 = null;
        target.rlRealname = null;
        target.wyUsersafetyRealname = null;

        // Removing the listeners drops the anonymous classes that hold target, so the views no
        // longer keep the activity reachable.
        rl2View.setOnClickListener(null);
        rl2View = null;
        rl3View.setOnClickListener(null);
        rl3View = null;
        rl5View.setOnClickListener(null);
        rl5View = null;
        rl6View.setOnClickListener(null);
        rl6View = null;
    }
}
