/*
 * Plain holder for one tab: its clickable root view, icon and label views, a normal and a pressed
 * drawable, label text, colour values, a listener and a page index. It extends TableAction and so
 * inherits that class's row state, but its addItem override stores nothing. TableAction.initView
 * reads only item, img, tv, str, img_n and img_p from it.
 */
package com.game.baseuilib.tab;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class TableItem extends TableAction {

    /**
     * initView dereferences img and tv and calls setOnClickListener on item, so all three must be
     * set before the row is built.
     */
    private ImageView img;
    private TextView tv;
    private View item;
    private View.OnClickListener l;

    /**
     * TableAction shows img_p on the selected tab and img_n on every other tab.
     */
    private Drawable img_n;
    private Drawable img_p;

    /**
     * Label text that initView writes into tv on every redraw.
     */
    private  String str;
    /**
     * Separate from TableAction's private CurrentPage; only the setCurrentPage setter writes it.
     */
    private int currentPage;

    private int l_color_n;
    private int l_color_p;

    private int color_n;
    private int color_p;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public View.OnClickListener getL() {
        return l;
    }

    public void setL(View.OnClickListener l) {
        this.l = l;
    }

    public int getColor_n() {
        return color_n;
    }

    public void setColor_n(int color_n) {
        this.color_n = color_n;
    }

    public int getColor_p() {
        return color_p;
    }

    public void setColor_p(int color_p) {
        this.color_p = color_p;
    }

    public int getL_color_n() {
        return l_color_n;
    }

    public void setL_color_n(int l_color_n) {
        this.l_color_n = l_color_n;
    }

    public int getL_color_p() {
        return l_color_p;
    }

    public void setL_color_p(int l_color_p) {
        this.l_color_p = l_color_p;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public Drawable getImg_n() {
        return img_n;
    }

    public void setImg_n(Drawable img_n) {
        this.img_n = img_n;
    }

    public Drawable getImg_p() {
        return img_p;
    }

    public void setImg_p(Drawable img_p) {
        this.img_p = img_p;
    }

    public TextView getTv() {
        return tv;
    }

    public void setTv(TextView tv) {
        this.tv = tv;
    }

    public ImageView getImg() {
        return img;
    }

    public void setImg(ImageView img) {
        this.img = img;
    }

    public View getItem() {
        return item;
    }

    public void setItem(View item) {
        this.item = item;
    }

    /**
     * Stores nothing and returns null.
     */
    @Override
    public TableBuilder addItem(TableItem item) {
        return null;
    }
}
