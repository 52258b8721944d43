/*
 * Drives the family member list and its add form under Robolectric, against a StandInServer whose
 * patients table is seeded directly. Every test starts logged in as P1001, with the token and
 * account put into PreferencesUtil before any activity is built. The tests check which accounts
 * the list shows, that members added through the form come back as rows and as accounts that can
 * log in, and that the form refuses bad input without writing anything.
 */
package com.sellelin.patient.FamilyMembers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sellelin.patient.R;
import com.sellelin.patient.TestFiles;
import com.sellelin.patient.TestServer;
import com.sellelin.patient.apiService.UserEntity;
import com.sellelin.patient.login.Extra;
import com.sellelin.patient.utils.PreferencesUtil;
import com.sellelin.patient.utils.SoleInstance;
import com.sellelin.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FamilyMembersActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.fresh();
        JsonObject asha = addPatient("P1001", "Asha Verma", "9876543210", "self", "2");
        PreferencesUtil.setAccessToken(server.store.issueToken("P1001"));
        PreferencesUtil.setPatientEntity(SoleInstance.getGsonInstance().fromJson(asha, UserEntity.class));
    }

    /**
     * Writes a row straight into the store, bypassing the API; gender is a code string, and the
     * list shows "1" as Male and "3" as Others.
     */
    private JsonObject addPatient(String id, String name, String phone, String relationship, String gender) {
        JsonObject patient = new JsonObject();
        patient.addProperty("patient_id", id);
        patient.addProperty("name", name);
        patient.addProperty("email", "");
        patient.addProperty("contact_no", phone);
        patient.addProperty("password", "secret1");
        patient.addProperty("gender", gender);
        patient.addProperty("relationship", relationship);
        server.store.table("patients").add(patient);
        return patient;
    }

    /** The rows of the list as the user reads them, once it holds the given number. */
    private static List<String> rows(Activity activity, int count) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.rv_family_member);
        // The list fills from a network reply after setup, so this waits for exactly count rows;
        // with count 0 it only proves an empty adapter is attached.
        TestFiles.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Rows are built and bound by hand with view type 0 rather than laid out, so rows off
            // screen are read as well.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            rows.add(text(holder.itemView, R.id.f_name) + ", " + text(holder.itemView, R.id.f_relation) + ", "
                    + text(holder.itemView, R.id.f_gender) + ", " + text(holder.itemView, R.id.f_pid));
        }
        return rows;
    }

    private static String text(android.view.View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * The relation is chosen by spinner index, and the looper is idled so the selection is
     * delivered before submit is clicked.
     */
    private static void fill(Activity form, String name, String dob, int relation) {
        ((TextView) form.findViewById(R.id.full_name)).setText(name);
        ((TextView) form.findViewById(R.id.dob)).setText(dob);
        ((Spinner) form.findViewById(R.id.sp_blood_group)).setSelection(relation);
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.submit_button).performClick();
    }

    @Test
    public void listsTheAccountsOnThePatientsNumber() throws Exception {
        // P1002 and P1004 share P1001's number while P1003 does not, so two rows are expected and
        // the logged-in account itself is not listed.
        addPatient("P1002", "Ravi Verma", "9876543210", "Son", "1");
        addPatient("P1003", "Meena Rao", "9000000000", "self", "2");
        addPatient("P1004", "Kiran Verma", "9876543210", "Brother", "3");
        Activity activity = Robolectric.buildActivity(FamilyMembersActivity.class).setup().get();
        assertEquals(Arrays.asList("Name: Ravi Verma, Relationship: Son, Gender : Male, Patient id: P1002",
                "Name: Kiran Verma, Relationship: Brother, Gender : Others, Patient id: P1004"), rows(activity, 2));
    }

    @Test
    public void addedMembersAreListedAndCanBePickedAtLogin() throws Exception {
        Activity activity = Robolectric.buildActivity(FamilyMembersActivity.class).setup().get();
        rows(activity, 0);
        ShadowActivity list = shadowOf(activity);
        // Each entry is a name and a relation spinner index; below, index 5 shows as Son and 7 as
        // Brother.
        String[][] members = {{"Ravi Verma", "5"}, {"Kiran Verma", "7"}};
        for (String[] member : members) {
            list.clickMenuItem(R.id.add_member);
            // The menu item starts the form for a result; the test builds that form from the
            // captured intent and hands its result back itself.
            ShadowActivity.IntentForResult started = list.getNextStartedActivityForResult();
            Activity form = Robolectric.buildActivity(AddFamilyMemberDataActivity.class, started.intent).setup().get();
            fill(form, member[0], "2008-09-30", Integer.parseInt(member[1]));
            TestFiles.waitFor(form::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
            list.receiveResult(started.intent, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        }
        List<String> rows = rows(activity, 2);
        // The server assigns the new ids, so only their leading P is checked.
        assertTrue(rows.get(0).startsWith("Name: Ravi Verma, Relationship: Son, Gender : Male, Patient id: P"));
        assertTrue(rows.get(1).startsWith("Name: Kiran Verma, Relationship: Brother, Gender : Male, Patient id: P"));

        // Three accounts share the number: the logged-in one, then the two added, with the newest
        // last.
        List<Extra> accounts = SoleInstance.getApiServiceInstance()
                .getFamMembers(Collections.emptyMap(), "9876543210").execute().body().getExtra();
        assertEquals(3, accounts.size());
        assertEquals("Kiran Verma", accounts.get(2).getName());
        // The new member logs in with its id and 987654321, so the server gave the member that
        // password.
        assertEquals("success", SoleInstance.getApiServiceInstance()
                .login(accounts.get(2).getPatientId(), "987654321", "").blockingGet().getMsg());
    }

    @Test
    public void formRefusesAnEmptyFieldAndAnUnchosenRelation() throws Exception {
        Activity form = Robolectric.buildActivity(AddFamilyMemberDataActivity.class).setup().get();
        // An empty name only sets an error on the field; spinner index 0 counts as no relation and
        // gives a toast instead.
        fill(form, "", "2008-09-30", 5);
        assertNotNull(((TextView) form.findViewById(R.id.full_name)).getError());
        fill(form, "Ravi Verma", "2008-09-30", 0);
        assertEquals("Please Select Relation", ShadowToast.getTextOfLatestToast());
        // Only the seeded account is in the table, so neither refused submit reached the server.
        assertEquals(1, server.store.table("patients").size());
    }
}
