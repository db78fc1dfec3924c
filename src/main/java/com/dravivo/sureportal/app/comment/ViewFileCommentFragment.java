package com.dravivo.sureportal.app.comment;

import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.prefs.PrefsHelper;
import app.delegation.BaseFragment;
import app.util.CommonUtils;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.comment.FileComment;

import java.io.File;

import a.j.b.a.g.b;
import a.j.b.a.g.g;
import a.j.b.a.i.a_2;

/**
 * Shows one comment attachment, either in the PDF viewer or as an image, chosen by the
 * attachment's file extension.
 */
public class ViewFileCommentFragment extends BaseFragment {

    @BindView
    public ImageView imgPhoto;
    @BindView
    public PDFView pdfView;

    public FileComment fileComment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(R.layout.fragment_view_file_comment);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        // The attachment comes from the arguments under "TYPE_COMMENT_FILE_ATTACHMENT". When it is
        // absent, neither view is made visible here.
        fileComment = getArguments().getParcelable("TYPE_COMMENT_FILE_ATTACHMENT");
        if (fileComment != null) {
            // Only an exact lower-case ".pdf", with the dot, selects the PDF viewer. ".PDF" or any
            // other extension goes to the image branch.
            if (fileComment.getExt().equals(".pdf")) {
                pdfView.setVisibility(View.VISIBLE);
                loadPdf();
            } else {
                imgPhoto.setVisibility(View.VISIBLE);
                // The download URL is appended to the server name, so it must be a path relative
                // to that server.
                a.f.a.c.e(contextDagger).s(PrefsHelper.getServerName().concat(fileComment.getDownloadUrl())).J(imgPhoto);
            }
        }
    }

    /**
     * Opens the file named after the attachment in the app documents directory, so the file must
     * already exist there under that exact name.
     */
    public final void loadPdf() {
        getActivity();
        final File path = new File(CommonUtils.getAppDocumentsDir(), fileComment.getName());
        PDFView.b configurator = pdfView.s(path);
        configurator.b = true;
        configurator.i = false;
        configurator.l = 0;
        configurator.k = new a_2() {
            @Override
            public void a() {

            }

            @Override
            public void b(int page) {

            }

            @Override
            public void c() {

            }

            @Override
            public void d() {

            }

            @Override
            public void e(PDFView pdf) {

            }

            @Override
            public void g(float progress) {

            }

            @Override
            public boolean f() {
                return false;
            }

            @Override
            public void h() {

            }
        };
        configurator.c = true;
        configurator.j = true;
        configurator.f = new g() {
            @Override
            public void a(int page, float positionOffset, float positionOffsetPixels) {
                pdfView.r();
            }
        };
        configurator.d = new a.j.b.a.g.a_2() {
            @Override
            public void a(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

                Log.e("TestPDF", "Page width: " + pageWidth + " Page height: " + pageHeight + displayedPage);
            }
        };
        configurator.g = new a.j.b.a.g.h() {
            @Override
            public boolean a(MotionEvent e) {
                // Logs each touch twice: raw values are screen coordinates, the others are
                // relative to the PDF view.
                Log.e("PositionRaw", String.valueOf(e.getRawX()) + " " + String.valueOf(e.getRawY()));
                Log.e("Position", String.valueOf(e.getX()) + " " + String.valueOf(e.getY()));
                return false;
            }
        };
        configurator.j = true;
        configurator.h = 0;
        configurator.e = new b() {
            @Override
            public void onError(Throwable t) {
                // Try loading the document again
                loadPdf();
                Log.e("ViewDocument", t.getMessage());
            }
        };
        configurator.a();
    }

}
