/*
 * Handles account-and-password login: it sets up the title bar and inputs, checks that both fields
 * are filled and the agreement box is ticked, then sends a login request through UserModel. A
 * successful reply either goes straight to userAction, which stores the token and syncs user info,
 * or first through an Hd_Dialog when UserModel.isBetaTip accepts the reply's push type. Server
 * error code 100026 instead opens a confirm dialog that repeats the request with
 * phone_loginandReg2, using the same reply branching. Login taps are throttled, and the login
 * button is enabled only while the password field has text.
 */
package com.game.acceleration.WyUser;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.acceleration.R;
import com.game.acceleration.WyBean.Login;
import com.game.acceleration.bean.LoginBody;
import com.game.acceleration.WyUtil.ActivityManager;
import com.game.acceleration.util.StatisticsAction;
import com.game.acceleration.base.BaseActivity;
import com.game.acceleration.dialog.TipDialog;
import com.game.acceleration.impl.IUserLogin;
import com.game.acceleration.log.G3367Log;
import com.game.acceleration.moudle.UserModel;
import com.game.acceleration.sharsdk.ThreeLoginMoudle;
import com.game.acceleration.variablekey.WyParamsKey;
import com.game.acceleration.web.WYWeb_aty;
import com.game.basehttplib.HttpAddress;
import com.game.basehttplib.utils.IBack;
import com.game.baseuilib.title.TitleAction;
import com.game.baseuilib.toast.ToastUtils;
import com.game.baseutilslib.DoubleClickListener;
import com.game.baseutilslib.GLog;
import com.game.baseutilslib.ResultDate;
import com.game.baseutilslib.StringUtil;
import com.game.baseutilslib.TokenDataUtils;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class WYUserLogin_aty extends BaseActivity implements IUserLogin {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_shar)
    LinearLayout llShar;
    @BindView(R.id.wy_edtmobils)
    EditText wyEdtmobils;
    @BindView(R.id.g3367_img_down)
    ImageView g3367ImgDown;
    @BindView(R.id.g3367_edtpw)
    EditText g3367Edtpw;
    @BindView(R.id.g3367_eyes_img)
    ImageView g3367EyesImg;
    @BindView(R.id.wy_btn_login)
    Button wyBtnLogin;
    @BindView(R.id.tv_getgame3367pw)
    TextView tvGetgame3367pw;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.tv_gamedeviceid)
    TextView tvGamedeviceid;
    @BindView(R.id.wy_yhxy_tv)
    TextView wyYhxyTv;
    @BindView(R.id.wy_ysxy_tv)
    TextView wyYsxyTv;

    /**
     * Holds the screen's title text, which onCreate sets and passes to the title bar.
     */
    private String TAG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        TAG = "账号登录";
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lq_user_login_dialog);
        // Runs after setContentView, since the help view has to exist in the window; before that,
        // findViewById would return null and this line would throw.
        this.context.findViewById(R.id.onlick_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclick_help();
            }
        });
        // Fills the @BindView fields; every later use of main, tvGetgame3367pw, wyBtnLogin or
        // g3367Edtpw depends on this running after setContentView and before those uses.
        ButterKnife.bind(this);
        // Back closes this screen, the home and share areas are hidden, and the right-hand text
        // opens WyUserPhoneLogin_aty.
        new TitleAction(main)
                .setLlback(new DoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        finish();
                    }
                })
                .setLlhome(View.GONE)
                .setTvtitle(TAG)
                .setLlshar(View.GONE)
                .setTvright("手机登录", new DoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        context.jump(WyUserPhoneLogin_aty.class);
                    }
                });
        tvGetgame3367pw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFrogetpw();
            }
        });
        // throttleFirst passes the first click and drops any others within the following two
        // seconds. Taps at 0 s, 0.5 s and 1.9 s produce one onLogin call, and a tap at 2.1 s
        // produces a second.
        RxView.clicks(wyBtnLogin)
                .subscribeOn(AndroidSchedulers.mainThread())
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        onLogin();
                    }
                });

        g3367Edtpw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the password field drives the button: trimmed text of length zero, such as
                // three spaces, disables it, while the account field is left to onLogin's checks.
                if (s.toString().trim().length() > 0) {
                    wyBtnLogin.setEnabled(true);
                } else {
                    wyBtnLogin.setEnabled(false);
                }
            }
        });

        ThreeLoginMoudle.onLoginView(context);
    }


    @Override
    public void clearView() {

    }

    /**
     * Looks up the agreement checkbox on every call rather than through a bound field; onLogin
     * stops with a toast whenever it is unchecked.
     */
    public boolean isAgreeXy() {
        CheckBox checkBox = findViewById(R.id.fxuser_login_xy_checkbox);
        return checkBox.isChecked();
    }

    /**
     * Both agreement texts open WYWeb_aty with the chosen address in the url extra; an id other
     * than these two builds the intent but starts nothing.
     */
    @OnClick({R.id.wy_yhxy_tv, R.id.wy_ysxy_tv})
    public void onViewClicked(View view) {
        Intent msg = new Intent(context, WYWeb_aty.class);
        switch (view.getId()) {
            case R.id.wy_yhxy_tv:
                msg.putExtra("url", HttpAddress.wy_web_user_xieyi);
                context.startActivity(msg);
                break;
            case R.id.wy_ysxy_tv:
                msg.putExtra("url", HttpAddress.wy_web_user_yinsi_zhengce);
                context.startActivity(msg);
                break;
        }
    }

    /**
     * Runs from the throttled login button. The checks go in order: both fields filled, then
     * agreement ticked, and only then is the loading indicator shown, so a rejected attempt never
     * shows it.
     */
    @Override
    public void onLogin() {
        if (!onCheckEdlogin()) {
            ToastUtils.getInstance(context).showToast(getString(R.string.lq_toast_userandpwnotnull));
            return;
        }
        String wyUnames = wyEdtmobils.getText().toString().trim();
        String wyUpwords = g3367Edtpw.getText().toString().trim();
        if (StringUtil.isEmpty(wyUnames) || StringUtil.isEmpty(wyUpwords)) {
            ToastUtils.getInstance(context).showToast(getString(R.string.lq_toast_phonenotnull));
            return;
        }
        if (!isAgreeXy()) {
            ToastUtils.getInstance(context).showToast(getString(R.string.lq_toast_xytoast));
            return;
        }
        showLoading();
        // The same Login object is reused if the 100026 retry path runs, so the retry sends the
        // same account and password.
        Login login = new Login(wyUnames, wyUpwords, "", WyParamsKey.MSG_LOGIN_REGISTER.intValue());
        UserModel.getInstance().phone_loginandReg(login, new IBack<LoginBody>() {
            @Override
            public void onResponse(int code, ResultDate.HeaderBean header, LoginBody body, JsonObject obj) {
                // When isBetaTip accepts the push type, userAction runs only if the user takes the
                // dialog's ok action; its close action just dismisses the dialog, leaving the user
                // on this screen.
                if (UserModel.getInstance().isBetaTip(body.getPushType())) {
                    Hd_Dialog dialog = Hd_Dialog.newInstance("", body.getMember().getAccount());
                    dialog.setmDialogBack(new Hd_Dialog.DialogBack() {
                        @Override
                        public void close() {
                            dialog.dismiss();
                        }

                        @Override
                        public void ok(LoginBody body) {
                            userAction(body);
                            dialog.dismiss();
                        }
                    });
                    dialog.show(WYUserLogin_aty.this.context.getSupportFragmentManager());
                } else {
                    userAction(body);
                }
            }

            @Override
            public void onFailure(int code) {
                // A failed request hides the loading indicator and uploads the app log through
                // G3367Log.
                dismissLoading();
                GLog.w("一键登录onFailure,上报", 3);
                G3367Log.upload(WYUserLogin_aty.this.context.getApplication());
            }

            @Override
            public void onError(String code, String errorMsg) {
                // Only the exact string 100026 opens the confirm dialog; every other error code
                // shows errorMsg in a toast.
                if (code.equals("100026")) {
                    TipDialog dialog = TipDialog.newInstance("");
                    // Cancel only dismisses the dialog; confirm dismisses it and resends the same
                    // login through phone_loginandReg2 with its flag set to true.
                    dialog.initview(errorMsg, getString(R.string.lq_dialog_btn_cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    }, getString(R.string.lq_dialog_btn_confirm), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            UserModel.getInstance().phone_loginandReg2(login, true, new IBack<LoginBody>() {
                                @Override
                                public void onResponse(int code, ResultDate.HeaderBean header, LoginBody body, JsonObject obj) {
                                    if (UserModel.getInstance().isBetaTip(body.getPushType())) {
                                        // Unlike the first reply, the account shown here is read
                                        // from body.getAccount() rather than from the member
                                        // object.
                                        Hd_Dialog dialog = Hd_Dialog.newInstance("", body.getAccount());
                                        dialog.setmDialogBack(new Hd_Dialog.DialogBack() {
                                            @Override
                                            public void close() {
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void ok(LoginBody body) {
                                                userAction(body);
                                                dialog.dismiss();
                                            }
                                        });
                                        dialog.show(WYUserLogin_aty.this.context.getSupportFragmentManager());
                                    } else {
                                        userAction(body);
                                    }
                                }

                                @Override
                                public void onFailure(int code) {
                                    dismissLoading();
                                    GLog.w("一键登录顶掉onFailure,上报", 3);
                                    G3367Log.upload(WYUserLogin_aty.this.context.getApplication());
                                }

                                @Override
                                public void onError(String code, String errorMsg) {
                                    // An error on the retry only shows its message; there is no
                                    // second confirm dialog.
                                    ToastUtils.getInstance(WYUserLogin_aty.this.context).showToast(errorMsg);
                                }

                                @Override
                                public void onCancel(int code) {

                                }

                                @Override
                                public void onStart(int code) {

                                }
                            });
                        }
                    }, false, null);
                    dialog.show(getSupportFragmentManager());

                } else {
                    ToastUtils.getInstance(WYUserLogin_aty.this.context).showToast(errorMsg);
                }
            }

            @Override
            public void onCancel(int code) {

            }

            @Override
            public void onStart(int code) {

            }
        });
    }

    /**
     * Both branches store the token and start the user-info sync. A user type of 1 shows a fixed
     * toast and keeps this screen open; any other type closes this screen and asks ActivityManager
     * to finish WyUserPhoneLogin_aty. The statistics call runs in either case.
     */
    private void userAction(LoginBody body) {
        if (body.getUserType() == 1) {
            TokenDataUtils.getInstance().save(body.getToken()); //保存token信息
            UserModel.getInstance().httpSynchronizeUserInfo();
            ToastUtils.getInstance(context).showToast("注册成功");
        } else {
            TokenDataUtils.getInstance().save(body.getToken()); //保存token信息
            UserModel.getInstance().httpSynchronizeUserInfo();
            finish();
            ActivityManager.getInstance().finish(WyUserPhoneLogin_aty.class);
        }
        StatisticsAction.loginType(body, context);
    }

    /**
     * Opens WyUserFrogetpw_aty; wired to the forgot-password text in onCreate.
     */
    @Override
    public void onFrogetpw() {
        jump(WyUserFrogetpw_aty.class);
    }

    /**
     * Trims both fields before testing, so whitespace-only input counts as empty; returns true
     * only when StringUtil.isEmpty rejects neither value.
     */
    @Override
    public boolean onCheckEdlogin() {
        String wyUnames = wyEdtmobils.getText().toString().trim();
        String wyUpwords = g3367Edtpw.getText().toString().trim();
        return !StringUtil.isEmpty(wyUnames) && !StringUtil.isEmpty(wyUpwords);
    }
}
