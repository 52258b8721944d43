/*
 * Base binding with no view fields; subclasses supply the root view and a local field count, which
 * it hands straight to ViewDataBinding.
 */
package com.sellelin.patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LanguageSelectBinding extends ViewDataBinding {

    protected LanguageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
