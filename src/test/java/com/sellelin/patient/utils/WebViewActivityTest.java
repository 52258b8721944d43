/*
 * Checks the About us path end to end. A click on the home screen tile yields an intent, that
 * intent opens WebViewActivity, and the test checks the action-bar title and the URL the web view
 * loaded. It then fetches that URL over HTTP from the server that TestServer.fresh() starts, to
 * confirm that the page the web view loads is really served as HTML.
 */
package com.sellelin.patient.utils;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sellelin.patient.R;
import com.sellelin.patient.TestServer;
import com.sellelin.patient.home.PatientHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void aboutUsTileShowsTheServersAboutPage() throws Exception {
        TestServer.fresh();
        PatientHomeActivity home = Robolectric.setupActivity(PatientHomeActivity.class);
        home.findViewById(R.id.cv_about_us).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("About US", page.getSupportActionBar().getTitle());
        String url = shadowOf(findWebView(page)).getLastLoadedUrl();
        assertEquals(Constants.SERVER_URL + "about-us", url);

        // The real HTTP request proves that the server answers the exact URL the activity built
        // from Constants.SERVER_URL, beyond just matching the string.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        assertTrue(connection.getContentType().startsWith("text/html"));
        try (InputStream in = connection.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>About us</h1>"));
        }
    }

    /**
     * Assumes the WebView is the first and only child of the content view, since the cast fails
     * otherwise.
     */
    private static WebView findWebView(WebViewActivity page) {
        return (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
    }
}
