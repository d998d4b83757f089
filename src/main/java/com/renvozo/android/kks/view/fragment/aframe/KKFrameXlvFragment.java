/*
 * Adds pull-to-refresh and offset-based load-more paging to the framed list fragment, using an
 * XListView. inflateFrameView first wraps the content in the swipe-refresh widget, and the base
 * frame then wraps that. onCreateListView inflates the list, wires the load-more callbacks and
 * observes view model LiveData signals that stop loads, enable or disable load-more, and move the
 * page cursor. A load-more requests offset mCurrentPageIndex + mPageLimit. The view model's
 * page-index signal then either advances the cursor by one page or resets it, and a swipe refresh
 * also resets it. An optional footer view is collapsed to zero height instead of being removed,
 * and later restored to its recorded height.
 */
package com.renvozo.android.kks.view.fragment.aframe;

import android.arch.lifecycle.Observer;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.jalderio.android.kklibrary.plugin.ExSwipeRefreshHttpWidgetGoogle;
import com.jalderio.android.kklibrary.view.listview.XListView;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.databinding.ViewCleanXlistviewBinding;
import com.renvozo.android.kks.utils.DeviceUtil;
import com.renvozo.android.kks.utils.QaWdigetUtil;
import com.renvozo.android.kks.utils.ToastUtil;
import com.renvozo.android.kks.viewmodel.base.KKFrameXlvViewModel;

/**
 * <pre>
 * 具有下来刷新框架的框架化Fragment抽象类.
 * </pre>
 */
