package app.procedure.search;

import android.view.View;
import android.widget.AdapterView;

import com.dravivo.sureportal.views.dialogs.search.AdvanceSearchProcedureDialog;

/**
 * Records the selected position of the dialog's content spinner into contentPosition whenever a
 * content item is chosen.
 */
public class ContentTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final AdvanceSearchProcedureDialog dialog;

    public ContentTypeSelectedListener(AdvanceSearchProcedureDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is read from spContentSearch rather than from the callback's position
        // argument.
        dialog.contentPosition = dialog.spContentSearch.getSelectedItemPosition();
    }

    /**
     * Nothing is cleared when the selection disappears, so contentPosition keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
