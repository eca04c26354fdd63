/*
 * Binds the lq_safety_layout layout: a LinearLayout root holding eight RelativeLayout rows and
 * thirteen text views, all exposed as final fields. Each inflate overload creates the tree and
 * calls bind, which resolves the children in declaration order and throws for the first one
 * absent. The root is exposed twice, through getRoot and through main, because the root itself
 * carries the main id. Building the object does nothing beyond collecting references; callers act
 * on the returned fields.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;

/**
 * View binding for lq_safety_layout.xml.
 */
public final class LqSafetyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of seven TextViews whose ids start with g3367_text; bind fails unless all seven exist.
   */
  @NonNull
  public final TextView g3367Text1;

  @NonNull
  public final TextView g3367Text3;

  @NonNull
  public final TextView g3367Text4;

  @NonNull
  public final TextView g3367Text5;

  @NonNull
  public final TextView g3367Text6;

  @NonNull
  public final TextView g3367TextRealname;

  @NonNull
  public final TextView g3367TextRemoveuser;

  /**
   * The very object getRoot returns, since bind assigns it from the root instead of searching the
   * children.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * First of eight RelativeLayout fields, rl1 to rl6 plus rlRealname and rlRemoveuser, each
   * required by bind.
   */
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rl6;

  @NonNull
  public final RelativeLayout rlRealname;

  @NonNull
  public final RelativeLayout rlRemoveuser;

  /**
   * First of six TextViews with wy_usersafety ids; like every other field here, it is never null
   * once construction succeeds.
   */
  @NonNull
  public final TextView wyUsersafetyPhonetv;

  @NonNull
  public final TextView wyUsersafetyPwtv;

  @NonNull
  public final TextView wyUsersafetyQqtv;

  @NonNull
  public final TextView wyUsersafetyRealname;

  @NonNull
  public final TextView wyUsersafetyRemoveuser;

  @NonNull
  public final TextView wyUsersafetyWxtv;

  /**
   * Takes twenty-three views, the root plus twenty-two fields; bind is its only caller and passes
   * them in this exact order, so reordering parameters means updating that call too.
   */
  private LqSafetyLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView g3367Text1,
      @NonNull TextView g3367Text3, @NonNull TextView g3367Text4, @NonNull TextView g3367Text5,
      @NonNull TextView g3367Text6, @NonNull TextView g3367TextRealname,
      @NonNull TextView g3367TextRemoveuser, @NonNull LinearLayout main,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull RelativeLayout rl4, @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl6,
      @NonNull RelativeLayout rlRealname, @NonNull RelativeLayout rlRemoveuser,
      @NonNull TextView wyUsersafetyPhonetv, @NonNull TextView wyUsersafetyPwtv,
      @NonNull TextView wyUsersafetyQqtv, @NonNull TextView wyUsersafetyRealname,
      @NonNull TextView wyUsersafetyRemoveuser, @NonNull TextView wyUsersafetyWxtv) {
    this.rootView = rootView;
    this.g3367Text1 = g3367Text1;
    this.g3367Text3 = g3367Text3;
    this.g3367Text4 = g3367Text4;
    this.g3367Text5 = g3367Text5;
    this.g3367Text6 = g3367Text6;
    this.g3367TextRealname = g3367TextRealname;
    this.g3367TextRemoveuser = g3367TextRemoveuser;
    this.main = main;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.rlRealname = rlRealname;
    this.rlRemoveuser = rlRemoveuser;
    this.wyUsersafetyPhonetv = wyUsersafetyPhonetv;
    this.wyUsersafetyPwtv = wyUsersafetyPwtv;
    this.wyUsersafetyQqtv = wyUsersafetyQqtv;
    this.wyUsersafetyRealname = wyUsersafetyRealname;
    this.wyUsersafetyRemoveuser = wyUsersafetyRemoveuser;
    this.wyUsersafetyWxtv = wyUsersafetyWxtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqSafetyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a root with no container and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqSafetyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets its layout params apply to the root, while the
    // explicit addView below does the attaching, so true needs a non-null parent.
    View root = inflater.inflate(R.layout.lq_safety_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqSafetyLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // The order of lookups decides which id is reported when several are missing: if rl2 and
    // wy_usersafety_qqtv are both absent, only rl2 appears in the message, because the first break
    // ends the block.
    missingId: {
      id = R.id.g3367_text_1;
      TextView g3367Text1 = rootView.findViewById(id);
      if (g3367Text1 == null) {
        break missingId;
      }

      id = R.id.g3367_text_3;
      TextView g3367Text3 = rootView.findViewById(id);
      if (g3367Text3 == null) {
        break missingId;
      }

      id = R.id.g3367_text_4;
      TextView g3367Text4 = rootView.findViewById(id);
      if (g3367Text4 == null) {
        break missingId;
      }

      id = R.id.g3367_text_5;
      TextView g3367Text5 = rootView.findViewById(id);
      if (g3367Text5 == null) {
        break missingId;
      }

      id = R.id.g3367_text_6;
      TextView g3367Text6 = rootView.findViewById(id);
      if (g3367Text6 == null) {
        break missingId;
      }

      id = R.id.g3367_text_realname;
      TextView g3367TextRealname = rootView.findViewById(id);
      if (g3367TextRealname == null) {
        break missingId;
      }

      id = R.id.g3367_text_removeuser;
      TextView g3367TextRemoveuser = rootView.findViewById(id);
      if (g3367TextRemoveuser == null) {
        break missingId;
      }

      // The root view itself carries the "main" id.
      LinearLayout main = (LinearLayout) rootView;

      // id is left unchanged by the main step, since that step cannot fail; the next assignment
      // replaces it before the following lookup.
      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout rl4 = rootView.findViewById(id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl5;
      RelativeLayout rl5 = rootView.findViewById(id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.rl6;
      RelativeLayout rl6 = rootView.findViewById(id);
      if (rl6 == null) {
        break missingId;
      }

      id = R.id.rl_realname;
      RelativeLayout rlRealname = rootView.findViewById(id);
      if (rlRealname == null) {
        break missingId;
      }

      id = R.id.rl_removeuser;
      RelativeLayout rlRemoveuser = rootView.findViewById(id);
      if (rlRemoveuser == null) {
        break missingId;
      }

      id = R.id.wy_usersafety_phonetv;
      TextView wyUsersafetyPhonetv = rootView.findViewById(id);
      if (wyUsersafetyPhonetv == null) {
        break missingId;
      }

      id = R.id.wy_usersafety_pwtv;
      TextView wyUsersafetyPwtv = rootView.findViewById(id);
      if (wyUsersafetyPwtv == null) {
        break missingId;
      }

      id = R.id.wy_usersafety_qqtv;
      TextView wyUsersafetyQqtv = rootView.findViewById(id);
      if (wyUsersafetyQqtv == null) {
        break missingId;
      }

      id = R.id.wy_usersafety_realname;
      TextView wyUsersafetyRealname = rootView.findViewById(id);
      if (wyUsersafetyRealname == null) {
        break missingId;
      }

      id = R.id.wy_usersafety_removeuser;
      TextView wyUsersafetyRemoveuser = rootView.findViewById(id);
      if (wyUsersafetyRemoveuser == null) {
        break missingId;
      }

      id = R.id.wy_usersafety_wxtv;
      TextView wyUsersafetyWxtv = rootView.findViewById(id);
      if (wyUsersafetyWxtv == null) {
        break missingId;
      }

      // The same cast yields both rootView and main, so bind throws ClassCastException if the root
      // is not a LinearLayout.
      return new LqSafetyLayoutBinding((LinearLayout) rootView, g3367Text1, g3367Text3, g3367Text4,
          g3367Text5, g3367Text6, g3367TextRealname, g3367TextRemoveuser, main, rl1, rl2, rl3, rl4,
          rl5, rl6, rlRealname, rlRemoveuser, wyUsersafetyPhonetv, wyUsersafetyPwtv,
          wyUsersafetyQqtv, wyUsersafetyRealname, wyUsersafetyRemoveuser, wyUsersafetyWxtv);
    }
    // getResourceName returns the full package:type/entry form, so a missing rl3 is reported as
    // the message prefix followed by a name ending in id/rl3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
