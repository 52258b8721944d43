/*
 * Finds the add-family-member layout's views in a single pass and hands them to the abstract
 * binding's fields, keeping the ScrollView root privately. The static id table fixes which slot of
 * the bindings array each view fills, and the private constructor casts those slots into the
 * parent's parameter order. A long of dirty bits, guarded by this object's lock, is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings. There are no variables
 * or observed fields, so a rebind only clears that state.
 */
package com.sellelin.patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellelin.patient.R;

public class ActivityAddFamilyMemberDataBindingImpl extends ActivityAddFamilyMemberDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each key is an id that mapBindings looks for in the view tree, and each value is the
        // array slot that view fills, 1 through 8, leaving slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.full_name, 1);
        sViewsWithIds.put(R.id.dob, 2);
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.Male, 4);
        sViewsWithIds.put(R.id.Female, 5);
        sViewsWithIds.put(R.id.Other, 6);
        sViewsWithIds.put(R.id.sp_blood_group, 7);
        sViewsWithIds.put(R.id.submit_button, 8);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityAddFamilyMemberDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the bindings array: slot 0 for the root plus the eight mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddFamilyMemberDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so each index must match
        // the table: Female is 5 because its id was put with 5, Male is 4, and Other is 6. The 0
        // registers no observable fields.
        super(bindingComponent, root, 0
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.RadioGroup) bindings[3]
                , (android.widget.Spinner) bindings[7]
                , (android.widget.Button) bindings[8]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag, ties this binding to root, and marks it dirty so a first rebind
        // is queued.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
