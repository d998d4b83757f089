/*
 * Binds a MyViewModel's eight observable string fields to the views of one fragment layout. Two
 * image views get the avatar and ad strings through an image adapter, and six text views get the
 * name, sub size, invite code and three account figures. The constructor finds every view once and
 * then calls invalidateAll to mark everything dirty. Each onChange handler and setViewModel only
 * ORs a bit into mDirtyFlags under the instance lock. executeBindings later takes and clears those
 * bits, re-registers listeners on the fields it reads and writes fresh values only into views
 * whose bits are set. Bits 0 to 7 belong to the fields, bit 8 to the view model itself and bit 9
 * to a full refresh.
 */
package com.renvozo.android.kks.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.main.MyViewModel;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    /**
     * Stays null because the layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array. Slots 9 to 33 come from here; slots 0 to
     * 8 have no entry and are the bound views, which mapBindings finds through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Text view at slot 4 with no id of its own, so it is held here rather than in the parent
     * class; executeBindings writes accountBalance into it.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 5, receives accountThisMonth.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Slot 6, receives accountThisDay.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Slot 7, receives subSize.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the private constructor. Moving a view to
        // another slot without changing both makes a cast fail or hands the wrong view to a field.
        sViewsWithIds.put(R.id.ivMyBg, 9);
        sViewsWithIds.put(R.id.ibSetting, 10);
        sViewsWithIds.put(R.id.tv, 11);
        sViewsWithIds.put(R.id.codeSet, 12);
        sViewsWithIds.put(R.id.tvCopy, 13);
        sViewsWithIds.put(R.id.money, 14);
        sViewsWithIds.put(R.id.t, 15);
        sViewsWithIds.put(R.id.llExtraction, 16);
        sViewsWithIds.put(R.id.bag, 17);
        sViewsWithIds.put(R.id.llMonth, 18);
        sViewsWithIds.put(R.id.llToday, 19);
        sViewsWithIds.put(R.id.llMySon, 20);
        sViewsWithIds.put(R.id.llMykk, 21);
        sViewsWithIds.put(R.id.rgBtn, 22);
        sViewsWithIds.put(R.id.rbIncome, 23);
        sViewsWithIds.put(R.id.rbOrder, 24);
        sViewsWithIds.put(R.id.rbCollection, 25);
        sViewsWithIds.put(R.id.rbInvite, 26);
        sViewsWithIds.put(R.id.viewLine, 27);
        sViewsWithIds.put(R.id.llMykk2, 28);
        sViewsWithIds.put(R.id.rgBtnAbout, 29);
        sViewsWithIds.put(R.id.rbQuestion, 30);
        sViewsWithIds.put(R.id.rbFeedBack, 31);
        sViewsWithIds.put(R.id.rbAboutUs, 32);
        sViewsWithIds.put(R.id.rbInviteCode, 33);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills an array of 34 slots (0 to 33), which
     * the private constructor then splits into fields.
     */
    public FragmentMyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private FragmentMyBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 8 is the number of observable fields this binding can watch, matching listener slots
        // 0 to 7 in updateRegistration and onFieldChange. The cast views go to the parent's fields
        // in the order its constructor declares them.
        super(bindingComponent, root, 8
                , (android.widget.ImageView) bindings[17]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.ImageButton) bindings[10]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[19]
                , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[14]
                , (android.widget.RadioButton) bindings[32]
                , (android.widget.RadioButton) bindings[25]
                , (android.widget.RadioButton) bindings[31]
                , (android.widget.RadioButton) bindings[23]
                , (android.widget.RadioButton) bindings[26]
                , (android.widget.RadioButton) bindings[33]
                , (android.widget.RadioButton) bindings[24]
                , (android.widget.RadioButton) bindings[30]
                , (android.widget.RadioGroup) bindings[22]
                , (android.widget.RadioGroup) bindings[29]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[27]
        );
        // Bound views carry a tag used to find them during mapBindings; once each view is stored
        // in a field, that tag is cleared.
        this.civAvatar.setTag(null);
        this.ivAdImage.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvInviteCode.setTag(null);
        this.tvUserName.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Sets bit 9, which every mask in executeBindings includes, so the first pass fills all
        // eight views even before a view model is set, in which case they receive null.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so pending field bits are replaced. Nothing is lost, because 0x200
     * alone passes every mask in executeBindings; requestRebind then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, from a change notice or setter call until
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 35 is the only variable id this binding accepts. Any other id returns false without touching
     * state, which tells callers the variable does not belong to this layout. An object that is
     * not a MyViewModel passed with id 35 fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            setViewModel((MyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 8 (0x100), which is in every per-field mask, so the next pass re-reads and
     * re-registers all eight fields of the new model. A null model makes every view receive null.
     * notifyPropertyChanged lets observers of this binding hear about the change.
     */
    @Override
    public void setViewModel(@Nullable MyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: slot 0 is userName
     * and slot 7 is myPageAdUrl. An unknown slot returns false. A true result lets the base class
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelSubSize((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelInviteCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelMyPageAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelAccountThisDay((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelAccountThisMonth((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelAccountBalance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelMyPageAdUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets the bit (0x1 for userName); any other id returns false and leaves the
     * flags alone. The seven handlers below follow the same pattern, each with its own bit from
     * 0x2 up to 0x80.
     */
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubSize(android.databinding.ObservableField<java.lang.String> ViewModelSubSize, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInviteCode(android.databinding.ObservableField<java.lang.String> ViewModelInviteCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMyPageAvatar(android.databinding.ObservableField<java.lang.String> ViewModelMyPageAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccountThisDay(android.databinding.ObservableField<java.lang.String> ViewModelAccountThisDay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccountThisMonth(android.databinding.ObservableField<java.lang.String> ViewModelAccountThisMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccountBalance(android.databinding.ObservableField<java.lang.String> ViewModelAccountBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Highest field bit, 0x80. Combined with 0x100 and 0x200 it forms the 0x380 mask that guards
     * the ad image.
     */
    private boolean onChangeViewModelMyPageAdUrl(android.databinding.ObservableField<java.lang.String> ViewModelMyPageAdUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the flags and zeroes them inside the lock. A change that arrives while views are
     * being updated then sets a fresh bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null and stays null when its bit is clear. The setters below are
        // guarded by the same masks, so a null left here is never written to a view.
        java.lang.String viewModelUserNameGet = null;
        java.lang.String viewModelMyPageAvatarGet = null;
        java.lang.String viewModelMyPageAdUrlGet = null;
        com.renvozo.android.kks.viewmodel.main.MyViewModel viewModel = mViewModel;
        java.lang.String viewModelSubSizeGet = null;
        java.lang.String viewModelInviteCodeGet = null;
        java.lang.String viewModelAccountThisDayGet = null;
        java.lang.String viewModelAccountBalanceGet = null;
        java.lang.String viewModelAccountThisMonthGet = null;

        // 0x3ff covers bits 0 to 9; with no bit set, every read is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the userName bit 0x1 plus the view-model bit 0x100 plus the full-refresh
            // bit 0x200. Example: after userName.set(...) only 0x1 is dirty, so this block and the
            // tvUserName setter run while the other seven are skipped.
            if ((dirtyFlags & 0x301L) != 0) {
                // read viewModel.userName
                java.lang.String viewModelUserName = null;
                // read viewModel.userName.get()
                java.lang.String viewModelUserNameGet1 = null;
                // read viewModel.userName
                android.databinding.ObservableField<java.lang.String> viewModelUserName1 = null;
                // With a null view model the field reference stays null.
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName1 = viewModel.userName;
                }
                // Called even with null: it moves slot 0's listener onto the current field and
                // drops any listener left on a field from an earlier view model.
                updateRegistration(0, viewModelUserName1);


                // A null field and a field holding null both leave the value null, so the text
                // view is cleared.
                if (viewModelUserName1 != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet1 = viewModelUserName1.get();
                }
                viewModelUserName = viewModelUserNameGet1;

                viewModelUserNameGet = viewModelUserName;
            }
            // 0x302 is the subSize bit 0x2 plus 0x300.
            if ((dirtyFlags & 0x302L) != 0) {
                // read viewModel.subSize
                java.lang.String viewModelSubSize = null;
                // read viewModel.subSize.get()
                java.lang.String viewModelSubSizeGet1 = null;
                // read viewModel.subSize
                android.databinding.ObservableField<java.lang.String> viewModelSubSize1 = null;
                if (viewModel != null) {
                    // read viewModel.subSize
                    viewModelSubSize1 = viewModel.subSize;
                }
                // Slot 1 must match case 1 in onFieldChange.
                updateRegistration(1, viewModelSubSize1);


                if (viewModelSubSize1 != null) {
                    // read viewModel.subSize.get()
                    viewModelSubSizeGet1 = viewModelSubSize1.get();
                }
                viewModelSubSize = viewModelSubSizeGet1;

                viewModelSubSizeGet = viewModelSubSize;
            }
            // 0x304 is the inviteCode bit 0x4 plus 0x300; this field is registered in slot 2.
            if ((dirtyFlags & 0x304L) != 0) {
                // read viewModel.inviteCode
                java.lang.String viewModelInviteCode = null;
                // read viewModel.inviteCode.get()
                java.lang.String viewModelInviteCodeGet1 = null;
                // read viewModel.inviteCode
                android.databinding.ObservableField<java.lang.String> viewModelInviteCode1 = null;
                if (viewModel != null) {
                    // read viewModel.inviteCode
                    viewModelInviteCode1 = viewModel.inviteCode;
                }
                updateRegistration(2, viewModelInviteCode1);


                if (viewModelInviteCode1 != null) {
                    // read viewModel.inviteCode.get()
                    viewModelInviteCodeGet1 = viewModelInviteCode1.get();
                }
                viewModelInviteCode = viewModelInviteCodeGet1;

                viewModelInviteCodeGet = viewModelInviteCode;
            }
            // 0x308 is the myPageAvatar bit 0x8 plus 0x300. This value goes to civAvatar through
            // the image adapter rather than a text setter.
            if ((dirtyFlags & 0x308L) != 0) {
                // read viewModel.myPageAvatar
                java.lang.String viewModelMyPageAvatar = null;
                // read viewModel.myPageAvatar.get()
                java.lang.String viewModelMyPageAvatarGet1 = null;
                // read viewModel.myPageAvatar
                android.databinding.ObservableField<java.lang.String> viewModelMyPageAvatar1 = null;
                if (viewModel != null) {
                    // read viewModel.myPageAvatar
                    viewModelMyPageAvatar1 = viewModel.myPageAvatar;
                }
                updateRegistration(3, viewModelMyPageAvatar1);


                if (viewModelMyPageAvatar1 != null) {
                    // read viewModel.myPageAvatar.get()
                    viewModelMyPageAvatarGet1 = viewModelMyPageAvatar1.get();
                }
                viewModelMyPageAvatar = viewModelMyPageAvatarGet1;

                viewModelMyPageAvatarGet = viewModelMyPageAvatar;
            }
            // accountThisDay: bit 0x10, slot 4, shown in mboundView6.
            if ((dirtyFlags & 0x310L) != 0) {
                // read viewModel.accountThisDay
                java.lang.String viewModelAccountThisDay = null;
                // read viewModel.accountThisDay.get()
                java.lang.String viewModelAccountThisDayGet1 = null;
                // read viewModel.accountThisDay
                android.databinding.ObservableField<java.lang.String> viewModelAccountThisDay1 = null;
                if (viewModel != null) {
                    // read viewModel.accountThisDay
                    viewModelAccountThisDay1 = viewModel.accountThisDay;
                }
                updateRegistration(4, viewModelAccountThisDay1);


                if (viewModelAccountThisDay1 != null) {
                    // read viewModel.accountThisDay.get()
                    viewModelAccountThisDayGet1 = viewModelAccountThisDay1.get();
                }
                viewModelAccountThisDay = viewModelAccountThisDayGet1;

                viewModelAccountThisDayGet = viewModelAccountThisDay;
            }
            // accountThisMonth: bit 0x20, slot 5, shown in mboundView5.
            if ((dirtyFlags & 0x320L) != 0) {
                // read viewModel.accountThisMonth
                java.lang.String viewModelAccountThisMonth = null;
                // read viewModel.accountThisMonth.get()
                java.lang.String viewModelAccountThisMonthGet1 = null;
                // read viewModel.accountThisMonth
                android.databinding.ObservableField<java.lang.String> viewModelAccountThisMonth1 = null;
                if (viewModel != null) {
                    // read viewModel.accountThisMonth
                    viewModelAccountThisMonth1 = viewModel.accountThisMonth;
                }
                updateRegistration(5, viewModelAccountThisMonth1);


                if (viewModelAccountThisMonth1 != null) {
                    // read viewModel.accountThisMonth.get()
                    viewModelAccountThisMonthGet1 = viewModelAccountThisMonth1.get();
                }
                viewModelAccountThisMonth = viewModelAccountThisMonthGet1;

                viewModelAccountThisMonthGet = viewModelAccountThisMonth;
            }
            // accountBalance: bit 0x40, slot 6, shown in mboundView4.
            if ((dirtyFlags & 0x340L) != 0) {
                // read viewModel.accountBalance
                java.lang.String viewModelAccountBalance = null;
                // read viewModel.accountBalance.get()
                java.lang.String viewModelAccountBalanceGet1 = null;
                // read viewModel.accountBalance
                android.databinding.ObservableField<java.lang.String> viewModelAccountBalance1 = null;
                if (viewModel != null) {
                    // read viewModel.accountBalance
                    viewModelAccountBalance1 = viewModel.accountBalance;
                }
                updateRegistration(6, viewModelAccountBalance1);


                if (viewModelAccountBalance1 != null) {
                    // read viewModel.accountBalance.get()
                    viewModelAccountBalanceGet1 = viewModelAccountBalance1.get();
                }
                viewModelAccountBalance = viewModelAccountBalanceGet1;

                viewModelAccountBalanceGet = viewModelAccountBalance;
            }
            // myPageAdUrl: bit 0x80, slot 7, shown in ivAdImage.
            if ((dirtyFlags & 0x380L) != 0) {
                // read viewModel.myPageAdUrl
                java.lang.String viewModelMyPageAdUrl = null;
                // read viewModel.myPageAdUrl.get()
                java.lang.String viewModelMyPageAdUrlGet1 = null;
                // read viewModel.myPageAdUrl
                android.databinding.ObservableField<java.lang.String> viewModelMyPageAdUrl1 = null;
                if (viewModel != null) {
                    // read viewModel.myPageAdUrl
                    viewModelMyPageAdUrl1 = viewModel.myPageAdUrl;
                }
                updateRegistration(7, viewModelMyPageAdUrl1);


                if (viewModelMyPageAdUrl1 != null) {
                    // read viewModel.myPageAdUrl.get()
                    viewModelMyPageAdUrlGet1 = viewModelMyPageAdUrl1.get();
                }
                viewModelMyPageAdUrl = viewModelMyPageAdUrlGet1;

                viewModelMyPageAdUrlGet = viewModelMyPageAdUrl;
            }
        }
        // The setters repeat the read masks, so a view changes only in the same pass in which its
        // value was read. No setter depends on another, so their order does not matter.
        if ((dirtyFlags & 0x308L) != 0) {
            // The avatar string, possibly null, is passed as is to the image adapter.
            com.renvozo.android.kks.bindingadapter.image.ViewBindingAdapter.setImageUri(this.civAvatar, viewModelMyPageAvatarGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            com.renvozo.android.kks.bindingadapter.image.ViewBindingAdapter.setImageUri(this.ivAdImage, viewModelMyPageAdUrlGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Balance goes to the slot-4 view, month to slot 5, day to slot 6 and sub size to slot
            // 7.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAccountBalanceGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAccountThisMonthGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAccountThisDayGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSubSizeGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteCode, viewModelInviteCodeGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUserNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.subSize
        flag 2 (0x4L): viewModel.inviteCode
        flag 3 (0x8L): viewModel.myPageAvatar
        flag 4 (0x10L): viewModel.accountThisDay
        flag 5 (0x20L): viewModel.accountThisMonth
        flag 6 (0x40L): viewModel.accountBalance
        flag 7 (0x80L): viewModel.myPageAdUrl
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
