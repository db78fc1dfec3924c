// Stand-in for com.github.barteksc:android-pdf-viewer 2.x (its pdfium renderer is native and cannot
// load here), written from this project's calls.
package com.github.barteksc.pdfviewer.listener;

import android.view.MotionEvent;

public interface OnTapListener {
    boolean onTap(MotionEvent e);
}
