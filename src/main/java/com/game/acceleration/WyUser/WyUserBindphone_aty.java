/*
 * Binds a new phone number to the signed-in account. The user fills an image captcha and requests
 * an SMS code, then submits the number and code to UserModel; on success the stored user's mobile
 * is updated and the account-safety screen is reopened. Both buttons are throttled through RxView.
 * A successful SMS request starts a 60-second countdown whose Disposable lives in a field, so SMS
 * errors and onDestroy can stop it. Through IReg, onReg logs in or registers by phone, and
 * userAction stores the token and member, chaining into setPW and onSetPw for one user type.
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
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 修改手机号
 */

public class WyUserBindphone_aty extends BaseActivity implements IReg {

    /**
     * These views are assigned by ButterKnife.bind in onCreate and stay null until then.
     */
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
    /**
     * New phone number input, read and trimmed both when requesting the SMS code and when
     * submitting the binding.
     */
    @BindView(R.id.wy_edtmobils)
    EditText wyEdtmobils;
    @BindView(R.id.wy_btn_getyzm)
    Button wyBtnGetyzm;
    /**
     * Verification code input; its text alone decides whether the submit button is enabled.
     */
    @BindView(R.id.wy_edtyzm)
    EditText wyEdtyzm;
    @BindView(R.id.wy_btn_phonersg)
    Button wyBtnPhonersg;
    @BindView(R.id.lq_logintitle)
    TextView lqLoginTitle;
    @BindView(R.id.main)
    FrameLayout main;

