/*
 * Concrete binding for activity_patient_home that turns the inflated view tree into typed fields.
 * The static sViewsWithIds table gives each view id a slot index, mapBindings walks the root and
 * fills a 51-element array, and the private constructor casts each slot into the matching
 * ActivityPatientHomeBinding field, keeping slot 0, the root RelativeLayout, for itself. The
 * layout binds no variables or observable fields, so setVariable, onFieldChange and
 * executeBindings change no views, and mDirtyFlags only records whether a rebind is pending. The
 * constructor ends with invalidateAll to set that flag and request a rebind.
 */
package com.sellelin.patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellelin.patient.R;

public class ActivityPatientHomeBindingImpl extends ActivityPatientHomeBinding {

    /**
     * No included layouts take part, so mapBindings fills no slots for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps a view id to its slot in the bindings array; slots 1 to 50 are each used once, and slot
     * 0 is the root, which has no entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.tv_name_greeting, 2);
        sViewsWithIds.put(R.id.tv_phq_form, 3);
        sViewsWithIds.put(R.id.how_many_time, 4);
        sViewsWithIds.put(R.id.localimg, 5);
        sViewsWithIds.put(R.id.aciv_logout, 6);
        sViewsWithIds.put(R.id.more, 7);
        sViewsWithIds.put(R.id.aciv_info, 8);
        sViewsWithIds.put(R.id.civ_profile, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.cl_main, 11);
        sViewsWithIds.put(R.id.row_1, 12);
        sViewsWithIds.put(R.id.cv_patient_profile, 13);
        sViewsWithIds.put(R.id.aciv_profile, 14);
        sViewsWithIds.put(R.id.textView5, 15);
        sViewsWithIds.put(R.id.cv_patient_reports, 16);
        sViewsWithIds.put(R.id.aciv_patient_reports, 17);
        sViewsWithIds.put(R.id.textView7, 18);
        sViewsWithIds.put(R.id.cv_patient_precription, 19);
        sViewsWithIds.put(R.id.aciv_patient_precription, 20);
        sViewsWithIds.put(R.id.textView9, 21);
        sViewsWithIds.put(R.id.row_2, 22);
        sViewsWithIds.put(R.id.cv_patient_medicine, 23);
        sViewsWithIds.put(R.id.aciv_medicine, 24);
        sViewsWithIds.put(R.id.textView11, 25);
        sViewsWithIds.put(R.id.cv_patient_barcode, 26);
        sViewsWithIds.put(R.id.aciv_barcode, 27);
        sViewsWithIds.put(R.id.textView13, 28);
        sViewsWithIds.put(R.id.cv_patient_health_data, 29);
        sViewsWithIds.put(R.id.aciv_health_data, 30);
        sViewsWithIds.put(R.id.textView14, 31);
        sViewsWithIds.put(R.id.row_3, 32);
        sViewsWithIds.put(R.id.cv_patient_faq, 33);
        sViewsWithIds.put(R.id.aciv_faq, 34);
        sViewsWithIds.put(R.id.textView15, 35);
        sViewsWithIds.put(R.id.cv_about_us, 36);
        sViewsWithIds.put(R.id.aciv_about_us, 37);
        sViewsWithIds.put(R.id.textView16, 38);
        sViewsWithIds.put(R.id.cv_contact_ous, 39);
        sViewsWithIds.put(R.id.aciv_contact_us, 40);
        sViewsWithIds.put(R.id.textView17, 41);
        sViewsWithIds.put(R.id.dishaGuidline, 42);
        sViewsWithIds.put(R.id.iv_guide, 43);
        sViewsWithIds.put(R.id.textView18, 44);
        sViewsWithIds.put(R.id.family, 45);
        sViewsWithIds.put(R.id.aciv_family_members, 46);
        sViewsWithIds.put(R.id.textView19, 47);
        sViewsWithIds.put(R.id.none, 48);
        sViewsWithIds.put(R.id.none1, 49);
        sViewsWithIds.put(R.id.textView20, 50);
    }
    /**
     * Root view from slot 0; the cast requires the layout's root to be a RelativeLayout.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPatientHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the array size, one more than the highest slot 50; it must stay above every slot
        // in sViewsWithIds, so an id added at slot 51 needs this raised to 52.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index must equal the slot sViewsWithIds gives that view: the first argument,
     * bindings[37], is R.id.aciv_about_us and becomes acivAboutUs, and the last, bindings[1], is
     * R.id.view.
     */
    private ActivityPatientHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[36]
                , (androidx.cardview.widget.CardView) bindings[39]
                , (androidx.cardview.widget.CardView) bindings[26]
                , (androidx.cardview.widget.CardView) bindings[33]
                , (androidx.cardview.widget.CardView) bindings[29]
                , (androidx.cardview.widget.CardView) bindings[23]
                , (androidx.cardview.widget.CardView) bindings[19]
                , (androidx.cardview.widget.CardView) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[16]
                , (androidx.cardview.widget.CardView) bindings[42]
                , (androidx.cardview.widget.CardView) bindings[45]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[48]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried in the inflated layout once mapping is done; setRootTag
        // then records this binding on the root so a later bind() of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the dirty flag is set only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll writes and executeBindings and
        // hasPendingBindings read; the field starts with all bits set and is narrowed here to the
        // single bit 0x1.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag bit is set, meaning a rebind was requested and not yet run; there
        // are no child bindings to consult.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing for any id and reports true, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, since nothing observable is registered and the local
        // field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; with no bound expressions nothing is written
        // to the views, so the effect is that hasPendingBindings turns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
