/*
 * Binds a UserAgentsViewModel to the user agents screen. Three observables of the model
 * (userAgentsEmpty, userAgentsCount and items) drive list visibility, a count label and the
 * ListView adapter, and a click on tvGetAgents calls openUserAgentsClick. Changes reach the views
 * through bits in mDirtyFlags: onFieldChange sets one bit per observable, setViewModel sets the
 * model bit, and invalidateAll sets the full-refresh bit. executeBindings takes and clears these
 * bits under the lock and updates only the views whose masks match. Each time executeBindings
 * reads an observable it registers it again, so a replaced model's fields are watched in place of
 * the old ones.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.generated.callback.OnClickListener;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

public class ActivityUserAgentsBindingImpl extends ActivityUserAgentsBinding implements com.renvozo.android.kks.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 5 and 6 are found by id. Slots 0 to 4 hold the views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.iv_disabled, 5);
        sViewsWithIds.put(R.id.tv_none, 6);
    }
    /**
     * Bits: 0x1 userAgentsEmpty, 0x2 userAgentsCount, 0x4 items, 0x8 the model itself, 0x10 full
     * refresh. The initial -1 marks everything pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.zhy.android.percent.support.PercentFrameLayout mboundView0;
    @NonNull
    private final com.zhy.android.percent.support.PercentRelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityUserAgentsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root and bound views in 0 to 4, plus the two id-mapped views in 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUserAgentsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields match the three observables handled in onFieldChange: 0 userAgentsEmpty,
        // 1 userAgentsCount, 2 items.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ListView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.listview.setTag(null);
        this.mboundView0 = (com.zhy.android.percent.support.PercentFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvGetAgents.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask in executeBindings (0x19, 0x1a, 0x1c and 0x10 all
                // contain it), so each view is refreshed and the listener is set.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the generated id of the viewModel variable
        if (35 == variableId) {
            setViewModel((com.renvozo.android.kks.viewmodel.user.UserAgentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renvozo.android.kks.viewmodel.user.UserAgentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 matches the 0x19, 0x1a and 0x1c masks, so all three observables are read again
            // from the new model and registered again. It does not include 0x10, so the click
            // listener is left as it is.
            mDirtyFlags |= 0x8L;
        }
        // Anyone observing this binding as an Observable is told that property 35 changed before
        // the rebind is requested.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and the object
        // is cast to match it. The slot numbers here and there must stay in step.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelUserAgentsEmpty((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelUserAgentsCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelItems((android.databinding.ObservableList<com.renvozo.android.kks.viewmodel.user.UserAgentsItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserAgentsEmpty(android.databinding.ObservableField<java.lang.Boolean> ViewModelUserAgentsEmpty, int fieldId) {
        // Only fieldId 0 (a change of the whole observable) marks userAgentsEmpty dirty; any other
        // id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserAgentsCount(android.databinding.ObservableField<java.lang.String> ViewModelUserAgentsCount, int fieldId) {
        // Same rule as above, setting bit 0x2 so the count label is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.renvozo.android.kks.viewmodel.user.UserAgentsItemViewModel> ViewModelItems, int fieldId) {
        // Same rule, setting bit 0x4 so the adapter is given the list again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // These defaults apply when the model or a field is null: empty counts as false, and the
        // count text, item binding and list are null.
        java.lang.String viewModelUserAgentsCountGet = null;
        com.renvozo.android.kks.viewmodel.user.UserAgentsViewModel viewModel = mViewModel;
        boolean viewModelUserAgentsEmptyGet = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelUserAgentsEmpty = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserAgentsCount = null;
        int viewModelUserAgentsEmptyViewVISIBLEViewGONE = 0;
        int viewModelUserAgentsNoitemsViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        android.databinding.ObservableList<com.renvozo.android.kks.viewmodel.user.UserAgentsItemViewModel> viewModelItems = null;

        // 0x1f is the union of all five input bits; if none is set, nothing is read here.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = full refresh 0x10 | model 0x8 | userAgentsEmpty 0x1.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userAgentsEmpty
                        viewModelUserAgentsEmpty = viewModel.userAgentsEmpty;
                    }
                    // Called even when the value is null, so slot 0 tracks whatever the current
                    // model holds and stops tracking the previous one.
                    updateRegistration(0, viewModelUserAgentsEmpty);


                    // safeUnbox turns a null Boolean into false, so a field with no value behaves
                    // as not empty.
                    if (viewModelUserAgentsEmpty != null) {
                        // read viewModel.userAgentsEmpty.get()
                        viewModelUserAgentsEmptyGet = ViewDataBinding.safeUnbox(viewModelUserAgentsEmpty.get());
                    }


                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelUserAgentsEmptyGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read viewModel.userAgentsEmpty.get() ? View.GONE : View.VISIBLE
                        viewModelUserAgentsEmptyViewVISIBLEViewGONE = ((viewModelUserAgentsEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.userAgentsEmpty.get() ? View.VISIBLE : View.GONE
                        viewModelUserAgentsNoitemsViewVISIBLEViewGONE = ((viewModelUserAgentsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c = 0x10 | 0x8 | items 0x4. items and the item binding are read together because
            // the adapter call needs both.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.item
                        viewModelItemBinding = viewModel.item;
                    }
                    // Slot 2 ties list changes back to onChangeViewModelItems.
                    updateRegistration(2, viewModelItems);
            }
            // 0x1a = 0x10 | 0x8 | userAgentsCount 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.userAgentsCount
                        viewModelUserAgentsCount = viewModel.userAgentsCount;
                    }
                    updateRegistration(1, viewModelUserAgentsCount);


                    // A null field leaves the label text null.
                    if (viewModelUserAgentsCount != null) {
                        // read viewModel.userAgentsCount.get()
                        viewModelUserAgentsCountGet = viewModelUserAgentsCount.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Runs whenever the model or its list changed, handing the current ItemBinding and
            // list to the binding-collection adapter; with no model both are null.
            BindingCollectionAdapters.setAdapter(this.listview, viewModelItemBinding, (java.lang.Integer) null, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter) null, 0, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingListViewAdapter.ItemIsEnabled) null);
        }
        // With userAgentsEmpty true, the list and the count label go GONE and mboundView1 goes
        // VISIBLE; false gives the reverse. The same computed value drives both listview and
        // mboundView4.
        if ((dirtyFlags & 0x19L) != 0) {
            this.listview.setVisibility(viewModelUserAgentsEmptyViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(viewModelUserAgentsNoitemsViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelUserAgentsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs only for 0x1a, so a change to the empty flag alone leaves the label text
            // untouched.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUserAgentsCountGet);
        }
        // Only a full refresh sets the listener, and it is the same instance each time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvGetAgents.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.renvozo.android.kks.viewmodel.user.UserAgentsViewModel viewModel = mViewModel;

        // mViewModel is read once into a local, so a concurrent setViewModel cannot change it
        // between the null check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no model is set does nothing; sourceId is not consulted because there is
        // only one callback.
        if (viewModelJavaLangObjectNull) {

            viewModel.openUserAgentsClick();
        }
    }
}
