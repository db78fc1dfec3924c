// Stand-in for com.github.barteksc:android-pdf-viewer 2.x (its pdfium renderer is native and cannot
// load here), written from this project's calls.
package com.github.barteksc.pdfviewer.listener;

public interface OnRenderListener {
    void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight);
}
