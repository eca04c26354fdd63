/*
 * Wraps a title bar found inside a given view: the constructor looks up a back, home and share
 * area plus title and right-hand text views, and each fluent setter changes one of them. The int
 * overloads take View visibility constants such as View.VISIBLE or View.GONE, and the other
 * overloads set text or click listeners.
 */
package com.game.baseuilib.title;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.game.baseutilslib.DoubleClickListener;
import com.game.baseutilslib.ResourceUtils;

public class TitleAction {

    /**
     * Public, so callers may also change these views directly; any of them is null if the layout
     * lacks its id.
     */
    public TextView tvtitle,tvright;

    public LinearLayout llback,llhome,llshar;
    public Context context;
    public TitleAction setTvtitle(String title) {
        tvtitle.setText(title);
        return this;
    }
    /**
     * The int goes straight to setVisibility, so it must be a View visibility constant, not text.
     */
    public TitleAction setTvtitle(int isgoon) {
        tvtitle.setVisibility(isgoon);
        return this;
    }

    public TitleAction setLlback(View.OnClickListener llback) {
        this.llback.setOnClickListener(llback);
        return this;
    }
    public TitleAction setLlback(int isgoon) {
        llback.setVisibility(isgoon);
        return this;
    }
    public TitleAction setLlhome(View.OnClickListener llhome) {
        this.llhome.setOnClickListener(llhome);
        return this;

    }
    public TitleAction setLlhome(int isgoon) {
        llhome.setVisibility(isgoon);
        return this;
    }

    public TitleAction setLlshar(View.OnClickListener llshar) {
        this.llshar.setOnClickListener(llshar);
        return this;

    }
    public TitleAction setLlshar(int isgoon) {
        llshar.setVisibility(isgoon);
        return this;
    }



    public TextView getTvright() {
        return tvright;
    }

    /**
     * Also forces the right text visible, so a tvright hidden earlier reappears; the
     * DoubleClickListener drops taps within 800 ms.
     */
    public TitleAction setTvright(String str, DoubleClickListener doubleClickListener) {
        tvright.setText(str);
        tvright.setVisibility(View.VISIBLE);
        tvright.setOnClickListener(doubleClickListener);
        return this;
    }

    /**
     * The ids are resolved by name at runtime; if one is missing, findViewById returns null and
     * the matching setter later throws NullPointerException.
     */
    public TitleAction(View v) {
        llback = v.findViewById(ResourceUtils.getId("ll_back"));
        llhome = v.findViewById(ResourceUtils.getId("ll_home"));
        tvtitle = v.findViewById(ResourceUtils.getId("tv_title"));
        llshar = v.findViewById(ResourceUtils.getId("ll_shar"));
        tvright=v.findViewById(ResourceUtils.getId("tv_right"));
    }

}
