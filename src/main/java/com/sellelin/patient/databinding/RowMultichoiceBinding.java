/*
 * Abstract holder for one list row: its ConstraintLayout container, a RadioButton and a TextView
 * label, each kept in a public final field that callers read and wire directly.
 */
package com.sellelin.patient.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RowMultichoiceBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clSportsDialog;

    @NonNull
    public final RadioButton rbSports;

    @NonNull
    public final TextView tvSports;

    /**
     * Subclasses supply the three views that were already found in the inflated row.
     */
    protected RowMultichoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clSportsDialog, RadioButton rbSports, TextView tvSports) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSportsDialog = clSportsDialog;
        this.rbSports = rbSports;
        this.tvSports = tvSports;
    }
}
