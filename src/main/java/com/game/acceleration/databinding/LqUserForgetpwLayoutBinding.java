/*
 * Binds the lq_user_forgetpw_layout resource to typed fields under a RelativeLayout root: three
 * EditTexts, two Buttons, a LinearLayout named main and one nested PiccodeLayoutBinding. inflate
 * loads the resource and hands the root to bind, which finds each child by id in a fixed order.
 * The view under piccodeLayout is not stored directly but is wrapped by PiccodeLayoutBinding.bind.
 * The first absent id ends the process with a NullPointerException naming it; otherwise the
 * private constructor stores everything.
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

public final class LqUserForgetpwLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText g3367Edtpw;

  @NonNull
  public final Button g3367ForgetpwBtnYzm;

  @NonNull
  public final EditText g3367ForgetpwEdtyzm;

  @NonNull
  public final Button g3367QickBtnPhonersg;

  @NonNull
  public final LinearLayout main;

  /**
   * Holds a nested binding rather than a plain view, so callers reach that layout's children
   * through this object.
   */
  @NonNull
  public final PiccodeLayoutBinding piccodeLayout;

  @NonNull
  public final EditText wyEdtmobils;

  /**
   * Receives views and the nested binding only after bind has found each one.
   */
  private LqUserForgetpwLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText g3367Edtpw, @NonNull Button g3367ForgetpwBtnYzm,
      @NonNull EditText g3367ForgetpwEdtyzm, @NonNull Button g3367QickBtnPhonersg,
      @NonNull LinearLayout main, @NonNull PiccodeLayoutBinding piccodeLayout,
      @NonNull EditText wyEdtmobils) {
    this.rootView = rootView;
    this.g3367Edtpw = g3367Edtpw;
    this.g3367ForgetpwBtnYzm = g3367ForgetpwBtnYzm;
    this.g3367ForgetpwEdtyzm = g3367ForgetpwEdtyzm;
    this.g3367QickBtnPhonersg = g3367QickBtnPhonersg;
    this.main = main;
    this.piccodeLayout = piccodeLayout;
    this.wyEdtmobils = wyEdtmobils;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqUserForgetpwLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqUserForgetpwLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root its layout params while keeping the
    // returned view the root that bind expects.
    View root = inflater.inflate(R.layout.lq_user_forgetpw_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqUserForgetpwLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both g3367_edtpw and main are absent,
      // the message names g3367_edtpw.
      id = R.id.g3367_edtpw;
      EditText g3367Edtpw = rootView.findViewById(id);
      if (g3367Edtpw == null) {
        break missingId;
      }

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

      // This id is fetched as a plain View because only the nested binding's bind decides what its
      // children must be.
      id = R.id.piccodeLayout;
      View piccodeLayout = rootView.findViewById(id);
      if (piccodeLayout == null) {
        break missingId;
      }
      // The nested binding is built before wy_edtmobils is checked, so an absent wy_edtmobils
      // still aborts the whole bind after this call has already run.
      PiccodeLayoutBinding binding_piccodeLayout = PiccodeLayoutBinding.bind(piccodeLayout);

      id = R.id.wy_edtmobils;
      EditText wyEdtmobils = rootView.findViewById(id);
      if (wyEdtmobils == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new LqUserForgetpwLayoutBinding((RelativeLayout) rootView, g3367Edtpw,
          g3367ForgetpwBtnYzm, g3367ForgetpwEdtyzm, g3367QickBtnPhonersg, main, binding_piccodeLayout,
          wyEdtmobils);
    }
    // Maps the id of the first absent view back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
