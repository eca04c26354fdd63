/*
 * Binds the five views of a TabWfGameChildAdapter row into its ViewHolder by id and releases them
 * in unbind. The constructor stores each view found in the row root in the matching field; unbind
 * nulls those fields and the target, so a second unbind throws.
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

public class TabWfGameChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TabWfGameChildAdapter.ViewHolder target;

  @UiThread
  public TabWfGameChildAdapter$ViewHolder_ViewBinding(TabWfGameChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception that names the field when the id is missing or the view has another
    // type.
    target.idBookImage = Utils.findRequiredViewAsType(source, R.id.id_book_image, "field 'idBookImage'", ImageView.class);
    target.idBookName = Utils.findRequiredViewAsType(source, R.id.id_book_name, "field 'idBookName'", TextView.class);
    target.itmeType = Utils.findRequiredViewAsType(source, R.id.itme_type, "field 'itmeType'", TextView.class);
    target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", TextView.class);
    // The row root needs no cast and is stored as a plain View.
    target.item = Utils.findRequiredView(source, R.id.item, "field 'item'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TabWfGameChildAdapter.ViewHolder target = this.target;
    // Because the target is nulled before the fields, repeated unbind calls are caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idBookImage = null;
    target.idBookName = null;
    target.itmeType = null;
    target.itemBtn = null;
    target.item = null;
  }
}
