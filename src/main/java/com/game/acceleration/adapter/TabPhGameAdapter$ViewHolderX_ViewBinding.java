/*
 * Binds the five views of a plain game row to the holder's fields, and clears them again. The
 * constructor looks up each view by id under the row view. unbind nulls the same fields and can
 * succeed only once.
 */
package com.game.acceleration.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.acceleration.R;

public class TabPhGameAdapter$ViewHolderX_ViewBinding implements Unbinder {
  private TabPhGameAdapter.ViewHolderX target;

  @UiThread
  public TabPhGameAdapter$ViewHolderX_ViewBinding(TabPhGameAdapter.ViewHolderX target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class, so the row
    // layout must contain every one of these ids.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.itmeName = Utils.findRequiredViewAsType(source, R.id.itme_name, "field 'itmeName'", TextView.class);
    target.itmeType = Utils.findRequiredViewAsType(source, R.id.itme_type, "field 'itmeType'", TextView.class);
    target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", TextView.class);
    // item is bound as a plain View, so its layout class is never checked.
    target.item = Utils.findRequiredView(source, R.id.item, "field 'item'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TabPhGameAdapter.ViewHolderX target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.itmeName = null;
    target.itmeType = null;
    target.itemBtn = null;
    target.item = null;
  }
}
