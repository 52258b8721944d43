/*
 * Connects the views of the profile details layout to typed references, using the Android data
 * binding library. A static table gives each view id a slot number. The public constructor has
 * mapBindings fill an 80-entry array from the inflated tree. The private constructor casts each
 * slot to its widget type and passes it to the superclass, but keeps slot 0, the root
 * ConstraintLayout, for itself. No binding variables or observable fields are declared, so the
 * dirty-flag cycle updates no views. invalidateAll, hasPendingBindings and executeBindings touch
 * mDirtyFlags only inside synchronized(this).
 */
package com.sellelin.patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellelin.patient.R;

public class ProfileDetailsFragBindingImpl extends ProfileDetailsFragBinding {

    /**
     * Set to null because there are no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its slot in the bindings array. Slots 1 to 79 are listed here; slot 0 is
     * left for the root, which the private constructor reads back from the same array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must be unique and below 80, the array size passed to mapBindings,
        // because the constructor reads views back by these exact numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id civ_profile is stored at bindings[1], and the private
        // constructor casts it to CircleImageView as the sixth view argument.
        sViewsWithIds.put(R.id.civ_profile, 1);
        sViewsWithIds.put(R.id.iv_profile, 2);
        sViewsWithIds.put(R.id.cardView4, 3);
        sViewsWithIds.put(R.id.til_patent_name, 4);
        sViewsWithIds.put(R.id.et_patient_name, 5);
        sViewsWithIds.put(R.id.til_patient_number, 6);
        sViewsWithIds.put(R.id.et_patient_number, 7);
        sViewsWithIds.put(R.id.til_patient_unique_id, 8);
        sViewsWithIds.put(R.id.et_patient_unique_id, 9);
        sViewsWithIds.put(R.id.til_patient_email, 10);
        sViewsWithIds.put(R.id.et_patient_email, 11);
        sViewsWithIds.put(R.id.rl_blood_group, 12);
        sViewsWithIds.put(R.id.textView2, 13);
        sViewsWithIds.put(R.id.sp_blood_group, 14);
        sViewsWithIds.put(R.id.linearLayout, 15);
        sViewsWithIds.put(R.id.iv_dob, 16);
        sViewsWithIds.put(R.id.et_patient_dob, 17);
        sViewsWithIds.put(R.id.tv_dob, 18);
        sViewsWithIds.put(R.id.tv_gender, 19);
        sViewsWithIds.put(R.id.rg_patient_gender, 20);
        sViewsWithIds.put(R.id.rb_patient_male, 21);
        sViewsWithIds.put(R.id.rb_patient_female, 22);
        sViewsWithIds.put(R.id.rb_patient_others, 23);
        sViewsWithIds.put(R.id.cardView3, 24);
        sViewsWithIds.put(R.id.tv_address, 25);
        sViewsWithIds.put(R.id.til_address1, 26);
        sViewsWithIds.put(R.id.et_address1, 27);
        sViewsWithIds.put(R.id.til_address2, 28);
        sViewsWithIds.put(R.id.et_address2, 29);
        sViewsWithIds.put(R.id.til_patient_sub_city, 30);
        sViewsWithIds.put(R.id.et_patient_sub_city, 31);
        sViewsWithIds.put(R.id.til_patient_city, 32);
        sViewsWithIds.put(R.id.et_patient_city, 33);
        sViewsWithIds.put(R.id.til_patient_pin_code, 34);
        sViewsWithIds.put(R.id.et_patient_pin_code, 35);
        sViewsWithIds.put(R.id.cardView5, 36);
        sViewsWithIds.put(R.id.tv_guardian_details, 37);
        sViewsWithIds.put(R.id.til_gardian_name, 38);
        sViewsWithIds.put(R.id.et_gaurdian_name, 39);
        sViewsWithIds.put(R.id.til_gardian_number, 40);
        sViewsWithIds.put(R.id.et_gardian_number, 41);
        sViewsWithIds.put(R.id.til_gardian_address_1, 42);
        sViewsWithIds.put(R.id.et_gardian_address_1, 43);
        sViewsWithIds.put(R.id.til_gardian_address_2, 44);
        sViewsWithIds.put(R.id.et_gardian_address_2, 45);
        sViewsWithIds.put(R.id.til_gardian_sub_city, 46);
        sViewsWithIds.put(R.id.et_gardian_sub_city, 47);
        sViewsWithIds.put(R.id.til_gardian_city, 48);
        sViewsWithIds.put(R.id.et_gardian_city, 49);
        sViewsWithIds.put(R.id.til_gardian_pin_code, 50);
        sViewsWithIds.put(R.id.et_gardian_pin_code, 51);
        sViewsWithIds.put(R.id.cardView6, 52);
        sViewsWithIds.put(R.id.tv_emergency, 53);
        sViewsWithIds.put(R.id.tv_primary_emergency, 54);
        sViewsWithIds.put(R.id.til_emergency_1_name, 55);
        sViewsWithIds.put(R.id.et_emergency_1_name, 56);
        sViewsWithIds.put(R.id.til_emergency_1_relation, 57);
        sViewsWithIds.put(R.id.et_emergency_1_relation, 58);
        sViewsWithIds.put(R.id.til_emergency_1_number, 59);
        sViewsWithIds.put(R.id.et_emergency_1_number, 60);
        sViewsWithIds.put(R.id.tv_secondary_emergency, 61);
        sViewsWithIds.put(R.id.til_emergency_2_name, 62);
        sViewsWithIds.put(R.id.et_emergency_2_name, 63);
        sViewsWithIds.put(R.id.til_emergency_2_relation, 64);
        sViewsWithIds.put(R.id.et_emergency_2_relation, 65);
        sViewsWithIds.put(R.id.til_emergency_2_number, 66);
        sViewsWithIds.put(R.id.et_emergency_2_number, 67);
        sViewsWithIds.put(R.id.cardView7, 68);
        sViewsWithIds.put(R.id.tv_physician_details, 69);
        sViewsWithIds.put(R.id.til_physician_name, 70);
        sViewsWithIds.put(R.id.et_physician_name, 71);
        sViewsWithIds.put(R.id.til_physician_number, 72);
        sViewsWithIds.put(R.id.et_physician_number, 73);
        sViewsWithIds.put(R.id.til_policy, 74);
        sViewsWithIds.put(R.id.et_policy, 75);
        sViewsWithIds.put(R.id.til_policy_number, 76);
        sViewsWithIds.put(R.id.et_policy_number, 77);
        sViewsWithIds.put(R.id.constraintLayout, 78);
        sViewsWithIds.put(R.id.fab_submit, 79);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Works on an already inflated root: mapBindings walks its view tree and puts each view listed
     * in sViewsWithIds at its slot in a new 80-element array, which the private constructor then
     * reads.
     */
    public ProfileDetailsFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    /**
     * The casts in the super call must follow the order of the superclass constructor's
     * parameters, not slot order. A slot passed in the wrong position would land in the wrong
     * field or throw ClassCastException if the widget type differs.
     */
    private ProfileDetailsFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; with none, onFieldChange has no cases to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[52]
            , (androidx.cardview.widget.CardView) bindings[68]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[56]
            , (android.widget.EditText) bindings[60]
            , (android.widget.EditText) bindings[58]
            , (android.widget.EditText) bindings[63]
            , (android.widget.EditText) bindings[67]
            , (android.widget.EditText) bindings[65]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[49]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[51]
            , (android.widget.EditText) bindings[47]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[71]
            , (android.widget.EditText) bindings[73]
            , (android.widget.EditText) bindings[75]
            , (android.widget.EditText) bindings[77]
            , (android.widget.Button) bindings[79]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[55]
            , (com.google.android.material.textfield.TextInputLayout) bindings[59]
            , (com.google.android.material.textfield.TextInputLayout) bindings[57]
            , (com.google.android.material.textfield.TextInputLayout) bindings[62]
            , (com.google.android.material.textfield.TextInputLayout) bindings[66]
            , (com.google.android.material.textfield.TextInputLayout) bindings[64]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (com.google.android.material.textfield.TextInputLayout) bindings[48]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[50]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[70]
            , (com.google.android.material.textfield.TextInputLayout) bindings[72]
            , (com.google.android.material.textfield.TextInputLayout) bindings[74]
            , (com.google.android.material.textfield.TextInputLayout) bindings[76]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[61]
            );
        // Slot 0 holds the root ConstraintLayout, which is kept here instead of being passed to
        // the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's tag to null now that mapBindings has finished reading the tree's tags
        // to locate views.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Comes last, so the first rebind is requested only after every view field is assigned.
        invalidateAll();
    }

    /**
     * Marks bit 0, the only flag, as dirty and asks the library to schedule executeBindings. The
     * write is locked because executeBindings reads and clears the same field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, so the lock is not held while the rebind is
        // requested.
        requestRebind();
    }

    /**
     * True while any bit of mDirtyFlags is set, e.g. 0x1 after invalidateAll; false once
     * executeBindings has reset it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No binding variables exist, so nothing is stored, yet true is returned for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields there is nothing to observe, so every change notification results in
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and clears the flags in one locked step, so an invalidateAll on another thread is not
     * lost. The layout has no bound expressions, so no view is updated afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
