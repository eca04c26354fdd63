/*
 * Drives a sign-in screen where the user enters a phone number and an SMS code, and the same
 * request also signs up new numbers. getHttpSms sends the phone and a typed image captcha to
 * request an SMS, then runs a 60-second countdown on its button. The login button builds a Login
 * and hands it to onReg. A successful response, possibly after a confirmation dialog, reaches
 * userAction, which saves the token and either closes the login screens or opens the password
 * dialog whose result goes to onSetPw. countdownDisposable is shared by the SMS callbacks and
 * onDestroy.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.game.acceleration.R;
import com.jalvirio.common.http.bean.BaseParams;
import com.game.acceleration.WyBean.Login;
import com.game.acceleration.bean.LoginBody;
import com.game.acceleration.bean.SendSms;
import com.game.acceleration.bean.SetPwd;
import com.game.acceleration.bean.UserBean;
import com.game.acceleration.WyUtil.ActivityManager;
import com.game.acceleration.util.StatisticsAction;
import com.game.acceleration.base.BaseActivity;
import com.game.acceleration.dialog.TipDialog;
import com.game.acceleration.impl.IReg;
import com.game.acceleration.log.G3367Log;
import com.game.acceleration.moudle.NotificationModel;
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
import com.geetest.sdk.GT3ConfigBean;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Implements IReg so its callbacks onReg and onSetPw are called straight from this screen's own
 * listeners and dialogs.
 */
