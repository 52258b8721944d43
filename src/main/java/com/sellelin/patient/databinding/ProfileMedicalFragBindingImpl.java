/*
 * Fills in ProfileMedicalFragBinding by locating each view of R.layout.profile_medical_frag once.
 * sViewsWithIds assigns view ids to slots 1 to 34 of a 35-entry array, and mapBindings fills that
 * array from the view tree. The private constructor casts each slot into the superclass
 * constructor's parameter order and keeps slot 0 as the root. With no variables or observable
 * fields, the dirty-flag methods only set, test and clear mDirtyFlags under the instance lock.
 */
package com.sellelin.patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellelin.patient.R;

public class ProfileMedicalFragBindingImpl extends ProfileMedicalFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id a unique slot; the constructor reads the views back by these same
     * numbers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, medical_constraint goes to slot 1. The constructor passes it as the
        // eighteenth view argument, which becomes the superclass field medicalConstraint.
        sViewsWithIds.put(R.id.medical_constraint, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.fa_data, 5);
        sViewsWithIds.put(R.id.fa, 6);
        sViewsWithIds.put(R.id.textView4, 7);
        sViewsWithIds.put(R.id.da, 8);
        sViewsWithIds.put(R.id.da_data, 9);
        sViewsWithIds.put(R.id.textView6, 10);
        sViewsWithIds.put(R.id.ea_data, 11);
        sViewsWithIds.put(R.id.textView8, 12);
        sViewsWithIds.put(R.id.ea, 13);
        sViewsWithIds.put(R.id.fh, 14);
        sViewsWithIds.put(R.id.fh_data, 15);
        sViewsWithIds.put(R.id.textView10, 16);
        sViewsWithIds.put(R.id.kc, 17);
        sViewsWithIds.put(R.id.kc_data, 18);
        sViewsWithIds.put(R.id.textView12, 19);
        sViewsWithIds.put(R.id.gd, 20);
        sViewsWithIds.put(R.id.gd_data, 21);
        sViewsWithIds.put(R.id.cardView2, 22);
        sViewsWithIds.put(R.id.tv_patient_tetanus, 23);
        sViewsWithIds.put(R.id.tvselectdate, 24);
        sViewsWithIds.put(R.id.tv_patient_polio, 25);
        sViewsWithIds.put(R.id.tv_patient_polio_calender, 26);
        sViewsWithIds.put(R.id.tv_patient_diptheria, 27);
        sViewsWithIds.put(R.id.tv_patinet_diptheria_calender, 28);
        sViewsWithIds.put(R.id.tv_patient_mumps, 29);
        sViewsWithIds.put(R.id.tv_patinet_mumps_calender, 30);
        sViewsWithIds.put(R.id.tv_last_vaccination, 31);
        sViewsWithIds.put(R.id.textView, 32);
        sViewsWithIds.put(R.id.medconstraintLayout, 33);
        // medfabsubmit takes the highest slot, 34, so the array size given to mapBindings is 35.
        sViewsWithIds.put(R.id.medfabsubmit, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProfileMedicalFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's tree and places each listed view in a new 35-element array for
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order follows the superclass parameters, not slot order: slot 2 is passed first as
     * cardView, and slot 22 second as cardView2.
     */
    private ProfileMedicalFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.Button) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            );
        // Slot 0 is the root ConstraintLayout, kept in this class rather than the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be looked up from that view; invalidateAll
        // then requests the first rebind after all fields are set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0 under the lock shared with executeBindings, then requests a rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true until executeBindings has reset every flag bit to 0.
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
     * No variables are declared, so nothing is kept, and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * There are no local fields, so no change is ever handled and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and clears the flags in one locked step; there are no bound expressions, so no view
     * changes.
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
