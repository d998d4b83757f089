/*
 * Drives page changes with a Runnable posted to the view's own queue. Each run moves one page and
 * posts itself again, so scrolling repeats until stopAutoScroll removes it. While auto-scroll is
 * on, touch dispatch pauses the chain when a finger goes down and restarts a full interval on up
 * or cancel.
 */
package com.jalderio.android.kklibrary.view.autoscrollviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 自动翻页的ViewPager. startAutoScroll 后每隔 interval 毫秒翻到下一页;
 * cycle 为 true 时最后一页之后回到第一页, 否则停在最后一页. 手指按住时暂停, 抬起后继续.
 */
public class AutoScrollViewPager extends ViewPager {
    private static final long DEFAULT_INTERVAL = 1500;

    private long mInterval = DEFAULT_INTERVAL;
    private boolean mIsCycle = true;
    private boolean mIsAutoScroll = false;

    /**
     * Reposting after every scroll keeps the chain going; stopAutoScroll and a finger down are
     * what break it.
     */
    private final Runnable mScrollRunnable = new Runnable() {
        @Override
        public void run() {
            scrollOnce();
            sendScrollMessage();
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        mIsAutoScroll = true;
        sendScrollMessage();
    }

    public void stopAutoScroll() {
        mIsAutoScroll = false;
        removeCallbacks(mScrollRunnable);
    }

    public void setInterval(long interval) {
        mInterval = interval;
    }

    public void setCycle(boolean isCycle) {
        mIsCycle = isCycle;
    }

    private void sendScrollMessage() {
        // Removing first keeps at most one pending run, so calling startAutoScroll twice does not
        // double the speed.
        removeCallbacks(mScrollRunnable);
        postDelayed(mScrollRunnable, mInterval);
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        // No adapter or a single page: nothing moves, but run still posts again, so pages added
        // later start scrolling.
        if (count <= 1) {
            return;
        }
        int next = getCurrentItem() + 1;
        // Example with count 3: from page 2, next is 3. With cycle on it jumps to 0 without
        // animation; with cycle off it stays on 2 and checks again each interval.
        if (next >= count) {
            if (mIsCycle) {
                setCurrentItem(0, false);
            }
        } else {
            setCurrentItem(next, true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mIsAutoScroll) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                // A pause on down keeps the page from changing under the user's finger.
                removeCallbacks(mScrollRunnable);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Up or cancel starts a full new interval rather than continuing the old one.
                sendScrollMessage();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
