/*
 * Implements ItemActivePageBinding for a row of two included good views, goods1 and goods2.
 * setItem, setListener and the change callbacks only set bits in mDirtyFlags under the lock and
 * ask for a rebind; executeBindings then takes and clears those bits in one step. It reads
 * item.cateGoodsInfo for goods1 and item.cateSecondGoodsInfo for goods2, hides each view whose
 * info is null, and hands the listener to both. Local field ids 0 to 4 name the observed objects,
 * and onFieldChange turns their notifications back into bits.
 */
package com.renvozo.android.kks.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.active.ActivePageViewModel;
import com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo;
import com.renvozo.android.kks.viewmodel.search.SearchItemViewModel;

public class ItemActivePageBindingImpl extends ItemActivePageBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for four bound views: the root at 0, the inner linear layout at 1, and the two
        // includes at 2 and 3, both placed inside view 1 and using the same good layout.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
                new String[] {"view_active_page_good", "view_active_page_good"},
                new int[] {2, 3},
                new int[] {R.layout.view_active_page_good, R.layout.view_active_page_good});
        // Nothing is found by plain id; all references come from the mapped bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zhy.android.percent.support.PercentRelativeLayout mboundView0;
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView1;

    public ItemActivePageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Produces the 4-entry array whose indices the private constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemActivePageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserved slots are item, goods1, item.cateSecondGoodsInfo, goods2 and
        // item.cateGoodsInfo, in the order onFieldChange switches on.
        super(bindingComponent, root, 5
            , (com.renvozo.android.kks.databinding.ViewActivePageGoodBinding) bindings[2]
            , (com.renvozo.android.kks.databinding.ViewActivePageGoodBinding) bindings[3]
            );
        this.mboundView0 = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a full first pass so both includes are filled before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: bit 0x40 alone passes 0x55, 0x45, 0x51 and 0x60, so
                // every block in executeBindings runs.
                mDirtyFlags = 0x40L;
        }
        // Each included binding tracks its own dirty bits, so it is invalidated as well.
        goods1.invalidateAll();
        goods2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or either include still has work to do.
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
        // 24 maps to setItem and 4 to setListener, matching the ids each setter notifies; other
        // ids return false.
        if (24 == variableId) {
            setItem((SearchItemViewModel) variable);
        }
        else if (4 == variableId) {
            setListener((ActivePageViewModel.OpenGoodsDetailListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SearchItemViewModel Item) {
        // Observes the new item in slot 0 before storing it, so its notifications are routed
        // through onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 forces both goods infos to be re-read from the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable ActivePageViewModel.OpenGoodsDetailListener Listener) {
        // Only bit 0x20 is set, so the next pass refreshes the listener on both includes without
        // re-reading the item.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both includes keep their own lifecycle owner, so it is passed down to them.
        super.setLifecycleOwner(lifecycleOwner);
        goods1.setLifecycleOwner(lifecycleOwner);
        goods2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch index is the slot given at registration; an unlisted slot is ignored with
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((SearchItemViewModel) object, fieldId);
            case 1 :
                return onChangeGoods1((ViewActivePageGoodBinding) object, fieldId);
            case 2 :
                return onChangeItemCateSecondGoodsInfo((CategoryGoodsInfo) object, fieldId);
            case 3 :
                return onChangeGoods2((ViewActivePageGoodBinding) object, fieldId);
            case 4 :
                return onChangeItemCateGoodsInfo((CategoryGoodsInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(SearchItemViewModel Item, int fieldId) {
        // Field id 0 is the only change that marks the item; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoods1(ViewActivePageGoodBinding Goods1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCateSecondGoodsInfo(CategoryGoodsInfo ItemCateSecondGoodsInfo, int fieldId) {
        // Bit 0x4 matches masks 0x55 and 0x45 only, limiting the recompute to goods2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoods2(ViewActivePageGoodBinding Goods2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCateGoodsInfo(CategoryGoodsInfo ItemCateGoodsInfo, int fieldId) {
        // Bit 0x10 matches masks 0x55 and 0x51 only, limiting the recompute to goods1.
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
            // Reading and clearing under one lock keeps bits set by a concurrent setter for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchItemViewModel item = mItem;
        int boundView1IntZeroMboundView1AndroidVisibilityVisibleMboundView1AndroidVisibilityGone = 0;
        com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo cateSecondGoodsInfo = null;
        ActivePageViewModel.OpenGoodsDetailListener listener = mListener;
        com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo cateGoodsInfo = null;
        int boundView0IntZeroMboundView0AndroidVisibilityVisibleMboundView0AndroidVisibilityGone = 0;

        // Example: setItem gives bits 0x1, which passes 0x55, 0x45 and 0x51 but not 0x60, so both
        // infos are re-read while the listener is left untouched; bits 0x20 alone skip both reads.
        if ((dirtyFlags & 0x55L) != 0) {


                if ((dirtyFlags & 0x45L) != 0) {
                    if (item != null) {
                        // read item.cateSecondGoodsInfo
                        cateSecondGoodsInfo = item.cateSecondGoodsInfo;
                    }
                    // Points slot 2 at the current second info object, or at null when the item or
                    // its field is null.
                    updateRegistration(2, cateSecondGoodsInfo);

                    if(cateSecondGoodsInfo != null) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                    // item.cateSecondGoodsInfo != null ? VISIBLE : GONE
                    boundView1IntZeroMboundView1AndroidVisibilityVisibleMboundView1AndroidVisibilityGone = (cateSecondGoodsInfo != null) ? 0 : 8;
                }


                if ((dirtyFlags & 0x51L) != 0) {
                    if (item != null) {
                        // read item.cateGoodsInfo
                        cateGoodsInfo = item.cateGoodsInfo;
                    }
                    updateRegistration(4, cateGoodsInfo);

                    if(cateGoodsInfo != null) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                    // item.cateGoodsInfo != null ? VISIBLE : GONE
                    boundView0IntZeroMboundView0AndroidVisibilityVisibleMboundView0AndroidVisibilityGone = (cateGoodsInfo != null) ? 0 : 8;
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            goods1.setListener(listener);
            goods2.setListener(listener);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Reached only when mask 0x55 also passed, so the visibility and info used here were
            // just computed.
            this.goods1.getRoot().setVisibility(boundView0IntZeroMboundView0AndroidVisibilityVisibleMboundView0AndroidVisibilityGone);
            this.goods1.setItem(cateGoodsInfo);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.goods2.getRoot().setVisibility(boundView1IntZeroMboundView1AndroidVisibilityVisibleMboundView1AndroidVisibilityGone);
            this.goods2.setItem(cateSecondGoodsInfo);
        }
        // The includes run their own pending bindings on every pass, even when this binding had no
        // dirty bits.
        executeBindingsOn(goods1);
        executeBindingsOn(goods2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): goods1
        flag 2 (0x4L): item.cateSecondGoodsInfo
        flag 3 (0x8L): goods2
        flag 4 (0x10L): item.cateGoodsInfo
        flag 5 (0x20L): listener
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): item.cateGoodsInfo == null
        flag 8 (0x100L): item.cateGoodsInfo != null
        flag 9 (0x200L): item.cateSecondGoodsInfo == null
        flag 10 (0x400L): item.cateSecondGoodsInfo != null
    flag mapping end*/
}
