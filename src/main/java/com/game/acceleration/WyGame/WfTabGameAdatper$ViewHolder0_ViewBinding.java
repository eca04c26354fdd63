/*
 * Binds the title text, right-hand image and grid RecyclerView found by id in an item row's
 * inflated view to the fields of WfTabGameAdatper.ViewHolder0. Utils.findRequiredViewAsType throws
 * if an id is missing or has another view type. unbind clears the stored target before nulling the
 * three fields, so a second unbind throws IllegalStateException instead of touching the holder
 * again.
 */
package com.game.acceleration.WyGame;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.acceleration.R;

public class WfTabGameAdatper$ViewHolder0_ViewBinding implements Unbinder {
  private WfTabGameAdatper.ViewHolder0 target;

  public WfTabGameAdatper$ViewHolder0_ViewBinding(WfTabGameAdatper.ViewHolder0 target,
      View source) {
    this.target = target;

    target.idBookName = Utils.findRequiredViewAsType(source, R.id.id_book_name, "field 'idBookName'", TextView.class);
    target.wyRightImg = Utils.findRequiredViewAsType(source, R.id.wy_right_img, "field 'wyRightImg'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WfTabGameAdatper.ViewHolder0 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idBookName = null;
    target.wyRightImg = null;
    target.rl = null;
  }
}
