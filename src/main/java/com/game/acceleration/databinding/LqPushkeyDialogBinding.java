/*
 * Binds the lq_pushkey_dialog layout: one EditText, one button and two text views, each held in a
 * final field next to the LinearLayout root. Both inflate overloads end in bind, which looks up
 * each child by id and refuses to build the object if any is missing. A caller that already has
 * the inflated root can skip inflation and call bind itself.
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

/**
 * View binding for lq_pushkey_dialog.xml.
 */
public final class LqPushkeyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvYqm;

  @NonNull
  public final Button wyBtn;

  @NonNull
  public final TextView wyEdtTv;

  @NonNull
  public final EditText wyEdtmobils;

  /**
   * Reachable only through bind, so every field is known to be non-null.
   */
  private LqPushkeyDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvYqm,
      @NonNull Button wyBtn, @NonNull TextView wyEdtTv, @NonNull EditText wyEdtmobils) {
    this.rootView = rootView;
    this.tvYqm = tvYqm;
    this.wyBtn = wyBtn;
    this.wyEdtTv = wyEdtTv;
    this.wyEdtmobils = wyEdtmobils;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqPushkeyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root whose layout params do not come from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqPushkeyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, and addView is called only afterwards, so
    // true requires a real parent.
    View root = inflater.inflate(R.layout.lq_pushkey_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqPushkeyDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Lookups run in field order. If both wy_btn and wy_edtmobils are missing, only wy_btn is
    // reported, because the first break ends the search.
    missingId: {
      id = R.id.tv_yqm;
      TextView tvYqm = rootView.findViewById(id);
      if (tvYqm == null) {
        break missingId;
      }

      id = R.id.wy_btn;
      Button wyBtn = rootView.findViewById(id);
      if (wyBtn == null) {
        break missingId;
      }

      id = R.id.wy_edt_tv;
      TextView wyEdtTv = rootView.findViewById(id);
      if (wyEdtTv == null) {
        break missingId;
      }

      id = R.id.wy_edtmobils;
      EditText wyEdtmobils = rootView.findViewById(id);
      if (wyEdtmobils == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind fails with ClassCastException on any other root type.
      return new LqPushkeyDialogBinding((LinearLayout) rootView, tvYqm, wyBtn, wyEdtTv, wyEdtmobils);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
