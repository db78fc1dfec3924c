/*
 * Fills the file spinner of the procedure action screen from a decoded file-data response. The
 * attachments are copied onto the activity, and only those flagged for digital signing become
 * spinner items, each keyed by attachment ID with a file name of ID plus extension. A new adapter
 * is set on the spinner and an AttachmentSelectListener is attached. That listener reads
 * activity.attachments, spinnerItems and adapter, so these fields are set before it is installed.
 */
package app.digital.procedure.listeners;

import app.adapter.SpinnerColorAdapter;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.digital_procedure.BelneTecActionActivity;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.digital_procedure.DigitalSignatureFileDataResponse;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAttachment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class ActionAttachmentsConsumer implements Consumer<DigitalSignatureFileDataResponse> {
    public final BelneTecActionActivity activity;

    public ActionAttachmentsConsumer(BelneTecActionActivity belneTecActionActivity) {
        this.activity = belneTecActionActivity;
    }

    @Override
    public final void accept(DigitalSignatureFileDataResponse digitalSignatureFileDataResponse) {
        if (digitalSignatureFileDataResponse != null) {
            // The progress dialog is hidden for any non-null response, even when no attachments
            // follow.
            this.activity.hideProgressDialog();
            // getData() must be non-null. A null or empty attachment list leaves the spinner
            // and its listener untouched.
            if (digitalSignatureFileDataResponse.getData().getAttachments() != null && digitalSignatureFileDataResponse.getData().getAttachments().size() > 0) {
                ArrayList attachments = digitalSignatureFileDataResponse.getData().getAttachments();
                if (!(attachments == null || attachments.size() <= 0)) {
                    this.activity.attachments = new ArrayList<>(attachments);
                    this.activity.spinnerItems = new ArrayList<>();
                    BelneTecActionActivity belneTecActionActivity = this.activity;
                    for (ProcedureAttachment procedureAttachment : belneTecActionActivity.attachments) {
                        if (procedureAttachment.isDigitalSign()) {
                            // For example, an attachment with ID "A1" and extension ".pdf" gives a
                            // spinner item with ID "A1" and file name "A1.pdf".
                            belneTecActionActivity.spinnerItems.add(new SPSpinnerModel(procedureAttachment.getID(), procedureAttachment.getID().concat(procedureAttachment.getExt()), procedureAttachment.getName(), procedureAttachment.getExt()));
                        }
                    }
                }
                // The adapter is built from spinnerItems, which is shorter than attachments when
                // some are not for signing; AttachmentSelectListener handles that size difference.
                this.activity.adapter = new SpinnerColorAdapter(this.activity.context, R.layout.item_spinner_left_black, R.layout.item_dropdown, this.activity.spinnerItems);
                this.activity.spFileProcedure.setAdapter(this.activity.adapter);
                this.activity.adapter.notifyDataSetChanged();
                this.activity.spFileProcedure.setOnItemSelectedListener(new AttachmentSelectListener(this.activity));
            }
        }
    }
}
