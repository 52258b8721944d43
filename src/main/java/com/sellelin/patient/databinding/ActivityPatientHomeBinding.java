/*
 * Abstract binding for the activity_patient_home layout that holds one final reference for each of
 * the 50 views listed in the Impl's id table and offers static factories that inflate or bind that
 * layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_patient_home, and each bind overload ends in ViewDataBinding.bind with the
 * same layout id. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 * ActivityPatientHomeBindingImpl maps the inflated hierarchy into a slot array and hands each slot
 * to the protected constructor, which stores the views once, so callers read the fields directly
 * instead of looking views up.
 */
package com.sellelin.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellelin.patient.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come from ActivityPatientHomeBindingImpl; this class only stores views and routes the
 * factories.
 */
public abstract class ActivityPatientHomeBinding extends ViewDataBinding {

    /**
     * Set from slot 37 of the mapped bindings array, the slot sViewsWithIds gives to
     * R.id.aciv_about_us; every field below is filled the same way from its own slot.
     */
    @NonNull
    public final AppCompatImageView acivAboutUs;

    @NonNull
    public final AppCompatImageView acivBarcode;

    @NonNull
    public final AppCompatImageView acivContactUs;

    @NonNull
    public final AppCompatImageView acivFamilyMembers;

    @NonNull
    public final AppCompatImageView acivFaq;

    @NonNull
    public final AppCompatImageView acivHealthData;

    @NonNull
    public final AppCompatImageView acivInfo;

    @NonNull
    public final AppCompatImageView acivLogout;

    @NonNull
    public final AppCompatImageView acivMedicine;

    @NonNull
    public final AppCompatImageView acivPatientPrecription;

    @NonNull
    public final AppCompatImageView acivPatientReports;

    @NonNull
    public final AppCompatImageView acivProfile;

    /**
     * A CircleImageView from the de.hdodenhof library rather than a platform view, so the layout
     * must declare that class or a subclass for the cast in the Impl constructor to succeed.
     */
    @NonNull
    public final CircleImageView civProfile;

    /**
     * Slot 11 (R.id.cl_main); row1, row2 and row3 come from slots 12, 22 and 32.
     */
    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final CardView cvAboutUs;

    @NonNull
    public final CardView cvContactOus;

    @NonNull
    public final CardView cvPatientBarcode;

    @NonNull
    public final CardView cvPatientFaq;

    @NonNull
    public final CardView cvPatientHealthData;

    @NonNull
    public final CardView cvPatientMedicine;

    @NonNull
    public final CardView cvPatientPrecription;

    @NonNull
    public final CardView cvPatientProfile;

    @NonNull
    public final CardView cvPatientReports;

    @NonNull
    public final CardView dishaGuidline;

    @NonNull
    public final CardView family;

    @NonNull
    public final TextView howManyTime;

    @NonNull
    public final AppCompatImageView ivGuide;

    @NonNull
    public final AppCompatImageView localimg;

    @NonNull
    public final AppCompatImageView more;

    /**
     * Slot 48 (R.id.none), a CardView, while none1 comes from slot 49 as an image view.
     */
    @NonNull
    public final CardView none;

    @NonNull
    public final AppCompatImageView none1;

    @NonNull
    public final ConstraintLayout row1;

    @NonNull
    public final ConstraintLayout row2;

    @NonNull
    public final ConstraintLayout row3;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView17;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameGreeting;

    @NonNull
    public final TextView tvPhqForm;

    /**
     * Slot 1 (R.id.view), typed only as View, so callers get no widget-specific methods without
     * their own cast.
     */
    @NonNull
    public final View view;

