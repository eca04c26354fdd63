/*
 * Binds one list row: an image, a name, a type label and an action text, with the row's root
 * exposed twice, as the root and as item. Bind looks up the four children by id and throws
 * NullPointerException naming the first one that is missing.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;

public final class CommonListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView itemBtn;

  @NonNull
  public final TextView itmeName;

  @NonNull
  public final TextView itmeType;

  private CommonListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull RelativeLayout item, @NonNull TextView itemBtn, @NonNull TextView itmeName,
      @NonNull TextView itmeType) {
    this.rootView = rootView;
    this.img = img;
    this.item = item;
    this.itemBtn = itemBtn;
    this.itmeName = itmeName;
    this.itmeType = itmeType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a container with attach set to false gives the row its layout params without adding
    // it. addView runs only when attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.common_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so the error path below can name the missing view.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // item is the root itself, so it needs no id lookup and cannot fail. item and getRoot()
      // return the same object, and a root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.item_btn;
      TextView itemBtn = rootView.findViewById(id);
      if (itemBtn == null) {
        break missingId;
      }

      id = R.id.itme_name;
      TextView itmeName = rootView.findViewById(id);
      if (itmeName == null) {
        break missingId;
      }

      id = R.id.itme_type;
      TextView itmeType = rootView.findViewById(id);
      if (itmeType == null) {
        break missingId;
      }

      return new CommonListItemBinding((RelativeLayout) rootView, img, item, itemBtn, itmeName,
          itmeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
