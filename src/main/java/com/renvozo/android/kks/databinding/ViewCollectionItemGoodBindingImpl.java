/*
 * Keeps a goods card in step with a CategoryGoodsInfo item. The item is observed through local
 * field 0, and each of its property ids sets its own bit in mDirtyFlags. executeBindings reads
 * only the properties whose bit, the item bit 0x1 or the invalidate-all bit 0x800 is set. It
 * writes them into the card's image, texts and visibilities. Taps on the card reach
 * _internalCallbackOnClick through mCallback21, which reads the listener and item current at that
 * moment. Setters, change events and invalidateAll share mDirtyFlags under the instance lock, so
 * several changes between passes merge into one update.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalderio.android.kklibrary.view.LineTextView;
import com.renvozo.android.kks.R;
import com.renvozo.android.kks.bindingadapter.image.ViewBindingAdapter;
import com.renvozo.android.kks.generated.callback.OnClickListener;
import com.renvozo.android.kks.viewmodel.category.CategoryGoodsInfo;
import com.renvozo.android.kks.viewmodel.listener.OpenGoodsDetailListener;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class ViewCollectionItemGoodBindingImpl extends ViewCollectionItemGoodBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These two views have ids but no bound values, so they take slots 9 and 10 after the
        // bound slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_original_cost, 9);
        sViewsWithIds.put(R.id.tv_coin, 10);
    }
    // views
    @NonNull
    private final SimpleDraweeView mboundView1;
    /**
     * Slots 1 and 7 have no layout id and stay private: slot 1 shows the item image, slot 7 the
     * item.commision text.
     */
    @NonNull
    private final TextView mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback21;

    public ViewCollectionItemGoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 8 for bound views, 9 and 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewCollectionItemGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the item, is the only observable registered; slot order differs from
        // field order, e.g. tvGoodsTitle is slot 2 and tvCoupon slot 8.
        super(bindingComponent, root, 1
            , (PercentLinearLayout) bindings[0]
            , (PercentRelativeLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (LineTextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.cardView.setTag(null);
        this.mboundView1 = (SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCoupon.setTag(null);
        this.tvGoodsTitle.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSalesVolume.setTag(null);
        this.tvTbPrice.setTag(null);
        this.tvTbcoin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x800, which every mask in executeBindings
        // contains, so the first pass writes every view and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 24: item, 4: listener
        if (24 == variableId) {
            setItem((CategoryGoodsInfo) variable);
        }
        else if (4 == variableId) {
            setListener((OpenGoodsDetailListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CategoryGoodsInfo Item) {
        // Registering before storing moves the property watch from the old item to the new one, so
        // its changes arrive in onChangeItem; a null item just drops the watch.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in every read mask, so a new item refreshes every item-derived view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable OpenGoodsDetailListener Listener) {
        // The listener is not observed; 0x2 is outside mask 0xffd and every other mask, so a new
        // listener writes no view and only takes effect at the next click.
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
                return onChangeItem((CategoryGoodsInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CategoryGoodsInfo Item, int fieldId) {
        // fieldId 0 means any property may have changed, so it sets the same bit as replacing the
        // item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            // fieldId 31 maps to 0x4, item.imgUrl; only mask 0x805 tests it, so just the slot 1
            // image reloads.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 13) {
            // fieldId 13 maps to 0x80, item.price; only mask 0x881 tests it, so a price change
            // rewrites just tvTbPrice.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Any other property id is ignored and reports no change, so no pass is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear under the lock, so changes made while the pass runs set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null item yields: every text is set to null and noneTicket
        // stays false.
        String itemCommision = null;
        int tvCouponVISIBLETvTbPriceVISIBLETvTbcoinVISIBLE = 0;
        String itemSubPrice = null;
        CategoryGoodsInfo item = mItem;
        String itemPlatformCoin = null;
        OpenGoodsDetailListener listener = mListener;
        String itemImgUrl = null;
        String itemSales = null;
        String itemPrice = null;
        String itemTicketVal = null;
        SpannableString itemPlatformString = null;
        boolean itemNoneTicket = false;

        // 0xffd holds every bit from 0x1 to 0x800 except 0x2, the listener, which no view uses.
        if ((dirtyFlags & 0xffdL) != 0) {


            // Example: 0xa01 = 0x800 invalidate-all | 0x200 item.commision | 0x1 item, so
            // commission is read when any of these is dirty.
            if ((dirtyFlags & 0xa01L) != 0) {
                    if (item != null) {
                        // read item.commision
                        itemCommision = item.getCommision();
                    }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                    if (item != null) {
                        // read item.platformCoin
                        itemPlatformCoin = item.getPlatformCoin();
                    }
            }
            if ((dirtyFlags & 0x811L) != 0) {
                    if (item != null) {
                        // read item.subPrice
                        itemSubPrice = item.getSubPrice();
                    }
            }
            if ((dirtyFlags & 0x881L) != 0) {
                    if (item != null) {
                        // read item.price
                        itemPrice = item.getPrice();
                    }
            }
            if ((dirtyFlags & 0xc01L) != 0) {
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
            if ((dirtyFlags & 0x901L) != 0) {
                    if (item != null) {
                        // read item.sales
                        itemSales = item.getSales();
                    }
            }
            // noneTicket true makes tvCoupon, tvTbPrice and tvTbcoin INVISIBLE, keeping their
            // space; false or a null item leaves them VISIBLE.
            if ((dirtyFlags & 0x841L) != 0) {
                    if (item != null) {
                        // read item.noneTicket
                        itemNoneTicket = item.isNoneTicket();
                    }
                if((dirtyFlags & 0x841L) != 0) {
                    if(itemNoneTicket) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read item.noneTicket ? View.INVISIBLE : View.VISIBLE
                tvCouponVISIBLETvTbPriceVISIBLETvTbcoinVISIBLE = ((itemNoneTicket) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x809L) != 0) {
                    if (item != null) {
                        // read item.platformString
                        itemPlatformString = item.getPlatformString();
                    }
            }
        }
        // mCallback21 never changes, so it is attached only on invalidate-all rather than on every
        // item change.
        if ((dirtyFlags & 0x800L) != 0) {

            this.cardView.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            // The image goes through the project's ViewBindingAdapter.setImageUri with the URL
            // string, null included.
            ViewBindingAdapter.setImageUri(this.mboundView1, itemImgUrl);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, itemCommision);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.tvCoupon, itemTicketVal);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            this.tvCoupon.setVisibility(tvCouponVISIBLETvTbPriceVISIBLETvTbcoinVISIBLE);
            this.tvTbPrice.setVisibility(tvCouponVISIBLETvTbPriceVISIBLETvTbcoinVISIBLE);
            this.tvTbcoin.setVisibility(tvCouponVISIBLETvTbPriceVISIBLETvTbcoinVISIBLE);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            // The title takes a SpannableString, so it uses TextView.setText directly instead of
            // the string adapter.
            this.tvGoodsTitle.setText(itemPlatformString);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            TextViewBindingAdapter.setText(this.tvPrice, itemSubPrice);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            TextViewBindingAdapter.setText(this.tvSalesVolume, itemSales);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            TextViewBindingAdapter.setText(this.tvTbPrice, itemPrice);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            TextViewBindingAdapter.setText(this.tvTbcoin, itemPlatformCoin);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        OpenGoodsDetailListener listener = mListener;
        // listener.goodsClick(item)
        boolean listenerGoodsClickAndroidViewViewNull = false;
        // item
        CategoryGoodsInfo item = mItem;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // listener.goodsClick(item)
        listenerGoodsClickAndroidViewViewNull = listenerJavaLangObjectNull;
        // sourceId is not checked since mCallback21 is the only callback; a null listener makes
        // the tap do nothing, while a null item is still passed to goodsClick.
        if (listenerGoodsClickAndroidViewViewNull) {


            listener.goodsClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: listener
        0x4L: item.imgUrl
        0x8L: item.platformString
        0x10L: item.subPrice
        0x20L: item.platformCoin
        0x40L: item.noneTicket
        0x80L: item.price
        0x100L: item.sales
        0x200L: item.commision
        0x400L: item.ticketVal
        0x800L: invalidate all
        0x1000L: item.noneTicket is false
        0x2000L: item.noneTicket is true
    */
}
