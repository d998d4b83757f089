/*
 * Connects the invitation code layout to an InvitationCodeViewModel through two click listeners:
 * the one on llNoneCode calls noneInvitationCode and the one on mboundView2 calls toastInvitation.
 * The listeners are created once in the constructor and attached by the first executeBindings
 * pass, which invalidateAll schedules. When clicked they go through _internalCallbackOnClick,
 * which reads mViewModel at that moment, so a later setViewModel needs no re-attachment. No model
 * field is observed, so onFieldChange never asks for a rebind.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.login.InvitationCodeViewModel;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class ActivityInvitationCodeBindingImpl extends ActivityInvitationCodeBinding implements com.renvozo.android.kks.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids mapped to slots 3 to 6. Slots 0 to 2 hold the root, llNoneCode and mboundView2, which
     * have no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edit_security_code, 3);
        sViewsWithIds.put(R.id.llInvitationDesc, 4);
        sViewsWithIds.put(R.id.clearInvitationCode, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
    }
    // views
    @NonNull
    private final PercentRelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public ActivityInvitationCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one more than the highest slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInvitationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched observable fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.renvozo.android.kks.widget.SecurityCodeView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        // llNoneCode comes from slot 1 and has its tag reset like the other bound views.
        this.llNoneCode.setTag(null);
        this.mboundView0 = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.renvozo.android.kks.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.renvozo.android.kks.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit tested in executeBindings, so this value makes the next pass
                // attach both listeners.
                mDirtyFlags = 0x2L;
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
                setViewModel((InvitationCodeViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InvitationCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is not tested by executeBindings, so changing the model leads to a pass that
            // writes nothing. The listeners already read the current model on click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvitationCodeViewModel viewModel = mViewModel;
        // Runs only on the invalidate bit 0x2, normally once after construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llNoneCode.setOnClickListener(mCallback15);
            this.mboundView2.setOnClickListener(mCallback16);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the model at click time; a null model makes both clicks do nothing.
        InvitationCodeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            // Id 1 is the llNoneCode listener.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.noneInvitationCode()
                if (viewModelJavaLangObjectNull) {
                    viewModel.noneInvitationCode();
                }
                break;
            }
            // Id 2 is the mboundView2 listener.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.toastInvitation()
                if (viewModelJavaLangObjectNull) {
                    viewModel.toastInvitation();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
