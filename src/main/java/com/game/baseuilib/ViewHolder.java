package com.game.baseuilib;

import android.view.View;

import androidx.annotation.IdRes;

/**
 * The root view of a BaseDialog, with lookup of its child views by id.
 */
public class ViewHolder {

    private final View convertView;

    public ViewHolder(View convertView) {
        this.convertView = convertView;
    }

    public <T extends View> T getView(@IdRes int viewId) {
        return convertView.findViewById(viewId);
    }

    public View getConvertView() {
        return convertView;
    }
}
