/*
 * Gives typed access to the views of the lq_user_safety_aty layout, whose root is a LinearLayout.
 * Both inflate overloads inflate that layout and pass the result to bind, which can also be called
 * directly on a tree inflated elsewhere. bind looks up every required child by ID in a fixed order
 * and stops at the first one it cannot find. Only when all are present does it call the private
 * constructor. The resulting object holds final references, so it stays tied to the one view tree
 * it was built from.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;

public final class LqUserSafetyAtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView g3367Text1;

  @NonNull
  public final TextView g3367Text2;

  @NonNull
  public final TextView g3367Text3;

  @NonNull
  public final TextView g3367Text4;

  @NonNull
  public final TextView g3367Text5;

  @NonNull
  public final TextView g3367Text6;

  /**
   * Same object as the root: bind assigns rootView here instead of searching by ID, so main and
   * getRoot() return one view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Button outBtn;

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

  private LqUserSafetyAtyBinding(@NonNull LinearLayout rootView, @NonNull TextView g3367Text1,
      @NonNull TextView g3367Text2, @NonNull TextView g3367Text3, @NonNull TextView g3367Text4,
      @NonNull TextView g3367Text5, @NonNull TextView g3367Text6, @NonNull LinearLayout main,
      @NonNull Button outBtn, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4, @NonNull RelativeLayout rl5,
      @NonNull RelativeLayout rl6) {
    this.rootView = rootView;
    this.g3367Text1 = g3367Text1;
    this.g3367Text2 = g3367Text2;
    this.g3367Text3 = g3367Text3;
    this.g3367Text4 = g3367Text4;
    this.g3367Text5 = g3367Text5;
    this.g3367Text6 = g3367Text6;
    this.main = main;
    this.outBtn = outBtn;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqUserSafetyAtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so it can build layout params for the root. Attaching is
   * left to addView so that inflate returns the layout root, not the parent, which bind requires.
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static LqUserSafetyAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lq_user_safety_aty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null from any lookup breaks out of the labeled block with id still holding that lookup's ID,
   * so the exception names the first missing view. The root must be a LinearLayout, or the casts
   * throw ClassCastException.
   */
  @NonNull
  public static LqUserSafetyAtyBinding bind(@NonNull View rootView) {
    // Declared outside the block so the failure path after it can read the last ID tried.
    int id;
    missingId: {
      id = R.id.g3367_text_1;
      TextView g3367Text1 = (TextView) rootView.findViewById(id);
      if (g3367Text1 == null) {
        break missingId;
      }

      id = R.id.g3367_text_2;
      TextView g3367Text2 = (TextView) rootView.findViewById(id);
      if (g3367Text2 == null) {
        break missingId;
      }

      id = R.id.g3367_text_3;
      TextView g3367Text3 = (TextView) rootView.findViewById(id);
      if (g3367Text3 == null) {
        break missingId;
      }

      id = R.id.g3367_text_4;
      TextView g3367Text4 = (TextView) rootView.findViewById(id);
      if (g3367Text4 == null) {
        break missingId;
      }

      id = R.id.g3367_text_5;
      TextView g3367Text5 = (TextView) rootView.findViewById(id);
      if (g3367Text5 == null) {
        break missingId;
      }

      id = R.id.g3367_text_6;
      TextView g3367Text6 = (TextView) rootView.findViewById(id);
      if (g3367Text6 == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step cannot fail.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.out_btn;
      Button outBtn = (Button) rootView.findViewById(id);
      if (outBtn == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = (RelativeLayout) rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = (RelativeLayout) rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = (RelativeLayout) rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout rl4 = (RelativeLayout) rootView.findViewById(id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl5;
      RelativeLayout rl5 = (RelativeLayout) rootView.findViewById(id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.rl6;
      RelativeLayout rl6 = (RelativeLayout) rootView.findViewById(id);
      if (rl6 == null) {
        break missingId;
      }

      // Reached only when all thirteen ID lookups found a view.
      return new LqUserSafetyAtyBinding((LinearLayout) rootView, g3367Text1, g3367Text2, g3367Text3,
          g3367Text4, g3367Text5, g3367Text6, main, outBtn, rl1, rl2, rl3, rl4, rl5, rl6);
    }
    // getResourceName gives the full package:type/entry name, so a missing out_btn shows up as a
    // name ending in id/out_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
