/*
 * Base for widgets that wrap a content view. The constructor stores the view, then calls
 * onInitView with any extra arguments.
 */
package com.jalderio.android.kklibrary.plugin;

import android.app.Activity;
import android.view.View;

public abstract class ExViewWidget extends ExBaseWidget {
	
	public ExViewWidget(Activity activity, View contentView) {
		// The cast passes a null array, so onInitView receives a null args rather than an empty
		// one.
		this(activity, contentView, (Object[])null);
	}
	
	public ExViewWidget(Activity activity, View contentView, Object... args) {
		super(activity);
		setContentView(contentView);
		onInitView(contentView, args);
	}
	
	protected abstract void onInitView(View contentView, Object... args);
}
