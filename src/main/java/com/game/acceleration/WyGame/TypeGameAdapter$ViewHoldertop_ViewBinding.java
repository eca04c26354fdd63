/*
 * Wires the header row holder, which carries a banner on top of the usual game row views, to its
 * inflated layout and later releases it. Each of the six views is looked up by id and must exist
 * with the stated type, or the lookup throws; unbind clears all six and works only once.
 */
package com.game.acceleration.WyGame;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.acceleration.R;
import com.youth.banner.Banner;

public class TypeGameAdapter$ViewHoldertop_ViewBinding implements Unbinder {
  private TypeGameAdapter.ViewHoldertop target;

  @UiThread
  public TypeGameAdapter$ViewHoldertop_ViewBinding(TypeGameAdapter.ViewHoldertop target,
      View source) {
    this.target = target;

    // The banner id must be present in the header's layout, which is inflated separately from the
    // plain game rows.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.itmeName = Utils.findRequiredViewAsType(source, R.id.itme_name, "field 'itmeName'", TextView.class);
    target.itmeType = Utils.findRequiredViewAsType(source, R.id.itme_type, "field 'itmeType'", TextView.class);
    target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", TextView.class);
    target.item = Utils.findRequiredView(source, R.id.item, "field 'item'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeGameAdapter.ViewHoldertop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.img = null;
    target.itmeName = null;
    target.itmeType = null;
    target.itemBtn = null;
    target.item = null;
  }
}
