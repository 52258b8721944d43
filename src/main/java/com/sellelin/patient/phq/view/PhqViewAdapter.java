/*
 * A list adapter for a finished questionnaire, in which each row shows a question text and its
 * answer label, both taken as prepared strings from PhqViewModel. No row has click handling, so a
 * listener passed to setListener is stored but never called by the rows.
 */
package com.sellelin.patient.phq.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelin.patient.R;
import com.sellelin.patient.databinding.PhqViewRowBinding;

import java.util.ArrayList;
import java.util.List;

public class PhqViewAdapter extends RecyclerView.Adapter<PhqViewAdapter.ViewHolder> {
    private List<PhqViewModel> data;
    private Context context;
    private LayoutInflater layoutInflater;
    private PhqViewAdapter.ItemListener listener;


    public void setListener(PhqViewAdapter.ItemListener listener) {
        this.listener = listener;
    }

    public PhqViewAdapter(Context context) {
        this.context = context;
        this.data = new ArrayList<>();
    }

    public interface ItemListener {

    }

    @NonNull
    @Override
    public PhqViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Made once from the parent's context and reused for each new holder.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        PhqViewRowBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.phq_view_row, parent, false);
        final PhqViewAdapter.ViewHolder viewHolder = new PhqViewAdapter.ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PhqViewAdapter.ViewHolder holder, int position) {
        PhqViewModel phqViewModel = data.get(position);
        // At this point questionId holds the question text, because PhqViewActivity overwrites the
        // index with the text before it calls setData.
        holder.binding.tvQuestion.setText(phqViewModel.getQuestionId());
        holder.binding.tvAns.setText(phqViewModel.getAnswer());

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        PhqViewRowBinding binding;

        public ViewHolder(PhqViewRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


        }


    }

    /**
     * Empties the list held so far, then keeps the caller's list itself instead of copying it, and
     * redraws every row.
     */
    public void setData(List<PhqViewModel> phqViewModelList) {
        this.data.clear();
        this.data = phqViewModelList;
        notifyDataSetChanged();
    }


}
