/*
 * Lists the files picked for a prescription, each row showing an image and the file name. Items
 * are only ever appended, through addData, which notifies just the new last position. getData
 * returns the live backing list, so a caller can read the picks. Binding chooses the row's image
 * from the model's file type.
 */
package com.sellelin.patient.prescription.prescriptionAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelin.patient.R;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionImageAdaptor extends RecyclerView.Adapter<PrescriptionImageAdaptor.ImageViewHolder> {
    /**
     * Starts empty. getData hands out this same list, so changes made through it skip the
     * adapter's change notifications.
     */
    private List<PrescriptionImageModel> data = new ArrayList<>();
    private Context context;

    public PrescriptionImageAdaptor(Context context) {
        this.context = context;
    }

    public void addData(PrescriptionImageModel model) {
        data.add(model);
        // With two items already present, a new one lands at index 2, and only that row is
        // inserted on screen.
        notifyItemInserted(data.size() - 1);
    }

    public List<PrescriptionImageModel> getData() {
        return data;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_image_model, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        PrescriptionImageModel model = data.get(position);
        Bitmap bitmap;
        // Types are matched exactly. "Gallery" and "Camera" decode the file at its path, and
        // "pdf" shows the PDF icon. Any other type leaves whatever image the recycled view
        // already held.
        if (model.getFileType().equals("Gallery")) {
            // decodeFile returns null when the file cannot be decoded, and setImageBitmap(null)
            // then clears the image.
            bitmap = BitmapFactory.decodeFile(model.getFilePath());
            holder.img.setImageBitmap(bitmap);
        } else if (model.getFileType().equals("Camera")) {
            bitmap = BitmapFactory.decodeFile(model.getFilePath());
            holder.img.setImageBitmap(bitmap);
        } else if (model.getFileType().equals("pdf")) {
            holder.img.setImageResource(R.drawable.pdf);
        }
        // The name is set for every type, including ones that do not change the image.
        holder.tv.setText(model.getFileName());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tv;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.iv_image);
            tv = itemView.findViewById(R.id.tv_name);
        }
    }
}
