/*
 * Runs as a WorkManager task that posts one medicine reminder notification. doWork reads a
 * medicine name and an id from the work's input data, displayNotification builds and posts the
 * notification, and the work then succeeds with a fixed status text under KEY_TASK_OUTPUT. The id
 * doubles as the notification id, so it must parse as an int.
 */
package com.sellelin.patient.medicine;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.sellelin.patient.R;
import com.sellelin.patient.medicine.adapter.PatientMedicineAdapter;

/**
 * {@link Reminder} This is used to display
 * the notification like medicine alert.
 *
 */
public class Reminder extends Worker {

    private static final String ACTION_SNOOZE="";
    public static final String KEY_TASK_OUTPUT="key_task_output";

    public Reminder(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {

      // The keys come from PatientMedicineAdapter, so whoever enqueues this work must put the
      // values under those same keys; a missing name shows as "null" in the text.
      String medName =  getInputData().getString(PatientMedicineAdapter.MedName);
        String id =  getInputData().getString(PatientMedicineAdapter.medid);
        displayNotification(medName,id);

        Data output = new Data.Builder()
                .putString(KEY_TASK_OUTPUT,"Task Finished Successfully")
                .build();

        return Result.success(output);
    }


    private void displayNotification(String medName,String id) {
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android O on, and a notification posted there must name one;
        // creating a channel that already exists adds no second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "Medoc";
            NotificationChannel channel = new NotificationChannel(channelId, "Medoc", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        Intent intent = new Intent(getApplicationContext(), PatientMedicineActivity.class);
        // NEW_TASK is required to start an activity from a non-activity context, and CLEAR_TASK
        // with it makes the medicine list the only activity in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_IMMUTABLE is required from Android 12 on; tapping the body or either action fires
        // this same intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        long currentTime = System.currentTimeMillis();


        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "Medoc")
                .setContentTitle("Time to take Medicine")
                .setContentText("Medicine Name: " + medName)
                .setSubText("Tablets").setSubText("5")
                .setContentIntent(pendingIntent)
                .addAction(R.drawable.ic_launcher_background, "snooze", pendingIntent)
                .addAction(R.drawable.ic_launcher_background, "Taken", pendingIntent)
                .setChannelId("Medoc")
                .setSmallIcon(R.mipmap.ic_launcher);

        // parseInt throws NumberFormatException if the id is null or not a decimal int; posting
        // again with the same id replaces the earlier notification for that medicine.
        notificationManager.notify(Integer.parseInt(id), builder.build());

    }
}
