/*
 * Fills a goods card from a CategoryGoodsInfo item and routes card clicks to a listener. Setters
 * and property-change callbacks set bits in mDirtyFlags, and requestRebind leads to
 * executeBindings, which swaps the flags to zero under the lock, reads only the item properties
 * whose bits are set, and pushes the values into the views. Each item property has one bit from
 * 0x4 to 0x400; 0x1 means the whole item, 0x2 the listener and 0x800 a full refresh, and each view
 * update tests a mask combining its property bit with 0x1 and 0x800. Clicks go through mCallback27
 * into _internalCallbackOnClick.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvozo.android.kks.R;

public class ViewActivePageGoodBindingImpl extends ViewActivePageGoodBinding implements com.renvozo.android.kks.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These two ids get slots 13 and 14. The other slots, 0 to 12, are filled by mapBindings
        // without an entry here, and the size 15 below covers slots 0 to 14.
        sViewsWithIds.put(R.id.rl_cover, 13);
        sViewsWithIds.put(R.id.rl_tbPrice, 14);
    }
    // views
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public ViewActivePageGoodBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewActivePageGoodBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because the item is the only observed object, registered at local
        // id 0 in setItem.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[0]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[13]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.jalderio.android.kklibrary.view.LineTextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags of the views that have now been placed in their slots.
        this.cardView.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlOriginalCost.setTag(null);
        this.tvCoin.setTag(null);
        this.tvCoin1.setTag(null);
        this.tvCommission.setTag(null);
        this.tvCoupon.setTag(null);
        this.tvGoodsTitle.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPrice1.setTag(null);
        this.tvSalesVolume.setTag(null);
        this.tvTbPrice.setTag(null);
        this.tvTbcoin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.renvozo.android.kks.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-refresh bit. Every mask in executeBindings includes it, and it
                // alone attaches the card click listener, so it must be the state right after
                // construction.
                mDirtyFlags = 0x800L;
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
        // 24 and 4 are the ids that setItem and setListener pass to notifyPropertyChanged. Any
        // other id returns false, so the caller knows the variable was not consumed.
        if (24 == variableId) {
            setItem((com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo) variable);
        }
        else if (4 == variableId) {
            setListener((com.renvozo.android.kks.viewmodel.active.ActivePageViewModel.OpenGoodsDetailListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo Item) {
        // Registers the new item at local field 0, so its later property changes reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 makes every item-reading block in executeBindings run, because each of their
            // masks includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.renvozo.android.kks.viewmodel.active.ActivePageViewModel.OpenGoodsDetailListener Listener) {
        // The listener is not observed and is read on each click. Its bit 0x2 is left out of the
        // 0xffd test, so setting only the listener reads no item properties.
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
                // Only local field 0, the item, is registered; any other id reports no change.
                return onChangeItem((com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo Item, int fieldId) {
        // Field id 0 marks the whole item as changed, so it sets the same bit as setItem. Each
        // other id sets the bit of one property; for example, 36 sets 0x20, which only the
        // noneTicket block tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // An unknown property id returns false, so that change does not cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are zeroed under the lock before views are touched, a change made
            // during this pass sets new bits for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemMainTitle = null;
        java.lang.String itemCommision = null;
        java.lang.String itemTicketVal = null;
        boolean itemNoneTicket = false;
        java.lang.String itemPlatformCoin = null;
        java.lang.String itemSales = null;
        float rlOriginalCostAndroidBottomMarginResourcesGetDimensionRlOriginalCostAndroidRBools = 0f;
        java.lang.String itemSubPrice = null;
        int tvCoin1Visibility = 0;
        int tvTbPriceVisibility = 0;
        // Takes local copies so the reads and view updates below all use the same item and
        // listener.
        com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo item = mItem;
        com.renvozo.android.kks.viewmodel.active.ActivePageViewModel.OpenGoodsDetailListener listener = mListener;
        java.lang.String itemImgUrl = null;
        java.lang.String itemPrice = null;
        int tvCoinVisibility = 0;

        // 0xffd covers every bit up to 0x800 except 0x2. For example, a change to price alone
        // leaves 0x200, so only the 0xa01 block reads item.price and only tvTbPrice gets new text.
        if ((dirtyFlags & 0xffdL) != 0) {


            if ((dirtyFlags & 0x841L) != 0) {
                    // With a null item, each value keeps its default: null text and noneTicket
                    // false.
                    if (item != null) {
                        // read item.subPrice
                        itemSubPrice = item.getSubPrice();
                    }
            }
            if ((dirtyFlags & 0x805L) != 0) {
                    if (item != null) {
                        // read item.imgUrl
                        itemImgUrl = item.getImgUrl();
                    }
            }
            if ((dirtyFlags & 0x809L) != 0) {
                    if (item != null) {
                        // read item.commision
                        itemCommision = item.getCommision();
                    }
            }
            if ((dirtyFlags & 0x881L) != 0) {
                    if (item != null) {
                        // read item.ticketVal
                        itemTicketVal = item.getTicketVal();
                    }
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                    if (item != null) {
                        // read item.price
                        itemPrice = item.getPrice();
                    }
            }
            // When noneTicket is true, tvCoin1 and tvPrice1 are shown; tvTbPrice and tvTbcoin are
            // GONE; and tvCoin, tvCoupon and tvPrice are INVISIBLE, so they keep their space.
            // False reverses each, making those last three VISIBLE.
            if ((dirtyFlags & 0x821L) != 0) {
                    if (item != null) {
                        // read item.noneTicket
                        itemNoneTicket = item.isNoneTicket();
                    }
                if((dirtyFlags & 0x821L) != 0) {
                    if(itemNoneTicket) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read item.noneTicket ? View.VISIBLE : View.GONE
                tvCoin1Visibility = ((itemNoneTicket) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.noneTicket ? View.GONE : View.VISIBLE
                tvTbPriceVisibility = ((itemNoneTicket) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.noneTicket ? View.INVISIBLE : View.VISIBLE
                tvCoinVisibility = ((itemNoneTicket) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // The bottom margin of rlOriginalCost comes from statusbar_view_height when
                    // there is no ticket and from dp_4 otherwise. getDimension returns the value
                    // in pixels.
                    if (itemNoneTicket) {
                        rlOriginalCostAndroidBottomMarginResourcesGetDimensionRlOriginalCostAndroidRBools = rlOriginalCost.getResources().getDimension(R.dimen.statusbar_view_height);
                    } else {
                        rlOriginalCostAndroidBottomMarginResourcesGetDimensionRlOriginalCostAndroidRBools = rlOriginalCost.getResources().getDimension(R.dimen.dp_4);
                    }
            }
            if ((dirtyFlags & 0x811L) != 0) {
                    if (item != null) {
                        // read item.mainTitle
                        itemMainTitle = item.getMainTitle();
                    }
            }
            if ((dirtyFlags & 0x901L) != 0) {
                    if (item != null) {
                        // read item.platformCoin
                        itemPlatformCoin = item.getPlatformCoin();
                    }
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (item != null) {
                        // read item.sales
                        itemSales = item.getSales();
                    }
            }
        }
        // Only a full refresh attaches the click listener. It needs no re-attachment when the item
        // or listener changes, because the callback reads both at click time.
        if ((dirtyFlags & 0x800L) != 0) {

            this.cardView.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            com.renvozo.android.kks.bindingadapter.image.ViewBindingAdapter.setImageUri(this.mboundView1, itemImgUrl);
        }
        // One mask covers the margin and all seven visibilities, so they always change together.
        if ((dirtyFlags & 0x821L) != 0) {

            com.renvozo.android.kks.bindingadapter.image.ViewBindingAdapter.setBottomMargin(this.rlOriginalCost, rlOriginalCostAndroidBottomMarginResourcesGetDimensionRlOriginalCostAndroidRBools);
            this.tvCoin.setVisibility(tvCoinVisibility);
            this.tvCoin1.setVisibility(tvCoin1Visibility);
            this.tvCoupon.setVisibility(tvCoinVisibility);
            this.tvPrice.setVisibility(tvCoinVisibility);
            this.tvPrice1.setVisibility(tvCoin1Visibility);
            this.tvTbPrice.setVisibility(tvTbPriceVisibility);
            this.tvTbcoin.setVisibility(tvTbPriceVisibility);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommission, itemCommision);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoupon, itemTicketVal);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsTitle, itemMainTitle);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            // tvPrice and tvPrice1 both show subPrice; the noneTicket block decides which one is
            // visible.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemSubPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice1, itemSubPrice);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalesVolume, itemSales);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTbPrice, itemPrice);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTbcoin, itemPlatformCoin);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener.goodsClick
        boolean listenerGoodsClick = false;
        // listener
        com.renvozo.android.kks.viewmodel.active.ActivePageViewModel.OpenGoodsDetailListener listener = mListener;
        // item
        com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo item = mItem;


        // A null listener makes the click do nothing. The item is passed as it is and may be null.
        listenerGoodsClick = (listener != null);
        if (listenerGoodsClick) {

            listener.goodsClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
