package app.authorize.handler;

import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ViewPdfActivity;

public final class PdfPageIndicatorListener implements a.j.b.a.i.a_2 {

    public final ViewPdfActivity activity;

    public PdfPageIndicatorListener(final ViewPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }

    /**
     * Writes the page label as "<text_page> page/total". For example, page 3 of a 10-page file
     * shows "<label> 3/10". The page number is shown as received, with no offset.
     */
    @Override
    public void b(int page) {
        ((TextView)this.activity.getView(R.id.txt_page))
                .setText((CharSequence)(this.activity.getString(R.string.text_page) + " " + page + "/" + ((PDFView)this.activity.getView(R.id.pdfView)).getPageCount()));
    }
    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

    @Override
    public void e(PDFView pdfView) {
    }

    @Override
    public boolean f() {
        return false;
    }
    @Override
    public void g(float scroll) {
    }
    @Override
    public void h() {
    }
}
