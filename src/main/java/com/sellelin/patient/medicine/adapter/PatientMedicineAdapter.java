/*
 * Shows a list of MedicineModel rows in a RecyclerView and schedules one-time WorkManager
 * reminders for rows whose course has not yet ended. onBindViewHolder fills each row from its
 * model. It calls setDate for the start and end dates, then compareDate, which sets the shared
 * condition field and the row colour. The meal and hourly steps that follow call setReminder only
 * while condition is 1, so compareDate must run before them. setReminder gets its delay in minutes
 * from CalculateDelay and names each work item by medicine, time and offsets. The context must be
 * a LifecycleOwner, because setReminder casts it to one for the work-status observer.
 */
package com.sellelin.patient.medicine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.sellelin.patient.R;
import com.sellelin.patient.databinding.PatientMedidicineRowTypeTwoBinding;
import com.sellelin.patient.medicine.MedicineModel;
import com.sellelin.patient.medicine.Reminder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * One view holder type serves every row; the fields below are shared by all rows and rewritten
 * during each bind, so their values reflect the last row bound.
 */
public class PatientMedicineAdapter extends RecyclerView.Adapter<PatientMedicineAdapter.TypeTwoMyViewHolder> {
    /**
     * Title, MedName and medid are used as keys in the reminder's input Data, with Title also as
     * its own value; KEY_TASK_OUTPUT is read back from the finished work's output data.
     */
    public static final String Title = "Time to take Medicine";
    public static final String MedName = "";
    public static final String Quantity = "";
    public static final String Problem = "";
    public static final String MedType = "";
    public static final String KEY_TASK_OUTPUT = "key_task_output";
    public static final String medid = "1";
    String intervalType, intervalTimeString, lunch1, dinner1, breakFast1;
    /**
     * Meal reference times in "HH:mm" form; CalculateDelay parses them as the base for each meal
     * reminder, before or after its minute offset.
     */
    public String breakfastTime = "08:00";
    public String LunchTime = "13:00";
    public String DinnerTime = "20:00";
    /**
     * Written by getWeeklyTimeInterval on every call, so an unmatched count leaves the array from
     * the previous call in place.
     */
    String[] weekdays = new String[7];
    String weekdays_data;
    /**
     * Set by compareDate to 1 when today is before the row's end date and to 0 otherwise; the bind
     * steps read it to decide whether to schedule reminders.
     */
    int condition;
    private List<MedicineModel> data;
    private Context context;

    /**
     * Starts with an empty list, so getItemCount returns 0 until setData supplies rows.
     */
    public PatientMedicineAdapter(Context context) {
        this.context = context;
        this.data = new ArrayList<>();

    }

