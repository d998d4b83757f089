/*
 * Binds a RecyclerView to a KKFrameXlvViewModel and an optional adapter, and passes the view
 * model's item binding and item list to BindingRecyclerViewAdapters.setAdapter. Four dirty bits
 * are used: 0x1 for a list change, 0x2 for the adapter, 0x4 for the view model and 0x8 for a full
 * refresh. Each setter, list change or invalidateAll sets its bit and requests a rebind.
 * executeBindings clears the bits under the lock and reapplies everything whenever any of them was
 * set.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.renvozo.android.kks.viewmodel.base.KKFrameXlvViewModel;

import me.tatarka.bindingcollectionadapter2.BaseBindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ViewCleanRecyclerviewBindingImpl extends ViewCleanRecyclerviewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewCleanRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one bound view; the private constructor reads index 0 of the result as the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewCleanRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starts with a full bind pending, so setAdapter runs on the first pass even while the
        // adapter and view model are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit; assigning it clears whatever bits were set
                // before, but every bit falls inside mask 0xf, so a full rebind still follows.
                mDirtyFlags = 0x8L;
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
        // 26: adapter variable id, 35: viewModel variable id
        if (26 == variableId) {
            // Variable id 26 is the adapter and id 35 is the view model; any other id returns
            // false.
            setAdapter((BaseBindingRecyclerViewAdapter) variable);
        }
        else if (35 == variableId) {
            setViewModel((KKFrameXlvViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BaseBindingRecyclerViewAdapter Adapter) {
        // Stored before bit 0x2 is set, so the next executeBindings reads this adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 26, the adapter.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable KKFrameXlvViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model; the new getters are only read in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the item list, is watched; other ids cause no rebind.
                return onChangeViewModelGetBindingItems((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetBindingItems(ObservableList ViewModelGetBindingItems, int fieldId) {
        // A fieldId of 0 sets bit 0x1, and returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Taking and zeroing the flags together under the lock keeps concurrent setters from
            // losing their bits.
            mDirtyFlags = 0;
        }
        // Read outside the dirty check and passed to setAdapter unchanged, including when it is
        // null.
        BaseBindingRecyclerViewAdapter adapter = mAdapter;
        ObservableList viewModelBindingItems = null;
        KKFrameXlvViewModel viewModel = mViewModel;
        ItemBinding viewModelBindingItem = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // With no view model, both item values stay null and are still handed to
                // setAdapter.
                if (viewModel != null) {
                    // read viewModel.bindingItem
                    viewModelBindingItem = viewModel.getBindingItem();
                    // read viewModel.bindingItems
                    viewModelBindingItems = viewModel.getBindingItems();
                }
                // Moves the listener for local field 0 onto the current list, or clears it when
                // the list is null.
                updateRegistration(0, viewModelBindingItems);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Passes null item ids and a null view-holder factory, and passes true as the final
            // flag where ViewCleanRvBindingImpl passes false.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelBindingItem, viewModelBindingItems, adapter, (BaseBindingRecyclerViewAdapter.ItemIds) null, (BaseBindingRecyclerViewAdapter.ViewHolderFactory) null, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bindingItems
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
