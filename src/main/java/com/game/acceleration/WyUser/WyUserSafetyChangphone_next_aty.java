/*
 * Screen for the second step of changing the account's phone number: the user enters a new number,
 * an image captcha and an SMS code, then submits them to bind the number. On creation it binds
 * views, sets up the title bar and requests the image captcha. The get-code button calls
 * getHttpSms, which sends the SMS request and, on success, runs a 60-second countdown held in
 * countdownDisposable; onDestroy disposes that countdown. The submit button is enabled only while
 * the code field has text and calls onBindNewPhone, which saves the new mobile into the cached
 * user and returns to a fresh safety screen. The IReg callbacks onReg and onSetPw handle phone
 * registration and password setting through UserModel.
 */
package com.game.acceleration.WyUser;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.acceleration.R;
import com.jalvirio.common.http.bean.BaseParams;
import com.game.acceleration.WyBean.Login;
import com.game.acceleration.bean.LoginBody;
import com.game.acceleration.WyBean.ModifyBindParmams;
import com.game.acceleration.bean.SendSms;
import com.game.acceleration.bean.SetPwd;
import com.game.acceleration.bean.UserBean;
import com.game.acceleration.WyUtil.ActivityManager;
import com.game.acceleration.util.StatisticsAction;
import com.game.acceleration.base.BaseActivity;
import com.game.acceleration.dialog.TipDialog;
import com.game.acceleration.impl.IReg;
import com.game.acceleration.moudle.NotificationModel;
import com.game.acceleration.moudle.UserModel;
import com.game.acceleration.onelogin.OneLoginUtils;
import com.game.acceleration.variablekey.WyParamsKey;
import com.game.basehttplib.utils.IBack;
import com.game.baseuilib.title.TitleAction;
import com.game.baseuilib.toast.ToastUtils;
import com.game.baseutilslib.DoubleClickListener;
import com.game.baseutilslib.ResultDate;
import com.game.baseutilslib.StringUtil;
import com.game.baseutilslib.TokenDataUtils;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Implements IReg so that registration and password-setting results are handled through onReg and
 * onSetPw.
 */
public class WyUserSafetyChangphone_next_aty extends BaseActivity implements IReg {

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
    @BindView(R.id.main)
    FrameLayout main;
    @BindView(R.id.wy_edtmobils)
    EditText wyEdtmobils;
    @BindView(R.id.wy_btn_getyzm)
    Button wyBtnGetyzm;
    @BindView(R.id.wy_edtyzm)
    EditText wyEdtyzm;
    @BindView(R.id.wy_btn_phonersg)
    Button wyBtnPhonersg;
    private TitleAction mtitleaction;
    /**
     * Handle to the running SMS countdown; it stays null until the first successful send and is
     * disposed on an SMS error or on destroy.
     */
    private Disposable countdownDisposable;

    /**
     * Password dialog opened by setPW; it is kept so onSetPw can dismiss it after a successful
     * reset, and it is null until setPW runs.
     */
    private WyUserPhoneLogin_PWDialog wyUserPhoneLogin_pwDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate; the same text is then used as the title and as the
        // password dialog's argument.
        TAG = "更换手机号";
        super.onCreate(savedInstanceState);
        OneLoginUtils.init(context.getApplication());
        setContentView(R.layout.lq_safety_changephone_next_aty);
        // Binding must follow setContentView so the ids exist, and initView must follow binding
        // because it uses the bound fields.
        ButterKnife.bind(this);

        initView();
        // Back finishes the screen; 8, the value of View.GONE, is passed for the home and share
        // entries.
        mtitleaction = new TitleAction(main).setLlback(new DoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        }).setLlhome(8).setTvtitle(TAG).setLlshar(8);
