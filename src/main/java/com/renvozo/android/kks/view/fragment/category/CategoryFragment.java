/*
 * Shows one category's goods as a paged list of 10 per page, with a header row of four sort
 * options whose clicks go to CategoryViewModel and which keep exactly one option highlighted.
 * Tapping a goods item opens GoodsDetailActivity with its gid. A scroll listener and two observers
 * on the activity-scoped MainViewModel report, under this page's position, whether the list sits
 * exactly at its top. The same top state drives the view model's bgVisiable flag. newInstance
 * stores the category name and position as arguments, and sendRequest reads them back to load
 * data.
 */
package com.renvozo.android.kks.view.fragment.category;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.bean.main.FirstVisiable;
import com.renvozo.android.kks.bean.main.PageScroll;
import com.renvozo.android.kks.databinding.ViewCleanXlistviewBinding;
import com.renvozo.android.kks.databinding.ViewGoodsOrderHeaderBinding;
import com.renvozo.android.kks.view.activity.goods.GoodsDetailActivity;
import com.renvozo.android.kks.view.fragment.aframe.KKFrameLRvFragment;
import com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo;
import com.renvozo.android.kks.viewmodel.category.CategoryViewModel;
import com.renvozo.android.kks.viewmodel.main.MainViewModel;

public class CategoryFragment extends KKFrameLRvFragment<ViewCleanXlistviewBinding,CategoryViewModel> {
    /**
     * Sort header. Its root is added with addView, and its listener is this fragment's
     * CategoryViewModel.
     */
    private ViewGoodsOrderHeaderBinding headerBinding;
    /**
     * Index of this page among its sibling pages, read from the "position" argument in
     * sendRequest. It is used to tag FirstVisiable reports and to pick out this page's events.
     */
    private int mPosition;

