/*
 * Connects the login layout to a LoginPhoneViewModel in both directions. Views are gathered into a
 * slot array once, at construction. Changes to the model's observable fields only set bits in
 * mDirtyFlags and request a rebind, and executeBindings later takes those bits and writes text
 * into the inputs. Edits in the inputs flow back through the two InverseBindingListener fields,
 * and clicks arrive in _internalCallbackOnClick tagged with a source id. mDirtyFlags is the state
 * shared by all these paths, so it is read and written inside synchronized(this).
 */
package com.renvozo.android.kks.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renvozo.android.kks.R;

/**
 * Binds phone and verifyCode of LoginPhoneViewModel both ways to the two inputs, and routes the
 * "get code" and login clicks to getVerifyCode and bindPhone. Dirty bits: 0x1 phone, 0x2
 * verifyCode, 0x4 the view model, 0x8 a full invalidate.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.renvozo.android.kks.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for views that are found by id rather than
     * by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expression use slots 5 to 8, after the four tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_login_phone, 5);
        sViewsWithIds.put(R.id.tvNational, 6);
        sViewsWithIds.put(R.id.rl_identifying_code, 7);
        sViewsWithIds.put(R.id.llXieYi, 8);
    }
    // views
    @NonNull
    private final com.zhy.android.percent.support.PercentRelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each callback is a generated OnClickListener that carries a source id, 1 or 2, and
     * _internalCallbackOnClick switches on that id; both are created once in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener editLoginPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on editLoginPhone, each time
        // its text changes.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.phone
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editLoginPhone);
            // The model is read at the moment of the edit; with no model or a null field the edit
            // is not stored.
            com.renvozo.android.kks.viewmodel.login.LoginPhoneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    // Setting the field fires its change callback, which sets bit 0x1 and
                    // schedules a pass that writes phone back into the input.
                    viewModelPhone.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener editIdentifyingCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.verifyCode
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editIdentifyingCode);
            com.renvozo.android.kks.viewmodel.login.LoginPhoneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelVerifyCode = viewModel.verifyCode;
                if (viewModelVerifyCode != null) {
                    viewModelVerifyCode.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Used when the layout is inflated; the views are located once here and then cast in the
     * private constructor.
     */
    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 0 root, 1 editLoginPhone, 2 tvGetVerifyCode, 3 editIdentifyingCode, 4 btnLogin,
        // 5 to 8 the views mapped by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base class parameter order, which is alphabetical by field name rather
     * than slot order; btnLogin is slot 4 but comes first.
     */
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 phone, 1 verifyCode.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[7]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views.
        this.btnLogin.setTag(null);
        this.editIdentifyingCode.setTag(null);
        this.editLoginPhone.setTag(null);
        this.mboundView0 = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetVerifyCode.setTag(null);
        // Links the root view to this binding, so a later lookup on the root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback17 = new com.renvozo.android.kks.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.renvozo.android.kks.generated.callback.OnClickListener(this, 2);
        // Marks a full invalidate, so the first pass attaches both click callbacks and both text
        // watchers and reads both fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 alone satisfies both the 0xd and the 0xe
                // masks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35: binding id of the "viewModel" variable
        if (35 == variableId) {
            setViewModel((com.renvozo.android.kks.viewmodel.login.LoginPhoneViewModel) variable);
        }
        else {
            // A false result tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvozo.android.kks.viewmodel.login.LoginPhoneViewModel ViewModel) {
        // The model is stored outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches both 0xd and 0xe, so the next pass re-reads both fields of the new
            // model and moves the registrations off the old model's fields.
            mDirtyFlags |= 0x4L;
        }
        // Reports the change of the @Bindable viewModel property to anything observing this
        // binding.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for phone, 1 for verifyCode. A
        // true result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Example: phone.set(...) arrives here with fieldId 0 and sets 0x1. The next pass matches 0xd
     * but not 0xe, so only the phone input is rewritten.
     */
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // 0: the whole field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCode(android.databinding.ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
        // Same rule for verifyCode with bit 0x2, which matches only the 0xe branches.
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
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelVerifyCodeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        android.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
        com.renvozo.android.kks.viewmodel.login.LoginPhoneViewModel viewModel = mViewModel;

        // 0xf covers all four bits.
        if ((dirtyFlags & 0xfL) != 0) {


                    // 0xd is 0x8 | 0x4 | 0x1: a full invalidate, a new model or a phone change.
                    if ((dirtyFlags & 0xdL) != 0) {

                            if (viewModel != null) {
                                // read viewModel.phone
                                viewModelPhone = viewModel.phone;
                            }
                            // Points slot 0 at the current phone field. A null field, as when
                            // there is no model, drops the registration.
                            updateRegistration(0, viewModelPhone);


                            // With no model or no field, viewModelPhoneGet stays null and the
                            // input receives null text.
                            if (viewModelPhone != null) {
                                // read viewModel.phone.get()
                                viewModelPhoneGet = viewModelPhone.get();
                            }
                    }
                    // 0xe is 0x8 | 0x4 | 0x2, the same rule for verifyCode.
                    if ((dirtyFlags & 0xeL) != 0) {

                            if (viewModel != null) {
                                // read viewModel.verifyCode
                                viewModelVerifyCode = viewModel.verifyCode;
                            }
                            // Same as slot 0, for verifyCode in slot 1.
                            updateRegistration(1, viewModelVerifyCode);


                            if (viewModelVerifyCode != null) {
                                // read viewModel.verifyCode.get()
                                viewModelVerifyCodeGet = viewModelVerifyCode.get();
                            }
                    }
        }
        // Click listeners and text watchers are attached only on a full invalidate. The click
        // callbacks read mViewModel when clicked, so they follow a new model anyway.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnLogin.setOnClickListener(mCallback20);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editIdentifyingCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editIdentifyingCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editLoginPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editLoginPhoneandroidTextAttrChanged);
            this.tvGetVerifyCode.setOnClickListener(mCallback17);
        }
        // Only a verifyCode change, a new model or a full invalidate rewrites the code input; a
        // phone change alone leaves it as it is.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editIdentifyingCode, viewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editLoginPhone, viewModelPhoneGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time. With none set, the click does nothing.
        switch(sourceId) {
            // Source id 1 belongs to mCallback17, which is set on tvGetVerifyCode.
            case 1: {
                // "get code"
                com.renvozo.android.kks.viewmodel.login.LoginPhoneViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.getVerifyCode();
                }
                break;
            }
            // Source id 2 belongs to mCallback20, which is set on btnLogin.
            case 2: {
                // login
                com.renvozo.android.kks.viewmodel.login.LoginPhoneViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.bindPhone();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