    /**
     * Takes the views in a fixed order that ActivityPatientHomeBindingImpl must follow argument by
     * argument; many neighbours share a type, so swapping two of them, say textView11 and
     * textView13, still compiles but wires each field to the other's view.
     */
    protected ActivityPatientHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         AppCompatImageView acivAboutUs, AppCompatImageView acivBarcode, AppCompatImageView acivContactUs,
                                         AppCompatImageView acivFamilyMembers, AppCompatImageView acivFaq, AppCompatImageView acivHealthData,
                                         AppCompatImageView acivInfo, AppCompatImageView acivLogout, AppCompatImageView acivMedicine,
                                         AppCompatImageView acivPatientPrecription, AppCompatImageView acivPatientReports,
                                         AppCompatImageView acivProfile, CircleImageView civProfile, ConstraintLayout clMain,
                                         CardView cvAboutUs, CardView cvContactOus, CardView cvPatientBarcode, CardView cvPatientFaq,
                                         CardView cvPatientHealthData, CardView cvPatientMedicine, CardView cvPatientPrecription,
                                         CardView cvPatientProfile, CardView cvPatientReports, CardView dishaGuidline, CardView family,
                                         TextView howManyTime, AppCompatImageView ivGuide, AppCompatImageView localimg,
                                         AppCompatImageView more, CardView none, AppCompatImageView none1, ConstraintLayout row1,
                                         ConstraintLayout row2, ConstraintLayout row3, TextView textView11, TextView textView13,
                                         TextView textView14, TextView textView15, TextView textView16, TextView textView17,
                                         TextView textView18, TextView textView19, TextView textView20, TextView textView5,
                                         TextView textView7, TextView textView9, TextView tvName, TextView tvNameGreeting,
                                         TextView tvPhqForm, View view) {
        // The superclass receives the root and the count of observed local fields, which the Impl
        // passes as 0, before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.acivAboutUs = acivAboutUs;
        this.acivBarcode = acivBarcode;
        this.acivContactUs = acivContactUs;
        this.acivFamilyMembers = acivFamilyMembers;
        this.acivFaq = acivFaq;
        this.acivHealthData = acivHealthData;
        this.acivInfo = acivInfo;
        this.acivLogout = acivLogout;
        this.acivMedicine = acivMedicine;
        this.acivPatientPrecription = acivPatientPrecription;
        this.acivPatientReports = acivPatientReports;
        this.acivProfile = acivProfile;
        this.civProfile = civProfile;
        this.clMain = clMain;
        this.cvAboutUs = cvAboutUs;
        this.cvContactOus = cvContactOus;
        this.cvPatientBarcode = cvPatientBarcode;
        this.cvPatientFaq = cvPatientFaq;
        this.cvPatientHealthData = cvPatientHealthData;
        this.cvPatientMedicine = cvPatientMedicine;
        this.cvPatientPrecription = cvPatientPrecription;
        this.cvPatientProfile = cvPatientProfile;
        this.cvPatientReports = cvPatientReports;
        this.dishaGuidline = dishaGuidline;
        this.family = family;
        this.howManyTime = howManyTime;
        this.ivGuide = ivGuide;
        this.localimg = localimg;
        this.more = more;
        this.none = none;
        this.none1 = none1;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.textView11 = textView11;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView5 = textView5;
        this.textView7 = textView7;
        this.textView9 = textView9;
        this.tvName = tvName;
        this.tvNameGreeting = tvNameGreeting;
        this.tvPhqForm = tvPhqForm;
        this.view = view;
    }

    @NonNull
    public static ActivityPatientHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies DataBindingUtil.getDefaultComponent() and falls through to the deprecated
        // component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPatientHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached and
        // has no parent layout params; the caller must attach getRoot() itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_home, null, false, component);
    }

    @NonNull
    public static ActivityPatientHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same default-component step as the single-argument form, keeping the caller's parent and
        // attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPatientHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the caller's parent and attach flag through unchanged; with a non-null parent and
        // false, the parent only lends layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_home, root, attachToRoot, component);
    }

    public static ActivityPatientHomeBinding bind(@NonNull View view) {
        // Binds an already inflated view, again with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPatientHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from activity_patient_home, since that layout id is
        // what ViewDataBinding.bind receives.
        return (ActivityPatientHomeBinding)bind(component, view, R.layout.activity_patient_home);
    }
}
