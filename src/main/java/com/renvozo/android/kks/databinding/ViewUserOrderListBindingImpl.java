/*
 * Binds one order row to a UserOrderItemViewModel and passes taps on the row's inner layout to an
 * OpenGoodsDetailListener. Setters and item property notifications only OR bits into mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock, then
 * rewrites only the views whose bits are set. Each observed item property has its own bit, a new
 * item sets 0x1 and invalidateAll sets 0x200. So a mask such as 0x281 (0x200 | 0x80 | 0x1) means a
 * full refresh, a new item or a finalPrice change. The click path reads mItem and mListener at tap
 * time, not from anything stored during binding.
 */
package com.renvozo.android.kks.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvozo.android.kks.R;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class ViewUserOrderListBindingImpl extends ViewUserOrderListBinding implements com.renvozo.android.kks.generated.callback.OnClickListener.Listener {

    /**
     * mapBindings receives null here, so it maps no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get the fixed slots 11 to 15 in the
        // bindings array; mapBindings fills the other slots from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewBg, 11);
        sViewsWithIds.put(R.id.rlOrderInfo, 12);
        sViewsWithIds.put(R.id.tvConsume, 13);
        sViewsWithIds.put(R.id.tvCny, 14);
        sViewsWithIds.put(R.id.tvCn, 15);
    }
    // views
    @NonNull
    private final PercentRelativeLayout mboundView0;
    /**
     * Bound views without ids are kept private: mboundView1 receives the click listener,
     * mboundView6 and mboundView8 follow loseEfficacy, and mboundView9 shows finalPrice.
     */
    @NonNull
    private final PercentRelativeLayout mboundView1;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final PercentRelativeLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ViewUserOrderListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array, one slot for each index 0 to 15 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewUserOrderListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 means only the item is observed, as local field 0; the cast views
        // are handed to the base constructor in its parameter order.
        super(bindingComponent, root, 1
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[12]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[0];
        // mapBindings has already used the binding tags to find the views, so they are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.sdvAlipay.setTag(null);
        this.splitLine.setTag(null);
        this.tvAliPayName.setTag(null);
        this.tvApplyTime.setTag(null);
        this.tvArriveTime.setTag(null);
        this.tvCommission.setTag(null);
        // Attaches this binding to the root view, so a later lookup of the binding from that view
        // returns this object.
        setRootTag(root);
        // listeners
        mCallback9 = new com.renvozo.android.kks.generated.callback.OnClickListener(this, 1);
        // Starts with every view dirty, so the first executeBindings fills every view and attaches
        // mCallback9.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every mask tested in executeBindings contains 0x200,
                // so this single bit refreshes all views and the click listener.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener bit 0x2, which no view update
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 24 selects the item and 4 the listener; an object of the wrong type makes
        // the cast throw ClassCastException, and any other id returns false.
        if (24 == variableId) {
            setItem((com.renvozo.android.kks.viewmodel.user.UserOrderItemViewModel) variable);
        }
        else if (4 == variableId) {
            setListener((com.renvozo.android.kks.viewmodel.user.UserOrderViewModel.OpenGoodsDetailListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.renvozo.android.kks.viewmodel.user.UserOrderItemViewModel Item) {
        // Moves observation in local field 0 to the new item, so that item's property
        // notifications arrive in onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Every view mask in executeBindings contains 0x1, so a new item, or null, refreshes
            // all item-driven views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.renvozo.android.kks.viewmodel.user.UserOrderViewModel.OpenGoodsDetailListener Listener) {
        // No view reads the listener during binding, so bit 0x2 only records the change; the next
        // tap picks up the new listener in _internalCallbackOnClick.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed; a true result tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.renvozo.android.kks.viewmodel.user.UserOrderItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.renvozo.android.kks.viewmodel.user.UserOrderItemViewModel Item, int fieldId) {
        // Field id 0 means the whole item changed; each other id sets one bit that selects one
        // view below, e.g. 18 → 0x4 → only goodsPic and sdvAlipay. Ids not listed return false and
        // change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 37) {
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
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
        com.renvozo.android.kks.viewmodel.user.UserOrderItemViewModel item = mItem;
        java.lang.String finalPrice = null;
        com.renvozo.android.kks.viewmodel.user.UserOrderViewModel.OpenGoodsDetailListener listener = mListener;
        java.lang.String goodsPic = null;
        int loseEfficacyImageViewAndroidViewVISIBLEViewGONE = 0;
        java.lang.String orderNum = null;
        java.lang.String commission = null;
        int loseEfficacyViewGONEViewVISIBLE = 0;
        java.lang.String goodsTitle = null;
        java.lang.String ctime = null;
        boolean loseEfficacy = false;

        // 0x3fd is every bit except the listener's 0x2, so a change to the listener alone skips
        // reading the item entirely.
        if ((dirtyFlags & 0x3fdL) != 0) {


            if ((dirtyFlags & 0x281L) != 0) {

                    // With a null item every value keeps its default, null strings and
                    // loseEfficacy false, and those defaults are still written to the views.
                    if (item != null) {
                        // read item.finalPrice
                        finalPrice = item.getFinalPrice();
                    }
            }
            // Example: the item reports field 18, so the flags are 0x4. 0x4 & 0x205 is non-zero
            // but 0x4 & 0x281 is zero, so only goodsPic is read here and only sdvAlipay is updated
            // below.
            if ((dirtyFlags & 0x205L) != 0) {

                    if (item != null) {
                        // read item.goodsPic
                        goodsPic = item.getGoodsPic();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    if (item != null) {
                        // read item.orderNum
                        orderNum = item.getOrderNum();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (item != null) {
                        // read item.commission
                        commission = item.getCommission();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {

                    if (item != null) {
                        // read item.goodsTitle
                        goodsTitle = item.getGoodsTitle();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                    if (item != null) {
                        // read item.ctime
                        ctime = item.getCtime();
                    }
            }
            // loseEfficacy drives two opposite visibilities. True shows mboundView6 and hides
            // mboundView8 and splitLine. False, which includes a null item, does the reverse.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (item != null) {
                        // read item.loseEfficacy
                        loseEfficacy = item.isLoseEfficacy();
                    }
                if((dirtyFlags & 0x241L) != 0) {
                    if(loseEfficacy) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read item.loseEfficacy ? ImageView.VISIBLE : ImageView.GONE
                    loseEfficacyImageViewAndroidViewVISIBLEViewGONE = ((loseEfficacy) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read item.loseEfficacy ? View.GONE : View.VISIBLE
                    loseEfficacyViewGONEViewVISIBLE = ((loseEfficacy) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Only a full invalidation attaches the click listener, so it is set on the first pass
        // after construction and again after each invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView1.setOnClickListener(mCallback9);
        }
        // Both visibility values come from the same bit and the same boolean, so the icon and the
        // other two views always switch together.
        if ((dirtyFlags & 0x241L) != 0) {

            this.mboundView6.setVisibility(loseEfficacyImageViewAndroidViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(loseEfficacyViewGONEViewVISIBLE);
            this.splitLine.setVisibility(loseEfficacyViewGONEViewVISIBLE);
        }
        // finalPrice goes to mboundView9, goodsPic to sdvAlipay as an image URI, goodsTitle to
        // tvAliPayName, ctime to tvApplyTime, orderNum to tvArriveTime and commission to
        // tvCommission.
        if ((dirtyFlags & 0x281L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, finalPrice);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            com.renvozo.android.kks.bindingadapter.image.ViewBindingAdapter.setImageUri(this.sdvAlipay, goodsPic);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAliPayName, goodsTitle);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyTime, ctime);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArriveTime, orderNum);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommission, commission);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.renvozo.android.kks.viewmodel.user.UserOrderItemViewModel item = mItem;
        // listener
        com.renvozo.android.kks.viewmodel.user.UserOrderViewModel.OpenGoodsDetailListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        boolean boolean1 = false;
        // item != null
        boolean itemJavaLangObjectNull1 = false;
        // item != null
        boolean boolean2 = false;
        // item.goodsId
        java.lang.String itemGoodsId = null;


        // openGoodsDetailClick is called only when both the listener and the item are non-null at
        // tap time; otherwise the tap does nothing. A null goodsId from the item is passed on as
        // it is.
        listenerJavaLangObjectNull = (listener) != (null);
        boolean1 = listenerJavaLangObjectNull;
        if (boolean1) {
            itemJavaLangObjectNull1 = (item) != (null);
            boolean2 = itemJavaLangObjectNull1;
            if (boolean2) {
                if (item != null) {
                    // read item.goodsId
                    itemGoodsId = item.getGoodsId();
                }


                listener.openGoodsDetailClick(itemGoodsId);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
