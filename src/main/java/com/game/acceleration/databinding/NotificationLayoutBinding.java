/*
 * Gives typed access to the notification_layout views: a button, an image and a text view under a
 * RelativeLayout root. Both inflate methods create the tree and hand it to bind. bind looks up
 * each view by ID and fails fast with a NullPointerException if any of them is absent.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;

public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView textView1;

  private NotificationLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
      @NonNull ImageView img, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.btn = btn;
    this.img = img;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout params here, not to attach. That lets the caller
    // choose attachment separately, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn, img, textView1. If several views are missing, only the first
    // in that order is named.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout, otherwise this cast throws ClassCastException
      // even when all three children were found.
      return new NotificationLayoutBinding((RelativeLayout) rootView, btn, img, textView1);
    }
    // id holds the ID of the lookup that broke out. Its resource name makes the exception message
    // point at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
