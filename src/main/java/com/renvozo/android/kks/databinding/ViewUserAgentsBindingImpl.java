/*
 * Binds one user agents row to a UserAgentsItemViewModel: the avatar image and the nickname, phone
 * and creation time text all come from the item's getters. The item itself is registered in
 * listener slot 0, so each property change it reports arrives at onChangeItem, which maps the
 * field id to one dirty bit. executeBindings takes and clears the bits, calls only the getters
 * whose masks match and updates only those views. Bit 0x1 marks a new item and bit 0x20 a full
 * invalidation.
 */
package com.renvozo.android.kks.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewUserAgentsBindingImpl extends ViewUserAgentsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found through an id table; mapBindings places all five by index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zhy.android.percent.support.PercentRelativeLayout mboundView0;
    /**
     * mboundView4 shows the item's creation time.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ViewUserAgentsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewUserAgentsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot, used for the item itself.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.sdvUserAvatar.setTag(null);
        this.tvUserNickname.setTag(null);
        this.tvUserPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every read mask (0x29, 0x31, 0x25, 0x23), so a full invalidation
                // re-reads all four values.
                mDirtyFlags = 0x20L;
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
        // Only variable id 24 is accepted; any other id returns false and changes nothing.
        if (24 == variableId) {
            setItem((com.renvozo.android.kks.viewmodel.user.UserAgentsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.renvozo.android.kks.viewmodel.user.UserAgentsItemViewModel Item) {
        // Registers the new item in slot 0 before storing it, replacing the previous item's
        // registration, so from now on its property changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in all four read masks, so a new item refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.renvozo.android.kks.viewmodel.user.UserAgentsItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole item as changed with bit 0x1. The four other ids each mark one
     * bit that only one view's mask includes, as traced in executeBindings. Unknown ids return
     * false.
     */
    private boolean onChangeItem(com.renvozo.android.kks.viewmodel.user.UserAgentsItemViewModel Item, int fieldId) {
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
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Cleared under the lock together with the copy, so a change arriving mid-pass sets a
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemGetMobile = null;
        com.renvozo.android.kks.viewmodel.user.UserAgentsItemViewModel item = mItem;
        java.lang.String itemGetCtime = null;
        java.lang.String itemGetNickname = null;
        java.lang.String itemGetAvatar = null;

        // 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Example: a change reported with field id 28 sets 0x8. 0x8 & 0x29 is non-zero
                // while 0x31, 0x25 and 0x23 give zero, so only getMobile is called and only
                // tvUserPhone is updated. Likewise id 29 feeds the avatar (0x23), 15 the nickname
                // (0x25) and 17 the time (0x31).
                if ((dirtyFlags & 0x29L) != 0) {

                        // A null item leaves each value null, and that null is still passed to the
                        // views below.
                        if (item != null) {
                            // read item.getMobile()
                            itemGetMobile = item.getMobile();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (item != null) {
                            // read item.getCtime()
                            itemGetCtime = item.getCtime();
                        }
                }
                if ((dirtyFlags & 0x25L) != 0) {

                        if (item != null) {
                            // read item.getNickname()
                            itemGetNickname = item.getNickname();
                        }
                }
                if ((dirtyFlags & 0x23L) != 0) {

                        if (item != null) {
                            // read item.getAvatar()
                            itemGetAvatar = item.getAvatar();
                        }
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemGetCtime);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            com.renvozo.android.kks.bindingadapter.image.ViewBindingAdapter.setImageUri(this.sdvUserAvatar, itemGetAvatar);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNickname, itemGetNickname);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserPhone, itemGetMobile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
