/*
 * Draw listener, shared as one static instance, that logs each drawn page layer's size under the
 * TestPDF tag.
 */
package app.authorize.handler;

import android.graphics.Canvas;
import android.util.Log;

public final class PdfPageSizeLogger implements com.github.barteksc.pdfviewer.listener.OnDrawListener {

    public static final PdfPageSizeLogger INSTANCE;
    @Override
    public final void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int page) {

        // The page number is appended with no separator: width 600.0, height 800.0 and page 2 log
        // as Page width: 600.0 Page height: 800.02.
        Log.e("TestPDF", "Page width: " + pageWidth + " Page height: " + pageHeight + page);
    }

    static {
        PdfPageSizeLogger instance = new PdfPageSizeLogger();
        INSTANCE = instance;
    }
}
