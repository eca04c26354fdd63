/*
 * Binds the header row's views to the holder. The constructor finds fifteen views by id under the
 * source view and stores each in the matching holder field. unbind nulls every one of those fields
 * and throws on a second call, because target is nulled on the first call.
 */
package com.game.acceleration.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.acceleration.R;

public class TabPhGameAdapter$ViewHoldertop_ViewBinding implements Unbinder {
  private TabPhGameAdapter.ViewHoldertop target;

  @UiThread
  public TabPhGameAdapter$ViewHoldertop_ViewBinding(TabPhGameAdapter.ViewHoldertop target,
      View source) {
    this.target = target;

    // The three numbered slots each need a name, an image and a type view. The adapter also looks
    // up these same ids by name through getIdentifier, so renaming any of them affects both
    // lookups.
    target.idName2 = Utils.findRequiredViewAsType(source, R.id.id_name2, "field 'idName2'", TextView.class);
    target.idImage2 = Utils.findRequiredViewAsType(source, R.id.id_image2, "field 'idImage2'", ImageView.class);
    target.idType2 = Utils.findRequiredViewAsType(source, R.id.id_type2, "field 'idType2'", TextView.class);
    target.idName1 = Utils.findRequiredViewAsType(source, R.id.id_name1, "field 'idName1'", TextView.class);
    target.idImage1 = Utils.findRequiredViewAsType(source, R.id.id_image1, "field 'idImage1'", ImageView.class);
    target.idType1 = Utils.findRequiredViewAsType(source, R.id.id_type1, "field 'idType1'", TextView.class);
    target.idName3 = Utils.findRequiredViewAsType(source, R.id.id_name3, "field 'idName3'", TextView.class);
    target.idImage3 = Utils.findRequiredViewAsType(source, R.id.id_image3, "field 'idImage3'", ImageView.class);
    target.idType3 = Utils.findRequiredViewAsType(source, R.id.id_type3, "field 'idType3'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.itmeName = Utils.findRequiredViewAsType(source, R.id.itme_name, "field 'itmeName'", TextView.class);
    target.itmeType = Utils.findRequiredViewAsType(source, R.id.itme_type, "field 'itmeType'", TextView.class);
    // view must be a RelativeLayout. The adapter searches for the slot views inside it, so the
    // nine slot views have to sit under this layout, not just somewhere in the row.
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", RelativeLayout.class);
    target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", TextView.class);
    // item is bound without a class check, unlike the typed views above.
    target.item = Utils.findRequiredView(source, R.id.item, "field 'item'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TabPhGameAdapter.ViewHoldertop target = this.target;
    // Taking target into a local first lets the fields be cleared after this.target has been set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idName2 = null;
    target.idImage2 = null;
    target.idType2 = null;
    target.idName1 = null;
    target.idImage1 = null;
    target.idType1 = null;
    target.idName3 = null;
    target.idImage3 = null;
    target.idType3 = null;
    target.img = null;
    target.itmeName = null;
    target.itmeType = null;
    target.view = null;
    target.itemBtn = null;
    target.item = null;
  }
}
