/*
 * Declares typed, public final references to the views of R.layout.profile_medical_frag as a
 * ViewDataBinding subclass. Each field is assigned once in the protected constructor, which a
 * concrete subclass calls with views it found in the inflated tree. The static inflate methods
 * build a new hierarchy from that layout id, and the bind methods wrap a view that is already
 * inflated. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.sellelin.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellelin.patient.R;

public abstract class ProfileMedicalFragBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView da;

  @NonNull
  public final TextView daData;

  @NonNull
  public final ImageView ea;

  @NonNull
  public final TextView eaData;

  @NonNull
  public final ImageView fa;

  @NonNull
  public final TextView faData;

  @NonNull
  public final ImageView fh;

  @NonNull
  public final TextView fhData;

  @NonNull
  public final ImageView gd;

  @NonNull
  public final TextView gdData;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView kc;

  @NonNull
  public final TextView kcData;

  @NonNull
  public final ConstraintLayout medconstraintLayout;

  @NonNull
  public final Button medfabsubmit;

  @NonNull
  public final ConstraintLayout medicalConstraint;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvLastVaccination;

  @NonNull
  public final TextView tvPatientDiptheria;

  @NonNull
  public final TextView tvPatientMumps;

  @NonNull
  public final TextView tvPatientPolio;

  @NonNull
  public final TextView tvPatientPolioCalender;

  @NonNull
  public final TextView tvPatientTetanus;

  @NonNull
  public final TextView tvPatinetDiptheriaCalender;

  @NonNull
  public final TextView tvPatinetMumpsCalender;

  @NonNull
  public final TextView tvselectdate;

  protected ProfileMedicalFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CardView cardView2, ImageView da, TextView daData, ImageView ea,
      TextView eaData, ImageView fa, TextView faData, ImageView fh, TextView fhData,
      ImageView gd, TextView gdData, ImageView imageView2, ImageView kc, TextView kcData,
      ConstraintLayout medconstraintLayout, Button medfabsubmit,
      ConstraintLayout medicalConstraint, TextView textView, TextView textView10,
      TextView textView12, TextView textView3, TextView textView4, TextView textView6,
      TextView textView8, TextView tvLastVaccination, TextView tvPatientDiptheria,
      TextView tvPatientMumps, TextView tvPatientPolio, TextView tvPatientPolioCalender,
      TextView tvPatientTetanus, TextView tvPatinetDiptheriaCalender,
      TextView tvPatinetMumpsCalender, TextView tvselectdate) {
    // Passes the component, root view and observable-field count to ViewDataBinding before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.da = da;
    this.daData = daData;
    this.ea = ea;
    this.eaData = eaData;
    this.fa = fa;
    this.faData = faData;
    this.fh = fh;
    this.fhData = fhData;
    this.gd = gd;
    this.gdData = gdData;
    this.imageView2 = imageView2;
    this.kc = kc;
    this.kcData = kcData;
    this.medconstraintLayout = medconstraintLayout;
    this.medfabsubmit = medfabsubmit;
    this.medicalConstraint = medicalConstraint;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.tvLastVaccination = tvLastVaccination;
    this.tvPatientDiptheria = tvPatientDiptheria;
    this.tvPatientMumps = tvPatientMumps;
    this.tvPatientPolio = tvPatientPolio;
    this.tvPatientPolioCalender = tvPatientPolioCalender;
    this.tvPatientTetanus = tvPatientTetanus;
    this.tvPatinetDiptheriaCalender = tvPatinetDiptheriaCalender;
    this.tvPatinetMumpsCalender = tvPatinetMumpsCalender;
    this.tvselectdate = tvselectdate;
  }

  /**
   * Uses the default component. With attachToRoot true the new views are added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ProfileMedicalFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ProfileMedicalFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.profile_medical_frag and returns the binding built for it,
    // typed here as ProfileMedicalFragBinding.
    return ViewDataBinding.<ProfileMedicalFragBinding>inflateInternal(inflater, R.layout.profile_medical_frag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the binding's root view
   * to a container itself.
   */
  @NonNull
  public static ProfileMedicalFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ProfileMedicalFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot mean the hierarchy is created detached, with no parent
    // layout parameters.
    return ViewDataBinding.<ProfileMedicalFragBinding>inflateInternal(inflater, R.layout.profile_medical_frag, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static ProfileMedicalFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ProfileMedicalFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast is needed because that
    // shared bind method returns the base ViewDataBinding type.
    return (ProfileMedicalFragBinding)bind(component, view, R.layout.profile_medical_frag);
  }
}
