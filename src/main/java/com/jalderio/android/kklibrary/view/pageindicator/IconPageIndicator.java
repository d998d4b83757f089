/*
 * Draws one round dot per page of a bound ViewPager and recolors the dots when the pager reports a
 * page selection. setViewPager registers this view as the page-change listener and rebuilds the
 * dots from the adapter's count. For a BindingLoopViewPagerAdapter only the real page count is
 * used, and positions are reduced modulo the dot count, so looped positions map back onto a dot.
 */
package com.jalderio.android.kklibrary.view.pageindicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import me.tatarka.bindingcollectionadapter2.BindingLoopViewPagerAdapter;

/**
 * ViewPager 的圆点指示器: 每页一个圆点, 当前页的圆点高亮.
 */
public class IconPageIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {
    private static final int SELECTED_COLOR = 0xFFFFFFFF;
    private static final int NORMAL_COLOR = 0x66000000;

    private ViewPager mViewPager;
    private int mIndicatorSpace;
    private int mDotSize;

    public IconPageIndicator(Context context) {
        this(context, null);
    }

    public IconPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        // 6dp dots with a 4dp gap, each rounded to the nearest pixel.
        mDotSize = (int) (6 * density + 0.5f);
        mIndicatorSpace = (int) (4 * density + 0.5f);
    }

    /**
     * 绑定ViewPager并按它当前的页数重新生成圆点, 页数变化后再次调用即可
     */
    public void setViewPager(ViewPager viewPager) {
        // The listener is added only for a new pager and removed from the old one, so calling
        // again with the same pager does not register twice.
        if (mViewPager != viewPager) {
            if (mViewPager != null) {
                mViewPager.removeOnPageChangeListener(this);
            }
            mViewPager = viewPager;
            mViewPager.addOnPageChangeListener(this);
        }
        notifyDataSetChanged();
    }

    /**
     * @param space 圆点之间的间距(px)
     */
    public void setIndicatorSpace(int space) {
        // Existing dots get fresh params, so the new gap takes effect without rebuilding them.
        mIndicatorSpace = space;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setLayoutParams(createDotParams());
        }
    }

    private void notifyDataSetChanged() {
        removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        // A looping adapter repeats its pages: one dot per real page.
        int count = adapter == null ? 0 : adapter instanceof BindingLoopViewPagerAdapter
                ? ((BindingLoopViewPagerAdapter) adapter).getRealCount() : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            dot.setBackground(drawable);
            addView(dot, createDotParams());
        }
        // Highlights the dot for the pager's current page right after rebuilding.
        setCurrentItem(mViewPager.getCurrentItem());
    }

    private LayoutParams createDotParams() {
        LayoutParams params = new LayoutParams(mDotSize, mDotSize);
        // Half the space on each side: neighbors add up to one full gap, with half a gap at both
        // ends; e.g. space 12px gives 6px + 6px between dots.
        params.leftMargin = mIndicatorSpace / 2;
        params.rightMargin = mIndicatorSpace / 2;
        return params;
    }

    private void setCurrentItem(int position) {
        // position % count maps a looped position onto a dot: with 3 real pages, position 7 lights
        // dot 1. With no dots the loop body never runs, so the modulo by zero is not evaluated.
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            ((GradientDrawable) dot.getBackground()).setColor(i == position % getChildCount() ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only a selection change recolors the dots; scroll progress does not.
        setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
