/*
 * Feeds a list of BarCodePojo entries to a RecyclerView. One row layout is inflated per holder,
 * the holder looks up its three TextViews once, and each bind copies one entry's three strings
 * into them. The list passed to the constructor is the same one read at every bind and count.
 */
package com.sellelin.patient.barcode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelin.patient.R;

import java.util.List;

/**
 * Rows of the helpline list: the English and Hindi names and the number.
 */
public class BarCodeAdapter extends RecyclerView.Adapter<BarCodeAdapter.ViewHolder> {

    private List<BarCodePojo> barCodePojos;
    private Context context;

    public BarCodeAdapter(List<BarCodePojo> barCodePojos, Context context) {
        this.barCodePojos = barCodePojos;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so the row's layout parameters are resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.row_bar_code, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position comes from RecyclerView and stays below getItemCount, so it indexes the list
        // directly.
        BarCodePojo barCodePojo = barCodePojos.get(position);
        holder.tvNameEn.setText(barCodePojo.getNameEn());
        holder.tvNameHi.setText(barCodePojo.getNameHi());
        holder.tvNumber.setText(barCodePojo.getNumber());
    }

    @Override
    public int getItemCount() {
        return barCodePojos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNameEn;
        TextView tvNameHi;
        TextView tvNumber;

        ViewHolder(View itemView) {
            super(itemView);
            tvNameEn = itemView.findViewById(R.id.tv_name_en);
            tvNameHi = itemView.findViewById(R.id.tv_name_hi);
            tvNumber = itemView.findViewById(R.id.tv_number);
        }
    }
}
