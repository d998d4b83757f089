/*
 * Shows a fixed-height row with a loading slot and a hint text, plus a load-more state that picks
 * the text and whether the slot is shown. XListView reads the state to decide on auto-loading and
 * sets it around listener calls. Clicks on the row reach RetryLoadClickListener only in normal or
 * failed state. show and hide set the row's height to 48dp or 0 instead of removing the footer.
 */
package com.jalderio.android.kklibrary.view.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 加载更多的Footer: 左边是加载中的View(由调用者通过 setLoadingView 提供), 右边是提示文字.
 * XListView 和 RecyclerView 的加载更多共用.
 */
public class XListViewFooter extends LinearLayout {
    /** 普通状态: 点击或滑到底部加载更多 */
    public static final int STATE_NORMAL = 0;
    /** 正在加载 */
    public static final int STATE_LOADING = 2;
    /** 加载失败: 点击重试 */
    public static final int STATE_FAILED = 3;
    /** 没有更多数据 */
    public static final int STATE_NO_MORE = 4;

    private static final int TEXT_COLOR = 0xFF999999;

    /**
     * The row that holds everything. show and hide resize this row, not the footer, so the footer
     * itself can stay in the list.
     */
    private LinearLayout mContentView;
    /**
     * 48dp in pixels, rounded to the nearest pixel; show restores this height.
     */
    private int mContentHeight;
    /**
     * Holds the caller's loading view and is visible only in STATE_LOADING.
     */
    private FrameLayout mLoadingContainer;
    private TextView mHintView;
    private int mState = STATE_NORMAL;
    private RetryLoadClickListener mRetryLoadClickListener;

    public XListViewFooter(Context context) {
        super(context);
        initView(context);
    }

    public XListViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;

        mContentView = new LinearLayout(context);
        mContentView.setOrientation(HORIZONTAL);
        mContentView.setGravity(Gravity.CENTER);
        // e.g. density 2.625: 48 * 2.625 = 126.0, plus 0.5 gives 126px.
        mContentHeight = (int) (48 * density + 0.5f);
        addView(mContentView, new LayoutParams(LayoutParams.MATCH_PARENT, mContentHeight));

        mLoadingContainer = new FrameLayout(context);
        // GONE, not INVISIBLE, so outside loading the hint is centered on its own.
        mLoadingContainer.setVisibility(View.GONE);
        mContentView.addView(mLoadingContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mHintView = new TextView(context);
        mHintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mHintView.setTextColor(TEXT_COLOR);
        // Left padding only: it is the gap between the loading view and the text.
        mHintView.setPadding((int) (8 * density + 0.5f), 0, 0, 0);
        mContentView.addView(mHintView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // 普通状态和失败状态下点击Footer触发重新加载
        mContentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored while loading or when there is no more data, so a tap cannot
                // start a second load.
                if ((mState == STATE_NORMAL || mState == STATE_FAILED) && mRetryLoadClickListener != null) {
                    mRetryLoadClickListener.onRetryLoadClickListener();
                }
            }
        });
        // Sets the first hint text; the field already starts at STATE_NORMAL.
        setState(STATE_NORMAL);
    }

    /**
     * 设置加载中显示的View (如ProgressBar)
     */
    public void setLoadingView(View loadingView, FrameLayout.LayoutParams params) {
        // Clears the previous loading view, so the slot holds only one.
        mLoadingContainer.removeAllViews();
        mLoadingContainer.addView(loadingView, params);
    }

    /**
     * @param state {@link #STATE_NORMAL}, {@link #STATE_LOADING}, {@link #STATE_FAILED}, {@link #STATE_NO_MORE}
     */
    public void setState(int state) {
        mState = state;
        // Every state other than loading hides the slot.
        mLoadingContainer.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        switch (state) {
            case STATE_LOADING:
                mHintView.setText("正在加载...");
                break;
            case STATE_FAILED:
                mHintView.setText("加载失败, 点击重试");
                break;
            case STATE_NO_MORE:
                mHintView.setText("没有更多了");
                break;
            // An unknown value shows the normal text, but mState keeps that value, so XListView's
            // onScroll, which checks for STATE_NORMAL, will not auto-load.
            default:
                mHintView.setText("点击加载更多");
                break;
        }
    }

    public int getState() {
        return mState;
    }

    /**
     * 显示Footer的内容
     */
    public void show() {
        // Uses the layout params that addView gave the row in initView.
        ViewGroup.LayoutParams params = mContentView.getLayoutParams();
        params.height = mContentHeight;
        mContentView.setLayoutParams(params);
        mContentView.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏Footer的内容, Footer本身留在列表里但高度为0
     */
    public void hide() {
        ViewGroup.LayoutParams params = mContentView.getLayoutParams();
        // Height 0 together with GONE makes the row take no space.
        params.height = 0;
        mContentView.setLayoutParams(params);
        mContentView.setVisibility(View.GONE);
    }

    public void setRetryLoadClickListener(RetryLoadClickListener l) {
        mRetryLoadClickListener = l;
    }

    public interface RetryLoadClickListener {
        /**
         * @return 是否已处理
         */
        boolean onRetryLoadClickListener();
    }
}
