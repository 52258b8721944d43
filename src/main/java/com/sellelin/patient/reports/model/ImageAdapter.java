/*
 * Shows a list of attached report files, each row with a preview image and the file name. Rows are
 * added one at a time through addData, and every row is filled from its ImageModel by
 * onBindViewHolder. The file type picks the preview: a picture decoded from the file path, or a
 * fixed PDF icon.
 */
package com.sellelin.patient.reports.model;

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

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {

    /**
     * The backing list for the rows, in the order they were added; getItemCount and
     * onBindViewHolder both read it.
     */
    private List<ImageModel> data = new ArrayList<>();
    private Context context;

    public ImageAdapter(Context context) {
        this.context = context;
    }


    /**
     * Appends to the end of the list and reports the insert at the new last index, so only that
     * row is laid out. For example, the third model goes in at index 2.
     */
    public void addData(ImageModel model) {
        data.add(model);
        notifyItemInserted(data.size() - 1);
    }


    /**
     * Returns the live list itself, not a copy, so changes made to it by a caller skip the
     * adapter's change notifications.
     */
    public List<ImageModel> getData() {
        return data;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_image_model, parent, false);
        return new ImageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        ImageModel model = data.get(position);
        // "Gallery" and "Camera" files are both decoded in full on the main thread from their
        // path. If the file can't be decoded, the bitmap is null and the image is cleared. Any
        // other type leaves the recycled view's previous image in place.
        if (model.getFileType().equals("Gallery")) {
            final Bitmap bitmap = BitmapFactory.decodeFile(model.getFilePath());
            holder.img.setImageBitmap(bitmap);
        } else if (model.getFileType().equals("Camera")) {
            final Bitmap bitmap = BitmapFactory.decodeFile(model.getFilePath());
            holder.img.setImageBitmap(bitmap);
        } else if (model.getFileType().equals("pdf")) {
            holder.img.setImageResource(R.drawable.pdf);
        }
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
