/*
 * Keeps one search result row in step with a SearchItemViewModel: the item's cateGoodsInfo feeds
 * the first included cell and cateSecondGoodsInfo the second, each shown only when its info is
 * non-null. Setters and observer callbacks record what changed as bits in mDirtyFlags under the
 * lock and request a rebind. executeBindings snapshots and clears the bits, then updates only the
 * cells whose masks match. The listener is passed to both cells, and both child bindings run at
 * the end of every pass. Bits are 0x1 item, 0x2 and 0x8 the cells, 0x4 and 0x10 the two infos,
 * 0x20 listener and 0x40 everything.
 */
package com.renvozo.android.kks.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemSearchGoodsBindingImpl extends ItemSearchGoodsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the four-slot bindings array, the container, includes two
        // view_search_result_good layouts stored at slots 2 and 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"view_search_result_good", "view_search_result_good"},
            new int[] {2, 3},
            new int[] {com.renvozo.android.kks.R.layout.view_search_result_good,
                com.renvozo.android.kks.R.layout.view_search_result_good});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zhy.android.percent.support.PercentRelativeLayout rootRelativeLayout;
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout containerLinearLayout;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchGoodsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four mapped objects are the root, the container and the two included bindings, in
        // that slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchGoodsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable local fields, numbered 0 to 4 as in onFieldChange.
        super(bindingComponent, root, 5
            , (com.renvozo.android.kks.databinding.ViewSearchResultGoodBinding) bindings[2]
            , (com.renvozo.android.kks.databinding.ViewSearchResultGoodBinding) bindings[3]
            );
        this.rootRelativeLayout = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        this.containerLinearLayout = (com.zhy.android.percent.support.PercentLinearLayout) bindings[1];
        this.containerLinearLayout.setTag(null);
        setRootTag(root);
        // The first pass must bind everything; 0x40 makes every mask in executeBindings match.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting is enough because 0x40 alone is in each mask: 0x55, 0x45, 0x51 and
                // 0x60.
                mDirtyFlags = 0x40L;
        }
        goods1.invalidateAll();
        goods2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this row or either cell still has work; the row's own bits are checked
            // first, under the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (goods1.hasPendingBindings()) {
            return true;
        }
        if (goods2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24: item, 4: listener
        if (24 == variableId) {
            setItem((com.renvozo.android.kks.viewmodel.search.SearchItemViewModel) variable);
        }
        else if (4 == variableId) {
            setListener((com.renvozo.android.kks.viewmodel.search.SearchCommodityResultModel.OpenGoodsDetailListener) variable);
        }
        else {
            // Ids other than 24 and 4 are reported as not set rather than rejected.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.renvozo.android.kks.viewmodel.search.SearchItemViewModel Item) {
        // Observation of local field 0 is moved to the new item before the field is assigned, so a
        // later whole-object change on it marks 0x1.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.renvozo.android.kks.viewmodel.search.SearchCommodityResultModel.OpenGoodsDetailListener Listener) {
        // The listener is not observed; it reaches the cells only through bit 0x20 in the next
        // pass.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both included cells share this row's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        goods1.setLifecycleOwner(lifecycleOwner);
        goods2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2 and 4 are the item and its two infos, and 1 and 3 are the included cells; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.renvozo.android.kks.viewmodel.search.SearchItemViewModel) object, fieldId);
            case 1 :
                return onChangeGoods1((com.renvozo.android.kks.databinding.ViewSearchResultGoodBinding) object, fieldId);
            case 2 :
                return onChangeItemCateSecondGoodsInfo((com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo) object, fieldId);
            case 3 :
                return onChangeGoods2((com.renvozo.android.kks.databinding.ViewSearchResultGoodBinding) object, fieldId);
            case 4 :
                return onChangeItemCateGoodsInfo((com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means all properties changed
    private boolean onChangeItem(com.renvozo.android.kks.viewmodel.search.SearchItemViewModel Item, int fieldId) {
        // Changes to a single property are ignored here; only a whole-object change sets 0x1 and
        // asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoods1(com.renvozo.android.kks.databinding.ViewSearchResultGoodBinding Goods1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCateSecondGoodsInfo(com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo ItemCateSecondGoodsInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoods2(com.renvozo.android.kks.databinding.ViewSearchResultGoodBinding Goods2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCateGoodsInfo(com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo ItemCateGoodsInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int itemCateSecondGoodsInfoGoodsVisibility = 0;
        int itemCateGoodsInfoGoodsVisibility = 0;
        com.renvozo.android.kks.viewmodel.search.SearchItemViewModel item = mItem;
        com.renvozo.android.kks.viewmodel.search.SearchCommodityResultModel.OpenGoodsDetailListener listener = mListener;
        com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo itemCateSecondGoodsInfo = null;
        com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo itemCateGoodsInfo = null;

        // Taking and zeroing the bits together keeps a change made during the pass for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: a whole-object change on the second info alone gives 0x4. 0x55 and 0x45 match
        // but 0x51 does not, so only the second cell is refreshed and its visibility recomputed.
        if ((dirtyFlags & 0x55L) != 0) {


            if ((dirtyFlags & 0x45L) != 0) {

                    // read item != null
                    boolean itemJavaLangObjectNull = false;
                    // read item
                    com.renvozo.android.kks.viewmodel.search.SearchItemViewModel item1 = null;


                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {


                        item1 = item;

                        // read item.cateSecondGoodsInfo
                        itemCateSecondGoodsInfo = item1.cateSecondGoodsInfo;
                    }
                    // Observation of local field 2 now follows whichever second info the item
                    // currently holds.
                    updateRegistration(2, itemCateSecondGoodsInfo);


                    // read item != null
                    itemJavaLangObjectNull = (item) != (null);
                    // read item.cateSecondGoodsInfo != null
                    boolean itemCateSecondGoodsInfoJavaLangObjectNull = false;
                    // With a null item the non-null flag stays false, so the cell is set to GONE
                    // and receives a null info.
                    if (itemJavaLangObjectNull) {



                        itemCateSecondGoodsInfoJavaLangObjectNull = (itemCateSecondGoodsInfo) != (null);
                        if (itemCateSecondGoodsInfoJavaLangObjectNull) {


                            dirtyFlags |= 0x400L;
                        }
                        else {
                            // read item.cateSecondGoodsInfo != null ? 0x400 : 0x200
                            dirtyFlags |= 0x200L;
                        }
                    }


                    // read item.cateSecondGoodsInfo != null ? View.VISIBLE : View.GONE
                    itemCateSecondGoodsInfoGoodsVisibility = ((itemCateSecondGoodsInfoJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    // read item != null
                    boolean itemJavaLangObjectNull = false;
                    // read item
                    com.renvozo.android.kks.viewmodel.search.SearchItemViewModel item2 = null;


                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {


                        item2 = item;

                        // read item.cateGoodsInfo
                        itemCateGoodsInfo = item2.cateGoodsInfo;
                    }
                    // Same as for field 2, here for cateGoodsInfo on local field 4.
                    updateRegistration(4, itemCateGoodsInfo);


                    // read item != null
                    itemJavaLangObjectNull = (item) != (null);
                    // read item.cateGoodsInfo != null
                    boolean itemCateGoodsInfoJavaLangObjectNull = false;
                    if (itemJavaLangObjectNull) {



                        itemCateGoodsInfoJavaLangObjectNull = (itemCateGoodsInfo) != (null);
                        if (itemCateGoodsInfoJavaLangObjectNull) {


                            dirtyFlags |= 0x100L;
                        }
                        else {
                            // read item.cateGoodsInfo != null ? 0x100 : 0x80
                            dirtyFlags |= 0x80L;
                        }
                    }


                    // read item.cateGoodsInfo != null ? View.VISIBLE : View.GONE
                    itemCateGoodsInfoGoodsVisibility = ((itemCateGoodsInfoJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // 0x60 means a listener change or a full refresh; the same listener object goes to both
        // cells.
        if ((dirtyFlags & 0x60L) != 0) {

                this.goods1.setListener(listener);
                this.goods2.setListener(listener);
        }
        if ((dirtyFlags & 0x51L) != 0) {

                // The first cell shows cateGoodsInfo, VISIBLE when it is non-null and GONE
                // otherwise.
                this.goods1.getRoot().setVisibility(itemCateGoodsInfoGoodsVisibility);
                this.goods1.setItem(itemCateGoodsInfo);
        }
        if ((dirtyFlags & 0x45L) != 0) {

                this.goods2.getRoot().setVisibility(itemCateSecondGoodsInfoGoodsVisibility);
                this.goods2.setItem(itemCateSecondGoodsInfo);
        }
        // Both cells are executed every pass so their own pending bindings apply before this
        // returns.
        executeBindingsOn(goods1);
        executeBindingsOn(goods2);
    }
}
