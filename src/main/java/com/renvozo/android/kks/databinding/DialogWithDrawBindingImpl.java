/*
 * Binds a withdraw view model to a dialog with a verification-code input, a phone text, a close
 * icon and a confirm button. verifyCode feeds the EditText and verifyPhone a TextView, and edits
 * in the EditText flow back into verifyCode through an inverse listener, so that field is two-way.
 * Clicks on the icon and the button reach one callback method, which picks closeDialog or
 * withDrawAlipayApply by source id. Changes only set bits in mDirtyFlags, and executeBindings
 * applies them later.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renvozo.android.kks.R;

/**
 * Bit use: 0x1 for verifyCode, 0x2 for verifyPhone, 0x4 for a new view model, and 0x8 for
 * invalidateAll. 0x8 alone also gates the one-time listener setup.
 */
public class DialogWithDrawBindingImpl extends DialogWithDrawBinding implements com.renvozo.android.kks.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views carry no bound values. They are only handed to the parent's fields.
        sViewsWithIds.put(R.id.rl_identifying_code, 5);
        sViewsWithIds.put(R.id.tv_getVerifyCode, 6);
    }
    // views
    @NonNull
    private final com.zhy.android.percent.support.PercentRelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener editIdentifyingCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into ViewModel.verifyCode
            // ViewModel.verifyCode
            android.databinding.ObservableField<java.lang.String> ViewModelVerifyCode = null;
            // Reads the EditText's current text as a String.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editIdentifyingCode);
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel
            com.renvozo.android.kks.viewmodel.withdraw.AlipayWithDrawViewModel ViewModel = mViewModel;



            viewModelJavaLangObjectNull = (ViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ViewModelVerifyCode = ViewModel.verifyCode;
                if (ViewModelVerifyCode != null) {
                    ViewModelVerifyCode.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Collects 7 slots: 0 to 4 through binding tags, 5 and 6 through sViewsWithIds.
     */
    public DialogWithDrawBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogWithDrawBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for verifyCode and 1 for verifyPhone.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.btnLogin.setTag(null);
        this.editIdentifyingCode.setTag(null);
        this.icClose.setTag(null);
        this.mboundView0 = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVerifyCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.renvozo.android.kks.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.renvozo.android.kks.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in the masks 0xd and 0xe as well as in its own listener block, so this
                // refreshes everything.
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
        // 35 is the only variable id accepted. Any other id returns false.
        if (35 == variableId) {
            setViewModel((com.renvozo.android.kks.viewmodel.withdraw.AlipayWithDrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvozo.android.kks.viewmodel.withdraw.AlipayWithDrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in the text masks but not in the 0x8 listener block, so a new model refreshes
            // both texts without re-installing listeners. The listeners read mViewModel when they
            // fire, so they follow the new model anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is verifyCode and slot 1 is verifyPhone, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerifyCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the field dirty and returns true, which lets the base class schedule a
     * rebind.
     */
    private boolean onChangeViewModelVerifyCode(android.databinding.ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyPhone(android.databinding.ObservableField<java.lang.String> ViewModelVerifyPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made during this pass wait
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVerifyCodeGet = null;
        java.lang.String viewModelVerifyPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelVerifyPhone = null;
        android.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
        com.renvozo.android.kks.viewmodel.withdraw.AlipayWithDrawViewModel viewModel = mViewModel;

        // 0xf covers all four bits, and every later mask lies inside it.
        if ((dirtyFlags & 0xfL) != 0) {


                    // 0xd is 0x8 | 0x4 | 0x1: invalidateAll, a new model, or a verifyCode change.
                    if ((dirtyFlags & 0xdL) != 0) {

                            if (viewModel != null) {
                                // read viewModel.verifyCode
                                viewModelVerifyCode = viewModel.verifyCode;
                            }
                            // Registering even when the field is null drops a listener left on a
                            // previous model's field.
                            updateRegistration(0, viewModelVerifyCode);


                            if (viewModelVerifyCode != null) {
                                // read ViewModel.verifyCode.get()
                                viewModelVerifyCodeGet = viewModelVerifyCode.get();
                            }
                    }
                    // 0xe is 0x8 | 0x4 | 0x2: invalidateAll, a new model, or a verifyPhone change.
                    if ((dirtyFlags & 0xeL) != 0) {

                            if (viewModel != null) {
                                // read viewModel.verifyPhone
                                viewModelVerifyPhone = viewModel.verifyPhone;
                            }
                            updateRegistration(1, viewModelVerifyPhone);


                            if (viewModelVerifyPhone != null) {
                                // read ViewModel.verifyPhone.get()
                                viewModelVerifyPhoneGet = viewModelVerifyPhone.get();
                            }
                    }
        }
        // Only a pass after invalidateAll installs the click listeners and the text watcher, whose
        // only active callback is the inverse listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnLogin.setOnClickListener(mCallback3);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editIdentifyingCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editIdentifyingCodeandroidTextAttrChanged);
            this.icClose.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, typing "1234" makes the inverse listener set verifyCode, which sets bit
            // 0x1, and this line then runs with "1234".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editIdentifyingCode, viewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerifyCode, viewModelVerifyPhoneGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // close button
                com.renvozo.android.kks.viewmodel.withdraw.AlipayWithDrawViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.closeDialog();
                }
                break;
            }
            case 2: {
                // confirm button
                com.renvozo.android.kks.viewmodel.withdraw.AlipayWithDrawViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.withDrawAlipayApply();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
