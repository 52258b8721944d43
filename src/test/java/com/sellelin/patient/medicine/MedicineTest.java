/*
 * Robolectric tests that drive the patient medicine screens against a local test server seeded in
 * each test. They cover listing medicines under their prescription, adding medicines through the
 * add form, the add form without a prescription, closing the loading dialog when the list is
 * destroyed, and scheduling a dose reminder through WorkManager. setUp gives each test a new
 * server with one patient and a token for it, and resets the WorkManager singleton so that work
 * from one test cannot be seen in the next. The helpers seed rows as JSON written with single
 * quotes. They drive views and then idle the main looper, and they flatten a row's visible texts
 * into one string that the assertions search.
 */
package com.sellelin.patient.medicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerInitializer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sellelin.patient.R;
import com.sellelin.patient.TestFiles;
import com.sellelin.patient.TestServer;
import com.sellelin.patient.prescription.PatientPrecriptionActivity;
import com.sellelin.patient.utils.PreferencesUtil;
import com.sellelin.server.StandInServer;
import com.sellelin.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The very tall screen qualifier lets every seeded row be laid out at once, so getChildAt and
 * findViewHolderForAdapterPosition find all of them without scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h4000dp")
public class MedicineTest {
    /**
     * Timestamp taken when the class loads, in the server's date-time form, and used as created_at
     * for every seeded row; the start and end dates asserted through day() are counted from the
     * current date, so the two agree while the run stays within one day.
     */
    private static final String NOW = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // A new server for each test, so tables, routes and uploads never carry over between
        // tests.
        server = TestServer.fresh();
        // The patient row and a token issued for it make the screens' requests act as patient P1.
        server.store.table("patients").add(json("{'patient_id':'P1','name':'Asha'}"));
        PreferencesUtil.setAccessToken(server.store.issueToken("P1"));
        // WorkManager is a process-wide singleton: drop the one of an earlier test, then start it as
        // the manifest's provider does.
        if (WorkManagerImpl.getInstance() != null) {
            // The previous instance's database is closed before the instance is dropped, so its
            // handle is not left open.
            WorkManagerImpl.getInstance().getWorkDatabase().close();
        }
        WorkManagerImpl.setDelegate(null);
        // WorkManagerImpl has no public reset, so its private static default instance is cleared
        // through reflection; until the initializer runs again, getInstance sees no instance.
        Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Running the initializer as a content provider builds a new default instance bound to the
        // test application.
        Robolectric.setupContentProvider(WorkManagerInitializer.class, "com.sellelin.patient.workmanager-init");
    }

    @Test
    public void listShowsMedicinesByPrescriptionOrNoData() throws Exception {
        // With nothing seeded, the no-data text appears once loading ends; the wait also requires
        // the progress dialog to be closed, so the visibilities checked next are final.
        PatientMedicineActivity empty = Robolectric.buildActivity(PatientMedicineActivity.class).setup().get();
        TestFiles.waitFor(() -> empty.findViewById(R.id.tv_mediicne_data).getVisibility() == View.VISIBLE
                && !isShowingProgress());
        assertEquals(View.GONE, empty.findViewById(R.id.rv_medicine).getVisibility());

        // The interval types 1, 2 and 3 seeded here show as "Daily", "Weekly" and "Time interval"
        // in the assertions below.
        seedPrescription(1, "Fever");
        seedMedicine(1, 1, "Paracetamol", "Tablet", 1, 5, "", "'before_bf':1,'before_bf_time':15,'after_dinner':1");
        seedMedicine(2, 1, "Vitamin D", "Drops", 2, 2, "3", "'after_lunch':1");
        // The slots argument adds patient_id P1 to this row, and that row is the one expected to
        // carry "(Added By Me)".
        seedMedicine(3, 1, "Inhaler", "Inhaler", 3, 2, "", "'patient_id':'P1'");
        // A new activity is needed because the empty one has already loaded and will not fetch
        // again.
        PatientMedicineActivity list = Robolectric.buildActivity(PatientMedicineActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_medicine);
        // Rows are fetched asynchronously, so the test waits until three child views exist before
        // reading them.
        TestFiles.waitFor(() -> rows.getChildCount() == 3);
        assertEquals(View.GONE, list.findViewById(R.id.tv_mediicne_data).getVisibility());

        String daily = texts(rows.getChildAt(0));
        // Period 5 with the daily type gives "5 days" and an end date five days after today, hence
        // day(0) as the start and day(5) as the end; "1 -" and "0 -" are parts of the dose pattern
        // for the seeded slots.
        for (String shown : new String[]{"Paracetamol", "Tablet", "(Quantity : 1)", "Fever", "Daily - ", "5 days",
                "1 -", "0 -", "# Before 15 minute of Breakfast", "# After Dinner", day(0), day(5)}) {
            assertTrue(shown + " in " + daily, daily.contains(shown));
        }
        String weekly = texts(rows.getChildAt(1));
        // the doctor's medicines
        assertFalse(daily + weekly, (daily + weekly).contains("(Added By Me)"));
        // A weekly period of 2 gives "2 Weeks", so the end date is 2 × 7 = 14 days ahead, which is
        // day(14).
        for (String shown : new String[]{"Vitamin D", "Weekly - ", "2 Weeks", "Mon, Wed, Fri", "# After Lunch", day(14)}) {
            assertTrue(shown + " in " + weekly, weekly.contains(shown));
        }
        // a time interval with no hours given lists none
        String own = texts(rows.getChildAt(2));
        // interval_time is the empty string here, and the row counts 0 times.
        for (String shown : new String[]{"Inhaler", "(Added By Me)", "Time interval - ", "Times: 0 times in a day"}) {
            assertTrue(shown + " in " + own, own.contains(shown));
        }
        // the row recycled for a doctor's medicine drops the label
        RecyclerView.ViewHolder recycled = rows.findViewHolderForAdapterPosition(2);
        // Binding position 0 into the holder that showed position 2 checks that the label is
        // cleared on rebind and not left over from the earlier bind.
        rows.getAdapter().bindViewHolder(recycled, 0);
        assertFalse(texts(recycled.itemView).contains("(Added By Me)"));
    }

    @Test
    public void addsDailyAndTimeIntervalMedicinesToAPrescription() throws Exception {
        seedPrescription(4, "Cold");
        PatientMedicineActivity list = Robolectric.buildActivity(PatientMedicineActivity.class).setup().get();
        // The test waits only for loading to end, because the seeded prescription has no medicines
        // and no row will appear.
        TestFiles.waitFor(() -> !isShowingProgress());
        // The add_med menu item starts the add screen for a result; the same intent builds that
        // screen and later returns its result to the list.
        shadowOf(list).clickMenuItem(R.id.add_med);
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(AddMedecineActivity.class.getName(), started.intent.getComponent().getClassName());

        AddMedecineActivity add = Robolectric.buildActivity(AddMedecineActivity.class, started.intent).setup().get();
        Spinner prescriptions = add.findViewById(R.id.sp_prescriptions);
        // The spinner adapter is set only after the prescriptions load, and the first seeded
        // prescription sits at position 1.
        TestFiles.waitFor(() -> prescriptions.getAdapter() != null && !isShowingProgress());
        assertEquals(View.VISIBLE, prescriptions.getVisibility());
        assertEquals("Cold", prescriptions.getAdapter().getItem(1));

        // the form's own refusals
        fillForm(add, "", 1, "1", "5");
        // The checks run in a fixed order: a missing name is reported on the field, then a missing
        // before/after slot, then a missing prescription, each refusing in turn as the form is
        // completed.
        click(add, R.id.btn_sub);
        assertEquals("Enter Medicine name", ((EditText) add.findViewById(R.id.et_medicine_name)).getError().toString());
        fillForm(add, "Paracetamol", 1, "1", "5");
        click(add, R.id.btn_sub);
        assertEquals("You have to atleast select one Before or After", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_bb, "15");
        click(add, R.id.btn_sub);
        assertEquals("Please select Prescription first", ShadowToast.getTextOfLatestToast());

        // With a prescription selected, this submit puts the daily medicine with its 15-minute
        // before-breakfast time in the pending list.
        select(prescriptions, 1);
        click(add, R.id.btn_sub);
        // Switching to time interval, then spinner position 3, quantity 2, a period of 3 days and
        // an interval of 4 hours; the shown hours run from 8AM every 4 hours to midnight: 8, 12,
        // 16, 20, 24, that is 5 times.
        click(add, R.id.rb_time_interval);
        fillForm(add, "Cough Syrup", 3, "2", "3");
        type(add, R.id.et_interval, "4");
        click(add, R.id.btn_sub);
        RecyclerView added = add.findViewById(R.id.med_list);
        // Two pending rows are expected, and the add label then reads "Add More".
        TestFiles.waitFor(() -> added.getChildCount() == 2);
        assertEquals("Add More", ((TextView) add.findViewById(R.id.tvadd)).getText().toString());
        assertTrue(texts(added.getChildAt(1)).contains("Times: 5 times in a day"));

        // btn_send posts every pending medicine; the activity finishes with RESULT_OK only after
        // the server accepts them.
        click(add, R.id.btn_send);
        TestFiles.waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals("Successfully added", ShadowToast.getTextOfLatestToast());
        // The store returns the rows in insertion order, so index 0 is the daily medicine and
        // index 1 is the interval one.
        List<JsonObject> stored = server.store.where("medicines", "prescription_id", "4");
        assertEquals(2, stored.size());
        assertEquals(15, stored.get(0).get("before_bf_time").getAsInt());
        assertEquals("4", stored.get(1).get("interval_time").getAsString());

        // The add screen's result is handed back to the list, which reloads and now shows both new
        // medicines marked as added by the patient.
        shadowOf(list).receiveResult(started.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        RecyclerView rows = list.findViewById(R.id.rv_medicine);
        TestFiles.waitFor(() -> rows.getChildCount() == 2);
        String daily = texts(rows.getChildAt(0));
        assertTrue(daily, daily.contains("Paracetamol") && daily.contains("(Added By Me)") && daily.contains("Daily - ")
                && daily.contains("5 days") && daily.contains("# Before 15 minute of Breakfast") && daily.contains("Cold"));
        String interval = texts(rows.getChildAt(1));
        assertTrue(interval, interval.contains("Cough Syrup") && interval.contains("Time interval - ")
                && interval.contains("3 days") && interval.contains("Times: 5 times in a day")
                && interval.contains("8AM, 12PM, 4PM, 8PM, 12AM"));
    }

    @Test
    public void withoutAPrescriptionTheScreenOffersToAddOne() throws Exception {
        // The "path" extra is passed as "2", and no prescription is seeded for this patient.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddMedecineActivity.class).putExtra("path", "2");
        AddMedecineActivity add = Robolectric.buildActivity(AddMedecineActivity.class, intent).setup().get();
        TestFiles.waitFor(() -> !isShowingProgress());
        // With no prescription loaded, submitting opens an alert instead of validating the form.
        click(add, R.id.btn_sub);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("Cannot Add Medicine Without Prescription, Add Prescription first..",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // The neutral button opens the prescription screen and finishes this one; idling runs the
        // posted click handling before the checks.
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PatientPrecriptionActivity.class.getName(),
                shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        assertTrue(add.isFinishing());

        // nor when the prescription list fails to load
        server.route(StandInServer.PATIENT_API + "prescriptionsgeneral",
                request -> StandInServer.Reply.status(500, Store.fail("Server error")));
        // When the prescription list fails, the form falls back to its usual check: a toast asks
        // for a prescription, and btn_send stays hidden because nothing was added.
        AddMedecineActivity failed = Robolectric.buildActivity(AddMedecineActivity.class, intent).setup().get();
        TestFiles.waitFor(() -> !isShowingProgress());
        fillForm(failed, "Paracetamol", 1, "1", "5");
        type(failed, R.id.et_bb, "15");
        click(failed, R.id.btn_sub);
        assertEquals("Please select Prescription first", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, failed.findViewById(R.id.btn_send).getVisibility());
    }

    @Test
    public void leavingTheListWhileItLoadsClosesItsDialog() throws Exception {
        // The latch keeps the medicines request open on the server side, so the progress dialog is
        // still showing while the activity is torn down.
        CountDownLatch left = new CountDownLatch(1);
        server.route(StandInServer.PATIENT_API + "medicines", request -> {
            // The wait is bounded at 10 seconds, so a server thread is never held for good.
            left.await(10, TimeUnit.SECONDS);
            return Store.fail("No medicines");
        });
        try {
            ActivityController<PatientMedicineActivity> list = Robolectric.buildActivity(PatientMedicineActivity.class).setup();
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());
            // as a rotation does
            list.pause().stop().destroy();
            // The dialog must be dismissed by the activity's teardown itself, with no response
            // from the server.
            assertFalse(progress.isShowing());
        } finally {
            // Releasing the latch in finally frees the blocked server thread even when an
            // assertion fails.
            left.countDown();
        }
    }

    @Test
    public void doseTimeIsScheduledAndTheReminderPostsItsNotification() throws Exception {
        seedPrescription(1, "Fever");
        // Medicine 7 has only before_bf set, with a 15-minute offset, so exactly one reminder is
        // expected.
        seedMedicine(7, 1, "Paracetamol", "Tablet", 1, 5, "", "'before_bf':1,'before_bf_time':15");
        PatientMedicineActivity list = Robolectric.buildActivity(PatientMedicineActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_medicine);
        TestFiles.waitFor(() -> rows.getChildCount() == 1);

        // breakfast is at 08:00: the reminder is due 15 minutes before it
        WorkManager workManager = WorkManager.getInstance();
        // The unique work name is checked literally; it holds the medicine id 7, the 08:00 meal
        // time and the 15-minute offset.
        List<WorkInfo> works = workManager.getWorkInfosForUniqueWork("7 08:00 15 0").get();
        assertEquals(1, works.size());
        assertEquals(WorkInfo.State.ENQUEUED, works.get(0).getState());
        String workId = works.get(0).getId().toString();
        // The WorkSpec is read on another thread, since Room rejects queries on the main thread by
        // default.
        long delay = Executors.newSingleThreadExecutor().submit(() ->
                WorkManagerImpl.getInstance().getWorkDatabase().workSpecDao().getWorkSpec(workId).initialDelay).get();
        // The expected due time is 07:45 today, or tomorrow if that has passed; for example, at
        // 09:00 the due time is tomorrow 07:45 and the expected delay is 22 h 45 min = 1365
        // minutes.
        Calendar due = Calendar.getInstance();
        due.set(Calendar.HOUR_OF_DAY, 7);
        due.set(Calendar.MINUTE, 45);
        if (due.before(Calendar.getInstance())) {
            due.add(Calendar.DAY_OF_MONTH, 1);
        }
        long expected = (due.getTimeInMillis() - System.currentTimeMillis()) / 60000;
        // A tolerance of one minute covers truncation to whole minutes and the time between
        // enqueueing and this check.
        assertTrue(delay / 60000 + " vs " + expected, Math.abs(delay / 60000 - expected) <= 1);

        // run it as the job scheduler would once the delay is over
        WorkManagerImpl.getInstance().startWork(workId);
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        TestFiles.waitFor(() -> shadowOf(notifications).size() == 1);
        // The notification is posted under the medicine id, so id 7 is looked up.
        Notification notification = shadowOf(notifications).getNotification(7);
        assertNotNull(notification);
        assertEquals("Time to take Medicine", shadowOf(notification).getContentTitle().toString());
        assertEquals("Medicine Name: Paracetamol", shadowOf(notification).getContentText().toString());
        assertEquals(PatientMedicineActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // Success is awaited so that no worker is still running when the next test resets
        // WorkManager.
        TestFiles.waitFor(() -> workState(workManager, "7 08:00 15 0") == WorkInfo.State.SUCCEEDED);
    }

    /**
     * Wraps every exception from the future, and an empty result list, in an AssertionError, so
     * the check can be used inside waitFor lambdas.
     */
    private static WorkInfo.State workState(WorkManager workManager, String name) {
        try {
            return workManager.getWorkInfosForUniqueWork(name).get().get(0).getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The problem text is pasted into single-quoted JSON, so it must not contain an apostrophe.
     */
    private void seedPrescription(int id, String problem) {
        server.store.table("prescriptions").add(json("{'id':" + id + ",'patient_id':'P1','patient_problem':'"
                + problem + "','doctor_id':'0','created_at':'" + NOW + "'}"));
    }

    /**
     * Every meal slot and its _time start at 0; the slots fragment, such as
     * "'before_bf':1,'before_bf_time':15", then overwrites those keys and adds any others it
     * holds, such as patient_id.
     */
    private void seedMedicine(int id, int prescriptionId, String name, String type, int intervalType, int period,
                              String intervalTime, String slots) {
        JsonObject medicine = json("{'id':" + id + ",'prescription_id':" + prescriptionId
                + ",'medicine_name':'" + name + "','medicine_type':'" + type + "','medicine_quantity':'1',"
                + "'interval_type':" + intervalType + ",'interval_period':" + period + ",'interval_time':'"
                + intervalTime + "','created_at':'" + NOW + "'}");
        for (String slot : new String[]{"before_bf", "after_bf", "before_lunch", "after_lunch", "before_dinner", "after_dinner"}) {
            medicine.addProperty(slot, 0);
            medicine.addProperty(slot + "_time", 0);
        }
        // JsonObject.add replaces an existing key, which is how the fragment overrides the zero
        // defaults.
        json("{" + slots + "}").entrySet().forEach(e -> medicine.add(e.getKey(), e.getValue()));
        server.store.table("medicines").add(medicine);
    }

    private static JsonObject json(String text) {
        // Single quotes become double quotes before parsing, so seeded values cannot contain an
        // apostrophe.
        return new Gson().fromJson(text.replace('\'', '"'), JsonObject.class);
    }

    /** A date as the rows show it: the day of the month, then "MMM yyyy". */
    private static String day(int daysFromNow) {
        // The surrounding newlines match the separate TextViews that texts() joins line by line,
        // so the search matches whole fields and not parts of longer numbers.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, daysFromNow);
        return "\n" + new SimpleDateFormat("dd\nMMM yyyy").format(calendar.getTime()) + "\n";
    }

    /**
     * type is a spinner position, not the shown medicine type.
     */
    private static void fillForm(Activity activity, String name, int type, String quantity, String period) {
        type(activity, R.id.et_medicine_name, name);
        select(activity.findViewById(R.id.sp_medicine_type), type);
        type(activity, R.id.et_quantity, quantity);
        type(activity, R.id.et_period, period);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void select(Spinner spinner, int position) {
        // Idling the main looper runs the selection listener before the caller continues.
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        // The click handler may post work, and idling runs it so that toasts and dialogs exist
        // when asserted.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean isShowingProgress() {
        // False before any dialog has been created, and also once the latest dialog has been
        // dismissed.
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    /** The texts of the visible TextViews under a view, one a line. */
    private static String texts(View view) {
        // A hidden view adds nothing, and neither does any view inside it.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            // Any TextView subclass counts, buttons and EditTexts included.
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

}
