/*
 * Feeds a list of HealthDataEntity records into a RecyclerView, with one data-bound
 * show_all_health_data_row per record. The caller passes the list in through setData, which also
 * triggers a full redraw. onBindViewHolder then reads the record at each position and shows its
 * blood pressure value in the row's count text.
 */
package com.sellelin.patient.health_data.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelin.patient.R;
import com.sellelin.patient.database.healthDataEntity.HealthDataEntity;
import com.sellelin.patient.databinding.ShowAllHealthDataRowBinding;

import java.util.List;

public class ShowAllHealthDataAdapter extends RecyclerView.Adapter<ShowAllHealthDataAdapter.ViewHolder> {

    private Context context;
    /**
     * This list stays null until setData runs, and getItemCount reads its size directly, so
     * setData must be called before the RecyclerView first asks for a count.
     */
    List<HealthDataEntity> healthDataEntityList;

    public ShowAllHealthDataAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches each row to the parent itself.
        ShowAllHealthDataRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.show_all_health_data_row, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HealthDataEntity healthDataEntity = healthDataEntityList.get(position);

        holder.rowBinding.tvHealthDataCount.setText(healthDataEntity.getHd_blood_pressure());

    }

    @Override
    public int getItemCount() {
        return healthDataEntityList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        ShowAllHealthDataRowBinding rowBinding;

        public ViewHolder(@NonNull ShowAllHealthDataRowBinding rowBinding) {
            super(rowBinding.getRoot());

            this.rowBinding = rowBinding;
        }
    }
    public void setData(List<HealthDataEntity> healthDataEntityList)
    {

        this.healthDataEntityList = healthDataEntityList;

        // Every row is redrawn because no per-item differences are computed; the list is kept by
        // reference, so later changes to the caller's list show up on the next bind.
        notifyDataSetChanged();
    }

}
