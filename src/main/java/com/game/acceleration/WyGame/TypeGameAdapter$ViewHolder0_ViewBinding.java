/*
 * Wires a list row holder to the views of its inflated layout and releases them again. The
 * constructor looks up each of the five views by id inside the row's root view and stores it on
 * the holder; unbind clears those fields and can run only once per binding.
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

public class TypeGameAdapter$ViewHolder0_ViewBinding implements Unbinder {
  private TypeGameAdapter.ViewHolder0 target;

  @UiThread
  public TypeGameAdapter$ViewHolder0_ViewBinding(TypeGameAdapter.ViewHolder0 target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.itmeName = Utils.findRequiredViewAsType(source, R.id.itme_name, "field 'itmeName'", TextView.class);
    target.itmeType = Utils.findRequiredViewAsType(source, R.id.itme_type, "field 'itmeType'", TextView.class);
    target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", TextView.class);
    target.item = Utils.findRequiredView(source, R.id.item, "field 'item'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeGameAdapter.ViewHolder0 target = this.target;
    // A second unbind call fails here, because the first one already dropped the stored holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.itmeName = null;
    target.itmeType = null;
    target.itemBtn = null;
    target.item = null;
  }
}
