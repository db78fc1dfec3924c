package app.renvivel.listeners;

import android.view.View;

import com.dravivo.sureportal.views.fragments.digital_document.FileHistoryDialogFragment;

/**
 * Close button of the file history dialog. It calls dismiss() on the fragment.
 */
public class FileHistoryCloseClickListener implements View.OnClickListener {

    public final FileHistoryDialogFragment fragment;

    public FileHistoryCloseClickListener(final FileHistoryDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
    }
}
