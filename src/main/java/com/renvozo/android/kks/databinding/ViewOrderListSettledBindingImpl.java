/*
 * Binds one settled-order row to a UserOrderItemViewModel through the Android data binding
 * library, copying the item's goods title, commission, creation time, close time and order price
 * into five text views. Setters and the item's property-change events only raise bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and refreshes only the views whose bits are set. A click on the root row reads the
 * current item and listener and, when both exist, passes the item's goods id to
 * openGoodsDetailClick.
 */
package com.renvozo.android.kks.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvozo.android.kks.R;

public class ViewOrderListSettledBindingImpl extends ViewOrderListSettledBinding implements com.renvozo.android.kks.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by resource id rather than by binding tag, keyed to their slot in the bindings
     * array. Slots 6 and 7 follow the root (slot 0) and the five bound views (slots 1 to 5).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.splitLine, 6);
        sViewsWithIds.put(R.id.rlOrderTitle, 7);
    }
    // views
    @NonNull
    private final com.zhy.android.percent.support.PercentRelativeLayout mRoot;
    @NonNull
    private final android.widget.TextView mTvCtime;
    @NonNull
    private final android.widget.TextView mTvCloseTime;
    @NonNull
    private final android.widget.TextView mTvOrderPrice;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * mapBindings walks the root and fills an 8-slot array, one slot per view this binding keeps,
     * before the private constructor casts the slots.
     */
    public ViewOrderListSettledBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewOrderListSettledBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 because only the item is observed, under local id 0. Slots 7 and 6
        // are the id-mapped rlOrderTitle and splitLine.
        super(bindingComponent, root, 1
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mRoot = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTvCtime = (android.widget.TextView) bindings[3];
        this.mTvCtime.setTag(null);
        this.mTvCloseTime = (android.widget.TextView) bindings[4];
        this.mTvCloseTime.setTag(null);
        this.mTvOrderPrice = (android.widget.TextView) bindings[5];
        this.mTvOrderPrice.setTag(null);
        this.tvCommission.setTag(null);
        this.tvOrderTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.renvozo.android.kks.generated.callback.OnClickListener(this, 1);
        // Stores 0x80 over the all-ones initial value and asks for the first pass.
        invalidateAll();
    }

    /**
     * Every mask in executeBindings includes 0x80, so this one bit makes the next pass set all
     * five texts and the root click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Any id other than 24 or 4 returns false, telling the caller this layout has no such
     * variable. A value of the wrong type for a known id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24: item, 4: listener
        if (24 == variableId) {
            setItem((com.renvozo.android.kks.viewmodel.user.UserOrderItemViewModel) variable);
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
     * updateRegistration(0, ...) moves change observation from the old item to the new one, so its
     * events arrive through onFieldChange with local id 0. Bit 0x1 is in every text mask, so a new
     * item refreshes all five texts.
     */
    @Override
    public void setItem(@Nullable com.renvozo.android.kks.viewmodel.user.UserOrderItemViewModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * The listener is not observed, and bit 0x2 lies outside every refresh mask, because the click
     * callback reads mListener only at click time.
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

    /**
     * Returning true tells the base class to schedule a rebind. Returning false means the change
     * is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.renvozo.android.kks.viewmodel.user.UserOrderItemViewModel) object, fieldId);
        }
        return false;
    }
    // maps item property ids to dirty flags: goodsTitle 0x4, commission 0x8, ctime 0x10, closeTime 0x20, orderPrice 0x40
    private boolean onChangeItem(com.renvozo.android.kks.viewmodel.user.UserOrderItemViewModel Item, int fieldId) {
        // Field id 0 is the library's id for a change to the whole object, so it raises 0x1 and
        // every text is reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 20) {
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
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the bits inside the lock means a change arriving during the pass sets
     * fresh bits for another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOrderPrice = null;
        java.lang.String itemCloseTime = null;
        java.lang.String itemCommission = null;
        java.lang.String itemGoodsTitle = null;
        // A null item leaves every string null, and that null is what setText receives.
        com.renvozo.android.kks.viewmodel.user.UserOrderItemViewModel item = mItem;
        java.lang.String itemCtime = null;
        com.renvozo.android.kks.viewmodel.user.UserOrderSettledViewModel.OpenGoodsDetailListener listener = mListener;

        // 0xfd is every bit except the listener's 0x2, so a listener-only change calls no getters.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Each mask is 0x80 (full refresh), plus 0x1 (new item), plus one property bit. For
            // example, a commission change raises 0x8, which matches only 0x89, so only
            // getCommission runs and only tvCommission is set.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (item != null) {
                        // read item.orderPrice
                        itemOrderPrice = item.getOrderPrice();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (item != null) {
                        // read item.closeTime
                        itemCloseTime = item.getCloseTime();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (item != null) {
                        // read item.commission
                        itemCommission = item.getCommission();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (item != null) {
                        // read item.goodsTitle
                        itemGoodsTitle = item.getGoodsTitle();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (item != null) {
                        // read item.ctime
                        itemCtime = item.getCtime();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // mCallback never changes and reads the item and listener itself, so it is attached
            // only on a full refresh.
            this.mRoot.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvCtime, itemCtime);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvCloseTime, itemCloseTime);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvOrderPrice, itemOrderPrice);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommission, itemCommission);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTitle, itemGoodsTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.renvozo.android.kks.viewmodel.user.UserOrderItemViewModel item = mItem;
        // listener
        com.renvozo.android.kks.viewmodel.user.UserOrderSettledViewModel.OpenGoodsDetailListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null && item != null
        boolean listenerJavaLangObjectNullItemJavaLangObjectNull = false;



        // A click with no listener or no item is ignored. The goods id is read from the item at
        // the moment of the click.
        listenerJavaLangObjectNull = (listener) != (null);
        listenerJavaLangObjectNullItemJavaLangObjectNull = (listenerJavaLangObjectNull) && ((item) != (null));
        if (listenerJavaLangObjectNullItemJavaLangObjectNull) {

            listener.openGoodsDetailClick(item.getGoodsId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
