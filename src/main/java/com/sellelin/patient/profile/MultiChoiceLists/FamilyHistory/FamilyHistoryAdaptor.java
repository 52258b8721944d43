/*
 * Lists family history options in a RecyclerView, with a radio button in each row reflecting the
 * model's selected flag. Clicking a row sends its position and present flag to the ItemListener,
 * and update then toggles the flag and rebinds all rows. Because selection is stored only in the
 * models, any number of rows can be chosen, and getSelecteditem and isFHOptionSelected read that
 * state back.
 */
package com.sellelin.patient.profile.MultiChoiceLists.FamilyHistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelin.patient.R;
import com.sellelin.patient.databinding.RowMultichoiceBinding;

import java.util.ArrayList;
import java.util.List;

public class FamilyHistoryAdaptor extends RecyclerView.Adapter<FamilyHistoryAdaptor.ViewHolder> {
        private Context context;
        private List<FamilyHistoryModel> data;
        private ItemListener listener;
        public int selectedPosition = RecyclerView.NO_POSITION;

        public FamilyHistoryAdaptor(Context context) {
            this.context=context;
            data = new ArrayList<FamilyHistoryModel>();
        }


        public void setListener( ItemListener listener) {
            this.listener=listener;
        }

        public void addItem(FamilyHistoryModel itemList){
            // Prepends the item so it appears at the top, and notifyItemInserted(0) animates only
            // that insertion and shifts the existing rows down.
            data.add( 0,itemList);
            notifyItemInserted(0);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RowMultichoiceBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_multichoice, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            FamilyHistoryModel familyHistoryModel=data.get(position);
            holder.binding.tvSports.setText(familyHistoryModel.getFhName());
            // Turning off clicks on the radio button leaves the row container as the only click
            // target, so the button just shows the model's flag.
            holder.binding.rbSports.setClickable(false);

            // Both branches set checked and selected explicitly, because a recycled holder would
            // otherwise keep the previous row's state.
            if (familyHistoryModel.isSelected()){
                holder.binding.rbSports.setSelected(true);
                holder.binding.rbSports.setChecked(true);
            }

            else {
                holder.binding.rbSports.setSelected(false);
                holder.binding.rbSports.setChecked(false);
            }

        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Adopts dataList itself without copying it or dropping its items.
         */
        public void setData(List<FamilyHistoryModel> dataList) {
            data=dataList;
            notifyDataSetChanged();
        }


        public void update(int position, boolean isSelected) {

            // Inverts the passed state: update(3, true) clears item 3, while update(3, false)
            // selects it. notifyDataSetChanged then rebinds every row.
            data.get(position).setSelected(!isSelected);
            selectedPosition=position;

            notifyDataSetChanged();
        }

        /**
         * Builds a fresh list of the selected models in display order, which is empty if none is
         * selected.
         */
        public List<FamilyHistoryModel> getSelecteditem() {
            List<FamilyHistoryModel> selectedmodel = new ArrayList<>();
            for (FamilyHistoryModel model : data) {
                if (model.isSelected()) {
                    selectedmodel.add(model);
                }
            }
            return selectedmodel;
        }

    /**
     * Returns at the first selected model, and returns false for an empty list.
     */
    public boolean isFHOptionSelected(){
            boolean isSelected=false;
        for (FamilyHistoryModel fh:data){
              if (fh.isSelected()){
                  isSelected=true;
                  return isSelected;
              }
          }
            return isSelected;
    }


        public  class ViewHolder extends RecyclerView.ViewHolder {

            RowMultichoiceBinding binding;

            public ViewHolder(RowMultichoiceBinding rowMultichoiceBinding){
                super(rowMultichoiceBinding.getRoot());
                binding=rowMultichoiceBinding;
                // Skips clicks when the holder has no adapter position. The listener is called
                // without a null check, so setListener must come first.
                binding.clSportsDialog.setOnClickListener(v -> { if (getAdapterPosition() != RecyclerView.NO_POSITION) listener.onClick(getAdapterPosition(),data.get(getAdapterPosition()).isSelected()); });

            }
        }

        public interface ItemListener {
            void onClick(int position, boolean isSelected);
        }
    }
