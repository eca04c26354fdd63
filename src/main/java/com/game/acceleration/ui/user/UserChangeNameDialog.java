/*
 * Lets the user edit a name prefilled from the "NAME" argument and accepts it only if it is
 * non-empty and differs from the original. newInstance stores the title and name. convertView
 * fills the field, then validates on OK and reports through DialogBack. A toast is shown when a
 * check fails.
 */
package com.game.acceleration.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.game.acceleration.R;
import com.game.baseuilib.BaseDialog;
import com.game.baseuilib.ViewHolder;
import com.game.baseutilslib.GLog;
import com.game.baseutilslib.StringUtil;
import com.hjq.toast.ToastUtils;

/**
 * 描述：改名
 */
public class UserChangeNameDialog extends BaseDialog {
    private DialogBack mDialogBack;

    public DialogBack getmDialogBack() {
        return mDialogBack;
    }

    public void setmDialogBack(DialogBack mDialogBack) {
        this.mDialogBack = mDialogBack;
    }

    public static UserChangeNameDialog newInstance(String title, String name) {
        Bundle args = new Bundle();
        // Sets the shared static TAG; the title argument is stored but not displayed by this
        // class.
        TAG = "设置登录密码";
        GLog.getInstance();
        GLog.log("Event-实名认证:46)");


        UserChangeNameDialog fragment = new UserChangeNameDialog();
        args.putString("TAG", title);
        args.putString("NAME", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void convertView(ViewHolder holder, BaseDialog dialog) {
        final ViewHolderSelf viewHolderSelf = new ViewHolderSelf(holder.getConvertView());
        // getArguments is assumed non-null, which holds when the dialog is created through
        // newInstance.
        String name = getArguments().getString("NAME");
        viewHolderSelf.wyEdtmobils.setText(name);
        viewHolderSelf.wyEdtmobils.setHint("");
        viewHolderSelf.tipBtnOk.setOnClickListener(view -> {
            if (mDialogBack != null) {
                String text = viewHolderSelf.wyEdtmobils.getText().toString().trim();
                // Both checks must agree that the trimmed text is empty before the prompt toast is
                // shown instead of the callback.
                if (StringUtil.isEmpty(text) && text.trim().length() == 0) {
                    ToastUtils.show(getString(R.string.lq_user_endname));
                } else {
                    // Comparison uses the trimmed input, so original "Tom" and typed "Tom " count
                    // as the same and are rejected. A null original skips this check.
                    if (name != null && name.equals(text)) {
                        ToastUtils.show(getString(R.string.lq_user_notsame));
                    } else {
                        mDialogBack.ok(viewHolderSelf.wyEdtmobils.getText().toString().trim());
                    }
                }
            }
        });
        // Cancel only notifies the callback; without one it does nothing.
        viewHolderSelf.tipBtnCanncel.setOnClickListener(view -> {
            if (mDialogBack != null) {
                mDialogBack.close();
            }
        });
    }

    @Override
    public int intLayoutId() {
        return R.layout.lq_changname_dialog;
    }


    static class ViewHolderSelf {
        EditText wyEdtmobils;
        Button tipBtnCanncel;
        Button tipBtnOk;

        ViewHolderSelf(View view) {
            wyEdtmobils = (EditText) view.findViewById(R.id.wy_edtmobils);
            tipBtnCanncel = (Button) view.findViewById(R.id.tip_btn_canncel);
            tipBtnOk = (Button) view.findViewById(R.id.tip_btn_ok);
        }
    }

    public interface DialogBack {
        void ok(String edittext);

        void close();
    }
}
