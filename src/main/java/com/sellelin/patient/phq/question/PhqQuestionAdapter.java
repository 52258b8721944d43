/*
 * Shows a list of questions, each with four radio buttons, and keeps each question's chosen answer
 * in its PhqQuestionModel as 0 to 3, or -1 while unanswered. A button click only reports the row
 * position and that button's answer value to the ItemListener, and the model changes only when
 * upDate writes the value and rebinds the row. setData keeps the caller's list by reference, so
 * upDate, getData and isAllQuestionAnswer all work on the same model objects the caller holds.
 */
package com.sellelin.patient.phq.question;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelin.patient.R;
import com.sellelin.patient.databinding.PhqRowBinding;

import java.util.ArrayList;
import java.util.List;

public class PhqQuestionAdapter extends RecyclerView.Adapter<PhqQuestionAdapter.ViewHolder> {
    private List<PhqQuestionModel> data;
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Must be set before any row is clicked, since the click lambdas call it without a null check.
     */
    private PhqQuestionAdapter.ItemListener listener;


    public void setListener(PhqQuestionAdapter.ItemListener listener) {
        this.listener = listener;
    }

    public PhqQuestionAdapter(Context context) {
        this.context = context;
        this.data = new ArrayList<>();
    }

    /**
     * Each method receives the row's adapter position and the clicked button's fixed answer value,
     * 0 for the first button up to 3 for the fourth.
     */
    public interface ItemListener {
        public void ansOneClicked(int pos, int answer);

        public void ansTwoClicked(int pos, int answer);

        public void ansThreeClicked(int pos, int answer);

        public void ansFourClicked(int pos, int answer);
    }

    @NonNull
    @Override
    public PhqQuestionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created from the parent's context when the first holder is made, then reused for later
        // rows.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        PhqRowBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.phq_row, parent, false);
        final PhqQuestionAdapter.ViewHolder viewHolder = new PhqQuestionAdapter.ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PhqQuestionAdapter.ViewHolder holder, int position) {
        PhqQuestionModel phqQuestionModel = data.get(position);
        holder.binding.tvQuestion.setText(phqQuestionModel.getQuestion());
        // Every button is set explicitly, checked or not, because holders are recycled and would
        // otherwise keep the checks of the row they showed before; for example, answer 2 checks
        // only the third button.
        if (phqQuestionModel.getAnswer() == -1) {
            holder.binding.rbAnsOne.setChecked(false);
            holder.binding.rbAnsTwo.setChecked(false);
            holder.binding.rbAnsThree.setChecked(false);
            holder.binding.rbAnsFour.setChecked(false);
        } else {
            if (phqQuestionModel.getAnswer() == 0) {
                holder.binding.rbAnsOne.setChecked(true);
            } else {
                holder.binding.rbAnsOne.setChecked(false);
            }
            if (phqQuestionModel.getAnswer() == 1) {
                holder.binding.rbAnsTwo.setChecked(true);
            } else {
                holder.binding.rbAnsTwo.setChecked(false);
            }
            if (phqQuestionModel.getAnswer() == 2) {
                holder.binding.rbAnsThree.setChecked(true);
            } else {
                holder.binding.rbAnsThree.setChecked(false);
            }
            if (phqQuestionModel.getAnswer() == 3) {
                holder.binding.rbAnsFour.setChecked(true);
            } else {
                holder.binding.rbAnsFour.setChecked(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        PhqRowBinding binding;

        public ViewHolder(PhqRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // getAdapterPosition is read at click time rather than bind time, so the reported
            // position follows rows that moved after binding.
            this.binding.rbAnsOne.setOnClickListener(view ->

            {
                listener.ansOneClicked(getAdapterPosition(), 0);
            });

            this.binding.rbAnsTwo.setOnClickListener(view ->

            {
                listener.ansTwoClicked(getAdapterPosition(), 1);
            });
            this.binding.rbAnsThree.setOnClickListener(view ->

            {
                listener.ansThreeClicked(getAdapterPosition(), 2);
            });
            this.binding.rbAnsFour.setOnClickListener(view ->

            {
                listener.ansFourClicked(getAdapterPosition(), 3);
            });


        }


    }

    /**
     * Empties the list held so far in place, then keeps the new list itself rather than a copy, so
     * changes made by the caller or by upDate are seen on both sides.
     */
    public void setData(List<PhqQuestionModel> phqQuestionModelList) {
        this.data.clear();
        this.data = phqQuestionModelList;
        notifyDataSetChanged();
    }

    /**
     * Returns false on an empty list, because istrue starts false and no model sets it. It also
     * returns false at the first -1, so answers 2, -1, 0 stop at the second model. Only a
     * non-empty list with no -1 gives true.
     */
    public boolean isAllQuestionAnswer() {
        boolean istrue = false;
        for (PhqQuestionModel model : data) {
            // -1 marks a question without an answer
            if (model.getAnswer() == -1) {
                return false;
            } else {
                istrue = true;
            }
        }
        return istrue;
    }

    /**
     * pos must be a valid index of the current list; notifyItemChanged rebinds just that row, so
     * onBindViewHolder redraws its buttons from the new answer.
     */
    public void upDate(int pos, int ans) {
        data.get(pos).setAnswer(ans);
        notifyItemChanged(pos);
    }

    public List<PhqQuestionModel> getData() {
        return data;
    }
}
