/*
 * Declares the binding type for the activity_income_detail layout. It exposes thirteen views from
 * that layout as public final fields and holds a UserIncomeDetailModel slot. A concrete subclass
 * passes the views it found in the layout to the protected constructor, which stores each one
 * unchanged. Callers get an instance through the static inflate overloads, which inflate
 * R.layout.activity_income_detail through DataBindingUtil, or through bind for a view that is
 * already inflated. The overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so storing the model and
 * scheduling any rebind belongs to the subclass, while getViewModel just reads mViewModel.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.user.UserIncomeDetailModel;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

public abstract class ActivityIncomeDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bg;
    @NonNull
    public final View line;
    @NonNull
    public final View line2;
    @NonNull
    public final PercentLinearLayout llBack;
    @NonNull
    public final LinearLayout llHelpPage;
    @NonNull
    public final PercentLinearLayout llLastMonth;
    @NonNull
    public final PercentLinearLayout llThisMonth;
    @NonNull
    public final PercentLinearLayout llTodayMonth;
    @NonNull
    public final PercentLinearLayout p;
    @NonNull
    public final PercentRelativeLayout rlDetails;
    @NonNull
    public final PercentRelativeLayout rlRecording;
    @NonNull
    public final PercentRelativeLayout title;
    @NonNull
    public final TextView tvExtractionNow;

    @Bindable
    protected UserIncomeDetailModel mViewModel;

    /**
     * The views must be passed in the order the fields are declared. localFieldCount is the number
     * of observable fields the subclass will watch.
     */
    protected ActivityIncomeDetailBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , LinearLayout bg, View line, View line2, PercentLinearLayout llBack, LinearLayout llHelpPage
        , PercentLinearLayout llLastMonth, PercentLinearLayout llThisMonth
        , PercentLinearLayout llTodayMonth, PercentLinearLayout p, PercentRelativeLayout rlDetails
        , PercentRelativeLayout rlRecording, PercentRelativeLayout title, TextView tvExtractionNow) {
        // The base class stores the component and root and sizes its observer table from
        // localFieldCount before the view fields are set.
        super(bindingComponent, root_, localFieldCount);
        this.bg = bg;
        this.line = line;
        this.line2 = line2;
        this.llBack = llBack;
        this.llHelpPage = llHelpPage;
        this.llLastMonth = llLastMonth;
        this.llThisMonth = llThisMonth;
        this.llTodayMonth = llTodayMonth;
        this.p = p;
        this.rlDetails = rlDetails;
        this.rlRecording = rlRecording;
        this.title = title;
        this.tvExtractionNow = tvExtractionNow;
    }
    /**
     * The implementation decides whether setting the model marks the bindings dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable UserIncomeDetailModel viewModel);

    @Nullable
    public UserIncomeDetailModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root; the result is cast to
        // this type.
        return (ActivityIncomeDetailBinding)DataBindingUtil.<ActivityIncomeDetailBinding>inflate(inflater, R.layout.activity_income_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, so the caller must place the returned
        // root view itself.
        return (ActivityIncomeDetailBinding)DataBindingUtil.<ActivityIncomeDetailBinding>inflate(inflater, R.layout.activity_income_detail, null, false, bindingComponent);
    }
    public static ActivityIncomeDetailBinding bind(@NonNull View view) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIncomeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an activity_income_detail layout for the cast to this type
        // to hold.
        return (ActivityIncomeDetailBinding)bind(bindingComponent, view, R.layout.activity_income_detail);
    }
}
