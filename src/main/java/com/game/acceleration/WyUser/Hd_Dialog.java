/*
 * Dialog where the user enters an invite code. newInstance stores a type string in the arguments;
 * convertView then binds the views and wires three behaviours. The submit button is enabled only
 * while the trimmed input is non-empty. Tapping tvYqm opens a web page built from the host URL.
 * Tapping submit sends the code and that type through UserModel.httpPushKey. The request goes out
 * only when a DialogBack has been set through setmDialogBack before the tap. A successful reply is
 * marked as user type 1 and handed to DialogBack.ok, and an error shows the server message as a
 * toast. Both taps pass at most once every two seconds.
 */
package com.game.acceleration.WyUser;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.acceleration.R;
import com.game.acceleration.bean.LoginBody;
import com.game.acceleration.bean.PushKeyBody;
import com.game.acceleration.moudle.UserModel;
import com.game.basehttplib.HttpAddress;
import com.game.basehttplib.utils.IBack;
import com.game.baseuilib.BaseDialog;
import com.game.baseuilib.ViewHolder;
import com.game.baseuilib.toast.ToastUtils;
import com.game.baseutilslib.GLog;
import com.game.baseutilslib.IntentUtil;
import com.game.baseutilslib.ResultDate;
import com.game.baseutilslib.SDKTools;
import com.game.baseutilslib.StringUtil;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 推广码
 */
public class Hd_Dialog extends BaseDialog {


    /**
     * Receives the server's reply; while it is null, a submit tap checks the input but sends
     * nothing.
     */
    private DialogBack mDialogBack;

    public DialogBack getmDialogBack() {
        return mDialogBack;
    }

    public void setmDialogBack(DialogBack mDialogBack) {
        this.mDialogBack = mDialogBack;
    }

    public static Hd_Dialog newInstance(String mobile, String type) {
        Bundle args = new Bundle();
        // TAG is static, so each newInstance call changes it for every instance, not only the one
        // returned.
        TAG = "邀请码";
        GLog.getInstance();
        GLog.log("Event-推荐码:46)");
        Hd_Dialog fragment = new Hd_Dialog();
        // The key "name" must match the lookup in the submit handler, which reads this value back
        // as the PushKeyBody type.
        args.putString("name", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void convertView(ViewHolder holder, BaseDialog dialog) {
        // The holder's constructor binds all four views through its generated binding, so the
        // layout must contain each id.
        final ViewHolderTip viewHolderSelf = new ViewHolderTip(holder.getConvertView());
        viewHolderSelf.wyEdtmobils.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty, e.g. "  " disables the button and " a1 "
                // enables it.
                if (s.toString().trim().length() > 0) {
                    viewHolderSelf.wyBtn.setEnabled(true);
                } else {
                    viewHolderSelf.wyBtn.setEnabled(false);
                }
            }
        });
        // throttleFirst lets the first tap in each two-second window through and drops the rest,
        // e.g. taps at 0 s, 0.5 s and 2.1 s fire at 0 s and 2.1 s.
        RxView.clicks(viewHolderSelf.tvYqm)
                .subscribeOn(AndroidSchedulers.mainThread())
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        // Plain concatenation: the host URL and HttpAddress.yqmweb must together
                        // form a valid address, as no separator is added.
                        IntentUtil.browser(Hd_Dialog.this.context, SDKTools.getHostUrl(Hd_Dialog.this.context)+HttpAddress.yqmweb);
                    }
                });

        RxView.clicks(viewHolderSelf.wyBtn)
                .subscribeOn(AndroidSchedulers.mainThread())
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {

                        GLog.w("邀请", 3);
                        String keyStr = viewHolderSelf.wyEdtmobils.getText().toString().trim();
                        // Checked again on the tap itself, since the button state only follows
                        // text changes and an empty input must not reach the request.
                        if (StringUtil.isEmpty(keyStr)) {
                            ToastUtils.getInstance(Hd_Dialog.this.context).showToast("请输入邀请码");
                            return;
                        }

                        // Reads the type stored by newInstance from the dialog passed into
                        // convertView.
                        PushKeyBody pushKeyBody = new PushKeyBody(keyStr, dialog.getArguments().getString("name"));

                        if (mDialogBack != null)
                            UserModel.getInstance().httpPushKey(pushKeyBody, new IBack<LoginBody>() {

                                @Override
                                public void onCancel(int from) {

                                }

                                @Override
                                public void onError(String e, String messag) {
                                    // The parent handling runs first, then the server-supplied
                                    // message is shown to the user.
                                    super.onError(e, messag);
                                    ToastUtils.getInstance(Hd_Dialog.this.context).showToast(messag);
                                }

                                @Override
                                public void onFailure(int from) {

                                }

                                @Override
                                public void onResponse(int from, ResultDate.HeaderBean headerBean, LoginBody bean, JsonObject jsons) {
                                    GLog.w("强制设置密码", 3);
                                    // Sets user type 1 on the returned bean before handing it to
                                    // the callback.
                                    bean.setUserType(1);
                                    Hd_Dialog.this.mDialogBack.ok(bean);
                                }

                                @Override
                                public void onStart(int from) {

                                }
                            });

                    }
                });
    }

    /**
     * The layout must hold wy_edt_tv, wy_edtmobils, wy_btn and tv_yqm, or view binding fails at
     * the first missing id.
     */
    @Override
    public int intLayoutId() {
        return R.layout.lq_pushkey_dialog;
    }

    static class ViewHolderTip {
        @BindView(R.id.wy_edt_tv)
        TextView wyEdtTv;
        @BindView(R.id.wy_edtmobils)
        EditText wyEdtmobils;
        @BindView(R.id.wy_btn)
        Button wyBtn;

        @BindView(R.id.tv_yqm)
        TextView tvYqm;

        ViewHolderTip(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * ok gets the LoginBody from a successful invite-code request.
     */
    public interface DialogBack {
        void ok(LoginBody bean);

        void close();
    }
}
