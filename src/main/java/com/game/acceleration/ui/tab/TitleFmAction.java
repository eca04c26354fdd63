/*
 * Looks up the back area and the title view in a given layout by resource name, and exposes
 * setters that return this so calls can be chained. The String overload sets the title text, and
 * the int overloads set visibility.
 */
package com.game.acceleration.ui.tab;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.game.baseutilslib.ResourceUtils;

public class TitleFmAction {
    public Context context;
    public LinearLayout llback;
    public TextView tvtitle;


    /*************************************
     * 设置中间标题，点击监听
     *
     * @param context
     * @param fm 布局
     */
    public TitleFmAction(Context context, View fm) {
        this.context = context;
        // ResourceUtils.getId resolves each id by its name, so ll_back and tv_title must both
        // exist in fm, or the setters below will hit null views.
        this.llback = (LinearLayout) fm.findViewById(ResourceUtils.getId("ll_back"));
        this.tvtitle = (TextView) fm.findViewById(ResourceUtils.getId("tv_title"));

    }

    public TitleFmAction setTvtitle(String str) {
        this.tvtitle.setText(str);
        return this;
    }

    /**
     * Takes a View visibility constant such as View.GONE, not a string resource id.
     */
    public TitleFmAction setTvtitle(int VISIBILITY) {
        this.tvtitle.setVisibility(VISIBILITY);
        return this;
    }

    public TitleFmAction setLlback(View.OnClickListener clickListener) {
        this.llback.setOnClickListener(clickListener);
        return this;
    }

    public TitleFmAction setLlback(int VISIBILITY) {
        this.llback.setVisibility(VISIBILITY);
        return this;
    }
}
