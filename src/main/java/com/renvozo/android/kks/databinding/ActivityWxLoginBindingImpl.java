/*
 * Binds the activity_wx_login views to a WxViewModel: the version, wxContent and isShowPhone
 * observables drive the tvVersion text, the tvWxLogin text and the visibility of tvPhoneLogin.
 * Three click callbacks route taps on ivClose, tvWxLogin and tvPhoneLogin to close, wxLogin and
 * phoneLogin. Bits 0x1, 0x2 and 0x4 of mDirtyFlags mark changes of those observables, 0x8 a new
 * view model and 0x10 a full refresh. Change notifications and setViewModel only set bits and
 * request a rebind; executeBindings clears them under the lock and updates only the views whose
 * mask overlaps the bits taken.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityWxLoginBindingImpl extends ActivityWxLoginBinding implements com.renvozo.android.kks.generated.callback.OnClickListener.Listener {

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
    private final com.zhy.android.percent.support.PercentRelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ActivityWxLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views: index 0 is the root layout, 1 ivClose, 2 tvWxLogin, 3
        // tvPhoneLogin and 4 tvVersion, matching the casts and the super call's argument order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWxLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three registration ids 0, 1 and 2 used in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivClose.setTag(null);
        this.mboundView0 = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhoneLogin.setTag(null);
        this.tvVersion.setTag(null);
        this.tvWxLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.renvozo.android.kks.generated.callback.OnClickListener(this, 2);
        // Each listener is built with a source id that _internalCallbackOnClick switches on:
        // mCallback12 has 1 (close), mCallback13 has 2 (wxLogin) and mCallback14 has 3
        // (phoneLogin).
        mCallback14 = new com.renvozo.android.kks.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.renvozo.android.kks.generated.callback.OnClickListener(this, 1);
        // The listeners are created before invalidateAll, so the full-refresh pass it schedules
        // has them to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 alone is enough, since every mask in executeBindings (0x19, 0x1a,
                // 0x1c and 0x10 itself) contains it: all three observables are re-read and the
                // listeners attached.
                mDirtyFlags = 0x10L;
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
        // Id 35 is the viewModel variable; any other id is rejected with false and leaves the
        // binding unchanged.
        boolean variableSet = true;
        // 35: binding id of the "viewModel" variable
        if (35 == variableId) {
            setViewModel((com.renvozo.android.kks.viewmodel.login.WxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvozo.android.kks.viewmodel.login.WxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so a new view model re-reads and
            // re-registers all three observables but does not re-attach the click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 is version, 1 wxContent and 2
        // isShowPhone; an unknown id marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWxContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowPhone((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersion(android.databinding.ObservableField<java.lang.String> ViewModelVersion, int fieldId) {
        // 0: the whole field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWxContent(android.databinding.ObservableField<java.lang.String> ViewModelWxContent, int fieldId) {
        // Each observable marks only its own bit, so for example a wxContent change (0x2)
        // refreshes tvWxLogin and leaves tvVersion and the visibility alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPhone(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Snapshotting and clearing under the lock lets changes that arrive during this pass
            // set fresh bits and cause another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String wxViewModelWxContentGet = null;
        int viewModelIsShowPhoneViewVISIBLEViewGONE = 0;
        com.renvozo.android.kks.viewmodel.login.WxViewModel ViewModel = mViewModel;
        java.lang.String wxViewModelVersionGet = null;
        boolean viewModelIsShowPhoneGet = false;
        java.lang.Boolean viewModelIsShowPhoneGetJavaLangObjectNull = null;
        android.databinding.ObservableField<java.lang.String> ViewModelVersion = null;
        android.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowPhone = null;
        android.databinding.ObservableField<java.lang.String> ViewModelWxContent = null;

        // 0x1f covers all five bits, so the read phase is skipped only when nothing is pending.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x1 (version changed) plus 0x8 (new view model) plus 0x10 (full refresh);
            // for example dirtyFlags 0x2 misses it and version is not read.
            if ((dirtyFlags & 0x19L) != 0) {

                        // read ViewModel != null
                        boolean ViewModelJavaLangObjectNull = (ViewModel) != (null);
                        if (ViewModelJavaLangObjectNull) {
                            // read ViewModel.version
                            ViewModelVersion = ViewModel.version;
                        }

                        // Registering under id 0 replaces the previously observed version field;
                        // with a null view model it only unregisters and the text becomes null.
                        updateRegistration(0, ViewModelVersion);

                        if (ViewModelVersion != null) {
                            // read ViewModel.version.get()
                            wxViewModelVersionGet = ViewModelVersion.get();
                        }
            }
            // 0x1a is 0x2 (wxContent changed) plus 0x8 plus 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                        // read ViewModel != null
                        boolean ViewModelJavaLangObjectNull_1 = (ViewModel) != (null);
                        if (ViewModelJavaLangObjectNull_1) {
                            // read ViewModel.wxContent
                            ViewModelWxContent = ViewModel.wxContent;
                        }

                        updateRegistration(1, ViewModelWxContent);

                        if (ViewModelWxContent != null) {
                            // read ViewModel.wxContent.get()
                            wxViewModelWxContentGet = ViewModelWxContent.get();
                        }
            }
            // 0x1c is 0x4 (isShowPhone changed) plus 0x8 plus 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                        // read ViewModel != null
                        boolean ViewModelJavaLangObjectNull_2 = (ViewModel) != (null);
                        if (ViewModelJavaLangObjectNull_2) {
                            // read ViewModel.isShowPhone
                            ViewModelIsShowPhone = ViewModel.isShowPhone;
                        }

                        updateRegistration(2, ViewModelIsShowPhone);

                        // A null view model, null observable or null Boolean all unbox to false
                        // through safeUnbox, so tvPhoneLogin becomes GONE by default.
                        if (ViewModelIsShowPhone != null) {
                            // read ViewModel.isShowPhone.get()
                            viewModelIsShowPhoneGetJavaLangObjectNull = ViewModelIsShowPhone.get();
                        }

                        // read safeUnbox(ViewModel.isShowPhone.get())
                        viewModelIsShowPhoneGet = android.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPhoneGetJavaLangObjectNull);

                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsShowPhoneGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read safeUnbox(ViewModel.isShowPhone.get()) ? View.VISIBLE : View.GONE
                    viewModelIsShowPhoneViewVISIBLEViewGONE = (viewModelIsShowPhoneGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Listeners are attached only on a full refresh; they call back into this binding, which
        // reads mViewModel at click time, so a new view model needs no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivClose.setOnClickListener(mCallback12);
            this.tvPhoneLogin.setOnClickListener(mCallback14);
            this.tvWxLogin.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // GONE also removes the view from layout, unlike INVISIBLE.
            this.tvPhoneLogin.setVisibility(viewModelIsShowPhoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, wxViewModelVersionGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWxLogin, wxViewModelWxContentGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with in the constructor; when mViewModel is
        // null a tap does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.renvozo.android.kks.viewmodel.login.WxViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.wxLogin();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.renvozo.android.kks.viewmodel.login.WxViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.phoneLogin();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.renvozo.android.kks.viewmodel.login.WxViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.close();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
