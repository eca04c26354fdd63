/*
 * Gathers the two buttons and two text views of the lq_privatytipdialog layout into one object, so
 * callers reach them through typed final fields instead of repeated lookups. Either inflate
 * overload creates the layout and passes its root to bind, which resolves every child and builds
 * the object. Bind can also be called directly on a view inflated elsewhere, but that root must be
 * a LinearLayout.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;

/**
 * View binding for lq_privatytipdialog.xml.
 */
public final class LqPrivatytipdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button tipBtnCanncel;

  @NonNull
  public final Button tipBtnOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView wyTvMsg;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private LqPrivatytipdialogBinding(@NonNull LinearLayout rootView, @NonNull Button tipBtnCanncel,
      @NonNull Button tipBtnOk, @NonNull TextView tvTitle, @NonNull TextView wyTvMsg) {
    this.rootView = rootView;
    this.tipBtnCanncel = tipBtnCanncel;
    this.tipBtnOk = tipBtnOk;
    this.tvTitle = tvTitle;
    this.wyTvMsg = wyTvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqPrivatytipdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqPrivatytipdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are built from it. Attaching
    // happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.lq_privatytipdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqPrivatytipdialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // A break skips the return and falls through to the throw, with id still holding the id that
    // failed; if tip_btn_ok is absent, the message names tip_btn_ok.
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wy_tv_msg;
      TextView wyTvMsg = rootView.findViewById(id);
      if (wyTvMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new LqPrivatytipdialogBinding((LinearLayout) rootView, tipBtnCanncel, tipBtnOk,
          tvTitle, wyTvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
