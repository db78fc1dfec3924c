/*
 * Handles a tap on a new-document card. If the adapter has a listener, it checks whether a file
 * with the document's normalized name exists among the stored documents, then asks the fragment to
 * open the document when it is found or to download it otherwise.
 */
package app.adapter;

import android.view.View;

import com.dravivo.sureportal.models.digital_document.RenviVel;
import com.dravivo.sureportal.views.fragments.digital_document.RenviVelMainFragment;

import app.util.CommonUtils;
import app.util.FileNameUtils;

public class NewDocumentClickListener implements View.OnClickListener {

    public final NewDocumentAdapter adapter;
    public final int position;

    public NewDocumentClickListener(NewDocumentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        final NewDocumentAdapter.NewDocumentListener listener = adapter.listener;
        if (listener != null) {
            RenviVel document = adapter.documents.get(position);
            // The listener must be a RenviVelMainFragment; any other implementation of
            // NewDocumentListener throws ClassCastException here.
            RenviVelMainFragment fragment = (RenviVelMainFragment) listener;
            // The lookup uses the name after FileNameUtils.normalize, so the file must exist under
            // that normalized name to count as present.
            boolean isExists = CommonUtils.fileExistsInDocuments(FileNameUtils.normalize(document.getName()));
            if (isExists){
                fragment.openDocument(document);
            } else {
                fragment.downloadDocument(document);
            }
        }
    }
}
