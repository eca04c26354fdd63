/*
 * Wraps a view so that other layouts can be shown over it. The constructor removes the view from
 * its root view and puts a new FrameLayout in its place, using the original layout params. It then
 * stacks a padded blank View above the original and builds a VaryViewHelper on that blank view.
 * Every IVaryViewHelper call except getView is forwarded to that helper, while getView returns the
 * wrapped original view.
 */
package com.game.acceleration.ui.vary;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class VaryViewHelperX implements IVaryViewHelper{
    private IVaryViewHelper helper;
    private View view;

    public VaryViewHelperX(View view) {
        this.view=view;
        ViewGroup rootView = (ViewGroup) view.getRootView();
        ViewGroup.LayoutParams olayoutParams = view.getLayoutParams();
        FrameLayout frameLayout = new FrameLayout(view.getContext());
        // The view must be detached first, because it is added to the FrameLayout below and a view
        // cannot have two parents.
        rootView.removeView(view);

        rootView.addView(frameLayout,olayoutParams);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        View blanklayout = new View(view.getContext());
        blanklayout.setPadding(0,0,0,4500);
        //add  loading, error and  other View
        frameLayout.addView(view,layoutParams);
        // The blank view is added last, so the FrameLayout draws it over the original view; the
        // helper works on this overlay.
        frameLayout.addView(blanklayout,layoutParams);
        helper=new VaryViewHelper(blanklayout);
    }

    @Override
    public View getCurrentLayout() {
        return helper.getCurrentLayout();
    }

    @Override
    public void restoreView() {
        helper.restoreView();;
    }

    @Override
    public void showLayout(View view) {
        helper.showLayout(view);;
    }

    @Override
    public void showLayout(int layoutId) {
        showLayout(inflate(layoutId));
    }

    @Override
    public View inflate(int layoutId) {
        return helper.inflate(layoutId);
    }

    @Override
    public Context getContext() {
        return helper.getContext();
    }

    @Override
    public View getView(){
        return view;
    }
}
