/*
 * Holds fixed references to every view of a profile details form: five CardViews, a
 * CircleImageView, 27 EditTexts, 26 TextInputLayouts, a Button, two ImageViews, three RadioButtons
 * with a RadioGroup, a Spinner, three layout containers and nine TextViews. The class has no
 * logic. Its constructor passes the binding component, root and observable field count to
 * ViewDataBinding, then copies each view argument into the field of the same name. All views are
 * public final, so callers read and write the form directly through these 80 fields.
 */
package com.sellelin.patient.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileDetailsFragBinding extends ViewDataBinding {

    /**
     * There are five CardViews numbered 3 to 7. The numbers are only part of the names and index
     * nothing in this class.
     */
    @NonNull
    public final CardView cardView3;

    @NonNull
    public final CardView cardView4;

    @NonNull
    public final CardView cardView5;

    @NonNull
    public final CardView cardView6;

    @NonNull
    public final CardView cardView7;

    /**
     * CircleImageView comes from the de.hdodenhof circleimageview library and extends ImageView,
     * so ImageView calls work on it. It is a separate view from ivProfile below.
     */
    @NonNull
    public final CircleImageView civProfile;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * These two address EditTexts carry no patient or guardian prefix. tilAddress1 and tilAddress2
     * are the TextInputLayout fields with the matching suffixes.
     */
    @NonNull
    public final EditText etAddress1;

    @NonNull
    public final EditText etAddress2;

    /**
     * There are six emergency EditTexts, in two sets of name, number and relation numbered 1 and
     * 2. Each of the six has a TextInputLayout field with the same suffix further down.
     */
    @NonNull
    public final EditText etEmergency1Name;

    @NonNull
    public final EditText etEmergency1Number;

    @NonNull
    public final EditText etEmergency1Relation;

    @NonNull
    public final EditText etEmergency2Name;

    @NonNull
    public final EditText etEmergency2Number;

    @NonNull
    public final EditText etEmergency2Relation;

    /**
     * The guardian fields are spelled Gardian, except etGaurdianName, while its TextInputLayout
     * field is tilGardianName. A text search for one spelling will miss the others.
     */
    @NonNull
    public final EditText etGardianAddress1;

    @NonNull
    public final EditText etGardianAddress2;

    @NonNull
    public final EditText etGardianCity;

    @NonNull
    public final EditText etGardianNumber;

    @NonNull
    public final EditText etGardianPinCode;

    @NonNull
    public final EditText etGardianSubCity;

    @NonNull
    public final EditText etGaurdianName;

    @NonNull
    public final EditText etPatientCity;

    /**
     * etPatientDob is the only EditText with no TextInputLayout field of a matching name. That is
     * why there are 27 EditTexts but 26 TextInputLayouts.
     */
    @NonNull
    public final EditText etPatientDob;

    @NonNull
    public final EditText etPatientEmail;

    @NonNull
    public final EditText etPatientName;

    @NonNull
    public final EditText etPatientNumber;

    @NonNull
    public final EditText etPatientPinCode;

    @NonNull
    public final EditText etPatientSubCity;

    /**
     * etPatientUniqueId and tilPatientUniqueId are kept as separate references, like every other
     * et and til pair in this class.
     */
    @NonNull
    public final EditText etPatientUniqueId;

    @NonNull
    public final EditText etPhysicianName;

    @NonNull
    public final EditText etPhysicianNumber;

    @NonNull
    public final EditText etPolicy;

    @NonNull
    public final EditText etPolicyNumber;

    /**
     * It is declared as a Button despite the fab prefix. Only Button and TextView methods are
     * available on it without a cast.
     */
    @NonNull
    public final Button fabSubmit;

    /**
     * ivDob and ivProfile are plain ImageViews and are distinct from the CircleImageView
     * civProfile.
     */
    @NonNull
    public final ImageView ivDob;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * rbPatientFemale, rbPatientMale and rbPatientOthers are held separately from rgPatientGender.
     * When no button in that group is checked, RadioGroup.getCheckedRadioButtonId on it returns
     * -1.
     */
    @NonNull
    public final RadioButton rbPatientFemale;

    @NonNull
    public final RadioButton rbPatientMale;

    @NonNull
    public final RadioButton rbPatientOthers;

    @NonNull
    public final RadioGroup rgPatientGender;

    @NonNull
    public final RelativeLayout rlBloodGroup;

    /**
     * For this Spinner, getSelectedItem returns null while it has no adapter or the adapter is
     * empty, so callers reading a blood group from it must handle null.
     */
    @NonNull
    public final Spinner spBloodGroup;

    @NonNull
    public final TextView textView2;

    /**
     * The TextInputLayout fields are separate from the EditTexts. Calling setError or setHint on
     * one changes only that layout's decoration, never the text read from an et field.
     */
    @NonNull
    public final TextInputLayout tilAddress1;

    @NonNull
    public final TextInputLayout tilAddress2;

    @NonNull
    public final TextInputLayout tilEmergency1Name;

    @NonNull
    public final TextInputLayout tilEmergency1Number;

    @NonNull
    public final TextInputLayout tilEmergency1Relation;

    @NonNull
    public final TextInputLayout tilEmergency2Name;

    @NonNull
    public final TextInputLayout tilEmergency2Number;

    @NonNull
    public final TextInputLayout tilEmergency2Relation;

    @NonNull
    public final TextInputLayout tilGardianAddress1;

    @NonNull
    public final TextInputLayout tilGardianAddress2;

    @NonNull
    public final TextInputLayout tilGardianCity;

    @NonNull
    public final TextInputLayout tilGardianName;

    @NonNull
    public final TextInputLayout tilGardianNumber;

    @NonNull
    public final TextInputLayout tilGardianPinCode;

    @NonNull
    public final TextInputLayout tilGardianSubCity;

    /**
     * tilPatentName is spelled this way and must be referenced as written.
     */
    @NonNull
    public final TextInputLayout tilPatentName;

    @NonNull
    public final TextInputLayout tilPatientCity;

    @NonNull
    public final TextInputLayout tilPatientEmail;

    @NonNull
    public final TextInputLayout tilPatientNumber;

    @NonNull
    public final TextInputLayout tilPatientPinCode;

    @NonNull
    public final TextInputLayout tilPatientSubCity;

    @NonNull
    public final TextInputLayout tilPatientUniqueId;

    @NonNull
    public final TextInputLayout tilPhysicianName;

    @NonNull
    public final TextInputLayout tilPhysicianNumber;

    @NonNull
    public final TextInputLayout tilPolicy;

    @NonNull
    public final TextInputLayout tilPolicyNumber;

    /**
     * tvAddress through tvSecondaryEmergency, together with textView2, are plain TextViews, and
     * nothing in this class sets their text.
     */
    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDob;

    @NonNull
    public final TextView tvEmergency;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvGuardianDetails;

    @NonNull
    public final TextView tvPhysicianDetails;

    @NonNull
    public final TextView tvPrimaryEmergency;

    @NonNull
    public final TextView tvSecondaryEmergency;

    /**
     * Takes 80 views after the three framework values, in the same order as the fields. Long runs
     * of neighbouring parameters share a type; for example, the 27 EditTexts run from etAddress1
     * to etPolicyNumber. A subclass that swaps two of them would still compile and would only
     * misroute input at run time.
     */
    protected ProfileDetailsFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView3, CardView cardView4, CardView cardView5, CardView cardView6,
            CardView cardView7, CircleImageView civProfile, ConstraintLayout constraintLayout,
            EditText etAddress1, EditText etAddress2, EditText etEmergency1Name, EditText etEmergency1Number,
            EditText etEmergency1Relation, EditText etEmergency2Name, EditText etEmergency2Number,
            EditText etEmergency2Relation, EditText etGardianAddress1, EditText etGardianAddress2,
            EditText etGardianCity, EditText etGardianNumber, EditText etGardianPinCode,
            EditText etGardianSubCity, EditText etGaurdianName, EditText etPatientCity, EditText etPatientDob,
            EditText etPatientEmail, EditText etPatientName, EditText etPatientNumber,
            EditText etPatientPinCode, EditText etPatientSubCity, EditText etPatientUniqueId,
            EditText etPhysicianName, EditText etPhysicianNumber, EditText etPolicy, EditText etPolicyNumber,
            Button fabSubmit, ImageView ivDob, ImageView ivProfile, LinearLayout linearLayout,
            RadioButton rbPatientFemale, RadioButton rbPatientMale, RadioButton rbPatientOthers,
            RadioGroup rgPatientGender, RelativeLayout rlBloodGroup, Spinner spBloodGroup, TextView textView2,
            TextInputLayout tilAddress1, TextInputLayout tilAddress2, TextInputLayout tilEmergency1Name,
            TextInputLayout tilEmergency1Number, TextInputLayout tilEmergency1Relation,
            TextInputLayout tilEmergency2Name, TextInputLayout tilEmergency2Number,
            TextInputLayout tilEmergency2Relation, TextInputLayout tilGardianAddress1,
            TextInputLayout tilGardianAddress2, TextInputLayout tilGardianCity,
            TextInputLayout tilGardianName, TextInputLayout tilGardianNumber,
            TextInputLayout tilGardianPinCode, TextInputLayout tilGardianSubCity,
            TextInputLayout tilPatentName, TextInputLayout tilPatientCity, TextInputLayout tilPatientEmail,
            TextInputLayout tilPatientNumber, TextInputLayout tilPatientPinCode,
            TextInputLayout tilPatientSubCity, TextInputLayout tilPatientUniqueId,
            TextInputLayout tilPhysicianName, TextInputLayout tilPhysicianNumber, TextInputLayout tilPolicy,
            TextInputLayout tilPolicyNumber, TextView tvAddress, TextView tvDob, TextView tvEmergency,
            TextView tvGender, TextView tvGuardianDetails, TextView tvPhysicianDetails,
            TextView tvPrimaryEmergency, TextView tvSecondaryEmergency) {
        // The ViewDataBinding base must be built before any field is set. After that, each final
        // field is assigned exactly once, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView3 = cardView3;
        this.cardView4 = cardView4;
        this.cardView5 = cardView5;
        this.cardView6 = cardView6;
        this.cardView7 = cardView7;
        this.civProfile = civProfile;
        this.constraintLayout = constraintLayout;
        this.etAddress1 = etAddress1;
        this.etAddress2 = etAddress2;
        this.etEmergency1Name = etEmergency1Name;
        this.etEmergency1Number = etEmergency1Number;
        this.etEmergency1Relation = etEmergency1Relation;
        this.etEmergency2Name = etEmergency2Name;
        this.etEmergency2Number = etEmergency2Number;
        this.etEmergency2Relation = etEmergency2Relation;
        this.etGardianAddress1 = etGardianAddress1;
        this.etGardianAddress2 = etGardianAddress2;
        this.etGardianCity = etGardianCity;
        this.etGardianNumber = etGardianNumber;
        this.etGardianPinCode = etGardianPinCode;
        this.etGardianSubCity = etGardianSubCity;
        this.etGaurdianName = etGaurdianName;
        this.etPatientCity = etPatientCity;
        this.etPatientDob = etPatientDob;
        this.etPatientEmail = etPatientEmail;
        this.etPatientName = etPatientName;
        this.etPatientNumber = etPatientNumber;
        this.etPatientPinCode = etPatientPinCode;
        this.etPatientSubCity = etPatientSubCity;
        this.etPatientUniqueId = etPatientUniqueId;
        this.etPhysicianName = etPhysicianName;
        this.etPhysicianNumber = etPhysicianNumber;
        this.etPolicy = etPolicy;
        this.etPolicyNumber = etPolicyNumber;
        this.fabSubmit = fabSubmit;
        this.ivDob = ivDob;
        this.ivProfile = ivProfile;
        this.linearLayout = linearLayout;
        this.rbPatientFemale = rbPatientFemale;
        this.rbPatientMale = rbPatientMale;
        this.rbPatientOthers = rbPatientOthers;
        this.rgPatientGender = rgPatientGender;
        this.rlBloodGroup = rlBloodGroup;
        this.spBloodGroup = spBloodGroup;
        this.textView2 = textView2;
        this.tilAddress1 = tilAddress1;
        this.tilAddress2 = tilAddress2;
        this.tilEmergency1Name = tilEmergency1Name;
        this.tilEmergency1Number = tilEmergency1Number;
        this.tilEmergency1Relation = tilEmergency1Relation;
        this.tilEmergency2Name = tilEmergency2Name;
        this.tilEmergency2Number = tilEmergency2Number;
        this.tilEmergency2Relation = tilEmergency2Relation;
        this.tilGardianAddress1 = tilGardianAddress1;
        this.tilGardianAddress2 = tilGardianAddress2;
        this.tilGardianCity = tilGardianCity;
        this.tilGardianName = tilGardianName;
        this.tilGardianNumber = tilGardianNumber;
        this.tilGardianPinCode = tilGardianPinCode;
        this.tilGardianSubCity = tilGardianSubCity;
        this.tilPatentName = tilPatentName;
        this.tilPatientCity = tilPatientCity;
        this.tilPatientEmail = tilPatientEmail;
        this.tilPatientNumber = tilPatientNumber;
        this.tilPatientPinCode = tilPatientPinCode;
        this.tilPatientSubCity = tilPatientSubCity;
        this.tilPatientUniqueId = tilPatientUniqueId;
        this.tilPhysicianName = tilPhysicianName;
        this.tilPhysicianNumber = tilPhysicianNumber;
        this.tilPolicy = tilPolicy;
        this.tilPolicyNumber = tilPolicyNumber;
        this.tvAddress = tvAddress;
        this.tvDob = tvDob;
        this.tvEmergency = tvEmergency;
        this.tvGender = tvGender;
        this.tvGuardianDetails = tvGuardianDetails;
        this.tvPhysicianDetails = tvPhysicianDetails;
        this.tvPrimaryEmergency = tvPrimaryEmergency;
        this.tvSecondaryEmergency = tvSecondaryEmergency;
    }
}
