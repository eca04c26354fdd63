/*
 * Binds the login activity's views into its fields and attaches click handling to its two
 * agreement text views, both routed to the activity's onViewClicked. The two clickable views are
 * also kept here, so unbind can remove their listeners as well as clear the activity's fields.
 * Construction must come after the activity's content view is set.
 */
package com.game.acceleration.WyUser;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.game.acceleration.R;

public class WYUserLogin_aty_ViewBinding implements Unbinder {
  private WYUserLogin_aty target;

  /**
   * Kept apart from the activity's field so unbind can detach the listener even after target's
   * fields are nulled.
   */
  private View wyYhxyTvView;

  private View wyYsxyTvView;

  /**
   * Searches the whole window from its decor view.
   */
  public WYUserLogin_aty_ViewBinding(WYUserLogin_aty target) {
    this(target, target.getWindow().getDecorView());
  }

  public WYUserLogin_aty_ViewBinding(final WYUserLogin_aty target, View source) {
    this.target = target;

    View view;
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llShar = Utils.findRequiredViewAsType(source, R.id.ll_shar, "field 'llShar'", LinearLayout.class);
    target.wyEdtmobils = Utils.findRequiredViewAsType(source, R.id.wy_edtmobils, "field 'wyEdtmobils'", EditText.class);
    target.g3367ImgDown = Utils.findRequiredViewAsType(source, R.id.g3367_img_down, "field 'g3367ImgDown'", ImageView.class);
    target.g3367Edtpw = Utils.findRequiredViewAsType(source, R.id.g3367_edtpw, "field 'g3367Edtpw'", EditText.class);
    target.g3367EyesImg = Utils.findRequiredViewAsType(source, R.id.g3367_eyes_img, "field 'g3367EyesImg'", ImageView.class);
    target.wyBtnLogin = Utils.findRequiredViewAsType(source, R.id.wy_btn_login, "field 'wyBtnLogin'", Button.class);
    target.tvGetgame3367pw = Utils.findRequiredViewAsType(source, R.id.tv_getgame3367pw, "field 'tvGetgame3367pw'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.tvGamedeviceid = Utils.findRequiredViewAsType(source, R.id.tv_gamedeviceid, "field 'tvGamedeviceid'", TextView.class);
    // The view is fetched untyped first because it needs both a typed field and a listener; the
    // description string names both, so a missing id reports which field and method depended on
    // it.
    view = Utils.findRequiredView(source, R.id.wy_yhxy_tv, "field 'wyYhxyTv' and method 'onViewClicked'");
    target.wyYhxyTv = Utils.castView(view, R.id.wy_yhxy_tv, "field 'wyYhxyTv'", TextView.class);
    wyYhxyTvView = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until the main
    // thread runs the re-enable it posts, so a fast double tap opens the web page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wy_ysxy_tv, "field 'wyYsxyTv' and method 'onViewClicked'");
    target.wyYsxyTv = Utils.castView(view, R.id.wy_ysxy_tv, "field 'wyYsxyTv'", TextView.class);
    wyYsxyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WYUserLogin_aty target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.llHome = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.llShar = null;
    target.wyEdtmobils = null;
    target.g3367ImgDown = null;
    target.g3367Edtpw = null;
    target.g3367EyesImg = null;
    target.wyBtnLogin = null;
    target.tvGetgame3367pw = null;
    target.main = null;
    target.tvGamedeviceid = null;
    target.wyYhxyTv = null;
    target.wyYsxyTv = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the released activity.
    wyYhxyTvView.setOnClickListener(null);
    wyYhxyTvView = null;
    wyYsxyTvView.setOnClickListener(null);
    wyYsxyTvView = null;
  }
}
