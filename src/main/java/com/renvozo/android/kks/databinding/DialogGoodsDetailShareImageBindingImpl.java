/*
 * Binds a goods-detail view model to a share-image dialog: a product image, a QR code drawable,
 * styled text, price and coin strings, and a ticket value whose visibility follows a boolean flag.
 * Changes come in two ways: a new view model through setViewModel, or a change notice from one of
 * eight observable fields. Each path only sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-reads only the
 * fields whose bits are set, re-registers listeners on them and writes the values into the views.
 * Bit 0x200 from invalidateAll and bit 0x100 from a new view model are part of every mask, so
 * either one refreshes every view.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renvozo.android.kks.R;

/**
 * Owns the four views that the parent class exposes no field for, namely the root, the product
 * image and two text views, and keeps the dirty-bit bookkeeping. Bits 0x1 through 0x80 match local
 * field ids 0 through 7, the ids used by both onFieldChange and updateRegistration.
 */
public class DialogGoodsDetailShareImageBindingImpl extends DialogGoodsDetailShareImageBinding {

    /**
     * Stays null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 8 to 11, for views that mapBindings finds by id rather than
     * through a binding tag, which fills slots 0 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index cast in the private constructor: slot 8
        // becomes the PercentLinearLayout and slot 11 a TextView.
        sViewsWithIds.put(R.id.llShareBg, 8);
        sViewsWithIds.put(R.id.rl_price, 9);
        sViewsWithIds.put(R.id.tv_coin, 10);
        sViewsWithIds.put(R.id.tvRecognize, 11);
    }
    // views
    @NonNull
    private final com.zhy.android.percent.support.PercentRelativeLayout mboundView0;
    /**
     * Receives the image URL from imgUrl through setImageUri.
     */
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    /**
     * Shows the spannableString value.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows ticketVal, and is hidden with GONE when noneTicket is true.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Collects 12 binding slots from the view tree under root, then passes them to the private
     * constructor, which casts each slot to its view type.
     */
    public DialogGoodsDetailShareImageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogGoodsDetailShareImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding will register, one for each
        // view-model field. Each argument's position must match the parent constructor's
        // parameters, and its index picks the view slot.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[7]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[8]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.jalderio.android.kklibrary.view.LineTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that mapBindings used to find each bound view, once that view is held in
        // a field.
        this.ivQrcode.setTag(null);
        this.mboundView0 = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTbPrice.setTag(null);
        this.tvTbcoin.setTag(null);
        // Attaches this binding to the root view so that a later lookup of a binding on that view
        // returns this object.
        setRootTag(root);
        // Queues the first full bind. With no view model yet, every value is null and all three
        // visibility-driven views end up VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 is part of every mask in executeBindings
                // and makes other pending bits redundant.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it here.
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
        // 35 is the only variable id this binding accepts. Any other id returns false and leaves
        // mViewModel untouched. A wrong object type under id 35 fails on the cast.
        if (35 == variableId) {
            setViewModel((com.renvozo.android.kks.viewmodel.goods.GoodsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvozo.android.kks.viewmodel.goods.GoodsDetailViewModel ViewModel) {
        // The field is stored before the dirty bit is set, so the bind that the bit triggers
        // always reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every mask, so a new or null model causes all eight fields to be re-read
            // and re-registered against the new object.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that variable 35 changed.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. For example, a change in price
        // arrives as slot 2 because executeBindings registers price with updateRegistration(2,
        // ...). Unknown slots return false.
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
    /**
     * Every onChange handler follows this pattern: only a notice with fieldId 0 sets the field's
     * bit and returns true, and a true result makes the base class request a rebind. Other field
     * ids leave nothing pending.
     */
    private boolean onChangeViewModelNoneTicket(android.databinding.ObservableField<java.lang.Boolean> ViewModelNoneTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the tvPrice text.
     */
    private boolean onChangeViewModelSubPrice(android.databinding.ObservableField<java.lang.String> ViewModelSubPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the tvTbPrice text.
     */
    private boolean onChangeViewModelPrice(android.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the mboundView3 text.
     */
    private boolean onChangeViewModelTicketVal(android.databinding.ObservableField<java.lang.String> ViewModelTicketVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the tvTbcoin text.
     */
    private boolean onChangeViewModelPlatformCoin(android.databinding.ObservableField<java.lang.String> ViewModelPlatformCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the image URL on mboundView1.
     */
    private boolean onChangeViewModelImgUrl(android.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the drawable on ivQrcode.
     */
    private boolean onChangeViewModelQrCode(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelQrCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the spannable text on mboundView2.
     */
    private boolean onChangeViewModelSpannableString(android.databinding.ObservableField<android.text.SpannableString> ViewModelSpannableString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset in one locked step. A change that arrives while views are
        // being updated then sets a bit in the fresh mDirtyFlags and leads to another pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPlatformCoinGet = null;
        int ViewModelNoneTicketViewGONEViewVISIBLE = 0;
        android.text.SpannableString viewModelSpannableStringGet = null;
        int ViewModelNoneTicketViewINVISIBLEViewVISIBLE = 0;
        android.databinding.ObservableField<android.text.SpannableString> viewModelSpannableString = null;
        java.lang.String viewModelSubPriceGet = null;
        // The model is read once, so every block below uses the same object even if setViewModel
        // runs meanwhile.
        com.renvozo.android.kks.viewmodel.goods.GoodsDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelImgUrlGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSubPrice = null;
        android.databinding.ObservableField<java.lang.String> viewModelTicketVal = null;
        java.lang.String viewModelPriceGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelNoneTicket = null;
        android.graphics.drawable.Drawable viewModelQrCodeGet = null;
        int IntegerTvTbVisibility = 0;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelQrCode = null;
        java.lang.Boolean viewModelNoneTicketGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelImgUrl = null;
        java.lang.String viewModelTicketValGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        boolean viewModelNoneTicketGetBoolean = false;
        android.databinding.ObservableField<java.lang.String> viewModelPlatformCoin = null;

        // 0x3ff covers all ten bits. Every mask below lies inside it, so with no bit set nothing
        // is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Runs after invalidateAll, after a new view model, or when noneTicket changes (0x200
            // | 0x100 | 0x1).
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noneTicket
                        viewModelNoneTicket = viewModel.noneTicket;
                    }
                    // Registration happens even when the field is null, which drops any listener
                    // that slot 0 held on an earlier model's field.
                    updateRegistration(0, viewModelNoneTicket);


                    // A missing model, a missing field or a null value all leave the Boolean null,
                    // and safeUnbox turns that into false.
                    if (viewModelNoneTicket != null) {
                        // read viewModel.noneTicket.get()
                        viewModelNoneTicketGet = viewModelNoneTicket.get();
                    }


                    // read ViewModel.noneTicket.get()
                    viewModelNoneTicketGetBoolean = android.databinding.ViewDataBinding.safeUnbox(viewModelNoneTicketGet);
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelNoneTicketGetBoolean) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read ViewModel.noneTicket.get() ? View.GONE : View.VISIBLE
                    ViewModelNoneTicketViewGONEViewVISIBLE = ((viewModelNoneTicketGetBoolean) ? (View.GONE) : (View.VISIBLE));
                    // read ViewModel.noneTicket.get() ? View.INVISIBLE : View.VISIBLE
                    ViewModelNoneTicketViewINVISIBLEViewVISIBLE = ((viewModelNoneTicketGetBoolean) ? (View.INVISIBLE) : (View.VISIBLE));
                    // read ViewModel.noneTicket.get() ? View.INVISIBLE : View.VISIBLE
                    IntegerTvTbVisibility = ((viewModelNoneTicketGetBoolean) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // This block and the later ones follow the noneTicket pattern: fetch the field from
            // the model, re-register its slot, then read its value. A missing model or field
            // leaves the value null, and that null is then passed to the view setter.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subPrice
                        viewModelSubPrice = viewModel.subPrice;
                    }
                    updateRegistration(1, viewModelSubPrice);


                    if (viewModelSubPrice != null) {
                        // read viewModel.subPrice.get()
                        viewModelSubPriceGet = viewModelSubPrice.get();
                    }
            }
            // price feeds tvTbPrice, while subPrice above feeds tvPrice.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.price;
                    }
                    updateRegistration(2, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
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
                        viewModelTicketValGet = viewModelTicketVal.get();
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
                        viewModelPlatformCoinGet = viewModelPlatformCoin.get();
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
                        viewModelImgUrlGet = viewModelImgUrl.get();
                    }
            }
            // qrCode is the only field holding a Drawable rather than text.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qrCode
                        viewModelQrCode = viewModel.qrCode;
                    }
                    updateRegistration(6, viewModelQrCode);


                    if (viewModelQrCode != null) {
                        // read viewModel.qrCode.get()
                        viewModelQrCodeGet = viewModelQrCode.get();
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
                        viewModelSpannableStringGet = viewModelSpannableString.get();
                    }
            }
        }
        // The setters use the same masks as the reads, so a view is touched only when its own bit
        // or 0x100 or 0x200 is set. For example, a lone price change gives dirtyFlags 0x4, and
        // only the 0x304 block that writes tvTbPrice runs.
        if ((dirtyFlags & 0x340L) != 0) {

            com.renvozo.android.kks.bindingadapter.image.ViewBindingAdapter.setImageDrawable(this.ivQrcode, viewModelQrCodeGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.renvozo.android.kks.bindingadapter.image.ViewBindingAdapter.setImageUri(this.mboundView1, viewModelImgUrlGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSpannableStringGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTicketValGet);
        }
        // With noneTicket true, mboundView3 becomes GONE and gives up its space, while tvTbPrice
        // and tvTbcoin become INVISIBLE and keep theirs. With false or null, all three are
        // VISIBLE.
        if ((dirtyFlags & 0x301L) != 0) {

            this.mboundView3.setVisibility(ViewModelNoneTicketViewGONEViewVISIBLE);
            this.tvTbPrice.setVisibility(ViewModelNoneTicketViewINVISIBLEViewVISIBLE);
            this.tvTbcoin.setVisibility(IntegerTvTbVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelSubPriceGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTbPrice, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTbcoin, viewModelPlatformCoinGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
