/*
 * Loading indicator: the constructor adds one indeterminate ProgressBar that fills this frame and
 * is centred in it. show and hide only switch the frame between VISIBLE and GONE, so while hidden
 * it takes no space in the layout.
 */
package com.renvozo.android.kks.widget.loadview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 加载中: a spinning progress indicator filling this view, shown with show() and gone with hide().
 */
public class GuideLodingView extends FrameLayout {

    public GuideLodingView(Context context) {
        this(context, null);
    }

    public GuideLodingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        addView(progressBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        // GONE rather than INVISIBLE, so the parent lays out as if the indicator were absent.
        setVisibility(GONE);
    }
}
