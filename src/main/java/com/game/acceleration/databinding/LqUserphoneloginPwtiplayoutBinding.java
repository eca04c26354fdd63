/*
 * Gives typed access to the lq_userphonelogin_pwtiplayout layout: two buttons, an EditText and two
 * TextViews under a LinearLayout root. Both inflate overloads inflate the layout and pass it to
 * bind. bind fetches the five children by ID and throws for the first one it cannot find.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;

public final class LqUserphoneloginPwtiplayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button tipBtnCanncel;

  @NonNull
  public final Button tipBtnOk;

  @NonNull
  public final EditText wyEdtmobils;

  @NonNull
  public final TextView wyTvMsg;

  @NonNull
  public final TextView wyTvTitle;

  private LqUserphoneloginPwtiplayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button tipBtnCanncel, @NonNull Button tipBtnOk, @NonNull EditText wyEdtmobils,
      @NonNull TextView wyTvMsg, @NonNull TextView wyTvTitle) {
    this.rootView = rootView;
    this.tipBtnCanncel = tipBtnCanncel;
    this.tipBtnOk = tipBtnOk;
    this.wyEdtmobils = wyEdtmobils;
    this.wyTvMsg = wyTvMsg;
    this.wyTvTitle = wyTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqUserphoneloginPwtiplayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the returned view is the layout root, with the parent
   * only supplying layout params. addView then attaches it on request, which needs a non-null
   * parent.
   */
  @NonNull
  public static LqUserphoneloginPwtiplayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lq_userphonelogin_pwtiplayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order tipBtnCanncel, tipBtnOk, wyEdtmobils, wyTvMsg, wyTvTitle. If, say,
   * wyEdtmobils is missing, id holds R.id.wy_edtmobils when the block is left and the message
   * names it, even if a later view is also absent.
   */
  @NonNull
  public static LqUserphoneloginPwtiplayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tip_btn_canncel;
      Button tipBtnCanncel = (Button) rootView.findViewById(id);
      if (tipBtnCanncel == null) {
        break missingId;
      }

      id = R.id.tip_btn_ok;
      Button tipBtnOk = (Button) rootView.findViewById(id);
      if (tipBtnOk == null) {
        break missingId;
      }

      id = R.id.wy_edtmobils;
      EditText wyEdtmobils = (EditText) rootView.findViewById(id);
      if (wyEdtmobils == null) {
        break missingId;
      }

      id = R.id.wy_tv_msg;
      TextView wyTvMsg = (TextView) rootView.findViewById(id);
      if (wyTvMsg == null) {
        break missingId;
      }

      id = R.id.wy_tv_title;
      TextView wyTvTitle = (TextView) rootView.findViewById(id);
      if (wyTvTitle == null) {
        break missingId;
      }

      // All five views were found; the root cast requires a LinearLayout.
      return new LqUserphoneloginPwtiplayoutBinding((LinearLayout) rootView, tipBtnCanncel,
          tipBtnOk, wyEdtmobils, wyTvMsg, wyTvTitle);
    }
    // Builds the message from the resource name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
