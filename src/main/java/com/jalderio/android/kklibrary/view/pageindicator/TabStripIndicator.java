/*
 * Builds one clickable tab per page of a ViewPager in a horizontally scrolling row, and paints a
 * strip under the selected tab that slides along as the pager scrolls. setViewPager must come
 * first: it registers this view as the pager's page listener and fills the tabs, and
 * notifyDataSetChanged reads the stored pager. onPageScrolled stores the left page and the scroll
 * fraction, which onDraw uses to place the strip between two tabs. onPageSelected changes which
 * tab is selected and centers it, and the idle scroll state clears the fraction.
 */
package com.jalderio.android.kklibrary.view.pageindicator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager 的标签栏: 每页一个标签, 文字取自 adapter 的 getPageTitle; 点击标签切换页面.
 * 选中的标签文字处于 selected 状态 (颜色取 android:textColor 的 state_selected), 下面画一条跟随滑动的横线.
 * 标签少时平分宽度, 多时可横向滚动, 选中的标签滚动到中间.
 * 布局里可用 android:textColor (ColorStateList) 和 android:textSize 指定文字样式.
 */
public class TabStripIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /**
     * Default selected and normal colors, used only when the layout gives no android:textColor.
     */
    private static final int DEFAULT_SELECTED_COLOR = 0xFFF51C49;
    private static final int DEFAULT_NORMAL_COLOR = 0xFF333333;
    /**
     * The array order sets the TypedArray indexes read in the constructor: 0 is textSize and 1 is
     * textColor.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.textSize, android.R.attr.textColor};

    private LinearLayout mTabsContainer;
    private ViewPager mViewPager;
    private ColorStateList mTextColor;
    private float mTextSize;
    private int mTabPadding;
    private int mStripHeight;
    private Paint mStripPaint;

    /**
     * The page at the left of the current scroll, and how far (0 up to 1) the pager has moved from
     * it toward the next page.
     */
    private int mCurrentPosition = 0;
    private float mCurrentPositionOffset = 0f;

    public TabStripIndicator(Context context) {
        this(context, null);
    }

    public TabStripIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // With fillViewport the container is at least as wide as this view, so the weight-1 tabs
        // can share any spare width.
        setFillViewport(true);
        setWillNotDraw(false);

        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        // The default is 15sp in pixels, e.g. 30px when scaledDensity is 2; addTab applies it as
        // COMPLEX_UNIT_PX, so it is not scaled twice.
        mTextSize = a.getDimension(0, 15 * getResources().getDisplayMetrics().scaledDensity);
        mTextColor = a.getColorStateList(1);
        a.recycle();
        // The selected state must come before the empty state set, because a ColorStateList uses
        // the first state set that matches.
        if (mTextColor == null) {
            mTextColor = new ColorStateList(
                    new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                    new int[]{DEFAULT_SELECTED_COLOR, DEFAULT_NORMAL_COLOR});
        }
        // Adding 0.5 before the cast rounds to the nearest pixel: at density 1.5 the padding is
        // 18.5 cast to 18 and the strip height is 3.5 cast to 3.
        mTabPadding = (int) (12 * density + 0.5f);
        mStripHeight = (int) (2 * density + 0.5f);
        mStripPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mStripPaint.setColor(mTextColor.getColorForState(new int[]{android.R.attr.state_selected}, DEFAULT_SELECTED_COLOR));

        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        // The container is the scroll view's only child, as HorizontalScrollView allows.
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        // Stops the previous pager's scrolling from moving this strip.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /**
     * adapter 的页面变化后调用, 重新生成标签
     */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        // A pager without an adapter gives zero tabs.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            addTab(i, adapter.getPageTitle(i));
        }
        mCurrentPosition = mViewPager.getCurrentItem();
        mCurrentPositionOffset = 0f;
        // This marks the tab as selected but does not scroll to it.
        updateSelectedTab(mCurrentPosition);
    }

    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title == null ? "" : title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        // A ColorStateList lets setSelected alone switch the tab between the two colors.
        tab.setTextColor(mTextColor);
        tab.setPadding(mTabPadding, 0, mTabPadding, 0);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is fixed when the tab is built, so the tabs must be rebuilt
                // whenever the adapter's pages change.
                mViewPager.setCurrentItem(position);
            }
        });
        // 标签总宽度不足时平分剩余宽度 (fillViewport), 超出时横向滚动
        mTabsContainer.addView(tab, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
    }

    private void updateSelectedTab(int position) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            // When position is out of range, no tab is selected.
            mTabsContainer.getChildAt(i).setSelected(i == position);
        }
        invalidate();
    }

    private void scrollToTab(int position) {
        View tab = mTabsContainer.getChildAt(position);
        if (tab == null) {
            return;
        }
        // Centers the tab: with a 400px view and a tab at left 600 and 100 wide, the target is 600
        // - 150 = 450. smoothScrollTo clamps the target to the scrollable range, so the first and
        // last tabs stay at the ends.
        smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View currentTab = mTabsContainer.getChildAt(mCurrentPosition);
        // With no tabs, or a position beyond them, no strip is drawn.
        if (currentTab == null) {
            return;
        }
        float left = currentTab.getLeft();
        float right = currentTab.getRight();
        // 滑动中: 横线从当前标签向下一个标签过渡
        View nextTab = mTabsContainer.getChildAt(mCurrentPosition + 1);
        // Linear interpolation: with the current tab's left at 0, the next tab's left at 200 and
        // an offset of 0.25, the left edge is 50.
        if (mCurrentPositionOffset > 0f && nextTab != null) {
            left = left + (nextTab.getLeft() - left) * mCurrentPositionOffset;
            right = right + (nextTab.getRight() - right) * mCurrentPositionOffset;
        }
        int height = getHeight();
        // The strip is inset by the tab padding on both sides and fills the bottom mStripHeight
        // pixels of the view.
        canvas.drawRect(left + mTabPadding, height - mStripHeight, right - mTabPadding, height, mStripPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // While the user drags back toward the previous page, position is that previous page and
        // the offset shrinks toward 0.
        mCurrentPosition = position;
        mCurrentPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        updateSelectedTab(position);
        scrollToTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // When the scroll settles, the strip snaps to the current item so that no fraction is
            // left over from the last scroll callback.
            mCurrentPosition = mViewPager.getCurrentItem();
            mCurrentPositionOffset = 0f;
            invalidate();
        }
    }
}
