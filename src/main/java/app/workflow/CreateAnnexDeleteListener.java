package app.workflow;

import android.content.Intent;
import android.view.View;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.dialogs.evvelor.CreateAnnexDialog;

/**
 * Delete handler for an annex. It asks for confirmation before anything is sent.
 */
public class CreateAnnexDeleteListener implements View.OnClickListener {
    public final CreateAnnexDialog dialog;

    public CreateAnnexDeleteListener(CreateAnnexDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Ask for confirmation before removing the annex
        a.b.a.g.a_2 builder = new a.b.a.g.a_2(dialog.getActivity());
        builder.j = dialog.getString(R.string.text_workflow_uploadfile_thongbaoxoaphuluc);
        builder.k_3 = dialog.getString(R.string.text_workflow_uploadfile_dongy);
        builder.l = dialog.getString(R.string.text_workflow_uploadfile_huy);
        builder.r = new a.b.a.g.d() {
            @Override
            public void a(a.b.a.g shownDialog, a.b.a.b action) {
                // Only POSITION_ITEM is sent, without DATA_ANNEX, which tells a delete apart from
                // a save. -1 is Activity.RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("POSITION_ITEM", dialog.itemPosition);
                dialog.getTargetFragment().onActivityResult(dialog.getTargetRequestCode(), -1, intent);
                dialog.i0(false, false);
            }
        };
        builder.s = new a.b.a.g.d() {
            @Override
            public void a(a.b.a.g shownDialog, a.b.a.b action) {
                // Cancelling dismisses only the confirmation, and the annex dialog stays open.
                shownDialog.dismiss();
            }
        };
        builder.a();
    }
}
