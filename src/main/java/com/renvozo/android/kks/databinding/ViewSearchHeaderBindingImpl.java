/*
 * Concrete search header binding that only locates views: each of the thirteen named views is
 * found by id into its bindings slot, slot 0 is the root, and nothing is observed or filled from
 * data. Its dirty-flag handling is minimal. invalidateAll sets one bit and executeBindings only
 * clears it, which lets hasPendingBindings turn false after a pass.
 */
package com.renvozo.android.kks.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvozo.android.kks.R;

public class ViewSearchHeaderBindingImpl extends ViewSearchHeaderBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each resource id maps to the bindings slot the constructor reads, and the slot numbers must
     * match the casts below. For example, slot 4 is cast to AutoCompleteTextView for autoSearch.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_identifying_code, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivInputClear, 3);
        sViewsWithIds.put(R.id.autoSearch, 4);
        sViewsWithIds.put(R.id.tvSearch, 5);
        sViewsWithIds.put(R.id.tv_recommend, 6);
        sViewsWithIds.put(R.id.tv_sales_prefer, 7);
        sViewsWithIds.put(R.id.rl_shelves, 8);
        sViewsWithIds.put(R.id.tv_shelves_order, 9);
        sViewsWithIds.put(R.id.iv_shelves_order, 10);
        sViewsWithIds.put(R.id.rl_price_order, 11);
        sViewsWithIds.put(R.id.tv_price_order, 12);
        sViewsWithIds.put(R.id.iv_price_order, 13);
    }
    // views
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mRoot;

    public ViewSearchHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewSearchHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so no object is registered for change events.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mRoot = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A single bit is enough because executeBindings selects no views by mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * There are no local fields, so every change event is ignored and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only clears the bits under the lock, since there are no variables to copy into views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
