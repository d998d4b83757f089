/*
 * Keeps the views of a goods share dialog in step with a GoodsDetailViewModel. Each of the view
 * model's eight ObservableFields owns one bit of mDirtyFlags (bits 0–7), replacing the view model
 * sets bit 8, and a full rebind sets bit 9. Change callbacks and setters only set bits and request
 * a rebind. executeBindings later takes and clears the bits under the lock, re-reads and
 * re-registers each field whose own bit, or bit 8 or 9, is set, and then pushes only those values
 * to their views. A click on the share row calls back into the view model through a single click
 * callback.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvozo.android.kks.BR;
import com.renvozo.android.kks.R;

/**
 * Implements the callback listener interface so that the one wrapped click callback, mCallback18,
 * routes back into _internalCallbackOnClick.
 */
public class DialogGoodsDetailShareBindingImpl extends DialogGoodsDetailShareBinding implements com.renvozo.android.kks.generated.callback.OnClickListener.Listener {

    /**
     * Click listener for the row at bindings index 8, built once in the constructor with source id
     * 1. It never changes, so executeBindings attaches it only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9–15 of the bindings array for views that have an id but no binding
     * expression. Slots 0–8 are found through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 9);
        sViewsWithIds.put(R.id.rlPrice, 10);
        sViewsWithIds.put(R.id.tvCoin, 11);
        sViewsWithIds.put(R.id.rlTbPrice, 12);
        sViewsWithIds.put(R.id.rl_share_wechat, 13);
        sViewsWithIds.put(R.id.rl_share_friends, 14);
        sViewsWithIds.put(R.id.icClose, 15);
    }
    // views
    @NonNull
    private final com.zhy.android.percent.support.PercentFrameLayout mboundView0;
    /**
     * Image loaded from viewModel.imgUrl through the project's setImageUri adapter.
     */
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows viewModel.ticketVal and is hidden with GONE while noneTicket is true.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the drawable held in viewModel.qrCode.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Receives mCallback18, so tapping it calls copyTkl on the current view model.
     */
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView8;

