/*
 * Shows a dialog with one text field whose OK button is enabled only while the trimmed text is
 * non-empty, and reports the result through a DialogBack callback. newInstance builds the
 * fragment. convertView then binds the views of the layout named by intLayoutId and wires cancel,
 * the text watcher and a throttled OK. The callback must be set before convertView runs, because
 * every listener is attached only when mDialogBack is non-null at that point.
 */
package com.game.acceleration.ui.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.game.acceleration.R;
import com.game.baseuilib.BaseDialog;
import com.game.baseuilib.ViewHolder;
import com.game.baseutilslib.GLog;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class PasswordDialog extends BaseDialog {
    private DialogBack mDialogBack;

    public DialogBack getmDialogBack() {
        return mDialogBack;
    }

    public void setmDialogBack(DialogBack mDialogBack) {
        this.mDialogBack = mDialogBack;
    }

    public static PasswordDialog newInstance(String title) {
        Bundle args = new Bundle();
        // Assigns the shared static TAG, which convertView shows as the title; the title argument
        // is stored in the bundle but not read here.
        TAG = "设置登录密码";
        GLog.getInstance();
        GLog.log("Event-实名认证:46)");


        PasswordDialog fragment = new PasswordDialog();
        args.putString("TAG", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void convertView(ViewHolder holder, BaseDialog dialog) {
        final ViewHolderSelf viewHolderSelf = new ViewHolderSelf(holder.getConvertView());
        viewHolderSelf.wyTvTitle.setText(TAG);
        String edittext = viewHolderSelf.wyEdtmobils.getText().toString();
        // OK starts disabled even if the field already holds text, and is only re-evaluated after
        // the first edit.
        viewHolderSelf.tipBtnOk.setEnabled(false);
        // With no callback set at this point, neither button gets a listener and the field is not
        // watched, so taps do nothing.
        if (mDialogBack != null) {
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
                    // Trimming means input such as "   " keeps OK disabled, while "a" enables it.
                    if (s.toString().trim().length() > 0) {
                        viewHolderSelf.tipBtnOk.setEnabled(true);
                    } else {
                        viewHolderSelf.tipBtnOk.setEnabled(false);
                    }
                }
            });
            // throttleFirst lets the first tap through and drops further taps for two seconds, so
            // a rapid double tap calls ok once.
            RxView.clicks(viewHolderSelf.tipBtnOk).subscribeOn(AndroidSchedulers.mainThread())
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Throwable {
                            // The text is passed untrimmed, so surrounding spaces reach the
                            // callback.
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
     * Looks up each child view once by id so the listeners can share the same references.
     */
    static class ViewHolderSelf {
        TextView wyTvTitle;
        TextView wyTvMsg;
        EditText wyEdtmobils;
        Button tipBtnCanncel;
        Button tipBtnOk;

        ViewHolderSelf(View view) {
            wyTvTitle = (TextView) view.findViewById(R.id.wy_tv_title);
            wyTvMsg = (TextView) view.findViewById(R.id.wy_tv_msg);
            wyEdtmobils = (EditText) view.findViewById(R.id.wy_edtmobils);
            tipBtnCanncel = (Button) view.findViewById(R.id.tip_btn_canncel);
            tipBtnOk = (Button) view.findViewById(R.id.tip_btn_ok);
        }
    }

    /**
     * ok receives the entered text and close is called for cancel; the dialog does not dismiss
     * itself in either case.
     */
    public interface DialogBack {
        void ok(String edittext);

        void close();
    }
}
