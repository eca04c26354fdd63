/*
 * Wires the views of WyUserPhoneLogin_aty to its @BindView fields and routes taps on the two
 * agreement links to onViewClicked. The constructor looks up each view by id under the given root,
 * and unbind reverses every assignment and detaches both click listeners, after which the binding
 * cannot be used again.
 */
package com.game.acceleration.WyUser;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.acceleration.R;

public class WyUserPhoneLogin_aty_ViewBinding implements Unbinder {
  private WyUserPhoneLogin_aty target;

  private View wyYhxyTvView;

  private View wyYsxyTvView;

  /**
   * Uses the window's decor view as the root, so every bound id must be in the already inflated
   * layout; setContentView has to run before binding.
   */
  public WyUserPhoneLogin_aty_ViewBinding(WyUserPhoneLogin_aty target) {
    this(target, target.getWindow().getDecorView());
  }

  public WyUserPhoneLogin_aty_ViewBinding(final WyUserPhoneLogin_aty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing or the view has another type, naming the
    // field in the message.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llShar = Utils.findRequiredViewAsType(source, R.id.ll_shar, "field 'llShar'", LinearLayout.class);
    target.wyEdtmobils = Utils.findRequiredViewAsType(source, R.id.wy_edtmobils, "field 'wyEdtmobils'", EditText.class);
    target.wyBtnGetyzm = Utils.findRequiredViewAsType(source, R.id.wy_btn_getyzm, "field 'wyBtnGetyzm'", Button.class);
    target.wyEdtyzm = Utils.findRequiredViewAsType(source, R.id.wy_edtyzm, "field 'wyEdtyzm'", EditText.class);
    target.wyBtnPhonersg = Utils.findRequiredViewAsType(source, R.id.wy_btn_phonersg, "field 'wyBtnPhonersg'", Button.class);
    target.tvGamedeviceid = Utils.findRequiredViewAsType(source, R.id.tv_gamedeviceid, "field 'tvGamedeviceid'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.wy_yhxy_tv, "field 'wyYhxyTv' and method 'onViewClicked'");
    target.wyYhxyTv = Utils.castView(view, R.id.wy_yhxy_tv, "field 'wyYhxyTv'", TextView.class);
    // The view is kept so unbind can remove its listener; DebouncingOnClickListener ignores a
    // click that follows too closely after another.
    wyYhxyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wy_ysxy_tv, "field 'wyYsxyTv' and method 'onViewClicked'");
    target.wyYsxyTv = Utils.castView(view, R.id.wy_ysxy_tv, "field 'wyYsxyTv'", TextView.class);
    wyYsxyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WyUserPhoneLogin_aty target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.llHome = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.llShar = null;
    target.wyEdtmobils = null;
    target.wyBtnGetyzm = null;
    target.wyEdtyzm = null;
    target.wyBtnPhonersg = null;
    target.tvGamedeviceid = null;
    target.main = null;
    target.wyYhxyTv = null;
    target.wyYsxyTv = null;

    wyYhxyTvView.setOnClickListener(null);
    wyYhxyTvView = null;
    wyYsxyTvView.setOnClickListener(null);
    wyYsxyTvView = null;
  }
}
