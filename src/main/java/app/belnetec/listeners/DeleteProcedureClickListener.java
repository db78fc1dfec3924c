/*
 * Handles the buttons of the delete-confirmation dialog for a procedure. The positive button sends
 * a delete request for the activity's current procedure, and the negative button only closes the
 * dialog.
 */
package app.belnetec.listeners;

import app.network.SurePortalRequests;
import app.util.DeleteProcedureObserver;

import android.content.DialogInterface;

import com.dravivo.sureportal.app.belnetec.ProcedureDetailActivity;
import com.dravivo.sureportal.models.digital_procedure.DeleteProcedureRequestModel;
import com.dravivo.sureportal.models.digital_procedure.Procedure;

/**
 * Click listener for the delete procedure confirmation dialog.
 */
public class DeleteProcedureClickListener implements DialogInterface.OnClickListener {
    
    public final ProcedureDetailActivity activity;

    public DeleteProcedureClickListener(ProcedureDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other button value, such as the neutral button, matches neither case and does
        // nothing.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:

                ProcedureDetailActivity activity = this.activity;
                // This reads the procedure that ProcedureDetailBinder stored on the activity, so
                // the detail data must have loaded before the dialog is confirmed.
                Procedure procedure = activity.procedure;
                // The progress dialog appears before the request starts, and
                // DeleteProcedureObserver receives the result of the subscribed request.
                activity.showProgressDialog();
                SurePortalRequests
                        .deleteProcedure2(activity, new DeleteProcedureRequestModel(procedure.getID()))
                        .subscribe(new DeleteProcedureObserver(activity));
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                dialog.dismiss();
                break;
        }
    }
}
