/*
 * A text-input dialog on the tipedtlayout layout. OK passes the trimmed text of the edit box to
 * the IDialogBack, and cancel calls its close. OK starts disabled, and a TextWatcher turns it on
 * or off after each edit depending on whether the trimmed text is empty. Both click handlers call
 * getiDialogBack() without a null check, so setiDialogBack must be called before either button can
 * be pressed.
 */
package com.game.acceleration.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.game.acceleration.R;
import com.game.acceleration.impl.IDialogBack;
import com.game.baseuilib.BaseDialog;
import com.game.baseuilib.ViewHolder;
import com.game.baseutilslib.GLog;

public class  WyTipupGameDialog extends BaseDialog {
    public static WyTipupGameDialog newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        GLog.getInstance().log("Event-实名认证:46)");
        WyTipupGameDialog lqDialog = new WyTipupGameDialog();
        lqDialog.setArguments(bundle);
        return lqDialog;
    }

    IDialogBack iDialogBack;

    public IDialogBack getiDialogBack() {
        return iDialogBack;
    }

    public void setiDialogBack(IDialogBack iDialogBack) {
        this.iDialogBack = iDialogBack;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseDialog dialog) {

        // Finds the edit box and both buttons from the root view of the base holder.
        ViewHoldertip viewHoldertip = new ViewHoldertip(holder.getConvertView());
        viewHoldertip.tipBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding spaces are removed, so input of "  abc " reaches ok as "abc".
                getiDialogBack().ok(viewHoldertip.wyTvMsg.getText().toString().trim());

            }
        });
  viewHoldertip.tipBtnCanncel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          getiDialogBack().close();

      }
  });


       // OK stays off until the first edit produces non-blank text.
       viewHoldertip.tipBtnOk.setEnabled(false);
        viewHoldertip.wyTvMsg.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable edt) {
                    // For example, typing "  a" gives a trimmed length of 1, so OK is enabled.
                    // Deleting back to "  " gives length 0, and the check below disables it again.
                    if(viewHoldertip.wyTvMsg.getText().toString().trim().length()>0){
                        viewHoldertip.tipBtnOk.setEnabled(true);
                    }


                    // This check decides the final state, using the trimmed text like the one
                    // above, so input of only spaces keeps OK disabled.
                    if(viewHoldertip.wyTvMsg.getText().toString().trim().length()==0){
                        viewHoldertip.tipBtnOk.setEnabled(false);
                    }else{
                        viewHoldertip.tipBtnOk.setEnabled(true);
                    }


            }

            // Only afterTextChanged acts; TextWatcher requires this method and onTextChanged,
            // which do nothing here.
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

        });


    }


    @Override
    public int intLayoutId() {
        return R.layout.tipedtlayout;
    }

    /**
     * Caches the three views that the listeners above use.
     */
    static class ViewHoldertip {
        public ViewHoldertip(View item) {
            wyTvMsg = (EditText) item.findViewById(R.id.wy_tv_msg);
            tipBtnCanncel = (Button) item.findViewById(R.id.tip_btn_canncel);
            tipBtnOk = (Button) item.findViewById(R.id.tip_btn_ok);
        }

        EditText wyTvMsg;
        Button tipBtnCanncel, tipBtnOk;
    }
}
