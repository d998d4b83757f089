/*
 * Implements the about-page binding. It maps the inflated views into slots, records changes as
 * mDirtyFlags bits, and in executeBindings copies viewModel.version into the unnamed TextView.
 * Replacing the view model or changing the observed version field sets a bit and requests a
 * rebind.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.AboutPageViewModel;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class ActivityAboutPageBindingImpl extends ActivityAboutPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is found by ID. Slot 0 is the root and slot 1 is the unnamed TextView, found
        // through its binding tag.
        sViewsWithIds.put(R.id.userAgreement, 2);
    }
    @NonNull
    private final com.zhy.android.percent.support.PercentRelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;


    /**
     * Bits are 0x1 for a version field change, 0x2 for a replaced view model and 0x4 for full
     * invalidation. Starting at -1L sets every bit, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public ActivityAboutPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAboutPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x4 alone falls inside the 0x7
                // mask that forces a full rebind.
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
        // 35 is the ID this class maps to setViewModel and announces in notifyPropertyChanged. Any
        // other ID returns false, so the caller knows it was not used.
        if (35 == variableId) {
            setViewModel((AboutPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AboutPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersion(android.databinding.ObservableField<java.lang.String> ViewModelVersion, int fieldId) {
        // Field ID 0 is sent for any change on an ObservableField, such as set(). Only then is 0x1
        // set and true returned, so the base class schedules a rebind.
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
            // Flags are copied and cleared under the lock, so changes that arrive during the pass
            // set fresh bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionGet = null;
        AboutPageViewModel ViewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> ViewModelVersion = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.version
                    ViewModelVersion = ViewModel.version;
                }
                // Re-registering slot 0 on each pass moves the listener to the current version
                // field, or drops it when the view model is null.
                updateRegistration(0, ViewModelVersion);


                if (ViewModelVersion != null) {
                    // read ViewModel.version.get()
                    viewModelVersionGet = ViewModelVersion.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a view model whose version holds "abc" shows abc; with no view model
            // the text is set to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelVersionGet);
        }
    }
}
