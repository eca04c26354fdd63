/*
 * Password-reset screen: the user enters a phone number, an image captcha, an SMS code and a new
 * password. Tapping the code button calls getHttpSms. It checks the captcha and phone, requests an
 * SMS, and then runs a 60-second countdown on the button. Tapping submit builds a ParamsmodifyPwd
 * from the fields and passes it to onForgotPassword. The submit button is enabled only while the
 * SMS code field holds non-blank text. countdownDisposable is shared between the countdown and
 * onDestroy, which cancels it.
 */
package com.game.acceleration.WyUser;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.acceleration.R;
import com.game.acceleration.WyBean.ParamsmodifyPwd;
import com.game.acceleration.bean.SendSms;
import com.game.acceleration.WyUtil.ActivityManager;
import com.game.acceleration.base.BaseActivity;
import com.game.acceleration.moudle.NotificationModel;
import com.game.acceleration.moudle.UserModel;
import com.game.acceleration.variablekey.WyParamsKey;
import com.game.basehttplib.utils.IBack;
import com.game.baseuilib.title.TitleAction;
import com.game.baseuilib.toast.ToastUtils;
import com.game.baseutilslib.DoubleClickListener;
import com.game.baseutilslib.ResultDate;
import com.game.baseutilslib.StringUtil;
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

public class WyUserFrogetpw_aty extends BaseActivity {
    @BindView(R.id.main)
    LinearLayout main;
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
    @BindView(R.id.g3367_forgetpw_btn_yzm)
    Button g3367ForgetpwBtnYzm;
    @BindView(R.id.g3367_forgetpw_edtyzm)
    EditText g3367ForgetpwEdtyzm;
    @BindView(R.id.g3367_edtpw)
    EditText g3367Edtpw;
    @BindView(R.id.g3367_qick_btn_phonersg)
    Button g3367QickBtnPhonersg;
    @BindView(R.id.tv_gamedeviceid)
    TextView tvGamedeviceid;

