/*
 * Adds pull-to-refresh and paged loading to the list screen: the framed content sits inside a
 * swipe-refresh widget and the list is an XListView that can load more. A swipe refresh resets the
 * item offset to the start index and calls swipeRefresh on the view model. A load-more asks the
 * view model for mPageLimit items at the current offset plus mPageLimit. The view model answers
 * through LiveData events that stop the spinners, toggle load-more, and advance or reset
 * mCurrentPageIndex. An optional extra footer is collapsed and restored through its first child's
 * height.
 */
package com.renvozo.android.kks.view.aframe;

import android.databinding.ViewDataBinding;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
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

public abstract class KKFrameXlvActivity<T extends ViewDataBinding, V extends KKFrameXlvViewModel> extends KKFrameLvActivity<T, V> implements ExSwipeRefreshHttpWidgetGoogle.OnSwipeRefreshListener {
    protected ExSwipeRefreshHttpWidgetGoogle mSwipeRefreshWidget;
    private ViewCleanXlistviewBinding mViewDataBinding;
    /**
     * 分页的条目数, 默认请求4条
     */
    private int mPageLimit = 4;
    /**
     * 是否具备上拉加载更多功能， 默认可以上拉加载更多
     */
    private boolean mLoadMoreEnable = true;
    /**
     * 起始页码下标
     */
    private int mPageStartIndex = 0;
    /**
     * 当前正在请求的页码
     */
    private int mCurrentPageIndex = 0;
    /**
     * 加载视图
     */
    private ViewGroup mLoadMoreFooterView;
    /**
     * 加载视图的高度
     */
    private int mLoadMoreFooterViewHeight;
    /**
     * 加载视图是否显示
     */
    private boolean mLoadMoreFooterViewIsVisible = true;
    private XListView mXlv;

    @Override
    protected View inflateFrameView(View view) {
        // The swipe widget wraps the content before the parent frames it, so the frame's content
        // view is the swipe view, not the list; getListView is overridden to return mXlv for this
        // reason.
        mSwipeRefreshWidget = QaWdigetUtil.getGoogleSwipeRefreshWidget(this, view);
        mSwipeRefreshWidget.setOnSwipeRefreshListener(this);
        return super.inflateFrameView(mSwipeRefreshWidget.getSwipeRefreshView());
    }

