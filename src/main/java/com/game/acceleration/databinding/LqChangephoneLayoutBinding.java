/*
 * Gives typed access to the RelativeLayout root of the lq_changephone_layout layout and its
 * Buttons, EditText, TextView and LinearLayout, plus a nested PiccodeLayoutBinding. Either inflate
 * overload ends in bind, which checks six ids in turn and throws NullPointerException naming the
 * first one not found. The private constructor only stores what bind found.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;

public final class LqChangephoneLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button g3367ForgetpwBtnYzm;

  @NonNull
  public final EditText g3367ForgetpwEdtyzm;

  @NonNull
  public final LinearLayout main;

  /**
   * A binding object, not a View: it wraps the view with the piccodeLayout id and is built by
   * PiccodeLayoutBinding.bind.
   */
  @NonNull
  public final PiccodeLayoutBinding piccodeLayout;

  @NonNull
  public final Button wyOkBtn;

  @NonNull
  public final TextView wyPhoneTv;

  private LqChangephoneLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button g3367ForgetpwBtnYzm, @NonNull EditText g3367ForgetpwEdtyzm,
      @NonNull LinearLayout main, @NonNull PiccodeLayoutBinding piccodeLayout,
      @NonNull Button wyOkBtn, @NonNull TextView wyPhoneTv) {
    this.rootView = rootView;
    this.g3367ForgetpwBtnYzm = g3367ForgetpwBtnYzm;
    this.g3367ForgetpwEdtyzm = g3367ForgetpwEdtyzm;
    this.main = main;
    this.piccodeLayout = piccodeLayout;
    this.wyOkBtn = wyOkBtn;
    this.wyPhoneTv = wyPhoneTv;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqChangephoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqChangephoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and attaching is left to the addView below,
    // so the layout root is what reaches bind. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.lq_changephone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqChangephoneLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the shared throw below, with id
    // left at the value that failed.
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

      // main is found by id like the other views and must be a LinearLayout; a view of another
      // type under that id makes the implicit cast throw ClassCastException.
      id = R.id.main;
      LinearLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.piccodeLayout;
      View piccodeLayout = rootView.findViewById(id);
      if (piccodeLayout == null) {
        break missingId;
      }
      // If the nested bind throws, the lookups for wyOkBtn and wyPhoneTv never run.
      PiccodeLayoutBinding binding_piccodeLayout = PiccodeLayoutBinding.bind(piccodeLayout);

      id = R.id.wy_ok_btn;
      Button wyOkBtn = rootView.findViewById(id);
      if (wyOkBtn == null) {
        break missingId;
      }

      id = R.id.wy_phone_tv;
      TextView wyPhoneTv = rootView.findViewById(id);
      if (wyPhoneTv == null) {
        break missingId;
      }

      return new LqChangephoneLayoutBinding((RelativeLayout) rootView, g3367ForgetpwBtnYzm,
          g3367ForgetpwEdtyzm, main, binding_piccodeLayout, wyOkBtn, wyPhoneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
