/*
 * First step of changing the bound mobile number: the user proves control of the current number
 * with an SMS code before moving to the next screen. onCreate wires the title bar, two throttled
 * buttons and a watcher that enables OK while the code field has text, then requests an image
 * captcha under MSG_UNBIND_MOBILE. getHttpSms needs the captcha field's text, sends the SMS and
 * starts a 60-second countdown held in countdownDisposable. onHttpChangePhone submits the code
 * with the same key and, on success, closes this screen and opens WyUserSafetyChangphone_next_aty.
 * onDestroy stops any running countdown.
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
import com.game.acceleration.bean.ModifyNumParams;
import com.game.acceleration.bean.SendSms;
import com.game.acceleration.bean.UserBean;
import com.game.acceleration.util.WyUtils;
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

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 更换手机号
 */
public class WyUserSafetyChangephone_aty extends BaseActivity {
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
    @BindView(R.id.wy_phone_tv)
    TextView wyPhoneTv;
    @BindView(R.id.g3367_forgetpw_edtyzm)
    EditText g3367ForgetpwEdtyzm;
    @BindView(R.id.g3367_forgetpw_btn_yzm)
    Button g3367ForgetpwBtnYzm;
    @BindView(R.id.wy_ok_btn)
    Button wyOkBtn;
    @BindView(R.id.main)
    LinearLayout main;
    private TitleAction mtitleaction;
    /**
     * Countdown created by a successful SMS reply. It is disposed by a later send's onError and by
     * onDestroy.
     */
    private Disposable countdownDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigns the inherited TAG, which the title bar below shows as the screen title.
        TAG = "更换手机号";
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lq_changephone_aty);
        // Must follow setContentView so the annotated fields can be found in the inflated layout.
        ButterKnife.bind(this);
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

        //获取验证码
        RxView.clicks(g3367ForgetpwBtnYzm)
                .subscribeOn(AndroidSchedulers.mainThread())
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) {
                        getHttpSms();
                    }
                });


        // Like the SMS button above, any clicks within 2 seconds of a handled click are dropped.
        RxView.clicks(wyOkBtn)
                .subscribeOn(AndroidSchedulers.mainThread())
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) {
                        onHttpChangePhone();
                    }
                });

        // Only this watcher changes the OK button's enabled state. Whitespace-only input counts as
        // empty.
        g3367ForgetpwEdtyzm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0) {
                    wyOkBtn.setEnabled(true);
                } else {
                    wyOkBtn.setEnabled(false);
                }
            }
        });

        wyPhoneTv.setText(WyUtils.getMobileStr(UserModel.getInstance().getUserInfo().getMobile()));
        // Requests the image captcha under MSG_UNBIND_MOBILE. The SMS request and the unbind
        // request send the same key.
        UserModel.onImgCaptcha(context, WyParamsKey.MSG_UNBIND_MOBILE);
    }

    /**
     * Checks that the code is filled, then sends the stored mobile, the code and MSG_UNBIND_MOBILE
     * to httpModifyUnbind. Success closes this screen and opens the next step. A transport failure
     * only hides the loading indicator, and a server error shows its message.
     */
    private void onHttpChangePhone() {
        String yzm = g3367ForgetpwEdtyzm.getText().toString().trim();
        if (StringUtil.isEmpty(yzm)) {
            ToastUtils.getInstance(context).showToast(getString(R.string.lq_toast_yzmnotnull));
            return;
        }
        ModifyNumParams params = new ModifyNumParams(UserModel.getInstance().getUserInfo().getMobile(), yzm, WyParamsKey.MSG_UNBIND_MOBILE);
        UserModel.getInstance().httpModifyUnbind(params, new IBack<String>() {
            @Override
            public void onResponse(int requestCode, ResultDate.HeaderBean header, String body, JsonObject resultJsonObject) {
                // finish() only schedules closing, so the jump on the next line still runs and the
                // next step replaces this screen.
                finish();
                jump(WyUserSafetyChangphone_next_aty.class);
            }

            @Override
            public void onFailure(int requestCode) {
                dismissLoading();
            }

            @Override
            public void onError(String body, String message) {
                ToastUtils.getInstance(context).showToast(message);
            }

            @Override
            public void onCancel(int requestCode) {

            }

            @Override
            public void onStart(int requestCode) {

            }
        });
    }

    /**
     * Requests an SMS code for the stored mobile. It stops with a toast when the image captcha
     * field is blank, and stops without any message when the stored mobile is empty.
     */
    private void getHttpSms() {
        TextView captcha = context.findViewById(R.id.wy_captcha);
        String yzm = captcha.getText().toString().trim();
        //验证验证码
        if (StringUtil.isEmpty(yzm)) {
            ToastUtils.getInstance(context).showToast(getString(R.string.lq_entimgyzm));
            return;
        }
        if (!StringUtil.isEmpty(UserModel.getInstance().getUserInfo().getMobile())) {
            // 禁用按钮
            g3367ForgetpwBtnYzm.setEnabled(false);
            SendSms params = new SendSms(UserModel.getInstance().getUserInfo().getMobile(), yzm, WyParamsKey.MSG_UNBIND_MOBILE);
            UserModel.getInstance().getSMS(params, new IBack<String>() {
                @Override
                public void onResponse(int requestCode, ResultDate.HeaderBean header, String body, JsonObject resultJsonObject) {
                    NotificationModel.sms(context, resultJsonObject);
                    // 禁用按钮并开始倒计时
                    g3367ForgetpwBtnYzm.setEnabled(false);
                    // Emits 0 to 59 at one-second steps, so the label counts 60 down to 1 seconds.
                    // Completion then restores the label and re-enables the button.
                    countdownDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    g3367ForgetpwBtnYzm.setText((60 - aLong) + "秒");
                                }
                            })
                            .doOnComplete(new Action() {
                                @Override
                                public void run() throws Exception {
                                    g3367ForgetpwBtnYzm.setText(getString(R.string.g3367_gforgetpw_yzm));
                                    g3367ForgetpwBtnYzm.setEnabled(true);
                                }
                            })
                            .subscribe();
                }

                @Override
                public void onFailure(int requestCode) {
                }

                @Override
                public void onError(String body, String message) {
                    // Stops any countdown left from an earlier successful send so its ticks no
                    // longer rewrite the label. The button is then re-enabled so the user can
                    // retry.
                    if (countdownDisposable != null) {
                        countdownDisposable.dispose();
                    }
                    g3367ForgetpwBtnYzm.setEnabled(true);
                    ToastUtils.getInstance(context).showToast(message);
                }

                @Override
                public void onCancel(int requestCode) {

                }

                @Override
                public void onStart(int requestCode) {

                }
            }, context);

        }
    }

    @Override
    protected void onDestroy() {
        // Null until the first successful SMS reply.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Shows the stored mobile in the format returned by WyUtils.getMobileStr. onCreate writes the
     * same text directly.
     */
    private void initView() {
        UserBean userBean = UserModel.getInstance().getUserInfo();
        //格式化电话
        wyPhoneTv.setText(WyUtils.getMobileStr(userBean.getMobile()));
    }
}
