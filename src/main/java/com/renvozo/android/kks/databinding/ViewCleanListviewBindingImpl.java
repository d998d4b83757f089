/*
 * Binds a layout whose one bound view is a ListView to a KKFrameLvViewModel, and hands that view
 * model's item binding, item list and item type count to BindingCollectionAdapters.setAdapter.
 * Setting the view model, calling invalidateAll, or a change reported by the watched item list
 * each sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object lock, then reapplies the adapter. The item list is watched as local
 * field 0, so each bind moves the listener to whatever list the view model returns at that moment.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import com.renvozo.android.kks.viewmodel.base.KKFrameLvViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ViewCleanListviewBindingImpl extends ViewCleanListviewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewCleanListviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks for one bound view, with no included layouts and no id map, and
        // returns it in an array that the private constructor reads at index 0 as the ListView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewCleanListviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ListView) bindings[0]
            );
        // Clears the tag that was used to find the view; setRootTag then records this binding on
        // the root view.
        this.listview.setTag(null);
        setRootTag(root);
        // Marks a first full bind, so the adapter is applied once even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value; bit 0x4 stands
                // for a full refresh, and because executeBindings tests mask 0x7, it leads to the
                // same full rebind as the other two bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and it is read under the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35: viewModel variable id
        if (35 == variableId) {
            setViewModel((KKFrameLvViewModel) variable);
        }
        else {
            // Any id other than 35 is reported back as not handled, so the caller knows the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KKFrameLvViewModel ViewModel) {
        // The field is stored before the dirty bit is set, so any rebind that this call schedules
        // reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of the binding's viewModel property (id 35) that it changed.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the item list that executeBindings registers; changes from any
                // other local field return false and cause no rebind.
                return onChangeViewModelGetBindingItems((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetBindingItems(ObservableList ViewModelGetBindingItems, int fieldId) {
        // Only fieldId 0 marks bit 0x1, and returning true tells the base class to schedule a
        // rebind.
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
            // Copies and clears under the lock, so a change that arrives during the bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelItemTypeCount = 0;
        BindingListViewAdapter.ItemIds viewModelItemIds = null;
        KKFrameLvViewModel viewModel = mViewModel;
        BindingListViewAdapter.ItemIsEnabled viewModelItemIsEnabled = null;
        ItemBinding viewModelBindingItem = null;
        ObservableList viewModelBindingItems = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model, the item binding and list stay null and the type count
                // stays 0, and these values are still passed to setAdapter below.
                if (viewModel != null) {
                    // read viewModel.bindingItem
                    viewModelBindingItem = viewModel.getBindingItem();
                    // read viewModel.bindingItems
                    viewModelBindingItems = viewModel.getBindingItems();
                    // read viewModel.itemTypeCount
                    viewModelItemTypeCount = viewModel.getItemTypeCount();
                }
                // Moves the list listener for local field 0 to the current list, or drops it when
                // the list is null.
                updateRegistration(0, viewModelBindingItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter, item ids and item-enabled callback are passed as null.
            BindingCollectionAdapters.setAdapter(this.listview, viewModelBindingItem, viewModelItemTypeCount, viewModelBindingItems, (BindingListViewAdapter) null, 0, viewModelItemIds, viewModelItemIsEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bindingItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
