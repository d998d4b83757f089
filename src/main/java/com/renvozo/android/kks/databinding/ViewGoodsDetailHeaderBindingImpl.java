/*
 * Keeps the goods-detail header views in step with a GoodsDetailViewModel and sends a click and a
 * long click back to that model. Each of the model's thirteen observables has a local field id
 * from 0 to 12 and a dirty bit equal to 1 shifted by that id. A change callback sets the matching
 * bit, setViewModel sets 0x2000, and invalidateAll sets 0x4000. executeBindings takes and clears
 * the dirty mask under a lock, re-reads and re-registers only the observables whose bit or the
 * model bit is set, and then pushes values into the views guarded by the same masks. The
 * constructor must map the views, clear their tags and create both listeners before invalidateAll
 * queues the first full bind.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.bindingadapter.image.ViewBindingAdapter;
import com.renvozo.android.kks.generated.callback.OnClickListener;
import com.renvozo.android.kks.generated.callback.OnLongClickListener;
import com.renvozo.android.kks.viewmodel.goods.GoodsDetailViewModel;
import com.renvozo.android.kks.viewmodel.goods.ImageItemViewModel;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Implements both Listener interfaces so that the OnClickListener and OnLongClickListener wrappers
 * call back into _internalCallbackOnClick and _internalCallbackOnLongClick.
 */
