/*
 * Holds nine views of one layout (five Buttons, two EditTexts and two RecyclerViews) as final
 * public fields. The subclass casts them from its bindings array and passes them in the
 * name-sorted order this constructor declares.
 */
package com.sellelin.patient.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPrescriptionImageBinding extends ViewDataBinding {

    @NonNull
    public final Button addMedicine;

    @NonNull
    public final EditText doctorName;

    @NonNull
    public final EditText patientProblem;

    @NonNull
    public final Button pivCamera;

    @NonNull
    public final Button pivGallery;

    @NonNull
    public final Button pivPdf;

    @NonNull
    public final Button pivSubmit;

    @NonNull
    public final RecyclerView rvPrescriptions;

    @NonNull
    public final RecyclerView rvmedicine;

    /**
     * Parameters are positional and several share a type, so swapping two Buttons or the two
     * RecyclerViews in a caller compiles but binds the wrong views; the subclass's casts must
     * follow this order.
     */
    protected ActivityPrescriptionImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button addMedicine, EditText doctorName, EditText patientProblem, Button pivCamera,
            Button pivGallery, Button pivPdf, Button pivSubmit, RecyclerView rvPrescriptions,
            RecyclerView rvmedicine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMedicine = addMedicine;
        this.doctorName = doctorName;
        this.patientProblem = patientProblem;
        this.pivCamera = pivCamera;
        this.pivGallery = pivGallery;
        this.pivPdf = pivPdf;
        this.pivSubmit = pivSubmit;
        this.rvPrescriptions = rvPrescriptions;
        this.rvmedicine = rvmedicine;
    }
}
