/*
 * Wraps a content view in the library's swipe-refresh layout and passes each pull gesture to an
 * optional OnSwipeRefreshListener. During construction the widget registers itself as the layout's
 * refresh listener. Disabling swipe refresh also stops any refresh indicator that is showing.
 */
package com.jalderio.android.kklibrary.plugin;

import android.app.Activity;
import android.view.View;

import com.jalderio.android.kklibrary.view.swiperefresh.SwipeRefreshLayout;

public class ExSwipeRefreshHttpWidget extends ExSwipeRefreshWidget implements SwipeRefreshLayout.OnRefreshListener {

	private OnSwipeRefreshListener mOnSwipeRefreshLisn;
	
	public ExSwipeRefreshHttpWidget(Activity activity, View contentView) {
		super(activity, contentView);
	}
	
	@Override
	protected final void onInitView(View contentView, Object... args) {
		super.onInitView(contentView, args);
		// Calls the parent method directly because this class overrides setOnRefreshListener to do
		// nothing, so callers cannot replace this widget as the layout's listener.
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
		// With no listener set, the pull gesture is simply ignored.
		if(mOnSwipeRefreshLisn != null) {
			mOnSwipeRefreshLisn.onSwipeRefresh();
		}
	}
	
	public void stopSwipeRefresh() {
		abortSwipeRefreshingIfRunning();
		setRefreshing(false);
	}
	
	public void setOnSwipeRefreshListener(OnSwipeRefreshListener l) {
		mOnSwipeRefreshLisn = l;
	}
	
	private void abortSwipeRefreshingIfRunning() {}
	
	@Override
	public boolean isSwipeRefreshing() {
		return true;
	}

	/* Override with nothing logic, DO NOT call this! */
	@Override
	public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener l) {}
	
	public interface OnSwipeRefreshListener {
		public void onSwipeRefresh();
	}
}
