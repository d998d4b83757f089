/*
 * Switches between two header background views according to the boolean in the CategoryViewModel's
 * bgVisiable ObservableField. When the value is true, ivBg is VISIBLE and viewBg is GONE;
 * otherwise the reverse, and a null listener, field or value counts as false. setListener only
 * stores the model and marks it dirty. executeBindings reads bgVisiable and registers it as
 * observed local field 0 on each pass, so a later set() on that field comes back through
 * onFieldChange and triggers another pass.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvozo.android.kks.R;

public class ViewGoodsOrderHeaderBindingImpl extends ViewGoodsOrderHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have no binding expression are located by resource id into bindings slots 3
        // to 8; slots 0 to 2 hold the root, ivBg and viewBg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_recommend, 3);
        sViewsWithIds.put(R.id.tv_sales_prefer, 4);
        sViewsWithIds.put(R.id.tv_shelves, 5);
        sViewsWithIds.put(R.id.rl_price_order, 6);
        sViewsWithIds.put(R.id.tv_price_order, 7);
        sViewsWithIds.put(R.id.iv_price_order, 8);
    }
    // views
    @NonNull
    private final com.zhy.android.percent.support.PercentFrameLayout mboundView0;

    public ViewGoodsOrderHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, as filled by the id map and the three tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewGoodsOrderHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the slots must match the parameter order of the superclass constructor; for
        // example, slot 1 becomes ivBg and slot 2 becomes viewBg.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        // The tags on ivBg, the root and viewBg were used to find them during mapping and are
        // cleared afterwards.
        this.ivBg.setTag(null);
        this.mboundView0 = (com.zhy.android.percent.support.PercentFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x7 mask, so the next pass recomputes both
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
        // Id 4 is the id that setListener notifies; any other id returns false.
        if (4 == variableId) {
            setListener((com.renvozo.android.kks.viewmodel.category.CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.renvozo.android.kks.viewmodel.category.CategoryViewModel Listener) {
        // No registration happens here, because the observed object is the listener's bgVisiable
        // field, which executeBindings registers.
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
                // Local field 0 is always the listener's bgVisiable ObservableField, as registered
                // in executeBindings.
                return onChangeListenerBgVisiable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListenerBgVisiable(android.databinding.ObservableField<java.lang.Boolean> ListenerBgVisiable, int fieldId) {
        // An ObservableField reports its value change with fieldId 0; that sets bit 0x1 and
        // schedules a rebind.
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
        int listenerBgVisiableViewVISIBLEViewGONE = 0;
        com.renvozo.android.kks.viewmodel.category.CategoryViewModel listener = mListener;
        int listenerBgVisiableViewGONEViewVISIBLE = 0;
        boolean listenerBgVisiable = false;
        android.databinding.ObservableField<java.lang.Boolean> listenerBgVisiable1 = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // A null listener leaves the field null, and updateRegistration(0, null) then
                // drops the observation of the previous listener's field.
                if (listener != null) {
                    // read listener.bgVisiable
                    listenerBgVisiable1 = listener.bgVisiable;
                }
                updateRegistration(0, listenerBgVisiable1);


                if (listenerBgVisiable1 != null) {
                    // read listener.bgVisiable.get()
                    listenerBgVisiable = ViewDataBinding.safeUnbox(listenerBgVisiable1.get());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(listenerBgVisiable) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read listener.bgVisiable.get() ? View.VISIBLE : View.GONE
                listenerBgVisiableViewVISIBLEViewGONE = ((listenerBgVisiable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read listener.bgVisiable.get() ? View.GONE : View.VISIBLE
                listenerBgVisiableViewGONEViewVISIBLE = ((listenerBgVisiable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: if bgVisiable holds true, ivBg becomes VISIBLE and viewBg becomes GONE; if it
        // holds false or null, ivBg becomes GONE and viewBg becomes VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivBg.setVisibility(listenerBgVisiableViewVISIBLEViewGONE);
            this.viewBg.setVisibility(listenerBgVisiableViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: listener.bgVisiable
        0x2L: listener
        0x4L: invalidate all
        0x8L, 0x20L: safeUnbox(listener.bgVisiable.get()) is false
        0x10L, 0x40L: safeUnbox(listener.bgVisiable.get()) is true
    */
}
