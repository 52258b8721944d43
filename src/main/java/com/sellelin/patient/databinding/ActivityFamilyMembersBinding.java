/*
 * Holds a final reference to one RecyclerView, set once in the constructor; the other arguments go
 * to ViewDataBinding unchanged.
 */
package com.sellelin.patient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFamilyMembersBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvFamilyMember;

    protected ActivityFamilyMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvFamilyMember) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFamilyMember = rvFamilyMember;
    }
}
