/*
 * Exposes twenty-one views of one layout as final public fields: nine EditTexts, a RadioGroup with
 * three RadioButtons, a checkbox, a LinearLayout, two Buttons, a CardView, an image view and two
 * TextViews. The subclass casts each from its bindings array and passes them through this
 * constructor once, and nothing here reassigns them later.
 */
package com.sellelin.patient.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySignUpBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox accbAlreadyPresent;

    @NonNull
    public final AppCompatImageView acivBack;

    @NonNull
    public final TextView checkfamilymembers;

    @NonNull
    public final CardView cvNormalSignUp;

    @NonNull
    public final EditText dob;

    @NonNull
    public final EditText etContact;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etFullName;

    /**
     * One of three adjacent EditText parameters, with etPresentPatientId and etPresentPhoneNumber,
     * filled from slots 6, 4 and 5 of the subclass array; because they share a type, their order
     * matters.
     */
    @NonNull
    public final EditText etPresentEmail;

    @NonNull
    public final EditText etPresentPatientId;

    @NonNull
    public final EditText etPresentPhoneNumber;

    /**
     * Slot 19; its parameter comes before etUserPassword (slot 18), so passing the two in layout
     * order would swap them.
     */
    @NonNull
    public final EditText etUserConfirmPassword;

    @NonNull
    public final EditText etUserPassword;

    @NonNull
    public final Button fabSearchByPresentId;

    @NonNull
    public final Button fabSignUp;

    @NonNull
    public final LinearLayout llAlreadyPresent;

    /**
     * Slot 16, passed before rbMale (slot 15) because parameters are in name order.
     */
    @NonNull
    public final RadioButton rbFemale;

    @NonNull
    public final RadioButton rbMale;

    @NonNull
    public final RadioButton rbOthers;

    @NonNull
    public final RadioGroup rgGender;

    @NonNull
    public final TextView tvNormalSignUp;

    /**
     * Takes the views in name order, which differs from the slot order in
     * ActivitySignUpBindingImpl; with nine EditText parameters in a row, a swapped argument still
     * compiles, so each cast there must be checked against this list.
     */
    protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox accbAlreadyPresent, AppCompatImageView acivBack, TextView checkfamilymembers,
            CardView cvNormalSignUp, EditText dob, EditText etContact, EditText etEmail, EditText etFullName,
            EditText etPresentEmail, EditText etPresentPatientId, EditText etPresentPhoneNumber,
            EditText etUserConfirmPassword, EditText etUserPassword, Button fabSearchByPresentId,
            Button fabSignUp, LinearLayout llAlreadyPresent, RadioButton rbFemale, RadioButton rbMale,
            RadioButton rbOthers, RadioGroup rgGender, TextView tvNormalSignUp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accbAlreadyPresent = accbAlreadyPresent;
        this.acivBack = acivBack;
        this.checkfamilymembers = checkfamilymembers;
        this.cvNormalSignUp = cvNormalSignUp;
        this.dob = dob;
        this.etContact = etContact;
        this.etEmail = etEmail;
        this.etFullName = etFullName;
        this.etPresentEmail = etPresentEmail;
        this.etPresentPatientId = etPresentPatientId;
        this.etPresentPhoneNumber = etPresentPhoneNumber;
        this.etUserConfirmPassword = etUserConfirmPassword;
        this.etUserPassword = etUserPassword;
        this.fabSearchByPresentId = fabSearchByPresentId;
        this.fabSignUp = fabSignUp;
        this.llAlreadyPresent = llAlreadyPresent;
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
        this.rbOthers = rbOthers;
        this.rgGender = rgGender;
        this.tvNormalSignUp = tvNormalSignUp;
    }
}
