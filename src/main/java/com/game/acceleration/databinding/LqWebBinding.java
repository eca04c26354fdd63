/*
 * Wraps the lq_web layout, a LinearLayout root containing another LinearLayout and a WebView. The
 * inflate overloads inflate the layout and delegate to bind. bind looks up ll and webview by ID,
 * throws naming the first missing one, and uses the root itself as main.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;

public final class LqWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  /**
   * Same object as the root, because bind, the only caller of the constructor, passes rootView
   * here, so main and getRoot() always return one view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final WebView webview;

  private LqWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout main, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ll = ll;
    this.main = main;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LqWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LqWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.lq_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LqWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // No lookup is done here: main is the root cast to LinearLayout, so this step cannot fail
      // and leaves id unchanged between the two lookups.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.webview;
      WebView webview = (WebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Both lookups succeeded; the root and main share the same reference.
      return new LqWebBinding((LinearLayout) rootView, ll, main, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
