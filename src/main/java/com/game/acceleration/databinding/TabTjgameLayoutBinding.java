/*
 * Exposes the tab_tjgame_layout views: an empty-state LinearLayout, a CustomRecyclerView, a retry
 * button and a text view under a RelativeLayout root. inflate creates the tree and bind resolves
 * each view by ID. bind throws a NullPointerException naming the first absent ID, and otherwise
 * returns a binding holding all four plus the root.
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

import com.jalvirio.common.widget.CustomRecyclerView;
import com.game.acceleration.R;

public final class TabTjgameLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final TextView textView1;

  private TabTjgameLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull CustomRecyclerView recyclerView,
      @NonNull Button retryBtn, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.retryBtn = retryBtn;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTjgameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTjgameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build matching layout params. Attaching is done
    // separately below, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_tjgame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTjgameLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go emptyLayout, recyclerView, retryBtn, textView1. The first null one ends the
    // block, with its ID left in id for the message.
    missingId: {
      id = R.id.emptyLayout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The view found under this ID is assigned to CustomRecyclerView, so the element with this
      // ID must be of that type.
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      Button retryBtn = rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, otherwise
      // ClassCastException is thrown after all lookups have passed.
      return new TabTjgameLayoutBinding((RelativeLayout) rootView, emptyLayout, recyclerView,
          retryBtn, textView1);
    }
    // Builds the error text from the resource name of id. For example, a missing retry button
    // yields a message ending in id/retryBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
