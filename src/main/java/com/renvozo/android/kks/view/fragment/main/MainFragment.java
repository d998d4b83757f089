/*
 * Hosts the home screen: a tab strip above a ViewPager of category pages, under a transparent
 * status-bar strip and a header background. sendRequest asks the activity-scoped MainViewModel for
 * categories, and the list it publishes fills the adapter and a per-page visibility array.
 * Page-change callbacks and FirstVisiable events keep that array in step for the current page and
 * its neighbours, toggle bgVisiable, and post PageScroll and page-select values back to the view
 * model for other observers. onActivityCreated lays out the view and wires the observers, and it
 * uses the adapter created in initData.
 */
package com.renvozo.android.kks.view.fragment.main;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jalderio.android.kklibrary.activity.BaseFragment;
import com.jalderio.android.kklibrary.log.KLog;
import com.jalderio.android.kklibrary.view.pageindicator.TabStripIndicator;
import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.adapter.CategoryAllFragmentPageAdapter;
import com.renvozo.android.kks.bean.category.Category;
import com.renvozo.android.kks.bean.main.FirstVisiable;
import com.renvozo.android.kks.bean.main.PageScroll;
import com.renvozo.android.kks.databinding.FragmentHomeBinding;
import com.renvozo.android.kks.utils.DensityUtil;
import com.renvozo.android.kks.utils.StatusBarUtil;
import com.renvozo.android.kks.view.activity.search.SearchCommodityActivity;
import com.renvozo.android.kks.viewmodel.main.MainViewModel;

public class MainFragment extends BaseFragment<FragmentHomeBinding, MainViewModel> {

