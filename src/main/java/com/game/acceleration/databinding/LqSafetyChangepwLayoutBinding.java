/*
 * Binds the lq_safety_changepw_layout layout, whose RelativeLayout root holds a LinearLayout,
 * three EditTexts, two buttons, a text view and an included sub-layout. Inflation hands the root
 * to bind, which checks each child by id in a fixed order. The included view is turned into its
 * own LqPiccodeImglayoutBinding, so callers reach its children through piccodeLayout rather than
 * through fields here. If any lookup fails, bind throws and no object is built.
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

/**
 * View binding for lq_safety_changepw_layout.xml.
 */
public final class LqSafetyChangepwLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout main;

  /**
   * A nested binding object rather than a view. Its own root and children come from
   * LqPiccodeImglayoutBinding.bind.
   */
  @NonNull
  public final LqPiccodeImglayoutBinding piccodeLayout;

  @NonNull
  public final Button wyBtnGetyzm;

  @NonNull
  public final EditText wyChangepwEd0;

  @NonNull
  public final EditText wyChangepwEd1;

  @NonNull
  public final EditText wyChangepwEdtyzm;

  @NonNull
  public final Button wyOkBtn;

  @NonNull
  public final TextView wyPhoneTv;

  /**
   * Only bind constructs this, after every lookup, including the nested bind, has succeeded.
   */
  private LqSafetyChangepwLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout main, @NonNull LqPiccodeImglayoutBinding piccodeLayout,
      @NonNull Button wyBtnGetyzm, @NonNull EditText wyChangepwEd0,
      @NonNull EditText wyChangepwEd1, @NonNull EditText wyChangepwEdtyzm,
      @NonNull Button wyOkBtn, @NonNull TextView wyPhoneTv) {
    this.rootView = rootView;
    this.main = main;
    this.piccodeLayout = piccodeLayout;
    this.wyBtnGetyzm = wyBtnGetyzm;
    this.wyChangepwEd0 = wyChangepwEd0;
    this.wyChangepwEd1 = wyChangepwEd1;
    this.wyChangepwEdtyzm = wyChangepwEdtyzm;
    this.wyOkBtn = wyOkBtn;
    this.wyPhoneTv = wyPhoneTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqSafetyChangepwLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent-derived layout params and no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqSafetyChangepwLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the manual addView below means attachToParent
    // true must come with a non-null parent.
    View root = inflater.inflate(R.layout.lq_safety_changepw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqSafetyChangepwLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Any break jumps past the return to the throw while id still holds the failed id; if
    // wy_changepw_ed1 is absent, that id is reported, and later views are never looked up.
    missingId: {
      id = R.id.main;
      LinearLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.piccodeLayout;
      // Fetched as a plain View and null-checked here, so a missing include is reported under the
      // piccodeLayout id like any other view.
      View piccodeLayout = rootView.findViewById(id);
      if (piccodeLayout == null) {
        break missingId;
      }
      // Runs only once the include exists. Anything the nested bind throws is not caught here and
      // leaves this method unchanged.
      LqPiccodeImglayoutBinding binding_piccodeLayout = LqPiccodeImglayoutBinding.bind(piccodeLayout);

      id = R.id.wy_btn_getyzm;
      Button wyBtnGetyzm = rootView.findViewById(id);
      if (wyBtnGetyzm == null) {
        break missingId;
      }

      id = R.id.wy_changepw_ed0;
      EditText wyChangepwEd0 = rootView.findViewById(id);
      if (wyChangepwEd0 == null) {
        break missingId;
      }

      id = R.id.wy_changepw_ed1;
      EditText wyChangepwEd1 = rootView.findViewById(id);
      if (wyChangepwEd1 == null) {
        break missingId;
      }

      id = R.id.wy_changepw_edtyzm;
      EditText wyChangepwEdtyzm = rootView.findViewById(id);
      if (wyChangepwEdtyzm == null) {
        break missingId;
      }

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

      // Requires the root to be a RelativeLayout, not a LinearLayout as in the sibling bindings;
      // any other type throws ClassCastException.
      return new LqSafetyChangepwLayoutBinding((RelativeLayout) rootView, main,
          binding_piccodeLayout, wyBtnGetyzm, wyChangepwEd0, wyChangepwEd1, wyChangepwEdtyzm,
          wyOkBtn, wyPhoneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
