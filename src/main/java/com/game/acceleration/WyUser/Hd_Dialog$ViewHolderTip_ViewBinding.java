/*
 * Links four fields of a Hd_Dialog.ViewHolderTip to views found by id in the source view: the
 * label, the code input, the submit button and the tvYqm text. A lookup fails with an error naming
 * the field when an id is absent or the view has another type, and unbind nulls the fields.
 */
package com.game.acceleration.WyUser;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.acceleration.R;

public class Hd_Dialog$ViewHolderTip_ViewBinding implements Unbinder {
  private Hd_Dialog.ViewHolderTip target;

  public Hd_Dialog$ViewHolderTip_ViewBinding(Hd_Dialog.ViewHolderTip target, View source) {
    this.target = target;

    target.wyEdtTv = Utils.findRequiredViewAsType(source, R.id.wy_edt_tv, "field 'wyEdtTv'", TextView.class);
    target.wyEdtmobils = Utils.findRequiredViewAsType(source, R.id.wy_edtmobils, "field 'wyEdtmobils'", EditText.class);
    target.wyBtn = Utils.findRequiredViewAsType(source, R.id.wy_btn, "field 'wyBtn'", Button.class);
    target.tvYqm = Utils.findRequiredViewAsType(source, R.id.tv_yqm, "field 'tvYqm'", TextView.class);
  }

  @Override
  public void unbind() {
    Hd_Dialog.ViewHolderTip target = this.target;
    // Unbind may run once; the first call nulls target, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wyEdtTv = null;
    target.wyEdtmobils = null;
    target.wyBtn = null;
    target.tvYqm = null;
  }
}
