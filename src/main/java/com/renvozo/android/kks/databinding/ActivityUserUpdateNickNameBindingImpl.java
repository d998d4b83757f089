/*
 * Binds the nickname-editing layout to a UserUpdateNickNameViewModel in both directions. The view
 * model's etNickName observable drives the text of the etNick edit field, and edits typed into
 * that field are written back into the same observable. Three bits of mDirtyFlags track pending
 * work: 0x1 when etNickName fires a change, 0x2 when a new view model is set, and 0x4 for a full
 * refresh. setViewModel, onFieldChange and invalidateAll only set bits and request a rebind;
 * executeBindings later takes and clears the bits under the lock and pushes values to the views.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityUserUpdateNickNameBindingImpl extends ActivityUserUpdateNickNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;

    public ActivityUserUpdateNickNameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from the root hierarchy into an array; index 0 is the root
        // layout and index 1 the nickname edit field, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityUserUpdateNickNameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the etNickName observable is registered, under
        // local id 0, which onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (com.renvozo.android.kks.widget.ClearWriteEditText) bindings[1]
            );
        this.etNick.setTag(null);
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll comes after every view field is assigned, because the rebind it schedules
        // reads etNick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the text step tests mask 0x7 and the watcher step tests
                // 0x4, so this single bit triggers both.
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
        // Any id other than 35 leaves the binding untouched and returns false, telling the caller
        // the variable is not part of this layout.
        boolean variableSet = true;
        // 35: binding id of the "viewModel" variable
        if (35 == variableId) {
            setViewModel((com.renvozo.android.kks.viewmodel.user.UserUpdateNickNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvozo.android.kks.viewmodel.user.UserUpdateNickNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x7, so the next pass reads etNickName from the new view
            // model, clears the text if the model is null, and moves the observer registration to
            // the new field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 matches updateRegistration(0, ...) in executeBindings; any other id marks
        // nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEtNickName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEtNickName(android.databinding.ObservableField<java.lang.String> ViewModelEtNickName, int fieldId) {
        // 0: the whole field changed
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
        // Snapshotting and clearing under the lock means changes arriving during this pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextEtNickGetViewModelEtNickNameJavaLangStringNull = null;
        com.renvozo.android.kks.viewmodel.user.UserUpdateNickNameViewModel ViewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> ViewModelEtNickName = null;
        java.lang.String ViewModelEtNickNameGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    // read ViewModel != null
                    boolean ViewModelJavaLangObjectNull = (ViewModel) != (null);
                    if (ViewModelJavaLangObjectNull) {
                        // read ViewModel.etNickName
                        ViewModelEtNickName = ViewModel.etNickName;
                    }

                    // Registers the current observable under local id 0, replacing the previous
                    // registration; with a null view model this just unregisters, and the text
                    // becomes null.
                    updateRegistration(0, ViewModelEtNickName);

                    if (ViewModelEtNickName != null) {
                        // read ViewModel.etNickName.get()
                        ViewModelEtNickNameGet = ViewModelEtNickName.get();
                    }
                androidTextEtNickGetViewModelEtNickNameJavaLangStringNull = ViewModelEtNickNameGet;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNick, androidTextEtNickGetViewModelEtNickNameJavaLangStringNull);
        }
        // Only the full-refresh bit attaches the watcher, so it is installed on invalidateAll and
        // not on each text change.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNick, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNickandroidTextAttrChanged);
        }
    }
    /**
     * Runs when the user edits etNick: it copies the field's current text into
     * viewModel.etNickName, which fires that observable, sets bit 0x1 and schedules a rebind; with
     * a null view model or observable the edit is not stored.
     */
    private android.databinding.InverseBindingListener etNickandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.etNickName.get()
            //         is viewModel.etNickName.set((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNick);
            // localize variables for thread safety
            // viewModel
            com.renvozo.android.kks.viewmodel.user.UserUpdateNickNameViewModel ViewModel = mViewModel;
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = (ViewModel) != (null);
            // viewModel.etNickName
            android.databinding.ObservableField<java.lang.String> ViewModelEtNickName = null;

            if (ViewModelJavaLangObjectNull) {

                ViewModelEtNickName = ViewModel.etNickName;

                if (ViewModelEtNickName != null) {
                    ViewModelEtNickName.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
