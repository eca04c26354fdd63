/*
 * Gives typed access to the RelativeLayout root of the lq_bindphone_aty layout and five views
 * inside it. Both inflate overloads build the tree and pass its root to bind. bind finds each view
 * by id and throws at the first one absent, so a returned instance has every field set.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;

public final class LqBindphoneAtyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button g3367ForgetpwBtnYzm;

  @NonNull
  public final EditText g3367ForgetpwEdtyzm;

  @NonNull
  public final Button g3367QickBtnPhonersg;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final EditText wyEdtmobils;

  /**
   * Private, so bind is the only path to an instance and its null checks always run first.
   */
  private LqBindphoneAtyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button g3367ForgetpwBtnYzm, @NonNull EditText g3367ForgetpwEdtyzm,
      @NonNull Button g3367QickBtnPhonersg, @NonNull LinearLayout main,
      @NonNull EditText wyEdtmobils) {
    this.rootView = rootView;
    this.g3367ForgetpwBtnYzm = g3367ForgetpwBtnYzm;
    this.g3367ForgetpwEdtyzm = g3367ForgetpwEdtyzm;
    this.g3367QickBtnPhonersg = g3367QickBtnPhonersg;
    this.main = main;
    this.wyEdtmobils = wyEdtmobils;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqBindphoneAtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqBindphoneAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching makes the inflater return the layout root itself,
    // which is what bind needs, while parent still supplies layout params. When attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.lq_bindphone_aty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqBindphoneAtyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means a break leaves id naming the missing view; only the
    // first absent view, in this order, is reported.
    missingId: {
      id = R.id.g3367_forgetpw_btn_yzm;
      Button g3367ForgetpwBtnYzm = rootView.findViewById(id);
      if (g3367ForgetpwBtnYzm == null) {
        break missingId;
      }

      id = R.id.g3367_forgetpw_edtyzm;
      EditText g3367ForgetpwEdtyzm = rootView.findViewById(id);
      if (g3367ForgetpwEdtyzm == null) {
        break missingId;
      }

      id = R.id.g3367_qick_btn_phonersg;
      Button g3367QickBtnPhonersg = rootView.findViewById(id);
      if (g3367QickBtnPhonersg == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.wy_edtmobils;
      EditText wyEdtmobils = rootView.findViewById(id);
      if (wyEdtmobils == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new LqBindphoneAtyBinding((RelativeLayout) rootView, g3367ForgetpwBtnYzm,
          g3367ForgetpwEdtyzm, g3367QickBtnPhonersg, main, wyEdtmobils);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
