/*
 * Binds sdk_v_spacing, whose root is itself a TextView with no child views looked up. Because bind
 * only checks for null and casts, it never throws the missing-ID error the other bindings use.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;

import java.util.Objects;

public final class SdkVSpacingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SdkVSpacingBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkVSpacingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkVSpacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, and a true attachToParent adds the view below, so it
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.sdk_v_spacing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkVSpacingBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message rootView here, before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the view passed in is not a TextView.
    return new SdkVSpacingBinding((TextView) rootView);
  }
}
