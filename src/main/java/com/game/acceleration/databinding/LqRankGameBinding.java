/*
 * Wraps the lq_rank_game layout, whose LinearLayout root holds an empty-state LinearLayout, a
 * CustomRecyclerView, a retry button and a text view. Inflation and direct binding share one path:
 * inflate builds the view tree, and bind resolves the four children into final fields, or throws
 * naming the first id it could not find. The resulting object only holds references; it keeps no
 * other state.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvirio.common.widget.CustomRecyclerView;
import com.game.acceleration.R;

/**
 * View binding for lq_rank_game.xml.
 */
public final class LqRankGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * Typed as CustomRecyclerView, so the view carrying this id must be that class or a subclass, or
   * the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final TextView textView1;

  /**
   * Private; bind is the only caller and passes only views it has null-checked.
   */
  private LqRankGameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLayout,
      @NonNull CustomRecyclerView recyclerView, @NonNull Button retryBtn,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.retryBtn = retryBtn;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqRankGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqRankGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout_ attributes be read, while
    // the explicit addView below keeps control of attachment.
    View root = inflater.inflate(R.layout.lq_rank_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqRankGameBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // id is updated before each lookup, so when a break leaves this block, id names the view that
    // was just missing, for example retryBtn.
    missingId: {
      id = R.id.emptyLayout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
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

      // The root must be a LinearLayout; any other type fails this cast.
      return new LqRankGameBinding((LinearLayout) rootView, emptyLayout, recyclerView, retryBtn,
          textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
