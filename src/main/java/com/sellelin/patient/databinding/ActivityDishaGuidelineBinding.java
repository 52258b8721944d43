/*
 * Holds a final reference to a single PDFView, assigned once by the constructor from the view the
 * Impl subclass passes.
 */
package com.sellelin.patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class ActivityDishaGuidelineBinding extends ViewDataBinding {

    @NonNull
    public final PDFView pdf;

    protected ActivityDishaGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PDFView pdf) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pdf = pdf;
    }
}
