/*
 * Holds typed references to the three views of R.layout.row_da_single (a ConstraintLayout, a
 * RadioButton and a TextView) as a ViewDataBinding subclass. A concrete subclass supplies these
 * views through the protected constructor. The static inflate methods build a new hierarchy from
 * the layout, and bind wraps one already inflated. Each falls back to DataBindingUtil's default
 * component when none is given.
 */
package com.sellelin.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellelin.patient.R;

public abstract class RowDaSingleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDaDialog;

  @NonNull
  public final RadioButton rbDa;

  @NonNull
  public final TextView tvDa;

  /**
   * Views arrive in field-name order and are stored as given; _localFieldCount goes to
   * ViewDataBinding.
   */
  protected RowDaSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDaDialog, RadioButton rbDa, TextView tvDa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDaDialog = clDaDialog;
    this.rbDa = rbDa;
    this.tvDa = tvDa;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * later.
   */
  @NonNull
  public static RowDaSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowDaSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with the row_da_single layout id and returns the resulting
    // binding.
    return ViewDataBinding.<RowDaSingleBinding>inflateInternal(inflater, R.layout.row_da_single, root, attachToRoot, component);
  }

  /**
   * Creates a detached hierarchy with no parent.
   */
  @NonNull
  public static RowDaSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowDaSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDaSingleBinding>inflateInternal(inflater, R.layout.row_da_single, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_da_single instead of creating a new one.
   */
  public static RowDaSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowDaSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding returned for this layout id to RowDaSingleBinding.
    return (RowDaSingleBinding)bind(component, view, R.layout.row_da_single);
  }
}
