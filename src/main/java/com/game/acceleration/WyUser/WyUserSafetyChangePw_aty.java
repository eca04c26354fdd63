/*
 * Lets a logged-in user set a new password after confirming an SMS code sent to the stored mobile
 * number. onCreate builds the title bar, wires the views in initView and asks UserModel for an
 * image captcha. The captcha field must have text before the SMS button sends a request, and a
 * successful send starts a 60-second countdown held in countdownDisposable. The OK button is
 * enabled only while the confirm field has text. A click checks the fields before onChangePhone
 * submits the change. Once the server accepts it, the session is logged out and the user is sent
 * to login.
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
import com.jalvirio.common.http.bean.BaseParams;
import com.game.acceleration.WyBean.ParamsmodifyPwd;
import com.game.acceleration.bean.SendSms;
import com.game.acceleration.bean.UserBean;
import com.game.acceleration.WyUtil.ActivityManager;
import com.game.acceleration.util.WyUtils;
import com.game.acceleration.base.BaseActivity;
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
 * 修改密码
 */
public class WyUserSafetyChangePw_aty extends BaseActivity {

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
     * Shows the stored mobile in the form returned by WyUtils.getMobileStr, while requests send
     * the raw number from the user bean.
     */
    @BindView(R.id.wy_phone_tv)
    TextView wyPhoneTv;
    @BindView(R.id.wy_changepw_edtyzm)
    EditText wyChangepwEdtyzm;
    @BindView(R.id.wy_btn_getyzm)
    Button wyBtnGetyzm;
    /**
     * New password and its confirmation. Both are trimmed before they are compared, and only the
     * confirmation field decides whether the OK button is enabled.
     */
    @BindView(R.id.wy_changepw_ed0)
    EditText wyChangepwEd0;
    @BindView(R.id.wy_changepw_ed1)
    EditText wyChangepwEd1;
    @BindView(R.id.wy_ok_btn)
    Button wyOkBtn;
    @BindView(R.id.main)
    LinearLayout main;

