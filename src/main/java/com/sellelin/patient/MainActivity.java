/*
 * Displays either a report or a prescription passed in through intent extras, as a PDF in a web
 * view or as images in a swipeable pager. onCreate picks the branch: an "Activity" extra
 * containing "ReportActivity" runs Reports, and anything else runs Prescription. Both build file
 * addresses from Constants.SERVER_URL plus a server folder and open PDFs through an embedding
 * viewer prefix. Each shows a non-cancelable progress dialog, dismissed when the page finishes
 * loading, or at once on the pager and placeholder paths.
 */
package com.sellelin.patient;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.reflect.TypeToken;
import com.sellelin.patient.reports.ViewPagerAdapter;
import com.sellelin.patient.reports.model.ImagelistModel;
import com.sellelin.patient.utils.PreferencesUtil;
import com.sellelin.patient.utils.SoleInstance;

import java.lang.reflect.Type;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private Context context;
    String imageName;

    private WebView webView;
    private ViewPager viewPager;
    String images;
    private String extensionType;

    /**
     * Prescription PDFs sit in a per-patient subfolder: the patient id and a slash go between this
     * folder and the file name.
     */
    private String prescriptionPdfFolder=com.sellelin.patient.utils.Constants.SERVER_URL + "medoc_doctor_api/prescription_pdf/";
    /**
     * Uploaded report files and images are addressed directly under this folder.
     */
    String Report_folder=com.sellelin.patient.utils.Constants.SERVER_URL + "medoc_doctor_api/uploads/";
    private String prescriptionpdf;
    private String photos;
    private String extension;
    /**
     * Prefix for an embedded online document viewer. The full file address is appended to it as
     * the url parameter, unencoded.
     */
    String google_url="https://docs.google.com/gview?embedded=true&url=";
    private ProgressDialog progress;
    private  String activity;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context =this;

        if (getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Reports");
        }
        webView=findViewById(R.id.web_view);
        viewPager = findViewById(R.id.view_pager);
        activity = getIntent().getStringExtra("Activity");
        if (activity.contains("ReportActivity")){
            Reports();
        }else {
            Prescription();
        }
        }



    /**
     * This method executed only when the prescription clicked  from main-activity through intent
     */

    private void Prescription() {
        // Reads PrescriptionPdf (a file name), images (the photo list as bracketed, quoted text)
        // and extension. The patient id from preferences names the PDF's subfolder.
        prescriptionpdf = getIntent().getStringExtra("PrescriptionPdf");
        photos = getIntent().getStringExtra("images");
        extension = getIntent().getStringExtra("extension");
        String id = PreferencesUtil.getPatientEntity().getPatientId();
        progress = new ProgressDialog(context);
        progress = ProgressDialog.show(context, "Loading Information ", "Please Wait", false, false);
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);

        // This branch needs the extension to be exactly "pdf", whereas Reports accepts any
        // extension text that contains "pdf".
        if (extension.equals("pdf")) {
            viewPager.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            // A new WebView becomes the whole content view, so the layout's web view and pager,
            // whose visibility was just set, leave the screen. All later loading goes to this new
            // instance.
            webView = new WebView(this);
            setContentView(webView);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);

            if (prescriptionpdf != null) {

                // The text after the last dot is taken as the extension; for example, "rx_12.pdf"
                // splits into "rx_12" and "pdf".
                String a[] = prescriptionpdf.split("\\.");

                if ((a[a.length - 1].contains("pdf")) && (!prescriptionpdf.equals("NF")) && (!prescriptionpdf.equals("")))
                {
                    // Only a name ending in pdf is opened from the prescription folder; any other
                    // name falls to the photos branch below.
                    webView.loadUrl(google_url + prescriptionPdfFolder+ id + "/"+ prescriptionpdf);
                    progress.show();
                    // The dialog shown above stays until this client reports that the page has
                    // finished.
                    webView.setWebViewClient(new WebViewClient() {
                        public void onPageFinished(WebView view, String url) {
                            {
                                progress.dismiss();

                            }
                        }
                    });

                } else {
                    // Turns the photo list text into bare file names. For example,
                    // ["uploads\/a.jpg"] loses its quotes and brackets, then "uploads", then the
                    // escaped slash, leaving a.jpg. Report_folder already ends in uploads/, which
                    // is why that word is removed.
                    String newString = photos.replaceAll("\"", "")
                            .replaceAll("\\[|\\]", "").replaceAll("uploads", "")
                            .replaceAll("\\\\/", "");

                    webView.loadUrl(google_url + Report_folder + newString);
                    progress.show();
                    webView.setWebViewClient(new WebViewClient() {

                        public void onPageFinished(WebView view, String url) {
                            progress.dismiss();

                        }
                    });
                }
            }else {
                // When the extension is pdf but no file name was passed, a bundled prescription
                // image fills the web view as a placeholder.
                webView.setBackgroundResource(R.drawable.prescription);
                progress.dismiss();
            }
        }else
        {
            webView.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);

            String newString = photos.replaceAll("\"", "")
                    .replaceAll("\\[|\\]", "").replaceAll("uploads", "")
                    .replaceAll("\\\\/", "");
            // Names are comma-separated. For example, "a.jpg,b.jpg" gives two pages, Report_folder
            // plus "a.jpg" and Report_folder plus "b.jpg".
            String pList[] = newString.split(",");
            String urlArray[] = new String[pList.length];

            for (int i = 0; i < pList.length; i++) {
                urlArray[i] = Report_folder + pList[i];
            }
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this,
                    urlArray);
            viewPager.setAdapter(viewPagerAdapter);
            // Images load inside the pager adapter, so the dialog is closed as soon as the adapter
            // is set.
            progress.dismiss();

        }


    }

    /**
     * This method executed only when Report details clicked  from main-activity through intent
     */

    private void Reports()
    {
        // Reports uses its own extras: imageName, images as a JSON array, and extensionType.
        imageName = getIntent().getStringExtra("imageName");
        images = getIntent().getStringExtra("images");
        extensionType = getIntent().getStringExtra("extensionType");

        progress = new ProgressDialog(context);
        progress = ProgressDialog.show(context, "Loading Information ", "Please Wait", false, false);
        progress.setCancelable(false);
        progress.setCanceledOnTouchOutside(false);

        if (extensionType.contains("pdf")) {
            viewPager.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            webView = new WebView(this);
            setContentView(webView);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);


            if (imageName != null) {

                String a[] = imageName.split("\\.");

                // The same last-dot split as in Prescription decides whether the viewer prefix is
                // used.
                if (a[a.length - 1].contains("pdf")) {

                    webView.loadUrl(google_url + Report_folder + imageName);
                    progress.show();
                    webView.setWebViewClient(new WebViewClient() {

                        public void onPageFinished(WebView view, String url) {
                            {
                                progress.dismiss();

                            }
                        }
                    });

                } else {
                    // A file that does not end in pdf is loaded straight from its folder address,
                    // without the viewer prefix.
                    webView.loadUrl(Report_folder + imageName);
                    progress.show();
                    webView.setWebViewClient(new WebViewClient() {


                        public void onPageFinished(WebView view, String url) {
                            progress.dismiss();

                        }
                    });

                }
            } else {
                // When no file name was passed, a bundled reports image is shown as a placeholder.
                webView.setBackgroundResource(R.drawable.reports);
                progress.dismiss();
            }
        } else {
            webView.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);

            Type listType = new TypeToken<List<ImagelistModel>>() {
            }.getType();
            // The images extra is parsed with the shared Gson into ImagelistModel items. Each
            // item's data name becomes one pager page under the reports folder.
            List<ImagelistModel> newAddreport = SoleInstance.getGsonInstance().fromJson(images, listType);
            String[] urlArray = new String[newAddreport.size()];
            for (int i = 0; i < newAddreport.size(); i++) {
                urlArray[i] = Report_folder + newAddreport.get(i).getDataName();
            }
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this,
                    urlArray);
            viewPager.setAdapter(viewPagerAdapter);
            progress.dismiss();


        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen and returns to the one that opened it.
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
