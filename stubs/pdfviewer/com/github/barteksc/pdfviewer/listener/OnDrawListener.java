// Stand-in for com.github.barteksc:android-pdf-viewer 2.x (its pdfium renderer is native and cannot
// load here), written from this project's calls.
package com.github.barteksc.pdfviewer.listener;

import android.graphics.Canvas;

public interface OnDrawListener {
    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
