package com.sellelin.patient.utils;

import java.util.Calendar;

public class Constants {
    public static final String SUCCESS = "success";
    public static final String FAIL = "fail";
    /** The server every request goes to: this machine, unless the system property server.url names another. */
    public static final String SERVER_URL = System.getProperty("server.url", "http://127.0.0.1:8089/");

    /** The age in whole years on today's date of someone born on the given day (month 1-12). */
    public static String getAgeInOther(int year, int month, int day) {
        Calendar now = Calendar.getInstance();
        int years = now.get(Calendar.YEAR) - year;
        int monthNow = now.get(Calendar.MONTH) + 1;
        if (monthNow < month || (monthNow == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
            years--;
        }
        return years + " Years";
    }
}
