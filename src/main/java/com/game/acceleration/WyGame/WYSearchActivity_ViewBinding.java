/*
 * Binds the search activity's edit field, content frame and cancel text view by id from a view
 * tree onto the activity's fields, failing if any is missing or has another type. unbind nulls
 * those fields again.
 */
package com.game.acceleration.WyGame;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.acceleration.R;

public class WYSearchActivity_ViewBinding implements Unbinder {
  private WYSearchActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public WYSearchActivity_ViewBinding(WYSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WYSearchActivity_ViewBinding(WYSearchActivity target, View source) {
    this.target = target;

    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'llContent'", FrameLayout.class);
    target.cancelBtntv = Utils.findRequiredViewAsType(source, R.id.cancel_btntv, "field 'cancelBtntv'", TextView.class);
  }

  @Override
  public void unbind() {
    WYSearchActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSearch = null;
    target.llContent = null;
    target.cancelBtntv = null;
  }
}
