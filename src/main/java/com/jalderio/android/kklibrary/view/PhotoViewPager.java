/*
 * ViewPager subclass that changes only onInterceptTouchEvent and leaves all other touch handling
 * to ViewPager.
 */
package com.jalderio.android.kklibrary.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 图片浏览的ViewPager: 图片缩放(多指)时 ViewPager 可能抛出 IllegalArgumentException
 * (pointerIndex out of range), 这里捕获掉, 不让它崩溃.
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False means this event is not intercepted, so it passes on to the child, such as a
            // zoomed photo, instead of the pager.
            return false;
        }
    }
}
