/*
 * Abstract holder for one row: its ConstraintLayout container, RadioButton and TextView label,
 * each kept in a public final field that callers read and wire directly.
 */
package com.sellelin.patient.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RowKcSingleBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clKcDialog;

    @NonNull
    public final RadioButton rbKc;

    @NonNull
    public final TextView tvKc;

    /**
     * Subclasses supply the three views already located in the inflated row.
     */
    protected RowKcSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clKcDialog, RadioButton rbKc, TextView tvKc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clKcDialog = clKcDialog;
        this.rbKc = rbKc;
        this.tvKc = tvKc;
    }
}
