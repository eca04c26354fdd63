/*
 * Binds the header holder of TabTjGameAdatper to the banner row layout. The banner, title text,
 * right image, clickable container and nested horizontal list are looked up by id and stored on
 * the holder. unbind clears the same five fields once, and a second call throws.
 */
package com.game.acceleration.WyGame;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.acceleration.R;
import com.youth.banner.Banner;

public class TabTjGameAdatper$ViewHoldertop_ViewBinding implements Unbinder {
  private TabTjGameAdatper.ViewHoldertop target;

  public TabTjGameAdatper$ViewHoldertop_ViewBinding(TabTjGameAdatper.ViewHoldertop target,
      View source) {
    this.target = target;

    // Every lookup is required; a missing id or a mismatched class stops holder creation.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.idBookName = Utils.findRequiredViewAsType(source, R.id.id_book_name, "field 'idBookName'", TextView.class);
    target.wyRightImg = Utils.findRequiredViewAsType(source, R.id.wy_right_img, "field 'wyRightImg'", ImageView.class);
    target.itme = Utils.findRequiredViewAsType(source, R.id.itme, "field 'itme'", RelativeLayout.class);
    // rl here is the header's own nested list, separate from the one in ordinary rows.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TabTjGameAdatper.ViewHoldertop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.idBookName = null;
    target.wyRightImg = null;
    target.itme = null;
    target.rl = null;
  }
}
