/*
 * Works like the library-based variant but uses the support-library layout. The widget listens to
 * the layout itself and passes each pull to an optional OnSwipeRefreshListener. Disabling swipe
 * refresh hides the indicator.
 */
package com.jalderio.android.kklibrary.plugin;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

public class ExSwipeRefreshHttpWidgetGoogle extends ExSwipeRefreshLayoutGoogle implements SwipeRefreshLayout.OnRefreshListener {

	private OnSwipeRefreshListener mOnSwipeRefreshLisn;
	
	public ExSwipeRefreshHttpWidgetGoogle(Activity activity, View contentView) {
		super(activity, contentView);
	}
	
	@Override
	protected final void onInitView(View contentView, Object... args) {
		super.onInitView(contentView, args);
		// This works here because onInitView runs from the base constructor, so the layout already
		// exists.
		super.setOnRefreshListener(this);
	}
	
	@Override
	public void setSwipeRefreshEnable(boolean enable) {
		super.setSwipeRefreshEnable(enable);
		if(!enable) {
			stopSwipeRefresh();
		}
	}
	
	@Override
	public void onRefresh() {
		if(mOnSwipeRefreshLisn != null) {
			mOnSwipeRefreshLisn.onSwipeRefresh();
		}
	}
	
	public void stopSwipeRefresh() {
		setRefreshing(false);
	}
	
	public void setOnSwipeRefreshListener(OnSwipeRefreshListener l) {
		mOnSwipeRefreshLisn = l;
	}
	
	public interface OnSwipeRefreshListener {
		public void onSwipeRefresh();
	}
}
