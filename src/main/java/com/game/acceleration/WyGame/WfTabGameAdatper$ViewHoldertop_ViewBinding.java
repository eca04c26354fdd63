/*
 * Fills the banner, title text, right-hand image and grid RecyclerView fields of
 * WfTabGameAdatper.ViewHoldertop from the header's inflated layout by id.
 * Utils.findRequiredViewAsType throws if an id is missing or the view has another type. unbind
 * first drops the stored target, then nulls the four fields. A second call therefore finds no
 * target and throws IllegalStateException.
 */
package com.game.acceleration.WyGame;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.acceleration.R;
import com.youth.banner.Banner;

public class WfTabGameAdatper$ViewHoldertop_ViewBinding implements Unbinder {
  private WfTabGameAdatper.ViewHoldertop target;

  public WfTabGameAdatper$ViewHoldertop_ViewBinding(WfTabGameAdatper.ViewHoldertop target,
      View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.idBookName = Utils.findRequiredViewAsType(source, R.id.id_book_name, "field 'idBookName'", TextView.class);
    target.wyRightImg = Utils.findRequiredViewAsType(source, R.id.wy_right_img, "field 'wyRightImg'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WfTabGameAdatper.ViewHoldertop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.idBookName = null;
    target.wyRightImg = null;
    target.rl = null;
  }
}
