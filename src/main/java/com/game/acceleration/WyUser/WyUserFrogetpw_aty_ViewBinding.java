/*
 * ButterKnife binding for the password-reset screen. The constructors look up each annotated view
 * by id and assign it to the matching field of the target, and unbind clears them again.
 */
package com.game.acceleration.WyUser;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.acceleration.R;

public class WyUserFrogetpw_aty_ViewBinding implements Unbinder {
  private WyUserFrogetpw_aty target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public WyUserFrogetpw_aty_ViewBinding(WyUserFrogetpw_aty target) {
    this(target, target.getWindow().getDecorView());
  }

  public WyUserFrogetpw_aty_ViewBinding(WyUserFrogetpw_aty target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view is not of the
    // stated type. The quoted field name appears in that error.
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llShar = Utils.findRequiredViewAsType(source, R.id.ll_shar, "field 'llShar'", LinearLayout.class);
    target.wyEdtmobils = Utils.findRequiredViewAsType(source, R.id.wy_edtmobils, "field 'wyEdtmobils'", EditText.class);
    target.g3367ForgetpwBtnYzm = Utils.findRequiredViewAsType(source, R.id.g3367_forgetpw_btn_yzm, "field 'g3367ForgetpwBtnYzm'", Button.class);
    target.g3367ForgetpwEdtyzm = Utils.findRequiredViewAsType(source, R.id.g3367_forgetpw_edtyzm, "field 'g3367ForgetpwEdtyzm'", EditText.class);
    target.g3367Edtpw = Utils.findRequiredViewAsType(source, R.id.g3367_edtpw, "field 'g3367Edtpw'", EditText.class);
    target.g3367QickBtnPhonersg = Utils.findRequiredViewAsType(source, R.id.g3367_qick_btn_phonersg, "field 'g3367QickBtnPhonersg'", Button.class);
    target.tvGamedeviceid = Utils.findRequiredViewAsType(source, R.id.tv_gamedeviceid, "field 'tvGamedeviceid'", TextView.class);
  }

  @Override
  public void unbind() {
    WyUserFrogetpw_aty target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer holds the activity.
    this.target = null;

    target.main = null;
    target.llBack = null;
    target.llHome = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.llShar = null;
    target.wyEdtmobils = null;
    target.g3367ForgetpwBtnYzm = null;
    target.g3367ForgetpwEdtyzm = null;
    target.g3367Edtpw = null;
    target.g3367QickBtnPhonersg = null;
    target.tvGamedeviceid = null;
  }
}
