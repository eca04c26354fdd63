/*
 * Gives typed access to the FrameLayout root of the lq_bindphone_layout layout. It also holds a
 * TextView, two Buttons, two EditTexts and a nested PiccodeLayoutBinding for an included view.
 * Inflation hands the root to bind, which looks views up by id in a fixed order and throws on the
 * first one missing; main is the root itself rather than a looked-up child.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;

public final class LqBindphoneLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView lqLogintitle;

  @NonNull
  public final FrameLayout main;

  /**
   * Wraps the view found under the piccodeLayout id rather than exposing it directly, so its
   * children are reached through this nested binding.
   */
  @NonNull
  public final PiccodeLayoutBinding piccodeLayout;

  @NonNull
  public final Button wyBtnGetyzm;

  @NonNull
  public final Button wyBtnPhonersg;

  @NonNull
  public final EditText wyEdtmobils;

  @NonNull
  public final EditText wyEdtyzm;

  private LqBindphoneLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView lqLogintitle, @NonNull FrameLayout main,
      @NonNull PiccodeLayoutBinding piccodeLayout, @NonNull Button wyBtnGetyzm,
      @NonNull Button wyBtnPhonersg, @NonNull EditText wyEdtmobils, @NonNull EditText wyEdtyzm) {
    this.rootView = rootView;
    this.lqLogintitle = lqLogintitle;
    this.main = main;
    this.piccodeLayout = piccodeLayout;
    this.wyBtnGetyzm = wyBtnGetyzm;
    this.wyBtnPhonersg = wyBtnPhonersg;
    this.wyEdtmobils = wyEdtmobils;
    this.wyEdtyzm = wyEdtyzm;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqBindphoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqBindphoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root rather than parent. Attaching
    // is done afterwards with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lq_bindphone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqBindphoneLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lq_logintitle;
      TextView lqLogintitle = rootView.findViewById(id);
      if (lqLogintitle == null) {
        break missingId;
      }

      // No lookup or null check: main is the root view cast to FrameLayout, so bind throws
      // ClassCastException if the root is some other type.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.piccodeLayout;
      View piccodeLayout = rootView.findViewById(id);
      if (piccodeLayout == null) {
        break missingId;
      }
      // Runs the nested bind before the remaining lookups, so anything it throws surfaces before
      // the views below are checked.
      PiccodeLayoutBinding binding_piccodeLayout = PiccodeLayoutBinding.bind(piccodeLayout);

      id = R.id.wy_btn_getyzm;
      Button wyBtnGetyzm = rootView.findViewById(id);
      if (wyBtnGetyzm == null) {
        break missingId;
      }

      id = R.id.wy_btn_phonersg;
      Button wyBtnPhonersg = rootView.findViewById(id);
      if (wyBtnPhonersg == null) {
        break missingId;
      }

      id = R.id.wy_edtmobils;
      EditText wyEdtmobils = rootView.findViewById(id);
      if (wyEdtmobils == null) {
        break missingId;
      }

      id = R.id.wy_edtyzm;
      EditText wyEdtyzm = rootView.findViewById(id);
      if (wyEdtyzm == null) {
        break missingId;
      }

      return new LqBindphoneLayoutBinding((FrameLayout) rootView, lqLogintitle, main,
          binding_piccodeLayout, wyBtnGetyzm, wyBtnPhonersg, wyEdtmobils, wyEdtyzm);
    }
    // id still holds the id of the lookup that returned null, so the message names that exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
