/*
 * PDF viewer error listener, shared as one static instance, that logs each error's message under
 * the ViewDocument tag. Errors with a null message log nothing.
 */
package app.authorize.handler;

import android.util.Log;

public final class PdfErrorLogger implements com.github.barteksc.pdfviewer.listener.OnErrorListener {

    public static final PdfErrorLogger INSTANCE;

    @Override
    public final void onError(Throwable error) {
        String message = error.getMessage();
        if (message != null) {
            Log.e("ViewDocument", message);
        }
    }
    static {
        PdfErrorLogger instance = new PdfErrorLogger();
        INSTANCE = instance;
    }
}
