/*
 * Lists drug allergy options in a RecyclerView, each row showing a name and a radio button that
 * mirrors the model's selected flag. A row click passes the row's position and current flag to the
 * ItemListener, and update then flips that flag and redraws, so selection lives only in the
 * models. Several rows can be selected at once, and getSelecteditem and isDaOptionSelected read
 * the flags back.
 */
package com.sellelin.patient.profile.MultiChoiceLists.DrugAllergies;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelin.patient.R;
import com.sellelin.patient.databinding.RowDaSingleBinding;

import java.util.ArrayList;
import java.util.List;

public class DrugAllergiesAdapter extends RecyclerView.Adapter<DrugAllergiesAdapter.MyViewHolder> {
    private Context context;
    private List<DrugAllergiesModel> data;
    private ItemListener listener;
    public int selectedPosition = RecyclerView.NO_POSITION;

    public DrugAllergiesAdapter(Context context) {
        this.context = context;
        data = new ArrayList<DrugAllergiesModel>();
    }


    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    public void addItem(DrugAllergiesModel itemList) {
        // Index 0 puts the newest item at the top, and notifyItemInserted(0) shifts the existing
        // rows down by one without a full redraw.
        data.add(0, itemList);
        notifyItemInserted(0);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowDaSingleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_da_single, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        DrugAllergiesModel drugAllergiesModel = data.get(position);
        holder.binding.tvDa.setText(drugAllergiesModel.getDaName());
        // Taps on the radio button itself are ignored, so a click on the row container is the only
        // way to change selection.
        holder.binding.rbDa.setClickable(false);

        if (drugAllergiesModel.isSelected()) {
            holder.binding.rbDa.setSelected(true);
            holder.binding.rbDa.setChecked(true);
        } else {
            holder.binding.rbDa.setSelected(false);
            holder.binding.rbDa.setChecked(false);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Keeps the passed list itself rather than a copy, and leaves its items as they are.
     */
    public void setData(List<DrugAllergiesModel> dataList) {
        data = dataList;
        notifyDataSetChanged();
    }



    public void update(int position, boolean isSelected) {
        // Stores the opposite of the passed state, so update(2, true) clears item 2 and update(2,
        // false) selects it. Other items keep their flags.
        data.get(position).setSelected(!isSelected);
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public List<DrugAllergiesModel> getSelecteditem() {
        List<DrugAllergiesModel> selectedmodel = new ArrayList<>();
        for (DrugAllergiesModel model : data) {
            if (model.isSelected()) {
                selectedmodel.add(model);
            }
        }
        return selectedmodel;
    }

    /**
     * Returns at the first selected model, and returns false for an empty list.
     */
    public boolean isDaOptionSelected() {
        boolean isSelected = false;
        for (DrugAllergiesModel da : data) {
            if (da.isSelected()) {
                isSelected = true;
                return isSelected;
            }
        }
        return isSelected;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        RowDaSingleBinding binding;

        public MyViewHolder(RowDaSingleBinding rowSingleBinding) {
            super(rowSingleBinding.getRoot());
            binding = rowSingleBinding;
            // The NO_POSITION check drops clicks on a row that is being removed or is not yet laid
            // out. setListener must be called before any row is clicked, because listener is used
            // here without a null check.
            binding.clDaDialog.setOnClickListener(v -> { if (getAdapterPosition() != RecyclerView.NO_POSITION) listener.onClick(getAdapterPosition(), data.get(getAdapterPosition()).isSelected()); });

        }
    }

    public interface ItemListener {
        void onClick(int position, boolean isSelected);
    }
}
