package com.sellelin.patient;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picture files, gallery picks and the external storage for the tests, and a wait for the stand-in's replies. */
public final class TestFiles extends ContentProvider {
    private static final String AUTHORITY = "test.gallery";

    /** The bytes of a small real PNG picture. */
    public static byte[] png() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /** A gallery pick: a content Uri whose MediaStore DATA column names a new PNG file. */
    public static Uri galleryImage(File folder, String name) throws IOException {
        File file = new File(folder, name);
        Files.write(file.toPath(), png());
        Robolectric.setupContentProvider(TestFiles.class, AUTHORITY);
        return Uri.parse("content://" + AUTHORITY + file.getAbsolutePath());
    }

    /**
     * Puts the external storage and its public folders (Pictures) in one folder for every test, as
     * on a device; FileProvider keeps the folders it has read.
     */
    public static Path externalStorage() {
        Path storage = Paths.get("target", "external-storage").toAbsolutePath();
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        return storage;
    }

    /** Creates Picasso's provider of the manifest, which hands Picasso.get() its context. */
    public static void startPicasso() {
        RuntimeEnvironment.getApplication().getContentResolver()
                .query(Uri.parse("content://com.sellelin.patient.com.squareup.picasso"), null, null, null, null);
    }

    /**
     * Runs the main looper until the condition holds, for at most 10 s. The clock moves on too, for
     * the delayed messages of background loopers (Picasso's dispatcher batches its results).
     */
    public static void waitFor(BooleanSupplier condition) {
        boolean done = condition.getAsBoolean();
        for (int i = 0; i < 200 && !done; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            done = condition.getAsBoolean();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        cursor.addRow(new Object[]{uri.getPath()});
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
