/*
 * Maps Android layout resource ids to binding objects for 32 layouts, and maps binding tag strings
 * back to layout ids. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a local number
 * from 1 to 32, which selects a case in getDataBinder. That case accepts the view only if its tag
 * equals the layout's expected tag string, and then builds the matching BindingImpl. getLayoutId
 * runs the opposite way through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup.
 * The lookup table, the switch and InnerLayoutIdLookup must stay in step, so adding a layout means
 * adding it to all three.
 */
package com.sellelin.patient;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellelin.patient.databinding.ActivityAddFamilyMemberDataBindingImpl;
import com.sellelin.patient.databinding.ActivityAddMedecineBindingImpl;
import com.sellelin.patient.databinding.ActivityBloodPressureBindingImpl;
import com.sellelin.patient.databinding.ActivityDishaGuidelineBindingImpl;
import com.sellelin.patient.databinding.ActivityFamilyMembersBindingImpl;
import com.sellelin.patient.databinding.ActivityLoginBindingImpl;
import com.sellelin.patient.databinding.ActivityLogoBindingImpl;
import com.sellelin.patient.databinding.ActivityPatientHealthDataBindingImpl;
import com.sellelin.patient.databinding.ActivityPatientHomeBindingImpl;
import com.sellelin.patient.databinding.ActivityPatientProfileBindingImpl;
import com.sellelin.patient.databinding.ActivityPhqBindingImpl;
import com.sellelin.patient.databinding.ActivityPhqQuestionBindingImpl;
import com.sellelin.patient.databinding.ActivityPhqViewBindingImpl;
import com.sellelin.patient.databinding.ActivityPrescriptionImageBindingImpl;
import com.sellelin.patient.databinding.ActivityReportImageBindingImpl;
import com.sellelin.patient.databinding.ActivitySignUpBindingImpl;
import com.sellelin.patient.databinding.ActivityTestBindingImpl;
import com.sellelin.patient.databinding.LanguageSelectBindingImpl;
import com.sellelin.patient.databinding.PatientMedidicineRowTypeOneBindingImpl;
import com.sellelin.patient.databinding.PatientMedidicineRowTypeTwoBindingImpl;
import com.sellelin.patient.databinding.PhqListRowBindingImpl;
import com.sellelin.patient.databinding.PhqRowBindingImpl;
import com.sellelin.patient.databinding.PhqViewRowBindingImpl;
import com.sellelin.patient.databinding.ProfileDetailsFragBindingImpl;
import com.sellelin.patient.databinding.ProfileMedicalFragBindingImpl;
import com.sellelin.patient.databinding.RowDaSingleBindingImpl;
import com.sellelin.patient.databinding.RowEaSingleBindingImpl;
import com.sellelin.patient.databinding.RowFaSingleBindingImpl;
import com.sellelin.patient.databinding.RowGdSingleBindingImpl;
import com.sellelin.patient.databinding.RowKcSingleBindingImpl;
import com.sellelin.patient.databinding.RowMultichoiceBindingImpl;
import com.sellelin.patient.databinding.ShowAllHealthDataRowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the mapper for this package's layouts. A layout this class does not know yields null
 * rather than an error, and the mapper returned by collectDependencies is offered for other ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, never 0. SparseIntArray.get returns 0 for a missing key, so 0
   * can stand for "not a layout of this mapper" in getDataBinder. The numbers must stay unique and
   * match the case labels below.
   */
  private static final int LAYOUT_ACTIVITYADDFAMILYMEMBERDATA = 1;

  private static final int LAYOUT_ACTIVITYADDMEDECINE = 2;

  private static final int LAYOUT_ACTIVITYBLOODPRESSURE = 3;

  private static final int LAYOUT_ACTIVITYDISHAGUIDELINE = 4;

  private static final int LAYOUT_ACTIVITYFAMILYMEMBERS = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYLOGO = 7;

  private static final int LAYOUT_ACTIVITYPATIENTHEALTHDATA = 8;

  private static final int LAYOUT_ACTIVITYPATIENTHOME = 9;

  private static final int LAYOUT_ACTIVITYPATIENTPROFILE = 10;

  private static final int LAYOUT_ACTIVITYPHQ = 11;

  private static final int LAYOUT_ACTIVITYPHQQUESTION = 12;

  private static final int LAYOUT_ACTIVITYPHQVIEW = 13;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONIMAGE = 14;

  private static final int LAYOUT_ACTIVITYREPORTIMAGE = 15;

  private static final int LAYOUT_ACTIVITYSIGNUP = 16;

  private static final int LAYOUT_ACTIVITYTEST = 17;

  private static final int LAYOUT_LANGUAGESELECT = 18;

  private static final int LAYOUT_PATIENTMEDIDICINEROWTYPEONE = 19;

  private static final int LAYOUT_PATIENTMEDIDICINEROWTYPETWO = 20;

  private static final int LAYOUT_PHQLISTROW = 21;

  private static final int LAYOUT_PHQROW = 22;

  private static final int LAYOUT_PHQVIEWROW = 23;

  private static final int LAYOUT_PROFILEDETAILSFRAG = 24;

  private static final int LAYOUT_PROFILEMEDICALFRAG = 25;

  private static final int LAYOUT_ROWDASINGLE = 26;

  private static final int LAYOUT_ROWEASINGLE = 27;

  private static final int LAYOUT_ROWFASINGLE = 28;

  private static final int LAYOUT_ROWGDSINGLE = 29;

  private static final int LAYOUT_ROWKCSINGLE = 30;

  private static final int LAYOUT_ROWMULTICHOICE = 31;

  private static final int LAYOUT_SHOWALLHEALTHDATAROW = 32;

  /**
   * Capacity 32 matches the 32 entries put in the static block, so the array does not have to grow
   * while the class initializes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Filled once when the class initializes, before any getDataBinder call can read it. Each
    // resource id maps to one local number. If a layout is left out here, its case in the switch
    // can never be reached, and the method returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_family_member_data, LAYOUT_ACTIVITYADDFAMILYMEMBERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_medecine, LAYOUT_ACTIVITYADDMEDECINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_pressure, LAYOUT_ACTIVITYBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disha_guideline, LAYOUT_ACTIVITYDISHAGUIDELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_members, LAYOUT_ACTIVITYFAMILYMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logo, LAYOUT_ACTIVITYLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_health_data, LAYOUT_ACTIVITYPATIENTHEALTHDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_home, LAYOUT_ACTIVITYPATIENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_profile, LAYOUT_ACTIVITYPATIENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phq, LAYOUT_ACTIVITYPHQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phq_question, LAYOUT_ACTIVITYPHQQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phq_view, LAYOUT_ACTIVITYPHQVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription_image, LAYOUT_ACTIVITYPRESCRIPTIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_image, LAYOUT_ACTIVITYREPORTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_select, LAYOUT_LANGUAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patient_medidicine_row_type_one, LAYOUT_PATIENTMEDIDICINEROWTYPEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patient_medidicine_row_type_two, LAYOUT_PATIENTMEDIDICINEROWTYPETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phq_list_row, LAYOUT_PHQLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phq_row, LAYOUT_PHQROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phq_view_row, LAYOUT_PHQVIEWROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_details_frag, LAYOUT_PROFILEDETAILSFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_medical_frag, LAYOUT_PROFILEMEDICALFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_da_single, LAYOUT_ROWDASINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ea_single, LAYOUT_ROWEASINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_fa_single, LAYOUT_ROWFASINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_gd_single, LAYOUT_ROWGDSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_kc_single, LAYOUT_ROWKCSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_multichoice, LAYOUT_ROWMULTICHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_all_health_data_row, LAYOUT_SHOWALLHEALTHDATAROW);
  }

  /**
   * Single-view path. The result comes from two checks: the layout must be one of the 32 known
   * here, and the view's tag must equal that layout's tag string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, the SparseIntArray default. For example,
    // R.layout.activity_login gives 6 (LAYOUT_ACTIVITYLOGIN), and any layout from another module
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts continue. Unknown ones skip to the final return null without reading the
    // tag, so a view without a tag is rejected only when its layout belongs to this mapper.
    if(localizedLayoutId > 0) {
      // A view that can be bound carries its layout's tag string. A null tag means the view was
      // not inflated from a binding layout, and that is treated as a hard failure rather than a
      // null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same form: compare the tag with one fixed string, return a new
      // BindingImpl on a match, and otherwise throw IllegalArgumentException with the received tag
      // in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDFAMILYMEMBERDATA: {
          // The equals call is made on the string literal, so a non-String or wrongly typed tag
          // just fails the match and reaches the throw, with no ClassCastException. The match must
          // be exact. For example, "layout/activity_add_family_member_data_0" passes and any other
          // text fails.
          if ("layout/activity_add_family_member_data_0".equals(tag)) {
            return new ActivityAddFamilyMemberDataBindingImpl(component, view);
          }
          // A known layout with the wrong tag is an error, not a null result, so a mismatch
          // between layout and view surfaces at once.
          throw new IllegalArgumentException("The tag for activity_add_family_member_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMEDECINE: {
          if ("layout/activity_add_medecine_0".equals(tag)) {
            return new ActivityAddMedecineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_medecine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOODPRESSURE: {
          if ("layout/activity_blood_pressure_0".equals(tag)) {
            return new ActivityBloodPressureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blood_pressure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISHAGUIDELINE: {
          if ("layout/activity_disha_guideline_0".equals(tag)) {
            return new ActivityDishaGuidelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disha_guideline is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYMEMBERS: {
          if ("layout/activity_family_members_0".equals(tag)) {
            return new ActivityFamilyMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_members is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGO: {
          if ("layout/activity_logo_0".equals(tag)) {
            return new ActivityLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATIENTHEALTHDATA: {
          if ("layout/activity_patient_health_data_0".equals(tag)) {
            return new ActivityPatientHealthDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patient_health_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATIENTHOME: {
          if ("layout/activity_patient_home_0".equals(tag)) {
            return new ActivityPatientHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patient_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATIENTPROFILE: {
          if ("layout/activity_patient_profile_0".equals(tag)) {
            return new ActivityPatientProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patient_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHQ: {
          if ("layout/activity_phq_0".equals(tag)) {
            return new ActivityPhqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHQQUESTION: {
          if ("layout/activity_phq_question_0".equals(tag)) {
            return new ActivityPhqQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phq_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHQVIEW: {
          if ("layout/activity_phq_view_0".equals(tag)) {
            return new ActivityPhqViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phq_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESCRIPTIONIMAGE: {
          if ("layout/activity_prescription_image_0".equals(tag)) {
            return new ActivityPrescriptionImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescription_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTIMAGE: {
          if ("layout/activity_report_image_0".equals(tag)) {
            return new ActivityReportImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGESELECT: {
          if ("layout/language_select_0".equals(tag)) {
            return new LanguageSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_select is invalid. Received: " + tag);
        }
        case  LAYOUT_PATIENTMEDIDICINEROWTYPEONE: {
          if ("layout/patient_medidicine_row_type_one_0".equals(tag)) {
            return new PatientMedidicineRowTypeOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patient_medidicine_row_type_one is invalid. Received: " + tag);
        }
        case  LAYOUT_PATIENTMEDIDICINEROWTYPETWO: {
          if ("layout/patient_medidicine_row_type_two_0".equals(tag)) {
            return new PatientMedidicineRowTypeTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patient_medidicine_row_type_two is invalid. Received: " + tag);
        }
        case  LAYOUT_PHQLISTROW: {
          if ("layout/phq_list_row_0".equals(tag)) {
            return new PhqListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phq_list_row is invalid. Received: " + tag);
        }
        case  LAYOUT_PHQROW: {
          if ("layout/phq_row_0".equals(tag)) {
            return new PhqRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phq_row is invalid. Received: " + tag);
        }
        case  LAYOUT_PHQVIEWROW: {
          if ("layout/phq_view_row_0".equals(tag)) {
            return new PhqViewRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phq_view_row is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEDETAILSFRAG: {
          if ("layout/profile_details_frag_0".equals(tag)) {
            return new ProfileDetailsFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_details_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEMEDICALFRAG: {
          if ("layout/profile_medical_frag_0".equals(tag)) {
            return new ProfileMedicalFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_medical_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDASINGLE: {
          if ("layout/row_da_single_0".equals(tag)) {
            return new RowDaSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_da_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEASINGLE: {
          if ("layout/row_ea_single_0".equals(tag)) {
            return new RowEaSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ea_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFASINGLE: {
          if ("layout/row_fa_single_0".equals(tag)) {
            return new RowFaSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_fa_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGDSINGLE: {
          if ("layout/row_gd_single_0".equals(tag)) {
            return new RowGdSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_gd_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWKCSINGLE: {
          if ("layout/row_kc_single_0".equals(tag)) {
            return new RowKcSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_kc_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMULTICHOICE: {
          if ("layout/row_multichoice_0".equals(tag)) {
            return new RowMultichoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_multichoice is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWALLHEALTHDATAROW: {
          if ("layout/show_all_health_data_row_0".equals(tag)) {
            return new ShowAllHealthDataRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_all_health_data_row is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Every matched case either
    // returns or throws before this point.
    return null;
  }

  /**
   * Multi-view path. It checks its input like the single-view method, but only the tag of the
   * first view is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns early on a null or empty array, so views[0] below cannot throw NullPointerException
    // or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked. The other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. Any known layout whose first view has a tag falls through to
      // return null, while a null tag still throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Converts a tag string to a resource id, the reverse of the check in getDataBinder. 0 means no
   * match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. HashMap.get(null) would also give null here and therefore 0,
    // so the result is the same and no lookup is done.
    if (tag == null) {
      return 0;
    }
    // The value is held as an Integer because the map returns null for a tag that is not present.
    // Unboxing that null directly into an int would throw NullPointerException, so the ternary
    // turns it into 0. For example, "layout/phq_row_0" gives R.layout.phq_row, and
    // "layout/phq_row_1" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding variable id in InnerBrLookup. Id 0 gives "_all", and any other id gives
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, with room for exactly one element: a fresh mapper from the
   * androidx.databinding base adapters library. Callers that combine mappers can consult it for
   * ids this class does not handle.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder class. Java initializes it on the first read of sKeys, so the table is built
   * only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Indexed by binding variable id. Only one entry is put below, so any id other than 0 misses.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is paired with the name "_all"; this is the only id this mapper can convert.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Static holder class, built on the first getLayoutId call. It is the reverse of
   * INTERNAL_LAYOUT_ID_LOOKUP, except that it returns real resource ids rather than local numbers
   * 1 to 32.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder checks. Initial capacity 32 matches the 32
     * entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key must be character-for-character equal to the string in the matching switch case.
      // Otherwise getLayoutId and getDataBinder disagree about which tag belongs to a layout.
      sKeys.put("layout/activity_add_family_member_data_0", com.sellelin.patient.R.layout.activity_add_family_member_data);
      sKeys.put("layout/activity_add_medecine_0", com.sellelin.patient.R.layout.activity_add_medecine);
      sKeys.put("layout/activity_blood_pressure_0", com.sellelin.patient.R.layout.activity_blood_pressure);
      sKeys.put("layout/activity_disha_guideline_0", com.sellelin.patient.R.layout.activity_disha_guideline);
      sKeys.put("layout/activity_family_members_0", com.sellelin.patient.R.layout.activity_family_members);
      sKeys.put("layout/activity_login_0", com.sellelin.patient.R.layout.activity_login);
      sKeys.put("layout/activity_logo_0", com.sellelin.patient.R.layout.activity_logo);
      sKeys.put("layout/activity_patient_health_data_0", com.sellelin.patient.R.layout.activity_patient_health_data);
      sKeys.put("layout/activity_patient_home_0", com.sellelin.patient.R.layout.activity_patient_home);
      sKeys.put("layout/activity_patient_profile_0", com.sellelin.patient.R.layout.activity_patient_profile);
      sKeys.put("layout/activity_phq_0", com.sellelin.patient.R.layout.activity_phq);
      sKeys.put("layout/activity_phq_question_0", com.sellelin.patient.R.layout.activity_phq_question);
      sKeys.put("layout/activity_phq_view_0", com.sellelin.patient.R.layout.activity_phq_view);
      sKeys.put("layout/activity_prescription_image_0", com.sellelin.patient.R.layout.activity_prescription_image);
      sKeys.put("layout/activity_report_image_0", com.sellelin.patient.R.layout.activity_report_image);
      sKeys.put("layout/activity_sign_up_0", com.sellelin.patient.R.layout.activity_sign_up);
      sKeys.put("layout/activity_test_0", com.sellelin.patient.R.layout.activity_test);
      sKeys.put("layout/language_select_0", com.sellelin.patient.R.layout.language_select);
      sKeys.put("layout/patient_medidicine_row_type_one_0", com.sellelin.patient.R.layout.patient_medidicine_row_type_one);
      sKeys.put("layout/patient_medidicine_row_type_two_0", com.sellelin.patient.R.layout.patient_medidicine_row_type_two);
      sKeys.put("layout/phq_list_row_0", com.sellelin.patient.R.layout.phq_list_row);
      sKeys.put("layout/phq_row_0", com.sellelin.patient.R.layout.phq_row);
      sKeys.put("layout/phq_view_row_0", com.sellelin.patient.R.layout.phq_view_row);
      sKeys.put("layout/profile_details_frag_0", com.sellelin.patient.R.layout.profile_details_frag);
      sKeys.put("layout/profile_medical_frag_0", com.sellelin.patient.R.layout.profile_medical_frag);
      sKeys.put("layout/row_da_single_0", com.sellelin.patient.R.layout.row_da_single);
      sKeys.put("layout/row_ea_single_0", com.sellelin.patient.R.layout.row_ea_single);
      sKeys.put("layout/row_fa_single_0", com.sellelin.patient.R.layout.row_fa_single);
      sKeys.put("layout/row_gd_single_0", com.sellelin.patient.R.layout.row_gd_single);
      sKeys.put("layout/row_kc_single_0", com.sellelin.patient.R.layout.row_kc_single);
      sKeys.put("layout/row_multichoice_0", com.sellelin.patient.R.layout.row_multichoice);
      sKeys.put("layout/show_all_health_data_row_0", com.sellelin.patient.R.layout.show_all_health_data_row);
    }
  }
}
