/*
 * Binds the six views of a game row to the fields of GameAdapter.ViewHolder by resource id, and
 * clears them again on unbind. Each required lookup throws if the id is missing from the layout,
 * or if the view has the wrong type for the typed lookups.
 */
package com.game.acceleration.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.acceleration.R;

public class GameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GameAdapter.ViewHolder target;

  public GameAdapter$ViewHolder_ViewBinding(GameAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.itmeName = Utils.findRequiredViewAsType(source, R.id.itme_name, "field 'itmeName'", TextView.class);
    target.itmeType = Utils.findRequiredViewAsType(source, R.id.itme_type, "field 'itmeType'", TextView.class);
    target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", TextView.class);
    target.item = Utils.findRequiredView(source, R.id.item, "field 'item'");
    target.imgDelete = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete'");
  }

  @Override
  public void unbind() {
    GameAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference first makes any later unbind fail fast.
    this.target = null;

    target.img = null;
    target.itmeName = null;
    target.itmeType = null;
    target.itemBtn = null;
    target.item = null;
    target.imgDelete = null;
  }
}
