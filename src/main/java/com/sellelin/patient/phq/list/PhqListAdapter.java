/*
 * Binds Phq records to one-row cards, splitting each record's created-at timestamp into a day line
 * and a line with month, year and time. setData swaps in the list by reference and redraws every
 * row. Each card's click passes the Phq at the row's current position to the ItemListener set by
 * the owning screen.
 */
package com.sellelin.patient.phq.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelin.patient.R;
import com.sellelin.patient.databinding.PhqListRowBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PhqListAdapter extends RecyclerView.Adapter<PhqListAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty so getItemCount is 0 before setData; after that it is the caller's own list,
     * since setData assigns the reference.
     */
    private List<Phq> data;
    private LayoutInflater layoutInflater;
    private ItemListener listener;


    public PhqListAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public PhqListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is made once from the parent's context and reused for every later row.
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());
        PhqListRowBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.phq_list_row, parent, false);
        return new PhqListAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PhqListAdapter.ViewHolder holder, int position) {
        Phq phq = data.get(position);
        // Overwritten further down by the day of the month alone, so only that value stays
        // visible.
        holder.binding.tvDateTime.setText("PHQ 9 for date\n\n" + phq.getCreatedAt());

        // The created-at string is parsed with the pattern "yyyy-MM-dd HH:mm:ss". The day, month,
        // year and time are then formatted from the parsed Date.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(phq.getCreatedAt());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat day = new SimpleDateFormat("dd");
        SimpleDateFormat month = new SimpleDateFormat("MMM");
        SimpleDateFormat year = new SimpleDateFormat("yyyy");
        SimpleDateFormat fullDate = new SimpleDateFormat("yyyy-MM-dd");
        String dayS = day.format(date);
        String monthS = month.format(date);
        String yearS = year.format(date);
        SimpleDateFormat time = new SimpleDateFormat("HH:mm:ss");
        String timeS = time.format(date);
        holder.binding.tvDateTime.setText(dayS);
        // The month is the abbreviated name in the default locale, followed by a space, the year,
        // two spaces and the 24-hour time.
        holder.binding.phqMonth.setText(monthS + " " + yearS + "  " + timeS);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<Phq> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public interface ItemListener {
        void ansClicked(Phq phq);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        PhqListRowBinding binding;

        public ViewHolder(PhqListRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // getAdapterPosition is read at click time, so the click reports the row's current
            // item even after the holder has been reused for another position.
            this.binding.cv.setOnClickListener(view -> listener.ansClicked(data.get(getAdapterPosition())));
        }
    }
}
