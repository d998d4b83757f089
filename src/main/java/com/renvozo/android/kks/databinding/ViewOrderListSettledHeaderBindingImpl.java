/*
 * Binds the settled-orders header to a UserOrderSettledHeaderItemViewModel. It shows the item's
 * total amount, settled state and date, and turns taps on the settled-state text into showSettled
 * calls on the listener. Setters and item property events only set bits in mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits under the lock and updates only the
 * matching views. The tap handler reads item and listener when tapped.
 */
package com.renvozo.android.kks.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.renvozo.android.kks.R;

public class ViewOrderListSettledHeaderBindingImpl extends ViewOrderListSettledHeaderBinding implements com.renvozo.android.kks.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * viewBg and tvCny are found by id into slots 4 and 5. Slots 1 to 3 hold the text views bound
     * to the item, and slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewBg, 4);
        sViewsWithIds.put(R.id.tvCny, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    @NonNull
    private final TextView mTvTotalAmount;
    @NonNull
    private final TextView mTvSettledState;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ViewOrderListSettledHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewOrderListSettledHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the item, observed under local id 0. Slot 1 becomes the public
        // tvTotalPrice, and slots 5 and 4 become tvCny and viewBg.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTvTotalAmount = (android.widget.TextView) bindings[2];
        this.mTvTotalAmount.setTag(null);
        this.mTvSettledState = (android.widget.TextView) bindings[3];
        this.mTvSettledState.setTag(null);
        this.tvTotalPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.renvozo.android.kks.generated.callback.OnClickListener(this, 1);
        // Starts with a full refresh, so the texts and the tap listener are set on the first pass.
        invalidateAll();
    }

    /**
     * 0x20 is contained in every mask used in executeBindings, so this one bit covers all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Any id other than 24 or 4 returns false. The item cast requires the header view model type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24: item, 4: listener
        if (24 == variableId) {
            setItem((com.renvozo.android.kks.viewmodel.user.UserOrderSettledHeaderItemViewModel) variable);
        }
        else if (4 == variableId) {
            setListener((com.renvozo.android.kks.viewmodel.user.UserOrderSettledViewModel.OpenGoodsDetailListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves observation to the new item, with none when it is null. It raises 0x1, which all three
     * text masks include.
     */
    @Override
    public void setItem(@Nullable com.renvozo.android.kks.viewmodel.user.UserOrderSettledHeaderItemViewModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no refresh mask. The tap handler reads mListener itself, so replacing it needs
     * no view update.
     */
    @Override
    public void setListener(@Nullable com.renvozo.android.kks.viewmodel.user.UserOrderSettledViewModel.OpenGoodsDetailListener Listener) {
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
                return onChangeItem((com.renvozo.android.kks.viewmodel.user.UserOrderSettledHeaderItemViewModel) object, fieldId);
        }
        return false;
    }
    // maps item property ids to dirty flags: date 0x4, totalAmount 0x8, settledState 0x10
    private boolean onChangeItem(com.renvozo.android.kks.viewmodel.user.UserOrderSettledHeaderItemViewModel Item, int fieldId) {
        // Field id 0 means the whole item changed, so 0x1 refreshes every text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshotting and zeroing the bits under the lock keeps any change made during the pass for
     * the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTotalAmount = null;
        com.renvozo.android.kks.viewmodel.user.UserOrderSettledHeaderItemViewModel item = mItem;
        java.lang.String itemSettledState = null;
        com.renvozo.android.kks.viewmodel.user.UserOrderSettledViewModel.OpenGoodsDetailListener listener = mListener;
        java.lang.String itemDate = null;

        // 0x3d excludes only the listener bit 0x2. For example, a settledState change raises 0x10,
        // which matches 0x31 but not 0x29, 0x25 or 0x20. So only the settled-state text is reread
        // and set, and the tap listener is left as it is.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (item != null) {
                        // read item.totalAmount
                        itemTotalAmount = item.getTotalAmount();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (item != null) {
                        // read item.settledState
                        itemSettledState = item.getSettledState();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (item != null) {
                        // read item.date
                        itemDate = item.getDate();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTotalAmount, itemTotalAmount);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvSettledState, itemSettledState);
        }
        // The tap listener goes on the settled-state text, not the root, and only on a full
        // refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mTvSettledState.setOnClickListener(mCallback);
        }
        // The item's date is shown in tvTotalPrice.
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, itemDate);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.renvozo.android.kks.viewmodel.user.UserOrderSettledHeaderItemViewModel item = mItem;
        // listener
        com.renvozo.android.kks.viewmodel.user.UserOrderSettledViewModel.OpenGoodsDetailListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null && item != null
        boolean listenerJavaLangObjectNullItemJavaLangObjectNull = false;



        // A tap does nothing unless both listener and item are present. The settled-state string
        // passed on is read at tap time.
        listenerJavaLangObjectNull = (listener) != (null);
        listenerJavaLangObjectNullItemJavaLangObjectNull = (listenerJavaLangObjectNull) && ((item) != (null));
        if (listenerJavaLangObjectNullItemJavaLangObjectNull) {

            listener.showSettled(item.getSettledState());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
