/*
 * Binds the wywebview tree: a LinearLayout root holding an inner LinearLayout, a top ProgressBar
 * and the imported SDK WebView. inflate builds the tree and bind fills the fields. bind looks up
 * ll, top_progress and webview by id and throws on the first absent one, while main is taken from
 * the root itself rather than looked up.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;
import com.tencent.smtt.sdk.WebView;

public final class WywebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar topProgress;

  @NonNull
  public final WebView webview;

  private WywebviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout main, @NonNull ProgressBar topProgress, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ll = ll;
    this.main = main;
    this.topProgress = topProgress;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WywebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WywebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind receives this layout's root, not the
    // parent; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.wywebview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WywebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // The root view itself carries the "main" id.
      LinearLayout main = (LinearLayout) rootView;

      // main is taken directly rather than searched for, so it can never trigger the missing-view
      // exception, and main and getRoot() return the same object.
      id = R.id.top_progress;
      ProgressBar topProgress = rootView.findViewById(id);
      if (topProgress == null) {
        break missingId;
      }

      id = R.id.webview;
      // The lookup must yield the imported SDK WebView type; a view of another class carrying this
      // id fails here with ClassCastException.
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new WywebviewBinding((LinearLayout) rootView, ll, main, topProgress, webview);
    }
    // Only ll, top_progress or webview can be named here, since main is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
