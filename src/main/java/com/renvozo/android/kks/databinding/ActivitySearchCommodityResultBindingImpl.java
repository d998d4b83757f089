/*
 * Builds the search result binding by walking the inflated tree once, using a table from view id
 * to slot index, and passing the matched views to the parent constructor by slot. Pending work is
 * tracked in a single long of dirty bits guarded by synchronized(this). invalidateAll sets a bit
 * and requests a rebind, executeBindings takes and clears the bits, and hasPendingBindings reports
 * whether any bit is still set. No observable fields are tracked, so onFieldChange never reports a
 * change.
 */
package com.renvozo.android.kks.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvozo.android.kks.R;

public class ActivitySearchCommodityResultBindingImpl extends ActivitySearchCommodityResultBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the index in the bindings array where mapBindings stores the view with
        // that id, and the constructor reads those same indexes. For example, R.id.autoSearch goes
        // to slot 4 and is cast to AutoCompleteTextView. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_identifying_code, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivInputClear, 3);
        sViewsWithIds.put(R.id.autoSearch, 4);
        sViewsWithIds.put(R.id.tvSearch, 5);
        sViewsWithIds.put(R.id.tv_recommend, 6);
        sViewsWithIds.put(R.id.tv_sales_prefer, 7);
        sViewsWithIds.put(R.id.tv_shelves, 8);
        sViewsWithIds.put(R.id.rl_price_order, 9);
        sViewsWithIds.put(R.id.tv_price_order, 10);
        sViewsWithIds.put(R.id.iv_price_order, 11);
    }
    /**
     * Starts with every bit set, so a binding counts as pending before invalidateAll first runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;

    public ActivitySearchCommodityResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root in slot 0 plus the eleven mapped ids in slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySearchCommodityResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        // The root's tag is cleared and setRootTag then attaches this binding to root, so a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it to 0.
                mDirtyFlags = 0x2L;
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
    /**
     * Returns false for any variable id other than the model's, so a caller can tell the variable
     * does not belong to this layout. Passing an object of the wrong type for id 35 fails with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the generated id of the viewModel variable
        if (35 == variableId) {
            setViewModel((com.renvozo.android.kks.viewmodel.search.SearchCommodityResultModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvozo.android.kks.viewmodel.search.SearchCommodityResultModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock means a bit set concurrently by invalidateAll
        // is either taken in this pass or left for the next one, never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding has no local field ids, so the switch has no cases and every call returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }
}
