/*
 * Concrete binding for the QR code layout. mapBindings fills a six-slot array: slot 0 is the root
 * percent linear layout and slots 1 to 5 are found by view id. The private constructor passes
 * those views to the base class in its parameter order, not in slot order. The view model is only
 * stored. No observable field is registered, and executeBindings clears the dirty flags without
 * pushing anything into the views.
 */
package com.renvozo.android.kks.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.user.UserQrCodeViewModel;

public class ActivityUserQrcodeBindingImpl extends ActivityUserQrcodeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers decide the casts in the private constructor. For example,
        // iv_qrcode_bg lands in slot 3 and is cast to SpeedRecyclerView, so changing a slot here
        // without changing the matching cast there would mis-cast the view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_qrcode, 1);
        sViewsWithIds.put(R.id.fl_qrcode, 2);
        sViewsWithIds.put(R.id.iv_qrcode_bg, 3);
        sViewsWithIds.put(R.id.tv_share_wechat, 4);
        sViewsWithIds.put(R.id.tv_share_friends, 5);
    }
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;

    public ActivityUserQrcodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 is one more than the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserQrcodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters: fl_qrcode is slot 2, iv_qrcode_bg
        // slot 3, tv_qrcode slot 1, tv_share_friends slot 5 and tv_share_wechat slot 4.
        super(bindingComponent, root, 0
            , (com.zhy.android.percent.support.PercentFrameLayout) bindings[2]
            , (com.renvozo.android.kks.widget.hbview.SpeedRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a nonzero flag, so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // The cast throws ClassCastException for an object that is not a UserQrCodeViewModel;
            // null passes through.
            setViewModel((UserQrCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UserQrCodeViewModel ViewModel) {
        // Only stores the reference for getViewModel. No flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means hasPendingBindings reports false
            // as soon as this pass takes the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