//图形验证码
        UserModel.onImgCaptcha(context, WyParamsKey.MSG_BIND_PHONE);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the countdown ticks so they no longer set text on the button after the
        // screen is gone; the field is null if no code was sent.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * 设置密码
     */
    public void setPW() {
        // The dialog's ok callback builds a SetPwd from the cached user's mobile plus the typed
        // password and passes it to onSetPw; close only dismisses the dialog.
        wyUserPhoneLogin_pwDialog = WyUserPhoneLogin_PWDialog.newInstance(TAG);
        wyUserPhoneLogin_pwDialog.setmDialogBack(new WyUserPhoneLogin_PWDialog.DialogBack() {

            @Override
            public void close() {
                wyUserPhoneLogin_pwDialog.dismiss();
            }

            @Override
            public void ok(String pw) {
                UserBean bean = UserModel.getInstance().getUserInfo();
                SetPwd fp = new SetPwd(bean.getMobile(), pw);
                onSetPw(fp);
            }
        });

        wyUserPhoneLogin_pwDialog.show(getSupportFragmentManager());
    }

    /**
     * 绑定新手机号
     */
    private void onBindNewPhone() {
        Map<String, String> parmas = new HashMap<>();
        // Both fields are trimmed, so input made only of spaces counts as empty and stops the
        // request with a toast.
        String phone = wyEdtmobils.getText().toString().trim();
        String yzm = wyEdtyzm.getText().toString().trim();

        if (StringUtil.isEmpty(phone) || StringUtil.isEmpty(yzm)) {
            ToastUtils.getInstance(context).showToast(getString(R.string.demo_toast_手机号或者验证码不能为空));
            return;
        }
        // The same MSG_BIND_PHONE key is used for the image captcha, the SMS request and this bind
        // request.
        ModifyBindParmams params = new ModifyBindParmams(phone, yzm, WyParamsKey.MSG_BIND_PHONE);

        UserModel.getInstance().httpModifyBind(params, new IBack<String>() {
            @Override
            public void onResponse(int apiKey, ResultDate.HeaderBean headerBean, String data, JsonObject object) {
                // On success the new number is written into the cached user before saving, so
                // later reads of the user info return it.
                UserBean bean = UserModel.getInstance().getUserInfo();
                bean.setMobile(phone);
                UserModel.getInstance().saveUserInfo(bean);

                // Closes both the safety screen and the first change-phone step, then starts a new
                // WYUserSafety_aty and finishes this one, leaving a fresh safety screen in their
                // place.
                ActivityManager.getInstance().finish(WYUserSafety_aty.class);
                ActivityManager.getInstance().finish(WyUserSafetyChangephone_aty.class);
                jump(WYUserSafety_aty.class);
                finish();
            }

            @Override
            public void onStart(int i) {

            }

            @Override
            public void onError(String s, String s1) {
                // The second argument is shown as the toast text; the first is not used here.
                ToastUtils.getInstance(context).showToast(s1);
            }

            @Override
            public void onFailure(int i) {

            }

            @Override
            public void onCancel(int i) {

            }
        });

    }

    private void initView() {

        // Submit starts disabled and is switched on and off by the watcher below whenever the code
        // field changes.
        wyBtnPhonersg.setEnabled(false);
        // throttleFirst lets the first tap through and drops further taps for the next 2 seconds,
        // so a quick double tap sends one bind request.
        RxView.clicks(wyBtnPhonersg)
                .subscribeOn(AndroidSchedulers.mainThread())
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        //绑定新手机号
                        onBindNewPhone();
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
                // The text is trimmed before the length check: typing "  " leaves the button
                // disabled, while typing "1" enables it.
                String str = s.toString().trim();
                if (str.length() > 0) {
                    wyBtnPhonersg.setEnabled(true);
                } else {
                    wyBtnPhonersg.setEnabled(false);
                }
            }
        });

        // Same 2-second throttle for the get-code button, in addition to the button being disabled
        // during a request and its countdown.
        RxView.clicks(wyBtnGetyzm)
                .subscribeOn(AndroidSchedulers.mainThread())
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        getHttpSms();
                    }
                });
    }

    private void getHttpSms() {
        String str = wyEdtmobils.getText().toString().trim();
        // The captcha text comes from the view with id wy_captcha, found through the activity
        // rather than from a bound field.
        String captcha = ((TextView) context.findViewById(R.id.wy_captcha)).getText().toString().trim();

        // The captcha is checked before the phone, so when both are empty the user gets the
        // image-captcha toast.
        if (StringUtil.isEmpty(captcha)) {
            ToastUtils.getInstance(context).showToast(getString(R.string.lq_entimgyzm));
            return;
        }
        if (!StringUtil.isEmpty(str)) {
            // Disabled before the request so no second request can start while this one is
            // pending; onError turns it back on.
            wyBtnGetyzm.setEnabled(false);

            SendSms sms = new SendSms(str, captcha, WyParamsKey.MSG_BIND_PHONE);
            UserModel.getInstance().getSMS(sms, new IBack<String>() {
                @Override
                public void onResponse(int code, ResultDate.HeaderBean headerBean, String data, JsonObject object) {
                    NotificationModel.sms(WyUserSafetyChangphone_next_aty.this.context, object);
                    wyBtnGetyzm.setEnabled(false);
                    // intervalRange(0, 60, 0, 1, SECONDS) emits 0 to 59 one second apart, starting
                    // at once, and the ticks are moved to the main thread. The label therefore
                    // goes 60秒, 59秒 … 1秒, and after the last tick the completion action restores
                    // the label text and re-enables the button about 60 seconds after the send.
                    countdownDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    // 更新UI或执行其他操作
                                    wyBtnGetyzm.setText((60 - aLong) + "秒");
                                }
                            })
                            .doOnComplete(new Action() {
                                @Override
                                public void run() throws Exception {
                                    wyBtnGetyzm.setText(getString(R.string.g3367_gforgetpw_yzm));
                                    wyBtnGetyzm.setEnabled(true);
                                }
                            })
                            .subscribe();
                }

                @Override
                public void onStart(int code) {

                }

                @Override
                public void onError(String s, String s1) {
                    // Stops any countdown still referenced by the field and lets the user try
                    // again, then shows the server's message.
                    if (countdownDisposable != null) {
                        countdownDisposable.dispose();
                    }

                    wyBtnGetyzm.setEnabled(true);
                    ToastUtils.getInstance(context).showToast(s1);
                }

                @Override
                public void onFailure(int code) {

                }

                @Override
                public void onCancel(int code) {

                }

            }, context);
        } else {
            // Reached when the captcha is present but the phone field is empty after trimming.
            ToastUtils.getInstance(context).showToast("请输入手机号");
        }

    }

    /**
     * For userType 1 the token and member are saved and then the password dialog opens; any other
     * value only saves them. Both paths then record the login statistics and show the success
     * toast.
     */
    private void userAction(LoginBody loginBody) {
        if (loginBody.getUserType() == 1) {
            ToastUtils.getInstance(context).showToast("请输入密码");

            TokenDataUtils.getInstance().save(loginBody.getToken());
            UserModel.getInstance().saveUserInfo(loginBody.getMember());
            setPW();

        } else {
            TokenDataUtils.getInstance().save(loginBody.getToken());
            UserModel.getInstance().saveUserInfo(loginBody.getMember());
        }
        // 统计登录
        StatisticsAction.loginType(loginBody, context);
        ToastUtils.getInstance(context).showToast("注册成功");
    }

    /**
     * 注册
     */
    @Override
    public void onReg(Login login) {
        // The loading indicator shown here is dismissed in the onFailure callbacks below.
        showLoading();
        UserModel.getInstance().phone_loginandReg(login, new IBack<LoginBody>() {
            @Override
            public void onResponse(int code, ResultDate.HeaderBean headerBean, LoginBody loginBody, JsonObject object) {
//内测用户弹窗
                if (UserModel.getInstance().isBetaTip(loginBody.getPushType())) {
                    // When isBetaTip accepts the push type, the user data is applied only after
                    // the dialog's ok, using the LoginBody the dialog returns rather than the one
                    // received here; close dismisses without applying anything.
                    Hd_Dialog hd_dialog = Hd_Dialog.newInstance("", loginBody.getMember().getAccount());
                    hd_dialog.setmDialogBack(new Hd_Dialog.DialogBack() {
                        @Override
                        public void close() {
                            hd_dialog.dismiss();
                        }

                        @Override
                        public void ok(LoginBody property) {
                            userAction(property);
                            hd_dialog.dismiss();
                        }
                    });

                    hd_dialog.show(context.getSupportFragmentManager());
                } else {
                    userAction(loginBody);
                }
            }

            @Override
            public void onStart(int code) {

            }

            @Override
            public void onError(String errorCode, String ErrorMsg) {
                // For the error code "100026", a confirmation dialog shows the server message.
                // Confirming repeats the request through phone_loginandReg2 with the same Login
                // and true, and that response is handled the same way as the first. Any other code
                // just shows the message.
                if (errorCode.equals("100026")) {
                    TipDialog tipDialog = TipDialog.newInstance("");
                    tipDialog.initview(ErrorMsg, getString(R.string.lq_dialog_btn_cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipDialog.dismiss();
                        }
                    }, getString(R.string.lq_dialog_btn_confirm), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //注册
                            tipDialog.dismiss();
                            UserModel.getInstance().phone_loginandReg2(login, true, new IBack<LoginBody>() {
                                @Override
                                public void onResponse(int code, ResultDate.HeaderBean headerBean, LoginBody loginBody, JsonObject object) {
                                    //内测用户弹窗
                                    if (UserModel.getInstance().isBetaTip(loginBody.getPushType())) {
                                        Hd_Dialog hd_dialog = Hd_Dialog.newInstance("", loginBody.getMember().getAccount());
                                        hd_dialog.setmDialogBack(new Hd_Dialog.DialogBack() {
                                            @Override
                                            public void close() {
                                                hd_dialog.dismiss();
                                            }

                                            @Override
                                            public void ok(LoginBody property) {
                                                userAction(property);
                                                hd_dialog.dismiss();
                                            }
                                        });

                                        hd_dialog.show(context.getSupportFragmentManager());
                                    } else {
                                        userAction(loginBody);
                                    }

                                }

                                @Override
                                public void onStart(int i) {

                                }

                                @Override
                                public void onError(String s, String s1) {

                                    ToastUtils.getInstance(context).showToast(s1);
                                }

                                @Override
                                public void onFailure(int i) {
                                    dismissLoading();
                                }

                                @Override
                                public void onCancel(int i) {

                                }
                            });
                        }
                    }, false, null);
                    tipDialog.show(getSupportFragmentManager());
                } else {
                    ToastUtils.getInstance(context).showToast(ErrorMsg);
                }

            }

            @Override
            public void onFailure(int code) {
                dismissLoading();
            }

            @Override
            public void onCancel(int code) {

            }
        });

    }


    /**
     * 登录
     */
    @Override
    public void onLogin() {

    }


    @Override
    public void onSetPw(BaseParams.body body) {
        // resetPwd sends the body built by setPW. On success the password dialog is closed, the
        // server's result message is shown, this screen and any WYUserLogin_aty are finished, and
        // UserModel.jumpLogin opens the login flow.
        showLoading();
        UserModel.getInstance().resetPwd(body, new IBack<String>() {
            @Override
            public void onResponse(int code, ResultDate.HeaderBean headerBean, String data, JsonObject object) {


                // Null check because onSetPw can be called through IReg without setPW having
                // created the dialog.
                if (wyUserPhoneLogin_pwDialog != null)
                    wyUserPhoneLogin_pwDialog.dismiss();
                ToastUtils.getInstance(context).showToast(headerBean.getResultMsg());

                finish();
                ActivityManager.getInstance().finish(WYUserLogin_aty.class);
                UserModel.jumpLogin(context);

            }

            @Override
            public void onStart(int code) {

            }

            @Override
            public void onError(String s, String s1) {
                ToastUtils.getInstance(context).showToast(s1);
            }

            @Override
            public void onFailure(int code) {
                dismissLoading();
            }

            @Override
            public void onCancel(int code) {

            }
        });

    }


}
