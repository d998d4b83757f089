/*
 * Builds a list screen on a RecyclerView: onCreateListView inflates the RecyclerView layout, binds
 * the view model and an adapter that takes headers and footers, and returns the list.
 * setContentListView hands that list to the parent, which frames it as the content view.
 */
package com.renvozo.android.kks.view.aframe;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvozo.android.kks.databinding.ViewCleanRvBinding;
import com.renvozo.android.kks.viewmodel.base.KKFrameLvViewModel;

import me.tatarka.bindingcollectionadapter2.BaseBindingRecyclerViewAdapter;

public abstract class KKFrameRvActivity<T extends ViewDataBinding, V extends KKFrameLvViewModel> extends KKFrameVActivity<T, V> {
    private BaseBindingRecyclerViewAdapter mAdapter;

    protected void setContentListView() {
        setContentView(onCreateListView());
    }

    protected RecyclerView onCreateListView() {
        ViewCleanRvBinding binding = ViewCleanRvBinding.inflate(getLayoutInflater());
        // Reuses an adapter the layout's binding may already hold and creates one only if none is
        // set; either way, headers and footers go to mAdapter.
        mAdapter = (BaseBindingRecyclerViewAdapter) binding.recyclerView.getAdapter();
        if (mAdapter == null) {
            //noinspection unchecked
            mAdapter = new BaseBindingRecyclerViewAdapter(this);
        }
        binding.setVariable(getBindingVariable(), getViewModel());
        binding.setAdapter(mAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        return binding.recyclerView;
    }

    protected RecyclerView getListView() {
        // The cast holds only when the content came from setContentListView, since
        // inflateFrameView stores the view it receives as the content view.
        return (RecyclerView) getFrameContentView();
    }

    protected void setListViewBackground(int resid) {
        getListView().setBackgroundResource(resid);
    }

    protected void addHeaderView(View view) {
        addHeader(view);
    }

    protected void addHeader(View view) {
        // mAdapter is assigned only in onCreateListView, so headers and footers can be added only
        // after the list exists.
        mAdapter.addHeader(view);
    }

    protected void addFooter(View view) {
        mAdapter.addFooter(view);
    }

    protected void addFooterView(View view) {
        addFooter(view);
    }
}
