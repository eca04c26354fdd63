/*
 * Shows a configurable message dialog with an optional title, two labeled buttons and a close
 * icon. A caller sets texts and listeners through initview, and convertView reads those fields
 * when the view is built, so initview must run before that. Button and close-icon taps are
 * throttled so only the first tap in each second reaches the caller's listener.
 */
package com.game.acceleration.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.acceleration.R;
import com.game.baseuilib.BaseDialog;
import com.game.baseuilib.ViewHolder;
import com.game.baseutilslib.GLog;
import com.game.baseutilslib.StringUtil;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class TipDialog extends BaseDialog {

    public static TipDialog newInstance(String msg) {
        Bundle bundle = new Bundle();
        TipDialog dialog = new TipDialog();
        dialog.setArguments(bundle);
        return dialog;
    }


    private String msg, title, leftbtn, rightbtn;
    private View.OnClickListener leftonclick, rightonclick, closgonclick;
    private boolean closg;
    ///= 设置dialog
    public void initview(String msg,
                         String leftbtn, View.OnClickListener leftonclick,
                         String rightbtn,
                         View.OnClickListener rightonclick,
                         boolean closg,
                         View.OnClickListener closgonclick) {
        // Only stores the values; nothing is shown until convertView reads them, so calling this
        // after the view is built has no effect on it.
        GLog.w("msg=" + msg + "-(TipDialog:34", 3);
        this.msg = msg;
        this.leftbtn = leftbtn;
        this.leftonclick = leftonclick;
        this.rightbtn = rightbtn;
        this.rightonclick = rightonclick;
        this.closg = closg;
        this.closgonclick = closgonclick;
    }

    ///= 设置dialog
    public void initview(String title,
                         String msg,
                         String leftbtn, View.OnClickListener leftonclick,
                         String rightbtn,
                         View.OnClickListener rightonclick,
                         boolean closg,
                         View.OnClickListener closgonclick) {
        // Same as the other initview, but also stores a title, which makes the title view visible.
        GLog.w("msg=" + msg + "-(TipDialog:34", 3);
        this.msg = msg;
        this.title = title;
        this.leftbtn = leftbtn;
        this.leftonclick = leftonclick;
        this.rightbtn = rightbtn;
        this.rightonclick = rightonclick;
        this.closg = closg;
        this.closgonclick = closgonclick;
    }


    @Override
    public int intLayoutId() {
        return R.layout.tip_layout;
    }


    TextView wyTvMsg;

    Button tipBtnCanncel, tipBtnOk;
    ImageView wyCloseImg;
    private TextView wyTvTitle;

    @Override
    public void convertView(ViewHolder view, BaseDialog dialog) {
        wyTvTitle = view.getView(R.id.wy_tv_title);
        wyTvMsg = view.getView(R.id.wy_tv_msg);
        wyCloseImg = view.getView(R.id.wy_close_img);

        tipBtnCanncel = view.getView(R.id.tip_btn_canncel);
        tipBtnOk = view.getView(R.id.tip_btn_ok);
        wyCloseImg = view.getView(R.id.wy_close_img);


        // If the layout has no message view, all text and button setup is skipped.
        if (wyTvMsg != null) {

            // Empty or null strings leave the layout's default text in place.
            if (!StringUtil.isEmpty(msg)) {
                wyTvMsg.setText(msg);
            }
            // A button gets its text and click handling only when it has a label; otherwise it
            // keeps the layout's text and no listener from here.
            if (!StringUtil.isEmpty(leftbtn)) {
                tipBtnCanncel.setText(leftbtn);
                // throttleFirst lets the first tap through and drops others for one second, e.g.
                // taps at 0 ms, 400 ms and 1200 ms deliver only 0 and 1200.
                RxView.clicks(tipBtnCanncel).subscribeOn(AndroidSchedulers.mainThread()).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(new Consumer<kotlin.Unit>() {
                            @Override
                            public void accept(Unit unit) {
                                TipDialog.this.leftonclick.onClick(tipBtnCanncel);
                            }
                        });
            }
            // The title is shown only when one was given; otherwise the layout's own visibility
            // applies.
            if (!StringUtil.isEmpty(title)) {
                wyTvTitle.setVisibility(View.VISIBLE);
                wyTvTitle.setText(title);
            }
            if (!StringUtil.isEmpty(rightbtn)) {
                tipBtnOk.setText(rightbtn);
                RxView.clicks(tipBtnOk).subscribeOn(AndroidSchedulers.mainThread()).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(new Consumer<kotlin.Unit>() {
                            @Override
                            public void accept(Unit unit) {
                                TipDialog.this.rightonclick.onClick(tipBtnOk);
                            }
                        });
            }

            // When closg is false the close icon is hidden, and closgonclick is not used.
            if (closg) {
                wyCloseImg.setOnClickListener(closgonclick);
                RxView.clicks(wyCloseImg).subscribeOn(AndroidSchedulers.mainThread()).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(new Consumer<kotlin.Unit>() {
                            @Override
                            public void accept(Unit unit) {
                                TipDialog.this.closgonclick.onClick(wyCloseImg);
                            }
                        });
            } else {
                wyCloseImg.setVisibility(View.GONE);
            }
        }
    }
}
