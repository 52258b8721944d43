/*
 * Turns each health record into one list row showing the record's time, day, abbreviated month and
 * year, plus one measurement value. onBindViewHolder parses created_at with the pattern yyyy-MM-dd
 * HH:mm:ss and splits it into those four parts. It then formats the value that the static
 * BloodPressureActivity.dataType selects. MyViewHolder looks up the row's five TextViews once, so
 * binding only sets text.
 */
package com.sellelin.patient.health_data.BloodPressuure;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelin.patient.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Lists one row per record in BPdataList. Which field goes into the value column is picked by
 * BloodPressureActivity.dataType, read again on every bind.
 */
public class BPAdapter extends RecyclerView.Adapter<BPAdapter.MyViewHolder> {

    /**
     * Held by reference exactly as passed in, so getItemCount always follows the current size of
     * the caller's list.
     */
    private List<BpModal> BPdataList;
    private Context context;

    public BPAdapter(Context context, List<BpModal> BPdataList) {
        this.context = context;
        this.BPdataList = BPdataList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // attachToRoot is false because RecyclerView attaches each row to the parent itself; the
        // parent is passed only so the row's layout params resolve.
        view = LayoutInflater.from(context).inflate(R.layout.single_health_data_layout, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        //Date Extract
        String myDate = BPdataList.get(position).getCreatedAt();
        // Uses the device's default locale and time zone, so created_at is read as local
        // wall-clock time.
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = originalFormat.parse(myDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat date_format = new SimpleDateFormat("dd");
        // "MMM" yields the abbreviated month name in the default locale, so the month column's
        // text depends on the device language.
        SimpleDateFormat month_format = new SimpleDateFormat("MMM");
        SimpleDateFormat year_format = new SimpleDateFormat("yyyy");
        String dateExtract = date_format.format(date);
        String monthExtract = month_format.format(date);
        String yearExtract = year_format.format(date);
        // HH gives 24-hour time, so an evening reading shows hours above 12.
        SimpleDateFormat timeD = new SimpleDateFormat("HH:mm:ss");
        String timeExtract = timeD.format(date);

        holder.time.setText(timeExtract);
        holder.date.setText(dateExtract);
        holder.month.setText(monthExtract);
        holder.year.setText(yearExtract);

        switch (BloodPressureActivity.dataType) {
            case "bp":
                // Shows the raw text unchanged, e.g. "120/80" or a single number.
                holder.bpData.setText(String.valueOf(BPdataList.get(position).getBloodPressure()));
                break;
            case "h":
                holder.bpData.setText(String.valueOf(BPdataList.get(position).getHeight()));
                break;
            case "w":

                // A weight of "70" is shown as "70 Kg", while "NF" is shown as is, without a unit.
                if (BPdataList.get(position).getWeight().equals("NF")) {
                    holder.bpData.setText("NF");
                } else {
                    holder.bpData.setText(BPdataList.get(position).getWeight() + " Kg");
                }
                break;
            case "t":

                // "0" and "NF" both show as "NF"; any other text gets a unit, e.g. "36.6" becomes
                // "36.6 °C".
                if (BPdataList.get(position).getTemperature().equals("NF") || BPdataList.get(position).getTemperature().equals("0")) {
                    holder.bpData.setText("NF");
                } else {
                    holder.bpData.setText(BPdataList.get(position).getTemperature() + " °C");
                }
                break;
            default:
                // Reached for any dataType other than "bp", "h", "w" or "t", so every row then
                // shows "NF".
                holder.bpData.setText("NF");
                break;
        }


    }

    @Override
    public int getItemCount() {
        return BPdataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView date, time, month, year;
        private TextView bpData;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.tv_date);
            time = itemView.findViewById(R.id.tv_bp_time);
            month = itemView.findViewById(R.id.tv_month);
            year = itemView.findViewById(R.id.tv_year);

            bpData = itemView.findViewById(R.id.tv_bp_data);
        }
    }
}
