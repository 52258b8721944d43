/* Stand-in for PhotoView (not served by any reachable registry): a plain ImageView, without zoom. */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context) {
        super(context);
    }
}
