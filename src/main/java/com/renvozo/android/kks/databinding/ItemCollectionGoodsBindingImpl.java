/*
 * Binds a row that shows up to two goods side by side. The item's cateGoodsInfo feeds the first
 * nested goods binding and its cateSecondGoodsInfo feeds the second, and each is hidden with GONE
 * when its info is null. The same listener is handed to both nested bindings. Changes to the item,
 * to either info object or to the listener set dirty bits. executeBindings reads only the parts
 * those bits touch, re-observes the current info objects, pushes values into the nested bindings
 * and then runs their bindings in the same pass.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemCollectionGoodsBindingImpl extends ItemCollectionGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The one entry describes includes under view index 0. Both use view_collection_item_good
        // and land at indexes 1 and 2 of the mapped views array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_collection_item_good", "view_collection_item_good"},
            new int[] {1, 2},
            new int[] {com.renvozo.android.kks.R.layout.view_collection_item_good,
                com.renvozo.android.kks.R.layout.view_collection_item_good});
        sViewsWithIds = null;
    }
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    /**
     * Bits: 0x1 item, 0x2 goods1, 0x4 second info, 0x8 goods2, 0x10 first info, 0x20 listener,
     * 0x40 full rebind. 0x80 to 0x400 are set only in the local copy during executeBindings, to
     * record a null or non-null info.
     */
    private long mDirtyFlags = -1L;

    public ItemCollectionGoodsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCollectionGoodsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are five observed slots: 0 item, 1 goods1, 2 second info, 3 goods2, 4 first info,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.renvozo.android.kks.databinding.ViewCollectionItemGoodBinding) bindings[1]
            , (com.renvozo.android.kks.databinding.ViewCollectionItemGoodBinding) bindings[2]
            );
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The nested bindings are invalidated too, so their own views are fully rebound
                // when executeBindingsOn runs them.
                mDirtyFlags = 0x40L;
        }
        goods1.invalidateAll();
        goods2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending for the whole row.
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
        if (24 == variableId) {
            setItem((com.renvozo.android.kks.viewmodel.category.CategoryItemViewModel) variable);
        }
        else if (4 == variableId) {
            setListener((com.renvozo.android.kks.viewmodel.listener.OpenGoodsDetailListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.renvozo.android.kks.viewmodel.category.CategoryItemViewModel Item) {
        // Only 0x1 is set here; the two info objects are read and observed later in
        // executeBindings, not in this call.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.renvozo.android.kks.viewmodel.listener.OpenGoodsDetailListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x20 is matched only by the 0x60 mask, so a new listener does not cause the info
            // objects to be read again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so the nested bindings follow the same lifecycle as the row.
        super.setLifecycleOwner(lifecycleOwner);
        this.goods1.setLifecycleOwner(lifecycleOwner);
        this.goods2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler returns true only for field id 0, so any other property change inside the
        // item, the info objects or the nested bindings causes no rebind of this row.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.renvozo.android.kks.viewmodel.category.CategoryItemViewModel) object, fieldId);
            case 1 :
                return onChangeGoods1((com.renvozo.android.kks.databinding.ViewCollectionItemGoodBinding) object, fieldId);
            case 2 :
                return onChangeItemCateSecondGoodsInfo((com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo) object, fieldId);
            case 3 :
                return onChangeGoods2((com.renvozo.android.kks.databinding.ViewCollectionItemGoodBinding) object, fieldId);
            case 4 :
                return onChangeItemCateGoodsInfo((com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.renvozo.android.kks.viewmodel.category.CategoryItemViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoods1(com.renvozo.android.kks.databinding.ViewCollectionItemGoodBinding Goods1, int fieldId) {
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
    private boolean onChangeGoods2(com.renvozo.android.kks.databinding.ViewCollectionItemGoodBinding Goods2, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemCateSecondGoodsInfoVISIBLEViewGONE = 0;
        com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo itemCateSecondGoodsInfo = null;
        com.renvozo.android.kks.viewmodel.category.CategoryItemViewModel Item = mItem;
        com.renvozo.android.kks.viewmodel.listener.OpenGoodsDetailListener Listener = mListener;
        int itemCateGoodsInfoVISIBLEViewGONE = 0;
        com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo itemCateGoodsInfo = null;

        // 0x55 = 0x40|0x10|0x4|0x1, the union of the two info masks below, so nothing is read when
        // only the listener or a nested binding changed.
        if ((dirtyFlags & 0x55L) != 0) {


            // 0x45 = 0x40|0x4|0x1: a full rebind, a second info change or an item change.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (Item != null) {
                        // read Item.cateSecondGoodsInfo
                        itemCateSecondGoodsInfo = Item.cateSecondGoodsInfo;
                    }
                    // Moves slot 2 onto whichever second info object is now current, so a replaced
                    // object stops being observed; with null the slot is emptied.
                    updateRegistration(2, itemCateSecondGoodsInfo);


                    // read (itemCateSecondGoodsInfo) != (null)
                    boolean itemCateSecondGoodsInfoJavaLangObjectNull = (itemCateSecondGoodsInfo) != (null);
                    if((dirtyFlags & 0x45L) != 0) {
                        if(itemCateSecondGoodsInfoJavaLangObjectNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read (itemCateSecondGoodsInfo) != (null) ? View.VISIBLE : View.GONE
                    itemCateSecondGoodsInfoVISIBLEViewGONE = ((itemCateSecondGoodsInfoJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x51 = 0x40|0x10|0x1 does the same for the first info in slot 4. Example: dirty 0x10
            // alone matches 0x51 but not 0x45, so only goods1 is updated.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (Item != null) {
                        // read Item.cateGoodsInfo
                        itemCateGoodsInfo = Item.cateGoodsInfo;
                    }
                    updateRegistration(4, itemCateGoodsInfo);


                    // read (itemCateGoodsInfo) != (null)
                    boolean itemCateGoodsInfoJavaLangObjectNull = (itemCateGoodsInfo) != (null);
                    if((dirtyFlags & 0x51L) != 0) {
                        if(itemCateGoodsInfoJavaLangObjectNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read (itemCateGoodsInfo) != (null) ? View.VISIBLE : View.GONE
                    itemCateGoodsInfoVISIBLEViewGONE = ((itemCateGoodsInfoJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x60 covers a listener change and a full rebind.
        if ((dirtyFlags & 0x60L) != 0) {

            this.goods1.setListener(Listener);
            this.goods2.setListener(Listener);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // With a null info, goods1 is hidden and then receives null as its item.
            this.goods1.getRoot().setVisibility(itemCateGoodsInfoVISIBLEViewGONE);
            this.goods1.setItem(itemCateGoodsInfo);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.goods2.getRoot().setVisibility(itemCateSecondGoodsInfoVISIBLEViewGONE);
            this.goods2.setItem(itemCateSecondGoodsInfo);
        }
        // Runs the nested bindings now, so the values just pushed into them reach their views in
        // this same pass.
        android.databinding.ViewDataBinding.executeBindingsOn(goods1);
        android.databinding.ViewDataBinding.executeBindingsOn(goods2);
    }
}
