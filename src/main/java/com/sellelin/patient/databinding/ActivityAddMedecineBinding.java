/*
 * Holds final references to a medicine-entry form's views. These are two spinners; text inputs for
 * name, quantity, period and interval; three more radio buttons and a radio group; and six
 * radio-button and text-field pairs sharing the suffixes Bb, Ab, Bl, Al, Bd and Ad. There are also
 * two buttons, three text views and a RecyclerView. The class only stores what it is given, and
 * its Impl subclass locates each view and passes all 28 to the constructor in one call.
 */
package com.sellelin.patient.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAddMedecineBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSend;

    @NonNull
    public final Button btnSub;

    @NonNull
    public final EditText etAb;

    @NonNull
    public final EditText etAd;

    @NonNull
    public final EditText etAl;

    @NonNull
    public final EditText etBb;

    @NonNull
    public final EditText etBd;

    @NonNull
    public final EditText etBl;

    @NonNull
    public final EditText etInterval;

    @NonNull
    public final EditText etMedicineName;

    @NonNull
    public final EditText etPeriod;

    @NonNull
    public final EditText etQuantity;

    /**
     * This is the only list view here; this class sets no adapter or layout manager on it, so
     * screen code has to supply both before rows can show.
     */
    @NonNull
    public final RecyclerView medList;

    @NonNull
    public final RadioButton rbAb;

    @NonNull
    public final RadioButton rbAd;

    @NonNull
    public final RadioButton rbAl;

    @NonNull
    public final RadioButton rbBb;

    @NonNull
    public final RadioButton rbBd;

    @NonNull
    public final RadioButton rbBl;

    @NonNull
    public final RadioButton rbDaily;

    @NonNull
    public final RadioButton rbTimeInterval;

    @NonNull
    public final RadioButton rbWeekly;

    /**
     * Exposed alongside the individual radio buttons, so code can read either the group's checked
     * state or a single button's state.
     */
    @NonNull
    public final RadioGroup rgMedicine;

    @NonNull
    public final Spinner spMedicineType;

    @NonNull
    public final Spinner spPrescriptions;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView tvadd;

    @NonNull
    public final TextView tvdayinweek;

    /**
     * Takes all 28 views in field-declaration order and assigns each field exactly once. The
     * subclass must pass them in this same order, or a view lands in the wrong field or its cast
     * fails with ClassCastException. The first three arguments pass unchanged to ViewDataBinding.
     */
    protected ActivityAddMedecineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSend, Button btnSub, EditText etAb, EditText etAd, EditText etAl, EditText etBb,
            EditText etBd, EditText etBl, EditText etInterval, EditText etMedicineName, EditText etPeriod,
            EditText etQuantity, RecyclerView medList, RadioButton rbAb, RadioButton rbAd, RadioButton rbAl,
            RadioButton rbBb, RadioButton rbBd, RadioButton rbBl, RadioButton rbDaily,
            RadioButton rbTimeInterval, RadioButton rbWeekly, RadioGroup rgMedicine, Spinner spMedicineType,
            Spinner spPrescriptions, TextView textView23, TextView tvadd, TextView tvdayinweek) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.btnSub = btnSub;
        this.etAb = etAb;
        this.etAd = etAd;
        this.etAl = etAl;
        this.etBb = etBb;
        this.etBd = etBd;
        this.etBl = etBl;
        this.etInterval = etInterval;
        this.etMedicineName = etMedicineName;
        this.etPeriod = etPeriod;
        this.etQuantity = etQuantity;
        this.medList = medList;
        this.rbAb = rbAb;
        this.rbAd = rbAd;
        this.rbAl = rbAl;
        this.rbBb = rbBb;
        this.rbBd = rbBd;
        this.rbBl = rbBl;
        this.rbDaily = rbDaily;
        this.rbTimeInterval = rbTimeInterval;
        this.rbWeekly = rbWeekly;
        this.rgMedicine = rgMedicine;
        this.spMedicineType = spMedicineType;
        this.spPrescriptions = spPrescriptions;
        this.textView23 = textView23;
        this.tvadd = tvadd;
        this.tvdayinweek = tvdayinweek;
    }
}
