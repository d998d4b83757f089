/*
 * Binds one withdraw-record row to a UserWithdrawRecordItemViewModel and has no click handling.
 * setItem and the item's property notifications OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, rereads only the matching item
 * properties, and pushes them into the image and text views. Every view mask contains the item bit
 * 0x1 and the full-refresh bit 0x80, so replacing the item or calling invalidateAll updates every
 * view.
 */
package com.renvozo.android.kks.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.zhy.android.percent.support.PercentRelativeLayout;

public class ViewUserWithdrawRecordBindingImpl extends ViewUserWithdrawRecordBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so mapBindings fills every slot from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final PercentRelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView5;

    public ViewUserWithdrawRecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, sdvAlipay and the three text views at 1 to 4, and mboundView5
        // at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewUserWithdrawRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 means only the item is observed, as local field 0.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.sdvAlipay.setTag(null);
        this.tvAliPayName.setTag(null);
        this.tvApplyTime.setTag(null);
        this.tvArriveTime.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit, so the first executeBindings fills every view even
        // before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough because every mask in executeBindings contains it.
                mDirtyFlags = 0x80L;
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
        // 24 is the only variable id this binding accepts; any other id returns false and is
        // ignored.
        if (24 == variableId) {
            setItem((com.renvozo.android.kks.viewmodel.user.UserWithdrawRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.renvozo.android.kks.viewmodel.user.UserWithdrawRecordItemViewModel Item) {
        // Moves observation in local field 0 to the new item, so its property notifications arrive
        // in onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every view mask, so a new or null item triggers every view update
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the item, is observed; a true result asks the base class for
                // a rebind.
                return onChangeItem((com.renvozo.android.kks.viewmodel.user.UserWithdrawRecordItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.renvozo.android.kks.viewmodel.user.UserWithdrawRecordItemViewModel Item, int fieldId) {
        // Field id 0 stands for the whole item and marks the item bit. Each other listed id marks
        // one property bit, e.g. 25 → 0x40, so only mboundView5 is rewritten. Unknown ids return
        // false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock keeps any bits set by another
            // thread during this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvozo.android.kks.viewmodel.user.UserWithdrawRecordItemViewModel item = mItem;
        java.lang.String itemAmount = null;
        java.lang.String itemApplyTime = null;
        int itemTextColor = 0;
        java.lang.String itemPayTime = null;
        java.lang.String itemNickname = null;
        java.lang.String itemAvatar = null;

        // 0xff covers every bit, so any pending flag leads to reading the item.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: amount changes, so the flags are 0x40. 0x40 & 0xc1 is non-zero while 0x40 &
            // 0x89, 0xa1, 0x91, 0x85 and 0x83 are zero, so only getAmount is called and only
            // mboundView5 changes.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // With a null item the strings stay null and itemTextColor stays 0, and those
                    // defaults are still applied to the views below.
                    if (item != null) {
                        // read item.amount
                        itemAmount = item.getAmount();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (item != null) {
                        // read item.applyTime
                        itemApplyTime = item.getApplyTime();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (item != null) {
                        // read item.textColor
                        itemTextColor = item.getTextColor();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (item != null) {
                        // read item.payTime
                        itemPayTime = item.getPayTime();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (item != null) {
                        // read item.nickname
                        itemNickname = item.getNickname();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                    if (item != null) {
                        // read item.avatar
                        itemAvatar = item.getAvatar();
                    }
            }
        }
        // amount goes to mboundView5, avatar to sdvAlipay as an image URI, nickname to
        // tvAliPayName, applyTime to tvApplyTime and payTime to tvArriveTime.
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemAmount);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            com.renvozo.android.kks.bindingadapter.image.ViewBindingAdapter.setImageUri(this.sdvAlipay, itemAvatar);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAliPayName, itemNickname);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyTime, itemApplyTime);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArriveTime, itemPayTime);
        }
        // tvArriveTime gets a second update from textColor through setFont under its own bit 0x20,
        // so a colour change alone leaves the payTime text untouched.
        if ((dirtyFlags & 0xa1L) != 0) {

            com.renvozo.android.kks.bindingadapter.image.ViewBindingAdapter.setFont(this.tvArriveTime, itemTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.avatar
        flag 2 (0x4L): item.nickname
        flag 3 (0x8L): item.applyTime
        flag 4 (0x10L): item.payTime
        flag 5 (0x20L): item.textColor
        flag 6 (0x40L): item.amount
        flag 7 (0x80L): null
    flag mapping end*/
}
