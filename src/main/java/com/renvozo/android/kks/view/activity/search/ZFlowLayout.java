/*
 * Lays out child views left to right and wraps them onto a new line when the next child would pass
 * the available width, like words in a paragraph. onMeasure adds up line widths and heights to
 * size the group, and onLayout repeats the same wrapping to build per-line child lists and heights
 * in the two fields, then places each child line by line. Child margins count toward both width
 * and height, and generateLayoutParams supplies MarginLayoutParams so the casts in both passes
 * succeed for children inflated from XML.
 */
package com.renvozo.android.kks.view.activity.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ZFlowLayout extends ViewGroup {

    /**
     * Children grouped by line, rebuilt from scratch on every onLayout pass; index i matches
     * mLineHeight index i.
     */
    private List<List<View>> mAllChildViews = new ArrayList<>();

    /**
     * Height of each line, taken as the tallest child's measured height plus its vertical margins.
     */
    private List<Integer> mLineHeight = new ArrayList<>();

    public ZFlowLayout(Context context) {
        this(context, null);
    }

    public ZFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The wrap test compares against the spec size even in AT_MOST or UNSPECIFIED mode. Example
     * with a 300 px width and children 120x40, 120x50 and 120x30: the first two fit at 240, the
     * third makes 360 and wraps, so width becomes 240 and height 50 + 30 = 80.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //获取自定义的ViewGroup的测量尺寸和测量模式
        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int selfHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int lineHeight = 0;//每行的最大高度
        int lineWidth = 0;//每行的总宽度
        int width = 0;//声明自定义的ViewGroup的宽和高
        int height = 0;

        int childViewCount = getChildCount();
        for (int i = 0; i < childViewCount; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            //获取LayoutParams并计算子控件宽高(包含margin)
            MarginLayoutParams parent = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + parent.leftMargin + parent.rightMargin;
            int childHeight = child.getMeasuredHeight() + parent.topMargin + parent.bottomMargin;
            // Closes the current line: its width can raise the widest line and its height is
            // added, and the overflowing child starts the next line.
            if (lineWidth + childWidth > selfWidth) {
                width = Math.max(width, lineWidth);
                lineWidth = childWidth;
                height += lineHeight;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // The last line is never closed by a wrap, so its width and height are folded in here;
            // with no children the loop never runs and both stay 0.
            if (i == childViewCount - 1) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
            }
        }
        // An EXACTLY spec wins over the computed content size; otherwise the wrapped content size
        // is reported.
        height = heightMode == MeasureSpec.EXACTLY ? selfHeight : height;
        width = widthMode == MeasureSpec.EXACTLY ? selfWidth : width;

        setMeasuredDimension(width, height);

    }

    /**
     * Repeats onMeasure's wrapping against the actual width, stores the lines, then places
     * children with a running left offset cl and a running top offset ct.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        //清除布局
        mAllChildViews.clear();
        mLineHeight.clear();

        int width = getWidth();
        int lineWidth = 0;
        int lineHeight = 0;
        List<View> lineViews = new ArrayList<>();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            //如果已经需要换行
            if (lineWidth + childWidth + lp.leftMargin + lp.rightMargin > width) {
                //记录这行行最大高度
                mLineHeight.add(lineHeight);
                //记录当前行的views
                mAllChildViews.add(lineViews);
                //重置行的宽高
                lineWidth = 0;
                // The child that caused the wrap becomes the first member of the new line, so the
                // new line's height starts from it.
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
                //重置view的集合
                lineViews = new ArrayList<>();
            }
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            lineViews.add(child);
        }
        // Saves the final open line; with no children this adds one empty line of height 0.
        mLineHeight.add(lineHeight);
        mAllChildViews.add(lineViews);
        int lineCount = mAllChildViews.size();
        int ct = 0;
        // Each line starts at left 0 and is pushed down by the heights of all the lines above it.
        for (int i = 0; i < lineCount; i++) {
            //当前行所有子view
            lineViews = mAllChildViews.get(i);
            //当前行view的最大高度
            lineHeight = mLineHeight.get(i);

            int cl = 0;
            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);
                //判断该行view需不需要被隐藏
                if (child.getVisibility() == View.GONE) {
                    // GONE children are skipped here and take no horizontal space, though they
                    // still counted in the wrapping pass above.
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                //计算每一个view的坐标
                int left = cl + lp.leftMargin;
                // Margins offset the child inside its slot; the child is drawn at its measured
                // size.
                int top = ct + lp.topMargin;
                //放置布局
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());

                cl += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }

            ct += lineHeight;
        }
    }

    /**
     * Without this override the children's params would not be MarginLayoutParams and the casts in
     * onMeasure and onLayout would fail.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }
}
