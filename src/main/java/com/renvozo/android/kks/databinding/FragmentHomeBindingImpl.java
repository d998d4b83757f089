/*
 * Keeps two background images in opposite visibility states, driven by the model's observable
 * Boolean, and forwards clicks on a third image to the model's search action. setViewModel, or a
 * change in the observed field, sets a dirty bit and requests a rebind. executeBindings then reads
 * the model, registers its field again and writes both visibilities; the click listener is
 * attached only on a full invalidation. These paths share mDirtyFlags, and each reads or changes
 * it under the object lock.
 */
package com.renvozo.android.kks.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.main.MainViewModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.renvozo.android.kks.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 4 to 8. Slots 0 to 3 hold the root and the three views found by their
        // binding tags, which makes 9 slots in all.
        sViewsWithIds.put(R.id.llBg, 4);
        sViewsWithIds.put(R.id.fake_status_bar, 5);
        sViewsWithIds.put(R.id.rlSearch, 6);
        sViewsWithIds.put(R.id.indicator, 7);
        sViewsWithIds.put(R.id.vpContent, 8);
    }
    // views
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public FragmentHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves field slot 0 for the bgVisiable field that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (com.jalderio.android.kklibrary.view.pageindicator.TabStripIndicator) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[4]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[8]
            );
        this.ivBg.setTag(null);
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.renvozo.android.kks.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh. It is the only bit that makes executeBindings set
                // the click listener, and it also falls inside the 0x7 mask that recomputes the
                // visibilities.
                mDirtyFlags = 0x4L;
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
        if (35 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 recomputes both visibilities from the new model without attaching the
            // listener again; notifyPropertyChanged tells observers of this binding that variable
            // 35 changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only watched field, so this cast matches what
                // updateRegistration(0, ...) registered.
                return onChangeViewModelBgVisiable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBgVisiable(android.databinding.ObservableField<java.lang.Boolean> ViewModelBgVisiable, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to trigger a rebind; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelBgVisiableGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelBgVisiable = null;
        int viewModelBgVisiableViewGONEViewVISIBLE = 0;
        boolean viewModelBgVisiableGetAndroidDatabindingViewDataBindingSafeUnboxViewModelBgVisiable = false;
        com.renvozo.android.kks.viewmodel.main.MainViewModel viewModel = mViewModel;
        int viewModelBgVisiableViewVISIBLEViewGONE = 0;

        // Any of the three low bits forces the values to be recomputed, because each one can
        // change the field or its value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bgVisiable
                    viewModelBgVisiable = viewModel.bgVisiable;
                }
                // Registered on every pass so that, after a model swap, the listener follows the
                // new model's field; with no model the value passed is null.
                updateRegistration(0, viewModelBgVisiable);


                if (viewModelBgVisiable != null) {
                    // read viewModel.bgVisiable.get()
                    viewModelBgVisiableGet = viewModelBgVisiable.get();
                }


                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.bgVisiable.get())
                viewModelBgVisiableGetAndroidDatabindingViewDataBindingSafeUnboxViewModelBgVisiable = android.databinding.ViewDataBinding.safeUnbox(viewModelBgVisiableGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBgVisiableGetAndroidDatabindingViewDataBindingSafeUnboxViewModelBgVisiable) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.bgVisiable.get()) ? View.VISIBLE : View.GONE
                viewModelBgVisiableViewVISIBLEViewGONE = ((viewModelBgVisiableGetAndroidDatabindingViewDataBindingSafeUnboxViewModelBgVisiable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.bgVisiable.get()) ? View.GONE : View.VISIBLE
                viewModelBgVisiableViewGONEViewVISIBLE = ((viewModelBgVisiableGetAndroidDatabindingViewDataBindingSafeUnboxViewModelBgVisiable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a field holding true gives ivBg VISIBLE and viewBg GONE. A false value, a
            // null value, a null field or no model all unbox to false and give ivBg GONE and
            // viewBg VISIBLE, so exactly one of the two images shows.
            this.ivBg.setVisibility(viewModelBgVisiableViewVISIBLEViewGONE);
            this.viewBg.setVisibility(viewModelBgVisiableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is set only on a full invalidation and not
            // on each model or field change.
            this.mboundView3.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvozo.android.kks.viewmodel.main.MainViewModel viewModel = mViewModel;


        // With no model set, the click is dropped silently; sourceId is never consulted, since
        // this binding registers only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.openSearchClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
