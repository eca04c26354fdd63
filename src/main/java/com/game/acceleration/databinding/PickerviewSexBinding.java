/*
 * Binds the pickerview_sex layout: one WheelView and an inner LinearLayout under a LinearLayout
 * root. inflate builds the tree and bind looks up both views by ID. bind throws a
 * NullPointerException naming the first missing one, and otherwise returns the binding.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.game.acceleration.R;

public final class PickerviewSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final LinearLayout optionspicker;

  private PickerviewSexBinding(@NonNull LinearLayout rootView, @NonNull WheelView options1,
      @NonNull LinearLayout optionspicker) {
    this.rootView = rootView;
    this.options1 = options1;
    this.optionspicker = optionspicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The optional attach below needs parent to be non-null.
    View root = inflater.inflate(R.layout.pickerview_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewSexBinding bind(@NonNull View rootView) {
    int id;
    // options1 is checked before optionspicker, so if both are missing, the message names
    // options1.
    missingId: {
      id = R.id.options1;
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PickerviewSexBinding((LinearLayout) rootView, options1, optionspicker);
    }
    // id still holds the ID of the failed lookup, which is turned into its resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
