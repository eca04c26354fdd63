/*
 * Fills each of the activity's twelve view fields from a view tree and clears them on unbind.
 * Every lookup goes through Utils.findRequiredViewAsType, which fails using the quoted field name
 * if the id is missing or the view has a different type. A layout that drops or retypes one of
 * these ids therefore breaks binding when the screen starts. unbind may be called only once.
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

public class WyUserSafetyChangePw_aty_ViewBinding implements Unbinder {
  private WyUserSafetyChangePw_aty target;

  /**
   * Uses the window's decor view as the source, so the activity's content view must already be set
   * when this runs.
   */
  public WyUserSafetyChangePw_aty_ViewBinding(WyUserSafetyChangePw_aty target) {
    this(target, target.getWindow().getDecorView());
  }

  public WyUserSafetyChangePw_aty_ViewBinding(WyUserSafetyChangePw_aty target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when this lookup fails.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llShar = Utils.findRequiredViewAsType(source, R.id.ll_shar, "field 'llShar'", LinearLayout.class);
    target.wyPhoneTv = Utils.findRequiredViewAsType(source, R.id.wy_phone_tv, "field 'wyPhoneTv'", TextView.class);
    target.wyChangepwEdtyzm = Utils.findRequiredViewAsType(source, R.id.wy_changepw_edtyzm, "field 'wyChangepwEdtyzm'", EditText.class);
    target.wyBtnGetyzm = Utils.findRequiredViewAsType(source, R.id.wy_btn_getyzm, "field 'wyBtnGetyzm'", Button.class);
    target.wyChangepwEd0 = Utils.findRequiredViewAsType(source, R.id.wy_changepw_ed0, "field 'wyChangepwEd0'", EditText.class);
    target.wyChangepwEd1 = Utils.findRequiredViewAsType(source, R.id.wy_changepw_ed1, "field 'wyChangepwEd1'", EditText.class);
    target.wyOkBtn = Utils.findRequiredViewAsType(source, R.id.wy_ok_btn, "field 'wyOkBtn'", Button.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WyUserSafetyChangePw_aty target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbinding.
    target.llBack = null;
    target.llHome = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.llShar = null;
    target.wyPhoneTv = null;
    target.wyChangepwEdtyzm = null;
    target.wyBtnGetyzm = null;
    target.wyChangepwEd0 = null;
    target.wyChangepwEd1 = null;
    target.wyOkBtn = null;
    target.main = null;
  }
}
