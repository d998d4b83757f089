package me.tatarka.bindingcollectionadapter2;

import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * The app's own version of the library class of this name (it replaces the served 2.2.0 one): the
 * binding adapter its generated bindings call for a RecyclerView, working on a
 * BaseBindingRecyclerViewAdapter.
 */
public class BindingRecyclerViewAdapters {

    /**
     * Gives the items and their ItemBinding to the adapter: the one passed, else the one the
     * RecyclerView already has, else a new one, which is then set on the RecyclerView. moreEnable
     * turns the adapter's load-more call on or off (see BaseBindingRecyclerViewAdapter.setMore).
     */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(RecyclerView recyclerView, ItemBinding<T> itemBinding, List<T> items,
                                      BaseBindingRecyclerViewAdapter<T> adapter,
                                      BaseBindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
                                      BaseBindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory,
                                      boolean moreEnable) {
        if (itemBinding == null) {
            throw new IllegalArgumentException("itemBinding must not be null");
        }
        BaseBindingRecyclerViewAdapter<T> oldAdapter = (BaseBindingRecyclerViewAdapter<T>) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = oldAdapter != null ? oldAdapter : new BaseBindingRecyclerViewAdapter<T>(recyclerView.getContext());
        }
        adapter.setItemBinding(itemBinding);
        adapter.setItems(items);
        adapter.setItemIds(itemIds);
        adapter.setViewHolderFactory(viewHolderFactory);
        adapter.setMoreEnable(moreEnable);
        if (oldAdapter != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }
}
