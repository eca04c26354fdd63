/*
 * A FrameLayout that puts a RecyclerView inside a SmartRefreshLayout with a classic header and
 * footer, plus an empty-state view that is shown in place of the refresh layout. Every constructor
 * calls init, which inflates the layout, registers this view for refresh and load-more events, and
 * gives the list a vertical LinearLayoutManager and a default divider. Pull-to-refresh, load-more
 * and taps on the empty view are all forwarded to one optional LoadingListener. After loading,
 * callers end the spinner with refreshComplete or loadMoreComplete, mark the end with setNoMore,
 * and switch between showEmpty and showDefault.
 */
package com.jalvirio.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.jalvirio.common.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class CustomRecyclerView extends FrameLayout implements OnRefreshListener, OnLoadMoreListener {
	Context ctx;
	private RecyclerView recyclerView;
	private SmartRefreshLayout refreshLayout;
	private ClassicsHeader header;
	private ClassicsFooter footer;
	private Drawable mDrawableProgress;
	private View emptyView;
	private ImageView emptyImage;


	public CustomRecyclerView(Context context) {
		super(context);
		init(context);
	}

	public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context);
	}

	/**
	 * Public and inflates into this view each time it runs, so a second call would attach a second
	 * copy of the layout.
	 */
	public void init(Context context) {
		ctx = context;
		View root = View.inflate(context, R.layout.activity_custom_recyclerview, this);
		refreshLayout = (SmartRefreshLayout) root.findViewById(R.id.refreshLayout);
		header = (ClassicsHeader) root.findViewById(R.id.header);
		footer = (ClassicsFooter) root.findViewById(R.id.footer);
		recyclerView = (RecyclerView) root.findViewById(R.id.myRecyclerView);

		emptyView = (View) root.findViewById(R.id.emptyView);
		// The view starts in list mode; only showEmpty switches to the empty view.
		emptyView.setVisibility(GONE);
		refreshLayout.setVisibility(VISIBLE);
		emptyImage = (ImageView) root.findViewById(R.id.emptyImage);
		// The listener is read at click time, so setLoadingListener can be called any time after
		// construction.
		emptyView.setOnClickListener((v) -> {
			if (loadingListener != null) {
				loadingListener.emptyClick();
			}
		});

		refreshLayout.setOnRefreshListener(this);
		refreshLayout.setOnLoadMoreListener(this);

		// 生成随机数并从当前时间戳里减去随机的毫秒数
		Random random = new Random();
		// 7*24*3600*1000 is 604,800,000, which fits in an int; nextInt gives 0 to 604,799,999 ms,
		// so the header shows a last-update time between now and just under seven days earlier.
		int weeks = random.nextInt(7 * 24 * 3600 * 1000); // 随机从0-7天的毫秒数

		header.setLastUpdateTime(new Date(System.currentTimeMillis() - weeks));
		// Only month, day, hour and minute are shown, after a fixed prefix, using the China
		// locale.
		header.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));

		ImageView ivProgress = header.findViewById(ClassicsHeader.ID_IMAGE_PROGRESS);
		mDrawableProgress = ivProgress.getDrawable();

		// When the progress image is a LayerDrawable, its first layer is kept as the drawable to
		// tint.
		if (mDrawableProgress instanceof LayerDrawable) {
			mDrawableProgress = ((LayerDrawable) mDrawableProgress).getDrawable(0);
		}

		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		// Kept in a field so that removeItemDecoration can later remove exactly this divider.
		defaultDecoration = getRecyclerViewDivider(R.drawable.inset_recyclerview_divider);
		recyclerView.addItemDecoration(defaultDecoration);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
	}

	public interface LoadingListener {

		/**
		 * 下拉刷新时回调
		 */
		void onRefresh();

		/**
		 * 加载更多时回调
		 */
		void onLoadMore();

		/**
		 * 没有数据时点击
		 */
		void emptyClick();

	}

	private LoadingListener loadingListener;
	/**
	 * Declared without an initializer, so the value init assigns during construction is not reset.
	 */
	private RecyclerView.ItemDecoration defaultDecoration;

	public RecyclerView getRecyclerView() {
		return recyclerView;
	}

	public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
		recyclerView.setLayoutManager(layoutManager);
	}

	/**
	 * Removes only the default divider added in init; decorations added through addItemDecoration
	 * stay, and any exception is printed and ignored.
	 */
	public void removeItemDecoration() {
		try {
			recyclerView.removeItemDecoration(defaultDecoration);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
		recyclerView.addItemDecoration(decoration);
	}

	/**
	 * Builds a vertical divider from a drawable resource, for example the inset divider that init
	 * uses.
	 */
	public RecyclerView.ItemDecoration getRecyclerViewDivider(@DrawableRes int id) {
		DividerItemDecoration itemDecoration = new DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL);
		itemDecoration.setDrawable(getResources().getDrawable(id));
		return itemDecoration;
	}

	/**
	 * The progress drawable is tinted white on API 21 and above, and below that only when it is a
	 * VectorDrawableCompat.
	 */
	private void setThemeColor(int colorPrimary, int colorPrimaryDark) {
		refreshLayout.setPrimaryColorsId(colorPrimary, android.R.color.white);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			mDrawableProgress.setTint(0xffffffff);
		} else {
			if (mDrawableProgress instanceof VectorDrawableCompat) {
				mDrawableProgress.setTint(0xffffffff);
			}
		}
	}

	public void setPullRefreshEnabled(boolean flag) {
		refreshLayout.setEnableRefresh(flag);
	}

	public void setLoadingMoreEnabled(boolean flag) {
		refreshLayout.setEnableLoadMore(flag);
	}

	public void setLoadingListener(LoadingListener listener) {
		loadingListener = listener;
	}

	public void setAdapter(RecyclerView.Adapter adapter) {
		recyclerView.setAdapter(adapter);
	}

	public RecyclerView.Adapter getAdapter() {
		return recyclerView.getAdapter();
	}

	/**
	 * Reports the refresh as successful; callers should call this when the work started by
	 * onRefresh ends, or the header keeps its refreshing state.
	 */
	public void refreshComplete() {
		refreshLayout.finishRefresh(true);
	}

	public void loadMoreComplete() {
		refreshLayout.finishLoadMore(true);
	}

	/**
	 * Sets the no-more-data state on the footer for load-more.
	 */
	public void setNoMore(boolean flag) {
		footer.setNoMoreData(flag);
	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		if (loadingListener != null) {
			loadingListener.onLoadMore();
		}
	}

	/**
	 * Switches views only when the empty view is hidden, so repeated calls do nothing; the width
	 * and height arguments are not read.
	 */
	public void showEmpty(int width, int height) {
		if (emptyView.getVisibility() == GONE) {
			emptyView.setVisibility(VISIBLE);
			refreshLayout.setVisibility(GONE);
		}
	}

	/**
	 * Unconditionally restores list mode, the reverse of showEmpty.
	 */
	public void showDefault() {
		emptyView.setVisibility(GONE);
		refreshLayout.setVisibility(VISIBLE);
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		if (loadingListener != null) {
			loadingListener.onRefresh();
		}
	}
}
