/*
 * Binds the user_setting tree, whose root is a RelativeLayout, and exposes eighteen required
 * views: six g3367 text views, a log text view, a main LinearLayout, an out button, six
 * RelativeLayout rows and three SwitchView toggles. Both inflate overloads create the tree and
 * hand it to bind. bind resolves every id in field order and stops at the first missing one,
 * naming it in a NullPointerException. The constructor is private, so bind is the only way an
 * instance is made and every field is non-null.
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
import com.github.iielse.switchbutton.SwitchView;

public final class UserSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final TextView log;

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

  @NonNull
  public final SwitchView s1Switch;

  @NonNull
  public final SwitchView s2Switch;

  @NonNull
  public final SwitchView s3Switch;

  private UserSettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView g3367Text1,
      @NonNull TextView g3367Text2, @NonNull TextView g3367Text3, @NonNull TextView g3367Text4,
      @NonNull TextView g3367Text5, @NonNull TextView g3367Text6, @NonNull TextView log,
      @NonNull LinearLayout main, @NonNull Button outBtn, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4,
      @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl6, @NonNull SwitchView s1Switch,
      @NonNull SwitchView s2Switch, @NonNull SwitchView s3Switch) {
    this.rootView = rootView;
    this.g3367Text1 = g3367Text1;
    this.g3367Text2 = g3367Text2;
    this.g3367Text3 = g3367Text3;
    this.g3367Text4 = g3367Text4;
    this.g3367Text5 = g3367Text5;
    this.g3367Text6 = g3367Text6;
    this.log = log;
    this.main = main;
    this.outBtn = outBtn;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.s1Switch = s1Switch;
    this.s2Switch = s2Switch;
    this.s3Switch = s3Switch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with default layout params, leaving the caller to add getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards gives both cases the same path, so bind
    // always receives the inflated root rather than the parent. parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingBinding bind(@NonNull View rootView) {
    // Shared across all eighteen lookups. Whichever id was assigned last when a lookup yields null
    // is the one reported after the labeled block.
    int id;
    missingId: {
      // The six text views are checked first, numbered 1 to 6. If, say, g3367_text_4 is missing,
      // lookups 1 to 3 succeed and nothing from log onward is checked.
      id = R.id.g3367_text_1;
      TextView g3367Text1 = rootView.findViewById(id);
      if (g3367Text1 == null) {
        break missingId;
      }

      id = R.id.g3367_text_2;
      TextView g3367Text2 = rootView.findViewById(id);
      if (g3367Text2 == null) {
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

      id = R.id.log;
      TextView log = rootView.findViewById(id);
      if (log == null) {
        break missingId;
      }

      // main must be a LinearLayout, so it cannot be the RelativeLayout root, even though
      // findViewById would also match the root's own id.
      id = R.id.main;
      LinearLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.out_btn;
      Button outBtn = rootView.findViewById(id);
      if (outBtn == null) {
        break missingId;
      }

      // The six RelativeLayout rows rl1 to rl6 follow. Each is checked separately, so the error
      // message names the exact row that is absent.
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

      // The SwitchView toggles come last; a layout missing only s3_switch still runs the seventeen
      // earlier lookups before failing.
      id = R.id.s1_switch;
      SwitchView s1Switch = rootView.findViewById(id);
      if (s1Switch == null) {
        break missingId;
      }

      id = R.id.s2_switch;
      SwitchView s2Switch = rootView.findViewById(id);
      if (s2Switch == null) {
        break missingId;
      }

      id = R.id.s3_switch;
      SwitchView s3Switch = rootView.findViewById(id);
      if (s3Switch == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after all lookups pass, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view message.
      return new UserSettingBinding((RelativeLayout) rootView, g3367Text1, g3367Text2, g3367Text3,
          g3367Text4, g3367Text5, g3367Text6, log, main, outBtn, rl1, rl2, rl3, rl4, rl5, rl6,
          s1Switch, s2Switch, s3Switch);
    }
    // Reached only by a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
