/*
 * Lists food allergy options in a RecyclerView, each row showing a name and a radio button that
 * reflects the model's selected flag. A row click gives the ItemListener the position and current
 * flag, and update then reverses that flag and redraws. Selection lives only in the models,
 * several rows can be selected, and getSelecteditem and isFaOptionSelected read it back.
 */
package com.sellelin.patient.profile.MultiChoiceLists.FoodAllergies;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelin.patient.R;
import com.sellelin.patient.databinding.RowFaSingleBinding;

import java.util.ArrayList;
import java.util.List;

public class FoodAllergiesAdapter extends RecyclerView.Adapter<FoodAllergiesAdapter.MyViewHolder> {
    private Context context;
    private List<FoodAllergiesModel> data;
    private ItemListener listener;
    public int selectedPosition = RecyclerView.NO_POSITION;

    public FoodAllergiesAdapter(Context context) {
        this.context = context;
        data = new ArrayList<FoodAllergiesModel>();
    }


    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    public void addItem(FoodAllergiesModel itemList) {
        // The newest item goes first, and notifyItemInserted(0) pushes the other rows down by one
        // without rebinding them.
        data.add(0, itemList);
        notifyItemInserted(0);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFaSingleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_fa_single, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        FoodAllergiesModel foodAllergiesModel = data.get(position);
        holder.binding.tvFa.setText(foodAllergiesModel.getFaName());
        // The radio button ignores taps, so only a click on the row container can change the
        // selection.
        holder.binding.rbFa.setClickable(false);

        if (foodAllergiesModel.isSelected()) {
            holder.binding.rbFa.setSelected(true);
            holder.binding.rbFa.setChecked(true);
        } else {
            holder.binding.rbFa.setSelected(false);
            holder.binding.rbFa.setChecked(false);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The adapter shares the caller's list instead of copying it, and leaves its items as they are.
     */
    public void setData(List<FoodAllergiesModel> dataList) {
        data = dataList;
        notifyDataSetChanged();
    }



    public void update(int position, boolean isSelected) {
        // Saves the opposite of the given state, so update(1, true) deselects item 1 and leaves
        // the other items as they were.
        data.get(position).setSelected(!isSelected);
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public List<FoodAllergiesModel> getSelecteditem() {
        List<FoodAllergiesModel> selectedmodel = new ArrayList<>();
        for (FoodAllergiesModel model : data) {
            if (model.isSelected()) {
                selectedmodel.add(model);
            }
        }
        return selectedmodel;
    }

    /**
     * Short-circuits on the first selected model, and an empty list gives false.
     */
    public boolean isFaOptionSelected() {
        boolean isSelected = false;
        for (FoodAllergiesModel fa : data) {
            if (fa.isSelected()) {
                isSelected = true;
                return isSelected;
            }
        }
        return isSelected;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        RowFaSingleBinding binding;

        public MyViewHolder(RowFaSingleBinding rowSingleBinding) {
            super(rowSingleBinding.getRoot());
            binding = rowSingleBinding;
            // Ignores clicks when getAdapterPosition is NO_POSITION. The listener has to be set
            // before rows are clicked, since it is called with no null check.
            binding.clFaDialog.setOnClickListener(v -> { if (getAdapterPosition() != RecyclerView.NO_POSITION) listener.onClick(getAdapterPosition(), data.get(getAdapterPosition()).isSelected()); });

        }
    }

    public interface ItemListener {
        void onClick(int position, boolean isSelected);
    }
}
