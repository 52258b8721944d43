/*
 * Holds final references to four CardView fields for blood pressure, height, temperature and
 * weight, each assigned once in the constructor from views the Impl subclass resolves.
 */
package com.sellelin.patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPatientHealthDataBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvBloodPressure;

    @NonNull
    public final CardView cvHeight;

    @NonNull
    public final CardView cvTemperature;

    @NonNull
    public final CardView cvWeight;

    /**
     * The parameter order is alphabetical by field name, which differs from the slot order the
     * subclass uses.
     */
    protected ActivityPatientHealthDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cvBloodPressure, CardView cvHeight, CardView cvTemperature, CardView cvWeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvBloodPressure = cvBloodPressure;
        this.cvHeight = cvHeight;
        this.cvTemperature = cvTemperature;
        this.cvWeight = cvWeight;
    }
}
