/*
 * Gives typed access to a layout whose root is a LinearLayout. It holds two buttons, the
 * LinearLayout emptyLayout, a RelativeLayout, a CustomRecyclerView and two text views, plus a
 * nested TitlelayoutBinding for the included titleLayout view and the root itself under llMain.
 * inflate inflates the layout and passes the root to bind. bind checks eight ids in order, binds
 * the included view through TitlelayoutBinding.bind, and builds the instance only when everything
 * is found. The first missing id ends the search with a NullPointerException naming it.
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

public final class LqLocalGamelistBinding implements ViewBinding {
  /**
   * Same object as llMain; both are the passed root cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final TextView textView1;

  /**
   * Nested binding over the included view found under R.id.titleLayout; that view's children are
   * reached through it.
   */
  @NonNull
  public final TitlelayoutBinding titleLayout;

  @NonNull
  public final TextView tv;

  private LqLocalGamelistBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull LinearLayout emptyLayout, @NonNull LinearLayout llMain, @NonNull RelativeLayout main,
      @NonNull CustomRecyclerView recyclerView, @NonNull Button retryBtn,
      @NonNull TextView textView1, @NonNull TitlelayoutBinding titleLayout, @NonNull TextView tv) {
    this.rootView = rootView;
    this.btn = btn;
    this.emptyLayout = emptyLayout;
    this.llMain = llMain;
    this.main = main;
    this.recyclerView = recyclerView;
    this.retryBtn = retryBtn;
    this.textView1 = textView1;
    this.titleLayout = titleLayout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqLocalGamelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqLocalGamelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate returns this layout's own root, as bind requires; parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.lq_local_gamelist, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqLocalGamelistBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root view, so llMain is the same
      // object getRoot() returns.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.main;
      RelativeLayout main = rootView.findViewById(id);
      if (main == null) {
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

      id = R.id.titleLayout;
      // Kept as a plain View; only the existence of the id is checked before the nested bind.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Any exception the nested bind throws is not caught and leaves this method as is.
      TitlelayoutBinding binding_titleLayout = TitlelayoutBinding.bind(titleLayout);

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new LqLocalGamelistBinding((LinearLayout) rootView, btn, emptyLayout, llMain, main,
          recyclerView, retryBtn, textView1, binding_titleLayout, tv);
    }
    // Example: btn and emptyLayout are found but main is absent; id is R.id.main, and its resource
    // name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
