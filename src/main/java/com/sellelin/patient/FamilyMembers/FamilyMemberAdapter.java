/*
 * Shows each family member record in the given list as one row built from family_single_item, with
 * the name, relationship, gender and patient id as labelled text. The adapter keeps the list by
 * reference and reports its size as the item count, so each row shows whatever the list holds when
 * RecyclerView binds it.
 */
package com.sellelin.patient.FamilyMembers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelin.patient.R;

import java.util.List;

public class FamilyMemberAdapter extends RecyclerView.Adapter<FamilyMemberAdapter.MyViewHolder> {
    private Context context;
    private List<Datum> fmembers;
    public FamilyMemberAdapter(Context context, List<Datum> fmembers) {
        this.context = context;
        this.fmembers = fmembers;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.family_single_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.name.setText("Name: "+ fmembers.get(position).getName());
        // An empty relationship string is shown as "None" rather than as a bare label.
        if (fmembers.get(position).getRelationship().equalsIgnoreCase("")){
            holder.relation.setText("Relationship: None");
        }else {
            holder.relation.setText("Relationship: "+ fmembers.get(position).getRelationship());
        }

        // Gender code 1 shows Male and code 3 shows Others. Every other value, including 2, falls
        // through to Female.
        if ((fmembers.get(position).getGender())==1){
            holder.gender.setText("Gender : Male");
        }else if ((fmembers.get(position).getGender())==3){
            holder.gender.setText("Gender : Others");
        }else {
            holder.gender.setText("Gender : Female");
        }
        holder.id.setText("Patient id: "+ fmembers.get(position).getPatientId());
    }

    @Override
    public int getItemCount() {
        return fmembers.size();
    }
    /**
     * Looks up the four text views once per inflated row, so rows that are rebound while scrolling
     * reuse them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView relation,gender,id,name;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.f_name);
            relation = itemView.findViewById(R.id.f_relation);
            gender = itemView.findViewById(R.id.f_gender);
            id = itemView.findViewById(R.id.f_pid);
        }
    }
}
