/*
 * Connects the views of WyUserSafetyChangephone_aty to its fields and later clears them. The
 * one-argument constructor uses the activity's window decor view as the search root and passes it
 * to the two-argument constructor. That constructor looks up each id and assigns the cast view to
 * the matching field, and unbind nulls the same fields again. Construction must happen after the
 * layout is set, because findRequiredViewAsType throws when an id is missing or its view has
 * another type.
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

public class WyUserSafetyChangephone_aty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private WyUserSafetyChangephone_aty target;

  public WyUserSafetyChangephone_aty_ViewBinding(WyUserSafetyChangephone_aty target) {
    this(target, target.getWindow().getDecorView());
  }

  public WyUserSafetyChangephone_aty_ViewBinding(WyUserSafetyChangephone_aty target, View source) {
    this.target = target;

    // The quoted text only names the field in the error raised when the view is absent or of the
    // wrong class.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llShar = Utils.findRequiredViewAsType(source, R.id.ll_shar, "field 'llShar'", LinearLayout.class);
    target.wyPhoneTv = Utils.findRequiredViewAsType(source, R.id.wy_phone_tv, "field 'wyPhoneTv'", TextView.class);
    target.g3367ForgetpwEdtyzm = Utils.findRequiredViewAsType(source, R.id.g3367_forgetpw_edtyzm, "field 'g3367ForgetpwEdtyzm'", EditText.class);
    target.g3367ForgetpwBtnYzm = Utils.findRequiredViewAsType(source, R.id.g3367_forgetpw_btn_yzm, "field 'g3367ForgetpwBtnYzm'", Button.class);
    target.wyOkBtn = Utils.findRequiredViewAsType(source, R.id.wy_ok_btn, "field 'wyOkBtn'", Button.class);
    // Here main is bound as a LinearLayout, so the layout's view with this id must be one.
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WyUserSafetyChangephone_aty target = this.target;
    // A second call to unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.llHome = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.llShar = null;
    target.wyPhoneTv = null;
    target.g3367ForgetpwEdtyzm = null;
    target.g3367ForgetpwBtnYzm = null;
    target.wyOkBtn = null;
    target.main = null;
  }
}
