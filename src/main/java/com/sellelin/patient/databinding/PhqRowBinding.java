/*
 * Stores the four RadioButtons and the question TextView of one row, as passed in by a subclass
 * constructor after the ViewDataBinding base is initialised.
 */
package com.sellelin.patient.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PhqRowBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton rbAnsFour;

    @NonNull
    public final RadioButton rbAnsOne;

    @NonNull
    public final RadioButton rbAnsThree;

    @NonNull
    public final RadioButton rbAnsTwo;

    @NonNull
    public final TextView tvQuestion;

    /**
     * The parameter order is Four, One, Three, Two, which is alphabetical rather than numeric.
     * Since all four buttons share a type, a subclass must match this order exactly, because a
     * mix-up still compiles.
     */
    protected PhqRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButton rbAnsFour, RadioButton rbAnsOne, RadioButton rbAnsThree, RadioButton rbAnsTwo,
            TextView tvQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbAnsFour = rbAnsFour;
        this.rbAnsOne = rbAnsOne;
        this.rbAnsThree = rbAnsThree;
        this.rbAnsTwo = rbAnsTwo;
        this.tvQuestion = tvQuestion;
    }
}
