/*
 * Abstract binding for activity_patient_profile that exposes its ViewPager and TabLayout as final
 * fields. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.activity_patient_profile, and the bind overloads reach ViewDataBinding.bind with the
 * same id. The component-less forms supply DataBindingUtil.getDefaultComponent(), and
 * ActivityPatientProfileBindingImpl supplies the views to the constructor.
 */
package com.sellelin.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sellelin.patient.R;

public abstract class ActivityPatientProfileBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager profileViewpager;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * The Impl passes the view pager from slot 2 and the tab layout from slot 1; the two have
     * different types, so a swapped order fails to compile rather than miswiring.
     */
    protected ActivityPatientProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ViewPager profileViewpager, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileViewpager = profileViewpager;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static ActivityPatientProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPatientProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the caller attaches the returned root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_profile, null, false, component);
    }

    @NonNull
    public static ActivityPatientProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPatientProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_profile, root, attachToRoot, component);
    }

    public static ActivityPatientProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPatientProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from activity_patient_profile, the id handed to
        // ViewDataBinding.bind.
        return (ActivityPatientProfileBinding)bind(component, view, R.layout.activity_patient_profile);
    }
}