    /**
     * Holds the running 60-second SMS countdown. It is null until the first successful SMS reply
     * and is replaced by each later one. onDestroy disposes it so its ticks stop touching the
     * button once the screen is gone.
     */
    private Disposable countdownDisposable;
    private TitleAction mtitleaction;
    /**
     * The title bar shows this as the screen title. Declared here, it hides the TAG field
     * inherited from the base class, which the phone screen assigns without declaring.
     */
    private String TAG = "修改密码";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lq_safety_changepw_aty);
        // Must follow setContentView so the annotated fields can be found in the inflated layout.
        // Every later view access depends on it.
        ButterKnife.bind(this);
        OneLoginUtils.init(context.getApplication());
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

        // Runs after binding and title setup because initView reads the bound views and the
        // logged-in user's mobile.
        initView();
        // Requests the image captcha under the MSG_UPDATE_PWD key. The SMS request and the
        // password change send the same key.
        UserModel.onImgCaptcha(context, WyParamsKey.MSG_UPDATE_PWD);
    }

    /**
     * Shows loading, then sends the password change. Once the server accepts it, this logs the
     * session out on the server before clearing the local login and opening the login screen. A
     * transport failure of this request only hides the loading indicator, and a server error only
     * shows the returned message.
     */
    private void onChangePhone(ParamsmodifyPwd params) {
        showLoading();
        UserModel.getInstance().onModifyPwd(params, new IBack<String>() {
            @Override
            public void onResponse(int requestCode, ResultDate.HeaderBean header, String body, JsonObject resultJsonObject) {

                // Local logout waits for this server logout to answer. If the server logout fails,
                // the local login is still cleared.
                UserModel.getInstance().httpOutLogin(new BaseParams.body(), new IBack<String>() {
                    @Override
                    public void onResponse(int requestCode, ResultDate.HeaderBean header, String body, JsonObject resultJsonObject) {
                        // The onError branch below repeats these steps, so a logout error ends the
                        // same way as a logout success.
                        ToastUtils.getInstance(context).showToast(getString(R.string.lq_user_changepw));
                        // Closes any instance of this screen tracked by ActivityManager, then
                        // finish() closes this instance directly.
                        ActivityManager.getInstance().finish(WyUserSafetyChangePw_aty.class);
                        finish();
                        //退出登录
                        UserModel.getInstance().outLoginMsg();
                        UserModel.jumpLogin(context);
                    }

                    @Override
                    public void onFailure(int requestCode) {

                    }


                    @Override
                    public void onError(String body, String message) {
                        ToastUtils.getInstance(context).showToast(getString(R.string.lq_user_changepw));
                        ActivityManager.getInstance().finish(WyUserSafetyChangePw_aty.class);
                        finish();
                        UserModel.getInstance().outLoginMsg();
                        UserModel.jumpLogin(context);
                    }

                    @Override
                    public void onCancel(int requestCode) {

                    }

                    @Override
                    public void onStart(int requestCode) {

                    }
                });

            }

            // Transport failure of the change request: the loading indicator is hidden and no
            // message is shown.
            @Override
            public void onFailure(int requestCode) {
                dismissLoading();
            }


            // The server rejected the change. Its message is shown and nothing is logged out.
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
     * Wires the OK button, the confirm-field watcher and the SMS button. The user bean is read
     * once here for the OK handler, while the SMS handler reads the user again at click time.
     */
    private void initView() {
        // Starts disabled. Only the confirm-field watcher below turns it on.
        wyOkBtn.setEnabled(false);
        final UserBean userBean = UserModel.getInstance().getUserInfo();
        //格式化电话
        wyPhoneTv.setText(WyUtils.getMobileStr(userBean.getMobile()));
        // throttleFirst passes the first click and drops any others within 2 seconds. For example,
        // clicks at 0 s, 1 s and 2.5 s run the handler at 0 s and 2.5 s only.
        RxView.clicks(wyOkBtn)
                .subscribeOn(AndroidSchedulers.mainThread())
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) {
                        HashMap<String, String> params = new HashMap<>();
                        final String phone = userBean.getMobile();
                        final String yzm = wyChangepwEdtyzm.getText().toString().trim();
                        String newPw = wyChangepwEd0.getText().toString().trim();
                        String newPw1 = wyChangepwEd1.getText().toString().trim();

                        // The confirm field is not checked here. The equality test below covers
                        // it, because a non-empty new password can only equal a non-empty
                        // confirmation.
                        if (StringUtil.isEmpty(phone) || StringUtil.isEmpty(yzm) || StringUtil.isEmpty(newPw)) {
                            ToastUtils.getInstance(context).showToast(getString(R.string.lq_toast_phonenotnull1));
                            return;
                        }

                        // Compared after trimming, so "abc " and "abc" count as a match and "abc"
                        // is what gets sent.
                        if (!newPw.equals(newPw1)) {
                            ToastUtils.getInstance(context).showToast(getString(R.string.lq_toast_uneques));
                            return;
                        }

                        // Sends both password copies with the SMS code and the MSG_UPDATE_PWD key,
                        // the same key used for the captcha and SMS requests.
                        ParamsmodifyPwd params1 = new ParamsmodifyPwd(phone, newPw, newPw1, yzm, WyParamsKey.MSG_UPDATE_PWD);
                        onChangePhone(params1);

                    }
                });

        wyChangepwEd1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty, so typing spaces keeps the button
                // disabled. The other fields never affect it.
                if (s.toString().trim().length() > 0) {
                    wyOkBtn.setEnabled(true);
                } else {
                    wyOkBtn.setEnabled(false);
                }
            }
        });

        RxView.clicks(wyBtnGetyzm)
                .subscribeOn(AndroidSchedulers.mainThread())
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) {
                        // The image captcha input is looked up on each click rather than bound.
                        // Its text must be filled before any SMS is requested.
                        TextView captcha = context.findViewById(R.id.wy_captcha);
                        final String yzm = captcha.getText().toString().trim();
                        if (StringUtil.isEmpty(yzm)) {
                            ToastUtils.getInstance(context).showToast(getString(R.string.lq_entimgyzm));
                            return;
                        }

                        // Reads the current user again at click time instead of using the bean
                        // captured in initView.
                        final UserBean userBean = UserModel.getInstance().getUserInfo();
                        SendSms params = new SendSms(userBean.getMobile(), yzm, WyParamsKey.MSG_UPDATE_PWD);
                        UserModel.getInstance().getSMS(params, new IBack<String>() {
                            @Override
                            public void onResponse(int requestCode, ResultDate.HeaderBean header, String body, JsonObject resultJsonObject) {
                                NotificationModel.sms(context, resultJsonObject);
                                // 禁用按钮并开始倒计时
                                wyBtnGetyzm.setEnabled(false);
                                // The button is disabled only after the server answers, so the
                                // 2-second throttle alone limits taps while waiting.
                                // intervalRange(0, 60, 0, 1 s) emits 0 to 59 one second apart
                                // starting at once, so the label reads 60, 59 … 1 seconds. After
                                // the last tick, completion restores the label and re-enables the
                                // button about 59 seconds after the reply.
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
                            public void onFailure(int requestCode) {
                            }

                            @Override
                            public void onError(String body, String message) {
                                // The button was not disabled on this path, so only the server's
                                // message is shown.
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
                });
    }

    @Override
    protected void onDestroy() {
        // The timer exists only after a successful SMS reply, hence the null check.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

}
