package com.sellelin.patient.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.sellelin.patient.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a picture to at most MAX_SIDE pixels a side and keeps it as a JPEG file, whose name and
 * path the caller then uploads.
 */
public class CompressImage {
    private static final int MAX_SIDE = 1024;
    private final Context context;
    private String compressedImageName;
    private String compressedImageLocation;

    public CompressImage(Context context) {
        this.context = context;
    }

    /** Saves the bitmap to a file in the cache and returns its Uri. */
    public Uri getImageUri(Bitmap bitmap) {
        File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        write(bitmap, file, 100);
        return Uri.fromFile(file);
    }

    /**
     * Writes the image at imageUri, scaled down, to destinationPath, or to a new file in the
     * pictures folder when destinationPath is empty.
     */
    public void compressImage(String imageUri, String destinationPath) {
        Bitmap bitmap = BitmapFactory.decodeFile(Uri.parse(imageUri).getPath());
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
        File file;
        if (destinationPath.isEmpty()) {
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    + context.getString(R.string.compressed_image_location));
            folder.mkdirs();
            file = new File(folder, System.currentTimeMillis() + ".jpg");
        } else {
            file = new File(destinationPath);
        }
        write(scaled, file, 80);
        compressedImageName = file.getName();
        compressedImageLocation = file.getAbsolutePath();
    }

    public String getCompressedImageName() {
        return compressedImageName;
    }

    public String getCompressedImageLocation() {
        return compressedImageLocation;
    }

    private static void write(Bitmap bitmap, File file, int quality) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