public class ViewGoodsDetailHeaderBindingImpl extends ViewGoodsDetailHeaderBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no bound expression to their slots, 14 to 19, in the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Click wrapper with source id 2, attached to mboundView8 during the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Long-click wrapper with source id 1, attached to tvGoodsTitle during the first full bind.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback7;
    /**
     * The mboundView fields hold bound views that have no public field, and each is named after
     * its slot in the bindings array.
     */
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    private final PercentLinearLayout mboundView13;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final PercentRelativeLayout mboundView9;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4000.
     * Every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 0 to 13 are the bound views that mapBindings finds through their layout tags, and
        // the slots listed here fill the rest.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ipiBanner, 14);
        sViewsWithIds.put(R.id.rl_price, 15);
        sViewsWithIds.put(R.id.rlPrice, 16);
        sViewsWithIds.put(R.id.tv_coin, 17);
        sViewsWithIds.put(R.id.ivShare, 18);
        sViewsWithIds.put(R.id.tv_rules, 19);
    }

    public ViewGoodsDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of 20 slots: the 14 tagged
        // bound views and the 6 id-only views in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ViewGoodsDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observed local fields, which matches cases 0 to 12 in onFieldChange.
        // Each slot is cast to the type the base constructor expects; for example, slot 1 becomes
        // vpBanner and slot 14 becomes ipiBanner.
        super(bindingComponent, root, 13
                , (com.jalderio.android.kklibrary.view.pageindicator.IconPageIndicator) bindings[14]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[12]
                , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[15]
                , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[16]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (com.jalderio.android.kklibrary.view.LineTextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (com.jalderio.android.kklibrary.view.autoscrollviewpager.AutoScrollViewPager) bindings[1]
        );
        // The layout tags that let mapBindings locate these views are cleared once the views have
        // been captured.
        this.ivShopType.setTag(null);
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.sdvShop.setTag(null);
        this.tvGoodsTitle.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSalesVolume.setTag(null);
        this.tvShopName.setTag(null);
        this.tvTbPrice.setTag(null);
        this.tvTbcoin.setTag(null);
        this.vpBanner.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 2);
        mCallback7 = new OnLongClickListener(this, 1);
        // Marks everything stale and requests a rebind, so the first executeBindings fills every
        // view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4000 already appears in every mask
            // executeBindings tests (0x6001 through 0x7000, 0x7fff and 0x4000 itself), so a single
            // bit forces a full pass.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings stay pending while any dirty bit remains, and only executeBindings resets
            // the flags to zero. The layout has no included child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 35 is the same variable id that setViewModel passes to notifyPropertyChanged. Any other
        // id leaves everything unchanged and returns false.
        if (35 == variableId) {
            setViewModel((com.renvozo.android.kks.viewmodel.goods.GoodsDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoodsDetailViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2000 is part of every field's mask, so swapping the model re-reads all thirteen
            // observables and moves each listener registration onto the new model's fields.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ViewDataBinding calls this when an observable registered through
        // updateRegistration(localFieldId, ...) changes. Returning true asks for a rebind, and an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSoldOut((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShop((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNoneTicket((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSales((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShopName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSubPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelViewPagerItems((android.databinding.ObservableList<com.renvozo.android.kks.viewmodel.goods.ImageItemViewModel>) object, fieldId);
            case 8 :
                return onChangeViewModelTicketVal((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPlatformCoin((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelShopType((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 11 :
                return onChangeViewModelShopimgUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelSpannableString((android.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-value id that ObservableField sends on set, and other ids are
     * ignored. The bit set is 1 shifted by the local field id, so soldOut with id 0 sets 0x1 and
     * spannableString with id 12 sets 0x1000.
     */
    private boolean onChangeViewModelSoldOut(android.databinding.ObservableField<java.lang.Boolean> ViewModelSoldOut, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShop(android.databinding.ObservableField<java.lang.Boolean> ViewModelShop, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNoneTicket(android.databinding.ObservableField<java.lang.Boolean> ViewModelNoneTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSales(android.databinding.ObservableField<java.lang.String> ViewModelSales, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShopName(android.databinding.ObservableField<java.lang.String> ViewModelShopName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubPrice(android.databinding.ObservableField<java.lang.String> ViewModelSubPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrice(android.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Any change to the list reaches this method with fieldId 0, sets 0x80 and leads to the pager
     * adapter being reapplied.
     */
    private boolean onChangeViewModelViewPagerItems(android.databinding.ObservableList<com.renvozo.android.kks.viewmodel.goods.ImageItemViewModel> ViewModelViewPagerItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTicketVal(android.databinding.ObservableField<java.lang.String> ViewModelTicketVal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPlatformCoin(android.databinding.ObservableField<java.lang.String> ViewModelPlatformCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShopType(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelShopType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShopimgUrl(android.databinding.ObservableField<java.lang.String> ViewModelShopimgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpannableString(android.databinding.ObservableField<android.text.SpannableString> ViewModelSpannableString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local. With no model every observable stays null, every
        // boolean becomes false and every text becomes null.
        GoodsDetailViewModel ViewModel = mViewModel;
        // These visibility defaults are used only when their read block is skipped, and in that
        // case the matching view is not updated.
        int ViewModelSoldOutViewGONEViewVISIBLE = 0;
        int ViewModelShopVISIBLEViewGONE = 0;
        int ViewModelNoneTicketViewINVISIBLEViewVISIBLE = 0;
        ObservableField<Boolean> ViewModelSoldOut = null;
        ObservableField<Boolean> ViewModelShop = null;
        ObservableField<Boolean> ViewModelNoneTicket = null;
        ObservableField<String> ViewModelSales = null;
        ObservableField<String> ViewModelShopName = null;
        ObservableField<String> ViewModelSubPrice = null;
        ObservableField<String> ViewModelPrice = null;
        ObservableField<String> ViewModelTicketVal = null;
        ObservableField<String> ViewModelPlatformCoin = null;
        ObservableField<Drawable> ViewModelShopType = null;
        ObservableField<String> ViewModelShopimgUrl = null;
        ObservableField<SpannableString> ViewModelSpannableString = null;
        ObservableList<ImageItemViewModel> ViewModelViewPagerItems = null;
        ItemBinding ViewModelViewPagerItem = null;
        String ViewModelSalesGetValue = null;
        String ViewModelShopNameGetValue = null;
        String ViewModelSubPriceGetValue = null;
        String ViewModelPriceGetValue = null;
        String ViewModelTicketValGetValue = null;
        String ViewModelPlatformCoinGetValue = null;
        Drawable ViewModelShopTypeGetValue = null;
        String ViewModelShopimgUrlGetValue = null;
        SpannableString ViewModelSpannableStringGetValue = null;

        // 0x7fff covers bits 0x1 through 0x4000, which are all thirteen field bits plus the model
        // and invalidate bits.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Each read block's mask is the field's own bit plus 0x2000 and 0x4000; for example,
            // soldOut uses 0x1 | 0x6000 = 0x6001.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.soldOut
                        ViewModelSoldOut = ViewModel.soldOut;
                    }
                    // Moves slot 0's listener onto the current observable, or drops it when that
                    // observable is null, so later changes reach onChangeViewModelSoldOut.
                    updateRegistration(0, ViewModelSoldOut);

                    // read ViewModel.soldOut.get()
                    boolean ViewModelSoldOutGet = ViewDataBinding.safeUnbox(ViewModelSoldOut != null ? ViewModelSoldOut.get() : null);
                // The branch bits lie above 0x7fff and are written only to the local copy, never
                // to mDirtyFlags.
                if((dirtyFlags & 0x6001L) != 0) {
                    if(ViewModelSoldOutGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read ViewModel.soldOut.get() ? View.GONE : View.VISIBLE
                    ViewModelSoldOutViewGONEViewVISIBLE = (ViewModelSoldOutGet) ? (View.GONE) : (View.VISIBLE);
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.shop
                        ViewModelShop = ViewModel.shop;
                    }
                    updateRegistration(1, ViewModelShop);

                    // read ViewModel.shop.get()
                    boolean ViewModelShopGet = ViewDataBinding.safeUnbox(ViewModelShop != null ? ViewModelShop.get() : null);
                if((dirtyFlags & 0x6002L) != 0) {
                    if(ViewModelShopGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read ViewModel.shop.get() ? View.VISIBLE : View.GONE
                    ViewModelShopVISIBLEViewGONE = (ViewModelShopGet) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.noneTicket
                        ViewModelNoneTicket = ViewModel.noneTicket;
                    }
                    updateRegistration(2, ViewModelNoneTicket);

                    // read ViewModel.noneTicket.get()
                    boolean ViewModelNoneTicketGet = ViewDataBinding.safeUnbox(ViewModelNoneTicket != null ? ViewModelNoneTicket.get() : null);
                if((dirtyFlags & 0x6004L) != 0) {
                    if(ViewModelNoneTicketGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read ViewModel.noneTicket.get() ? View.INVISIBLE : View.VISIBLE
                    ViewModelNoneTicketViewINVISIBLEViewVISIBLE = (ViewModelNoneTicketGet) ? (View.INVISIBLE) : (View.VISIBLE);
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.sales
                        ViewModelSales = ViewModel.sales;
                    }
                    updateRegistration(3, ViewModelSales);

                    // A null model or a null field leaves the text null, which clears
                    // tvSalesVolume. The other text blocks behave the same way.
                    if (ViewModelSales != null) {
                        // read ViewModel.sales.get()
                        ViewModelSalesGetValue = ViewModelSales.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.shopName
                        ViewModelShopName = ViewModel.shopName;
                    }
                    updateRegistration(4, ViewModelShopName);

                    if (ViewModelShopName != null) {
                        // read ViewModel.shopName.get()
                        ViewModelShopNameGetValue = ViewModelShopName.get();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.subPrice
                        ViewModelSubPrice = ViewModel.subPrice;
                    }
                    updateRegistration(5, ViewModelSubPrice);

                    if (ViewModelSubPrice != null) {
                        // read ViewModel.subPrice.get()
                        ViewModelSubPriceGetValue = ViewModelSubPrice.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.price
                        ViewModelPrice = ViewModel.price;
                    }
                    updateRegistration(6, ViewModelPrice);

                    if (ViewModelPrice != null) {
                        // read ViewModel.price.get()
                        ViewModelPriceGetValue = ViewModelPrice.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    // viewPagerItem is read as a plain field and is not observed. Only the list is
                    // registered, so replacing the item binding alone shows up only after
                    // setViewModel or a list change.
                    if (ViewModel != null) {
                        // read ViewModel.viewPagerItems
                        ViewModelViewPagerItems = ViewModel.viewPagerItems;
                        // read ViewModel.viewPagerItem
                        ViewModelViewPagerItem = ViewModel.viewPagerItem;
                    }
                    updateRegistration(7, ViewModelViewPagerItems);
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.ticketVal
                        ViewModelTicketVal = ViewModel.ticketVal;
                    }
                    updateRegistration(8, ViewModelTicketVal);

                    if (ViewModelTicketVal != null) {
                        // read ViewModel.ticketVal.get()
                        ViewModelTicketValGetValue = ViewModelTicketVal.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.platformCoin
                        ViewModelPlatformCoin = ViewModel.platformCoin;
                    }
                    updateRegistration(9, ViewModelPlatformCoin);

                    if (ViewModelPlatformCoin != null) {
                        // read ViewModel.platformCoin.get()
                        ViewModelPlatformCoinGetValue = ViewModelPlatformCoin.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.shopType
                        ViewModelShopType = ViewModel.shopType;
                    }
                    updateRegistration(10, ViewModelShopType);

                    if (ViewModelShopType != null) {
                        // read ViewModel.shopType.get()
                        ViewModelShopTypeGetValue = ViewModelShopType.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.shopimgUrl
                        ViewModelShopimgUrl = ViewModel.shopimgUrl;
                    }
                    updateRegistration(11, ViewModelShopimgUrl);

                    if (ViewModelShopimgUrl != null) {
                        // read ViewModel.shopimgUrl.get()
                        ViewModelShopimgUrlGetValue = ViewModelShopimgUrl.get();
                    }
            }
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.spannableString
                        ViewModelSpannableString = ViewModel.spannableString;
                    }
                    updateRegistration(12, ViewModelSpannableString);

                    if (ViewModelSpannableString != null) {
                        // read ViewModel.spannableString.get()
                        ViewModelSpannableStringGetValue = ViewModelSpannableString.get();
                    }
            }
        }
        // Second phase: each view is updated under the same mask that guarded its read, so only
        // views whose data changed are touched.
        if ((dirtyFlags & 0x6400L) != 0) {
            ViewBindingAdapter.setImageDrawable(this.ivShopType, ViewModelShopTypeGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // mboundView13 follows soldOut: GONE when true, VISIBLE otherwise.
            this.mboundView13.setVisibility(ViewModelSoldOutViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, ViewModelTicketValGetValue);
        }
        // A single noneTicket flag drives the visibility of mboundView6, tvTbPrice and tvTbcoin
        // together.
        if ((dirtyFlags & 0x6004L) != 0) {
            this.mboundView6.setVisibility(ViewModelNoneTicketViewINVISIBLEViewVISIBLE);
            this.tvTbPrice.setVisibility(ViewModelNoneTicketViewINVISIBLEViewVISIBLE);
            this.tvTbcoin.setVisibility(ViewModelNoneTicketViewINVISIBLEViewVISIBLE);
        }
        // Listeners are attached only on the invalidateAll bit, not on a model change, because the
        // callbacks read mViewModel when they fire.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.mboundView8.setOnClickListener(mCallback8);
            this.tvGoodsTitle.setOnLongClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            this.mboundView9.setVisibility(ViewModelShopVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            ViewBindingAdapter.setImageUri(this.sdvShop, ViewModelShopimgUrlGetValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // The title takes the SpannableString, so any spans set by the model are kept.
            TextViewBindingAdapter.setText(this.tvGoodsTitle, ViewModelSpannableStringGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // subPrice goes to tvPrice, while price goes to tvTbPrice below.
            TextViewBindingAdapter.setText(this.tvPrice, ViewModelSubPriceGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.tvSalesVolume, ViewModelSalesGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.tvShopName, ViewModelShopNameGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            TextViewBindingAdapter.setText(this.tvTbPrice, ViewModelPriceGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.tvTbcoin, ViewModelPlatformCoinGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // The pager gets the current item binding and image list whenever either the list or
            // the model changes. Both are null when there is no model.
            BindingCollectionAdapters.setAdapter(this.vpBanner, ViewModelViewPagerItem, ViewModelViewPagerItems, (BindingViewPagerAdapter) null, (BindingViewPagerAdapter.PageTitles) null, false);
        }
    }

    /**
     * sourceId is ignored because only mCallback8 calls here. When the model is null at click time
     * nothing happens, and any result of getShareCode is discarded.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.renvozo.android.kks.viewmodel.goods.GoodsDetailViewModel ViewModel = mViewModel;
        // localize variables for thread safety
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;

        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {

            ViewModel.getShareCode();
        }
    }

    /**
     * Returns copyTitle's result as the consumed flag. With no model it returns false, so the long
     * press is not consumed and the default handling runs.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {

        boolean result = false;
        com.renvozo.android.kks.viewmodel.goods.GoodsDetailViewModel ViewModel = mViewModel;
        // localize variables for thread safety
        // ViewModel.copyTitle() : ViewModel != null
        boolean ViewModelCopyTitleJavaLangObjectNull = false;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel.copyTitle()
        boolean ViewModelCopyTitle = false;

        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        // Both null checks come from the same single model read, so the model cannot change
        // between the check and the call.
        ViewModelCopyTitleJavaLangObjectNull = ViewModelJavaLangObjectNull;
        if (ViewModelCopyTitleJavaLangObjectNull) {

            ViewModelCopyTitle = ViewModel.copyTitle();
        }
        result = ViewModelCopyTitle;
        return result;
    }
}
