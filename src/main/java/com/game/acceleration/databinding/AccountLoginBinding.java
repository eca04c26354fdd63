/*
 * Binds the views of the account login layout to typed fields. A caller either inflates the layout
 * through an inflate method or passes an existing root to bind. Both paths end in bind, which
 * finds each required view by id and wraps the three included sub-layouts in their own bindings.
 * It fails at once, naming the first id it cannot find.
 */
package com.game.acceleration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.acceleration.R;

public final class AccountLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText g3367Edtpw;

  @NonNull
  public final ImageView g3367EyesImg;

  @NonNull
  public final ImageView g3367ImgDown;

  /**
   * This is the binding for an included sub-layout; its own bind call checks the children inside
   * it.
   */
  @NonNull
  public final LqVHelpBinding helpLayout;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TitlelayoutBinding titleLayout;

  @NonNull
  public final TextView tvGetgame3367pw;

  @NonNull
  public final Button wyBtnLogin;

  @NonNull
  public final EditText wyEdtmobils;

  @NonNull
  public final LqVXieyiBinding xieyiLayout;

  /**
   * The constructor is private, so instances come only from bind, and only after every argument
   * has been found.
   */
  private AccountLoginBinding(@NonNull RelativeLayout rootView, @NonNull EditText g3367Edtpw,
      @NonNull ImageView g3367EyesImg, @NonNull ImageView g3367ImgDown,
      @NonNull LqVHelpBinding helpLayout, @NonNull LinearLayout main,
      @NonNull TitlelayoutBinding titleLayout, @NonNull TextView tvGetgame3367pw,
      @NonNull Button wyBtnLogin, @NonNull EditText wyEdtmobils,
      @NonNull LqVXieyiBinding xieyiLayout) {
    this.rootView = rootView;
    this.g3367Edtpw = g3367Edtpw;
    this.g3367EyesImg = g3367EyesImg;
    this.g3367ImgDown = g3367ImgDown;
    this.helpLayout = helpLayout;
    this.main = main;
    this.titleLayout = titleLayout;
    this.tvGetgame3367pw = tvGetgame3367pw;
    this.wyBtnLogin = wyBtnLogin;
    this.wyEdtmobils = wyEdtmobils;
    this.xieyiLayout = xieyiLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params, and
    // attaching is then done by addView. This keeps the inflate-and-bind path the same in both
    // cases. If attachToParent is true and the parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so a break out of this block leaves id naming the
    // first view that was not found. The lookup order decides which id is reported when several
    // views are absent.
    missingId: {
      id = R.id.g3367_edtpw;
      EditText g3367Edtpw = rootView.findViewById(id);
      if (g3367Edtpw == null) {
        break missingId;
      }

      id = R.id.g3367_eyes_img;
      ImageView g3367EyesImg = rootView.findViewById(id);
      if (g3367EyesImg == null) {
        break missingId;
      }

      id = R.id.g3367_img_down;
      ImageView g3367ImgDown = rootView.findViewById(id);
      if (g3367ImgDown == null) {
        break missingId;
      }

      id = R.id.helpLayout;
      View helpLayout = rootView.findViewById(id);
      if (helpLayout == null) {
        break missingId;
      }
      // Included layouts are looked up as plain Views and then wrapped; the nested bind throws on
      // its own for any child it needs.
      LqVHelpBinding binding_helpLayout = LqVHelpBinding.bind(helpLayout);

      id = R.id.main;
      LinearLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitlelayoutBinding binding_titleLayout = TitlelayoutBinding.bind(titleLayout);

      id = R.id.tv_getgame3367pw;
      TextView tvGetgame3367pw = rootView.findViewById(id);
      if (tvGetgame3367pw == null) {
        break missingId;
      }

      id = R.id.wy_btn_login;
      Button wyBtnLogin = rootView.findViewById(id);
      if (wyBtnLogin == null) {
        break missingId;
      }

      id = R.id.wy_edtmobils;
      EditText wyEdtmobils = rootView.findViewById(id);
      if (wyEdtmobils == null) {
        break missingId;
      }

      id = R.id.xieyiLayout;
      View xieyiLayout = rootView.findViewById(id);
      if (xieyiLayout == null) {
        break missingId;
      }
      LqVXieyiBinding binding_xieyiLayout = LqVXieyiBinding.bind(xieyiLayout);

      // The root is cast to RelativeLayout, so binding a root of another type fails with
      // ClassCastException.
      return new AccountLoginBinding((RelativeLayout) rootView, g3367Edtpw, g3367EyesImg,
          g3367ImgDown, binding_helpLayout, main, binding_titleLayout, tvGetgame3367pw, wyBtnLogin,
          wyEdtmobils, binding_xieyiLayout);
    }
    // This turns the numeric id into its package:type/entry resource name, so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
