/*
 * Gives typed access to the LinearLayout root of the lq_changname_dialog layout, its two Buttons
 * and one EditText. inflate builds the tree and calls bind, which finds the three views by id and
 * returns an instance only when all are present.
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

public final class LqChangnameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button tipBtnCanncel;

  @NonNull
  public final Button tipBtnOk;

  @NonNull
  public final EditText wyEdtmobils;

  /**
   * Reached only from bind, after all three lookups have succeeded.
   */
  private LqChangnameDialogBinding(@NonNull LinearLayout rootView, @NonNull Button tipBtnCanncel,
      @NonNull Button tipBtnOk, @NonNull EditText wyEdtmobils) {
    this.rootView = rootView;
    this.tipBtnCanncel = tipBtnCanncel;
    this.tipBtnOk = tipBtnOk;
    this.wyEdtmobils = wyEdtmobils;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqChangnameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqChangnameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the layout root, not parent; parent supplies layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.lq_changname_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqChangnameDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run tipBtnCanncel, tipBtnOk, then wyEdtmobils; a null from any of them breaks out
    // with id set to that view's id.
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

      id = R.id.wy_edtmobils;
      EditText wyEdtmobils = rootView.findViewById(id);
      if (wyEdtmobils == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LqChangnameDialogBinding((LinearLayout) rootView, tipBtnCanncel, tipBtnOk,
          wyEdtmobils);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException carrying the full resource name of the missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
