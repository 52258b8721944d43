/*
 * Declares a RecyclerView adapter with a plain view holder that wraps whatever item view it is
 * given. getItemCount reports zero, so a RecyclerView using this adapter shows no rows and never
 * needs to create or bind one.
 */
package com.sellelin.patient.health_data.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HealthDataAdapter extends RecyclerView.Adapter<HealthDataAdapter.MyViewHolder> {
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
