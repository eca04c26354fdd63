/*
 * Connects an AddGameAdapter.ViewHolder to its row layout. The constructor looks up five views by
 * id and stores each one in a field of the holder, and unbind sets those fields back to null.
 * Binding has to happen before unbind, and unbind can run only once per binding.
 */
package com.game.acceleration.WyGame;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.acceleration.R;

public class AddGameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddGameAdapter.ViewHolder target;

  @UiThread
  public AddGameAdapter$ViewHolder_ViewBinding(AddGameAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the error message
    // names the field it was filling.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.itmeName = Utils.findRequiredViewAsType(source, R.id.itme_name, "field 'itmeName'", TextView.class);
    target.itmeType = Utils.findRequiredViewAsType(source, R.id.itme_type, "field 'itmeType'", TextView.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
    target.listItem = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'listItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddGameAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.itmeName = null;
    target.itmeType = null;
    target.imgCheck = null;
    target.listItem = null;
  }
}