    private CategoryAllFragmentPageAdapter mPagerAdapter;
    //第一次打开标志
    private boolean first = true;
    private View statusBarView;
    //顶部标题
    private TabStripIndicator mTsiIndicator;
    private ViewPager pager;
    /**
     * Index of the selected page, set in onPageSelected; FirstVisiable events for any other index
     * are ignored.
     */
    private int mPosition;
    /**
     * Last position reported by onPageScrolled, published as the selected page once scrolling goes
     * idle.
     */
    private int mSelectPosition;
    /**
     * Last scroll state seen; it starts at Integer.MIN_VALUE so that before any state change it
     * never equals the settling state 2.
     */
    private int currentPagerState = Integer.MIN_VALUE;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setFragmentContentView(R.layout.fragment_home);
        initContentView();
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        mPagerAdapter = new CategoryAllFragmentPageAdapter(getActivity());
        mPagerAdapter.setFragmentItemDataSetChangedEnable(true);

    }


    @Override
    protected void sendRequest() {
        //拉去分类接口
        mViewModel.getCategory();
    }

    @Override
    public MainViewModel getViewModel() {
        // Scoped to the activity, so every component that asks the same activity for MainViewModel
        // gets this instance and its LiveData.
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    private void initContentView() {
        //沉浸式状态栏
        LinearLayout fakeStatusBar = (LinearLayout) findViewById(R.id.fake_status_bar);
        statusBarView = StatusBarUtil.createStatusBarView(getActivity(), Color.TRANSPARENT);
        fakeStatusBar.addView(statusBarView);

        // The header background is sized to 84dp plus the status bar height, so it extends behind
        // the transparent status-bar strip.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(84) + StatusBarUtil.getStatusBarHeight(getActivity()));
        findViewById(R.id.ivBg).setLayoutParams(layoutParams);

        pager = (ViewPager) findViewById(R.id.vpContent);
        pager.setAdapter(mPagerAdapter);
        getFragmentFrameView().setBackgroundColor(getResources().getColor(R.color.qa_bg_app_main));

        mTsiIndicator = (TabStripIndicator) findViewById(R.id.indicator);
        mTsiIndicator.setViewPager(pager);
        mViewModel.getData().observe(this, new Observer<Category>() {
            @Override
            public void onChanged(@Nullable Category category) {
                // One visibility flag per category, all starting true; with three categories the
                // array is {true, true, true}, and the adapter and tab strip are refreshed after
                // it is stored.
                Boolean[] visiableState = new Boolean[category.getList().size()];
                for (int position = 0; position < visiableState.length; position++) {
                    visiableState[position] = true;
                }
                mViewModel.setVisiableState(visiableState);
                mPagerAdapter.setData(category.getList());
                mPagerAdapter.notifyDataSetChanged();
                mTsiIndicator.notifyDataSetChanged();
            }
        });

        //跳转搜索页面
        mViewModel.getOpenSearch().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                Intent intent = new Intent(getActivity(), SearchCommodityActivity.class);
                startActivity(intent);
            }
        });

        mViewModel.getFirstVisible().observe(this, new Observer<FirstVisiable>() {
            @Override
            public void onChanged(@Nullable FirstVisiable firstVisiable) {
                // Only an event for the selected page updates its flag and bgVisiable.
                if (mPosition == firstVisiable.getPosition()) {
                    if (firstVisiable.isFirstVisible()) {
                        mViewModel.getVisiableState()[mPosition] = true;
                        mViewModel.bgVisiable.set(true);
                    } else {
                        mViewModel.getVisiableState()[mPosition] = false;
                        mViewModel.bgVisiable.set(false);
                    }
                    // The selected page's flag is then copied to its neighbours: at index 0 only
                    // index 1 gets it, and only when there are at least two pages; at the last
                    // index only the one before it; otherwise both, so with length 3 and index 1,
                    // indexes 0 and 2 take index 1's value.
                    if (mPosition == 0 || mPosition == mViewModel.getVisiableState().length - 1) {
                        if (mPosition == 0) {
                            if (mViewModel.getVisiableState().length > 1)
                                mViewModel.getVisiableState()[mPosition + 1] = mViewModel.getVisiableState()[mPosition];
                        } else {
                            mViewModel.getVisiableState()[mPosition - 1] = mViewModel.getVisiableState()[mPosition];
                        }
                    } else {
                        mViewModel.getVisiableState()[mPosition + 1] = mViewModel.getVisiableState()[mPosition];
                        mViewModel.getVisiableState()[mPosition - 1] = mViewModel.getVisiableState()[mPosition];
                    }
                }
            }
        });


        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                KLog.d("MainFragment position  = " + position);
                KLog.d("MainFragment mPosition  = " + mPosition);
                mSelectPosition = position;
                // While the pager settles on its own (state 2) no PageScroll is posted; otherwise
                // each scroll frame posts the pages on both sides of mPosition, which can be -1 or
                // one past the end.
                if (currentPagerState != 2)
                    mViewModel.getPageScroll().setValue(new PageScroll(mPosition - 1, mPosition + 1));

            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                // Selecting a page copies its existing flag to its neighbours with the same edge
                // rules as the FirstVisiable observer.
                if (position == 0 || position == mViewModel.getVisiableState().length - 1) {
                    if (position == 0) {
                        if (mViewModel.getVisiableState().length > 1)
                            mViewModel.getVisiableState()[position + 1] = mViewModel.getVisiableState()[position];
                    } else {
                        mViewModel.getVisiableState()[position - 1] = mViewModel.getVisiableState()[position];
                    }
                } else {
                    mViewModel.getVisiableState()[position + 1] = mViewModel.getVisiableState()[position];
                    mViewModel.getVisiableState()[position - 1] = mViewModel.getVisiableState()[position];
                }
                KLog.d("MainFragment onPageSelected position = " + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //state的状态有三个，0表示什么都没做，1正在拖动，2自动滑向目标页
                KLog.d("MainFragment state  = " + state);
                currentPagerState = state;
                // The selection is published only when scrolling stops, using the last position
                // onPageScrolled reported.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mViewModel.getPageSelect().setValue(mSelectPosition);
                }

            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the page-change listeners added in initContentView.
        pager.clearOnPageChangeListeners();
    }
}
