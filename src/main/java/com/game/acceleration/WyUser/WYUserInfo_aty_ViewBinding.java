/*
 * Copies the views of WYUserInfo_aty's layout into that activity's fields and later clears them.
 * The constructor looks up each view by id under a root view and casts it to the field's type, and
 * unbind releases every reference once. The activity's content view has to be set before
 * construction, because the lookups run against the views already in the window.
 */
package com.game.acceleration.WyUser;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.acceleration.R;

public class WYUserInfo_aty_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already released.
   */
  private WYUserInfo_aty target;

  /**
   * Uses the window's decor view as the search root, so a view anywhere in the activity window can
   * be found; with no content set yet, every lookup would fail.
   */
  public WYUserInfo_aty_ViewBinding(WYUserInfo_aty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: ButterKnife's Utils throws an IllegalStateException naming the field
   * when the id is absent under source or the view is not of the requested class. A layout change
   * that drops or retypes one of these ids therefore fails here rather than later.
   */
  public WYUserInfo_aty_ViewBinding(WYUserInfo_aty target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llShar = Utils.findRequiredViewAsType(source, R.id.ll_shar, "field 'llShar'", LinearLayout.class);
    target.g3367Text1 = Utils.findRequiredViewAsType(source, R.id.g3367_text_1, "field 'g3367Text1'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.g3367Text2 = Utils.findRequiredViewAsType(source, R.id.g3367_text_2, "field 'g3367Text2'", TextView.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    target.g3367Text3 = Utils.findRequiredViewAsType(source, R.id.g3367_text_3, "field 'g3367Text3'", TextView.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    target.g3367Text4 = Utils.findRequiredViewAsType(source, R.id.g3367_text_4, "field 'g3367Text4'", TextView.class);
    target.wySextv = Utils.findRequiredViewAsType(source, R.id.wy_sextv, "field 'wySextv'", TextView.class);
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl4, "field 'rl4'", RelativeLayout.class);
    target.g3367Text5 = Utils.findRequiredViewAsType(source, R.id.g3367_text_5, "field 'g3367Text5'", TextView.class);
    target.wyCitytv = Utils.findRequiredViewAsType(source, R.id.wy_citytv, "field 'wyCitytv'", TextView.class);
    target.rl5 = Utils.findRequiredViewAsType(source, R.id.rl5, "field 'rl5'", RelativeLayout.class);
    target.g3367Birthdaytv = Utils.findRequiredViewAsType(source, R.id.g3367_birthdaytv, "field 'g3367Birthdaytv'", TextView.class);
    target.rl6 = Utils.findRequiredViewAsType(source, R.id.rl6, "field 'rl6'", RelativeLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.wyFaceImg = Utils.findRequiredViewAsType(source, R.id.wy_face_img, "field 'wyFaceImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    WYUserInfo_aty target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the fields, so afterwards neither side
    // holds the other or the views.
    this.target = null;

    target.llBack = null;
    target.llHome = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.llShar = null;
    target.g3367Text1 = null;
    target.rl1 = null;
    target.g3367Text2 = null;
    target.rl2 = null;
    target.g3367Text3 = null;
    target.rl3 = null;
    target.g3367Text4 = null;
    target.wySextv = null;
    target.rl4 = null;
    target.g3367Text5 = null;
    target.wyCitytv = null;
    target.rl5 = null;
    target.g3367Birthdaytv = null;
    target.rl6 = null;
    target.main = null;
    target.wyFaceImg = null;
  }
}
