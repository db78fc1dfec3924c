/*
 * Shows a PDF file from a path passed in the launching intent, with a page counter, vertical
 * swiping and buttons to go back or turn the viewer in 90-degree steps. setupViews binds the
 * layout's views into the annotated fields and reads the path; loadData then configures and loads
 * the viewer. The title and viewer fields must be bound before loadDocument runs.
 */
package com.dravivo.sureportal.app.common;

import app.authorize.handler.BaseAuthorizeActivity;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;

import android.graphics.Canvas;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.ui.helpers.UiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.dravivo.sureportal.R;

import java.io.File;

public class ViewDocumentSignatureActivity extends BaseAuthorizeActivity {

    /*Constants*/
    public static final int DEFAULT_VALUE = 0;
    /*Define variable*/
    public int rotationAngle = 0;
    /**
     * Set from the PATH_FILE_DOCUMENT intent extra; it is null when the extra is absent, and then
     * new File in loadDocument throws NullPointerException.
     */
    public String filePath;

    /*Define element on layout XML*/
    @BindView(R.id.txt_title)
    public TextView textViewTitle;
    @BindView(R.id.pdfView)
    public PDFView pdfView;
    @BindView(R.id.txt_page)
    public TextView textViewPage;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_view_document_signature;
    }

    @Override
    public void setupViews() {
        // Binding against the decor view fills the @BindView fields and wires the click routing,
        // so it must come before any use of those fields.
        ButterKnife.bind(this, this.getWindow().getDecorView());
        filePath = getIntent().getStringExtra("PATH_FILE_DOCUMENT");
    }

    @Override
    public void loadData() {
        /*Load document from file path*/
        loadDocument();
    }

    /**
     * Settings are collected on the Configurator and take effect only when load is called at the
     * end, so every option must be set before that call.
     */
    private void loadDocument() {
        textViewTitle.setText(filePath);
        File file = new File(filePath);
        PDFView.Configurator config = pdfView.fromFile(file);
        config.enableSwipe(true);
        config.swipeHorizontal(false);
        // Only setPageNum does work here: it rewrites the page label with the current page and the
        // total from getPageCount. The other callbacks are empty, and shown returns false.
        config.scrollHandle(new com.github.barteksc.pdfviewer.scroll.ScrollHandle() {
            @Override
            public void destroyLayout() {

            }

            @Override
            public void setPageNum(int page) {
                textViewPage.setText(UiHelper.concatThree(page, getString(R.string.text_page) + " ", "/") + String.valueOf(pdfView.getPageCount()));
            }

            @Override
            public void show() {

            }

            @Override
            public void hide() {

            }

            @Override
            public void setupLayout(PDFView page) {

            }

            @Override
            public boolean shown() {
                return false;
            }

            @Override
            public void setScroll(float progress) {

            }

            @Override
            public void hideDelayed() {

            }
        });
        config.spacing(5);
        config.enableDoubletap(true);
        config.enableAnnotationRendering(true);
        config.onRender(new OnRenderListener() {
            @Override
            public void onInitiallyRendered(int page, float x, float y) {
                // Fits the page width to the viewer once, after the first render.
                pdfView.fitToWidth();
            }
        });
        config.onDraw(new com.github.barteksc.pdfviewer.listener.OnDrawListener() {
            @Override
            public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int pageNumber) {
                Log.e("TestPDF", "Page width: " + String.valueOf(pageWidth) + " Page height: " + String.valueOf(pageHeight) + String.valueOf(pageNumber));

            }
        });
        // Returning false leaves the tap unconsumed, so the viewer's own tap handling still runs.
        config.onTap(new com.github.barteksc.pdfviewer.listener.OnTapListener() {
            @Override
            public boolean onTap(MotionEvent event) {
                Log.e("PositionRaw", String.valueOf(event.getRawX()) + " " + String.valueOf(event.getRawY()));
                Log.e("Position", String.valueOf(event.getX()) + " " + String.valueOf(event.getY()));
                return false;
            }
        });
        config.defaultPage(DEFAULT_VALUE);
        config.onError(new com.github.barteksc.pdfviewer.listener.OnErrorListener() {
            @Override
            public void onError(Throwable t) {
                Log.e("ViewDocument", t.getMessage());
            }
        });
        config.load();
    }


    /**
     * rotationAngle grows without wrapping; for example, left, left, right gives 90 + 90 - 90 = 90
     * degrees. setRotation turns the whole PDFView widget around its pivot, not the page content
     * inside it.
     */
    @OnClick({R.id.img_back, R.id.img_rotate_left, R.id.img_rotate_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_rotate_left:
                rotationAngle += 90;
                pdfView.setRotation(rotationAngle);
                break;
            case R.id.img_rotate_right:
                rotationAngle -= 90;
                pdfView.setRotation(rotationAngle);
                break;
            default:
                break;
        }
    }

}
