/*
 * Holds the inflated gamelib_tab_item tree with typed references to its ConstraintLayout root and
 * four child views. Both inflate overloads build the tree and pass it to bind. bind finds each
 * child by id and calls the private constructor only after all four are found. Otherwise it throws
 * a NullPointerException naming the first id that was missing.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;

public final class GamelibTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView sepline;

  @NonNull
  public final TextView tabText;

  private GamelibTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImg,
      @NonNull LinearLayout layout, @NonNull ImageView sepline, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.layout = layout;
    this.sepline = sepline;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamelibTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamelibTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own root rather than parent,
    // and parent only supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.gamelib_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamelibTabItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iconImg;
      ImageView iconImg = (ImageView) rootView.findViewById(id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = (LinearLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.sepline;
      ImageView sepline = (ImageView) rootView.findViewById(id);
      if (sepline == null) {
        break missingId;
      }

      id = R.id.tabText;
      TextView tabText = (TextView) rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      return new GamelibTabItemBinding((ConstraintLayout) rootView, iconImg, layout, sepline,
          tabText);
    }
    // id still holds the failed lookup: if iconImg is found but layout is not, id is R.id.layout,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
