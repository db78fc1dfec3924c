/*
 * Uses the PDF viewer's scroll-handle hook only as a page counter. setPageNum writes the page
 * label into the txt_page view, every other callback does nothing, and shown always returns false.
 */
package app.authorize.handler;

import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ViewPdfActivity;

public final class PdfPageIndicatorListener implements com.github.barteksc.pdfviewer.scroll.ScrollHandle {

    public final ViewPdfActivity activity;

    public PdfPageIndicatorListener(final ViewPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void destroyLayout() {
    }

    /**
     * For page 3 of a ten-page document the text becomes the text_page string, a space and 3/10.
     * The total is read from the PDFView on each call.
     */
    @Override
    public void setPageNum(int page) {
        ((TextView)this.activity.getView(R.id.txt_page))
                .setText(this.activity.getString(R.string.text_page) + " " + page + "/" + ((PDFView)this.activity.getView(R.id.pdfView)).getPageCount());
    }
    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void setupLayout(PDFView pdfView) {
    }

    @Override
    public boolean shown() {
        return false;
    }
    @Override
    public void setScroll(float scroll) {
    }
    @Override
    public void hideDelayed() {
    }
}
