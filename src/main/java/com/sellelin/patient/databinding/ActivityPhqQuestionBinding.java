/*
 * Holds the RecyclerView and two TextViews of one layout as final public fields, set once by the
 * subclass constructor after the base binding has received the root and a local field count.
 */
package com.sellelin.patient.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPhqQuestionBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvQuestion;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvScoreMeaning;

    protected ActivityPhqQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvQuestion, TextView tvScore, TextView tvScoreMeaning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvQuestion = rvQuestion;
        this.tvScore = tvScore;
        this.tvScoreMeaning = tvScoreMeaning;
    }
}