    @Override
    protected ListView onCreateListView() {
        mViewDataBinding = ViewCleanXlistviewBinding.inflate(getLayoutInflater());
        mXlv = mViewDataBinding.xlistview;
        initXListView();
        mViewDataBinding.setVariable(getBindingVariable(), getViewModel());
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.getIndeterminateDrawable().setColorFilter(
                getResources().getColor(R.color.qa_text_title_select_main), PorterDuff.Mode.MULTIPLY);
        mXlv.setLoadMoreLoadingView(
                progressBar,
                new FrameLayout.LayoutParams(DP_1_PX * 20, DP_1_PX * 20));
        mXlv.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh(boolean isClick) {

            }

            @Override
            public boolean onManualLoadMore() {
                // Both load-more callbacks return true only when a request was started; without a
                // network they show a toast and return false.
                boolean hasNetwork = DeviceUtil.isNetworkEnable();
                if (hasNetwork) {
                    startLoadMoreRefresh();
                } else {
                    ToastUtil.showToast(R.string.toast_common_no_network);
                }
                return hasNetwork;
            }

            @Override
            public boolean onAutoLoadMore() {
                if (DeviceUtil.isNetworkDisable()) {
                    Toast.makeText(KKFrameXlvActivity.this, R.string.toast_common_no_network,
                            Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    startLoadMoreRefresh();
                }
                return true;
            }
        });
        // The limit reaches the view model only here, so setPageLimit must be called before the
        // list is created for a different page size to apply.
        getViewModel().setPageLimit(getPageLimit());
        getViewModel().getStopLoadMore().observe(this, o -> mXlv.stopLoadMore());
        getViewModel().getStopSwipeRefresh().observe(this, o -> mSwipeRefreshWidget.stopSwipeRefresh());
        getViewModel().getCancelLoadMore().observe(this, o -> mXlv.setPullLoadEnable(false));
        // When the view model enables pull-loading, the extra footer is collapsed; disabling it
        // leaves the footer unchanged.
        getViewModel().getSetPullLoadEnable().observe(this, o -> {
            boolean pullCanLoadMore = (boolean) o;
            mXlv.setPullLoadEnable(pullCanLoadMore);
            if (mXlv.isPullLoadEnable()) {
                goneLoadMoreFooterView();
            }
        });
        // A true event advances the offset by one page and a false event returns it to
        // mPageStartIndex; for example, with start 0 and limit 4, two true events move it from 0
        // to 4 to 8.
        getViewModel().getSetCurrentPageIndex().observe(this, o -> {
            boolean isLoadMore = (boolean) o;
            if (isLoadMore) {
                mCurrentPageIndex += mPageLimit;
            } else {
                mCurrentPageIndex = mPageStartIndex;
            }
        });
        return mXlv;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the refresh spinner only when the activity is leaving, not on every pause.
        if (isFinishing()) {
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
     * 显示加载视图
     */
    protected void showLoadView() {
        super.showLoading();
    }

    /**
     * 初始化XListView
     */
    protected void initXListView() {
        mXlv.setDividerHeight(0);
        mXlv.setDivider(null);
        mXlv.setFadingEdgeLength(0);
        mXlv.setFooterDividersEnabled(false);
        mXlv.setHeaderDividersEnabled(false);
        mXlv.setSelector(new ColorDrawable(0x00000000));
        mXlv.setScrollingCacheEnabled(false);
        // Pull-to-refresh stays off in the list because the swipe widget handles refresh;
        // pull-loading starts off until setLoadMoreEnable or the view model turns it on.
        mXlv.setPullRefreshEnable(false);
        mXlv.setPullLoadEnable(false);
    }

    protected void setLoadmoreProgressBackgroundIcon(int resId) {

    }

    protected void setPageLimit(int pageLimit) {
        this.mPageLimit = pageLimit;
    }

    protected int getPageLimit() {
        return this.mPageLimit;
    }

    protected void setPageStartIndex(int pageIndexStart) {
        this.mPageStartIndex = pageIndexStart;
    }

    protected int getPageStartIndex() {
        return this.mPageStartIndex;
    }

    protected int getCurrentPageIndex() {
        return this.mCurrentPageIndex;
    }

    protected void setLoadMoreEnable(boolean has) {
        mLoadMoreEnable = has;
        // Footer visibility is the opposite of load-more: enabling load-more collapses the extra
        // footer, and disabling it restores the footer.
        mXlv.setPullLoadEnable(has);
        if (mXlv.isPullLoadEnable()) {
            goneLoadMoreFooterView();
        } else {
            showLoadMoreFooterView();
        }
    }

    protected boolean isLoadMoreEnable() {
        return mXlv.isPullLoadEnable();
    }

    protected void setLoadMoreFooterView(ViewGroup footerView) {
        mXlv.addFooterView(footerView);
        mLoadMoreFooterView = footerView;
        // The height must be read before goneLoadMoreFooterView sets it to 0, or
        // showLoadMoreFooterView would restore 0.
        updateLoadMoreFooterViewHeight();
        goneLoadMoreFooterView();
    }

    private void updateLoadMoreFooterViewHeight() {
        if (mLoadMoreFooterView.getChildCount() > 0) {
            View footerView = mLoadMoreFooterView.getChildAt(0);
            ViewGroup.LayoutParams params = footerView.getLayoutParams();
            // Stores the raw layout height, so a WRAP_CONTENT child gets WRAP_CONTENT back rather
            // than a measured size; with no child the stored height stays 0.
            mLoadMoreFooterViewHeight = params.height;
        }
    }

    protected void goneLoadMoreFooterView() {
        if (mLoadMoreFooterView == null) {
            return;
        }
        // mLoadMoreFooterViewIsVisible starts true, so the first collapse runs and repeated calls
        // return early; show and gone alternate through this flag.
        if (!mLoadMoreFooterViewIsVisible) {
            return;
        }
        View footerView = mLoadMoreFooterView.getChildAt(0);
        if (footerView == null) {
            return;
        }
        ViewGroup.LayoutParams params = footerView.getLayoutParams();
        if (params == null) {
            return;
        }
        params.height = 0;
        footerView.setLayoutParams(params);
        mLoadMoreFooterViewIsVisible = false;
    }

    protected void showLoadMoreFooterView() {
        if (mLoadMoreFooterView == null) {
            return;
        }
        if (mLoadMoreFooterViewIsVisible) {
            return;
        }
        View footerView = mLoadMoreFooterView.getChildAt(0);
        if (footerView == null) {
            return;
        }
        ViewGroup.LayoutParams params = footerView.getLayoutParams();
        if (params == null) {
            return;
        }
        params.height = mLoadMoreFooterViewHeight;
        footerView.setLayoutParams(params);
        mLoadMoreFooterViewIsVisible = true;
    }

    protected void setSwipeRefreshEnable(boolean enable) {
        mSwipeRefreshWidget.setSwipeRefreshEnable(enable);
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
        if (DeviceUtil.isNetworkEnable()) {
            startSwipeRefresh();
        } else {
            // Without a network, the spinner the user pulled is stopped at once and a toast
            // explains why.
            abortSwipeRefresh();
            ToastUtil.showToast(R.string.toast_common_no_network);
        }
    }

    protected boolean startSwipeRefresh() {
        // Resets the offset before asking the view model, so the first load-more after a refresh
        // asks for the page after mPageStartIndex.
        mCurrentPageIndex = mPageStartIndex;
        getViewModel().swipeRefresh();
        return true;
    }

    private void startLoadMoreRefresh() {
        mSwipeRefreshWidget.stopSwipeRefresh();
        // Stops any swipe-refresh spinner first, then asks for the page after the current offset;
        // for example, offset 4 with limit 4 requests 4 items from 8. mCurrentPageIndex is not
        // changed here but moves when the view model fires its page-index event.
        getViewModel().loadMore(mCurrentPageIndex + mPageLimit, mPageLimit);
    }

    protected void setCurrentPageIndex(int index) {
        // Sets the offset directly; the next load-more requests from this index plus mPageLimit.
        mCurrentPageIndex = index;
    }

    protected void onSwipeRefreshPre() {
    }

    protected void onSwipeRefreshFailed(int resultCode, String msg) {
    }

    protected void onLoadMoreRefreshPre() {
    }

    protected void onLoadMoreRefreshFailed(int resultCode, String msg) {
    }
}
