/*
 * Once the PDF viewer finishes its first render, fits the document to the view's width; the page
 * count and size passed to the callback are not used.
 */
package app.authorize.handler;

import com.github.barteksc.pdfviewer.PDFView;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ViewPdfActivity;

public final class PdfRenderListener implements com.github.barteksc.pdfviewer.listener.OnRenderListener {

    public final ViewPdfActivity activity;
    public PdfRenderListener(final ViewPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitiallyRendered(final int count, float width, float height) {
        ((PDFView) this.activity.getView(R.id.pdfView)).fitToWidth();

    }
}