    /**
     * mapBindings walks the view tree under root and fills an array of 16 views, indexes 0–15,
     * which the private constructor then casts into fields.
     */
    public DialogGoodsDetailShareBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogGoodsDetailShareBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 8 gives one listener slot per observed ObservableField, ids
        // 0–7. These are the same ids that updateRegistration and onFieldChange use. The views
        // passed here are the ones the superclass keeps as fields (indexes 4–6 and 9–15).
        super(bindingComponent, root, 8
            , (android.support.v7.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[10]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[14]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.jalderio.android.kklibrary.view.LineTextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (com.zhy.android.percent.support.PercentFrameLayout) bindings[0];
        // The tag only served to locate the view during mapBindings, so it is cleared once the
        // view is cast and stored. The same step is repeated for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tTbPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTbcoin.setTag(null);
        // Tags the root so this binding can later be looked up from the root view.
        setRootTag(root);
        // listeners
        mCallback18 = new com.renvozo.android.kks.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with just the full-rebind bit 0x200. Every mask in
        // executeBindings includes that bit, so the first pass fills all views and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here. 0x200 alone already selects
                // every branch in executeBindings, so any pending field bits would add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a field, view-model or full-rebind bit, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 35 is accepted, and it is routed to setViewModel. Any other id leaves
        // this binding untouched and returns false, so the caller can tell the variable was not
        // handled.
        boolean variableSet = true;
        if (35 == variableId) {
            // The cast throws ClassCastException for any non-null object that is not a
            // GoodsDetailViewModel. A null value passes through.
            setViewModel((com.renvozo.android.kks.viewmodel.goods.GoodsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvozo.android.kks.viewmodel.goods.GoodsDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 (0x100) is in every field mask, so the next pass re-reads all eight fields
            // from the new view model and moves each listener registration onto them. With a null
            // ViewModel every field reads as null: texts become null and noneTicket counts as
            // false, so the price views stay VISIBLE.
            mDirtyFlags |= 0x100L;
        }
        // Uses the same id 35 as setVariable, so observers of this binding's view model property
        // are told it changed.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration: 0 for
        // noneTicket through 7 for spannableString. It picks both the cast and the dirty bit,
        // which is 1 << id. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoneTicket((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSubPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTicketVal((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPlatformCoin((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelImgUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelQrCode((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeViewModelSpannableString((android.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoneTicket(android.databinding.ObservableField<java.lang.Boolean> ViewModelNoneTicket, int fieldId) {
        // Only whole-object notifications count, which is how an ObservableField reports set().
        // Any other fieldId returns false and leaves the flags alone. Each handler below follows
        // the same rule with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 (0x1). On the next pass this updates the three views whose visibility
                    // depends on noneTicket.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubPrice(android.databinding.ObservableField<java.lang.String> ViewModelSubPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(android.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketVal(android.databinding.ObservableField<java.lang.String> ViewModelTicketVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlatformCoin(android.databinding.ObservableField<java.lang.String> ViewModelPlatformCoin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(android.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrCode(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelQrCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpannableString(android.databinding.ObservableField<android.text.SpannableString> ViewModelSpannableString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the same lock the setters use. A change that arrives
        // while views are being updated sets a fresh bit and triggers another pass, instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPrice = null;
        android.databinding.ObservableField<java.lang.String> viewModelSubPrice = null;
        android.databinding.ObservableField<java.lang.String> viewModelImgUrl = null;
        int viewModelNoneTicketViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelPlatformCoin = null;
        int viewModelNoneTicketViewINVISIBLEViewVISIBLE = 0;
        boolean viewModelNoneTicketGetValue = false;
        java.lang.String viewModelTicketValGetValue = null;
        android.text.SpannableString viewModelSpannableStringGetValue = null;
        android.databinding.ObservableField<java.lang.String> viewModelTicketVal = null;
        android.graphics.drawable.Drawable viewModelQrCodeGetValue = null;
        android.databinding.ObservableField<android.text.SpannableString> viewModelSpannableString = null;
        java.lang.String viewModelPlatformCoinGetValue = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelQrCode = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelNoneTicket = null;
        java.lang.String viewModelSubPriceGetValue = null;
        android.databinding.ObservableField<java.lang.String> viewModelPrice1 = null;
        java.lang.String viewModelImgUrlGetValue = null;

        com.renvozo.android.kks.viewmodel.goods.GoodsDetailViewModel viewModel = mViewModel;

        // 0x3ff covers bits 0–9. When none of them is set, no field is read and every apply block
        // below is skipped as well.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is one field bit plus 0x300 (bits 8 and 9). Example: if only price
            // changed, the flags are 0x4. Then 0x4 & 0x304 is nonzero while every other mask gives
            // 0, so only tTbPrice gets new text.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noneTicket
                        viewModelNoneTicket = viewModel.noneTicket;
                    }
                    // Registering again on every read keeps the listener on whichever
                    // ObservableField the current view model holds. A replaced view model
                    // therefore stops driving this binding, and a null field just drops the old
                    // listener.
                    updateRegistration(0, viewModelNoneTicket);


                    if (viewModelNoneTicket != null) {
                        // read viewModel.noneTicket.get()
                        viewModelNoneTicketGetValue = ViewDataBinding.safeUnbox(viewModelNoneTicket.get());
                    }
                // Records the chosen branch in the local copy only: 0x800 and 0x2000 for true,
                // 0x400 and 0x1000 for false. These bits are not read again in this method.
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelNoneTicketGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.noneTicket.get() ? View.GONE : View.VISIBLE
                    viewModelNoneTicketViewGONEViewVISIBLE = ((viewModelNoneTicketGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.noneTicket.get() ? View.INVISIBLE : View.VISIBLE
                    viewModelNoneTicketViewINVISIBLEViewVISIBLE = ((viewModelNoneTicketGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subPrice
                        viewModelSubPrice = viewModel.subPrice;
                    }
                    updateRegistration(1, viewModelSubPrice);


                    if (viewModelSubPrice != null) {
                        // read viewModel.subPrice.get()
                        viewModelSubPriceGetValue = viewModelSubPrice.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice1 = viewModel.price;
                    }
                    // viewModelPrice1 holds the ObservableField itself, while viewModelPrice holds
                    // the String that tTbPrice will show.
                    updateRegistration(2, viewModelPrice1);


                    if (viewModelPrice1 != null) {
                        // read viewModel.price.get()
                        viewModelPrice = viewModelPrice1.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ticketVal
                        viewModelTicketVal = viewModel.ticketVal;
                    }
                    updateRegistration(3, viewModelTicketVal);


                    if (viewModelTicketVal != null) {
                        // read viewModel.ticketVal.get()
                        viewModelTicketValGetValue = viewModelTicketVal.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.platformCoin
                        viewModelPlatformCoin = viewModel.platformCoin;
                    }
                    updateRegistration(4, viewModelPlatformCoin);


                    if (viewModelPlatformCoin != null) {
                        // read viewModel.platformCoin.get()
                        viewModelPlatformCoinGetValue = viewModelPlatformCoin.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgUrl
                        viewModelImgUrl = viewModel.imgUrl;
                    }
                    updateRegistration(5, viewModelImgUrl);


                    if (viewModelImgUrl != null) {
                        // read viewModel.imgUrl.get()
                        viewModelImgUrlGetValue = viewModelImgUrl.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qrCode
                        viewModelQrCode = viewModel.qrCode;
                    }
                    updateRegistration(6, viewModelQrCode);


                    if (viewModelQrCode != null) {
                        // read viewModel.qrCode.get()
                        viewModelQrCodeGetValue = viewModelQrCode.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.spannableString
                        viewModelSpannableString = viewModel.spannableString;
                    }
                    updateRegistration(7, viewModelSpannableString);


                    if (viewModelSpannableString != null) {
                        // read viewModel.spannableString.get()
                        viewModelSpannableStringGetValue = viewModelSpannableString.get();
                    }
            }
        }
        // In the apply phase, each block tests the same mask as its read block above. A view is
        // therefore touched only when the value it shows was just re-read.
        if ((dirtyFlags & 0x320L) != 0) {

            com.renvozo.android.kks.bindingadapter.image.ViewBindingAdapter.setImageUri(this.mboundView1, viewModelImgUrlGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSpannableStringGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTicketValGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // All three visibilities depend on the single noneTicket bit, so they always change
            // together.
            this.mboundView3.setVisibility(viewModelNoneTicketViewGONEViewVISIBLE);
            this.tTbPrice.setVisibility(viewModelNoneTicketViewINVISIBLEViewVISIBLE);
            this.tvTbcoin.setVisibility(viewModelNoneTicketViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.renvozo.android.kks.bindingadapter.image.ViewBindingAdapter.setImageDrawable(this.mboundView7, viewModelQrCodeGetValue);
        }
        // Only bit 9 attaches the listener, because mCallback18 never changes. A view-model swap
        // (0x100) or a field change does not attach it again.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView8.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tTbPrice, viewModelPrice);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelSubPriceGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTbcoin, viewModelPlatformCoinGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.renvozo.android.kks.viewmodel.goods.GoodsDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.copyTkl();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noneTicket
        flag 1 (0x2L): viewModel.subPrice
        flag 2 (0x4L): viewModel.price
        flag 3 (0x8L): viewModel.ticketVal
        flag 4 (0x10L): viewModel.platformCoin
        flag 5 (0x20L): viewModel.imgUrl
        flag 6 (0x40L): viewModel.qrCode
        flag 7 (0x80L): viewModel.spannableString
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): full rebind
        flag 10 (0x400L): viewModel.noneTicket.get() is false
        flag 11 (0x800L): viewModel.noneTicket.get() is true
        flag 12 (0x1000L): viewModel.noneTicket.get() is false
        flag 13 (0x2000L): viewModel.noneTicket.get() is true
    flag mapping end*/
}
