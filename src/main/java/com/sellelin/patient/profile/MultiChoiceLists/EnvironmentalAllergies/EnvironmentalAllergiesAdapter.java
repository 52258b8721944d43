/*
 * Lists environmental allergy options in a RecyclerView, each row showing a name and a radio
 * button bound to the model's selected flag. A row click hands the position and current flag to
 * the ItemListener, and update then inverts that flag and rebinds every row. Selection is kept
 * only in the models, more than one row may be selected, and getSelecteditem and
 * isEaOptionSelected read the flags back.
 */
package com.sellelin.patient.profile.MultiChoiceLists.EnvironmentalAllergies;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelin.patient.R;
import com.sellelin.patient.databinding.RowEaSingleBinding;

import java.util.ArrayList;
import java.util.List;

public class EnvironmentalAllergiesAdapter extends RecyclerView.Adapter<EnvironmentalAllergiesAdapter.MyViewHolder> {
    private Context context;
    private List<EnvironmentalAllergiesModal> data;
    private ItemListener listener;
    public int selectedPosition = RecyclerView.NO_POSITION;

    public EnvironmentalAllergiesAdapter(Context context) {
        this.context = context;
        data = new ArrayList<EnvironmentalAllergiesModal>();
    }


    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    public void addItem(EnvironmentalAllergiesModal itemList) {
        // New items go in at index 0, so the list shows the newest first. notifyItemInserted(0)
        // moves the other rows down by one instead of redrawing everything.
        data.add(0, itemList);
        notifyItemInserted(0);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowEaSingleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_ea_single, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        EnvironmentalAllergiesModal environmentalAllergiesModal = data.get(position);
        holder.binding.tvEa.setText(environmentalAllergiesModal.getEaName());
        // The radio button is display-only, so clicks on it are ignored and only the row
        // container's click reaches the listener.
        holder.binding.rbEa.setClickable(false);

        if (environmentalAllergiesModal.isSelected()) {
            holder.binding.rbEa.setSelected(true);
            holder.binding.rbEa.setChecked(true);
        } else {
            holder.binding.rbEa.setSelected(false);
            holder.binding.rbEa.setChecked(false);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the caller's list directly, so later caller edits show up here.
     */
    public void setData(List<EnvironmentalAllergiesModal> dataList) {
        data = dataList;
        // After this call, addItem inserts into the caller's list as well.
        notifyDataSetChanged();
    }



    public void update(int position, boolean isSelected) {
        // Writes the negation of isSelected, so update(0, false) marks item 0 selected and leaves
        // every other item's flag unchanged.
        data.get(position).setSelected(!isSelected);
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public List<EnvironmentalAllergiesModal> getSelecteditem() {
        List<EnvironmentalAllergiesModal> selectedmodel = new ArrayList<>();
        for (EnvironmentalAllergiesModal model : data) {
            if (model.isSelected()) {
                selectedmodel.add(model);
            }
        }
        return selectedmodel;
    }

    /**
     * Returns true as soon as one model is selected, and false when none is selected or the list
     * is empty.
     */
    public boolean isEaOptionSelected() {
        boolean isSelected = false;
        for (EnvironmentalAllergiesModal ea : data) {
            if (ea.isSelected()) {
                isSelected = true;
                return isSelected;
            }
        }
        return isSelected;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        RowEaSingleBinding binding;

        public MyViewHolder(RowEaSingleBinding rowSingleBinding) {
            super(rowSingleBinding.getRoot());
            binding = rowSingleBinding;
            // Clicks on a holder with no adapter position, such as a row mid-removal, are dropped.
            // The listener must already be set, because it is called with no null check.
            binding.clEaDialog.setOnClickListener(v -> { if (getAdapterPosition() != RecyclerView.NO_POSITION) listener.onClick(getAdapterPosition(), data.get(getAdapterPosition()).isSelected()); });

        }
    }

    public interface ItemListener {
        void onClick(int position, boolean isSelected);
    }
}
