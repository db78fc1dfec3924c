package app.renvivel.listeners;

import android.view.View;

import com.dravivo.sureportal.views.fragments.digital_document.FilePropertiesDialogFragment;

/**
 * Close button of the file properties dialog. It calls dismiss() on the fragment.
 */
public class FilePropertiesCloseClickListener implements View.OnClickListener {

    public final FilePropertiesDialogFragment fragment;

    public FilePropertiesCloseClickListener(final FilePropertiesDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismiss();
    }
}
