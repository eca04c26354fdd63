/*
 * Binds the tipedtlayout view tree. It has the same two buttons as the tip layout, but an editable
 * message field takes the place of the title, close image and text message. inflate builds the
 * tree and delegates to bind, which resolves the three children by id in a fixed order and fails
 * on the first one that is absent.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;

public final class TipedtlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button tipBtnCanncel;

  @NonNull
  public final Button tipBtnOk;

  @NonNull
  public final EditText wyTvMsg;

  private TipedtlayoutBinding(@NonNull LinearLayout rootView, @NonNull Button tipBtnCanncel,
      @NonNull Button tipBtnOk, @NonNull EditText wyTvMsg) {
    this.rootView = rootView;
    this.tipBtnCanncel = tipBtnCanncel;
    this.tipBtnOk = tipBtnOk;
    this.wyTvMsg = wyTvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipedtlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipedtlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and handled by addView below, so a null parent is
    // allowed only when attaching is not requested.
    View root = inflater.inflate(R.layout.tipedtlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipedtlayoutBinding bind(@NonNull View rootView) {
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

      id = R.id.wy_tv_msg;
      // The lookup goes by id only. If wy_tv_msg resolved to a view that is not an EditText, this
      // assignment would fail with ClassCastException rather than the missing-view message.
      EditText wyTvMsg = rootView.findViewById(id);
      if (wyTvMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast after all lookups
      // have passed.
      return new TipedtlayoutBinding((LinearLayout) rootView, tipBtnCanncel, tipBtnOk, wyTvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
