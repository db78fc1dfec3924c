/*
 * Forwards each spinner selection to InfoDocumentActivity.handleTypeSelection with the selected
 * position; clearing the selection does nothing.
 */
package app.document.info;

import android.view.View;
import android.widget.AdapterView;

import com.dravivo.sureportal.app.document.InfoDocumentActivity;

public class DocumentSpinnerListener implements AdapterView.OnItemSelectedListener {
    
    public final InfoDocumentActivity activity;

    public DocumentSpinnerListener(InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int index, long id) {
        // Only the position is passed on; the row view and the id are ignored.
        InfoDocumentActivity.handleTypeSelection(this.activity, index);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
