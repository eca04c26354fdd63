/*
 * Builds stacked rows of tag labels. initViews inflates each tag, measures its natural width, and
 * adds tags to a horizontal row until the running width passes the screen width, then closes that
 * row and starts another. The constructors set vertical orientation so that the rows stack under
 * one another. The context must be an Activity, because the screen width is read from its window
 * manager.
 */
package com.game.acceleration.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.game.acceleration.R;

import java.util.List;

/**
 * 标签流
 */

public class FlowLayout extends LinearLayout {
	
	/**
	 * Kept for inflating tag views and for reading the screen width. Each constructor sets it.
	 */
	private Context context;


	public FlowLayout(Context context) {
		super(context);
		this.context = context;
		setOrientation(VERTICAL);
	}

	public FlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setOrientation(VERTICAL);
	}


	public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		setOrientation(VERTICAL);
	}


	public void initViews(List<String> tabViewBeans, final OnItemClickListener onItemClick) {

		int parentWidth = getScreenWidth(); //流的宽度
		LinearLayout linearLayout = null;
		LinearLayout.LayoutParams param0 = null;
		LinearLayout.LayoutParams layoutParams2 = null;// 增加对容器的布局属性
		boolean newLineFlag = true; //是否为新的一行
		int parentLineWith = 0;
		//子view的宽度累计
		int count = tabViewBeans.size() > 10 ? 10 : tabViewBeans.size();
		// Only the first 10 tags are laid out, and any further entries are ignored.
		for (int i = 0; i < count; i++) {
			if (newLineFlag) {
				//创建新行
				linearLayout = new LinearLayout(context);
				linearLayout.setOrientation(LinearLayout.HORIZONTAL);
				param0 = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				param0.topMargin = 5;
			}

			View rowView = LayoutInflater.from(context).inflate(R.layout.tvtaglayout, null);
			View view = rowView.findViewById(R.id.text);
			((TextView) view).setText(tabViewBeans.get(i));

			layoutParams2 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams2.leftMargin = 5;
			final int position = i;
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (onItemClick != null) {
						// The listener receives null for the adapter and the view. Only the tag's
						// index in the list is passed.
						onItemClick.onItemClick(null,null,position);
					}
				}
			});

			// Each tag adds its measured width plus 10. On a 1080-pixel screen with 500-pixel
			// tags, the running width goes 510, 1020, 1530. The third tag passes 1080, so the row
			// closes and that tag is retried on a new row at 510.
			parentLineWith += (getViewWidth(view) + 10);
			// 空行中的标签即使过宽也放入该行，避免无限换行
			if (parentLineWith > parentWidth && !newLineFlag) {
				addView(linearLayout, param0);
				//新行
				newLineFlag = true;
				parentLineWith = 0;
				// Decrementing i makes the loop retry the same tag on the new row, where
				// newLineFlag is true, so the tag is always placed there.
				i--;
			} else {
				linearLayout.addView(rowView, layoutParams2);
				newLineFlag = false;
			}
		}
		// The loop adds rows only when they overflow, so the last row is added here.
		addView(linearLayout, param0);
	}

	private int getScreenWidth() {
		DisplayMetrics dm = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}

	private int getViewWidth(View view) {
		// Unspecified specs measure the label at its natural width, independent of any parent.
		int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		view.measure(w, h);
		return view.getMeasuredWidth();
	}

}
