/*
 * Holds one final ImageView reference, assigned once by the constructor from the view the Impl
 * subclass finds.
 */
package com.sellelin.patient.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLogoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivlogo;

    protected ActivityLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivlogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivlogo = ivlogo;
    }
}
