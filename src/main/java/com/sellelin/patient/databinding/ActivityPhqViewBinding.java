/*
 * Exposes a RecyclerView and a TextView from one layout as final fields that the subclass
 * constructor sets once; the base class receives the root view and the local field count.
 */
package com.sellelin.patient.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPhqViewBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvFaqView;

    @NonNull
    public final TextView tvScore;

    protected ActivityPhqViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvFaqView, TextView tvScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFaqView = rvFaqView;
        this.tvScore = tvScore;
    }
}