    /**
     * Kept so the success handler in onSetPw can dismiss it; null until setPW runs, which is why
     * that handler checks for null.
     */
    private WyUserPhoneLogin_PWDialog wyUserPhoneLogin_pwDialog;
    private TitleAction mtitleaction;
    /**
     * Handle to the running SMS countdown; null until the first successful SMS request, so every
     * dispose call is guarded.
     */
    private Disposable countdownDisposable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TAG is assigned before super.onCreate and reused below as the title text and later as
        // the password dialog's tag.
        TAG = "绑定手机号";
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lq_safety_changephone_next_aty);
        ButterKnife.bind(this);
        lqLoginTitle.setText(getString(R.string.lq_otherlogin_title));

        // initView must run after ButterKnife.bind, because it attaches listeners to the bound
        // buttons and fields.
        initView();
        // Title bar: back finishes this screen behind a double-click guard, while the home and
        // share entries are hidden.
        mtitleaction = new TitleAction(main)
                .setLlback(new DoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        WyUserBindphone_aty.this.finish();
                    }
                }).setLlhome(View.GONE)
                .setTvtitle(TAG).setLlshar(View.GONE);
        // Requests an image captcha under the bind-phone message key; getHttpSms later reads the
        // captcha text the user types in.
        UserModel.onImgCaptcha(context, WyParamsKey.MSG_BIND_PHONE);
    }

    /**
     * 设置密码
     */
    public void setPW() {
        // In the password dialog, ok pairs the entered password with the stored user's mobile and
        // sends it through onSetPw, whose success handler dismisses the dialog; close only
        // dismisses it.
        wyUserPhoneLogin_pwDialog = WyUserPhoneLogin_PWDialog.newInstance(TAG);
        wyUserPhoneLogin_pwDialog.setmDialogBack(new WyUserPhoneLogin_PWDialog.DialogBack() {
            @Override
            public void close() {
                wyUserPhoneLogin_pwDialog.dismiss();

            }

            @Override
            public void ok(String s) {
                UserBean info = UserModel.getInstance().getUserInfo();
                SetPwd setPwd = new SetPwd(info.getMobile(), s);
                onSetPw(setPwd);
            }
        });

        wyUserPhoneLogin_pwDialog.show(getSupportFragmentManager());
    }

    /**
     * 修改绑定新手机
     */
    private void onBindNewPhone() {

        HashMap<String, String> params = new HashMap<>();
        // Both values are trimmed, so whitespace-only input counts as empty and is stopped here
        // with a toast before any request is sent.
        String phone = wyEdtmobils.getText().toString().trim();
        String yzm = wyEdtyzm.getText().toString().trim();
        if ((StringUtil.isEmpty(phone) || StringUtil.isEmpty(yzm))) {
            ToastUtils.getInstance(context).showToast(getString(R.string.demo_toast_手机号或者验证码不能为空));
        } else {
            ModifyBindParmams modifyBindParmams = new ModifyBindParmams(phone, yzm, WyParamsKey.MSG_BIND_PHONE);
            // On success the stored user's mobile is replaced by the new number and saved before
            // the screens change, so the reopened safety screen reads the updated value.
            UserModel.getInstance().httpModifyBind(modifyBindParmams, new IBack<String>() {

                @Override
                public void onResponse(int code, ResultDate.HeaderBean data, String body, JsonObject json) {
                    UserBean user = UserModel.getInstance().getUserInfo();
                    user.setMobile(phone);
                    UserModel.getInstance().saveUserInfo(user);
                    // The two earlier screens of the change-phone flow are closed first, then a
                    // fresh safety screen is opened, and this screen finishes last.
                    ActivityManager.getInstance().finish(WYUserSafety_aty.class);
                    ActivityManager.getInstance().finish(WyUserSafetyChangephone_aty.class);
                    jump(WYUserSafety_aty.class);
                    WyUserBindphone_aty.this.finish();

                }

                @Override
                public void onError(String error, String message) {
                    // The server's message is shown as-is; the inputs are left filled so the user
                    // can retry.
                    ToastUtils.getInstance(context).showToast(message);
                }

                @Override
                public void onFailure(int error) {

                }

                @Override
                public void onStart(int requestCode) {
                }

                @Override
                public void onCancel(int requestCode) {

                }
            });

        }
    }

    private void initView() {
        //点击绑定新手机
        RxView.clicks(wyBtnPhonersg)
                .subscribeOn(AndroidSchedulers.mainThread())
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) {
                        onBindNewPhone();
                    }
                });


        //监听下一步是否能点击
        wyBtnPhonersg.setEnabled(false);
        wyEdtyzm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0) {
                    wyBtnPhonersg.setEnabled(true);
                } else {
                    wyBtnPhonersg.setEnabled(false);
                }
            }
        });


        //获取验证码
        RxView.clicks(wyBtnGetyzm)
                .subscribeOn(AndroidSchedulers.mainThread())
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
        String phone = wyEdtmobils.getText().toString().trim();
        // The captcha field is looked up by id in the activity on each call rather than bound. An
        // empty captcha stops the request before the phone number is even checked.
        TextView wy_captcha = context.findViewById(R.id.wy_captcha);
        String wy_captchas = wy_captcha.getText().toString().trim();
        if (StringUtil.isEmpty(wy_captchas)) {
            ToastUtils.getInstance(context).showToast(getString(R.string.lq_entimgyzm));
            return;
        }
        if (!StringUtil.isEmpty(phone)) {
            // The button is disabled before the request goes out so it cannot be pressed again
            // while waiting; only onError or the end of the countdown enables it again.
            wyBtnGetyzm.setEnabled(false);
            SendSms sendSms = new SendSms(phone, wy_captchas, WyParamsKey.MSG_BIND_PHONE);
            UserModel.getInstance().getSMS(sendSms, new IBack<String>() {

                @Override
                public void onResponse(int code, ResultDate.HeaderBean data, String body, JsonObject json) {
                    NotificationModel.sms(context, json);
                    wyBtnGetyzm.setEnabled(false);
                    // intervalRange(0, 60, 0, 1, SECONDS) emits 0 through 59, one per second,
                    // starting at once. With 60 - aLong the label reads 60秒 on the first tick and
                    // 1秒 on the last. On completion the original label returns and the button is
                    // enabled again.
                    countdownDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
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
                public void onError(String error, String message) {
                    // Stops any countdown left from an earlier request so it cannot rewrite the
                    // label later, then re-enables the button for a retry.
                    if (countdownDisposable != null) {
                        countdownDisposable.dispose();
                    }
                    wyBtnGetyzm.setEnabled(true);
                    ToastUtils.getInstance(context).showToast(message);
                }

                @Override
                public void onFailure(int error) {

                }

                @Override
                public void onStart(int requestCode) {

                }

                @Override
                public void onCancel(int requestCode) {

                }
            }, context);
        } else {
            ToastUtils.getInstance(context).showToast("请输入手机号");
        }
    }

    /**
     * Applies a login result. The token and member are saved in both branches; when getUserType is
     * 1 the user is also prompted and sent into the password dialog. The statistics call and the
     * success toast follow in both cases.
     */
    private void userAction(LoginBody object) {
        int isLogin = object.getUserType();
        if (isLogin == 1) {
            ToastUtils.getInstance(context).showToast("请输入密码");
            TokenDataUtils.getInstance().save(object.getToken());
            UserModel.getInstance().saveUserInfo(object.getMember());
            setPW();
        } else {
            TokenDataUtils.getInstance().save(object.getToken());
            UserModel.getInstance().saveUserInfo(object.getMember());
        }
        StatisticsAction.loginType(object, context);
        ToastUtils.getInstance(context).showToast("注册成功");
    }

    @Override
    public void onReg(Login map) {
        // Within this method, dismissLoading is called from the onFailure handlers.
        showLoading();
        UserModel.getInstance().phone_loginandReg(map, new IBack<LoginBody>() {

            @Override
            public void onResponse(int code, ResultDate.HeaderBean data, LoginBody object, JsonObject json) {
                // When isBetaTip accepts the push type, applying the result waits on the
                // Hd_Dialog: ok hands back a LoginBody, which is what gets applied, while close
                // drops the result.
                if (UserModel.getInstance().isBetaTip(object.getPushType())) {
                    Hd_Dialog hd_dialog = Hd_Dialog.newInstance("", object.getMember().getAccount());
                    hd_dialog.setmDialogBack(new Hd_Dialog.DialogBack() {
                        @Override
                        public void close() {
                            hd_dialog.dismiss();

                        }

                        @Override
                        public void ok(LoginBody loginBodyObject) {
                            userAction(loginBodyObject);
                            hd_dialog.dismiss();
                        }
                    });
                    hd_dialog.show(context.getSupportFragmentManager());

                } else {
                    userAction(object);
                }
            }

            @Override
            public void onError(String error, String message) {
                // Error code 100026 opens a confirmation dialog. Confirming repeats the request
                // through phone_loginandReg2 with its flag set to true and handles the reply the
                // same way as the first call. Any other error only shows the message.
                if (error.equals("100026")) {
                    TipDialog tipDialog = TipDialog.newInstance("");
                    tipDialog.initview(message, getString(R.string.lq_dialog_btn_cancel), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            },
                            getString(R.string.lq_dialog_btn_confirm), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    tipDialog.dismiss();
                                    UserModel.getInstance().phone_loginandReg2(map, true, new IBack<LoginBody>() {
                                        @Override
                                        public void onStart(int requestCode) {

                                        }

                                        @Override
                                        public void onCancel(int requestCode) {

                                        }

                                        @Override
                                        public void onResponse(int code, ResultDate.HeaderBean data, LoginBody object, JsonObject json) {
                                            if (UserModel.getInstance().isBetaTip(object.getPushType())) {
                                                Hd_Dialog hd_dialog = Hd_Dialog.newInstance("", object.getAccount());
                                                hd_dialog.setmDialogBack(new Hd_Dialog.DialogBack() {
                                                    @Override
                                                    public void close() {
                                                        hd_dialog.dismiss();

                                                    }

                                                    @Override
                                                    public void ok(LoginBody loginBodyObject) {
                                                        userAction(loginBodyObject);
                                                        hd_dialog.dismiss();
                                                    }
                                                });
                                                hd_dialog.show(context.getSupportFragmentManager());

                                            } else {
                                                userAction(object);
                                            }
                                        }

                                        @Override
                                        public void onError(String error, String message) {
                                            ToastUtils.getInstance(context).showToast(message);
                                        }

                                        @Override
                                        public void onFailure(int error) {
                                            WyUserBindphone_aty.this.dismissLoading();
                                        }
                                    });
                                }
                            }, false,
                            null);
                    tipDialog.show(getSupportFragmentManager());

                } else {
                    ToastUtils.getInstance(context).showToast(message);
                }
            }

            @Override
            public void onFailure(int error) {
                WyUserBindphone_aty.this.dismissLoading();
            }

            @Override
            public void onStart(int requestCode) {

            }

            @Override
            public void onCancel(int requestCode) {

            }
        });
    }

    @Override
    public void onSetPw(BaseParams.body body) {
        // Sends the body built in setPW. On success the password dialog is dismissed if present,
        // the server's result message is shown, and both this screen and the login screen are
        // finished.
        showLoading();

        UserModel.getInstance().resetPwd(body, new IBack<String>() {

            @Override
            public void onFailure(int error) {
                WyUserBindphone_aty.this.dismissLoading();
            }

            @Override
            public void onError(String error, String message) {
                ToastUtils.getInstance(context).showToast(message);
            }

            @Override
            public void onResponse(int code, ResultDate.HeaderBean data, String body, JsonObject json) {
                if (wyUserPhoneLogin_pwDialog != null) {
                    wyUserPhoneLogin_pwDialog.dismiss();
                }
                ToastUtils.getInstance(context).showToast(data.getResultMsg());
                finish();
                ActivityManager.getInstance().finish(WYUserLogin_aty.class);
            }

            @Override
            public void onStart(int requestCode) {

            }

            @Override
            public void onCancel(int requestCode) {

            }
        });
    }

    @Override
    public void onLogin() {

    }

    @Override
    protected void onDestroy() {
        // Disposing here stops the countdown's ticks from touching the button after the screen is
        // destroyed.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

}
