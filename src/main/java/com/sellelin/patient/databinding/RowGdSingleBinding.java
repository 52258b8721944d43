/*
 * Abstract holder for one row: its ConstraintLayout container, RadioButton and TextView label,
 * each held in a public final field that callers read and wire directly.
 */
package com.sellelin.patient.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RowGdSingleBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clGdDialog;

    @NonNull
    public final RadioButton rbGd;

    @NonNull
    public final TextView tvGd;

    /**
     * Subclasses hand over the three views already found in the inflated row.
     */
    protected RowGdSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clGdDialog, RadioButton rbGd, TextView tvGd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clGdDialog = clGdDialog;
        this.rbGd = rbGd;
        this.tvGd = tvGd;
    }
}
