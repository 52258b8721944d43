/*
 * Holds seven views of one layout (four Buttons, a Spinner, an EditText and a RecyclerView) as
 * final public fields that the subclass constructor sets once, after the base class has received
 * the root and local field count.
 */
package com.sellelin.patient.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityReportImageBinding extends ViewDataBinding {

    @NonNull
    public final Button ivCamera;

    @NonNull
    public final Button ivGallery;

    @NonNull
    public final Button ivPdf;

    @NonNull
    public final Button ivSubmit;

    @NonNull
    public final Spinner prescriptions;

    @NonNull
    public final EditText reportName;

    @NonNull
    public final RecyclerView rvReports;

    /**
     * The four Button parameters are positional and share a type, so the subclass must pass them
     * in this exact order or the fields get crossed views.
     */
    protected ActivityReportImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button ivCamera, Button ivGallery, Button ivPdf, Button ivSubmit, Spinner prescriptions,
            EditText reportName, RecyclerView rvReports) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCamera = ivCamera;
        this.ivGallery = ivGallery;
        this.ivPdf = ivPdf;
        this.ivSubmit = ivSubmit;
        this.prescriptions = prescriptions;
        this.reportName = reportName;
        this.rvReports = rvReports;
    }
}
