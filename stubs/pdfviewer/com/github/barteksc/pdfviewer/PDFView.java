// Stand-in for com.github.barteksc:android-pdf-viewer 2.x (its pdfium renderer is native and cannot
// load here), written from this project's calls: it renders no page, but it opens the file, counts
// its pages and calls the listeners it is handed the way the viewer does (render, page number,
// error), and keeps the configuration so a test can read it back.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps the view's configuration and reports load results without drawing anything. load reads the
 * file, counts its pages, clamps the default page into range and posts the scroll handle and
 * render callbacks, or posts the error callback after 500 ms.
 */
public class PDFView extends RelativeLayout {
    /**
     * Delay before a failed load is reported, like the viewer's background decoding.
     */
    public static final long ERROR_DELAY_MS = 500L;

    public Configurator configurator;
    public File file;
    public int pageCount;
    public int currentPage;
    public boolean fitToWidth;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    public void fitToWidth() {
        fitToWidth = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && configurator != null && configurator.onTapListener != null) {
            configurator.onTapListener.onTap(event);
        }
        return true;
    }

    /**
     * Counts the page objects of a PDF file; a readable file without any counts as one page.
     */
    public static int countPages(byte[] content) {
        // Pages are counted by matching page objects in the raw bytes, while the viewer decodes
        // the document with pdfium.
        Matcher matcher = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])").matcher(new String(content, StandardCharsets.ISO_8859_1));
        int count = 0;
        while (matcher.find()) {
            count++;
        }
        return Math.max(count, 1);
    }

    public class Configurator {
        public final File file;
        public boolean enableSwipe = true;
        public boolean swipeHorizontal;
        public int spacing;
        public ScrollHandle scrollHandle;
        public boolean enableDoubletap = true;
        public boolean enableAnnotationRendering;
        public OnRenderListener onRenderListener;
        /**
         * The draw listener and the swipe, spacing, double-tap and annotation settings are only
         * stored here, so onLayerDrawn is never called, while the viewer draws pages and applies
         * these settings.
         */
        public OnDrawListener onDrawListener;
        public OnTapListener onTapListener;
        public int defaultPage;
        public OnErrorListener onErrorListener;

        public Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            this.enableDoubletap = enableDoubletap;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enableAnnotationRendering) {
            this.enableAnnotationRendering = enableAnnotationRendering;
            return this;
        }

        public Configurator onRender(OnRenderListener onRenderListener) {
            this.onRenderListener = onRenderListener;
            return this;
        }

        public Configurator onDraw(OnDrawListener onDrawListener) {
            this.onDrawListener = onDrawListener;
            return this;
        }

        public Configurator onTap(OnTapListener onTapListener) {
            this.onTapListener = onTapListener;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        /**
         * Opens the file; listeners are called on the main thread afterwards.
         */
        public void load() {
            PDFView.this.configurator = this;
            PDFView.this.file = file;
            final int pages;
            try {
                if (file == null || !file.isFile()) {
                    throw new FileNotFoundException(String.valueOf(file));
                }
                pages = countPages(Files.readAllBytes(file.toPath()));
            } catch (final Exception e) {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (onErrorListener != null) {
                            onErrorListener.onError(e);
                        }
                    }
                }, ERROR_DELAY_MS);
                return;
            }
            pageCount = pages;
            currentPage = Math.max(0, Math.min(defaultPage, pages - 1));
            post(new Runnable() {
                @Override
                public void run() {
                    if (scrollHandle != null) {
                        scrollHandle.setupLayout(PDFView.this);
                        scrollHandle.setPageNum(currentPage + 1);
                    }
                    if (onRenderListener != null) {
                        onRenderListener.onInitiallyRendered(pageCount, getWidth(), getHeight());
                    }
                }
            });
        }
    }
}
