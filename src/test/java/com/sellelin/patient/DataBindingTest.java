/*
 * Checks under Robolectric that every listed layout inflates through the generated
 * DataBinderMapperImpl into its matching BindingImpl class with all final View fields filled, and
 * that the mapper rejects a root whose tag names another layout. Inflation uses AppTheme so theme
 * attributes in the layouts resolve.
 */
package com.sellelin.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * Each name must be a layout the mapper knows; adding or removing one changes the view total
     * the first test expects.
     */
    private static final String[] LAYOUTS = {
            "activity_add_family_member_data", "activity_add_medecine", "activity_blood_pressure",
            "activity_disha_guideline", "activity_family_members", "activity_login", "activity_logo",
            "activity_patient_health_data", "activity_patient_home", "activity_patient_profile", "activity_phq",
            "activity_phq_question", "activity_phq_view", "activity_prescription_image", "activity_report_image",
            "activity_sign_up", "activity_test", "language_select", "patient_medidicine_row_type_one",
            "patient_medidicine_row_type_two", "phq_list_row", "phq_row", "phq_view_row", "profile_details_frag",
            "profile_medical_frag", "row_da_single", "row_ea_single", "row_fa_single", "row_gd_single",
            "row_kc_single", "row_multichoice", "show_all_health_data_row"};

    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void everyLayoutInflatesIntoItsBindingWithAllViewsFound() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        int viewFields = 0;
        for (String name : LAYOUTS) {
            // The mapper keys layouts by their tag string, layout/<name>_0; a result of 0 means it
            // does not know the layout.
            int layoutId = mapper.getLayoutId("layout/" + name + "_0");
            assertNotEquals(name, 0, layoutId);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);

            // Capitalises each underscore-separated part, so row_da_single must bind as
            // com.sellelin.patient.databinding.RowDaSingleBindingImpl.
            StringBuilder className = new StringBuilder("com.sellelin.patient.databinding.");
            for (String part : name.split("_")) {
                className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(className + "BindingImpl", binding.getClass().getName());
            // With attachToParent false the root is not added to the FrameLayout, and the binding
            // has cleared the layout tag from it.
            assertNull(name, binding.getRoot().getParent());
            assertNull(name, binding.getRoot().getTag());
            for (Field field : binding.getClass().getFields()) {
                // Final View fields are the views the binding found by id; any null one means the
                // id is missing from the inflated tree.
                if (View.class.isAssignableFrom(field.getType()) && Modifier.isFinal(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                    viewFields++;
                }
            }
            // A fresh binding has its first bind pending; idling the main looper runs it, after
            // which nothing is left pending.
            assertTrue(name, binding.hasPendingBindings());
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(name, binding.hasPendingBindings());
        }
        // The sum over every listed layout, so any layout gaining or losing a bound view changes
        // it.
        assertEquals(311, viewFields);
    }

    @Test
    public void rootTaggedForAnotherLayoutIsRejected() {
        View root = LayoutInflater.from(context).inflate(R.layout.activity_test, null);
        try {
            // activity_test's root carries the tag layout/activity_test_0, which does not match
            // activity_logo, so the mapper must throw with a message naming both.
            mapper.getDataBinder(null, root, R.layout.activity_logo);
            fail("bound activity_test's root as activity_logo");
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for activity_logo is invalid. Received: layout/activity_test_0", e.getMessage());
        }
    }
}
