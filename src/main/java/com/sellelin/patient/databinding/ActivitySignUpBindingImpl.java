/*
 * Binds a ScrollView-rooted view tree to the twenty-one fields of ActivitySignUpBinding:
 * mapBindings walks the root once into a twenty-two-slot array, and the private constructor casts
 * each slot into the superclass, tags the root with this binding and queues a first bind. No
 * variables or observables are bound, so the dirty-flag word is its only changing state.
 */
package com.sellelin.patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellelin.patient.R;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run in the order listed, from aciv_back at 1 to fab_sign_up at 21, with slot 0 for
        // the ScrollView root; a new view needs an id here, a higher count below and a cast in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aciv_back, 1);
        sViewsWithIds.put(R.id.accb_already_present, 2);
        sViewsWithIds.put(R.id.ll_already_present, 3);
        sViewsWithIds.put(R.id.et_present_patient_id, 4);
        sViewsWithIds.put(R.id.et_present_phone_number, 5);
        sViewsWithIds.put(R.id.et_present_email, 6);
        sViewsWithIds.put(R.id.fab_search_by_present_id, 7);
        sViewsWithIds.put(R.id.tv_normal_sign_up, 8);
        sViewsWithIds.put(R.id.cv_normal_sign_up, 9);
        sViewsWithIds.put(R.id.et_full_name, 10);
        sViewsWithIds.put(R.id.et_contact, 11);
        sViewsWithIds.put(R.id.et_email, 12);
        sViewsWithIds.put(R.id.dob, 13);
        sViewsWithIds.put(R.id.rg_gender, 14);
        sViewsWithIds.put(R.id.rb_male, 15);
        sViewsWithIds.put(R.id.rb_female, 16);
        sViewsWithIds.put(R.id.rb_others, 17);
        sViewsWithIds.put(R.id.et_user_password, 18);
        sViewsWithIds.put(R.id.et_user_confirm_password, 19);
        sViewsWithIds.put(R.id.checkfamilymembers, 20);
        sViewsWithIds.put(R.id.fab_sign_up, 21);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root plus the twenty-one ids above; index 21 is the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's name-sorted parameters, so slot numbers jump: the first
        // three are 2, 1 and 20, the password pair reads 19 then 18 and the radio buttons 16, 15,
        // 17; a cast type that does not match the layout throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[20]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (android.widget.EditText) bindings[13]
                , (android.widget.EditText) bindings[11]
                , (android.widget.EditText) bindings[12]
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[19]
                , (android.widget.EditText) bindings[18]
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[21]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RadioButton) bindings[16]
                , (android.widget.RadioButton) bindings[15]
                , (android.widget.RadioButton) bindings[17]
                , (android.widget.RadioGroup) bindings[14]
                , (android.widget.TextView) bindings[8]
        );
        // Slot 0 is the root; the cast to ScrollView fails if the layout root changes type.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty word to 0x1 and asks for a rebind; hasPendingBindings stays true until
        // executeBindings zeroes it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the word under the lock that invalidateAll uses, so a concurrent
        // invalidate is never half-seen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
