/*
 * Concrete binding for the search-result goods card. It pushes fields of the current goods item
 * into the card's views and forwards card clicks to the listener. Setters and property-change
 * callbacks OR bits into `mDirtyFlags` and request a rebind. `executeBindings` later takes a
 * snapshot of the bits, re-reads only the item properties whose masks are hit, and updates only
 * the matching views. The `noneTicket` flag chooses which price, coin and coupon views are shown
 * and sets a bottom margin. Clicks go through one shared callback object whose handler reads the
 * listener and item at click time.
 */
package com.renvozo.android.kks.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvozo.android.kks.R;

/**
 * Implementing `Listener` lets the shared `OnClickListener` object call back into
 * `_internalCallbackOnClick` with its source id.
 */
public class ViewSearchResultGoodBindingImpl extends ViewSearchResultGoodBinding implements com.renvozo.android.kks.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so `mapBindings` gets null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views that have ids but no bound expressions to binding slots 13 and 14, so
     * `mapBindings` can place them in the array by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_cover, 13);
        sViewsWithIds.put(R.id.rl_tbPrice, 14);
    }
    /**
     * Image view held in slot 1; it has no public field and only receives the item's image URL.
     */
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    /**
     * Created once in the constructor with source id 1 and set on the card at the first full
     * binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ViewSearchResultGoodBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 14 of the layout are resolved into an array of 15 entries, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewSearchResultGoodBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 because only the item (registration slot 0) is observed. The array
        // indexes must match the base constructor's parameter order, e.g. slot 9 is the
        // struck-through price view.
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
        // Clears the tags each bound view carried from the layout once `mapBindings` has used them
        // to find the views.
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
        // Stores this binding on the root so a later `bind` on the same view can find it.
        setRootTag(root);
        mCallback6 = new com.renvozo.android.kks.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first `executeBindings` sets every view, including the
        // card's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // `0x800` is the "all" bit: every mask tested in `executeBindings` contains it.
                // Assigning rather than OR-ing is enough because this bit alone selects every
                // update.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24: item, 4: listener
        if (24 == variableId) {
            setItem((com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo) variable);
        }
        else if (4 == variableId) {
            setListener((com.renvozo.android.kks.viewmodel.search.SearchCommodityResultModel.OpenGoodsDetailListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo Item) {
        // Registers the item as observed field 0 before it is stored, so its property changes
        // arrive in `onFieldChange` with `localFieldId` 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit `0x1` means the whole item changed. Every item-derived mask includes it, so
            // replacing the item re-reads all its properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * The listener is not observed and its bit `0x2` is excluded from every mask in
     * `executeBindings`. Changing it triggers no view update; it only changes what a click later
     * reads.
     */
    public void setListener(@Nullable com.renvozo.android.kks.viewmodel.search.SearchCommodityResultModel.OpenGoodsDetailListener Listener) {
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
                return onChangeItem((com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Translates an item property id into its own dirty bit: imgUrl `0x4`, commision `0x8`,
     * mainTitle `0x10`, noneTicket `0x20`, subPrice `0x40`, ticketVal `0x80`, platformCoin
     * `0x100`, price `0x200`, sales `0x400`. Id 0 means the whole item, and an unknown id returns
     * false, so no rebind follows.
     */
    private boolean onChangeItem(com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo Item, int fieldId) {
        // whole item
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // imgUrl
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // commision
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // mainTitle
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // noneTicket
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // subPrice
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // ticketVal
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // platformCoin
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // price
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // sales
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPrice = null;
        java.lang.String itemCommision = null;
        int noneTicketToTbPriceCoinGoneViewGone = 0;
        int viewVISIBLEViewGONE = 0;
        java.lang.String itemSubPrice = null;
        java.lang.String itemTicketVal = null;
        java.lang.String itemImgUrl = null;
        java.lang.String itemSales = null;
        // Fields are read once into locals so the whole pass uses one consistent item and
        // listener.
        com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo item = mItem;
        boolean itemNoneTicket = false;
        java.lang.String itemMainTitle = null;
        int tvPriceAndroidViewVISIBLEAndroidViewGONE = 0;
        com.renvozo.android.kks.viewmodel.search.SearchCommodityResultModel.OpenGoodsDetailListener listener = mListener;
        java.lang.String itemPlatformCoin = null;
        float callRlOriginalCostGetResourcesGetDimensionDpFloat1Float = 0f;

        // `0xffd` is every low bit except `0x2`, so a pass triggered only by a listener change
        // skips all item reads.
        if ((dirtyFlags & 0xffdL) != 0) {


            // Each mask is `0x800 | 0x1 |` one property bit; e.g. `0x809` is hit by a full
            // invalidation, a new item, or a commision change. With a null item the local stays
            // null and the text is cleared.
            if ((dirtyFlags & 0x809L) != 0) {

                    if (item != null) {
                        // read item.commision
                        itemCommision = item.getCommision();
                    }
            }
            if ((dirtyFlags & 0x901L) != 0) {

                    if (item != null) {
                        // read item.platformCoin
                        itemPlatformCoin = item.getPlatformCoin();
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {

                    if (item != null) {
                        // read item.subPrice
                        itemSubPrice = item.getSubPrice();
                    }
            }
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (item != null) {
                        // read item.price
                        itemPrice = item.getPrice();
                    }
            }
            if ((dirtyFlags & 0x881L) != 0) {

                    if (item != null) {
                        // read item.ticketVal
                        itemTicketVal = item.getTicketVal();
                    }
            }
            if ((dirtyFlags & 0x805L) != 0) {

                    if (item != null) {
                        // read item.imgUrl
                        itemImgUrl = item.getImgUrl();
                    }
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (item != null) {
                        // read item.sales
                        itemSales = item.getSales();
                    }
            }
            if ((dirtyFlags & 0x811L) != 0) {

                    if (item != null) {
                        // read item.mainTitle
                        itemMainTitle = item.getMainTitle();
                    }
            }
            // Example: noneTicket true makes `tvTbPrice` and `tvTbcoin` GONE, `tvCoin1` and
            // `tvPrice1` VISIBLE, and `tvCoin`, `tvCoupon` and `tvPrice` INVISIBLE (keeping their
            // space), with the `statusbar_view_height` margin. False gives the reverse with the
            // `dp_4` margin, and a null item counts as false.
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
                    // read noneTicket ? View.GONE : View.VISIBLE
                    noneTicketToTbPriceCoinGoneViewGone = ((itemNoneTicket) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read noneTicket ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONE = ((itemNoneTicket) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read noneTicket ? View.INVISIBLE : View.VISIBLE
                    tvPriceAndroidViewVISIBLEAndroidViewGONE = ((itemNoneTicket) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read noneTicket ? @dimen/statusbar_view_height : @dimen/dp_4
                    callRlOriginalCostGetResourcesGetDimensionDpFloat1Float = ((itemNoneTicket) ? (rlOriginalCost.getResources().getDimension(R.dimen.statusbar_view_height)) : (rlOriginalCost.getResources().getDimension(R.dimen.dp_4)));
            }
        }
        // Only the all bit sets the click listener, so it is attached at the first pass. Later
        // item or listener changes need no reattachment because the callback reads the fields at
        // click time.
        if ((dirtyFlags & 0x800L) != 0) {

            this.cardView.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            // The image adapter receives the URL read above, which is null when the item is null.
            com.renvozo.android.kks.bindingadapter.image.ViewBindingAdapter.setImageUri(this.mboundView1, itemImgUrl);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            // Applies the margin and visibilities computed together from noneTicket, so the layout
            // always matches one branch.
            com.renvozo.android.kks.bindingadapter.image.ViewBindingAdapter.setBottomMargin(this.rlOriginalCost, callRlOriginalCostGetResourcesGetDimensionDpFloat1Float);
            this.tvCoin.setVisibility(tvPriceAndroidViewVISIBLEAndroidViewGONE);
            this.tvCoin1.setVisibility(viewVISIBLEViewGONE);
            this.tvCoupon.setVisibility(tvPriceAndroidViewVISIBLEAndroidViewGONE);
            this.tvPrice.setVisibility(tvPriceAndroidViewVISIBLEAndroidViewGONE);
            this.tvPrice1.setVisibility(viewVISIBLEViewGONE);
            this.tvTbPrice.setVisibility(noneTicketToTbPriceCoinGoneViewGone);
            this.tvTbcoin.setVisibility(noneTicketToTbPriceCoinGoneViewGone);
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

            // The sub-price goes to both price views; noneTicket decides which of the two is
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
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // item
        com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo item = mItem;
        // listener
        com.renvozo.android.kks.viewmodel.search.SearchCommodityResultModel.OpenGoodsDetailListener listener = mListener;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.goodsClick(item);
        }
    }
    /**
     * Starts as all ones until the constructor's `invalidateAll` replaces it with `0x800`.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
