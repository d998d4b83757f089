/*
 * ListView-based base fragment. onCreateListView inflates a layout bound to the view model, and
 * setContentListView installs the result as the fragment content. The other helpers read that
 * content back as a ListView to set its background or add header and footer views.
 */
package com.renvozo.android.kks.view.fragment.aframe;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ListView;

import com.renvozo.android.kks.databinding.ViewCleanListviewBinding;
import com.renvozo.android.kks.viewmodel.base.KKFrameLvViewModel;

public abstract class KKFrameLvFragment<T extends ViewDataBinding, V extends KKFrameLvViewModel>
        extends KKFrameVFragment<T, V> {
    protected void setContentListView() {
        ListView listView = onCreateListView();
        setFragmentContentView(listView);
    }

    /**
     * Inflate the listview and bind the view model to it
     */
    protected ListView onCreateListView() {
        ViewCleanListviewBinding viewDataBinding =  ViewCleanListviewBinding.inflate(getLayoutInflater());
        viewDataBinding.setVariable(getBindingVariable(), getViewModel());
        return viewDataBinding.listview;
    }

    /**
     * Get exactly listview instance
     */
    protected ListView getListView() {
        // Valid only after setContentListView has run. Before that the frame content is not this
        // ListView, so the cast or the calls that follow fail.
        ListView listView = (ListView) getFrameContentView();
        return listView;
    }

    /**
     * Config the listview's background
     *
     */
    protected void setListViewBackground(int resid) {
        ListView listView = getListView();
        listView.setBackgroundResource(resid);
    }

    /**
     * Add header view into listview
     */
    protected void addHeaderView(View view) {
        ListView listView = getListView();
        listView.addHeaderView(view);
    }

    /**
     * Add footer view into listview
     */
    protected void addFooterView(View view) {
        ListView listView = getListView();
        listView.addFooterView(view);
    }
}
