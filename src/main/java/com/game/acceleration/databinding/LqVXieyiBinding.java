/*
 * Wraps the lq_v_xieyi layout, a LinearLayout root with a nested LinearLayout, a CheckBox and four
 * TextViews. The inflate overloads inflate the layout and delegate to bind. bind resolves all six
 * children by ID before constructing the binding, and throws naming the first one missing.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;

public final class LqVXieyiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beforeTxt;

  /**
   * Looked up by ID, so unlike the root it can be absent and cause bind to throw.
   */
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final CheckBox fxuserLoginXyCheckbox;

  @NonNull
  public final TextView tvgamedeviceid;

  @NonNull
  public final TextView wyYhxyTv;

  @NonNull
  public final TextView wyYsxyTv;

  private LqVXieyiBinding(@NonNull LinearLayout rootView, @NonNull TextView beforeTxt,
      @NonNull LinearLayout firstLayout, @NonNull CheckBox fxuserLoginXyCheckbox,
      @NonNull TextView tvgamedeviceid, @NonNull TextView wyYhxyTv, @NonNull TextView wyYsxyTv) {
    this.rootView = rootView;
    this.beforeTxt = beforeTxt;
    this.firstLayout = firstLayout;
    this.fxuserLoginXyCheckbox = fxuserLoginXyCheckbox;
    this.tvgamedeviceid = tvgamedeviceid;
    this.wyYhxyTv = wyYhxyTv;
    this.wyYsxyTv = wyYsxyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqVXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached so the inflater hands back the layout root, and addView
   * attaches it only when asked. Asking with a null parent throws.
   */
  @NonNull
  public static LqVXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lq_v_xieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in the order beforeTxt, firstLayout, fxuserLoginXyCheckbox, tvgamedeviceid,
   * wyYhxyTv, wyYsxyTv. A null result exits the labeled block with id set to that view's ID, so if
   * both the checkbox and wyYsxyTv are missing, only the checkbox is reported.
   */
  @NonNull
  public static LqVXieyiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.beforeTxt;
      TextView beforeTxt = (TextView) rootView.findViewById(id);
      if (beforeTxt == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = (LinearLayout) rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.fxuser_login_xy_checkbox;
      CheckBox fxuserLoginXyCheckbox = (CheckBox) rootView.findViewById(id);
      if (fxuserLoginXyCheckbox == null) {
        break missingId;
      }

      id = R.id.tvgamedeviceid;
      TextView tvgamedeviceid = (TextView) rootView.findViewById(id);
      if (tvgamedeviceid == null) {
        break missingId;
      }

      id = R.id.wy_yhxy_tv;
      TextView wyYhxyTv = (TextView) rootView.findViewById(id);
      if (wyYhxyTv == null) {
        break missingId;
      }

      id = R.id.wy_ysxy_tv;
      TextView wyYsxyTv = (TextView) rootView.findViewById(id);
      if (wyYsxyTv == null) {
        break missingId;
      }

      // Reached only with all six views present; the cast fails if the root is not a LinearLayout.
      return new LqVXieyiBinding((LinearLayout) rootView, beforeTxt, firstLayout,
          fxuserLoginXyCheckbox, tvgamedeviceid, wyYhxyTv, wyYsxyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
