/*
 * Binds the user order list layout. mapBindings collects the root percent linear layout and, by
 * id, the tab strip indicator and the view pager into a three-slot array, and the private
 * constructor hands the last two to the base class. invalidateAll then queues a first pass. No
 * view here is driven from the view model: setViewModel only stores the reference, and
 * executeBindings only clears the dirty flags.
 */
package com.renvozo.android.kks.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvozo.android.kks.R;

public class ActivityUserOrderListBindingImpl extends ActivityUserOrderListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 is not listed, so mapBindings fills
        // it from the root's binding tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.vpContent, 2);
    }
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;

    public ActivityUserOrderListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 must be one more than the highest slot index used, which is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUserOrderListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalderio.android.kklibrary.view.pageindicator.TabStripIndicator) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[2]
            );
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings read, so the tag is free
        // again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a nonzero dirty value and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags to 0.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the generated id of the viewModel variable
        if (35 == variableId) {
            // The cast throws ClassCastException for an object of another type. Any other id
            // returns false, so the caller knows the variable is not part of this layout.
            setViewModel((com.renvozo.android.kks.viewmodel.user.UserOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvozo.android.kks.viewmodel.user.UserOrderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the same lock, so a flag set at the same time is
            // either seen in this pass or left for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class reserves no observable slots here (local field count 0), so no change is
        // ever handled.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
