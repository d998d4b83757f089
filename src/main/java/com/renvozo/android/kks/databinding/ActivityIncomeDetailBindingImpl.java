/*
 * Shows five string values of UserIncomeDetailModel in five text views of the income detail
 * layout, and redraws only the views whose source changed. The views come from one mapBindings
 * pass over the layout. The seven-bit mask mDirtyFlags is shared by every method: setViewModel
 * sets 0x20, the onChange handlers set 0x1 to 0x10 when a watched field reports a change, and
 * invalidateAll sets 0x40. Each of these asks for a rebind. The base class then runs
 * executeBindings, which takes and clears the mask under a lock, re-registers listeners on the
 * fields it reads and writes their text.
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
import com.zhy.android.percent.support.PercentRelativeLayout;

public class ActivityIncomeDetailBindingImpl extends ActivityIncomeDetailBinding {

    /**
     * No included sub-layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 to 5 are left to the root and
     * the five text views that receive values, which have no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Every slot here must be below 19, the array size passed to mapBindings, and must match
        // the index the private constructor reads.
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.llBack, 7);
        sViewsWithIds.put(R.id.llHelpPage, 8);
        sViewsWithIds.put(R.id.bg, 9);
        sViewsWithIds.put(R.id.tvExtractionNow, 10);
        sViewsWithIds.put(R.id.p, 11);
        sViewsWithIds.put(R.id.llLastMonth, 12);
        sViewsWithIds.put(R.id.llThisMonth, 13);
        sViewsWithIds.put(R.id.llTodayMonth, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.rlRecording, 16);
        sViewsWithIds.put(R.id.line2, 17);
        sViewsWithIds.put(R.id.rlDetails, 18);
    }
    // views
    @NonNull
    private final PercentRelativeLayout mboundView0;
    /**
     * Slot 1; executeBindings writes accountBalance here under mask 0x68.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Slot 2; receives cumulativeBenefits under mask 0x70.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Slot 3; receives lastMonthProfit under mask 0x61.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Slot 4; receives thisMonthProfit under mask 0x64.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Slot 5; receives todayProfit under mask 0x62.
     */
    @NonNull
    private final TextView mboundView5;

    /**
     * Maps the inflated views into a 19-slot array, one more than the highest slot 18, and hands
     * it to the private constructor.
     */
    public ActivityIncomeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityIncomeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many observable fields can be watched, matching
        // registration slots 0 to 4 in executeBindings. The other views are cast from their slots
        // in the order the superclass constructor takes them.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[12]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[13]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[14]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[11]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[18]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[16]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[0];
        // Each bound view's tag is reset to null once the view is held in a field, so no binding
        // marker stays on it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding so the static bind lookups can find it later.
        setRootTag(root);
        // Must come after every field above is set, because the pass it schedules writes to all
        // five text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is part of every per-view mask (0x61, 0x62, 0x64,
                // 0x68, 0x70), so this one bit makes the next pass reread and rewrite all five
                // views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 35 is the same id this binding passes to notifyPropertyChanged for viewModel. Any
            // other id returns false, so the caller knows the variable is not part of this layout.
            if (35 == variableId) {
                setViewModel((com.renvozo.android.kks.viewmodel.user.UserIncomeDetailModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renvozo.android.kks.viewmodel.user.UserIncomeDetailModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every per-view mask, so swapping the model rereads all five fields
            // and moves the listeners onto the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is requested.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // lastMonthProfit, 1 todayProfit, 2 thisMonthProfit, 3 accountBalance, 4
        // cumulativeBenefits. True means a dirty bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastMonthProfit((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTodayProfit((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelThisMonthProfit((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAccountBalance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCumulativeBenefits((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change an ObservableField reports when its value is set. Other
     * ids are ignored and return false.
     */
    private boolean onChangeViewModelLastMonthProfit(android.databinding.ObservableField<java.lang.String> ViewModelLastMonthProfit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 alone selects only the lastMonthProfit read and the mboundView3
                    // write in the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same check as above; bit 0x2 leads to mboundView5 only.
     */
    private boolean onChangeViewModelTodayProfit(android.databinding.ObservableField<java.lang.String> ViewModelTodayProfit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to mboundView4 only.
     */
    private boolean onChangeViewModelThisMonthProfit(android.databinding.ObservableField<java.lang.String> ViewModelThisMonthProfit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to mboundView1 only.
     */
    private boolean onChangeViewModelAccountBalance(android.databinding.ObservableField<java.lang.String> ViewModelAccountBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads to mboundView2 only.
     */
    private boolean onChangeViewModelCumulativeBenefits(android.databinding.ObservableField<java.lang.String> ViewModelCumulativeBenefits, int fieldId) {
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
        // Reading and zeroing the mask in one locked step means a change that arrives during this
        // pass sets a fresh bit and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLastMonthProfitGet = null;
        java.lang.String viewModelTodayProfitGet = null;
        java.lang.String viewModelThisMonthProfitGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAccountBalance = null;
        android.databinding.ObservableField<java.lang.String> viewModelThisMonthProfit = null;
        java.lang.String stringValueOfViewModelCumulativeBenefitsGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTodayProfit = null;
        java.lang.String viewModelAccountBalanceGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelLastMonthProfit = null;
        // A local copy keeps one model for the whole pass even if setViewModel runs meanwhile.
        com.renvozo.android.kks.viewmodel.user.UserIncomeDetailModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelCumulativeBenefits = null;

        // 0x7f covers all seven flags; with none set, nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is lastMonthProfit (0x1), viewModel (0x20) and invalidate (0x40). For example,
            // if only todayProfit fired, the mask is 0x2 and this block is skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastMonthProfit
                        viewModelLastMonthProfit = viewModel.lastMonthProfit;
                    }
                    // Registers slot 0 on the field just read, or drops the old listener when the
                    // model or field is null, so later changes reach
                    // onChangeViewModelLastMonthProfit.
                    updateRegistration(0, viewModelLastMonthProfit);


                    // With no model or no field, the text stays null and the view is given null
                    // below.
                    if (viewModelLastMonthProfit != null) {
                        // read viewModel.lastMonthProfit.get()
                        viewModelLastMonthProfitGet = viewModelLastMonthProfit.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.todayProfit
                        viewModelTodayProfit = viewModel.todayProfit;
                    }
                    updateRegistration(1, viewModelTodayProfit);


                    if (viewModelTodayProfit != null) {
                        // read viewModel.todayProfit.get()
                        viewModelTodayProfitGet = viewModelTodayProfit.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thisMonthProfit
                        viewModelThisMonthProfit = viewModel.thisMonthProfit;
                    }
                    updateRegistration(2, viewModelThisMonthProfit);


                    if (viewModelThisMonthProfit != null) {
                        // read viewModel.thisMonthProfit.get()
                        viewModelThisMonthProfitGet = viewModelThisMonthProfit.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountBalance
                        viewModelAccountBalance = viewModel.accountBalance;
                    }
                    updateRegistration(3, viewModelAccountBalance);


                    if (viewModelAccountBalance != null) {
                        // read viewModel.accountBalance.get()
                        viewModelAccountBalanceGet = viewModelAccountBalance.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cumulativeBenefits
                        viewModelCumulativeBenefits = viewModel.cumulativeBenefits;
                    }
                    updateRegistration(4, viewModelCumulativeBenefits);


                    if (viewModelCumulativeBenefits != null) {
                        // read viewModel.cumulativeBenefits.get()
                        stringValueOfViewModelCumulativeBenefitsGet = viewModelCumulativeBenefits.get();
                    }
            }
        }
        // Writes use the same masks as the reads above, so a view is written only when its value
        // was just read in this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            // The account balance goes into the first text view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAccountBalanceGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfViewModelCumulativeBenefitsGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLastMonthProfitGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelThisMonthProfitGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTodayProfitGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lastMonthProfit
        flag 1 (0x2L): viewModel.todayProfit
        flag 2 (0x4L): viewModel.thisMonthProfit
        flag 3 (0x8L): viewModel.accountBalance
        flag 4 (0x10L): viewModel.cumulativeBenefits
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
