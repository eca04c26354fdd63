/*
 * Binds the tip_idcard_layout views: two buttons, a close image and three text views, all under a
 * LinearLayout root. Both inflate overloads create the tree and pass it to bind. bind resolves the
 * six views in a fixed order and throws a NullPointerException naming the first ID it cannot find.
 * Otherwise it returns a binding whose public final fields give direct access to each view.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;

public final class TipIdcardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button tipBtnCanncel;

  @NonNull
  public final Button tipBtnOk;

  @NonNull
  public final ImageView wyCloseImg;

  @NonNull
  public final TextView wyTvMsg;

  @NonNull
  public final TextView wyTvMsg1;

  @NonNull
  public final TextView wyTvTitle;

  private TipIdcardLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button tipBtnCanncel,
      @NonNull Button tipBtnOk, @NonNull ImageView wyCloseImg, @NonNull TextView wyTvMsg,
      @NonNull TextView wyTvMsg1, @NonNull TextView wyTvTitle) {
    this.rootView = rootView;
    this.tipBtnCanncel = tipBtnCanncel;
    this.tipBtnOk = tipBtnOk;
    this.wyCloseImg = wyCloseImg;
    this.wyTvMsg = wyTvMsg;
    this.wyTvMsg1 = wyTvMsg1;
    this.wyTvTitle = wyTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipIdcardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipIdcardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. A true attachToParent attaches below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.tip_idcard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipIdcardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that ID. Because checks run from
    // tip_btn_canncel to wy_tv_title, the earliest missing one in that order is reported.
    missingId: {
      id = R.id.tip_btn_canncel;
      Button tipBtnCanncel = rootView.findViewById(id);
      if (tipBtnCanncel == null) {
        break missingId;
      }

      id = R.id.tip_btn_ok;
      Button tipBtnOk = rootView.findViewById(id);
      if (tipBtnOk == null) {
        break missingId;
      }

      id = R.id.wy_close_img;
      ImageView wyCloseImg = rootView.findViewById(id);
      if (wyCloseImg == null) {
        break missingId;
      }

      id = R.id.wy_tv_msg;
      TextView wyTvMsg = rootView.findViewById(id);
      if (wyTvMsg == null) {
        break missingId;
      }

      // wy_tv_msg1 is a separate ID from wy_tv_msg, and both must be present, so a layout with
      // only one message text view fails to bind.
      id = R.id.wy_tv_msg1;
      TextView wyTvMsg1 = rootView.findViewById(id);
      if (wyTvMsg1 == null) {
        break missingId;
      }

      id = R.id.wy_tv_title;
      TextView wyTvTitle = rootView.findViewById(id);
      if (wyTvTitle == null) {
        break missingId;
      }

      // Returns only after all six lookups succeed. The root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new TipIdcardLayoutBinding((LinearLayout) rootView, tipBtnCanncel, tipBtnOk,
          wyCloseImg, wyTvMsg, wyTvMsg1, wyTvTitle);
    }
    // getResourceName converts the failing int ID into a package:id/entry name, so the exception
    // states which required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