    @NonNull
    @Override
    public TypeTwoMyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView attaches the row view itself.
        PatientMedidicineRowTypeTwoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.patient_medidicine_row_type_two, parent, false);
        return new TypeTwoMyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TypeTwoMyViewHolder holder, int position) {
        MedicineModel model = data.get(position);
        // A non-empty patient id marks the medicine as added by the user; the empty-text branch
        // matters because reused holders would otherwise keep the label from an earlier row.
        if (model.getPatientId().length() > 0) {
            holder.binding.addedBy.setText("(Added By Me)");
        } else {
            holder.binding.addedBy.setText("");
        }
        holder.binding.mName.setText(model.getMedicineName());
        holder.binding.medType.setText(model.getMedicineType());
        holder.binding.tvQuantity.setText("(Quantity : " + model.getMedicineQuantity() + ")");
        holder.binding.tvPain.setText(model.getProblem());
        setMedicineTypeImage(holder,position);

        // Interval type 1 counts the period in days, type 2 in weeks with a weekday list, and any
        // other value is treated as an hourly schedule whose times are filled in further down.
        if(model.getIntervalType().equals(1)){
            holder.binding.tvPeriodValue.setText(model.getIntervalPeriod()+" days");
            holder.binding.tvWeek.setText("Daily - ");
            holder.binding.tvTimes.setVisibility(View.GONE);
            holder.binding.tvTimeValue.setVisibility(View.GONE);
            setDate(holder, model.getCreatedAt(), (model.getIntervalPeriod()));
        }
        else if (model.getIntervalType().equals(2)){
            holder.binding.tvWeek.setText("Weekly - ");
            holder.binding.tvPeriodValue.setText(model.getIntervalPeriod()+" Weeks");
            holder.binding.tvTimes.setVisibility(View.VISIBLE);
            holder.binding.tvTimeValue.setVisibility(View.VISIBLE);
            // The end date is counted in days, so weeks are converted first: a period of 3 weeks
            // adds 21 days to the start date.
            int days=model.getIntervalPeriod()*7;
            setDate(holder, model.getCreatedAt(), (days));
            holder.binding.tvTimeValue.setText( getWeeklyTimeInterval(model.getIntervalTime()));
        }
        else {
            holder.binding.tvPeriodValue.setText(model.getIntervalPeriod()+" days");
            holder.binding.tvWeek.setText("Time interval - ");
            holder.binding.tvTimes.setVisibility(View.GONE);
            holder.binding.tvTimeValue.setVisibility(View.GONE);
            setDate(holder, model.getCreatedAt(), (model.getIntervalPeriod()));
            holder.binding.tvBreakfast.setVisibility(View.VISIBLE);

        }







        // tv0 to tv2 build a dose pattern such as " 1 -  0 -  1 ", one digit per meal; either the
        // before or the after flag for a meal makes its digit 1.
        if (model.getBeforeBf().equals(1) || model.getAfterBf().equals(1)) { //medicine part setting
            holder.binding.tv0.setText(" 1 - ");
        } else {
            holder.binding.tv0.setText("0 - ");

        }
        if (model.getBeforeLunch().equals(1) || model.getAfterLunch().equals(1)) {
            holder.binding.tv1.setText(" 1 - ");
        } else {
            holder.binding.tv1.setText(" 0 - ");
        }
        if (model.getBeforeDinner().equals(1) || model.getAfterDinner().equals(1)) {
            holder.binding.tv2.setText(" 1 ");
        } else {
            holder.binding.tv2.setText(" 0 ");
        }

        // Must run before the meal blocks below, since they check condition to decide whether to
        // call setReminder.
        compareDate(holder,position);



        // Each array has room for one "before" and one "after" line per meal. The index moves past
        // slot 0 only when a before line was written, so an after line lands in slot 1, or in slot
        // 0 when it stands alone.
        String data[] = new String[2];
        String data2[] = new String[2];
        String data3[] = new String[2];
        int index = 0;
        int index2 = 0;
        int index3 = 0;

        String m_name=model.getMedicineName();
        int m_id=model.getId();

        int bfc = model.getBeforeBf();    // bfc: before breakfast flag, bfv: minutes before breakfast
        int bfv = model.getBeforeBfTime();
        int abc = model.getAfterBf();
        int abv = model.getAfterBfTime();

        int lbc = model.getBeforeLunch();
        int lbv = model.getBeforeLunchTime();

        int alc = model.getAfterLunch();
        int alv = model.getAfterLunchTime();

        int dbc = model.getBeforeDinner();
        int dbv = model.getBeforeDinnerTime();

        int dac = model.getAfterDinner();
        int dav = model.getAfterDinnerTime();

        // A before reminder subtracts its minutes from the meal time: bfv 15 schedules the
        // reminder for 07:45 with the default breakfastTime of 08:00.
        if (bfc == 1) {
            holder.binding.tvBreakfast.setVisibility(View.VISIBLE);
            if (bfv != 0) {
                data[index] = ("# Before " + bfv + " minute of Breakfast");
            }
            else{
                data[index] = ("# Before Breakfast");
            }
            index++;
            if (condition == 1) setReminder(breakfastTime, m_name, m_id, bfv, 0);
        }
        if (abc == 1) {
            holder.binding.tvBreakfast.setVisibility(View.VISIBLE);
            if(abv!=0) {
                data[index] = ("# After " + abv + " minute Of Breakfast");
            }
            else{
                data[index] = ("# After Breakfast");
            }
            // An after reminder adds its minutes instead: abv 30 schedules the reminder for 08:30.
            if (condition == 1) setReminder(breakfastTime, m_name, m_id, 0, abv);
        }



        // Unfilled slots are null and are dropped before joining. Example: before 15 with an after
        // flag of minute 0 gives "# Before 15 minute of Breakfast" and "# After Breakfast" on two
        // lines.
        List<String> finalValues = new ArrayList<String>();
        for (String value : data){
            if (value != null && value.length() > 0) {
                finalValues.add(value);
            }
        }
        data = finalValues.toArray(new String[finalValues.size()]);
        String breakfast = TextUtils.join("\n",data);

        // String.join needs API 26. Below that the same text from TextUtils.join stays.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O)
            breakfast=String.join("\n",data);

        holder.binding.tvBreakfast.setText(breakfast == null ? "" : breakfast);
        //lunch implementation
        if (lbc == 1) {
            holder.binding.tvLunch.setVisibility(View.VISIBLE);
            if (lbv != 0) {
                data2[index2] = ("# Before " + lbv + " minute of Lunch");
            }
            else{
                data2[index2] = ("# Before Lunch");
            }
            index2++;
            if (condition == 1) setReminder(LunchTime, m_name, m_id, lbv, 0);
        }
        if (alc == 1) {
            holder.binding.tvLunch.setVisibility(View.VISIBLE);
            if(alv!=0) {
                data2[index2] = ("# After " + alv + " minute Of Lunch");
            }
            else{
                data2[index2] = ("# After Lunch");
            }
            if (condition == 1) setReminder(LunchTime, m_name, m_id, 0, alv);
        }



        List<String> finalValues2 = new ArrayList<String>();
        for (String value : data2){
            if (value != null && value.length() > 0) {
                finalValues2.add(value);
            }
        }
        data2 = finalValues2.toArray(new String[finalValues2.size()]);
        String lunch = TextUtils.join("\n",data2);

        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O)
            lunch=String.join("\n",data2);

        holder.binding.tvLunch.setText(lunch == null ? "" : lunch);

     //dinner implementation

        if (dbc == 1) {
            holder.binding.tvDinner.setVisibility(View.VISIBLE);
            if (dbv != 0) {
                data3[index3] = ("# Before " + dbv + " minute of Dinner");
            }
            else{
                data3[index3] = ("# Before Dinner");
            }
            index3++;
            if (condition == 1) setReminder(DinnerTime, m_name, m_id, dbv, 0);
        }
        if (dac == 1) {
            holder.binding.tvDinner.setVisibility(View.VISIBLE);
            if(dav!=0) {
                data3[index3] = ("# After " + dav + " minute Of Dinner");
            }
            else{
                data3[index3] = ("# After Dinner");
            }
            if (condition == 1) setReminder(DinnerTime, m_name, m_id, 0, dav);
        }



        List<String> finalValues3 = new ArrayList<String>();
        for (String value : data3){
            if (value != null && value.length() > 0) {
                finalValues3.add(value);
            }
        }
        data3 = finalValues3.toArray(new String[finalValues3.size()]);
        String dinner = TextUtils.join("\n",data3);

        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O)
            dinner=String.join("\n",data3);

        holder.binding.tvDinner.setText(dinner == null ? "" : dinner);

        compareDate(holder,position);


        // For the hourly type the meal texts are replaced. The clear comes first because setTiData
        // then writes the per-day count into tvBreakfast.
        if ((model.getIntervalType()).equals(3))
        {
            holder.binding.tvBreakfast.setText("");
            holder.binding.tvLunch.setText("");
            holder.binding.tvDinner.setText("");
            String times = setTiData(holder,model);
            // The list of times ends in a space, and split drops the trailing empty entry: "8AM
            // 12PM " becomes "8AM, 12PM". An empty list joins to "", which hides tvDinner below.
            String[] data4= times.split(" ");
            String time=TextUtils.join(", ",data4);
            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O)
                time=String.join(", ",data4);
            holder.binding.tvDinner.setText(time);

        }


        // These final checks override every earlier setVisibility call, so a meal view shows only
        // when its text ended up non-empty.
        holder.binding.tvBreakfast.setVisibility(holder.binding.tvBreakfast.getText().toString().isEmpty()?View.GONE:View.VISIBLE);
        holder.binding.tvLunch.setVisibility(holder.binding.tvLunch.getText().toString().isEmpty()?View.GONE:View.VISIBLE);
        holder.binding.tvDinner.setVisibility(holder.binding.tvDinner.getText().toString().isEmpty()?View.GONE:View.VISIBLE);


    }
    /**
     * Maps a doses-per-week count "1" to "7" onto a fixed set of weekdays, for example "3" gives
     * "Mon, Wed, Fri". Any other string falls through and reuses the weekdays array left by the
     * previous call.
     */
    private String  getWeeklyTimeInterval(String time) {


        switch (time) {
            case "1":
                weekdays = new String[]{"Wed"};
                break;
            case "2":
                weekdays = new String[]{"Tue", "Fri"};
                break;
            case "3":
                weekdays = new String[]{"Mon", "Wed", "Fri"};
                break;
            case "4":
                weekdays = new String[]{"Sun", "Mon", "Wed", "Fri"};
                break;
            case "5":
                weekdays = new String[]{"Sun", "Mon", "Wed", "Fri", "Sat"};
                break;
            case "6":
                weekdays = new String[]{"Sun", "Mon", "Tue", "Thu", "Fri", "Sat"};
                break;
            case "7":
                weekdays = new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
                break;
            default:
                break;
        }

        weekdays_data=TextUtils.join(", ",weekdays);
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O)
            weekdays_data=String.join(", ",weekdays);
