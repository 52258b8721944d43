/*
 * Resolves the 28 views of the medicine-entry layout from a ScrollView root and passes them to the
 * abstract binding. A static table maps each id to a slot in the bindings array, mapBindings fills
 * that array once, and the private constructor casts each slot into the parent's parameter order.
 * After construction, one long of dirty bits guarded by this object's lock records whether a
 * rebind is pending. There are no variables or observed fields, so executeBindings only clears
 * those bits.
 */
package com.sellelin.patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellelin.patient.R;

public class ActivityAddMedecineBindingImpl extends ActivityAddMedecineBinding {

    /**
     * No included layouts, so mapBindings receives null and resolves only views in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each key is an id that mapBindings matches against the view tree, and each value is the
        // slot it fills, 1 to 28. Slot 0 is reserved for the ScrollView root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sp_prescriptions, 1);
        sViewsWithIds.put(R.id.et_medicine_name, 2);
        sViewsWithIds.put(R.id.sp_medicine_type, 3);
        sViewsWithIds.put(R.id.et_quantity, 4);
        sViewsWithIds.put(R.id.rg_medicine, 5);
        sViewsWithIds.put(R.id.rb_daily, 6);
        sViewsWithIds.put(R.id.rb_weekly, 7);
        sViewsWithIds.put(R.id.rb_time_interval, 8);
        sViewsWithIds.put(R.id.et_period, 9);
        sViewsWithIds.put(R.id.textView23, 10);
        sViewsWithIds.put(R.id.et_interval, 11);
        sViewsWithIds.put(R.id.tvdayinweek, 12);
        sViewsWithIds.put(R.id.rb_bb, 13);
        sViewsWithIds.put(R.id.et_bb, 14);
        sViewsWithIds.put(R.id.rb_ab, 15);
        sViewsWithIds.put(R.id.et_ab, 16);
        sViewsWithIds.put(R.id.rb_bl, 17);
        sViewsWithIds.put(R.id.et_bl, 18);
        sViewsWithIds.put(R.id.rb_al, 19);
        sViewsWithIds.put(R.id.et_al, 20);
        sViewsWithIds.put(R.id.rb_bd, 21);
        sViewsWithIds.put(R.id.et_bd, 22);
        sViewsWithIds.put(R.id.rb_ad, 23);
        sViewsWithIds.put(R.id.et_ad, 24);
        sViewsWithIds.put(R.id.tvadd, 25);
        sViewsWithIds.put(R.id.btn_sub, 26);
        sViewsWithIds.put(R.id.med_list, 27);
        sViewsWithIds.put(R.id.btn_send, 28);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityAddMedecineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 29 sizes the array: the root's slot 0 plus the 28 mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityAddMedecineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters run in field order, so the indices jump around. For example,
        // btnSend takes slot 28 and btnSub slot 26 because those are the values put for their ids
        // above, while spPrescriptions, slot 1, is passed 25th. The 0 registers no observable
        // fields, in line with onFieldChange returning false.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[28]
                , (android.widget.Button) bindings[26]
                , (android.widget.EditText) bindings[16]
                , (android.widget.EditText) bindings[24]
                , (android.widget.EditText) bindings[20]
                , (android.widget.EditText) bindings[14]
                , (android.widget.EditText) bindings[22]
                , (android.widget.EditText) bindings[18]
                , (android.widget.EditText) bindings[11]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (android.widget.RadioButton) bindings[15]
                , (android.widget.RadioButton) bindings[23]
                , (android.widget.RadioButton) bindings[19]
                , (android.widget.RadioButton) bindings[13]
                , (android.widget.RadioButton) bindings[21]
                , (android.widget.RadioButton) bindings[17]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioGroup) bindings[5]
                , (android.widget.Spinner) bindings[3]
                , (android.widget.Spinner) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[12]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag, then setRootTag ties this binding to root, and invalidateAll
        // queues the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting a single bit is enough for hasPendingBindings to report pending work. requestRebind
     * runs after the lock is released.
     */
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
            // The field starts with all 64 bits set, so even before the constructor's
            // invalidateAll lowers it to 1, this check reports pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and object without storing anything; the class holds no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock, so hasPendingBindings returns false from here
        // until the next invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
