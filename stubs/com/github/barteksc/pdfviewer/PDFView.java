/*
 * Stand-in for com.github.barteksc.pdfviewer.PDFView (android-pdf-viewer), whose drawing of pages
 * is native code that runs only on devices. Only what the app calls: fromAsset(name).load(), which
 * opens the asset, checks that it is a PDF and shows its name and page count instead of the pages.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends TextView {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public class Configurator {
        private final String assetName;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public void load() {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = getContext().getAssets().open(assetName)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            } catch (IOException e) {
                Log.e("PDFView", "cannot open " + assetName, e);
                return;
            }
            String text = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
            if (!text.startsWith("%PDF-")) {
                Log.e("PDFView", assetName + " is not a PDF");
                return;
            }
            int pages = 0;
            for (Matcher matcher = PAGE.matcher(text); matcher.find(); ) {
                pages++;
            }
            setText(assetName + " (" + pages + (pages == 1 ? " page)" : " pages)"));
        }
    }
}
