package com.sellelin.patient.utils;

public class Constants {
    public static final String SUCCESS = "success";
    public static final String FAIL = "fail";
    /** The server every request goes to: this machine, unless the system property server.url names another. */
    public static final String SERVER_URL = System.getProperty("server.url", "http://127.0.0.1:8089/");
}
