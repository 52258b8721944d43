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

public abstract class RowEaSingleBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clEaDialog;

    @NonNull
    public final RadioButton rbEa;

    @NonNull
    public final TextView tvEa;

    /**
     * Subclasses supply the three views already found in the inflated row.
     */
    protected RowEaSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clEaDialog, RadioButton rbEa, TextView tvEa) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEaDialog = clEaDialog;
        this.rbEa = rbEa;
        this.tvEa = tvEa;
    }
}
