/*
 * Runs a row of tab views. Items are collected with addItem, Builder draws them with the default
 * page highlighted and attaches click handlers, and each accepted click redraws the row and
 * reports the new index through TabBack. The selection is kept in CurrentPage, which stays -1
 * until Builder runs or getNomailPage first reads it.
 */
package com.game.baseuilib.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TableAction extends TableBuilder {

    // 当前的页码
    private int CurrentPage = -1;
    //默认显示页
    private int nomail_Page = 0;

    List<TableItem> mlistItem = new ArrayList<TableItem>();

    public List<TableItem> getMlistItem() {
        return mlistItem;
    }

    @Override
    public TableBuilder addItem(TableItem item){
        mlistItem.add(item);
        return this;
    }

    @Override
    public TableBuilder setNomailPage(int nopage){
        nomail_Page = nopage;
        return this;
    }

    /**
     * Tags item i with i, sets its label, and shows img_p on current_item and img_n on the rest;
     * with -1 nothing is highlighted. Listeners are attached only when is is true, so a click's
     * redraw passes false and keeps the first set. The callback fires once, on the last item, so
     * an empty list never calls it.
     */
    public void initView(final TabBack callback, final boolean is, final int current_item){
        for (int i = 0; i < mlistItem.size(); i++) {
            TableItem mitem = mlistItem.get(i);
            final View item = mitem.getItem();
            ImageView img = mitem.getImg();
            TextView tv = mitem.getTv();
            item.setTag(i);
            tv.setText(mitem.getStr());
            if (i == current_item && current_item != -1) {
                img.setImageDrawable(mitem.getImg_p());
            } else {
                img.setImageDrawable(mitem.getImg_n());
            }

            if(is){
                item.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // 300毫秒内的重复点击忽略
                        long tt = Calendar.getInstance().getTimeInMillis();
                        // onclicktime starts at 0, so the first click always passes. Example: a
                        // click accepted at 10000 ms makes one at 10200 ignored and one at 10400
                        // accepted.
                        if (tt - onclicktime > 300 || onclicktime == 0) {
                            onclicktime = tt;
                            int ss = (int) v.getTag();
                            CurrentPage = ss;
                            initView(callback, false, CurrentPage);
                        }
                    }
                });
            }

            if (i == mlistItem.size() - 1) {
                callback.Action(current_item);
            }
        }
    }


    @Override
    public void Builder(final TabBack callback) {
        // Example with three items and default page 1: item 1 gets img_p, items 0 and 2 get img_n,
        // and Action(1) runs before CurrentPage is set.
        initView(callback, true, nomail_Page);
        CurrentPage = nomail_Page;
    }

    @Override
    public int getNomailPage() {
        if(CurrentPage == -1){
            CurrentPage = nomail_Page;
        }
        return CurrentPage;
    }

    @Override
    public int performClick(int page) {

        // Goes through the debounced listener, so nothing happens before Builder or within 300 ms
        // of the last click; an out-of-range page just returns page.
        for (int i = 0; i < mlistItem.size(); i++) {
            TableItem mitem = mlistItem.get(i);
            View item = mitem.getItem();
            if (i == page) {
                item.performClick();
                return page;
            }
        }
        return page;
    }

    long onclicktime;

}
