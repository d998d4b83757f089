/*
 * Base for widget helpers: it keeps the Activity it was created with and a content view that
 * subclasses set; getContentView returns null until then.
 */
package com.jalderio.android.kklibrary.plugin;

import android.app.Activity;
import android.view.View;

/**
 * 控件插件的基类: 持有所在的 Activity 和它包装的内容View
 */
public abstract class ExBaseWidget {

	private Activity mActivity;
	private View mContentView;

	public ExBaseWidget(Activity activity) {
		mActivity = activity;
	}

	public Activity getActivity() {
		return mActivity;
	}

	protected void setContentView(View contentView) {
		mContentView = contentView;
	}

	public View getContentView() {
		return mContentView;
	}
}