public class WyUserPhoneLogin_aty extends BaseActivity implements IReg {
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
    @BindView(R.id.wy_btn_getyzm)
    Button wyBtnGetyzm;
    @BindView(R.id.wy_edtyzm)
    EditText wyEdtyzm;
    @BindView(R.id.wy_btn_phonersg)
    Button wyBtnPhonersg;
    @BindView(R.id.tv_gamedeviceid)
    TextView tvGamedeviceid;
    @BindView(R.id.main)
    FrameLayout main;
    private TitleAction mtitleaction;
    /**
     * Kept as a field so the success callback in onSetPw can dismiss the same dialog that setPW
     * opened; null until setPW runs.
     */
    private WyUserPhoneLogin_PWDialog wyUserPhoneLogin_pwDialog;
    @BindView(R.id.wy_yhxy_tv)
    TextView wyYhxyTv;
    @BindView(R.id.wy_ysxy_tv)
    TextView wyYsxyTv;
    /**
     * Holds the running SMS countdown so a send error or onDestroy can stop it; null until the
     * first successful SMS request.
     */
    private Disposable countdownDisposable;
    private GT3ConfigBean gt3ConfigBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TAG doubles as the title text given to setTvtitle below and as the argument of the
        // password dialog in setPW.
        TAG = "验证码登录";
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lq_phonelogin_aty);
        ButterKnife.bind(this);
        initView();
        // The back entry closes this screen, and the right-hand text opens the password login
        // screen through jump.
        mtitleaction = new TitleAction(main)
                .setLlback(new DoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        finish();
                    }
                })
                .setLlhome(View.GONE)
                .setTvtitle(TAG)
                .setLlshar(View.GONE)
                .setTvright(getString(R.string.lq_atyname_userlogin), new DoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        jump(WYUserLogin_aty.class);
                    }
                });

        context.findViewById(R.id.onlick_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onclick_help();
            }
        });
        ThreeLoginMoudle.onLoginView(context);
        // Passes the same MSG_LOGIN_REGISTER key that the SMS request and the Login built on the
        // login tap also carry.
        UserModel.onImgCaptcha(context, WyParamsKey.MSG_LOGIN_REGISTER);
    }

    /**
     * Read fresh on every login attempt, so unticking the agreement box blocks the next tap with a
     * toast rather than disabling the button.
     */
    public boolean isAgreeXy() {
        return ((CheckBox) findViewById(R.id.fxuser_login_xy_checkbox)).isChecked();
    }
    /**
     * Both agreement links open WYWeb_aty with a "url" extra; an id outside the two cases builds
     * the intent but starts nothing.
     */
    @OnClick({R.id.wy_yhxy_tv, R.id.wy_ysxy_tv})
    public void onViewClicked(View view) {
        Intent intent = new Intent(context, WYWeb_aty.class);
        switch (view.getId()) {
            case R.id.wy_yhxy_tv:
                intent.putExtra("url", HttpAddress.wy_web_user_xieyi);
                context.startActivity(intent);
                break;
            case R.id.wy_ysxy_tv:
                intent.putExtra("url", HttpAddress.wy_web_user_yinsi_zhengce);
                context.startActivity(intent);
                break;
        }

    }

    /**
     * Shown only from userAction when userType is 1. Closing the dialog skips setting a password
     * but still finishes this screen and WYUserLogin_aty; confirming sends the entered password
     * with the mobile of the user held by UserModel.
     */
    public void setPW() {
        wyUserPhoneLogin_pwDialog = WyUserPhoneLogin_PWDialog.newInstance(TAG);
        wyUserPhoneLogin_pwDialog.setmDialogBack(new WyUserPhoneLogin_PWDialog.DialogBack() {
            @Override
            public void close() {
                wyUserPhoneLogin_pwDialog.dismiss();
                ActivityManager.getInstance().finish(WYUserLogin_aty.class);
                finish();
            }

            @Override
            public void ok(String pw) {
                // UserModel must hold user info at this point; a null result would throw on
                // getMobile.
                UserBean userInfo = UserModel.getInstance().getUserInfo();
                SetPwd setPwd = new SetPwd(userInfo.getMobile(), pw);
                onSetPw(setPwd);
            }
        });
        wyUserPhoneLogin_pwDialog.show(getSupportFragmentManager());
    }

    private void initView() {
        // Starts disabled; the watcher on the code field below enables it once the trimmed code is
        // non-empty, so typing only spaces keeps it disabled.
        wyBtnPhonersg.setEnabled(false);
        // throttleFirst lets the first tap through and drops further taps for 2 seconds, so a
        // quick double tap sends one login request.
        RxView.clicks(wyBtnPhonersg)
                .subscribeOn(AndroidSchedulers.mainThread())//将事件传递转到主线程
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) {
                        HashMap<String, Object> data = new HashMap<>();
                        String phone = wyEdtmobils.getText().toString().trim();
                        String yzm = wyEdtyzm.getText().toString().trim();
                        // Empty phone or code is reported before the agreement check; the second
                        // Login argument is an empty string because this path signs in by code,
                        // not password.
                        if (StringUtil.isEmpty(phone) || StringUtil.isEmpty(yzm)) {
                            ToastUtils.getInstance(context).showToast(getString(R.string.demo_toast_手机号或者验证码不能为空));
                        } else {
                            // The early return sends no request and leaves the button enabled, so
                            // the user can tick the box and tap again.
                            if(!isAgreeXy()){
                                ToastUtils.getInstance(context).showToast(getString(R.string.lq_toast_xytoast));
                                return;
                            }
                            Login login = new Login(phone,
                                    "", yzm, WyParamsKey.MSG_LOGIN_REGISTER);
                            onReg(login);
                        }
                    }
                });
        wyEdtyzm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means whitespace alone never enables the login button, and clearing the
                // field disables it again.
                String yzm = s.toString().trim();
                if (yzm.length() > 0) {
                    wyBtnPhonersg.setEnabled(true);
                } else {
                    wyBtnPhonersg.setEnabled(false);

                }

            }
        });
        // Same 2-second throttle for the SMS button; getHttpSms also disables the button, so a
        // request already in flight blocks further taps.
        RxView.clicks(wyBtnGetyzm)
                .subscribeOn(AndroidSchedulers.mainThread())//将事件传递转到主线程
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) {
                        getHttpSms();
                    }
                });


    }

    /**
     * 获取短信
     */
    private void getHttpSms() {
        // Checks the image captcha before the phone number, so with both empty the captcha toast
        // is the one shown.
        String mobile = wyEdtmobils.getText().toString().trim();
        String yzm= ((TextView)context.findViewById(R.id.wy_captcha)).getText().toString().trim();
        if(StringUtil.isEmpty(yzm)){
            ToastUtils.getInstance(context).showToast(getString(R.string.lq_entimgyzm));
            return;
        }
        if (!StringUtil.isEmpty(mobile)) {
            // Disabled before the request so a second send cannot start; only a send error or the
            // end of the countdown enables it again.
            wyBtnGetyzm.setEnabled(false);
            SendSms sendSms = new SendSms(mobile, yzm,WyParamsKey.MSG_LOGIN_REGISTER);
            UserModel.getInstance().getSMS(sendSms, new IBack<String>() {

                @Override
                public void onStart(int type) {

                }

                @Override
                public void onCancel(int type) {

                }

                @Override
                public void onResponse(int type, ResultDate.HeaderBean header, String body, JsonObject result) {
                    NotificationModel.sms(context, result);
                    wyBtnGetyzm.setEnabled(false);
                    // intervalRange(0, 60, 0, 1, SECONDS) emits ticks 0 to 59 one second apart,
                    // the first at once, so the label counts from "60秒" at tick 0 down to "1秒" at
                    // tick 59; completion then restores the original label and enables the button.
                    // observeOn keeps these view updates on the main thread.
                    countdownDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(new Consumer<Long>() {
                                @Override
                                public void accept(Long tick) throws Exception {
                                    wyBtnGetyzm.setText((60 - tick) + "秒");
                                }
                            }).doOnComplete(new Action() {
                                @Override
                                public void run() throws Exception {
                                    wyBtnGetyzm.setText(getString(R.string.g3367_gforgetpw_yzm));
                                    wyBtnGetyzm.setEnabled(true);
                                }
                            }).subscribe();


                }

                @Override
                public void onError(String code, String msg) {
                    // Stops any countdown from an earlier send so it cannot relabel or re-enable
                    // the button later.
                    if (countdownDisposable != null) {
                        countdownDisposable.dispose();
                    }
                    wyBtnGetyzm.setEnabled(true);
                    ToastUtils.getInstance(context).showToast(msg);
                }

                @Override
                public void onFailure(int type) {

                }
            }, context);
        } else {
            ToastUtils.getInstance(context).showToast(getString(R.string.lq_toast_edphonestr));

        }
    }

    /**
     * Reports the login type first. Both branches save the returned token and call autoLogin
     * before the UI step; when userType is 1 the screen stays open and the password dialog is
     * shown, otherwise this screen and WYUserLogin_aty are finished.
     */
    private void userAction(LoginBody loginBody) {
        StatisticsAction.loginType(loginBody, context);
        if (loginBody.getUserType() == 1) {
            ToastUtils.getInstance(context).showToast("请输入密码");
            TokenDataUtils.getInstance().save(loginBody.getToken());
            UserModel.getInstance().autoLogin();
            setPW();
        } else {
            TokenDataUtils.getInstance().save(loginBody.getToken());
            UserModel.getInstance().autoLogin();
            finish();
            ActivityManager.getInstance().finish(WYUserLogin_aty.class);
        }
    }

    /**
     * Shows the loading indicator, then sends the phone and code through phone_loginandReg. A
     * success goes to userAction, first through Hd_Dialog when isBetaTip accepts the push type;
     * that dialog's ok hands over its own LoginBody, while close drops the result. Error code
     * 100026 asks for confirmation and resends the same Login through phone_loginandReg2 with
     * true; any other error shows its message.
     */
    @Override
    public void onReg(Login login) {
        showLoading();
        UserModel.getInstance().phone_loginandReg(login, new IBack<LoginBody>() {
            @Override
            public void onStart(int type) {

            }

            @Override
            public void onCancel(int type) {

            }

            @Override
            public void onResponse(int type, ResultDate.HeaderBean header, LoginBody body, JsonObject result) {
                if (UserModel.getInstance().isBetaTip(body.getPushType())) {
                    // Here the account comes from the nested member, while the retry path below
                    // reads it from the body itself.
                    Hd_Dialog hd_dialog = Hd_Dialog.newInstance("", body.getMember().getAccount());
                    hd_dialog.setmDialogBack(new Hd_Dialog.DialogBack() {
                        @Override
                        public void close() {
                            hd_dialog.dismiss();
                        }

                        @Override
                        public void ok(LoginBody loginbody) {
                            hd_dialog.dismiss();
                            userAction(loginbody);
                        }
                    });
                    hd_dialog.show(context.getSupportFragmentManager());
                } else {
                    userAction(body);
                }
            }

            @Override
            public void onError(String code, String msg) {
                if (code.equals("100026")) {
                    TipDialog tipDialog = TipDialog.newInstance("");
                    tipDialog.initview(msg, getString(R.string.lq_dialog_btn_cancel),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    tipDialog.dismiss();
                                }
                            }, getString(R.string.lq_dialog_btn_confirm), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    tipDialog.dismiss();
                                    // The retry reuses the Login captured by onReg, so it carries
                                    // the same phone and code; its success handling matches the
                                    // first request.
                                    UserModel.getInstance().phone_loginandReg2(login, true,
                                            new IBack<LoginBody>() {
                                                @Override
                                                public void onStart(int type) {

                                                }

                                                @Override
                                                public void onCancel(int type) {

                                                }

                                                @Override
                                                public void onResponse(int type, ResultDate.HeaderBean header, LoginBody body, JsonObject result) {
                                                    if (UserModel.getInstance().isBetaTip(body.getPushType())) {
                                                        Hd_Dialog hd_dialog = Hd_Dialog.newInstance("", body.getAccount());
                                                        hd_dialog.setmDialogBack(new Hd_Dialog.DialogBack() {
                                                            @Override
                                                            public void close() {
                                                                hd_dialog.dismiss();
                                                            }

                                                            @Override
                                                            public void ok(LoginBody loginbody) {
                                                                hd_dialog.dismiss();
                                                                userAction(loginbody);
                                                            }
                                                        });
                                                        hd_dialog.show(context.getSupportFragmentManager());
                                                    } else {
                                                        userAction(body);
                                                    }
                                                }

                                                @Override
                                                public void onError(String code, String msg) {
                                                    ToastUtils.getInstance(context).showToast(msg);
                                                }

                                                // Hides the loading indicator, logs a warning and
                                                // uploads the log, as the first request's onFailure
                                                // does.
                                                @Override
                                                public void onFailure(int type) {
                                                    dismissLoading();
                                                    GLog.w("注册2,上报", 3);
                                                    G3367Log.upload(context.getApplication());
                                                }
                                            });
                                }
                            }, false, null);
                    tipDialog.show(getSupportFragmentManager());

                } else {
                    ToastUtils.getInstance(context).showToast(msg);
                }
            }

            // A transport failure logs a warning, uploads the collected log with the application
            // context and hides the loading indicator.
            @Override
            public void onFailure(int type) {
                GLog.w("注册,上报", 3);
                G3367Log.upload(context.getApplication());
                dismissLoading();
            }
        });
    }

    /**
     * Required by IReg; this screen signs in through onReg, so nothing is done here.
     */
    @Override
    public void onLogin() {

    }

    /**
     * Disposing stops the remaining countdown ticks, which would otherwise keep setting text on
     * this screen's button after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Sends the new password through resetPwd while the loading indicator shows. On success the
     * password dialog is dismissed and both this screen and WYUserLogin_aty are finished; an error
     * shows the server message and leaves the dialog open for another try.
     */
    @Override
    public void onSetPw(BaseParams.body pw) {
        showLoading();
        UserModel.getInstance().resetPwd(pw, new IBack<String>() {
            @Override
            public void onStart(int type) {

            }

            @Override
            public void onCancel(int type) {

            }

            @Override
            public void onResponse(int type, ResultDate.HeaderBean header, String body, JsonObject result) {
                // Null-checked because the dialog field is set only by setPW.
                if (wyUserPhoneLogin_pwDialog != null) {
                    wyUserPhoneLogin_pwDialog.dismiss();
                }
                finish();
                ActivityManager.getInstance().finish(WYUserLogin_aty.class);
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtils.getInstance(context).showToast(msg);
            }

            @Override
            public void onFailure(int type) {
                dismissLoading();
            }
        });


    }

}