public abstract class KKFrameXlvFragment<T extends ViewCleanXlistviewBinding, V extends KKFrameXlvViewModel>
        extends KKFrameLvFragment<T, V> implements ExSwipeRefreshHttpWidgetGoogle.OnSwipeRefreshListener {
    //<editor-fold desc="VarialbesDefine">
    private ViewCleanXlistviewBinding mViewDataBinding;
    protected ExSwipeRefreshHttpWidgetGoogle mSwipeRefreshWidget;
    private XListView mXlv;
    /**
     * Page size, default 4. It is pushed to the view model in onCreateListView, so setPageLimit
     * must be called before then for the view model to see it.
     */
    private int mPageLimit = 4;
    private boolean mLoadMoreEnable = true;
    private int mPageStartIndex = 0;
    /**
     * Offset of the last loaded page. Example with start 0 and limit 4: the first load-more asks
     * for offset 4, the add signal moves the cursor to 4, and the next load-more asks for 8.
     */
    private int mCurrentPageIndex = 0;
    private ViewGroup mLoadMoreFooterView;
    /**
     * Height of the footer's first child, recorded when the footer is set, so
     * showLoadMoreFooterView can restore it.
     */
    private int mLoadMoreFooterViewHeight;
    /**
     * Starts true so that the first goneLoadMoreFooterView really collapses the footer.
     */
    private boolean mLoadMoreFooterViewIsVisible = true;
    //</editor-fold>

    @Override
    protected View inflateFrameView(View viewContent) {
        // The swipe widget wraps the content first. This fragment is registered as its refresh
        // listener, so onSwipeRefresh receives the gesture.
        mSwipeRefreshWidget = QaWdigetUtil.getGoogleSwipeRefreshWidget(getActivity(), viewContent);
        mSwipeRefreshWidget.setOnSwipeRefreshListener(this);
        // The base frame wraps the swipe view, so the loading, failed and empty layers cover the
        // refresh area as well.
        return super.inflateFrameView(mSwipeRefreshWidget.getSwipeRefreshView());
    }

    @Override
    protected ListView onCreateListView() {
        // The list has its own binding, separate from the fragment layout's binding.
        mViewDataBinding = ViewCleanXlistviewBinding.inflate(getLayoutInflater());
        mXlv = mViewDataBinding.xlistview;
        // Both the list's pull-refresh and its load-more start disabled here. Load-more is turned
        // on later through setLoadMoreEnable or the view model's pull-load signal.
        initXListView();
        mViewDataBinding.setVariable(getBindingVariable(), getViewModel());

        ProgressBar loadMoreProgressBar = new ProgressBar(getActivity());
        loadMoreProgressBar.getIndeterminateDrawable().setColorFilter(
                getResources().getColor(R.color.qa_text_title_select_main),
                PorterDuff.Mode.MULTIPLY);
        // The load-more spinner is a 20 dp square (DP_1_PX * 20).
        mXlv.setLoadMoreLoadingView(loadMoreProgressBar,
                new FrameLayout.LayoutParams(1 * DP_1_PX * 20, 1 * DP_1_PX * 20));

        mXlv.setXListViewListener(new XListView.IXListViewListener() {

            // Left empty because the list's own pull-refresh is disabled; refreshing goes through
            // the swipe widget instead.
            @Override
            public void onRefresh(boolean isRetripe) {

            }

            @Override
            public boolean onManualLoadMore() {
                // The return value tells the list whether a load actually started.
                boolean isNetworkEnable = DeviceUtil.isNetworkEnable();
                if (isNetworkEnable) {
                    startLoadMoreRefresh();
                } else {
                    ToastUtil.showToast(R.string.toast_common_no_network);
                }
                return isNetworkEnable;
            }

            @Override
            public boolean onAutoLoadMore() {
                // Same check as the manual path, but the toast goes straight through Toast rather
                // than ToastUtil.
                if (DeviceUtil.isNetworkDisable()) {
                    Toast.makeText(getActivity(), R.string.toast_common_no_network,
                            Toast.LENGTH_SHORT).show();
                    return false;
                }
                startLoadMoreRefresh();
                return true;
            }
        });

        // 设置分页大小
        ((KKFrameXlvViewModel) getViewModel()).setPageLimit(getPageLimit());
        // 检查停止加载
        ((KKFrameXlvViewModel) getViewModel()).getStopLoadMore().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // This and the next observers react to any emitted value; only the pull-load and
                // page-index signals read the value itself.
                mXlv.stopLoadMore();
            }
        });
        ((KKFrameXlvViewModel) getViewModel()).getStopSwipeRefresh().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                mSwipeRefreshWidget.stopSwipeRefresh();
            }
        });
        ((KKFrameXlvViewModel) getViewModel()).getCancelLoadMore().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                mXlv.setPullLoadEnable(false);
            }
        });
        ((KKFrameXlvViewModel) getViewModel()).getSetPullLoadEnable().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The emitted value must be a Boolean.
                boolean isAble = (boolean) o;
                mXlv.setPullLoadEnable(isAble);
                // The footer is collapsed when load-more turns on. Unlike setLoadMoreEnable, this
                // path does not show it again when load-more turns off.
                if (mXlv.isPullLoadEnable()) {
                    goneLoadMoreFooterView();
                }
            }
        });
        ((KKFrameXlvViewModel) getViewModel()).getSetCurrentPageIndex().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // True advances the cursor by one page; false resets it to the start index.
                boolean isAdd = (boolean) o;
                if (isAdd) {
                    mCurrentPageIndex += mPageLimit;
                } else {
                    mCurrentPageIndex = mPageStartIndex;
                }
            }
        });
        return mXlv;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The refresh is aborted only when the activity is finishing; a screen that is merely
        // paused keeps its refresh state.
        if (getActivity().isFinishing()) {
            abortSwipeRefresh();
        }
    }

    @Override
    protected XListView getListView() {
        return mXlv;
    }

    @Override
    protected void showLoading() {
        super.showLoading();
    }

    /**
     * Shows the base spinner directly, bypassing any subclass override of showLoading.
     */
    protected void showLoadView() {
        super.showLoading();
    }

    protected void initXListView() {
        mXlv.setDividerHeight(0);
        mXlv.setDivider(null);
        // 去滚动取边光环
        mXlv.setFadingEdgeLength(0);
        // 不显示底部分割线
        mXlv.setFooterDividersEnabled(false);
        // 不显示头部分割线
        mXlv.setHeaderDividersEnabled(false);
        // 点击背景色
        mXlv.setSelector(new ColorDrawable(0));
        // 取消滚动缓冲
        mXlv.setScrollingCacheEnabled(false);
        // 取消下拉刷新功能
        mXlv.setPullRefreshEnable(false);
        // 取消加载更多功能
        mXlv.setPullLoadEnable(false);
    }

    protected void setPageLimit(int pageLimit) {
        mPageLimit = pageLimit;
    }

    protected int getPageLimit() {
        return mPageLimit;
    }

    protected void setPageStartIndex(int startIndex) {
        mPageStartIndex = startIndex;
    }

    protected int getPageStartIndex() {
        return mPageStartIndex;
    }

    protected int getCurrentPageIndex() {
        return mCurrentPageIndex;
    }

    /**
     * Needs mXlv, so call it only after onCreateListView. The footer is shown only while load-more
     * is off.
     */
    protected void setLoadMoreEnable(boolean enable) {
        mLoadMoreEnable = enable;
        mXlv.setPullLoadEnable(enable);
        if (mXlv.isPullLoadEnable()) {
            goneLoadMoreFooterView();
        } else {
            showLoadMoreFooterView();
        }
    }

    protected boolean isLoadMoreEnable() {
        return mXlv.isPullLoadEnable();
    }

    /**
     * The footer is added to the list, its height is recorded, and it starts collapsed. Its first
     * child should carry the height to restore.
     */
    protected void setLoadMoreFooterView(ViewGroup loadMoreFooterView) {
        mXlv.addFooterView(loadMoreFooterView);
        mLoadMoreFooterView = loadMoreFooterView;
        updateLoadMoreFooterViewHeight();
        goneLoadMoreFooterView();
    }

    private void updateLoadMoreFooterViewHeight() {
        // With no children the height is not recorded, and the show and hide methods then have no
        // child to resize.
        int childCount = mLoadMoreFooterView.getChildCount();
        if (childCount > 0) {
            View childAt = mLoadMoreFooterView.getChildAt(0);
            ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
            // The layout height is stored as-is, including MATCH_PARENT or WRAP_CONTENT, and
            // restored unchanged.
            mLoadMoreFooterViewHeight = layoutParams.height;
        }
    }

    protected void goneLoadMoreFooterView() {
        // The visibility flag skips repeat collapses; the flag changes only once a child with
        // layout params has been resized.
        if (mLoadMoreFooterView != null && mLoadMoreFooterViewIsVisible) {
            View childAt = mLoadMoreFooterView.getChildAt(0);
            if (childAt != null) {
                ViewGroup.LayoutParams lp = childAt.getLayoutParams();
                if (lp != null) {
                    // A zero height keeps the footer in the list while it takes no space.
                    lp.height = 0;
                    childAt.setLayoutParams(lp);
                    mLoadMoreFooterViewIsVisible = false;
                }
            }
        }
    }

    protected void showLoadMoreFooterView() {
        if (mLoadMoreFooterView != null && !mLoadMoreFooterViewIsVisible) {
            View childAt = mLoadMoreFooterView.getChildAt(0);
            if (childAt != null) {
                ViewGroup.LayoutParams lp = childAt.getLayoutParams();
                if (lp != null) {
                    lp.height = mLoadMoreFooterViewHeight;
                    childAt.setLayoutParams(lp);
                    mLoadMoreFooterViewIsVisible = true;
                }
            }
        }
    }

    protected void setLoadmoreProgressBackgroundIcon(int icon) {
    }

    //=====================================SwipeRefresh Callback===============

    protected void setSwipeRefreshEnable(boolean mEnable) {
        mSwipeRefreshWidget.setSwipeRefreshEnable(mEnable);
    }

    protected void executeSwipeRefresh() {
        startSwipeRefresh();
    }

    protected boolean isSwipeRefreshing() {
        return mSwipeRefreshWidget.isSwipeRefreshing();
    }

    protected void abortSwipeRefresh() {
        mSwipeRefreshWidget.stopSwipeRefresh();
    }

    @Override
    public void onSwipeRefresh() {
        // With no network, the spinner started by the gesture is stopped and a toast is shown
        // instead of reloading.
        boolean isNetworkEnable = DeviceUtil.isNetworkEnable();
        if (isNetworkEnable) {
            startSwipeRefresh();
        } else {
            abortSwipeRefresh();
            ToastUtil.showToast(R.string.toast_common_no_network);
        }
    }

    protected boolean startSwipeRefresh() {
        // Resetting the cursor before reloading means the next load-more asks for start + limit.
        mCurrentPageIndex = mPageStartIndex;
        ((KKFrameXlvViewModel) getViewModel()).swipeRefresh();
        return true;
    }

    protected void onSwipeRefreshPre() {

    }

    private void startLoadMoreRefresh() {
        // Any swipe refresh is stopped so the two loads do not show progress at once. The view
        // model then receives the next offset and the page size.
        mSwipeRefreshWidget.stopSwipeRefresh();
        ((KKFrameXlvViewModel) getViewModel()).loadMore(mCurrentPageIndex + mPageLimit, mPageLimit);

    }

    protected void onLoadMoreRefreshPre() {

    }

    protected void setCurrentPageIndex(int currentPageIndex) {
        mCurrentPageIndex = currentPageIndex;
    }

    protected void onSwipeRefreshFailed(int resId, String msg) {

    }

    protected void onLoadMoreRefreshFailed(int resId, String msg) {

    }
}
