package app.ui.widgets;

import com.dravivo.sureportal.views.widgets.SPUploadFileBusinessWorkflow;

/**
 * The workflow argument is not kept; any action just closes the dialog.
 */
public class DismissDialogListener implements a.b.a.g.d {
    public DismissDialogListener( SPUploadFileBusinessWorkflow workflow){

    }
    @Override
    public void a(a.b.a.g dialog, a.b.a.b action) {
        dialog.dismiss();
    }
}
