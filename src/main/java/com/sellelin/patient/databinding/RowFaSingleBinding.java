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

public abstract class RowFaSingleBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clFaDialog;

    @NonNull
    public final RadioButton rbFa;

    @NonNull
    public final TextView tvFa;

    /**
     * Subclasses pass in the three views already located in the inflated row.
     */
    protected RowFaSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clFaDialog, RadioButton rbFa, TextView tvFa) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFaDialog = clFaDialog;
        this.rbFa = rbFa;
        this.tvFa = tvFa;
    }
}
