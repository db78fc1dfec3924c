/*
 * Shows one file attached to a comment: a PDF inside a PDFView, or anything else as an image in an
 * ImageView. The attachment arrives as a FileComment in the fragment arguments and is read in
 * initViews, once the bound views exist. A PDF is opened from a local file in the app documents
 * folder, named after the attachment, and is retried once on error. Other files are fetched from
 * the server by joining the stored server name with the download URL.
 */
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

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

public class ViewFileCommentFragment extends BaseFragment {

    @BindView(R.id.img_comment_photo)
    public ImageView imgPhoto;
    @BindView(R.id.pdf_view_comment)
    public PDFView pdfView;

    public FileComment fileComment;

    /**
     * Makes sure a failed PDF load is retried only once; once set it stays set for the life of the
     * fragment.
     */
    private boolean pdfReloaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(R.layout.fragment_view_file_comment);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        // The fragment needs arguments holding this key; with no arguments the call throws, and
        // with a missing key nothing is shown.
        fileComment = getArguments().getParcelable("TYPE_COMMENT_FILE_ATTACHMENT");
        if (fileComment != null) {
            // The extension must equal ".pdf" exactly, so ".PDF" or "pdf" goes to the image
            // branch; a null extension throws here.
            if (fileComment.getExt().equals(".pdf")) {
                pdfView.setVisibility(View.VISIBLE);
                loadPdf();
            } else {
                imgPhoto.setVisibility(View.VISIBLE);
                // The image URL is the server name followed by the download URL, so the download
                // URL is taken as a path relative to that server.
                com.bumptech.glide.Glide.with(contextDagger).load(PrefsHelper.getServerName().concat(fileComment.getDownloadUrl())).into(imgPhoto);
            }
        }
    }

    public final void loadPdf() {
        getActivity();
        // Reads only a file already in the app documents folder under the attachment's name;
        // nothing here downloads it.
        final File path = new File(CommonUtils.getAppDocumentsDir(), fileComment.getName());
        PDFView.Configurator configurator = pdfView.fromFile(path);
        configurator.enableSwipe(true);
        configurator.swipeHorizontal(false);
        configurator.spacing(0);
        // Gives the viewer a scroll handle that does nothing, so no page indicator or scroll thumb
        // appears.
        configurator.scrollHandle(new ScrollHandle() {
            @Override
            public void destroyLayout() {

            }

            @Override
            public void setPageNum(int page) {

            }

            @Override
            public void show() {

            }

            @Override
            public void hide() {

            }

            @Override
            public void setupLayout(PDFView pdf) {

            }

            @Override
            public void setScroll(float progress) {

            }

            @Override
            public boolean shown() {
                return false;
            }

            @Override
            public void hideDelayed() {

            }
        });
        configurator.enableDoubletap(true);
        configurator.enableAnnotationRendering(true);
        // After the first render the page is fitted to the view width.
        configurator.onRender(new OnRenderListener() {
            @Override
            public void onInitiallyRendered(int page, float positionOffset, float positionOffsetPixels) {
                pdfView.fitToWidth();
            }
        });
        configurator.onDraw(new com.github.barteksc.pdfviewer.listener.OnDrawListener() {
            @Override
            public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

                Log.e("TestPDF", "Page width: " + pageWidth + " Page height: " + pageHeight + displayedPage);
            }
        });
        configurator.onTap(new com.github.barteksc.pdfviewer.listener.OnTapListener() {
            @Override
            public boolean onTap(MotionEvent e) {
                Log.e("PositionRaw", String.valueOf(e.getRawX()) + " " + String.valueOf(e.getRawY()));
                Log.e("Position", String.valueOf(e.getX()) + " " + String.valueOf(e.getY()));
                // Returning false leaves the tap to the viewer's default handling.
                return false;
            }
        });
        configurator.enableAnnotationRendering(true);
        configurator.defaultPage(0);
        configurator.onError(new OnErrorListener() {
            @Override
            public void onError(Throwable t) {
                // Try loading the document again, once
                if (!pdfReloaded) {
                    // The flag is set before the nested loadPdf call, so a second error stops
                    // rather than reloading again; every error is still logged.
                    pdfReloaded = true;
                    loadPdf();
                }
                Log.e("ViewDocument", t.getMessage());
            }
        });
        // Nothing renders until load is called with all of the options above.
        configurator.load();
    }

}
