/*
 * Binds report rows. Each row shows the report's tag, a Picasso-loaded preview from the server,
 * the problem text of its prescription, and its creation date and time. A tap opens MainActivity
 * with the file details. Reports and prescriptions arrive separately through addReportImage and
 * addPrescriptionDetails, and each call rebinds every row, so whichever arrives second completes
 * the rows.
 */
package com.sellelin.patient.reports;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelin.patient.MainActivity;
import com.sellelin.patient.R;
import com.sellelin.patient.apiService.network_response.reportResponse.ReportPrescriptionEntity;
import com.sellelin.patient.database.patientReportEntity.PatientReportEntity;
import com.sellelin.patient.reports.model.ReportsModel;
import com.sellelin.patient.utils.Constants;
import com.sellelin.patient.utils.SoleInstance;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

public class PatientReportsAdapter extends RecyclerView.Adapter<PatientReportsAdapter.ViewHolder> {
    private Context context;
    /**
     * Null until addReportImage is first called, and getItemCount counts that as zero rows.
     */
    List<ReportsModel> reportsModelList;
    String reportImage;
    /**
     * Shared by all rows and overwritten on every bind, so it only holds the extension of the bind
     * in progress.
     */
    String extension;
    /**
     * Set only by addPrescriptionDetails, and its entries are matched to rows by prescription id.
     */
    private List<ReportPrescriptionEntity> prescriptionEntities;
    private PatientReportsAdapter.ClickListener clickListener;

    public interface ClickListener {
        void onClick(PatientReportEntity pos, int id);
    }

    public PatientReportsAdapter(Context context) {
        this.context = context;
    }

    public void addReportImage(List<ReportsModel> reportsModels) {
        // Keeps the given list itself and redraws all rows.
        reportsModelList = reportsModels;
        notifyDataSetChanged();
    }

    public void addPrescriptionDetails(List<ReportPrescriptionEntity> prescriptionDetails){
        prescriptionEntities = prescriptionDetails;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.patient_reports_row, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        final ReportsModel reportEntity = reportsModelList.get(i);

        String prescriptionId = reportEntity.getPrescription_id();
        // Shows no name until prescriptions have arrived; the rebind from addPrescriptionDetails
        // fills the name in later.
        setPrescription(viewHolder,prescriptionEntities,prescriptionId);

        viewHolder.tvpatientReportTag.setText(reportEntity.getDataTag());
        viewHolder.tvPatientName.setVisibility(View.GONE);
        if (reportEntity.getDataName() != null) {
            // The extension picks the placeholder shown while loading: an extension containing
            // "pdf" gets the PDF icon, and any other gets the image placeholder. The test is
            // case-sensitive, so "PDF" gets the image placeholder.
            extension = FilenameUtils.getExtension(reportEntity.getDataName());
            if (extension.contains("pdf")) {
                // The URL is the server base, then the report image path from resources, then the
                // file name.
                SoleInstance.getPicassoInstance().load(Constants.SERVER_URL + context.getString(R.string.patient_report_image) + reportEntity.getDataName()).placeholder(R.drawable.pdf).into(viewHolder.acivPatientReports);
            } else {
                SoleInstance.getPicassoInstance().load(Constants.SERVER_URL + context.getString(R.string.patient_report_image) + reportEntity.getDataName()).placeholder(R.drawable.image_placeholder).into(viewHolder.acivPatientReports);
            }
        } else {
            // no file: cancels a recycled row's load and clears its picture
            SoleInstance.getPicassoInstance().load((String) null).into(viewHolder.acivPatientReports);
        }

        String dateTime = reportEntity.getCreatedAt();
        // createdAt is expected as "yyyy-MM-dd HH:mm:ss", else the date and time are left blank.
        // The row shows it split into a "dd MMM yyyy" date and an "HH:mm:ss" time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateTime);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MMM");
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy");
        // When parsing failed, date is null and every part is an empty string, so the date text is
        // just two spaces.
        String dd = date == null ? "" : simpleDateFormat1.format(date);
        String MMM = date == null ? "" : simpleDateFormat2.format(date);
        String yyyy = date == null ? "" : simpleDateFormat3.format(date);
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("HH:mm:ss");
        String time = date == null ? "" : simpleDateFormat4.format(date);

        viewHolder.tvPatientReportTime.setText(time);
        viewHolder.tvPatientReportDate.setText(dd + " " + MMM + " " + yyyy);

        // Reads the extension again at tap time instead of the shared field, which may hold
        // another row's value by then.
        viewHolder.cvReports.setOnClickListener(view -> {
            String extension1 = FilenameUtils.getExtension(reportEntity.getDataName());
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("imageName", reportEntity.getDataName());
            // images carries the entity's whole JSON list, so a summary row passes every file,
            // while imageName is only the file this row shows.
            intent.putExtra("images", reportEntity.getImagename());
            intent.putExtra("extensionType", extension1);
            intent.putExtra("Activity", "ReportActivity");
            context.startActivity(intent);
        });
    }

    private void setPrescription(ViewHolder holder, List<ReportPrescriptionEntity> prescriptions, String prescriptionID) {
        // cleared first, so a recycled row shows no other report's prescription
        holder.tvPresciptionName.setText("");
        if (prescriptions == null) {
            return;
        }
        // Compares the ids as integers and keeps scanning, so when several prescriptions match,
        // the last one's problem text is shown.
        for (int i=0; i<prescriptions.size(); i++){
            if(Integer.valueOf(prescriptions.get(i).getPrescriptionId()) == Integer.parseInt(prescriptionID)){
                String patientProblem = prescriptions.get(i).getPatientProblem();
                holder.tvPresciptionName.setText(patientProblem);
            }
        }
    }

    @Override
    public int getItemCount() {
        return reportsModelList == null ? 0 : reportsModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView acivPatientReports;
        TextView tvPatientName, tvPatientReportTime,tvpatientReportTag, tvPatientReportDate,tvPresciptionName, tvimagename;
        CardView cvReports;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            acivPatientReports = itemView.findViewById(R.id.aciv_patient_report);
            tvPatientName = itemView.findViewById(R.id.tv_reports_patient_name);
            tvpatientReportTag = itemView.findViewById(R.id.tv_patient_report_tag);
            cvReports = itemView.findViewById(R.id.cv_reports);
            tvPatientReportTime = itemView.findViewById(R.id.tv_patient_report_time);
            tvPatientReportDate = itemView.findViewById(R.id.tv_reports_patient_date);
            tvPresciptionName = itemView.findViewById(R.id.tv_PrescriptionName);
        }
    }
}
