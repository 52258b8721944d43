/*
 * Checks the patient QR screen. A patient entity is saved in preferences, and the activity draws
 * the QR code into its image view. The test reads the bitmap's pixels back through the ZXing
 * QRCodeReader. The decoded text must differ from the plain id yet decrypt back to it with the
 * activity's keys field, which shows the code carries the id encrypted by CryptLib. A second test
 * checks that CryptLib gives different ciphertexts for the same text and key, and that both
 * decrypt.
 */
package com.sellelin.patient.barcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sellelin.patient.R;
import com.sellelin.patient.apiService.UserEntity;
import com.sellelin.patient.utils.PreferencesUtil;
import com.sellelin.patient.utils.SoleInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class PatientBarCodeActivityTest {

    @Test
    public void qrCodeCarriesThePatientIdEncrypted() throws Exception {
        // The entity is saved before setup because the image view is read straight after
        // setupActivity, with no looper idling, so the code must already be drawn by then.
        PreferencesUtil.setPatientEntity(SoleInstance.getGsonInstance()
                .fromJson("{\"patient_id\":\"P1001\",\"name\":\"Asha Verma\"}", UserEntity.class));
        PatientBarCodeActivity activity = Robolectric.setupActivity(PatientBarCodeActivity.class);

        Bitmap bitmap = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // PURE_BARCODE tells the reader the bitmap holds only the code, so it decodes without
        // searching an image for it.
        String scanned = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();

        assertNotEquals("P1001", scanned);
        assertEquals("P1001", new CryptLib().decryptCipherTextWithRandomIV(scanned, activity.keys));
        assertEquals(13, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void eachEncryptionTakesAFreshIv() throws Exception {
        CryptLib crypt = new CryptLib();
        String first = crypt.encryptPlainTextWithRandomIV("P1001", "key");
        String second = crypt.encryptPlainTextWithRandomIV("P1001", "key");
        assertNotEquals(first, second);
        assertEquals("P1001", crypt.decryptCipherTextWithRandomIV(first, "key"));
        assertEquals("P1001", crypt.decryptCipherTextWithRandomIV(second, "key"));
    }
}
