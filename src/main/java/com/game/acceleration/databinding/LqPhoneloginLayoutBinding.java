/*
 * Holds typed references to the views of the lq_phonelogin_layout layout, whose root is a
 * FrameLayout. bind looks up each required view by ID and throws NullPointerException naming the
 * first one that is absent. Three sections, helpLayout, piccodeLayout and xieyiLayout, are found
 * as plain views and wrapped by their own binding classes. The inflate methods create the tree and
 * pass its root to bind.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;

public final class LqPhoneloginLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding; the views inside that section are reached through it.
   */
  @NonNull
  public final LqVHelpBinding helpLayout;

  /**
   * Same object as the root: bind casts rootView into this field instead of looking it up.
   */
  @NonNull
  public final FrameLayout main;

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

  @NonNull
  public final LqVXieyiBinding xieyiLayout;

  private LqPhoneloginLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LqVHelpBinding helpLayout, @NonNull FrameLayout main,
      @NonNull PiccodeLayoutBinding piccodeLayout, @NonNull Button wyBtnGetyzm,
      @NonNull Button wyBtnPhonersg, @NonNull EditText wyEdtmobils, @NonNull EditText wyEdtyzm,
      @NonNull LqVXieyiBinding xieyiLayout) {
    this.rootView = rootView;
    this.helpLayout = helpLayout;
    this.main = main;
    this.piccodeLayout = piccodeLayout;
    this.wyBtnGetyzm = wyBtnGetyzm;
    this.wyBtnPhonersg = wyBtnPhonersg;
    this.wyEdtmobils = wyEdtmobils;
    this.wyEdtyzm = wyEdtyzm;
    this.xieyiLayout = xieyiLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqPhoneloginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqPhoneloginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root and the parent only resolves
    // layout params; a true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.lq_phonelogin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqPhoneloginLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A failed check leaves id on the missing view and breaks to the throw; for example, if
    // wy_edtyzm is absent, every earlier lookup has succeeded, and the message names wy_edtyzm.
    missingId: {
      id = R.id.helpLayout;
      View helpLayout = rootView.findViewById(id);
      if (helpLayout == null) {
        break missingId;
      }
      // Here the section is only checked for existence; whatever its inner views need is left to
      // LqVHelpBinding.bind.
      LqVHelpBinding binding_helpLayout = LqVHelpBinding.bind(helpLayout);

      // This cast runs after helpLayout is bound, so a root that is not a FrameLayout fails with
      // ClassCastException only once that lookup has passed.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.piccodeLayout;
      View piccodeLayout = rootView.findViewById(id);
      if (piccodeLayout == null) {
        break missingId;
      }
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

      id = R.id.xieyiLayout;
      View xieyiLayout = rootView.findViewById(id);
      if (xieyiLayout == null) {
        break missingId;
      }
      LqVXieyiBinding binding_xieyiLayout = LqVXieyiBinding.bind(xieyiLayout);

      // Reached only when all five views and the three nested sections were found.
      return new LqPhoneloginLayoutBinding((FrameLayout) rootView, binding_helpLayout, main,
          binding_piccodeLayout, wyBtnGetyzm, wyBtnPhonersg, wyEdtmobils, wyEdtyzm,
          binding_xieyiLayout);
    }
    // Gives the full resource name of the failed ID so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
