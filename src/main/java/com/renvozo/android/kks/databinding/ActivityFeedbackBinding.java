/*
 * Abstract binding for the activity_feedback layout. It exposes the advice edit box, its
 * PercentLinearLayout container, a divider and two text views, plus a FeedBackViewModel slot.
 * Every inflate and bind overload resolves through DataBindingUtil with R.layout.activity_feedback
 * and uses the default DataBindingComponent when none is passed. A subclass implements
 * setViewModel, which controls how the model reaches the views.
 */
package com.renvozo.android.kks.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.renvozo.android.kks.R;
import com.renvozo.android.kks.viewmodel.feedback.FeedBackViewModel;
import com.zhy.android.percent.support.PercentLinearLayout;

public abstract class ActivityFeedbackBinding extends android.databinding.ViewDataBinding {
    /**
     * The edit box for the user's advice text; the subclass constructor supplies it from the
     * inflated layout.
     */
    @NonNull
    public final EditText etUserAdvice;
    @NonNull
    public final PercentLinearLayout rlAdvice;
    /**
     * Typed only as View, so callers can use just the base View methods on this divider without
     * casting.
     */
    @NonNull
    public final View splitLine;
    @NonNull
    public final TextView tvGzh;
    /**
     * A text view kept beside the advice field; the code here does not fill it.
     */
    @NonNull
    public final TextView tvLength;
    /**
     * Null until setViewModel runs; getViewModel returns the stored value.
     */
    @Bindable
    protected FeedBackViewModel mViewModel;

    /**
     * Every view argument is stored as given, and _localFieldCount goes to the base class to size
     * its observer slots.
     */
    protected ActivityFeedbackBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etUserAdvice
        , PercentLinearLayout rlAdvice
        , View splitLine
        , TextView tvGzh
        , TextView tvLength
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etUserAdvice = etUserAdvice;
        this.rlAdvice = rlAdvice;
        this.splitLine = splitLine;
        this.tvGzh = tvGzh;
        this.tvLength = tvLength;
    }
    /**
     * Implementations decide whether storing a model also triggers a rebind.
     */
    public abstract void setViewModel(@Nullable FeedBackViewModel viewModel);
    @Nullable
    public FeedBackViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflation: a null parent and false for attachToRoot.
        return android.databinding.DataBindingUtil.<ActivityFeedbackBinding>inflate(inflater, R.layout.activity_feedback, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing a root with attachToRoot false lets the layout use the parent's layout
        // parameters without adding the view to it.
        return android.databinding.DataBindingUtil.<ActivityFeedbackBinding>inflate(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }
    public static ActivityFeedbackBinding bind(@NonNull  View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeedbackBinding bind(@NonNull  View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The result is cast to this type, so the view should come from activity_feedback.
        return (ActivityFeedbackBinding)bind(bindingComponent, view, R.layout.activity_feedback);
    }
}
