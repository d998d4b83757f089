package me.tatarka.bindingcollectionadapter2;

import android.support.v4.view.ViewPager;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.WrapperListAdapter;

import java.util.List;

/**
 * The app's own version of the library class of this name (it replaces the served 2.2.0 one): the
 * binding adapters its generated bindings call for a ListView and a ViewPager.
 */
public class BindingCollectionAdapters {

    /**
     * Gives the items to the list's adapter: the one passed, else the one the list already has
     * (also behind a header/footer wrapper), else a new BindingListViewAdapter for itemTypeCount
     * view types (1 when null), which is then set on the list.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(AdapterView adapterView, ItemBinding<T> itemBinding, Integer itemTypeCount,
                                      List items, BindingListViewAdapter<T> adapter, int itemDropDownLayout,
                                      BindingListViewAdapter.ItemIds<? super T> itemIds,
                                      BindingListViewAdapter.ItemIsEnabled<? super T> itemIsEnabled) {
        if (itemBinding == null) {
            throw new IllegalArgumentException("itemBinding must not be null");
        }
        BindingListViewAdapter<T> oldAdapter = (BindingListViewAdapter<T>) unwrapAdapter(adapterView.getAdapter());
        if (adapter == null) {
            adapter = oldAdapter != null ? oldAdapter
                    : new BindingListViewAdapter<T>(itemTypeCount == null ? 1 : itemTypeCount);
        }
        adapter.setItemBinding(itemBinding);
        adapter.setDropDownItemLayout(itemDropDownLayout);
        adapter.setItems(items);
        adapter.setItemIds(itemIds);
        adapter.setItemIsEnabled(itemIsEnabled);
        if (oldAdapter != adapter) {
            adapterView.setAdapter(adapter);
        }
    }

    /**
     * Gives the items to the pager's adapter: the one passed, else the one the pager already has,
     * else a new one, which is then set on the pager. loop chooses the new one: a
     * BindingLoopViewPagerAdapter (endless pages) or a BindingViewPagerAdapter.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(ViewPager viewPager, ItemBinding<T> itemBinding, List items,
                                      BindingViewPagerAdapter<T> adapter,
                                      BindingViewPagerAdapter.PageTitles<T> pageTitles, boolean loop) {
        if (itemBinding == null) {
            throw new IllegalArgumentException("itemBinding must not be null");
        }
        BindingViewPagerAdapter<T> oldAdapter = (BindingViewPagerAdapter<T>) viewPager.getAdapter();
        if (adapter == null) {
            if (oldAdapter != null) {
                adapter = oldAdapter;
            } else {
                adapter = loop ? new BindingLoopViewPagerAdapter<T>() : new BindingViewPagerAdapter<T>();
            }
        }
        adapter.setItemBinding(itemBinding);
        adapter.setItems(items);
        adapter.setPageTitles(pageTitles);
        if (oldAdapter != adapter) {
            viewPager.setAdapter(adapter);
        }
    }

    private static Adapter unwrapAdapter(Adapter adapter) {
        return adapter instanceof WrapperListAdapter
                ? unwrapAdapter(((WrapperListAdapter) adapter).getWrappedAdapter())
                : adapter;
    }
}
