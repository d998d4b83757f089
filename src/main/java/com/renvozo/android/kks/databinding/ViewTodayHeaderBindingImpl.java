/*
 * Binds the today header layout to a TodayViewModel. Four image views show the view model's
 * activeFirst, activeSecond, activeThird and midBanner strings, and a pager shows viewPagerItems.
 * Taps on the four images call back into the view model. Each observable field the view model
 * exposes is watched through one of five listener slots, and a change sets one bit in mDirtyFlags;
 * setViewModel sets bit 0x20 and invalidateAll sets 0x40. executeBindings then takes and clears
 * those bits, reads only the values whose masks match, re-registers the slots and pushes the
 * values to the views. Clicks travel from the four OnClickListener objects, by source id, into
 * _internalCallbackOnClick.
 */
package com.renvozo.android.kks.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.generated.callback.OnClickListener;

public class ViewTodayHeaderBindingImpl extends ViewTodayHeaderBinding implements OnClickListener.Listener {

    /**
     * Null because the layout maps no included sub-layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 6 is the slot the constructor reads the CardView from; no other index is mapped
        // through this id table.
        sViewsWithIds.put(R.id.card_view, 6);
    }
    // views
    @NonNull
    private final com.zhy.android.percent.support.PercentFrameLayout mboundView0;
    /**
     * mboundView2 to mboundView5 show activeFirst, activeSecond, activeThird and midBanner in that
     * order, and carry the click listeners with source ids 1 to 4 in the same order.
     */
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView2;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView3;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView4;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView5;

