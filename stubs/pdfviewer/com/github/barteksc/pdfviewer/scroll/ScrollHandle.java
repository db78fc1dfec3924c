// Stand-in for com.github.barteksc:android-pdf-viewer 2.x (its pdfium renderer is native and cannot
// load here), written from this project's calls.
package com.github.barteksc.pdfviewer.scroll;

import com.github.barteksc.pdfviewer.PDFView;

public interface ScrollHandle {
    void setScroll(float position);

    void setupLayout(PDFView pdfView);

    void destroyLayout();

    void setPageNum(int pageNum);

    boolean shown();

    void show();

    void hide();

    void hideDelayed();
}
