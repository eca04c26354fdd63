/*
 * Gives typed access to five child views of an inflated layout whose root is a LinearLayout. Both
 * inflate methods inflate that layout and pass the root to bind. bind finds each child by id in
 * order and constructs the binding only if none is missing; the first id not found makes it throw
 * a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;

public final class LqGameTabTjgameChilditemBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so a root that is not a LinearLayout throws
   * ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idBookImage;

  @NonNull
  public final TextView idBookName;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView itemBtn;

  @NonNull
  public final TextView itmeType;

  private LqGameTabTjgameChilditemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idBookImage, @NonNull TextView idBookName, @NonNull LinearLayout item,
      @NonNull TextView itemBtn, @NonNull TextView itmeType) {
    this.rootView = rootView;
    this.idBookImage = idBookImage;
    this.idBookName = idBookName;
    this.item = item;
    this.itemBtn = itemBtn;
    this.itmeType = itmeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqGameTabTjgameChilditemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqGameTabTjgameChilditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than parent.
    View root = inflater.inflate(R.layout.lq_game_tab_tjgame_childitem, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqGameTabTjgameChilditemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // A view with the right id but another class fails the implicit cast of findViewById's generic
    // return with ClassCastException, not the missing-id error.
    missingId: {
      id = R.id.id_book_image;
      ImageView idBookImage = rootView.findViewById(id);
      if (idBookImage == null) {
        break missingId;
      }

      id = R.id.id_book_name;
      TextView idBookName = rootView.findViewById(id);
      if (idBookName == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.item_btn;
      TextView itemBtn = rootView.findViewById(id);
      if (itemBtn == null) {
        break missingId;
      }

      id = R.id.itme_type;
      TextView itmeType = rootView.findViewById(id);
      if (itmeType == null) {
        break missingId;
      }

      return new LqGameTabTjgameChilditemBinding((LinearLayout) rootView, idBookImage, idBookName,
          item, itemBtn, itmeType);
    }
    // Example: if only itme_type is absent, all four earlier lookups succeed and the message
    // carries the itme_type resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
