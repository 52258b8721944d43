/*
 * Holds fixed references to the 22 views of one medicine row: a ConstraintLayout, an ImageView and
 * 20 TextViews. The constructor first sets up the ViewDataBinding base with the binding component,
 * root view and observable field count, then copies each view argument into the public final field
 * of the same name. Nothing in this class writes text or images into the views.
 */
package com.sellelin.patient.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PatientMedidicineRowTypeTwoBinding extends ViewDataBinding {

    @NonNull
    public final TextView addedBy;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView ivMedicine;

    @NonNull
    public final TextView mName;

    @NonNull
    public final TextView medType;

    @NonNull
    public final TextView tv0;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvBreakfast;

    @NonNull
    public final TextView tvDate1;

    @NonNull
    public final TextView tvDinner;

    @NonNull
    public final TextView tvLunch;

    @NonNull
    public final TextView tvMonth1;

    @NonNull
    public final TextView tvMonth2;

    @NonNull
    public final TextView tvPain;

    @NonNull
    public final TextView tvPeriodValue;

    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final TextView tvTimeValue;

    @NonNull
    public final TextView tvTimes;

    @NonNull
    public final TextView tvTo;

    @NonNull
    public final TextView tvWeek;

    /**
     * The name is spelled tvdate2, with a lower-case d, unlike tvDate1, and callers must use it
     * exactly as written.
     */
    @NonNull
    public final TextView tvdate2;

    /**
     * The view parameters run in the same order as the fields. A subclass must pass views in
     * exactly this order, and because 20 of them are TextViews, a swapped pair still compiles and
     * only shows up at run time as text in the wrong view.
     */
    protected PatientMedidicineRowTypeTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addedBy, ConstraintLayout constraintLayout, ImageView ivMedicine, TextView mName,
            TextView medType, TextView tv0, TextView tv1, TextView tv2, TextView tvBreakfast,
            TextView tvDate1, TextView tvDinner, TextView tvLunch, TextView tvMonth1, TextView tvMonth2,
            TextView tvPain, TextView tvPeriodValue, TextView tvQuantity, TextView tvTimeValue,
            TextView tvTimes, TextView tvTo, TextView tvWeek, TextView tvdate2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addedBy = addedBy;
        this.constraintLayout = constraintLayout;
        this.ivMedicine = ivMedicine;
        this.mName = mName;
        this.medType = medType;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvBreakfast = tvBreakfast;
        this.tvDate1 = tvDate1;
        this.tvDinner = tvDinner;
        this.tvLunch = tvLunch;
        this.tvMonth1 = tvMonth1;
        this.tvMonth2 = tvMonth2;
        this.tvPain = tvPain;
        this.tvPeriodValue = tvPeriodValue;
        this.tvQuantity = tvQuantity;
        this.tvTimeValue = tvTimeValue;
        this.tvTimes = tvTimes;
        this.tvTo = tvTo;
        this.tvWeek = tvWeek;
        this.tvdate2 = tvdate2;
    }
}
