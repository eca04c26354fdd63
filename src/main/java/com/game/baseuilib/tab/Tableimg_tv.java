/*
 * Fluent builder over TableItem for one tab entry: it holds a root view weakly, finds the tab's
 * text, image and clickable item in it by resource id, and stores them with their paired colours
 * or drawables and the page index through TableItem setters. Every setter returns this, so calls
 * chain.
 */
package com.game.baseuilib.tab;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.baseutilslib.ResourceUtils;

import java.lang.ref.WeakReference;

/**
 * 针对多标签栏的快速处理对象
 */
public class Tableimg_tv extends TableItem {
    public Context context;
    /**
     * Held weakly so the builder does not keep a tab layout alive; every setFind method returns
     * this unchanged once the view has been collected.
     */
    private WeakReference<View> viewRef;

    public Tableimg_tv(View v, Context context) {
        viewRef = new WeakReference<View>(v);
        // Only the application context is kept, so this field never holds an activity; it is used
        // just to load drawables.
        this.context= context.getApplicationContext();
    }



    /**
     * 字体
     */
    public Tableimg_tv setText(TextView tv, String str, int color_n, int color_p) {
        setTv(tv);
        setStr(str);
        setColor_n(color_n);
        setColor_p(color_p);
        return this;
    }

    /**
     * 图片
     */
    public Tableimg_tv setImg(ImageView iv, Drawable img_n, Drawable img_p) {
        setImg(iv);
        setImg_n(img_n);
        setImg_p(img_p);
        return this;
    }

    /**
     * 图片
     */
    public Tableimg_tv setImg(ImageView iv, int img_n, int img_p) {
        // Loads both drawables from resource ids through the application context and passes them
        // to the Drawable overload.
        setImg(iv, context.getResources().getDrawable(img_n), context.getResources().getDrawable(img_p));
        return this;
    }

    /**
     * 选项内容的
     */
    public Tableimg_tv setItem(View view, View.OnClickListener l) {

        setItem(view);
        setL(l);
        return this;
    }


    public Tableimg_tv setFindText(int resid, String str, String color_n, String color_p) {
        if (viewRef.get() == null) return this;

        setText((TextView) viewRef.get().findViewById(resid),str,ResourceUtils.getColorId(color_n),ResourceUtils.getColorId(color_p));

        return this;
    }

    public Tableimg_tv setFindText(int resid, String str) {
        if (viewRef.get() == null) return this;

        // Without explicit colours, the ids ResourceUtils.getColorId returns for "sdk_rellow" and
        // "sdk_tab_black" are used.
        setText((TextView) viewRef.get().findViewById(resid),str,ResourceUtils.getColorId("sdk_rellow"),ResourceUtils.getColorId("sdk_tab_black"));

        return this;
    }

    /**
     * Despite their names, color_n and color_p are drawable resource ids handed to getDrawable.
     */
    public Tableimg_tv setFindImg(int resid, int color_n, int color_p) {
        if (viewRef.get() == null) return this;

        setImg((ImageView) viewRef.get().findViewById(resid),
                context.getResources().getDrawable(color_n),
                context.getResources().getDrawable(color_p)
        );

        return this;
    }

    public Tableimg_tv setFindItem(int resid, int page) {
        if (viewRef.get() == null) return this;

        setItem(viewRef.get().findViewById(resid));
        setCurrentPage(page);
        return this;
    }

    public Tableimg_tv setFindItem(int resid, int color_n, int color_p,int page) {
        if (viewRef.get() == null) return this;

        setItem(viewRef.get().findViewById(resid));
        setL_color_n(color_n);
        setL_color_p(color_p);
        setCurrentPage(page);
        return this;
    }
    /**
     * 选项内容的
     */
    public Tableimg_tv setItem(View view, int page) {
        setItem(view);
        setCurrentPage(page);
        return this;
    }

}
