/*
 * ButterKnife binding for the dialog's ViewHolderSelf. The constructor fills the holder's five
 * views from the given root, and unbind nulls them and drops the holder.
 */
package com.game.acceleration.WyUser;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.acceleration.R;

public class WyUserPhoneLogin_PWDialog$ViewHolderSelf_ViewBinding implements Unbinder {
  private WyUserPhoneLogin_PWDialog.ViewHolderSelf target;

  public WyUserPhoneLogin_PWDialog$ViewHolderSelf_ViewBinding(WyUserPhoneLogin_PWDialog.ViewHolderSelf target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent under source or the view has a different type.
    target.wyTvTitle = Utils.findRequiredViewAsType(source, R.id.wy_tv_title, "field 'wyTvTitle'", TextView.class);
    target.wyTvMsg = Utils.findRequiredViewAsType(source, R.id.wy_tv_msg, "field 'wyTvMsg'", TextView.class);
    target.wyEdtmobils = Utils.findRequiredViewAsType(source, R.id.wy_edtmobils, "field 'wyEdtmobils'", EditText.class);
    target.tipBtnCanncel = Utils.findRequiredViewAsType(source, R.id.tip_btn_canncel, "field 'tipBtnCanncel'", Button.class);
    target.tipBtnOk = Utils.findRequiredViewAsType(source, R.id.tip_btn_ok, "field 'tipBtnOk'", Button.class);
  }

  @Override
  public void unbind() {
    WyUserPhoneLogin_PWDialog.ViewHolderSelf target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wyTvTitle = null;
    target.wyTvMsg = null;
    target.wyEdtmobils = null;
    target.tipBtnCanncel = null;
    target.tipBtnOk = null;
  }
}