    /**
     * Current price direction. It flips on each price tap and goes back to false whenever another
     * sort option is chosen.
     */
    private boolean mOrderUp = false;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setPageLimit(10);
        // Inflated with the host activity's inflater, so getActivity() must be non-null here.
        headerBinding = ViewGoodsOrderHeaderBinding.inflate(getActivity().getLayoutInflater());
        // ViewModelProviders.of(this).get returns the same instance for this fragment on repeated
        // calls, so the header talks to the same view model that the list and observers use.
        headerBinding.setListener(getViewModel());
        addView(headerBinding.getRoot());
        setContentListView();
        initListener();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void sendRequest() {
        mPosition = getArguments().getInt("position");
        mViewModel.executeFrame(getArguments().getString("cateName"),getPageLimit());
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    /**
     * This is called again each time it is used, and not cached. The provider hands back the
     * fragment-scoped instance it already holds.
     */
    @Override
    public CategoryViewModel getViewModel() {
        return ViewModelProviders.of(this).get(CategoryViewModel.class);
    }

    private void initListener(){

        // The recommended sort is shown as selected at start, which matches mOrderUp being false.
        headerBinding.tvRecommend.setSelected(true);

        headerBinding.tvRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.recommendClick();
                headerBinding.tvRecommend.setSelected(true);
                headerBinding.tvSalesPrefer.setSelected(false);
                headerBinding.tvShelves.setSelected(false);
                // Clearing the price row and restoring the neutral icon means a later price tap
                // starts again from true.
                headerBinding.rlPriceOrder.setSelected(false);
                headerBinding.ivPriceOrder.setImageResource(R.mipmap.ic_price_order);
                mOrderUp = false;
            }
        });

        headerBinding.tvSalesPrefer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.salesPreferClick();
                headerBinding.tvRecommend.setSelected(false);
                headerBinding.tvSalesPrefer.setSelected(true);
                headerBinding.tvShelves.setSelected(false);
                headerBinding.rlPriceOrder.setSelected(false);
                headerBinding.ivPriceOrder.setImageResource(R.mipmap.ic_price_order);
                mOrderUp = false;
            }
        });

        headerBinding.tvShelves.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.shelvesClick();
                headerBinding.tvRecommend.setSelected(false);
                headerBinding.tvSalesPrefer.setSelected(false);
                headerBinding.tvShelves.setSelected(true);
                headerBinding.rlPriceOrder.setSelected(false);
                headerBinding.ivPriceOrder.setImageResource(R.mipmap.ic_price_order);
                mOrderUp = false;
            }
        });

        headerBinding.rlPriceOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is toggled before it is sent. After any other option, the first price
                // tap sends true and shows ic_price_order_down. A second tap sends false and shows
                // ic_price_order_up.
                mOrderUp = !mOrderUp;
                mViewModel.priceOrderClick(mOrderUp);
                headerBinding.tvRecommend.setSelected(false);
                headerBinding.tvSalesPrefer.setSelected(false);
                headerBinding.tvShelves.setSelected(false);
                headerBinding.rlPriceOrder.setSelected(true);
                if (mOrderUp){
                    headerBinding.ivPriceOrder.setImageResource(R.mipmap.ic_price_order_down);
                }else {
                    headerBinding.ivPriceOrder.setImageResource(R.mipmap.ic_price_order_up);
                }
            }
        });

        // Each value posted by the view model opens the detail screen for that item's gid.
        mViewModel.getOpenDetail().observe(this, new Observer<CategoryGoodsInfo>() {
            @Override
            public void onChanged(@Nullable CategoryGoodsInfo categoryGoodsInfo) {
                Intent intent = new Intent(getActivity(),GoodsDetailActivity.class);
                intent.putExtra("gid",categoryGoodsInfo.getGoodsInfo().getGid());
                startActivity(intent);
            }
        });

        // Scoped to the host activity, so every sibling page shares this instance. That is why
        // each report carries mPosition.
        final MainViewModel viewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);

        getListView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            // This field is overwritten on every scroll callback before it is read.
            private int firstVisibleItemPosition;
            // Kept between callbacks. When item 0 is not laid out, topView is null, and the flag
            // keeps its last value instead of being recomputed.
            private boolean firstVisibleItem = false;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager mLinearLayoutManager  = (LinearLayoutManager) recyclerView.getLayoutManager();
                firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                View topView = mLinearLayoutManager.findViewByPosition(0);
                if (topView != null){
                    // The list counts as at its top only if item 0 is the first visible item and
                    // its Y is exactly 0. Item 0 shown with a small offset gives false.
                    if (topView.getY() == 0f && firstVisibleItemPosition == 0){
                        firstVisibleItem = true;
                    }else {
                        firstVisibleItem = false;
                    }
                }

                // Fires on every scroll callback, even when the state has not changed.
                if (firstVisibleItem){
                    viewModel.firstVisible(new FirstVisiable(true,mPosition));
                    mViewModel.bgVisiable.set(true);
                }else {
                    viewModel.firstVisible(new FirstVisiable(false,mPosition));
                    mViewModel.bgVisiable.set(false);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });


        viewModel.getPageScroll().observe(this, new Observer<PageScroll>() {
            @Override
            public void onChanged(@Nullable PageScroll pageScroll) {
                // Reacts only when this page is the previous or next one in the shared scroll
                // event. It then restores bgVisiable from the shared state array, which must have
                // an entry at mPosition.
                if (mPosition == pageScroll.getPrevious() || mPosition == pageScroll.getNext()){
                    Boolean[] state = viewModel.getVisiableState();
                    if (state[mPosition]){
                        mViewModel.bgVisiable.set(true);
                    }else {
                        mViewModel.bgVisiable.set(false);
                    }
                }
            }
        });

        viewModel.getPageSelect().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Integer is unboxed for the comparison. The top state is recomputed from the live
                // layout, and the local flag defaults to false when item 0 is not laid out.
                if (mPosition == integer){
                    LinearLayoutManager mLinearLayoutManager  = (LinearLayoutManager) getListView().getLayoutManager();
                    boolean firstVisibleItem = false;
                    int firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                    View topView = mLinearLayoutManager.findViewByPosition(0);
                    if (topView != null){
                        if (topView.getY() == 0f && firstVisibleItemPosition == 0){
                            firstVisibleItem = true;
                        }else {
                            firstVisibleItem = false;
                        }
                    }
                    if (firstVisibleItem){
                        viewModel.firstVisible(new FirstVisiable(true,mPosition));
                        mViewModel.bgVisiable.set(true);
                    }else {
                        viewModel.firstVisible(new FirstVisiable(false,mPosition));
                        mViewModel.bgVisiable.set(false);
                    }
                }
            }
        });
    }


    /**
     * Fragment.instantiate builds the fragment through its no-argument constructor and attaches
     * these arguments. sendRequest later reads "cateName" and "position" from them.
     */
    public static CategoryFragment newInstance(FragmentActivity activity,String cateName,int position) {
        Bundle args = new Bundle();
        args.putString("cateName", cateName);
        args.putInt("position",position);
        return (CategoryFragment) Fragment.instantiate(activity,CategoryFragment.class.getName(), args);
    }
}
