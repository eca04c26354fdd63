/*
 * Dialog with a title, a message, a text field and cancel/OK buttons, built by BaseDialog from
 * intLayoutId and filled in convertView. newInstance stores its argument under "TAG" and sets the
 * static TAG that convertView shows as the title. Caller actions go through the DialogBack held in
 * mDialogBack: cancel calls close, and OK passes the field's text to ok.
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
import com.game.baseuilib.BaseDialog;
import com.game.baseuilib.ViewHolder;
import com.game.baseutilslib.GLog;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class WyUserPhoneLogin_PWDialog extends BaseDialog {



    /**
     * Must be set before convertView runs. If it is null at that point, no button or text
     * listeners are attached.
     */
    private DialogBack mDialogBack;


    public DialogBack getmDialogBack() {
        return mDialogBack;
    }

    public void setmDialogBack(DialogBack mDialogBack) {
        this.mDialogBack = mDialogBack;
    }

    /**
     * The title shown comes from the static TAG set here, not from paramName. paramName is only
     * put into the arguments Bundle.
     */
    public static WyUserPhoneLogin_PWDialog newInstance(String paramName) {
        Bundle args = new Bundle();
        TAG="设置登录密码";
        GLog.getInstance().log("Event-实名认证:46)");
        WyUserPhoneLogin_PWDialog fragment = new WyUserPhoneLogin_PWDialog();
        args.putString("TAG", paramName);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void convertView(ViewHolder holder, final BaseDialog dialog) {
        // 强制注入
        final ViewHolderSelf viewHolderSelf=new ViewHolderSelf(holder.getConvertView());

        viewHolderSelf.wyTvTitle.setText(WyUserPhoneLogin_PWDialog.TAG);
        final String mobile = viewHolderSelf.wyEdtmobils.getText().toString();

        // OK stays disabled until the watcher sees non-blank text. For example, a field holding
        // only spaces keeps it off.
        viewHolderSelf. tipBtnOk.setEnabled(false);

        if (mDialogBack!=null){
            viewHolderSelf.tipBtnCanncel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mDialogBack.close();

                }
            });

            viewHolderSelf.wyEdtmobils.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.toString().trim().length()>0){
                        viewHolderSelf.tipBtnOk.setEnabled(true);
                    }else {
                        viewHolderSelf. tipBtnOk.setEnabled(false);
                    }
                }
            });

        // The first tap passes and taps in the following 2 seconds are dropped, so ok fires once
        // per burst. The text handed to ok is not trimmed.
        RxView.clicks(viewHolderSelf.tipBtnOk)
                .subscribeOn(AndroidSchedulers.mainThread())
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) {
                        //确定
                        mDialogBack.ok(viewHolderSelf.wyEdtmobils.getText().toString());

                    }
                });

        }

    }

    @Override
    public int intLayoutId() {
        return R.layout.lq_userphonelogin_pwtiplayout;
    }

    /**
     * Holds the views of one dialog instance. Its constructor binds them through the generated
     * binding class.
     */
    static class ViewHolderSelf {
        @BindView(R.id.wy_tv_title)
        TextView wyTvTitle;
        @BindView(R.id.wy_tv_msg)
        TextView wyTvMsg;
        @BindView(R.id.wy_edtmobils)
        EditText wyEdtmobils;
        @BindView(R.id.tip_btn_canncel)
        Button tipBtnCanncel;
        @BindView(R.id.tip_btn_ok)
        Button tipBtnOk;
        ViewHolderSelf(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks to the dialog's owner: close on cancel, and ok with the text entered in the field.
     */
    public interface DialogBack {

        void close();

        void ok(String phone);
    }
}
