/*
 * RecyclerView counterpart of the list fragment. onCreateListView inflates a recycler layout bound
 * to a binding adapter and the view model, and setContentListView installs it as the content. The
 * header and footer helpers route through the stored adapter.
 */
package com.renvozo.android.kks.view.fragment.aframe;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvozo.android.kks.databinding.ViewCleanRvBinding;
import com.renvozo.android.kks.viewmodel.base.KKFrameLvViewModel;

import me.tatarka.bindingcollectionadapter2.BaseBindingRecyclerViewAdapter;

public abstract class KKFrameRvFragment<T extends ViewDataBinding, V extends KKFrameLvViewModel>
        extends KKFrameVFragment<T, V> {
    protected void setContentListView() {
        RecyclerView listView = onCreateListView();
        setFragmentContentView(listView);
    }

    private BaseBindingRecyclerViewAdapter mAdapter;

    protected RecyclerView onCreateListView() {
        ViewCleanRvBinding viewDataBinding = ViewCleanRvBinding.inflate(getLayoutInflater());
        // An adapter the inflated layout already holds is reused; only when there is none is a new
        // one created, and either one is then bound back into the layout.
        mAdapter = (BaseBindingRecyclerViewAdapter) viewDataBinding.recyclerView.getAdapter();
        if (mAdapter == null) {
            mAdapter = new BaseBindingRecyclerViewAdapter(getActivity());
        }
        viewDataBinding.setVariable(getBindingVariable(), getViewModel());
        viewDataBinding.setAdapter(mAdapter);
        return viewDataBinding.recyclerView;
    }

    /**
     * Get exactly listview instance
     */
    protected RecyclerView getListView() {
        // Valid only after setContentListView has run; before that the frame content is not this
        // RecyclerView.
        RecyclerView listView = (RecyclerView) getFrameContentView();
        return listView;
    }

    /**
     * Config the listview's background
     *
     */
    protected void setListViewBackground(int resid) {
        RecyclerView listView = getListView();
        listView.setBackgroundResource(resid);
    }

    /**
     * Add header view into listview
     */
    protected void addHeaderView(View view) {
        // Goes through addHeader so that a subclass overriding addHeader with its own adapter also
        // receives these calls.
        addHeader(view);
    }

    /**
     * mAdapter is null until onCreateListView runs, so headers and footers must be added after it.
     */
    protected void addHeader(View view) {
        mAdapter.addHeader(view);
    }

    protected void addFooter(View view) {
        mAdapter.addFooter(view);
    }

    /**
     * Add footer view into listview
     */
    protected void addFooterView(View view) {
        addFooter(view);
    }


}
