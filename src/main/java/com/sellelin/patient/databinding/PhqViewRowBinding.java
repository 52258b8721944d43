/*
 * Keeps fixed references to the answer and question TextViews of one row, as passed in by a
 * subclass constructor.
 */
package com.sellelin.patient.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PhqViewRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAns;

    @NonNull
    public final TextView tvQuestion;

    /**
     * tvAns comes before tvQuestion, so a subclass must pass them in that order.
     */
    protected PhqViewRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAns, TextView tvQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAns = tvAns;
        this.tvQuestion = tvQuestion;
    }
}
