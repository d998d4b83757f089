/*
 * Extends ListView with pull-to-refresh and load-more, driven from its own touch and scroll
 * callbacks. Pull-to-refresh compares the finger's down and up positions and calls onRefresh once,
 * until stopRefresh clears mPullRefreshing. Load-more uses an XListViewFooter added as a
 * non-selectable footer. onScroll or a footer click calls startLoadMore, and the listener's answer
 * sets the footer to loading or failed; stopLoadMore puts it back to normal.
 */
package com.jalderio.android.kklibrary.view.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

/**
 * 可下拉刷新, 上拉(滑到底部)加载更多的ListView. 两个功能默认都关闭.
 * 加载更多: 滑到最后一项时回调 onAutoLoadMore, 点击Footer时回调 onManualLoadMore;
 * 回调返回 true 表示开始加载, Footer 显示加载中, 直到 stopLoadMore; 返回 false 时 Footer 显示点击重试.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {
    /** 下拉超过这个距离(dp)松手才触发刷新 */
    private static final int PULL_REFRESH_DISTANCE_DP = 60;

    private XListViewFooter mFooterView;
    private IXListViewListener mListViewListener;

    private boolean mEnablePullRefresh = false;
    /**
     * Set when onRefresh is called; it blocks further refreshes until stopRefresh.
     */
    private boolean mPullRefreshing = false;
    /**
     * Y of the last ACTION_DOWN. It is recorded in onInterceptTouchEvent too, because a down that
     * lands on a child may not reach onTouchEvent.
     */
    private float mDownY;

    private boolean mEnablePullLoad = false;
    /**
     * True from a listener call that returned true until stopLoadMore or disabling; while true no
     * more load calls are made.
     */
    private boolean mPullLoading = false;

    public XListView(Context context) {
        super(context);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWithContext(context);
    }

    private void initWithContext(Context context) {
        mFooterView = new XListViewFooter(context);
        mFooterView.setRetryLoadClickListener(new XListViewFooter.RetryLoadClickListener() {
            @Override
            public boolean onRetryLoadClickListener() {
                // A footer click takes the same path as auto-loading but with isClick true, so
                // onManualLoadMore is asked instead.
                startLoadMore(true);
                return true;
            }
        });
        // Hidden until setPullLoadEnable(true); the footer stays in the list with zero height.
        mFooterView.hide();
        // With isSelectable false the footer row does not act as a list item; only its own click
        // listener reacts.
        addFooterView(mFooterView, null, false);
        // 设置监听时会立即回调一次 onScroll, 所以放在 Footer 创建之后
        super.setOnScrollListener(this);
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
    }

    /**
     * 停止下拉刷新
     */
    public void stopRefresh() {
        mPullRefreshing = false;
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (enable) {
            mFooterView.show();
            // A load in progress keeps its loading state when the feature is enabled again.
            if (!mPullLoading) {
                mFooterView.setState(XListViewFooter.STATE_NORMAL);
            }
        } else {
            // Disabling also drops the loading flag, so a later stopLoadMore does nothing and the
            // next enable starts in normal state.
            mPullLoading = false;
            mFooterView.hide();
        }
    }

    public boolean isPullLoadEnable() {
        return mEnablePullLoad;
    }

    /**
     * 停止加载更多, Footer 回到普通状态
     */
    public void stopLoadMore() {
        // The footer changes only while loading, so a failed state keeps showing its retry text.
        if (mPullLoading) {
            mPullLoading = false;
            mFooterView.setState(XListViewFooter.STATE_NORMAL);
        }
    }

    /**
     * 设置加载更多时Footer中显示的加载View
     */
    public void setLoadMoreLoadingView(View loadingView, FrameLayout.LayoutParams params) {
        mFooterView.setLoadingView(loadingView, params);
    }

    public void setXListViewListener(IXListViewListener l) {
        mListViewListener = l;
    }

    private void startLoadMore(boolean isClick) {
        // When disabled, already loading or without a listener, nothing happens and the footer
        // state stays as it is.
        if (!mEnablePullLoad || mPullLoading || mListViewListener == null) {
            return;
        }
        boolean started = isClick ? mListViewListener.onManualLoadMore() : mListViewListener.onAutoLoadMore();
        if (started) {
            mPullLoading = true;
            mFooterView.setState(XListViewFooter.STATE_LOADING);
        } else {
            // Failed stops auto-loading, since onScroll acts only in normal state; the user has to
            // click the footer to retry.
            mFooterView.setState(XListViewFooter.STATE_FAILED);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // 列表在顶部时下拉足够距离松手, 触发下拉刷新
                float distance = ev.getY() - mDownY;
                // Example at density 2.0: the threshold is 60 * 2 = 120px. A down at y=100 and an
                // up at y=250 (distance 150) refreshes if the list is at its top when the finger
                // lifts.
                if (mEnablePullRefresh && !mPullRefreshing && isAtTop()
                        && distance > PULL_REFRESH_DISTANCE_DP * getResources().getDisplayMetrics().density
                        && mListViewListener != null) {
                    mPullRefreshing = true;
                    // False tells the listener the refresh came from a pull, not a click.
                    mListViewListener.onRefresh(false);
                }
                break;
        }
        // Every event still goes to ListView, so scrolling and item clicks keep working.
        return super.onTouchEvent(ev);
    }

    private boolean isAtTop() {
        // At the top means the first position is shown and its top edge is not above the list's
        // top padding; an empty list counts as the top.
        return getFirstVisiblePosition() == 0
                && (getChildCount() == 0 || getChildAt(0).getTop() >= getListPaddingTop());
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 有数据且最后一项露出来时自动加载; 失败(点击重试)状态下不自动加载, 等用户点击
        if (mFooterView.getState() == XListViewFooter.STATE_NORMAL
                && totalItemCount > getHeaderViewsCount() + getFooterViewsCount()
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            // The footer counts as an item, so with no header it alone (total 1) never triggers a
            // load; with 20 rows the total is 21 and a load starts once first + visible reaches
            // 21.
            startLoadMore(false);
        }
    }

    public interface IXListViewListener {
        /**
         * 下拉刷新
         *
         * @param isClick 是否由点击触发
         */
        void onRefresh(boolean isClick);

        /**
         * 点击Footer加载更多
         *
         * @return 是否开始加载
         */
        boolean onManualLoadMore();

        /**
         * 滑到底部自动加载更多
         *
         * @return 是否开始加载
         */
        boolean onAutoLoadMore();
    }
}
