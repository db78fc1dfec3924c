/*
 * Dismisses the DownloadDialog it was built with, whichever view was clicked.
 */
package app.ui.download;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener
{
    public final DownloadDialog fragment;
    
    @Override
    public final void onClick(final View view) {
        this.fragment.dismiss();
    }

    public DismissClickListener(final DownloadDialog fragment) {
        this.fragment = fragment;
    }
}
