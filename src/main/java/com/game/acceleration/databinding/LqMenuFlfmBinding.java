/*
 * Wraps the inflated lq_menu_flfm layout, whose root must be a RelativeLayout, and exposes its one
 * CustomRecyclerView. Both inflate overloads build the view tree and then call bind. bind also
 * accepts an existing tree, looks the child up by id, and fails at once if the child is absent.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvirio.common.widget.CustomRecyclerView;
import com.game.acceleration.R;

public final class LqMenuFlfmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  private LqMenuFlfmBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqMenuFlfmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqMenuFlfmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the returned view is the layout's own root, not the
    // parent. Attaching is done by hand below. When attachToParent is true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.lq_menu_flfm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqMenuFlfmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      CustomRecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      return new LqMenuFlfmBinding((RelativeLayout) rootView, recyclerView);
    }
    // Reached only through the break, so id holds the resource id of the view that was not found.
    // Its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
