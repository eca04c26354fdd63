/*
 * Dialog for changing a name. newInstance stores the tag and current name as arguments, and
 * convertView prefills the field with that name and wires the two buttons to the DialogBack the
 * caller sets. OK forwards the trimmed text only when it is non-empty and differs from the current
 * name; otherwise a toast explains why. Cancel only calls close, leaving dismissal to the
 * callback.
 */
package com.game.acceleration.WyUser;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.acceleration.R;
import com.game.baseuilib.BaseDialog;
import com.game.baseuilib.ViewHolder;
import com.game.baseuilib.toast.ToastUtils;
import com.game.baseutilslib.GLog;
import com.game.baseutilslib.StringUtil;

public class WyUserChangeName_Dialog extends BaseDialog {


    public DialogBack getmDialogBack() {
        return mDialogBack;
    }

    public void setmDialogBack(WyUserChangeName_Dialog.DialogBack mDailogBack) {
        this.mDialogBack = mDailogBack;
    }

    /**
     * Set by the caller after newInstance; while it is null, both buttons do nothing.
     */
    private WyUserChangeName_Dialog.DialogBack mDialogBack;

    public static WyUserChangeName_Dialog newInstance(String tag, String name) {
        Bundle bundle = new Bundle();
        // Overwrites the shared static TAG each time a dialog is created, then logs an event line.
        TAG = "设置登录密码";
        GLog.getInstance();
        GLog.log("Event-实名认证:46)");
        WyUserChangeName_Dialog dialog = new WyUserChangeName_Dialog();
        bundle.putString("TAG", tag);
        bundle.putString("NAME", name);
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public void convertView(ViewHolder holder, final BaseDialog dialog) {
        // ViewHolderSelf binds the three views from the layout given by intLayoutId.
        final ViewHolderSelf viewHolderSelf = new ViewHolderSelf(holder.getConvertView());
        String name = getArguments().getString("NAME");
        viewHolderSelf.wyEdtmobils.setText(name);
        // The hint is cleared because the field starts filled with the current name.
        viewHolderSelf.wyEdtmobils.setHint("");

        viewHolderSelf.tipBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogBack != null) {
                    String s = viewHolderSelf.wyEdtmobils.getText().toString().trim();

                    // An entry is rejected when the trimmed text passes both emptiness checks, or
                    // when it equals the name passed in. For example, with NAME "Tom", entering "
                    // Tom " trims to "Tom" and is refused.
                    if (StringUtil.isEmpty(s)&&s.trim().length()==0) {
                        ToastUtils.getInstance(context).showToast(getString(R.string.lq_user_endname));
                    }else if (name!=null&&name.equals(s)){
                        ToastUtils.getInstance(context).showToast(getString(R.string.lq_user_notsame));
                    }
                    else  {
                        // The text is read and trimmed again, giving the same value as s.
                        mDialogBack.ok(viewHolderSelf.wyEdtmobils.getText().toString().trim());
                    }
                }
            }
        });


        viewHolderSelf.tipBtnCanncel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogBack != null) {
                    mDialogBack.close();
                }
            }
        });

    }

    @Override
    public int intLayoutId() {
        return R.layout.lq_changname_dialog;
    }

    public interface DialogBack {
        void close();

        void ok(String s);
    }

    static class ViewHolderSelf {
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
}
