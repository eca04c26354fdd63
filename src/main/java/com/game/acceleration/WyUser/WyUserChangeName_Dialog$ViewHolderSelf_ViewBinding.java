/*
 * Assigns the name field and the two buttons of WyUserChangeName_Dialog's holder from a given
 * view, and clears them in unbind. A second unbind throws because target is already null.
 */
package com.game.acceleration.WyUser;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.acceleration.R;

public class WyUserChangeName_Dialog$ViewHolderSelf_ViewBinding implements Unbinder {

   /**
    * Set by the constructor and nulled by unbind, which uses it to detect a repeated call.
    */
   private WyUserChangeName_Dialog.ViewHolderSelf target;

   public WyUserChangeName_Dialog$ViewHolderSelf_ViewBinding(
     WyUserChangeName_Dialog.ViewHolderSelf target, View source) {
      this.target = target;

      target.wyEdtmobils =
        Utils.findRequiredViewAsType(source, R.id.wy_edtmobils, "field 'wyEdtmobils'",
          EditText.class);
      target.tipBtnCanncel =
        Utils.findRequiredViewAsType(source, R.id.tip_btn_canncel, "field 'tipBtnCanncel'",
            Button.class);
      target.tipBtnOk = Utils.findRequiredViewAsType(source, R.id.tip_btn_ok, "field 'tipBtnOk'",
          Button.class);
   }

   @Override public void unbind() {
      WyUserChangeName_Dialog.ViewHolderSelf target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // Dropping these references releases the holder's hold on the dialog's views.
      target.wyEdtmobils = null;
      target.tipBtnCanncel = null;
      target.tipBtnOk = null;
   }
}
