/*
 * Shows known condition options as rows with a radio button, where any number can be marked. A row
 * tap reaches the ItemListener with the position and the row's current flag. update stores the
 * opposite flag on that model and rebinds all rows. getSelecteditem and isKcOptionSelected then
 * read the flags back from the same list.
 */
package com.sellelin.patient.profile.MultiChoiceLists.KnownConditions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelin.patient.R;
import com.sellelin.patient.databinding.RowKcSingleBinding;

import java.util.ArrayList;
import java.util.List;

public class KnownConditionsAdapter extends RecyclerView.Adapter<KnownConditionsAdapter.MyViewHolder> {

    private Context context;
    private List<KnownConditionsModal> data;
    /**
     * Records the position last passed to update, and stays NO_POSITION before the first call.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;
    private ItemListener listener;

    public interface ItemListener {
        void onClick(int pos, boolean isSelected);
    }

    public KnownConditionsAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    /**
     * New items go to the front as row 0, and the existing rows shift down by one.
     */
    public void addItem(KnownConditionsModal item) {
        data.add(0, item);
        notifyItemInserted(0);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RowKcSingleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_kc_single,
                parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        KnownConditionsModal modal = data.get(position);
        holder.binding.tvKc.setText(modal.getKcName());
        // Taps on the radio button itself are off, so the row container handles every tap. Checked
        // and selected are both set in each branch because recycled rows would otherwise keep an
        // earlier row's state.
        holder.binding.rbKc.setClickable(false);
        if (modal.isSelected()) {
            holder.binding.rbKc.setSelected(true);
            holder.binding.rbKc.setChecked(true);
        } else {
            holder.binding.rbKc.setSelected(false);
            holder.binding.rbKc.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Uses the given list directly rather than a copy, so flag changes from update land in the
     * caller's list.
     */
    public void setData(List<KnownConditionsModal> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        RowKcSingleBinding binding;

        public MyViewHolder(RowKcSingleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.clKcDialog.setOnClickListener(view -> {
                // Ignores taps on rows without a current adapter position, for example during
                // removal.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onClick(getAdapterPosition(), data.get(getAdapterPosition()).isSelected());
                }
            });

        }
    }

    /**
     * Writes the opposite of the given flag, so a row that onClick reported as selected becomes
     * unselected, and the reverse.
     */
    public void update(int selectedPosition, boolean isSelected) {
        data.get(selectedPosition).setSelected(!isSelected);
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public List<KnownConditionsModal> getSelecteditem() {
        List<KnownConditionsModal> itemModals = new ArrayList<>();
        for (KnownConditionsModal itemModal : data) {
            if (itemModal.isSelected()) {
                itemModals.add(itemModal);
            }
        }
        return itemModals;
    }

    /**
     * Returns true at the first selected condition, and false for an empty list.
     */
    public boolean isKcOptionSelected() {
        boolean check = false;
        for (KnownConditionsModal option : data) {
            if (option.isSelected()) {
                check = true;
                break;
            }
        }
        return check;
    }
}
