/*
 * Wraps a content view in the library's SwipeRefreshLayout and exposes pass-through methods for
 * the refresh state, listener, enable flag, progress bar height and indicator colors. The layout
 * is created in onInitView, which the ExViewWidget constructor calls, so it exists before callers
 * can reach these methods. Unlike the Google variant, it takes its Context from the content view
 * rather than from the Activity.
 */
package com.jalderio.android.kklibrary.plugin;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.jalderio.android.kklibrary.view.swiperefresh.SwipeRefreshLayout;

public class ExSwipeRefreshWidget extends ExViewWidget {

	/**
	 * This field is set while the superclass constructor runs. An explicit initializer here would
	 * overwrite it after onInitView, leaving every forwarding method working on null.
	 */
	private SwipeRefreshLayout mSwipeRefreshLayout;
	
	public ExSwipeRefreshWidget(Activity activity, View contentView) {
		super(activity, contentView);
	}
	
	@Override
	protected void onInitView(View contentView, Object... args) {
		mSwipeRefreshLayout = new SwipeRefreshLayout(contentView.getContext());
		mSwipeRefreshLayout.setTargetContentView(contentView, 
				new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
	}
	
	public void setRefreshing(boolean refreshing) {
		mSwipeRefreshLayout.setRefreshing(refreshing);
	}
	
	public SwipeRefreshLayout getSwipeRefreshView() {
		return mSwipeRefreshLayout;
	}

	public void setSwipeRefreshEnable(boolean enable) {
		mSwipeRefreshLayout.setRefreshEnable(enable);
	}

	public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener l) {
		mSwipeRefreshLayout.setOnRefreshListener(l);
	}

	public boolean isSwipeRefreshEnable() {
		return mSwipeRefreshLayout.isRefreshEnable();
	}

	public boolean isSwipeRefreshing() {
		return mSwipeRefreshLayout.isRefreshing();
	}
	
	public int getProgressBarHieght() {
		return mSwipeRefreshLayout.getProgressBarHieght();
	}
	
	public void setColorSchemeColor(int color1, int color2, int color3, int color4) {
		mSwipeRefreshLayout.setColorSchemeColor(color1, color2, color3, color4);
	}

	public void setColorSchemeRes(int res1, int res2, int res3, int res4) {
		mSwipeRefreshLayout.setColorSchemeRes(res1, res2, res3, res4);
	}
	
	public void setColorSchemeColor(int color) {
		mSwipeRefreshLayout.setColorSchemeColor(color);
	}
	
	public void setColorProgressDrawable(int res) {
		mSwipeRefreshLayout.setColorProgressDrawable(res);
	}
	
}
