package com.dravivo.sureportal.app.common;

import app.authorize.handler.BaseAuthorizeActivity;
import a.j.b.a.g.g;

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

/**
 * Shows a local PDF file whose path comes from the launching intent, with back and rotate
 * controls.
 */
public class ViewDocumentSignatureActivity extends BaseAuthorizeActivity {

    /*Constants*/
    public static final int DEFAULT_VALUE = 0;
    /*Define variable*/
    public int rotationAngle = 0;
    /**
     * Read from the "PATH_FILE_DOCUMENT" extra and also shown as the screen title.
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
        // Must run before loadData, because loadDocument uses pdfView, textViewTitle and
        // textViewPage, which stay null until bound.
        ButterKnife.bind(this, this.getWindow().getDecorView());
        // Null when the extra is absent, and new File(null) in loadDocument then throws
        // NullPointerException.
        filePath = getIntent().getStringExtra("PATH_FILE_DOCUMENT");
    }

    @Override
    public void loadData() {
        /*Load document from file path*/
        loadDocument();
    }

    private void loadDocument() {
        // The title shows the whole path, not only the file name.
        textViewTitle.setText(filePath);
        File file = new File(filePath);
        PDFView.b config = pdfView.s(file);
        config.b = true;
        config.i = false;
        config.k = new a.j.b.a.i.a_2() {
            @Override
            public void a() {

            }

            @Override
            public void b(int page) {
                // The total is read from pdfView.getPageCount() on every call, so it matches the
                // document as currently loaded.
                textViewPage.setText(UiHelper.concatThree(page, getString(R.string.text_page) + " ", "/") + String.valueOf(pdfView.getPageCount()));
            }

            @Override
            public void c() {

            }

            @Override
            public void d() {

            }

            @Override
            public void e(PDFView page) {

            }

            @Override
            public boolean f() {
                return false;
            }

            @Override
            public void g(float progress) {

            }

            @Override
            public void h() {

            }
        };
        config.l = 5;
        config.c = true;
        config.j = true;
        config.f = new g() {
            @Override
            public void a(int page, float x, float y) {
                pdfView.r();
            }
        };
        config.d = new a.j.b.a.g.a_2() {
            @Override
            public void a(Canvas canvas, float pageWidth, float pageHeight, int pageNumber) {
                Log.e("TestPDF", "Page width: " + String.valueOf(pageWidth) + " Page height: " + String.valueOf(pageHeight) + String.valueOf(pageNumber));

            }
        };
        config.g = new a.j.b.a.g.h() {
            @Override
            public boolean a(MotionEvent event) {
                Log.e("PositionRaw", String.valueOf(event.getRawX()) + " " + String.valueOf(event.getRawY()));
                Log.e("Position", String.valueOf(event.getX()) + " " + String.valueOf(event.getY()));
                return false;
            }
        };
        config.h = DEFAULT_VALUE;
        config.e = new a.j.b.a.g.b() {
            @Override
            public void onError(Throwable t) {
                loadDocument();
                Log.e("ViewDocument", t.getMessage());
            }
        };
        config.a();
    }


    /**
     * These ids must match the ones wired in ViewDocumentSignatureActivity_ViewBinding; any other
     * id falls through to default and does nothing.
     */
    @OnClick({R.id.img_back, R.id.img_rotate_left, R.id.img_rotate_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_rotate_left:
                // rotationAngle accumulates and is never wrapped to 0–359. For example, three left
                // presses then one right give 270 - 90 = 180 degrees. View.setRotation turns the
                // whole view around its pivot, not only the page content.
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
