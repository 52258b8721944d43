/*
 * Keeps fixed references to a list row's CardView and two TextViews, which a subclass constructor
 * hands in after the ViewDataBinding base is set up.
 */
package com.sellelin.patient.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class PhqListRowBinding extends ViewDataBinding {

    @NonNull
    public final CardView cv;

    @NonNull
    public final TextView phqMonth;

    @NonNull
    public final TextView tvDateTime;

    /**
     * A subclass must pass cv, phqMonth and tvDateTime in this order. The two TextViews share a
     * type, so swapping them would still compile.
     */
    protected PhqListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cv, TextView phqMonth, TextView tvDateTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cv = cv;
        this.phqMonth = phqMonth;
        this.tvDateTime = tvDateTime;
    }
}
