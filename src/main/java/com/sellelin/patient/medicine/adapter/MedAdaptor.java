/*
 * Binds each medicine entry of a list into a RecyclerView row: name, type icon, quantity, how
 * often it is taken and its dose times around meals. onBindViewHolder drives the work; it reads
 * one MdecineDataPojo and fills the row's data-bound views. It calls setMedicineTypeImage, and
 * getWeeklyTimeInterval for weekly plans or setTiData for hourly plans. The weekday helper keeps
 * its result in two adapter fields that every bind overwrites. A final pass in onBindViewHolder
 * sets each meal line's visibility from its text, after all other steps have written to it.
 */
package com.sellelin.patient.medicine.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelin.patient.R;
import com.sellelin.patient.databinding.PatientMedidicineRowTypeTwoBinding;
import com.sellelin.patient.medicine.MdecineDataPojo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MedAdaptor extends RecyclerView.Adapter<MedAdaptor.ViewHolder> {
    /**
     * Scratch output of getWeeklyTimeInterval, rewritten on each weekly bind.
     */
    String weekdays_data;
    /**
     * Holds the weekday names picked by getWeeklyTimeInterval; an interval value with no matching
     * case reuses the array left by the previous call.
     */
    String[] weekdays = new String[7];
    private Context context;
    /**
     * The adapter keeps this reference rather than a copy, and getMdata returns the same list, so
     * the row count and contents follow it.
     */
    private List<MdecineDataPojo> mdata;

    public MedAdaptor(Context context, List<MdecineDataPojo> mdata) {
        this.context = context;
        this.mdata = mdata;
    }

    public List<MdecineDataPojo> getMdata() {
        return mdata;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row view itself.
        PatientMedidicineRowTypeTwoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.patient_medidicine_row_type_two, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // These two views are hidden on every bind, so a recycled row never shows them.
        holder.binding.tvTo.setVisibility(View.GONE);
        holder.binding.tvPain.setVisibility(View.GONE);
        MdecineDataPojo mdecineDataPojo = mdata.get(position);


        holder.binding.mName.setText(mdecineDataPojo.getMedicineName());
        holder.binding.medType.setText(mdecineDataPojo.getMedicineType());
        holder.binding.tvQuantity.setText("(Quantity : " + mdecineDataPojo.getMedicineQuantity() + ")");
        setMedicineTypeImage(holder, position);

        // Every getter read here and below must return a non-null string, and the flag and minute
        // fields must parse as integers, or the bind throws. Type "1" is daily, "2" weekly, and
        // anything else falls to the interval branch.
        if (mdecineDataPojo.getIntervalType().equals("1")) {

            holder.binding.tvPeriodValue.setText(mdecineDataPojo.getIntervalPeriod() + " days");
            holder.binding.tvWeek.setText("Daily - ");
            holder.binding.tvTimes.setVisibility(View.GONE);
            holder.binding.tvTimeValue.setVisibility(View.GONE);


        } else if (mdecineDataPojo.getIntervalType().equals("2")) {

            holder.binding.tvWeek.setText("Weekly - ");
            holder.binding.tvPeriodValue.setText(mdecineDataPojo.getIntervalPeriod() + " Weeks");
            // Recycled rows may have hidden these views in the daily branch, so the weekly branch
            // makes them visible again.
            holder.binding.tvTimes.setVisibility(View.VISIBLE);
            holder.binding.tvTimeValue.setVisibility(View.VISIBLE);
            String weeks = "" + (Integer.parseInt(mdecineDataPojo.getIntervalPeriod()) * 7);
            String interval = mdecineDataPojo.getIntervalTime();

            // The interval time is taken as days per week, for example "3" becomes "Mon, Wed,
            // Fri".
            holder.binding.tvTimeValue.setText(getWeeklyTimeInterval(interval));

        } else {

            holder.binding.tvPeriodValue.setText(mdecineDataPojo.getIntervalPeriod() + " days");
            holder.binding.tvWeek.setText("Time interval - ");
            holder.binding.tvTimes.setVisibility(View.GONE);
            holder.binding.tvTimeValue.setVisibility(View.GONE);
            // This visibility is provisional; the text check near the end of the bind decides it.
            holder.binding.tvBreakfast.setVisibility(View.VISIBLE);

        }

        // Each meal shows 1 if either the before or the after flag is "1". For example, only
        // after-lunch set gives "0 - ", " 1 - ", " 0 ".
        if (mdecineDataPojo.getBeforeBf().equals("1") || mdecineDataPojo.getAfterBf().equals("1")) {
            holder.binding.tv0.setText(" 1 - ");

        } else {
            holder.binding.tv0.setText("0 - ");
        }


        if (mdecineDataPojo.getBeforeLunch().equals("1") || mdecineDataPojo.getAfterLunch().equals("1")) {
            holder.binding.tv1.setText(" 1 - ");
        } else {
            holder.binding.tv1.setText(" 0 - ");
        }


        if (mdecineDataPojo.getBeforeDinner().equals("1") || mdecineDataPojo.getAfterDinner().equals("1")) {
            holder.binding.tv2.setText(" 1 ");
        } else {
            holder.binding.tv2.setText(" 0 ");
        }

        // One array per meal, sized two because a meal has at most a before entry and an after
        // entry; j, k and l are the next free slot in each.
        String arr[] = new String[2];
        String arr1[] = new String[2];
        String arr2[] = new String[2];
        int j = 0, k = 0, l = 0;
        int beforeBf = Integer.parseInt(mdecineDataPojo.getBeforeBf());
        int beforeBfTime = Integer.parseInt(mdecineDataPojo.getBeforeBfTime());
        int afterBf = Integer.parseInt(mdecineDataPojo.getAfterBf());
        int afterBfTime = Integer.parseInt(mdecineDataPojo.getAfterBfTime());
        int beforeLunch = Integer.parseInt(mdecineDataPojo.getBeforeLunch());
        int beforeLunchTime = Integer.parseInt(mdecineDataPojo.getBeforeLunchTime());
        int afterLunch = Integer.parseInt(mdecineDataPojo.getAfterLunch());
        int afterLunchTime = Integer.parseInt(mdecineDataPojo.getAfterLunchTime());
        int beforeDinner = Integer.parseInt(mdecineDataPojo.getBeforeDinner());
        int beforeDinnerTime = Integer.parseInt(mdecineDataPojo.getBeforeDinnerTime());
        int afterDinner = Integer.parseInt(mdecineDataPojo.getAfterDinner());
        int afterDinnerTime = Integer.parseInt(mdecineDataPojo.getAfterDinnerTime());

        if (beforeBf == 1) {
            holder.binding.tvBreakfast.setVisibility(View.VISIBLE);
            // A minute value of 0 means no lead time, so the plain text is used; for example, 15
            // gives "# Before 15 minute of Breakfast".
            if (beforeBfTime != 0) {
                arr[j++] = "# Before " + beforeBfTime + " minute of Breakfast";
            } else {
                arr[j++] = "# Before Breakfast";
            }
        }

        if (afterBf == 1) {
            holder.binding.tvBreakfast.setVisibility(View.VISIBLE);
            if (afterBfTime != 0) {
                arr[j++] = "# After " + afterBfTime + " minute Of Breakfast";
            } else {
                arr[j++] = "# After Breakfast";
            }
        }

        java.util.List<String> stringList = new ArrayList<String>();

        // Drops the unfilled slots. With only the after flag set, arr is {"# After Breakfast",
        // null} and becomes a one-element array, so the join adds no stray line.
        for (String s : arr)
        {
            if(s != null && s.length() > 0)
            {
                stringList.add(s);
            }
        }

        arr = stringList.toArray(new String[stringList.size()]);
        // Joining an empty array yields an empty string, which later hides the view.
        String breakfast = TextUtils.join("\n", arr);
        // String.join needs API 26. Older devices keep the same text from TextUtils.join.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            breakfast = String.join("\n", arr);
        }
        holder.binding.tvBreakfast.setText(breakfast == null ? "" : breakfast);


        // Same steps as breakfast, writing into arr1 with counter k.
        if (beforeLunch == 1) {
            holder.binding.tvLunch.setVisibility(View.VISIBLE);
            if (beforeLunchTime != 0) {
                arr1[k++] = "# Before " + beforeLunchTime + " minute of Lunch";
            } else {
                arr1[k++] = "# Before Lunch";
            }
        }


        if (afterLunch == 1) {
            holder.binding.tvLunch.setVisibility(View.VISIBLE);
            if (afterLunchTime != 0) {
                arr1[k++] = "# After " + afterLunchTime + " minute Of Lunch";
            } else {
                arr1[k++] = "# After Lunch";
            }
        }

        java.util.List<String> stringList1 = new ArrayList<String>();

        for (String s : arr1)
        {
            if(s != null && s.length() > 0)
            {
                stringList1.add(s);
            }
        }

        arr1 = stringList1.toArray(new String[stringList1.size()]);
        String lunch = TextUtils.join("\n", arr1);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            lunch = String.join("\n", arr1);
        }
        holder.binding.tvLunch.setText(lunch == null ? "" : lunch);

        // Same steps again for dinner, into arr2 with counter l.
        if (beforeDinner == 1 ) {
            holder.binding.tvDinner.setVisibility(View.VISIBLE);
            if (beforeDinnerTime != 0) {
                arr2[l++] = "# Before " + beforeDinnerTime + " minute of Dinner";
            } else {
                arr2[l++] = "# Before Dinner";
            }
        }

        if (afterDinner == 1) {
            holder.binding.tvDinner.setVisibility(View.VISIBLE);
            if (afterDinnerTime != 0) {
                arr2[l++] = "# After " + afterDinnerTime + " minute Of Dinner";
            } else {
                arr2[l++] = "# After Dinner";
            }
        }

        java.util.List<String> stringList2 = new ArrayList<String>();

        for (String s : arr2)
        {
            if(s != null && s.length() > 0)
            {
                stringList2.add(s);
            }
        }

        arr2 = stringList2.toArray(new String[stringList2.size()]);
        String dinner = TextUtils.join("\n", arr2);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            dinner = String.join("\n", arr2);
        }
        holder.binding.tvDinner.setText(dinner == null ? "" : dinner);



        // Interval plans replace the meal text. The three views are cleared first, then setTiData
        // writes the dose count into tvBreakfast and returns the hour list that goes into
        // tvDinner. With interval "4", "8AM 12PM 4PM 8PM 12AM " splits into five items (split
        // drops the trailing empty part) and shows as "8AM, 12PM, 4PM, 8PM, 12AM".
        if (mdecineDataPojo.getIntervalType().equals("3")) {
            holder.binding.tvBreakfast.setText("");
            holder.binding.tvLunch.setText("");
            holder.binding.tvDinner.setText("");

            String arr3[] = setTiData(holder, mdecineDataPojo).split(" ");
            String time = TextUtils.join(", ", arr3);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                time = String.join(", ", arr3);
            }
            holder.binding.tvDinner.setText(time);
        }


        // Visibility is decided last, from the final text, because earlier steps set VISIBLE
        // before knowing the outcome and recycled rows keep their old state. An empty meal line is
        // removed from the layout.
        if ((holder.binding.tvBreakfast.getText().toString()).isEmpty()) {
            holder.binding.tvBreakfast.setVisibility(View.GONE);
        } else {
            holder.binding.tvBreakfast.setVisibility(View.VISIBLE);
        }

        if ((holder.binding.tvLunch.getText().toString()).isEmpty()) {
            holder.binding.tvLunch.setVisibility(View.GONE);
        } else {
            holder.binding.tvLunch.setVisibility(View.VISIBLE);
        }

        if ((holder.binding.tvDinner.getText().toString()).isEmpty()) {
            holder.binding.tvDinner.setVisibility(View.GONE);
        } else {
            holder.binding.tvDinner.setVisibility(View.VISIBLE);
        }



    }

    // Lists the hours from 8AM to 12AM that fall on the interval, separated by spaces
    private String setTiData(ViewHolder holder, MdecineDataPojo mdecineDataPojo) {
        StringBuilder sb = new StringBuilder();
        // An empty interval string is read as 0, which then matches no hour; a non-numeric value
        // throws.
        int interval = Integer.parseInt(mdecineDataPojo.getIntervalTime().equals("") ? "0" : mdecineDataPojo.getIntervalTime());
        for (int i = 8; i <= 24; i++) {
            // Hours are the multiples of the interval between 8 and 24, not steps counted from 8.
            // With "4" this gives 8, 12, 16, 20, 24, which is "8AM 12PM 4PM 8PM 12AM ". With "5"
            // it gives 10, 15, 20, which is "10AM 3PM 8PM ". An empty or zero interval gives none.
            if (interval > 0 && i % interval == 0) {
                if (i == 12) {
                    sb.append("12" + "PM ");
                } else if (i == 24) {
                    sb.append("12" + "AM ");
                } else if (i > 12) {
                    sb.append(i - 12 + "PM ");
                } else {
                    sb.append(i + "AM ");
                }
            }
        }
        // The result keeps a trailing space after the last hour, which the caller's split drops.
        String time = "" + sb;
        String timeArr[] = time.split(" ");
        holder.binding.tvBreakfast.setVisibility(View.VISIBLE);
        // The empty check is needed because splitting "" gives one empty element, which would
        // count as 1; for interval "5" the label reads "Times: 3 times in a day".
        holder.binding.tvBreakfast.setText("Times: " + (time.isEmpty() ? 0 : timeArr.length) + " times in a day");

        return time;

    }


    /**
     * Maps a days-per-week count from "1" to "7" to fixed weekday names joined with ", ", for
     * example "2" gives "Tue, Fri". The result is also left in weekdays_data.
     */
    private String getWeeklyTimeInterval(String interval) {
        switch (interval) {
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
        }
        // Both joins build the same text; the version check only selects which library call does
        // it.
        weekdays_data = TextUtils.join(", ", weekdays);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            weekdays_data = String.join(", ", weekdays);
        }
        return weekdays_data;
    }

    /**
     * Shows a start date and an end date noOfDays later as a day number plus "MMM yyyy". The input
     * must match "yyyy-MM-dd HH:mm:ss". On a parse failure the stack trace is printed and date1
     * stays null, which the format calls below then receive.
     */
    private void setDate(ViewHolder holder, String date, int noOfDays) {

        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = null;
        try {
            date1 = inFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat df = new SimpleDateFormat("dd");
        SimpleDateFormat dm = new SimpleDateFormat("MMM");
        SimpleDateFormat dy = new SimpleDateFormat("yyyy");
        SimpleDateFormat date_format = new SimpleDateFormat("yyyy-MM-dd");

        String startDay = df.format(date1);
        String startMonth = dm.format(date1);
        String startYear = dy.format(date1);
        String dateBeforeAddDay = date_format.format(date1);
        SimpleDateFormat time_format = new SimpleDateFormat("HH:mm:ss");

        holder.binding.tvDate1.setText(startDay);
        holder.binding.tvMonth1.setText(startMonth + " " + startYear);

        System.out.println("Date before Addition: " + dateBeforeAddDay);
        int noOfDay = noOfDays;

        // Formatting to "yyyy-MM-dd" and parsing back drops the time of day before the addition,
        // so only whole calendar days are counted.
        SimpleDateFormat temp = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(temp.parse(dateBeforeAddDay));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.add rolls across month and year ends, so starting on the 28th of a 30-day month
        // plus 5 days gives the 3rd of the next month; a negative count moves backwards.
        calendar.add(Calendar.DATE, noOfDay);
        String convertedDate = temp.format(calendar.getTime());

        SimpleDateFormat inFormat1 = new SimpleDateFormat("yyyy-MM-dd");
        Date date2 = null;
        try {
            // Parses the shifted date back to a Date so that the day, month and year can be
            // formatted separately for the end-date views.
            date2 = inFormat1.parse(convertedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        SimpleDateFormat tdf = new SimpleDateFormat("dd");
        SimpleDateFormat tdm = new SimpleDateFormat("MMM");
        SimpleDateFormat tdy = new SimpleDateFormat("yyyy");


        String endDay = tdf.format(date2);
        String endMonth = tdm.format(date2);
        String endYear = tdy.format(date2);

        holder.binding.tvdate2.setText(endDay);
        holder.binding.tvMonth2.setText(endMonth + " " + endYear);

    }

    /**
     * Picks the row icon from the medicine type string, matched exactly and case-sensitively.
     * Several types share a drawable: Mouthwash and Lotion use lotion, Inhaler and Spray use
     * spray, and unlisted types fall to the tablet default.
     */
    private void setMedicineTypeImage(ViewHolder holder, int position) {
        String medType = mdata.get(position).getMedicineType();
        switch (medType) {
            case "Tablet":
                holder.binding.ivMedicine.setImageResource(R.drawable.tablet);
                break;
            case "Capsules":
                holder.binding.ivMedicine.setImageResource(R.drawable.capsule);
                break;
            case "Syrup":
                holder.binding.ivMedicine.setImageResource(R.drawable.syrup);
                break;
            case "Suppository":
                holder.binding.ivMedicine.setImageResource(R.drawable.tablet);
                break;
            case "Drops":
                holder.binding.ivMedicine.setImageResource(R.drawable.drop);
                break;
            case "Cream":
                holder.binding.ivMedicine.setImageResource(R.drawable.cream);
                break;
            case "Onitment":
                holder.binding.ivMedicine.setImageResource(R.drawable.tablet);
                break;
            case "Gel":
                holder.binding.ivMedicine.setImageResource(R.drawable.gel);
                break;
            case "Spray":
                holder.binding.ivMedicine.setImageResource(R.drawable.spray);
                break;
            case "Injection":
                holder.binding.ivMedicine.setImageResource(R.drawable.needle);
                break;
            case "Mouthwash":
                holder.binding.ivMedicine.setImageResource(R.drawable.lotion);
                break;
            case "Lotion":
                holder.binding.ivMedicine.setImageResource(R.drawable.lotion);
                break;
            case "Physiotherapy":
                holder.binding.ivMedicine.setImageResource(R.drawable.tablet);
                break;
            case "Powder":
                holder.binding.ivMedicine.setImageResource(R.drawable.powder);
                break;
            case "Treatment Session":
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
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mdata.size();
    }

    /**
     * Keeps the generated binding so the bind code reaches each row view through its fields
     * without lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        PatientMedidicineRowTypeTwoBinding binding;

        public ViewHolder(PatientMedidicineRowTypeTwoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
