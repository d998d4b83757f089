/*
 * Binds a banner row: the image view shows the item's image URL, and a click on the card view
 * hands the current item to the listener. Setters and observed property changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. The click path reads mItem and mListener at
 * the moment of the click, so swapping the listener needs no view update.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemBannerBindingImpl extends ItemBannerBinding implements com.renvozo.android.kks.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Bits: 0x1 is item replaced or changed as a whole, 0x2 is listener, 0x4 is item field 14, and
     * 0x8 is full rebind. Starting at -1 marks every bit dirty until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;


    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemBannerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two views into an array: index 0 is the card and index 1 is the
        // image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBannerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed-object slots; slot 0 holds the item.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[0]
            );
        this.cardView.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.renvozo.android.kks.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced; 0x8 alone still selects
                // both the click listener and the image in executeBindings.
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
        // 24 and 4 are the same ids that setItem and setListener announce through
        // notifyPropertyChanged. Any other id returns false, so the caller knows this layout has
        // no such variable.
        if (24 == variableId) {
            setItem((com.renvozo.android.kks.viewmodel.category.BannerItemViewmodel) variable);
        }
        else if (4 == variableId) {
            setListener((com.renvozo.android.kks.viewmodel.category.TodayViewModel.BannerClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.renvozo.android.kks.viewmodel.category.BannerItemViewmodel Item) {
        // Observing the item in slot 0 routes its property change events to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.renvozo.android.kks.viewmodel.category.TodayViewModel.BannerClickListener Listener) {
        // Only bit 0x2 is set, and neither mask in executeBindings tests it, so no view is
        // touched. The click handler picks up the new listener when it fires.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.renvozo.android.kks.viewmodel.category.BannerItemViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.renvozo.android.kks.viewmodel.category.BannerItemViewmodel Item, int fieldId) {
        // Field id 0 reloads the image as a new item would. Field id 14 sets 0x4, which the 0xd
        // mask also covers. Any other field returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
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
            // Snapshot and clear happen in one locked step, so a change arriving during binding
            // sets fresh bits and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrlItem = null;
        com.renvozo.android.kks.viewmodel.category.BannerItemViewmodel Item = mItem;
        com.renvozo.android.kks.viewmodel.category.TodayViewModel.BannerClickListener Listener = mListener;

        // 0xd is 0x1|0x4|0x8. Example: after setItem alone the flags are 0x1, and 0x1 & 0xd = 0x1,
        // so the URL is read. Since 0x1 & 0x8 = 0, the click listener is not set again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (Item != null) {
                    // read Item.imageUrl
                    imageUrlItem = Item.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.cardView.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // imageUrlItem stays null when the item is null, so in that case the adapter receives
            // null.
            com.renvozo.android.kks.bindingadapter.image.ViewBindingAdapter.setImageUri(this.mboundView1, imageUrlItem);
        }
    }
    // Listener Callback
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renvozo.android.kks.viewmodel.category.BannerItemViewmodel Item = mItem;
        com.renvozo.android.kks.viewmodel.category.TodayViewModel.BannerClickListener Listener = mListener;
        // Listener != null
        boolean listenerJavaLangObjectNull = false;



        // A null listener makes the click do nothing; the item passed on may itself be null.
        listenerJavaLangObjectNull = (Listener) != (null);
        if (listenerJavaLangObjectNull) {


            Listener.bannerClick(Item);
        }
    }
}
