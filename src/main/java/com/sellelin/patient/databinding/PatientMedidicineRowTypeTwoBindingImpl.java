/*
 * Builds the medicine-row binding from an inflated row view and tracks whether a rebind is
 * pending. The public constructor has mapBindings collect the row's views into a 22-slot array,
 * using the id-to-slot table built in the static block. The private constructor then casts each
 * slot into the superclass fields, tags the root and marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty bitmask that is read and written only
 * under the lock on this object.
 */
package com.sellelin.patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellelin.patient.R;

public class PatientMedidicineRowTypeTwoBindingImpl extends PatientMedidicineRowTypeTwoBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 1 to 21 are used here, and
        // slot 0 is left for the root view, which the private constructor casts to
        // ConstraintLayout. Changing a number here means changing the matching bindings index in
        // that constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_medicine, 1);
        sViewsWithIds.put(R.id.m_name, 2);
        sViewsWithIds.put(R.id.med_type, 3);
        sViewsWithIds.put(R.id.tv_quantity, 4);
        sViewsWithIds.put(R.id.added_by, 5);
        sViewsWithIds.put(R.id.tv_pain, 6);
        sViewsWithIds.put(R.id.tv_date1, 7);
        sViewsWithIds.put(R.id.tv_month1, 8);
        sViewsWithIds.put(R.id.tv_to, 9);
        sViewsWithIds.put(R.id.tvdate2, 10);
        sViewsWithIds.put(R.id.tv_month2, 11);
        sViewsWithIds.put(R.id.tv_week, 12);
        sViewsWithIds.put(R.id.tv_period_value, 13);
        sViewsWithIds.put(R.id.tv_times, 14);
        sViewsWithIds.put(R.id.tv_time_value, 15);
        sViewsWithIds.put(R.id.tv0, 16);
        sViewsWithIds.put(R.id.tv1, 17);
        sViewsWithIds.put(R.id.tv2, 18);
        sViewsWithIds.put(R.id.tv_breakfast, 19);
        sViewsWithIds.put(R.id.tv_lunch, 20);
        sViewsWithIds.put(R.id.tv_dinner, 21);
    }

    public PatientMedidicineRowTypeTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 22 is the root's slot 0 plus the 21 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PatientMedidicineRowTypeTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count, which is why onFieldChange always returns
        // false. The casts follow the superclass parameter order, not slot order. For example,
        // addedBy comes first and takes bindings[5], the slot given to R.id.added_by above.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
        );
        // The root's tag is cleared, and setRootTag then stores this binding on the root so it can
        // be found from the view. Only after that does invalidateAll mark everything dirty.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, which covers the whole binding. During construction this
                // replaces the all-ones initial value, because field initialisers run right after
                // super() and before this call.
                mDirtyFlags = 0x1L;
        }
        // Asks the data binding library to run executeBindings later instead of running it at
        // once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings resets the mask to 0. For
            // example, right after invalidateAll the mask is 0x1, so this returns true.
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
        // With 0 local fields, no observed field can ever request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step. An invalidateAll that runs after
            // the lock is released sets 0x1 again and requests another rebind, so that
            // invalidation is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
