package app.procedure.search;

import android.view.View;
import android.widget.AdapterView;

import com.dravivo.sureportal.views.dialogs.search.AdvanceSearchProcedureDialog;

/**
 * Records the selected position of the dialog's status spinner into statusPosition whenever a
 * status is chosen.
 */
public class StatusSelectedListener implements AdapterView.OnItemSelectedListener {
    public final AdvanceSearchProcedureDialog dialog;

    public StatusSelectedListener(AdvanceSearchProcedureDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is read from spStatusSearch rather than from the callback's position
        // argument.
        dialog.statusPosition = dialog.spStatusSearch.getSelectedItemPosition();
    }

    /**
     * A vanished selection leaves statusPosition at its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
