/*
 * Connects a feedback screen layout to a FeedBackViewModel in both directions. The model's content
 * field fills the etUserAdvice EditText, and the user's edits are written back into that field.
 * Its gzh field is rendered into tvGzh through setSpannedString, and a click on mboundView3 calls
 * viewModel.copy(). Changes are recorded as bits in mDirtyFlags by setViewModel, by the two field
 * observers through onFieldChange, or by invalidateAll. requestRebind then leads the data binding
 * library to run executeBindings, which takes and clears the bits under the lock and refreshes
 * only the views whose bits are set.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvozo.android.kks.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements com.renvozo.android.kks.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are placed in slots 4, 5 and 6 of the array
     * filled by mapBindings; the constructor hands those slots to the superclass as rlAdvice,
     * splitLine and tvLength.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlAdvice, 4);
        sViewsWithIds.put(R.id.tvLength, 5);
        sViewsWithIds.put(R.id.splitLine, 6);
    }
    // views
    @NonNull
    private final com.zhy.android.percent.support.PercentRelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns 7 slots: slot 0 is the root, slots 1 to 3
        // are the views carrying binding expressions, and slots 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding tracks: content as local id 0 and
        // gzh as local id 1, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views, so
        // the views' tags are free for other use.
        this.etUserAdvice.setTag(null);
        this.mboundView0 = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvGzh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.renvozo.android.kks.generated.callback.OnClickListener(this, 1);
        // Setting flag 3 here makes the first executeBindings run every branch, including the
        // one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is part of both masks 0xd and 0xe, so a full invalidation also
                // rereads content and gzh; for example, 0x8 & 0xd = 0x8, which is nonzero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the variable id for viewModel and is also the id passed to notifyPropertyChanged;
        // any other id is reported as not handled.
        if (35 == variableId) {
            setViewModel((com.renvozo.android.kks.viewmodel.feedback.FeedBackViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvozo.android.kks.viewmodel.feedback.FeedBackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is included in both 0xd and 0xe, so replacing the model rereads both
            // fields and moves the observers to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, so 0 is content and 1 is gzh.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGzh((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // ObservableField.set reports a change with field id 0, which sets bit 0x1 and returns
        // true so that a rebind is scheduled; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGzh(ObservableField<java.lang.String> ViewModelGzh, int fieldId) {
        // The same pattern as content, but gzh changes set bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock so a change that arrives during binding
        // sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelContentGet = null;
        com.renvozo.android.kks.viewmodel.feedback.FeedBackViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String ViewModelGzhGet = null;
        ObservableField<java.lang.String> viewModelGzh = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is content (0x1), viewModel (0x4) and full invalidation (0x8); a gzh-only
                // change (0x2) skips this block.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.content
                            viewModelContent = viewModel.content;
                        }
                        // Re-registering moves the listener to the current field; with a null
                        // model or field it drops the old listener, and the text then becomes
                        // null.
                        updateRegistration(0, viewModelContent);

                        if (viewModelContent != null) {
                            // read viewModel.content.get()
                            ViewModelContentGet = viewModelContent.get();
                        }
                }
                // 0xe is gzh (0x2), viewModel (0x4) and full invalidation (0x8).
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.gzh
                            viewModelGzh = viewModel.gzh;
                        }
                        updateRegistration(1, viewModelGzh);

                        if (viewModelGzh != null) {
                            // read viewModel.gzh.get()
                            ViewModelGzhGet = viewModelGzh.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.etUserAdvice, ViewModelContentGet);
        }
        // This block runs only after invalidateAll, because setViewModel sets 0x4 alone. It
        // attaches the watcher that drives etUserAdviceandroidTextAttrChanged and the click
        // listener.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etUserAdvice, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etUserAdviceandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.renvozo.android.kks.bindingadapter.image.ViewBindingAdapter.setSpannedString(this.tvGzh, ViewModelGzhGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renvozo.android.kks.viewmodel.feedback.FeedBackViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click is ignored when no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.copy();
        }
    }
    /**
     * This is the reverse path. Text typed into etUserAdvice is pushed into viewModel.content, and
     * that set() then returns through onChangeViewModelContent as a content change.
     */
    private InverseBindingListener etUserAdviceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etUserAdvice);
            // localize variables for thread safety
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content
            ObservableField<java.lang.String> viewModelContent = null;
            // viewModel
            com.renvozo.android.kks.viewmodel.feedback.FeedBackViewModel viewModel = mViewModel;



            // When either the model or its content field is null, the edit is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {



                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.gzh
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
