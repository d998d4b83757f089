/*
 * Keeps one XListView in step with a KKFrameXlvViewModel. Setting the model, or a change in its
 * observable item list, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * reads the item binding, item list and item type count and passes them to
 * BindingCollectionAdapters.setAdapter. The list is watched through local field 0 and registered
 * again on every pass. The constructor's invalidateAll makes the first pass install the adapter.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalderio.android.kklibrary.view.listview.XListView;
import com.renvozo.android.kks.viewmodel.base.KKFrameXlvViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ViewCleanXlistviewBindingImpl extends ViewCleanXlistviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ViewCleanXlistviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for one view slot; the static tables are null, so slot 0 holds the XListView cast
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewCleanXlistviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (XListView) bindings[0]
            );
        this.xlistview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, so the all-ones starting value is replaced; 0x4 lies inside
                // the 0x7 mask, so the next pass re-reads the model.
                mDirtyFlags = 0x4L;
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
        // 35: viewModel
        if (35 == variableId) {
            setViewModel((KKFrameXlvViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KKFrameXlvViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x2 is set; the new model's list is registered on the next pass, so until then
            // events still come from the old list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetBindingItems((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetBindingItems(ObservableList ViewModelGetBindingItems, int fieldId) {
        // fieldId 0 stands for every property; other ids set no bit and return false, so they
        // cause no pass.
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
        // Taking and clearing the flags in one locked step means a change during the pass sets a
        // fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelItemTypeCount = 0;
        ObservableList viewModelGetBindingItems = null;
        ItemBinding viewModelBindingItem = null;
        KKFrameXlvViewModel viewModel = mViewModel;

        // 0x7 covers all three bits; with a null view model the locals stay null, null and 0, and
        // setAdapter receives those.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bindingItem
                    viewModelBindingItem = viewModel.getBindingItem();
                    // read viewModel.bindingItems
                    viewModelGetBindingItems = viewModel.getBindingItems();
                    // read viewModel.itemTypeCount
                    viewModelItemTypeCount = viewModel.getItemTypeCount();
                }
                // Moves the watch to the current list, or drops it when the list is null; without
                // this, list changes would never set 0x1.
                updateRegistration(0, viewModelGetBindingItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingCollectionAdapters.setAdapter(this.xlistview, viewModelBindingItem, viewModelItemTypeCount, viewModelGetBindingItems, (BindingListViewAdapter) null, 0, (BindingListViewAdapter.ItemIds) null, (BindingListViewAdapter.ItemIsEnabled) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.bindingItems
        0x2L: viewModel
        0x4L: invalidate all
    */
}