return weekdays_data;

    }
    /**
     * Builds a space-separated list of clock times from the interval in hours, schedules a
     * reminder for each time while condition is 1, and writes the number of times into
     * tvBreakfast.
     */
    private String setTiData(TypeTwoMyViewHolder holder, MedicineModel model)
    {
        StringBuilder sb=new StringBuilder();

        String m_name=model.getMedicineName();
        int m_id=model.getId();

        // Walks the hours 8 to 24 and keeps each hour divisible by the interval. Example: interval
        // "4" keeps 8, 12, 16, 20 and 24, giving "8AM 12PM 4PM 8PM 12AM " (hour 24 prints as
        // 12AM). An empty or zero interval keeps no hour.
        int interval=Integer.parseInt((model.getIntervalTime().equals("")?"0":model.getIntervalTime()));
        for(int i=8;i<=24;i++){

            if(interval>0 && i%interval==0)
            {
                // i % 24 turns hour 24 into "0:00", which CalculateDelay parses as midnight.
                if (condition == 1) setReminder((i % 24) + ":00", m_name, m_id, 0, 0);
                if(i==12)
                {
                    sb.append("12PM ");
                }
                else if(i==24){
                    sb.append("12AM ");
                }
                else if(i>12){
                    int m=i-12;
                    sb.append(m+"PM ");
                }
                else
                {
                    sb.append(i+"AM ");
                }
            }
        }
        String time=String.valueOf(sb);
        // The isEmpty check is needed because splitting an empty string yields one empty entry.
        // With it, no kept hour reports 0 times, while "8AM 12PM " reports 2.
        String[] timeArr=time.split(" ");
        holder.binding.tvBreakfast.setVisibility(View.VISIBLE);
        holder.binding.tvBreakfast.setText("Times: "+(time.isEmpty()?0:timeArr.length)+" times in a day");
        return time;
    }
    /**
     * Compares today with the end date from getServerDate and sets both condition and the row
     * background.
     */
    private void compareDate(TypeTwoMyViewHolder holder, int position) {

        String getServerDate = getServerDate(holder, position);
        String getCurrentDate = getCurrentDate();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date strCreatedDate;
        try {
            strCreatedDate = sdf.parse(getServerDate);

            // Today on or after the end date counts as finished, giving condition 0 and a white
            // row; an earlier day gives condition 1 and light green.
            if ((sdf.parse(getCurrentDate).compareTo(strCreatedDate)) >= 0) {
                condition=0;
                holder.binding.constraintLayout.setBackgroundColor(Color.WHITE);
            } else {
                condition=1;
                holder.binding.constraintLayout.setBackgroundColor(context.getResources().getColor(R.color.colorlightGreen));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the end date as "yyyy-MM-dd": the day part of createdAt plus the period in days,
     * with weekly periods multiplied by 7. Example: created on the 28th of a 30-day month with a
     * 5-day period gives the 3rd of the next month.
     */
    private String getServerDate(TypeTwoMyViewHolder holder, int position) {

        MedicineModel model = data.get(position);

        int currentPeriod;
        if (model.getIntervalType().equals(1)) {
            currentPeriod = model.getIntervalPeriod();
        } else if (model.getIntervalType().equals(2)) {
            currentPeriod = model.getIntervalPeriod() * 7;
        } else {
            currentPeriod = model.getIntervalPeriod();
        }
        String getServerDate = model.getCreatedAt();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date createdDate = null;
        try {
            createdDate = format.parse(getServerDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
        // Formatting to "yyyy-MM-dd" drops the time of day, so the period is added from midnight
        // of the creation day.
        String strDat = format2.format(createdDate);

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {


            //Setting the date to the given date
            c.setTime(dateFormat.parse(strDat));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //Number of Days to add
        c.add(Calendar.DAY_OF_MONTH, currentPeriod);

        //Date after adding the days to the given date
        String newDate = dateFormat.format(c.getTime());
        // Parsing and formatting newDate again yields the same "yyyy-MM-dd" string.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date strDate = null;
        try {
            strDate = sdf.parse(newDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return sdf.format(strDate);
    }

    /**
     * Returns today as "yyyy-MM-dd"; below API 26, which has no java.time, through java.text.
     */
    private String getCurrentDate() {
        String formattedDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            formattedDate = dtf.format(LocalDateTime.now());
        }
        return formattedDate;
    }

    /**
     * Picks the row icon by exact, case-sensitive match on the medicine type string. Several types
     * share a drawable, and any unlisted type gets the tablet icon.
     */
    private void setMedicineTypeImage(@NonNull TypeTwoMyViewHolder holder, int position) {
        String typeValue = data.get(position).getMedicineType();
        switch (typeValue){
            case "Suppository":
                holder.binding.ivMedicine.setImageResource(R.drawable.tablet);
                break;
            case "Spray":
                holder.binding.ivMedicine.setImageResource(R.drawable.spray);
                break;
            case "Lotion":
                holder.binding.ivMedicine.setImageResource(R.drawable.lotion);
                break;
            case "Cream":
                holder.binding.ivMedicine.setImageResource(R.drawable.cream);
                break;
            case "Tablet":
                holder.binding.ivMedicine.setImageResource(R.drawable.tablet);
                break;
            case "Capsules":
                holder.binding.ivMedicine.setImageResource(R.drawable.capsule);
                break;
            case "Syrup":
                holder.binding.ivMedicine.setImageResource(R.drawable.syrup);
                break;
            case "Drops":
                holder.binding.ivMedicine.setImageResource(R.drawable.drop);
                break;
            case "Injection":
                holder.binding.ivMedicine.setImageResource(R.drawable.needle);
                break;
            case "Treatment Session":
                holder.binding.ivMedicine.setImageResource(R.drawable.tablet);
                break;
            case "Physiotherapy":
                holder.binding.ivMedicine.setImageResource(R.drawable.tablet);
                break;
            case "Gel":
                holder.binding.ivMedicine.setImageResource(R.drawable.gel);
                break;
            case "Powder":
                holder.binding.ivMedicine.setImageResource(R.drawable.powder);
                break;
            case "Mouthwash":
                holder.binding.ivMedicine.setImageResource(R.drawable.lotion);
                break;
            case "Onitment":
                holder.binding.ivMedicine.setImageResource(R.drawable.tablet);
                break;
            case "Inhaler":
                holder.binding.ivMedicine.setImageResource(R.drawable.spray);
                break;
            case "Others":
                holder.binding.ivMedicine.setImageResource(R.drawable.tablet);
                break;
            default:
                holder.binding.ivMedicine.setImageResource(R.drawable.tablet);
        }
    }

    /**
     * Shows the start date from createdAt and, in the second pair of views, the date i days later.
     * Example: created on the 30th of a 31-day month with i = 3 shows day 02 of the next month.
     * The "MMM" month name follows the default locale.
     */
    public void setDate(TypeTwoMyViewHolder holder, String createdAt, int i) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date createdDate = null;
        try {
            createdDate = format.parse(createdAt);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat day = new SimpleDateFormat("dd");
        SimpleDateFormat month = new SimpleDateFormat("MMM");
        SimpleDateFormat year = new SimpleDateFormat("yyyy");
        SimpleDateFormat formatteddate = new SimpleDateFormat("yyyy-MM-dd");

        String strDate = day.format(createdDate);
        String strMonth = month.format(createdDate);
        String strYear = year.format(createdDate);
        String date = formatteddate.format(createdDate);

        holder.binding.tvDate1.setText(strDate);
        holder.binding.tvMonth1.setText(strMonth + " " + strYear);


        final String OLD_FORMAT = "yyyy-MM-dd";
        String oldDate = date;
        System.out.println("Date before Addition: " + oldDate);
        //Specifying date format that matches the given date
        SimpleDateFormat sdf = new SimpleDateFormat(OLD_FORMAT);
        // Calendar.add rolls over month and year ends, which is why the end date goes through a
        // Calendar rather than adding to the day number.
        Calendar c = Calendar.getInstance();
        try {


            //Setting the date to the given date
            c.setTime(sdf.parse(oldDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //Number of Days to add
        c.add(Calendar.DAY_OF_MONTH, i);

        //Date after adding the days to the given date
        String newDate = sdf.format(c.getTime());
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        Date strDate2 = null;
        try {
            strDate2 = sdf2.parse(newDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat day2 = new SimpleDateFormat("dd");
        SimpleDateFormat month2 = new SimpleDateFormat("MMM");
        SimpleDateFormat year2 = new SimpleDateFormat("yyyy");

        String endDay = day2.format(strDate2);
        String strMonth2 = month2.format(strDate2);
        String strYear2 = year2.format(strDate2);
        holder.binding.tvdate2.setText(endDay);
        holder.binding.tvMonth2.setText(strMonth2 + " " + strYear2);
    }   //for date part and time part

    /**
     * Schedules one delayed Reminder work for the given meal or hourly time. The offsets are
     * passed through to CalculateDelay and also form part of the work's unique name.
     */
    private void setReminder(String reminderTime, String medName, int m_id, int beforeMinute, int afterMinute) {

        // The Data keys are the class constants, so any code reading this input must use the same
        // constants.
        Data data = new Data.Builder()
                .putString(KEY_TASK_OUTPUT, "Task Finished Successfully")
                .putString(Title, Title)
                .putString(MedName, medName)
                .putString(medid, String.valueOf(m_id))
                .build();

        OneTimeWorkRequest request =

                new OneTimeWorkRequest.Builder(Reminder.class)
                        .setInitialDelay(CalculateDelay(reminderTime,beforeMinute,afterMinute), TimeUnit.MINUTES)
                        .setInputData(data)
                        .build();


        // The unique name joins id, time and both offsets, for example "7 08:00 15 0". Under
        // ExistingWorkPolicy.KEEP, while unfinished work with that name exists, the new request is
        // not queued, so rebinding the row does not stack duplicates.
        WorkManager.getInstance().enqueueUniqueWork(m_id + " " + reminderTime + " " + beforeMinute + " " + afterMinute, ExistingWorkPolicy.KEEP, request);

        // Observes the request's state through the context's lifecycle. Every state change shows
        // its name in a toast, and a finished state also shows the KEY_TASK_OUTPUT string first.
        WorkManager.getInstance().getWorkInfoByIdLiveData(request.getId())
                .observe(((LifecycleOwner) context), new Observer<WorkInfo>() {
                    @Override
                    public void onChanged(@Nullable WorkInfo workInfo) {
                        if (workInfo != null) {
                            if (workInfo.getState().isFinished()) {
                                String output = workInfo.getOutputData().getString(KEY_TASK_OUTPUT);
                                Toast.makeText(context, "" + output, Toast.LENGTH_SHORT).show();
                            }

                            String status = workInfo.getState().name();
                            Toast.makeText(context, "" + status, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Returns minutes from now until the next occurrence of reminderTime, shifted by the offsets
     * and kept in the range 0 to 1439.
     */
    private long CalculateDelay(String reminderTime, int beforeMinute, int afterMinute) {

        // Only hours and minutes of the current time are kept, so both values parse onto the same
        // epoch day and their difference is just the gap in clock time.
        String sysTime = new SimpleDateFormat("HH:mm").format(Calendar.getInstance().getTime());

        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        Date systemTime = null;
        try {
            systemTime = format.parse(sysTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date serverTime = null;
        try {
            serverTime = format.parse(reminderTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long difference = serverTime.getTime() - systemTime.getTime();

        // reminder time already passed today: count until it comes round again
        if (difference < 0) {
            Date dateMax = null;
            try {
                dateMax = format.parse("24:00");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Date dateMin = null;
            try {
                dateMin = format.parse("00:00");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            difference = (dateMax.getTime() - systemTime.getTime()) + (serverTime.getTime() - dateMin.getTime());
        }

        // Worked example: at 09:30 with a reminder time of "08:00", the difference is negative.
        // "24:00" parses leniently as the next midnight, so the difference is 14h30m + 8h =
        // 22h30m. That gives days 0, hours 22 and min 30, and min becomes 30 + 1320 = 1350 before
        // the offsets are applied.
        int days = (int) (difference / (1000 * 60 * 60 * 24));
        // For "HH:mm" inputs the difference stays under one day, so days comes out 0 and only
        // hours and minutes carry the value.
        int hours = (int) ((difference - (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60));
        int min = (int) (difference - (1000 * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours)) / (1000 * 60);

        // The result is in minutes, matching the TimeUnit.MINUTES delay in setReminder: beforeMinute
        // comes off it and afterMinute is added.
        min = min + (hours * 60) - beforeMinute + afterMinute;
        // An offset can carry the time past now or past a day: keep the next such time.
        min = (min % (24 * 60) + 24 * 60) % (24 * 60);

        // Example with an offset: at 12:45, with reminder time 13:00 and beforeMinute 30, min is
        // 15 - 30 = -15, and the wrap turns it into 1425, which is the next day's 12:30.
        return min;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Empties the list held until now, which may be the caller's list from an earlier call, then
     * keeps a reference to the new list without copying it and redraws every row.
     */
    public void setData(List<MedicineModel> data) {
        this.data.clear();
        this.data = data;
        notifyDataSetChanged();
    }



    /**
     * Keeps the row's data binding so onBindViewHolder can reach each view without looking it up.
     */
    public class TypeTwoMyViewHolder extends RecyclerView.ViewHolder {

        PatientMedidicineRowTypeTwoBinding binding;

        TypeTwoMyViewHolder(PatientMedidicineRowTypeTwoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
