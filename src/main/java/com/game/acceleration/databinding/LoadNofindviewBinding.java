/*
 * Holds the inflated load_nofindview tree with references to its LinearLayout root, a Button and a
 * TextView. The inflate overloads build the tree from R.layout.load_nofindview and pass it to
 * bind. bind checks button1 before textView1 and builds the binding only after both are found.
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

import com.game.acceleration.R;

public final class LoadNofindviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final TextView textView1;

  private LoadNofindviewBinding(@NonNull LinearLayout rootView, @NonNull Button button1,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.button1 = button1;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadNofindviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadNofindviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here but never true lets the inflater return the inflated root rather than
    // parent. Attaching then needs parent to be non-null.
    View root = inflater.inflate(R.layout.load_nofindview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadNofindviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button1;
      Button button1 = (Button) rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      return new LoadNofindviewBinding((LinearLayout) rootView, button1, textView1);
    }
    // If textView1 alone is missing, id is R.id.textView1, and getResourceName turns it into the
    // name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
