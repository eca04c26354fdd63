/*
 * Inflates or wraps the tip_layout view tree and exposes its five required children (two buttons,
 * an image and two text views) as typed final fields. Both inflate overloads funnel into bind.
 * bind looks each child up by id under the given root and either builds the binding or throws,
 * naming the first id it could not find. The constructor is private, so every instance comes from
 * bind and all of its fields are non-null.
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

public final class TipLayoutBinding implements ViewBinding {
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
  public final TextView wyTvTitle;

  private TipLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button tipBtnCanncel,
      @NonNull Button tipBtnOk, @NonNull ImageView wyCloseImg, @NonNull TextView wyTvMsg,
      @NonNull TextView wyTvTitle) {
    this.rootView = rootView;
    this.tipBtnCanncel = tipBtnCanncel;
    this.tipBtnOk = tipBtnOk;
    this.wyCloseImg = wyCloseImg;
    this.wyTvMsg = wyTvMsg;
    this.wyTvTitle = wyTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent instead of this layout's root, so
    // attaching is done by hand below and bind always receives the real root. The parent still
    // lets the inflater build matching layout params. parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup. When a lookup returns null, the labeled block is left
    // early and this id names the missing view in the exception.
    int id;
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

      id = R.id.wy_tv_title;
      TextView wyTvTitle = rootView.findViewById(id);
      if (wyTvTitle == null) {
        break missingId;
      }

      return new TipLayoutBinding((LinearLayout) rootView, tipBtnCanncel, tipBtnOk, wyCloseImg,
          wyTvMsg, wyTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
