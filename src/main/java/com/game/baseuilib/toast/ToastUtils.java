/*
 * Shows custom-layout toasts from one shared instance. Each show call inflates the toast layout
 * from the current weakly held context, sets the text and places it at the bottom or top, 200 px
 * from the edge. Only the most recent toast is remembered, and only that one can be cancelled.
 */
package com.game.baseuilib.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.game.baseutilslib.ResourceUtils;

import java.lang.ref.WeakReference;

public class ToastUtils {

    private Toast mToast;
    public Boolean isdebug;
    private static ToastUtils instance;
    private WeakReference<Context> context;

    /**
     * 构造ToastUtils
     *
     * @param context 上下文
     */
    private ToastUtils(Context context) {
        // Weak, so the shared instance does not keep an Activity alive; shows are dropped once it
        // is collected.
        this.context = new WeakReference<Context>(context);
    }

    /**
     * 获取ToastUtils实例
     *
     * @param context 上下文
     * @return ToastUtils实例
     */
    public static ToastUtils getInstance(Context context) {
        // Every call after the first replaces the stored context with the one passed, so toasts
        // use the caller's most recent context.
        if (instance == null) {
            instance = new ToastUtils(context);
        } else {
            instance.context = new WeakReference<Context>(context);
        }
        return instance;
    }

    /**
     * 默认toast演示(底部)
     * @param str 提示文字
     */
    public void showToast( String str) {
        Context c = context.get();
        if(c == null){
            return;
        }
        // A new view and Toast are built on every call; mToast is overwritten, so earlier toasts
        // can no longer be cancelled here.
        View view = LayoutInflater.from(c).inflate(ResourceUtils.getLayoutId("sdk_toast_layout"), null);
        mToast = new Toast(c);
        TextView t = (TextView)view.findViewById(ResourceUtils.getId("g3367_toast_tip_tv"));
        t.setText(str);
        mToast.setGravity(Gravity.BOTTOM, 0, 200);
        mToast.setView(view);
        mToast.show();
    }
    public void showToastTip( String str) {
        Context c = context.get();
        if(c == null){
            return;
        }
        View view = LayoutInflater.from(c).inflate(ResourceUtils.getLayoutId("sdk_toast_layout"), null);
        mToast = new Toast(c);
        TextView t = (TextView)view.findViewById(ResourceUtils.getId("g3367_toast_tip_tv"));
        t.setText(str);
        // Same as showToast except for TOP gravity, so the 200 px offset is measured from the top
        // edge.
        mToast.setGravity(Gravity.TOP, 0, 200);
        mToast.setView(view);
        mToast.show();
    }




    /**
     * Cancels only the last toast shown; it does nothing if none has been shown yet.
     */
    public void cancelToast(){
        if(mToast!=null){
            mToast.cancel();
        }
    }

}
