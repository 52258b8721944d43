/*
 * Abstract binding for activity_phq that holds a FloatingActionButton, a RecyclerView and a
 * TextView as final fields. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_phq, and every bind overload reaches ViewDataBinding.bind with that id. The
 * component-less forms pass DataBindingUtil.getDefaultComponent(), and a concrete subclass
 * supplies the three views to the protected constructor.
 */
package com.sellelin.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sellelin.patient.R;

public abstract class ActivityPhqBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fabAddPhq;

    @NonNull
    public final RecyclerView recyclerViewPreviousPhq;

    @NonNull
    public final TextView tvNoQuestionFill;

    /**
     * The three views have distinct types, so a subclass passing them out of order fails to
     * compile instead of binding the wrong view; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ActivityPhqBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 FloatingActionButton fabAddPhq, RecyclerView recyclerViewPreviousPhq, TextView tvNoQuestionFill) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabAddPhq = fabAddPhq;
        this.recyclerViewPreviousPhq = recyclerViewPreviousPhq;
        this.tvNoQuestionFill = tvNoQuestionFill;
    }

    @NonNull
    public static ActivityPhqBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component and defers to the deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPhqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_phq, null, false, component);
    }

    @NonNull
    public static ActivityPhqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPhqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object component) {
        // Passes the caller's parent and attach flag through; with a non-null root and false, the
        // parent only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_phq, root, attachToRoot, component);
    }

    public static ActivityPhqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhqBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from activity_phq, the layout id passed to
        // ViewDataBinding.bind.
        return (ActivityPhqBinding)bind(component, view, R.layout.activity_phq);
    }
}
