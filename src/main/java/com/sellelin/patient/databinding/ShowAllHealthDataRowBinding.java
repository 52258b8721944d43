/*
 * Abstract holder for a row layout that is a single TextView, kept in a public final field; the
 * concrete subclass passes that view in at construction.
 */
package com.sellelin.patient.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShowAllHealthDataRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvHealthDataCount;

    protected ShowAllHealthDataRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvHealthDataCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHealthDataCount = tvHealthDataCount;
    }
}
