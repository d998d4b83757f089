/*
 * Builds a GSwipeRefreshLayout around a given content view and exposes thin methods that forward
 * to it. The layout is created in onInitView, which the ExViewWidget constructor calls. Every
 * other method depends on that construction having finished.
 */
package com.jalderio.android.kklibrary.plugin;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;

import com.jalderio.android.kklibrary.view.swiperefresh.GSwipeRefreshLayout;

public class ExSwipeRefreshLayoutGoogle extends ExViewWidget {

	/**
	 * This field is set in onInitView while the superclass constructor runs. Giving it an
	 * initializer would reset it after onInitView returns.
	 */
	private GSwipeRefreshLayout mSwipeRefreshLayout;
	
	public ExSwipeRefreshLayoutGoogle(Activity activity, View contentView) {
		super(activity, contentView);
	}
	
	@Override
	protected void onInitView(View contentView, Object... args) {
		mSwipeRefreshLayout = new GSwipeRefreshLayout(getActivity());
		mSwipeRefreshLayout.setColorSchemeColors(0xFFF51E49);
		// The content fills the refresh layout in both directions.
		mSwipeRefreshLayout.addView(contentView, 
				new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
	}
	
	public void setRefreshing(boolean refreshing) {
		mSwipeRefreshLayout.setRefreshing(refreshing);
	}
	
	public GSwipeRefreshLayout getSwipeRefreshView() {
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
	
}
