/*
 * Wires the activity_alipay_withdraw views to an AlipayWithDrawViewModel. Four
 * ObservableField<String> values flow out to the views: balance to mboundView4, applyBalance to
 * edtBalance, nickname to mboundView2 and avatar to the image view. Text typed into edtBalance
 * flows back into applyBalance, and a click on tvApply calls applyClick. Pending work is kept as
 * bits in mDirtyFlags: 0x1, 0x2, 0x4 and 0x8 for the four fields, 0x10 for a new view model and
 * 0x20 for the full first setup. Observers and setViewModel set bits and request a rebind, then
 * executeBindings consumes the bits and re-applies only what they select.
 */
package com.renvozo.android.kks.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.generated.callback.OnClickListener;

public class ActivityAlipayWithdrawBindingImpl extends ActivityAlipayWithdrawBinding implements com.renvozo.android.kks.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_balance is not bound to any expression, so it is listed by id; mapBindings puts it at
        // bindings[6], which the constructor passes on as tvBalance.
        sViewsWithIds.put(R.id.tv_balance, 6);
    }
    // views
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;

    public ActivityAlipayWithdrawBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, indices 0 to 6, that the private constructor unpacks
        // by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAlipayWithdrawBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 matches the four observable fields registered in executeBindings under
        // ids 0 to 3, the same ids onFieldChange switches on.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The views have already been located, so their tags are cleared here.
        this.edtBalance.setTag(null);
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvApply.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Schedules the first full pass, so the views are filled and the listeners attached
        // without waiting for a model change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced by 0x20 rather than combined with it. 0x20 appears in
                // every mask that executeBindings tests (0x31, 0x32, 0x34, 0x38), so one pass
                // re-reads all four fields and also reattaches the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view has not yet received its current value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the variable id this layout uses for the view model. Any other id leaves the
        // binding untouched and returns false.
        if (35 == variableId) {
            setViewModel((com.renvozo.android.kks.viewmodel.withdraw.AlipayWithDrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvozo.android.kks.viewmodel.withdraw.AlipayWithDrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four field masks, so a new model re-reads every field, but the
            // listener setup under 0x20 is not repeated.
            mDirtyFlags |= 0x10L;
        }
        // Notifies anyone observing this binding's Bindable view model property.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was passed to updateRegistration for that field (0
        // balance, 1 applyBalance, 2 nickname, 3 avatar).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBalance((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelApplyBalance((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelNickname((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelAvatar((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBalance(android.databinding.ObservableField<String> ViewModelBalance, int fieldId) {
        // ObservableField reports a change to its value with id 0. Other ids are ignored, and
        // returning false means no rebind is triggered.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApplyBalance(android.databinding.ObservableField<String> ViewModelApplyBalance, int fieldId) {
        // Same rule as for balance, marking bit 0x2 so only applyBalance and edtBalance are
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(android.databinding.ObservableField<String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(android.databinding.ObservableField<String> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBalanceGet = null;
        java.lang.String viewModelApplyBalanceGet = null;
        java.lang.String viewModelNicknameGet = null;
        java.lang.String viewModelAvatarGet = null;
        com.renvozo.android.kks.viewmodel.withdraw.AlipayWithDrawViewModel viewModel = mViewModel;
        android.databinding.ObservableField<String> viewModelBalance = null;
        android.databinding.ObservableField<String> viewModelApplyBalance = null;
        android.databinding.ObservableField<String> viewModelNickname = null;
        android.databinding.ObservableField<String> viewModelAvatar = null;

        // 0x3f covers all six bits; with none set, none of the reads below run.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the balance bit, the model bit and the setup bit. For example, a nickname
            // change alone sets 0x4, which fails this test and 0x32 and 0x38, so only the nickname
            // block and mboundView2 are touched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.balance
                        viewModelBalance = viewModel.balance;
                    }
                    // The registration is redone each time so that, after a model swap, the
                    // binding listens to the new field. A null field clears slot 0.
                    updateRegistration(0, viewModelBalance);


                    if (viewModelBalance != null) {
                        // read ViewModel.balance.get()
                        viewModelBalanceGet = viewModelBalance.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.applyBalance
                        viewModelApplyBalance = viewModel.applyBalance;
                    }
                    updateRegistration(1, viewModelApplyBalance);


                    if (viewModelApplyBalance != null) {
                        // read ViewModel.applyBalance.get()
                        viewModelApplyBalanceGet = viewModelApplyBalance.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.nickname
                        viewModelNickname = viewModel.nickname;
                    }
                    updateRegistration(2, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read ViewModel.nickname.get()
                        viewModelNicknameGet = viewModelNickname.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    updateRegistration(3, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read ViewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            }
        }
        // The other three String locals may still be null here, but each write is guarded by the
        // same mask as its read, so a stale null is never pushed to a view.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtBalance, viewModelApplyBalanceGet);
        }
        // Runs only when 0x20 is set, which in this class happens only in invalidateAll. The text
        // watcher feeds edtBalanceandroidTextAttrChanged, and the click listener is mCallback4.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtBalance, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtBalanceandroidTextAttrChanged);
            this.tvApply.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Avatar text is handed to the project's setImageUri adapter on the image view.
            com.renvozo.android.kks.bindingadapter.image.ViewBindingAdapter.setImageUri(this.mboundView1, viewModelAvatarGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBalanceGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        com.renvozo.android.kks.viewmodel.withdraw.AlipayWithDrawViewModel viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click made while no view model is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.applyClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener edtBalanceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the edit box text into applyBalance. That set notifies the field's observers,
        // including this binding through registration 1, which marks bit 0x2 and schedules
        // edtBalance to be refreshed.
        @Override
        public void onChange() {
            // Inverse of ViewModel.applyBalance.get()
            //         is ViewModel.applyBalance.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtBalance);
            // localize variables for thread safety
            // ViewModel
            com.renvozo.android.kks.viewmodel.withdraw.AlipayWithDrawViewModel viewModel = mViewModel;
            // ViewModel.applyBalance
            android.databinding.ObservableField<String> viewModelApplyBalance = null;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.applyBalance != null
            boolean viewModelApplyBalanceJavaLangObjectNull = false;



            // If there is no model, or its applyBalance is null, the typed text is not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelApplyBalance = viewModel.applyBalance;

                viewModelApplyBalanceJavaLangObjectNull = (viewModelApplyBalance) != (null);
                if (viewModelApplyBalanceJavaLangObjectNull) {




                    viewModelApplyBalance.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
}
