/*
 * Binds the goods-detail footer to a GoodsDetailViewModel. Five of its ObservableFields drive the
 * footer's visibility, the sold-out views, the ticket price text, the collection text and the
 * collection icon, and three views send clicks back to the view model. setViewModel and the
 * field-change callbacks only OR bits into mDirtyFlags. executeBindings takes those bits under the
 * lock, registers observation again on each field it reads and updates only the views whose mask
 * matches. Bits 0x1 to 0x10 belong to the five fields in registration slots 0 to 4, 0x20 to a new
 * view model and 0x40 to a full refresh.
 */
package com.renvozo.android.kks.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewGoodsDetailFooterBindingImpl extends ViewGoodsDetailFooterBinding implements com.renvozo.android.kks.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, all eight bindings-array slots hold tagged views.
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * The three click callbacks carry source ids 3, 1 and 2, and _internalCallbackOnClick switches
     * on that id to pick the view-model action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public ViewGoodsDetailFooterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewGoodsDetailFooterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed slots, one for each ObservableField read in executeBindings.
        super(bindingComponent, root, 5
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.llEarncashLayout.setTag(null);
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.renvozo.android.kks.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.renvozo.android.kks.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.renvozo.android.kks.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 can replace pending bits without loss, since 0x40 is part of
                // every mask in executeBindings.
                mDirtyFlags = 0x40L;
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
        // Only id 35 is accepted; any other id changes nothing and returns false.
        boolean variableSet = true;
        // 35: viewModel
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
        // The view model itself is not observed, only its fields. Bit 0x20 is in all five field
        // masks, so the next pass reads and registers each field of the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot matches the order of the updateRegistration calls in executeBindings; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSoldOut((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowFooter((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTicketPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTvCollection((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIvCollectionIc((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id an ObservableField reports when its value is set, marks the bit; any
     * other id is ignored. The four handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeViewModelSoldOut(android.databinding.ObservableField<java.lang.Boolean> ViewModelSoldOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFooter(android.databinding.ObservableField<java.lang.Boolean> ViewModelShowFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketPrice(android.databinding.ObservableField<java.lang.String> ViewModelTicketPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvCollection(android.databinding.ObservableField<java.lang.String> ViewModelTvCollection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIvCollectionIc(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIvCollectionIc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so changes that arrive mid-pass are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start as null or false, so a null view model passes null text and icon to the
        // views and hides the whole footer.
        android.graphics.drawable.Drawable viewModelIvCollectionIcGet = null;
        java.lang.String viewModelTicketPriceGet = null;
        java.lang.Boolean viewModelSoldOutGet = null;
        java.lang.String viewModelTvCollectionGet = null;
        com.renvozo.android.kks.viewmodel.goods.GoodsDetailViewModel viewModel = mViewModel;
        int viewModelSoldOutJavaLangObjectNullViewModelSoldOutGetAndroidVisibilityVisibleAndroidVisibilityGone = 0;
        int viewModelShowFooterAndroidVisibilityVisible = 0;
        java.lang.Boolean viewModelShowFooterGet = null;
        int viewModelSoldOutJavaLangObjectNullViewModelSoldOutGetAndroidVisibilityGoneAndroidVisibilityVisible = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewModelSoldOut = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIvCollectionIc = null;
        boolean viewModelSoldOutGetBoolean = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelShowFooter = null;
        android.databinding.ObservableField<java.lang.String> viewModelTvCollection = null;
        boolean viewModelShowFooterGetBoolean = false;
        android.databinding.ObservableField<java.lang.String> viewModelTicketPrice = null;

        // 0x7f covers every request bit, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Each field mask is its own bit plus 0x20 (new view model) and 0x40 (full refresh);
            // for soldOut that is 0x1 | 0x20 | 0x40 = 0x61.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.soldOut
                    viewModelSoldOut = viewModel.soldOut;
                }
                // Moves slot 0 to the current soldOut field, replacing any earlier one; a null
                // field, as with a null view model, leaves the slot unobserved.
                updateRegistration(0, viewModelSoldOut);


                // A missing field and a null value both become false through safeUnbox, so either
                // one counts as not sold out.
                if (viewModelSoldOut != null) {
                    // read viewModel.soldOut.get()
                    viewModelSoldOutGet = viewModelSoldOut.get();
                }


                // read viewModel.soldOut.get()
                viewModelSoldOutGetBoolean = android.databinding.ViewDataBinding.safeUnbox(viewModelSoldOutGet);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelSoldOutGetBoolean) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.soldOut.get() ? View.GONE : View.VISIBLE
                viewModelSoldOutJavaLangObjectNullViewModelSoldOutGetAndroidVisibilityGoneAndroidVisibilityVisible = ((viewModelSoldOutGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read viewModel.soldOut.get() ? View.VISIBLE : View.GONE
                viewModelSoldOutJavaLangObjectNullViewModelSoldOutGetAndroidVisibilityVisibleAndroidVisibilityGone = ((viewModelSoldOutGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showFooter
                    viewModelShowFooter = viewModel.showFooter;
                }
                // showFooter follows the same pattern in slot 1; a null or false value gives
                // View.GONE for the footer root.
                updateRegistration(1, viewModelShowFooter);


                if (viewModelShowFooter != null) {
                    // read viewModel.showFooter.get()
                    viewModelShowFooterGet = viewModelShowFooter.get();
                }


                // read viewModel.showFooter.get()
                viewModelShowFooterGetBoolean = android.databinding.ViewDataBinding.safeUnbox(viewModelShowFooterGet);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelShowFooterGetBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.showFooter.get() ? View.VISIBLE : View.GONE
                viewModelShowFooterAndroidVisibilityVisible = ((viewModelShowFooterGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ticketPrice
                    viewModelTicketPrice = viewModel.ticketPrice;
                }
                updateRegistration(2, viewModelTicketPrice);


                // Texts and the icon are not unboxed, so a null value goes straight to its view.
                if (viewModelTicketPrice != null) {
                    // read viewModel.ticketPrice.get()
                    viewModelTicketPriceGet = viewModelTicketPrice.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tvCollection
                    viewModelTvCollection = viewModel.tvCollection;
                }
                updateRegistration(3, viewModelTvCollection);


                if (viewModelTvCollection != null) {
                    // read viewModel.tvCollection.get()
                    viewModelTvCollectionGet = viewModelTvCollection.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ivCollectionIc
                    viewModelIvCollectionIc = viewModel.ivCollectionIc;
                }
                updateRegistration(4, viewModelIvCollectionIc);


                if (viewModelIvCollectionIc != null) {
                    // read viewModel.ivCollectionIc.get()
                    viewModelIvCollectionIcGet = viewModelIvCollectionIc.get();
                }
            }
        }
        // mboundView7 shows the ticket price and also receives callback id 3.
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTicketPriceGet);
        }
        // The click callbacks never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView7.setOnClickListener(mCallback25);
        }
        // Sold-out true shows mboundView4 and removes mboundView5; false does the reverse.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView4.setVisibility(viewModelSoldOutJavaLangObjectNullViewModelSoldOutGetAndroidVisibilityVisibleAndroidVisibilityGone);
            this.mboundView5.setVisibility(viewModelSoldOutJavaLangObjectNullViewModelSoldOutGetAndroidVisibilityGoneAndroidVisibilityVisible);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The icon goes through the app's image binding adapter.
            com.renvozo.android.kks.bindingadapter.image.ViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelIvCollectionIcGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTvCollectionGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.tvShare.setOnClickListener(mCallback24);
        }
        // Hides or shows the whole footer, layout root included.
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView0.setVisibility(viewModelShowFooterAndroidVisibilityVisible);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.llEarncashLayout.setOnClickListener(mCallback23);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvozo.android.kks.viewmodel.goods.GoodsDetailViewModel viewModel = mViewModel;



        // Each case calls its view-model action only when a view model is set, so clicks before
        // setViewModel do nothing. Id 1 from llEarncashLayout calls addCollection, id 2 from
        // tvShare calls getShareCode and id 3 from mboundView7 calls getTicketClick.
        switch(sourceId) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.getTicketClick();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addCollection();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.getShareCode();
                }
                break;
            }
        }
    }
}
