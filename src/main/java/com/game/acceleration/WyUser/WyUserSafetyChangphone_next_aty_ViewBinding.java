/*
 * Connects the views of WyUserSafetyChangphone_next_aty to its fields and later clears them. The
 * one-argument constructor searches from the activity's window decor view and passes it to the
 * two-argument constructor. That constructor looks up each id, casts the view to the field's class
 * and assigns it, and unbind nulls the same fields. It must be created after setContentView,
 * because findRequiredViewAsType throws when an id is missing or its view has another type.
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

public class WyUserSafetyChangphone_next_aty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is null after unbind, which makes a repeated unbind
   * detectable.
   */
  private WyUserSafetyChangphone_next_aty target;

  public WyUserSafetyChangphone_next_aty_ViewBinding(WyUserSafetyChangphone_next_aty target) {
    this(target, target.getWindow().getDecorView());
  }

  public WyUserSafetyChangphone_next_aty_ViewBinding(WyUserSafetyChangphone_next_aty target,
      View source) {
    this.target = target;

    // The quoted text only names the field in the error raised when the lookup fails.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llShar = Utils.findRequiredViewAsType(source, R.id.ll_shar, "field 'llShar'", LinearLayout.class);
    target.wyEdtmobils = Utils.findRequiredViewAsType(source, R.id.wy_edtmobils, "field 'wyEdtmobils'", EditText.class);
    target.wyBtnGetyzm = Utils.findRequiredViewAsType(source, R.id.wy_btn_getyzm, "field 'wyBtnGetyzm'", Button.class);
    target.wyEdtyzm = Utils.findRequiredViewAsType(source, R.id.wy_edtyzm, "field 'wyEdtyzm'", EditText.class);
    target.wyBtnPhonersg = Utils.findRequiredViewAsType(source, R.id.wy_btn_phonersg, "field 'wyBtnPhonersg'", Button.class);
    // In this screen main must be a FrameLayout, matching the field type in the activity.
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WyUserSafetyChangphone_next_aty target = this.target;
    // A second unbind throws here instead of doing nothing.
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
    target.main = null;
  }
}
