/*
 * Binds one goods card: text, an image address and a ticket-dependent layout are copied from a
 * CategoryGoodsInfo item onto the card's views, and card clicks go to an OpenGoodsDetailListener.
 * Setters and change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes those bits under the lock, reads just the item getters whose bits are set and
 * updates just the matching views. Each item property owns one bit, the whole item owns 0x1 and a
 * full refresh owns 0x800. Every view mask includes 0x1 and 0x800, so a new item or a full refresh
 * rewrites everything, while a single property change touches only its own views.
 */
package com.renvozo.android.kks.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvozo.android.kks.R;

public class ViewGoodBindingImpl extends ViewGoodBinding implements com.renvozo.android.kks.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry ids but no bound expressions get slots 13 and 14 of the bindings array,
        // after the tagged views in slots 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_cover, 13);
        sViewsWithIds.put(R.id.rl_tbPrice, 14);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ViewGoodBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, covering slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewGoodBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields: only the item, which setItem registers in slot
        // 0.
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
        // Clears the tags the bound views were located by, before the root is tagged with this
        // binding.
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
        mCallback5 = new com.renvozo.android.kks.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings fills every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so pending bits are replaced; nothing is lost because
                // 0x800 is part of every mask checked in executeBindings.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set counts as pending, including the listener bit 0x2, even though 0x2
            // alone changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id leaves both fields untouched and reports false.
        boolean variableSet = true;
        // 24: item, 4: listener
        if (24 == variableId) {
            setItem((com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo) variable);
        }
        else if (4 == variableId) {
            setListener((com.renvozo.android.kks.viewmodel.listener.OpenGoodsDetailListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo Item) {
        // Registers the new item in observed slot 0 before storing it, so its property-change
        // events reach onFieldChange; passing null stops observing the previous item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every item mask, so a new item, or null, rewrites all texts, the image
            // and the visibilities on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.renvozo.android.kks.viewmodel.listener.OpenGoodsDetailListener Listener) {
        // The listener is not observed and no view depends on it; clicks read mListener when they
        // happen, so bit 0x2 only schedules a pass that updates nothing.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the item registered in setItem, is the only observed field; any other slot
        // yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Maps an item property id to its own dirty bit and returns true so a rebind follows; an
     * unlisted id returns false and changes nothing. Example: a sales change (id 10) sets only
     * 0x400, which later matches just the 0xc01 mask and rewrites only tvSalesVolume.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them under the lock, so a change that arrives
            // during this pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value defaults to null or false, so a null item blanks all texts and the image and
        // gets the noneTicket-false layout.
        java.lang.String itemSubPrice = null;
        java.lang.String itemCommision = null;
        java.lang.String itemPlatformCoin = null;
        int itemNoneTicketViewInvisibleViewVisible = 0;
        float itemNoneTicketStatusbarViewHeightDp4 = 0f;
        int itemNoneTicketViewVisibleViewGone = 0;
        int itemNoneTicketViewGoneViewVisible = 0;
        java.lang.String itemSales = null;
        java.lang.String itemTicketVal = null;
        boolean itemNoneTicket = false;
        java.lang.String itemMainTitle = null;
        java.lang.String itemImgUrl = null;
        java.lang.String itemPrice = null;

        com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo item = mItem;
        com.renvozo.android.kks.viewmodel.listener.OpenGoodsDetailListener listener = mListener;

        // 0xffd is every request bit except the listener bit 0x2, so a listener-only change skips
        // all reads.
        if ((dirtyFlags & 0xffdL) != 0) {

                // Each mask below is the property's own bit plus 0x1 (new item) and 0x800 (full
                // refresh); for commision that is 0x8 | 0x1 | 0x800 = 0x809.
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
                // The seven visibilities and the bottom margin all derive from noneTicket, so all
                // of them are computed together when its bit, the item bit or the full-refresh bit
                // is set.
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

                        // read item.noneTicket ? View.GONE : View.VISIBLE
                        itemNoneTicketViewGoneViewVisible = ((itemNoneTicket) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read item.noneTicket ? @dimen/statusbar_view_height : @dimen/dp_4
                        itemNoneTicketStatusbarViewHeightDp4 = ((itemNoneTicket) ? (rlOriginalCost.getResources().getDimension(R.dimen.statusbar_view_height)) : (rlOriginalCost.getResources().getDimension(R.dimen.dp_4)));
                        // read item.noneTicket ? View.INVISIBLE : View.VISIBLE
                        itemNoneTicketViewInvisibleViewVisible = ((itemNoneTicket) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                        // read item.noneTicket ? View.VISIBLE : View.GONE
                        itemNoneTicketViewVisibleViewGone = ((itemNoneTicket) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // The callback object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x800L) != 0) {

            this.cardView.setOnClickListener(mCallback5);
        }
        // The image address goes through the app's image binding adapter; a null item passes null.
        if ((dirtyFlags & 0x805L) != 0) {

            com.renvozo.android.kks.bindingadapter.image.ViewBindingAdapter.setImageUri(this.mboundView1, itemImgUrl);
        }
        // With noneTicket true, tvTbPrice and tvTbcoin are removed, tvCoin, tvCoupon and tvPrice
        // turn invisible but keep their space, tvCoin1 and tvPrice1 appear, and the margin uses
        // statusbar_view_height. With false, the margin uses dp_4, tvCoin1 and tvPrice1 are
        // removed and the other five are visible.
        if ((dirtyFlags & 0x821L) != 0) {

            // The margin value is a pixel float read from rlOriginalCost's resources.
            com.renvozo.android.kks.bindingadapter.image.ViewBindingAdapter.setBottomMargin(this.rlOriginalCost, itemNoneTicketStatusbarViewHeightDp4);
            this.tvCoin.setVisibility(itemNoneTicketViewInvisibleViewVisible);
            this.tvCoin1.setVisibility(itemNoneTicketViewVisibleViewGone);
            this.tvCoupon.setVisibility(itemNoneTicketViewInvisibleViewVisible);
            this.tvPrice.setVisibility(itemNoneTicketViewInvisibleViewVisible);
            this.tvPrice1.setVisibility(itemNoneTicketViewVisibleViewGone);
            this.tvTbPrice.setVisibility(itemNoneTicketViewGoneViewVisible);
            this.tvTbcoin.setVisibility(itemNoneTicketViewGoneViewVisible);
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
        // subPrice feeds both price views; noneTicket decides which of the two is visible.
        if ((dirtyFlags & 0x841L) != 0) {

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
        // item
        com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // item
        com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo itemJavaLangObjectNull = null;
        // listener
        com.renvozo.android.kks.viewmodel.listener.OpenGoodsDetailListener listener = mListener;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            itemJavaLangObjectNull = item;
            listener.goodsClick(itemJavaLangObjectNull);
        }
    }
}