    private com.game.baseuilib.title.TitleAction mtitleaction;
    private String TAG;
    /**
     * Handle to the running SMS-code countdown. It is null until the first successful SMS request
     * and is replaced on each later one.
     */
    private Disposable countdownDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        TAG = "忘记密码";
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lq_user_regphone_fm);
        // Binding has to follow setContentView and precede TitleAction and initView, because both
        // use the bound fields.
        ButterKnife.bind(this);
        // init TitleBar
        mtitleaction = new TitleAction(main)
                .setLlback(new DoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        finish();
                    }
                })
                .setLlhome(View.GONE)
                .setTvtitle(TAG)
                .setLlshar(View.GONE);

        initView();
        // Runs after initView. It passes the same MSG_FIND_PWD purpose key that the SMS and reset
        // requests carry.
        UserModel.onImgCaptcha(context, WyParamsKey.MSG_FIND_PWD);

    }

    /**
     * Shows the loading indicator, then sends the reset request. On success it toasts a message,
     * closes both login screens held by ActivityManager, opens a fresh WYUserLogin_aty and
     * finishes this screen. onFailure only hides the loading indicator.
     */
    private void onForgotPassword(ParamsmodifyPwd paramsmodifyPW) {
        showLoading();

        UserModel.getInstance().onForgotPW(paramsmodifyPW, new IBack<String>() {
            @Override
            public void onStart(int code) {
            }

            @Override
            public void onCancel(int code) {
            }

            @Override
            public void onError(String errorCode, String message) {
                ToastUtils.getInstance(context).showToast(message);
            }

            @Override
            public void onResponse(int code, ResultDate.HeaderBean header, String data, JsonObject json) {
                ToastUtils.getInstance(context).showToast(getString(R.string.lq_user_changepw));
                // Finishing the older login screens before jump leaves a single new login screen
                // behind this one.
                ActivityManager.getInstance().finish(WyUserPhoneLogin_aty.class);
                ActivityManager.getInstance().finish(WYUserLogin_aty.class);
                jump(WYUserLogin_aty.class);
                finish();
            }

            @Override
            public void onFailure(int code) {
                dismissLoading();
            }
        });
    }

    private void initView() {


        // Starts disabled. The SMS-code watcher below turns it on once that field has non-blank
        // text.
        g3367QickBtnPhonersg.setEnabled(false);
        //RegPhone
        RxView.clicks(g3367QickBtnPhonersg)
                .subscribeOn(AndroidSchedulers.mainThread())
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Unit>() {
                    // throttleFirst passes the first tap and drops further taps for 2 seconds, so
                    // a quick double tap sends only one reset request.
                    @Override
                    public void accept(Unit unit) {
                        //登陆参数
                        final HashMap<String, String> params = new HashMap<>();
                        String mobile = wyEdtmobils.getText().toString().trim();
                        String smsCode = g3367ForgetpwEdtyzm.getText().toString().trim();
                        String password = g3367Edtpw.getText().toString().trim();
                        // All three fields are trimmed and must be non-empty. Otherwise a toast is
                        // shown and nothing is sent.
                        if (StringUtil.isEmpty(mobile) || StringUtil.isEmpty(smsCode) || StringUtil.isEmpty(password)) {
                            ToastUtils.getInstance(context).showToast(getString(R.string.lq_toast_phonenotnull1));
                        } else {
                            // The same password fills both password arguments of ParamsmodifyPwd,
                            // as the screen has only one password field.
                            ParamsmodifyPwd paramsmodifyPW = new ParamsmodifyPwd(mobile, password, password, smsCode, WyParamsKey.MSG_FIND_PWD);
                            onForgotPassword(paramsmodifyPW);

                        }
                    }
                });

        g3367ForgetpwEdtyzm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled only when the trimmed code has at least one character. For
                // example, "  " leaves it disabled.
                if (s.toString().trim().length() > 0) {
                    g3367QickBtnPhonersg.setEnabled(true);
                } else {
                    g3367QickBtnPhonersg.setEnabled(false);
                }
            }
        });


        //Get SMS Code
        RxView.clicks(g3367ForgetpwBtnYzm)
                .subscribeOn(AndroidSchedulers.mainThread())
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) {

                        // The same 2-second throttle as submit applies, so rapid taps make at most
                        // one SMS request per window.
                        getHttpSms();
                    }
                });


    }

    /**
     * Reads the image captcha from the wy_captcha view, found through context, and reads the phone
     * field. A blank captcha or phone ends with a toast before any request is made.
     */
    private void getHttpSms() {
        String mobile = wyEdtmobils.getText().toString().trim();
        String captcha = ((TextView) context.findViewById(R.id.wy_captcha)).getText().toString().trim();

        //图形验证码不能为空
        if (StringUtil.isEmpty(captcha)) {
            ToastUtils.getInstance(context).showToast(getString(R.string.lq_entimgyzm));
            return;
        }

        if (!StringUtil.isEmpty(mobile)) {

            // Disabled before the request so it cannot be tapped again while waiting. onError
            // re-enables it.
            g3367ForgetpwBtnYzm.setEnabled(false);

            SendSms paramsmobile = new SendSms(mobile,captcha,WyParamsKey.MSG_FIND_PWD);
            UserModel.getInstance().getSMS(paramsmobile,
                    new IBack<String>() {
                        @Override
                        public void onStart(int code) {

                        }

                        @Override
                        public void onCancel(int code) {

                        }

                        @Override
                        public void onError(String errorCode, String message) {

                            g3367ForgetpwBtnYzm.setEnabled(true);
                            ToastUtils.getInstance(context).showToast(message);
                        }

                        @Override
                        public void onResponse(int code, ResultDate.HeaderBean header, String data, JsonObject json) {

                            NotificationModel.sms(context, json);

                            g3367ForgetpwBtnYzm.setEnabled(false);
                            // intervalRange(0, 60, 0, 1, SECONDS) emits ticks 0 to 59, the first
                            // at once and then one per second, so the label goes 60秒, 59秒 … 1秒.
                            // After tick 59 the completion handler restores the label and
                            // re-enables the button.
                            countdownDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnNext(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long tick) throws Exception {
                                            g3367ForgetpwBtnYzm.setText(60 - tick + "秒");
                                        }
                                    }).doOnComplete(new Action() {
                                        @Override
                                        public void run() throws Exception {
                                            g3367ForgetpwBtnYzm.setText(getString(R.string.g3367_gforgetpw_yzm));
                                            g3367ForgetpwBtnYzm.setEnabled(true);
                                        }
                                    }).subscribe();
                        }

                        @Override
                        public void onFailure(int code) {

                        }
                    }, context);
        } else {
            ToastUtils.getInstance(context).showToast("手机号不能为空");

        }
    }

    @Override
    protected void onDestroy() {
        // Stops a countdown that is still running, so its ticks no longer update the button once
        // the screen is destroyed.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }


}