    public ViewTodayHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots, index 0 to 6, which the private constructor casts
        // into the typed view fields; a view of another type at any index fails there with a
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewTodayHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable listener slots, matching ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.support.v7.widget.CardView) bindings[6]
            , (com.jalderio.android.kklibrary.view.autoscrollviewpager.AutoScrollViewPager) bindings[1]
            );
        this.mboundView0 = (com.zhy.android.percent.support.PercentFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.facebook.drawee.view.SimpleDraweeView) bindings[5];
        this.mboundView5.setTag(null);
        this.vpBanner.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 3);
        mCallback28 = new OnClickListener(this, 1);
        mCallback31 = new OnClickListener(this, 4);
        mCallback29 = new OnClickListener(this, 2);
        // Runs last so every field, including the four listeners, is assigned before the first
        // bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone is enough because every read mask in
                // executeBindings includes it, so the next bind recomputes all five values and
                // also attaches the click listeners, which only this bit triggers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; a bind pass clears them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 35 is accepted; any other id returns false and changes nothing, so the
        // caller can tell the variable does not belong to this layout.
        if (35 == variableId) {
            setViewModel((com.renvozo.android.kks.viewmodel.category.TodayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvozo.android.kks.viewmodel.category.TodayViewModel ViewModel) {
        // The view model itself takes no listener slot. Only its five fields are registered,
        // during executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every per-field mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new view
            // model refreshes all four images and the pager, but not the click listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 activeThird, 1 viewPagerItems, 2
        // activeFirst, 3 activeSecond, 4 midBanner. Returning true reports that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActiveThird((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelViewPagerItems((android.databinding.ObservableList<com.renvozo.android.kks.viewmodel.category.BannerItemViewmodel>) object, fieldId);
            case 2 :
                return onChangeViewModelActiveFirst((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelActiveSecond((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMidBanner((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActiveThird(android.databinding.ObservableField<java.lang.String> ViewModelActiveThird, int fieldId) {
        // Only a notification with field id 0 counts; any other id returns false and sets no bit.
        // The four handlers below follow the same rule, marking 0x2, 0x4, 0x8 and 0x10
        // respectively.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewPagerItems(android.databinding.ObservableList<com.renvozo.android.kks.viewmodel.category.BannerItemViewmodel> ViewModelViewPagerItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveFirst(android.databinding.ObservableField<java.lang.String> ViewModelActiveFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveSecond(android.databinding.ObservableField<java.lang.String> ViewModelActiveSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMidBanner(android.databinding.ObservableField<java.lang.String> ViewModelMidBanner, int fieldId) {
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
        // Copies and clears the flags in one locked step, so a change arriving while the views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelActiveThirdGet = null;
        java.lang.String viewModelActiveFirstGet = null;
        java.lang.String viewModelActiveSecondGet = null;
        android.databinding.ObservableList<com.renvozo.android.kks.viewmodel.category.BannerItemViewmodel> viewModelViewPagerItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelViewPagerItem = null;
        com.renvozo.android.kks.viewmodel.category.TodayViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelActiveThird = null;
        java.lang.String viewModelMidBannerGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelActiveFirst = null;
        android.databinding.ObservableField<java.lang.String> viewModelActiveSecond = null;
        android.databinding.ObservableField<java.lang.String> viewModelMidBanner = null;

        // 0x7f is the union of all seven bits; when it is zero no value needs reading.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeThird
                        viewModelActiveThird = viewModel.activeThird;
                    }
                    // Re-points slot 0 at whatever field the current view model holds, so later
                    // changes to that field reach onChangeViewModelActiveThird.
                    updateRegistration(0, viewModelActiveThird);


                    // With a null view model or a null field the value stays null, and that null
                    // is still passed to setImageUri below.
                    if (viewModelActiveThird != null) {
                        // read viewModel.activeThird.get()
                        viewModelActiveThirdGet = viewModelActiveThird.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewPagerItems
                        viewModelViewPagerItems = viewModel.viewPagerItems;
                        // read viewModel.viewPagerItem
                        viewModelViewPagerItem = viewModel.viewPagerItem;
                    }
                    updateRegistration(1, viewModelViewPagerItems);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeFirst
                        viewModelActiveFirst = viewModel.activeFirst;
                    }
                    updateRegistration(2, viewModelActiveFirst);


                    if (viewModelActiveFirst != null) {
                        // read viewModel.activeFirst.get()
                        viewModelActiveFirstGet = viewModelActiveFirst.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeSecond
                        viewModelActiveSecond = viewModel.activeSecond;
                    }
                    updateRegistration(3, viewModelActiveSecond);


                    if (viewModelActiveSecond != null) {
                        // read viewModel.activeSecond.get()
                        viewModelActiveSecondGet = viewModelActiveSecond.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.midBanner
                        viewModelMidBanner = viewModel.midBanner;
                    }
                    updateRegistration(4, viewModelMidBanner);


                    if (viewModelMidBanner != null) {
                        // read viewModel.midBanner.get()
                        viewModelMidBannerGet = viewModelMidBanner.get();
                    }
            }
        }
        // The listeners are attached only on a full invalidation. Each click reads mViewModel when
        // it happens, so a new view model needs no new listener.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView2.setOnClickListener(mCallback28);
            this.mboundView3.setOnClickListener(mCallback29);
            this.mboundView4.setOnClickListener(mCallback30);
            this.mboundView5.setOnClickListener(mCallback31);
        }
        // Example: activeFirst changes, so only 0x4 is set. 0x4 & 0x64 is non-zero while 0x61,
        // 0x62, 0x68 and 0x70 each give zero, so only activeFirst was read above and only
        // mboundView2 gets a new image.
        if ((dirtyFlags & 0x64L) != 0) {

            com.renvozo.android.kks.bindingadapter.image.ViewBindingAdapter.setImageUri(this.mboundView2, viewModelActiveFirstGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.renvozo.android.kks.bindingadapter.image.ViewBindingAdapter.setImageUri(this.mboundView3, viewModelActiveSecondGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.renvozo.android.kks.bindingadapter.image.ViewBindingAdapter.setImageUri(this.mboundView4, viewModelActiveThirdGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.renvozo.android.kks.bindingadapter.image.ViewBindingAdapter.setImageUri(this.mboundView5, viewModelMidBannerGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Rebuilds the pager content from the item binding and the list, with no adapter and
            // no page titles supplied.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.vpBanner, viewModelViewPagerItem, viewModelViewPagerItems, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles) null, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time, so a click after setViewModel reaches the new
        // view model, and a click while it is null does nothing.
        switch(sourceId) {
            case 1: {
                com.renvozo.android.kks.viewmodel.category.TodayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickActivePic(1);
                }
                break;
            }
            case 2: {
                com.renvozo.android.kks.viewmodel.category.TodayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickActivePic(2);
                }
                break;
            }
            case 3: {
                com.renvozo.android.kks.viewmodel.category.TodayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickActivePic(3);
                }
                break;
            }
            case 4: {
                com.renvozo.android.kks.viewmodel.category.TodayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickTodayADMiddle();
                }
                break;
            }
        }
    }
    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
