/*
 * A dialog on the lq_vipdialog layout whose close image and wy_lq_btn button report to an optional
 * DialogBack. newInstance puts the given type in the arguments under the key "type" and writes a
 * log entry. The wy_lq_btn button always calls ok with an empty string.
 */
package com.game.acceleration.dialog;

import android.os.Bundle;
import android.view.View;

import com.game.acceleration.R;
import com.game.baseuilib.BaseDialog;
import com.game.baseuilib.ViewHolder;
import com.game.baseutilslib.GLog;

public class VipTipDialog extends BaseDialog {
    public static VipTipDialog newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        GLog.getInstance().log("Event-实名认证:46)");
        VipTipDialog lqDialog = new VipTipDialog();
        lqDialog.setArguments(bundle);
        return lqDialog;
    }

    DialogBack dialogBack;

    public DialogBack getDialogBack() {
        return dialogBack;
    }

    public void setDialogBack(DialogBack dialogBack) {
        this.dialogBack = dialogBack;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseDialog dialog) {
        // Clicks are ignored until setDialogBack has supplied a callback.
        holder.getView(R.id.wy_close_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogBack != null) {
                    dialogBack.close();
                }
            }
        });

        holder.getView(R.id.wy_lq_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogBack != null) {
                    dialogBack.ok("");
                }
            }
        });
    }

    @Override
    public int intLayoutId() {
        return R.layout.lq_vipdialog;
    }

    /**
     * Callback for this dialog. ok is called from the wy_lq_btn button and close from the close
     * image.
     */
    public interface DialogBack {
        void ok(String phnoe);

        void close();
    }
}
