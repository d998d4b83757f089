/*
 * Concrete binding for the settings layout that pushes view model data into the views. The view
 * model holds four observable strings. For each one whose flag is dirty, executeBindings reads it,
 * registers a listener on it in a local slot from 0 to 3, and writes it to a view: the avatar goes
 * through the image adapter, and the nickname, phone and cache text go into three text views that
 * have no public field. When one of those observables changes, onFieldChange routes by slot to a
 * handler that sets that field's dirty bit and returns true, and the base class then schedules
 * another executeBindings. setViewModel sets the view model bit, which every field mask includes.
 */
package com.renvozo.android.kks.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.user.UserSettingViewModel;

public class ActivityUserSettingBindingImpl extends ActivityUserSettingBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without binding tags are listed. Slots 0 to 4 (the root, the avatar and three
        // text views) come from binding tags, which is why the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlNickName, 5);
        sViewsWithIds.put(R.id.rlBindWx, 6);
        sViewsWithIds.put(R.id.tvWXBind, 7);
        sViewsWithIds.put(R.id.rlBindTB, 8);
        sViewsWithIds.put(R.id.tvBindTB, 9);
        sViewsWithIds.put(R.id.rlBindAli, 10);
        sViewsWithIds.put(R.id.tvBindAli, 11);
        sViewsWithIds.put(R.id.rlClear, 12);
        sViewsWithIds.put(R.id.tvExit, 13);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityUserSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 covers slot indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUserSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 reserves one listener slot per observable field, matching the slot ids 0 to
        // 3 that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 4
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[10]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[8]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[6]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[12]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        this.civAvatar.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView2, mboundView3 and mboundView4 have no public field; executeBindings fills
        // them with the nickname, phone and cache text respectively.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // 0x20 is flag 5, which every mask in executeBindings includes, so the first pass reads
        // and registers all four fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // 35 is the generated id of the viewModel variable
        if (35 == variableId) {
            // The cast throws ClassCastException for a model of another type.
            setViewModel((UserSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UserSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is part of all four field masks, so a new model, or null, refreshes
            // every view and re-registers each listener.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding that property id 35 changed, before the rebind is
        // queued.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, so these
        // case numbers must stay in step with the slot numbers there. An unknown slot returns
        // false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTvModifyPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTvClearCache((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTvNickName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCivAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTvModifyPhone(android.databinding.ObservableField<java.lang.String> ViewModelTvModifyPhone, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports. Any other id is
        // ignored, and returning false means no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 appears only in mask 0x31 and in the 0x3f outer check, so only the
                    // phone text is read again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvClearCache(android.databinding.ObservableField<java.lang.String> ViewModelTvClearCache, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 appears only in mask 0x32, so only mboundView4 is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvNickName(android.databinding.ObservableField<java.lang.String> ViewModelTvNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 selects mask 0x34, which covers the nickname read and the mboundView2
                    // write.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCivAvatar(android.databinding.ObservableField<java.lang.String> ViewModelCivAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 selects mask 0x38, which covers the avatar read and the setImageUri
                    // call.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, so when the view model or one of its fields is null, the
        // matching view is set with null.
        java.lang.String viewModelTvModifyPhoneGet = null;
        java.lang.String viewModelTvClearCacheGet = null;
        java.lang.String viewModelTvNickNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTvModifyPhone = null;
        java.lang.String viewModelCivAvatarGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTvClearCache = null;
        android.databinding.ObservableField<java.lang.String> viewModelTvNickName = null;
        android.databinding.ObservableField<java.lang.String> viewModelCivAvatar = null;
        com.renvozo.android.kks.viewmodel.user.UserSettingViewModel viewModel = mViewModel;

        // 0x3f covers all six flag bits, and each inner mask is one field bit plus 0x30 (the view
        // model and invalidate-all bits). For example, a nickname change sets 0x4: 0x4 & 0x34 is
        // nonzero, while 0x31, 0x32 and 0x38 each give 0, so only the nickname is read and only
        // mboundView2 is updated.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvModifyPhone
                        viewModelTvModifyPhone = viewModel.tvModifyPhone;
                    }
                    // This runs even when the model or the field is null. It moves the slot 0
                    // listener to the current field, or drops it when the field is null, so a
                    // replaced model's field stops triggering rebinds.
                    updateRegistration(0, viewModelTvModifyPhone);


                    if (viewModelTvModifyPhone != null) {
                        // read viewModel.tvModifyPhone.get()
                        viewModelTvModifyPhoneGet = viewModelTvModifyPhone.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvClearCache
                        viewModelTvClearCache = viewModel.tvClearCache;
                    }
                    // Does the same as slot 0, but for the cache field in slot 1.
                    updateRegistration(1, viewModelTvClearCache);


                    if (viewModelTvClearCache != null) {
                        // read viewModel.tvClearCache.get()
                        viewModelTvClearCacheGet = viewModelTvClearCache.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvNickName
                        viewModelTvNickName = viewModel.tvNickName;
                    }
                    updateRegistration(2, viewModelTvNickName);


                    if (viewModelTvNickName != null) {
                        // read viewModel.tvNickName.get()
                        viewModelTvNickNameGet = viewModelTvNickName.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.civAvatar
                        viewModelCivAvatar = viewModel.civAvatar;
                    }
                    updateRegistration(3, viewModelCivAvatar);


                    if (viewModelCivAvatar != null) {
                        // read viewModel.civAvatar.get()
                        viewModelCivAvatarGet = viewModelCivAvatar.get();
                    }
            }
        }
        // The writes use the same masks as the reads above, so a view is written only when its
        // value was just computed; otherwise the null locals would overwrite current text.
        if ((dirtyFlags & 0x38L) != 0) {

            // Passes the avatar string, which may be null, to the image binding adapter.
            com.renvozo.android.kks.bindingadapter.image.ViewBindingAdapter.setImageUri(this.civAvatar, viewModelCivAvatarGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids needless relayout.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTvNickNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTvModifyPhoneGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTvClearCacheGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tvModifyPhone
        flag 1 (0x2L): viewModel.tvClearCache
        flag 2 (0x4L): viewModel.tvNickName
        flag 3 (0x8L): viewModel.civAvatar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
