/*
 * Wires each view field of TabMyGameList.ViewHolder to its view in the given layout by resource id
 * when constructed. It then nulls those same fields on unbind, so the holder stops referencing the
 * layout's views.
 */
package com.game.acceleration.WyGame;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.acceleration.R;

import pl.droidsonroids.gif.GifImageView;

public class TabMyGameList$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private TabMyGameList.ViewHolder target;

  public TabMyGameList$ViewHolder_ViewBinding(TabMyGameList.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.wyGifimg = Utils.findRequiredViewAsType(source, R.id.wy_gifimg, "field 'wyGifimg'", GifImageView.class);
    target.wySpeedImg = Utils.findRequiredViewAsType(source, R.id.wy_speed_img, "field 'wySpeedImg'", ImageView.class);
    target.itmeName = Utils.findRequiredViewAsType(source, R.id.itme_name, "field 'itmeName'", TextView.class);
    target.itmeType = Utils.findRequiredViewAsType(source, R.id.itme_type, "field 'itmeType'", TextView.class);
    target.wyTopAddspeed = Utils.findRequiredViewAsType(source, R.id.wy_top_addspeed, "field 'wyTopAddspeed'", TextView.class);
    target.wyTopStopspeed = Utils.findRequiredViewAsType(source, R.id.wy_top_stopspeed, "field 'wyTopStopspeed'", TextView.class);
    target.wyWlTv = Utils.findRequiredViewAsType(source, R.id.wy_wl_tv, "field 'wyWlTv'", TextView.class);
    target.wySendwlTv = Utils.findRequiredViewAsType(source, R.id.wy_sendwl_tv, "field 'wySendwlTv'", TextView.class);
    target.wyTime = Utils.findRequiredViewAsType(source, R.id.wy_time, "field 'wyTime'", TextView.class);
  }

  @Override
  public void unbind() {
    TabMyGameList.ViewHolder target = this.target;
    // A second call fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wyGifimg = null;
    target.wySpeedImg = null;
    target.itmeName = null;
    target.itmeType = null;
    target.wyTopAddspeed = null;
    target.wyTopStopspeed = null;
    target.wyWlTv = null;
    target.wySendwlTv = null;
    target.wyTime = null;
  }
}
