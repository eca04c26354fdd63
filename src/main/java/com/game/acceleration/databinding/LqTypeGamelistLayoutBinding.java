/*
 * Binds the lq_type_gamelist_layout resource to typed fields. The root LinearLayout is exposed
 * both through getRoot and through the field main, alongside one child, recyclerView, found by id.
 * bind throws a NullPointerException naming recyclerView if that child is absent.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvirio.common.widget.CustomRecyclerView;
import com.game.acceleration.R;

/**
 * Only bind creates instances, through the private constructor.
 */
public final class LqTypeGamelistLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final CustomRecyclerView recyclerView;

  /**
   * main and rootView receive the same object, so binding.main == binding.getRoot().
   */
  private LqTypeGamelistLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull CustomRecyclerView recyclerView) {
    this.rootView = rootView;
    this.main = main;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqTypeGamelistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqTypeGamelistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the inflated root, not the
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.lq_type_gamelist_layout, parent, false);
    // A null parent with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqTypeGamelistLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the "main" layout.
    LinearLayout main = (LinearLayout) rootView;

    // Because the cast above runs first, a root that is not a LinearLayout fails with
    // ClassCastException before recyclerView is ever looked up.
    int id;
    missingId: {
      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LqTypeGamelistLayoutBinding((LinearLayout) rootView, main, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
