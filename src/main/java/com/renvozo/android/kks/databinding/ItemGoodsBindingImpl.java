/*
 * Binds one list row that shows up to two goods cells, each an included view_good layout, from a
 * CategoryItemViewModel and an OpenGoodsDetailListener. Setters and change callbacks only set bits
 * in mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and
 * clears those bits, passes the item's cateGoodsInfo to goods1 and cateSecondGoodsInfo to goods2,
 * hides a cell whose info is null, and hands the listener to both cells. The bit map is 0x1 item,
 * 0x2 goods1, 0x4 second info, 0x8 goods2, 0x10 first info, 0x20 listener and 0x40 full refresh;
 * both child bindings are executed at the end of every pass.
 */
package com.renvozo.android.kks.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemGoodsBindingImpl extends ItemGoodsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four bound views in total; index 1, the container, holds two view_good includes that
        // mapBindings places at binding indices 2 and 3, which the constructor casts to goods1 and
        // goods2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"view_good", "view_good"},
            new int[] {2, 3},
            new int[] {com.renvozo.android.kks.R.layout.view_good,
                com.renvozo.android.kks.R.layout.view_good});
        // No views are looked up by id alone, so only the root, the container and the two includes
        // end up in the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zhy.android.percent.support.PercentRelativeLayout rootRelativeLayout;
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout containerLinearLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x40 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemGoodsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the four-slot array (root, container,
        // two includes) that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGoodsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, ids 0 to 4, matching the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.renvozo.android.kks.databinding.ViewGoodBinding) bindings[2]
            , (com.renvozo.android.kks.databinding.ViewGoodBinding) bindings[3]
            );
        this.rootRelativeLayout = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings read, now that the views
        // are held in fields.
        this.rootRelativeLayout.setTag(null);
        this.containerLinearLayout = (com.zhy.android.percent.support.PercentLinearLayout) bindings[1];
        this.containerLinearLayout.setTag(null);
        // setRootTag links the root view back to this binding so a later lookup on the same view
        // finds it.
        setRootTag(root);
        // Makes the first executeBindings pass recompute everything, since 0x40 is part of every
        // mask checked there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, dropping any narrower bits; nothing is lost because 0x40 is in
        // every mask (0x55, 0x45, 0x51, 0x60) that executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated as well so their own views refresh on the same pass.
        goods1.invalidateAll();
        goods2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock that every setter and change callback takes;
            // the children are checked afterwards, outside it.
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
            setItem((com.renvozo.android.kks.viewmodel.category.CategoryItemViewModel) variable);
        }
        else if (4 == variableId) {
            setListener((com.renvozo.android.kks.viewmodel.listener.OpenGoodsDetailListener) variable);
        }
        else {
            // Ids other than 24 and 4 return false instead of throwing, so a caller can offer
            // variables this row does not declare.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.renvozo.android.kks.viewmodel.category.CategoryItemViewModel Item) {
        // Observation of local field 0 moves to the new item before the field is stored, so a
        // later whole-object change on that item reaches onChangeItem and sets 0x1 again.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 24 is the same id setVariable maps to item, so observers of this binding hear the change
        // before the rebind is requested.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.renvozo.android.kks.viewmodel.listener.OpenGoodsDetailListener Listener) {
        // No updateRegistration here: the listener is held as a plain reference and reaches the
        // cells only when bit 0x20 is seen in executeBindings.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both included cells so they follow the same lifecycle as this
        // row.
        super.setLifecycleOwner(lifecycleOwner);
        goods1.setLifecycleOwner(lifecycleOwner);
        goods2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are 0 item, 1 goods1, 2 second info, 3 goods2 and 4 first info; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.renvozo.android.kks.viewmodel.category.CategoryItemViewModel) object, fieldId);
            case 1 :
                return onChangeGoods1((com.renvozo.android.kks.databinding.ViewGoodBinding) object, fieldId);
            case 2 :
                return onChangeItemCateSecondGoodsInfo((com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo) object, fieldId);
            case 3 :
                return onChangeGoods2((com.renvozo.android.kks.databinding.ViewGoodBinding) object, fieldId);
            case 4 :
                return onChangeItemCateGoodsInfo((com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means all properties changed
    private boolean onChangeItem(com.renvozo.android.kks.viewmodel.category.CategoryItemViewModel Item, int fieldId) {
        // Only a change with fieldId 0 marks the item dirty; a change of a single named property
        // returns false and causes no rebind from this binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoods1(com.renvozo.android.kks.databinding.ViewGoodBinding Goods1, int fieldId) {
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
    private boolean onChangeGoods2(com.renvozo.android.kks.databinding.ViewGoodBinding Goods2, int fieldId) {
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
        com.renvozo.android.kks.viewmodel.category.CategoryItemViewModel item = mItem;
        com.renvozo.android.kks.viewmodel.listener.OpenGoodsDetailListener listener = mListener;
        com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo itemCateSecondGoodsInfo = null;
        com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo itemCateGoodsInfo = null;

        // Flags are copied and cleared in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x55 combines full refresh, item and both info bits, the only cases that need the item's
        // info fields read. Example: after setItem alone dirtyFlags is 0x1, so both inner blocks
        // run, while 0x60 & 0x1 is 0 and the listener is not pushed.
        if ((dirtyFlags & 0x55L) != 0) {


            // Second cell, mask 0x45 (full refresh, item, second info). A null item leaves the
            // info null and the flag false, so the cell gets GONE.
            if ((dirtyFlags & 0x45L) != 0) {

                    // read item != null
                    boolean itemJavaLangObjectNull = false;
                    // read item
                    com.renvozo.android.kks.viewmodel.category.CategoryItemViewModel item1 = null;


                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {


                        item1 = item;

                        // read item.cateSecondGoodsInfo
                        itemCateSecondGoodsInfo = item1.cateSecondGoodsInfo;
                    }
                    // Points observation of local field 2 at the info object just read, so a later
                    // whole-object change on it sets 0x4.
                    updateRegistration(2, itemCateSecondGoodsInfo);


                    // read item != null
                    itemJavaLangObjectNull = (item) != (null);
                    // read item.cateSecondGoodsInfo != null
                    boolean itemCateSecondGoodsInfoJavaLangObjectNull = false;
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
            // First cell: the same steps for cateGoodsInfo, under mask 0x51 and local field 4.
            if ((dirtyFlags & 0x51L) != 0) {

                    // read item != null
                    boolean itemJavaLangObjectNull = false;
                    // read item
                    com.renvozo.android.kks.viewmodel.category.CategoryItemViewModel item2 = null;


                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {


                        item2 = item;

                        // read item.cateGoodsInfo
                        itemCateGoodsInfo = item2.cateGoodsInfo;
                    }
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
        // The listener goes to both cells on a listener change or a full refresh; after
        // setListener alone (0x20) the item blocks above are skipped and only this block runs.
        if ((dirtyFlags & 0x60L) != 0) {

                this.goods1.setListener(listener);
                this.goods2.setListener(listener);
        }
        if ((dirtyFlags & 0x51L) != 0) {

                // Visibility is set before the info is handed over; with a null info the cell is
                // GONE and receives null.
                this.goods1.getRoot().setVisibility(itemCateGoodsInfoGoodsVisibility);
                this.goods1.setItem(itemCateGoodsInfo);
        }
        if ((dirtyFlags & 0x45L) != 0) {

                this.goods2.getRoot().setVisibility(itemCateSecondGoodsInfoGoodsVisibility);
                this.goods2.setItem(itemCateSecondGoodsInfo);
        }
        // Children are executed on every pass, whatever the bits, so changes pending inside them
        // are applied now.
        executeBindingsOn(goods1);
        executeBindingsOn(goods2);
    }
}
