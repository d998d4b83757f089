/*
 * Shows the item's image URL in the SimpleDraweeView that forms the whole layout. setItem and
 * change notifications from the item set bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings then takes a snapshot of those bits, clears them, reads getImageUrl()
 * and passes the URL to ViewBindingAdapter.setImageUri with the fixed argument 1080. Every path
 * that marks the binding dirty ends in the same single view update.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewGoodsDetailImageBindingImpl extends ViewGoodsDetailImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView0;

    public ViewGoodsDetailImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 means the bindings array holds only slot 0, the root view; there are no
        // includes and no id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewGoodsDetailImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (com.facebook.drawee.view.SimpleDraweeView) bindings[0];
        // Clears the view's tag once mapping has located it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings loads the image even before an item
        // is set; with no item, the URL passed is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x4 alone already passes the 0x7
                // mask in executeBindings.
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
        // Id 24 is the same id that setItem notifies; any other id leaves the binding unchanged
        // and returns false.
        if (24 == variableId) {
            setItem((com.renvozo.android.kks.viewmodel.goods.ImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.renvozo.android.kks.viewmodel.goods.ImageItemViewModel Item) {
        // Registers the new item as observed local field 0 and detaches the old one, so that later
        // property changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.renvozo.android.kks.viewmodel.goods.ImageItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.renvozo.android.kks.viewmodel.goods.ImageItemViewModel Item, int fieldId) {
        // fieldId 0 marks the whole item dirty; 14 sets the 0x2 bit that the flag mapping gives to
        // item.imageUrl. Any other property returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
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
        synchronized(this) {
            // The snapshot and the reset happen under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        com.renvozo.android.kks.viewmodel.goods.ImageItemViewModel item = mItem;

        // Bits 0x1, 0x2 and 0x4 all lead to the same work: the URL is read again and pushed to the
        // view.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.renvozo.android.kks.bindingadapter.image.ViewBindingAdapter.setImageUri(this.mboundView0, itemImageUrl, 1080);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: item.imageUrl
        0x4L: invalidate all
    */
}
