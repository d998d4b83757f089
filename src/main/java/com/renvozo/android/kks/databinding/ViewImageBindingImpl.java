/*
 * Displays an item's image in the root SimpleDraweeView and forwards taps on it to
 * listener.photoViewClick with the item's position. The click listener object is created once in
 * the constructor and attached only on a full invalidate. Its callback reads mItem and mListener
 * at the time of the click, so replacing either one never requires re-attaching the listener. The
 * image URL is observed through the item's registration, and changes to it rebind through the
 * dirty bits.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implementing Listener lets the mCallback26 helper call _internalCallbackOnClick on this binding
 * when the view is tapped.
 */
public class ViewImageBindingImpl extends ViewImageBinding implements com.renvozo.android.kks.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ViewImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (com.facebook.drawee.view.SimpleDraweeView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.renvozo.android.kks.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback26 is created, so the first pass, which sees bit 0x8, has a listener
        // to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; it passes both masks in executeBindings, so the
                // click listener and the image are both applied.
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
        // Id 24 routes to setItem and id 4 to setListener; other ids return false.
        if (24 == variableId) {
            setItem((com.renvozo.android.kks.viewmodel.goods.ImageItemViewModel) variable);
        }
        else if (4 == variableId) {
            setListener((com.renvozo.android.kks.viewmodel.goods.GoodsDetailViewModel.OpenPhotoViewListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.renvozo.android.kks.viewmodel.goods.ImageItemViewModel Item) {
        // Observes the new item as local field 0 so that its imageUrl changes reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.renvozo.android.kks.viewmodel.goods.GoodsDetailViewModel.OpenPhotoViewListener Listener) {
        // Bit 0x2 lies outside both masks in executeBindings, so a new listener updates no view;
        // the click callback reads mListener directly.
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
                return onChangeItem((com.renvozo.android.kks.viewmodel.goods.ImageItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.renvozo.android.kks.viewmodel.goods.ImageItemViewModel Item, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        com.renvozo.android.kks.viewmodel.goods.ImageItemViewModel item = mItem;
        com.renvozo.android.kks.viewmodel.goods.GoodsDetailViewModel.OpenPhotoViewListener listener = mListener;

        // 0xd is 0x1, 0x4 and 0x8 combined, covering item, item.imageUrl and invalidate-all.
        if ((dirtyFlags & 0xdL) != 0) {



                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
        }
        // Only a full invalidate attaches the click listener, since the same listener object
        // serves every later item.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This uses the two-argument setImageUri, with no size argument, unlike the goods
            // detail image binding.
            com.renvozo.android.kks.bindingadapter.image.ViewBindingAdapter.setImageUri(this.mboundView0, itemImageUrl);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.renvozo.android.kks.viewmodel.goods.ImageItemViewModel item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.renvozo.android.kks.viewmodel.goods.GoodsDetailViewModel.OpenPhotoViewListener listener = mListener;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Both checks must pass: a tap with no listener or no item does nothing. For example, if
        // an item is set but setListener was never called, the tap is ignored.
        listenerJavaLangObjectNull = (listener) != (null);
        itemJavaLangObjectNull = (item) != (null);
        if (listenerJavaLangObjectNull) {
            if (itemJavaLangObjectNull) {


                // sourceId is not checked here, because mCallback26, created with id 1, is the
                // only callback in this binding.
                listener.photoViewClick(item.getPosition());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: listener
        0x4L: item.imageUrl
        0x8L: invalidate all
    */
}
