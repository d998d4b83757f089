/*
 * ListView version of the frame activity. onCreateListView inflates a plain list layout and binds
 * the view model to it, setContentListView installs that list as the content, and the helpers then
 * reach the list through getFrameContentView. The cast in getListView assumes the frame content is
 * the ListView installed here.
 */
package com.renvozo.android.kks.view.aframe;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ListView;

import com.renvozo.android.kks.databinding.ViewCleanListviewBinding;
import com.renvozo.android.kks.viewmodel.base.KKFrameLvViewModel;

public abstract class KKFrameLvActivity<T extends ViewDataBinding, V extends KKFrameLvViewModel> extends KKFrameVActivity<T, V> {

    protected void setContentListView() {
        setContentView(onCreateListView());
    }

    /**
     * Each call inflates a new binding and a new list, so it is meant to be reached once, through
     * setContentListView.
     */
    protected ListView onCreateListView() {
        ViewCleanListviewBinding mBinding = ViewCleanListviewBinding.inflate(getLayoutInflater());
        mBinding.setVariable(getBindingVariable(), getViewModel());
        return mBinding.listview;
    }

    protected ListView getListView() {
        return (ListView) getFrameContentView();
    }

    protected void setListViewBackground(final int resid) {
        getListView().setBackgroundResource(resid);
    }

    protected void addHeaderView(final View view) {
        getListView().addHeaderView(view);
    }

    protected void addFooterView(final View view) {
        getListView().addFooterView(view);
    }

}
