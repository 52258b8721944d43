// Stand-in for com.github.barteksc.pdfviewer.PDFView (android-pdf-viewer, not served).
// Here only the view the activity_disha_guideline layout inflates; the members the code calls
// come with the guideline screen.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PDFView extends RelativeLayout {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
