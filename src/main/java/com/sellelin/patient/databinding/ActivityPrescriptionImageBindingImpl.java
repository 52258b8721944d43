/*
 * Builds ActivityPrescriptionImageBinding over a LinearLayout root: mapBindings walks the tree
 * once into a ten-slot array, with the root in slot 0 and nine id-matched views in slots 1 to 9,
 * and the private constructor casts each slot into the superclass. No variables are bound, so
 * after setup the only state is the dirty-flag word.
 */
package com.sellelin.patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellelin.patient.R;

public class ActivityPrescriptionImageBindingImpl extends ActivityPrescriptionImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order below, not the field order; adding a view needs a new slot
        // here, a larger count in mapBindings and a matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.patient_problem, 1);
        sViewsWithIds.put(R.id.doctor_name, 2);
        sViewsWithIds.put(R.id.piv_camera, 3);
        sViewsWithIds.put(R.id.piv_gallery, 4);
        sViewsWithIds.put(R.id.piv_pdf, 5);
        sViewsWithIds.put(R.id.rv_prescriptions, 6);
        sViewsWithIds.put(R.id.add_medicine, 7);
        sViewsWithIds.put(R.id.rvmedicine, 8);
        sViewsWithIds.put(R.id.piv_submit, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPrescriptionImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPrescriptionImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameters: addMedicine comes from slot 7 and doctorName
        // from slot 2, while the submit button sits in slot 9 and the two lists in slots 6 and 8;
        // each index must match sViewsWithIds.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[7]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Reading and zeroing under the same lock as invalidateAll means a concurrent invalidate
        // either lands before the reset or leaves the word non-zero for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
