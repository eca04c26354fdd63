/*
 * Wires a HotSearchAdapter.ViewHolder to its row view. Each of five ids is looked up under the row
 * root and assigned to the holder field the adapter reads when binding data, and unbind clears
 * them again. The lookups fail at construction if an id is absent, so the row layout must contain
 * all five.
 */
package com.game.acceleration.WyGame;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.acceleration.R;

public class HotSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotSearchAdapter.ViewHolder target;

  public HotSearchAdapter$ViewHolder_ViewBinding(HotSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.itmeName = Utils.findRequiredViewAsType(source, R.id.itme_name, "field 'itmeName'", TextView.class);
    target.itmeType = Utils.findRequiredViewAsType(source, R.id.itme_type, "field 'itmeType'", TextView.class);
    target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", TextView.class);
    // Found without a type check, so any view class under this id is accepted.
    target.item = Utils.findRequiredView(source, R.id.item, "field 'item'");
  }

  @Override
  public void unbind() {
    HotSearchAdapter.ViewHolder target = this.target;
    // Clearing happens at most once; a repeat call throws because target was nulled the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.itmeName = null;
    target.itmeType = null;
    target.itemBtn = null;
    target.item = null;
  }
}
