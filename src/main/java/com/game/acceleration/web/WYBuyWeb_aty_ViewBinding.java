/*
 * Fills the @BindView fields of WYBuyWeb_aty from a view tree, and clears them again on unbind.
 * The two-argument constructor looks up each id in source and casts it to the field's type;
 * findRequiredViewAsType throws if a view is missing or has another type. unbind nulls every field
 * once, and a second call throws IllegalStateException.
 */
package com.game.acceleration.web;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.acceleration.R;
import com.tencent.smtt.sdk.WebView;

public class WYBuyWeb_aty_ViewBinding implements Unbinder {
  private WYBuyWeb_aty target;

  public WYBuyWeb_aty_ViewBinding(WYBuyWeb_aty target) {
    // Searches the window's decor view, so it finds the content views only after setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  public WYBuyWeb_aty_ViewBinding(WYBuyWeb_aty target, View source) {
    this.target = target;

    target.topProgress = Utils.findRequiredViewAsType(source, R.id.top_progress, "field 'topProgress'", ProgressBar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llShar = Utils.findRequiredViewAsType(source, R.id.ll_shar, "field 'llShar'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WYBuyWeb_aty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the guard above lets unbind run only once.
    this.target = null;

    target.topProgress = null;
    target.webview = null;
    target.main = null;
    target.llBack = null;
    target.llHome = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.llShar = null;
    target.ll = null;
  }
}
