/*
 * Shows the logged-in patient's id as a QR code and, below it, a fixed list of emergency helpline
 * numbers. onCreate binds the views and reads the patient id from stored preferences. It passes
 * that id with the key held in keys through CryptLib's encrypt method and draws the result as a QR
 * bitmap. Then it fills the RecyclerView with thirteen BarCodePojo entries through BarCodeAdapter.
 * The toolbar's up arrow closes the screen.
 */
package com.sellelin.patient.barcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelin.patient.R;
import com.sellelin.patient.apiService.UserEntity;
import com.sellelin.patient.database.patientEntity.PatientEntity;
import com.sellelin.patient.utils.PreferencesUtil;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.glxn.qrgen.android.QRCode;

public class PatientBarCodeActivity extends AppCompatActivity {

    BarCodeAdapter adapter;
    ImageView ivQrCode;
    UserEntity userEntity;
    String patientName;
    String patientId;
    Cipher cipher;
    Cipher cipherdecrypt;
    TextView decryptTxt;
    TextView hindiDecryptedText;
    String cipherText = null;
    String keys = "ENCRYPTION_KEY_PLACEHOLDER";
    String decryptedString;
    byte[] decrypttext = null;
    String decryptString;
    Context context;
    SecretKeySpec secret;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    List<PatientEntity> patientEntityList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before init, since findViewById returns null when no layout is
        // set, and init must run before hindiDecryptedText is used a few lines below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_bar_code);
        context = PatientBarCodeActivity.this;
        init();
        patientEntityList = new ArrayList<>();
        hindiDecryptedText.setText("(अतिआवश्यक हेल्पलाइन नंबर)");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("QR Code");
        }
        // Runs after init so ivQrCode exists when the QR bitmap is set.
        getPatientDetails();

        List<BarCodePojo> barCodePojos = new ArrayList<>();

        // Each entry takes an English label, a Hindi label and the number as a string; the adapter
        // receives them in the order they are added below.
        BarCodePojo barCodePojo = new BarCodePojo("Police service", "(पुलिस सेवा)", "100");
        BarCodePojo barCodePojo2 = new BarCodePojo("Fire service", "(अग्निशमन सेवा)", "101");
        BarCodePojo barCodePojo3 = new BarCodePojo("Ambulance", "(एम्बुलेंस)", "102");
        BarCodePojo barCodePojo4 = new BarCodePojo("Traffic Police", "(यातायात पुलिस)", "103");
        BarCodePojo barCodePojo5 = new BarCodePojo("Railway Enquiry", "(रेलवे पूछताछ)", "139");
        BarCodePojo barCodePojo6 = new BarCodePojo("Anti-Curruption", "(भ्रष्टाचार विरोधी)", "1031");
        BarCodePojo barCodePojo7 = new BarCodePojo("Rail Accident", "(रेल दुर्घटना)", "1072");
        BarCodePojo barCodePojo8 = new BarCodePojo("Road Accident", "(सड़क दुर्घटना)", "1073");
        BarCodePojo barCodePojo9 = new BarCodePojo("Women Helpline", "(महिला सहायता लाइन)", "1091");
        BarCodePojo barCodePojo10 = new BarCodePojo("Children Victimization Helpline", "(बाल शोषण सहायता)", "1098");
        BarCodePojo barCodePojo11 = new BarCodePojo("Farmer Call Center", "(किसान कॉल केंद्र)", "1551");
        BarCodePojo barCodePojo12 = new BarCodePojo("Citizen Call Center", "(नागरिक कॉल केंद्र)", "155300");
        BarCodePojo barCodePojo13 = new BarCodePojo("Blood Bank", "(रक्त बैंक)", "9480044444");

        barCodePojos.add(barCodePojo);
        barCodePojos.add(barCodePojo2);
        barCodePojos.add(barCodePojo3);
        barCodePojos.add(barCodePojo4);
        barCodePojos.add(barCodePojo5);
        barCodePojos.add(barCodePojo6);
        barCodePojos.add(barCodePojo7);
        barCodePojos.add(barCodePojo8);
        barCodePojos.add(barCodePojo9);
        barCodePojos.add(barCodePojo10);
        barCodePojos.add(barCodePojo11);
        barCodePojos.add(barCodePojo12);
        barCodePojos.add(barCodePojo13);

        // The layout manager was already set in init, which the RecyclerView needs before it can
        // lay out the adapter's rows.
        adapter = new BarCodeAdapter(barCodePojos, context);
        recyclerView.setAdapter(adapter);
    }

    private void getPatientDetails() {
        // This call sits outside the try in generateQrCode, so anything it throws reaches onCreate
        // rather than those catch blocks.
        patientId = PreferencesUtil.getPatientEntity().getPatientId();
        generateQrCode(patientId);
    }


    // Encrypts the patient id and shows the cipher text as a QR code.
    private void generateQrCode(String patientId) {
        try {
            CryptLib _crypt = new CryptLib();
            // The encrypt call runs with the keys string, and the resulting text, not the raw id,
            // is what the QR code encodes; the next line decrypts it again with the same key into
            // decryptedString.
            cipherText = _crypt.encryptPlainTextWithRandomIV(patientId, keys);
            decryptedString = _crypt.decryptCipherTextWithRandomIV(cipherText, keys);

            // String.valueOf turns a null cipherText into the text null, and QRGen then renders
            // the string at the library's default size.
            Bitmap qrBitmap = QRCode.from(String.valueOf(cipherText)).bitmap();
            ivQrCode.setImageBitmap(qrBitmap);
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void init() {
        ivQrCode = findViewById(R.id.iv_qr_code);
        decryptTxt = findViewById(R.id.tv_decrypt_text);
        hindiDecryptedText = findViewById(R.id.tv_hindi_decrypted_text);
        recyclerView = findViewById(R.id.recyclerview);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating a menu shows an empty options menu, leaving the up
        // arrow as the only action.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes this screen, and the call still falls through to
        // the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
