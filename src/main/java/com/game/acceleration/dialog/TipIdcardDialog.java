/*
 * A confirmation dialog built on the tip_idcard_layout layout, with a message, an optional title,
 * two buttons and a close image. initview stores the two button listeners, the close-image flag
 * and its listener. convertView then looks up the views, shows the text, sends throttled button
 * clicks to the stored listeners, and either wires or hides the close image. The closg flag is
 * read while the view is bound, so initview has to run before convertView.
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

/**
 * The text fields are shown in convertView only when they are non-empty; the listener fields are
 * called directly from the button click handlers.
 */
public class TipIdcardDialog extends BaseDialog {
     private String title;
    private String msg;
    private String leftbtn;
    private String rightbtn;
    private View.OnClickListener leftonclick;
    private View.OnClickListener rightonclick;
       private TextView wyTvTitle;
        private boolean closg;
        private  View.OnClickListener closgonclick;

    public static TipIdcardDialog newInstance(String type ) {
        Bundle bundle = new Bundle();
        TipIdcardDialog tipDialog = new TipIdcardDialog();
        tipDialog.setArguments(bundle);
        return tipDialog;
    }
  /**
   * Stores the callbacks that convertView and the click handlers use later. The close-image
   * listener is attached only if closg is true when the view is bound.
   */
  public  void initview(View.OnClickListener leftonclick,
                        View.OnClickListener rightonclick,boolean closg,
                        View.OnClickListener closgonclick){
      GLog.w("msg="+msg+"-(TipDialog:34",3);
      this.leftbtn=leftbtn;
      this.leftonclick=leftonclick;
      this.rightbtn=rightbtn;
      this.rightonclick=rightonclick;
      this.closg=closg;
      this.closgonclick=closgonclick;

  }


    @Override
    public void convertView(ViewHolder holder, final BaseDialog dialog) {
           // The close image is looked up twice; both lookups return the same view.
           wyTvTitle=holder.getView(R.id.wy_tv_title);
        wyTvMsg   = holder.getView(R.id.wy_tv_msg);
        wyCloseImg   = holder.getView(R.id.wy_close_img);
        tipBtnCanncel  = holder.getView(R.id.tip_btn_canncel);
        tipBtnOk   = holder.getView(R.id.tip_btn_ok);
        wyCloseImg   = holder.getView(R.id.wy_close_img);

        // Everything below depends on the message view being found. This includes the title, both
        // button subscriptions and the close-image handling, so a layout without wy_tv_msg gets
        // none of them.
        if (wyTvMsg != null) {
            if (!StringUtil.isEmpty(msg)) {
                wyTvMsg.setText(msg);
            }
        // throttleFirst lets the first click through and drops the rest for 2 seconds. For
        // example, taps at 0 s and 1.5 s give one callback, and a tap at 2.1 s gives another.
        RxView.clicks(tipBtnCanncel)
                .subscribeOn(AndroidSchedulers.mainThread())//主线程
                .throttleFirst(2, TimeUnit.SECONDS)//点击间隔
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        leftonclick.onClick(tipBtnCanncel);
                    }
                });


        // With an empty title the title view keeps whatever visibility the layout gives it.
        if (!StringUtil.isEmpty(title)) {
            wyTvTitle.setVisibility(View.VISIBLE);
            wyTvTitle.setText(title);
        }
        RxView.clicks(tipBtnOk)
                .subscribeOn(AndroidSchedulers.mainThread())//主线程
                .throttleFirst(2, TimeUnit.SECONDS)//点击间隔
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        rightonclick.onClick(tipBtnOk);
                    }
                });

        // With closg true, close-image clicks go to closgonclick. With it false, the image is set
        // to GONE, so it is hidden and takes up no space.
        if(closg==true){
            wyCloseImg.setOnClickListener(closgonclick);
        }else{

            wyCloseImg.setVisibility(View.GONE);
        }
        }
    }



    /**
     * These fields are filled in each time convertView runs.
     */
    TextView wyTvMsg;
    ImageView wyCloseImg;
    Button tipBtnCanncel, tipBtnOk;
    @Override
    public int intLayoutId() {
        return R.layout.tip_idcard_layout;
    }


}
