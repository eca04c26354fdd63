/*
 * Swaps the content shown in one place between a layout or view and restores the earlier one;
 * inflate builds views from layout ids.
 */
package com.game.acceleration.ui.vary;

import android.content.Context;
import android.view.View;

public interface IVaryViewHelper {

    void showLayout(int layoutResId);

    /**
     * @param view 应用布局的view
     */
    void showLayout(View view);

    /**
     * 恢复之前显示的View
     */
    void restoreView();

    /**
     * @return 获取VaryView的当前View
     */
    View getCurrentLayout();

    Context getContext();

    View getView();

    View inflate(int layoutResId);

}
