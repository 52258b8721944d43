/*
 * Holds final references to the add-family-member layout's views: two text inputs for name and
 * date of birth, a radio group, three radio buttons, a spinner and a submit button. Screen code
 * reaches them without lookups, and the Impl subclass finds the views and passes them in.
 */
package com.sellelin.patient.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddFamilyMemberDataBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton Female;

    @NonNull
    public final RadioButton Male;

    @NonNull
    public final RadioButton Other;

    @NonNull
    public final EditText dob;

    @NonNull
    public final EditText fullName;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final Spinner spBloodGroup;

    @NonNull
    public final Button submitButton;

    /**
     * Takes every view already resolved by the subclass and assigns each field exactly once. The
     * first three arguments go unchanged to ViewDataBinding, and the fields are final, so they
     * cannot be repointed after construction.
     */
    protected ActivityAddFamilyMemberDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButton Female, RadioButton Male, RadioButton Other, EditText dob, EditText fullName,
            RadioGroup radioGroup, Spinner spBloodGroup, Button submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Female = Female;
        this.Male = Male;
        this.Other = Other;
        this.dob = dob;
        this.fullName = fullName;
        this.radioGroup = radioGroup;
        this.spBloodGroup = spBloodGroup;
        this.submitButton = submitButton;
    }
}
