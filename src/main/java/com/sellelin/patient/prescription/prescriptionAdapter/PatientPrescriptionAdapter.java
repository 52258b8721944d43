/*
 * Shows a patient's prescriptions in a RecyclerView, one card per entry, with the problem text,
 * the day, month, year and time, an "Added By Me" label and a thumbnail. The list starts empty and
 * is swapped as a whole by setPrescriptionData, which redraws every row. onBindViewHolder then
 * reads each entry by position. The thumbnail is a PDF icon when the prescription file or the
 * patient-added file has a pdf extension. Otherwise the first patient-added path is loaded through
 * the shared Picasso instance. A tap on a card hands the entry and its position to the
 * ClickListener passed to the constructor.
 */
package com.sellelin.patient.prescription.prescriptionAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelin.patient.R;
import com.sellelin.patient.apiService.network_response.prescription_response.PatientPrescriptionEntity;
import com.sellelin.patient.utils.Constants;
import com.sellelin.patient.utils.SoleInstance;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

public class PatientPrescriptionAdapter extends RecyclerView.Adapter<PatientPrescriptionAdapter.ViewHolder> {
    private Context context ;
    /**
     * Holds the caller's list itself, because setPrescriptionData assigns it without copying, so
     * later changes to that list show up here.
     */
    List<PatientPrescriptionEntity> patientPrescriptionEntities;
    private ClickListener clickListener;
    public String ext;


    public PatientPrescriptionAdapter(Context context,ClickListener clickListener) {
        this.context =context;
        this.clickListener = clickListener;
        patientPrescriptionEntities = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.patient_prescription_row,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PatientPrescriptionEntity patientPrescriptionEntity = patientPrescriptionEntities.get(position);

        // createdAt must be in "yyyy-MM-dd HH:mm:ss", else the date and time are left blank. The day
        // is shown as two digits, the month as a short name in the device locale, and the time in
        // 24-hour form.
        String myDate = patientPrescriptionEntity.getCreatedAt();
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date newDate = null;
        try {
            newDate = spf.parse(myDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        spf = new SimpleDateFormat("dd");
        SimpleDateFormat spmonth = new SimpleDateFormat("MMM");
        SimpleDateFormat spyear = new SimpleDateFormat("yyyy");
        // Each part stays blank when parsing failed. For a parsed value with day 7 and time
        // 9:05:00 pm, date becomes "07" and time becomes "21:05:00".
        String date = newDate == null ? "" : spf.format(newDate);
        String month = newDate == null ? "" : spmonth.format(newDate);
        String year = newDate == null ? "" : spyear.format(newDate);

        SimpleDateFormat spftime = new SimpleDateFormat("HH:mm:ss");
        String time = newDate == null ? "" : spftime.format(newDate);
        holder.tvPrescriptionName.setText(patientPrescriptionEntity.getPatientProblem());
        holder.date.setText(date);
        holder.month.setText(month);
        holder.year.setText(year);
        holder.time.setText(time);

        // The doctor id arrives as a string and must be a decimal integer. A value of 0 marks an
        // entry the patient added. Any other value clears the label, so a recycled row never keeps
        // text from its previous entry.
        if (Integer.parseInt(patientPrescriptionEntity.getDoctorId()) == 0) {
            holder.addedBy.setText("Added By Me");
        } else {
            holder.addedBy.setText("");
        }

        String ext = FilenameUtils.getExtension(patientPrescriptionEntity.getPrescriptionPdf());

        // The prescription file is used only when it has an extension and is neither "NF" nor
        // empty. If its extension lacks "pdf", nothing is set, and the row keeps its earlier
        // image.
        if (!ext.equals("") && !patientPrescriptionEntity.getPrescriptionPdf().equals("NF") && !(patientPrescriptionEntity.getPrescriptionPdf().equals(""))) {

            // The match is case-sensitive, so an extension of "PDF" does not count.
            if (ext.contains("pdf")) {
                holder.ivNumber.setImageResource(R.drawable.pdf);
            }
        }
        else
        {
            // Falls back to the patient-added value, which holds either a single pdf path or a
            // JSON-style list of image paths.
            String extPA = FilenameUtils.getExtension(patientPrescriptionEntity.getPAddedByPatient());
            if (extPA.contains("pdf")){
                holder.ivNumber.setImageResource(R.drawable.pdf);
            }
            else {
                // Strip the JSON list formatting from the stored paths and show the first one
                String substring = patientPrescriptionEntity.getPAddedByPatient().replaceAll("\"", "").replaceAll("\\[|\\]", "").replaceAll("uploads", "").replaceAll("\\\\/", "");
                // For the value ["uploads\/a.jpg","uploads\/b.jpg"], the replacements leave
                // a.jpg,b.jpg, so cap[0] is "a.jpg". A value without commas yields the whole
                // string as cap[0].
                String cap[]=substring.split(",");
                // The image URL is the server, the patient_prescription_image path and the file
                // name.
                SoleInstance.getPicassoInstance().load(Constants.SERVER_URL + context.getString(R.string.patient_prescription_image)+cap[0]).into(holder.ivNumber);

            }
        }

        // The lambda looks up the entry at the bound position in the current list when the tap
        // happens, not when the row was bound.
        holder.cvPrecription.setOnClickListener(view -> {
            clickListener.onClick(patientPrescriptionEntities.get(position),position);
        });
    }
    /**
     * Replaces the whole list and redraws every row with notifyDataSetChanged. It computes no
     * item-level changes.
     */
    public void setPrescriptionData(List<PatientPrescriptionEntity> patientPrescriptionEntities){
        this.patientPrescriptionEntities = patientPrescriptionEntities;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return patientPrescriptionEntities.size();
    }

    /**
     * Looks up the row's views once per inflated row, so each bind only sets text and images.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView time;
        CardView cvPrecription;
        TextView tvPrescriptionName,extention,month,year,date,addedBy;
        ImageView  ivNumber;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPrescriptionName =itemView.findViewById(R.id.tv_prescription);
            date =  itemView.findViewById(R.id.date);
            month = itemView.findViewById(R.id.month);
            year = itemView.findViewById(R.id.year);
            time = itemView.findViewById(R.id.time);
            ivNumber = itemView.findViewById(R.id.iv_prescription);
            cvPrecription = itemView.findViewById(R.id.cv_prescription);
            addedBy = itemView.findViewById(R.id.tvAddedByMe);
            }
    }
   /**
    * Receives the tapped entry and its adapter position from the card click handler.
    */
   public interface ClickListener{
        void onClick(PatientPrescriptionEntity data, int position);
    }
}
