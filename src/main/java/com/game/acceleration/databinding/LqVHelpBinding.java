/*
 * Wraps the lq_v_help layout, a LinearLayout root holding one TextView, helpTxt. The inflate
 * overloads inflate the layout and delegate to bind, which throws NullPointerException if helpTxt
 * is absent.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;

public final class LqVHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView helpTxt;

  private LqVHelpBinding(@NonNull LinearLayout rootView, @NonNull TextView helpTxt) {
    this.rootView = rootView;
    this.helpTxt = helpTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqVHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches through addView rather than the inflater so that the inflated root is what reaches
   * bind. A null parent with attachToParent true fails there.
   */
  @NonNull
  public static LqVHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.lq_v_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, any failure necessarily reports R.id.helpTxt; the root must be a
   * LinearLayout for the cast.
   */
  @NonNull
  public static LqVHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.helpTxt;
      TextView helpTxt = (TextView) rootView.findViewById(id);
      if (helpTxt == null) {
        break missingId;
      }

      return new LqVHelpBinding((LinearLayout) rootView, helpTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
