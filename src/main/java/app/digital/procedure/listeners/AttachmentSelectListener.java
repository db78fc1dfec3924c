/*
 * Responds to a choice in the attachment spinner of the procedure action screen. The spinner
 * position is first mapped to an index in activity.attachments. For a PDF attachment the PDF area
 * is shown and a page count is requested for the file. Then either the first signing position is
 * shown with its list, or the signature controls are hidden when there are none. Non-PDF
 * attachments only hide the PDF area.
 */
package app.digital.procedure.listeners;

import app.network.SurePortalRequests;
import app.adapter.SigningPositionAdapter;

import android.view.View;
import android.widget.AdapterView;

import com.dravivo.sureportal.app.digital_procedure.BelneTecActionActivity;
import com.dravivo.sureportal.models.digital_procedure.CountPageRequest;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAttachmentSigningPosition;

public class AttachmentSelectListener implements AdapterView.OnItemSelectedListener {
    public final BelneTecActionActivity activity;

    public AttachmentSelectListener(BelneTecActionActivity belneTecActionActivity) {
        this.activity = belneTecActionActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Equal sizes mean every attachment is a spinner item in the same order, so the position
        // is the index; e.g. 3 attachments and 3 items with position 2 give index 2.
        if (this.activity.attachments.size() == this.activity.spinnerItems.size()) {
            this.activity.attachmentIndex = this.activity.spFileProcedure.getSelectedItemPosition();
        } else {
            // Otherwise the index is found by matching the selected item's ID against attachment
            // IDs. The loop does not stop at a match, so with duplicate IDs the last match wins,
            // and with no match attachmentIndex keeps its previous value.
            int index = 0;
            while (index < this.activity.attachments.size()) {
                if (this.activity.attachments.get(index).getID().equals(this.activity.adapter.getItem(this.activity.spFileProcedure.getSelectedItemPosition()).getIdItem())) {
                    this.activity.attachmentIndex = index;
                }
                index++;
            }
        }
        int selected = this.activity.attachmentIndex;
        // The extension match is case-sensitive against ".pdf".
        if (this.activity.attachments.get(selected).getExt().equals(".pdf")) {
            this.activity.lnShowPDF.setVisibility(View.VISIBLE);
            this.activity.signingPositions = this.activity.attachments.get(selected).getProcedureAttachmentSigningPositions();
            // The file name sent for the page count is ID plus extension; e.g. "A1" and ".pdf"
            // give "A1.pdf".
            String concat = this.activity.attachments.get(selected).getID().concat(this.activity.attachments.get(selected).getExt());
            // The image name uses totalPages as it stands before this page-count request returns;
            // e.g. ID "A1" and totalPages 5 give "A1_5.png".
            String imageName = this.activity.attachments.get(selected).getID().concat("_").concat(String.valueOf(this.activity.totalPages)).concat(".png");
            this.activity.showProgressDialog();
            // CountPageSubscriber receives the activity, image name and file name; the
            // signing-position code below runs right after subscribing.
            SurePortalRequests.countPage2(this.activity.context, new CountPageRequest(concat)).subscribe(new CountPageSubscriber(this.activity, imageName, concat));
            if (this.activity.signingPositions != null && this.activity.signingPositions.size() != 0) {
                // Each pass sets signingPosition to the first position, which is the one shown.
                for (int i2 = 0; i2 < this.activity.signingPositions.size(); i2++) {
                    this.activity.rvAreaSignature.setVisibility(View.VISIBLE);
                    this.activity.lnNoSignatureArea.setVisibility(View.GONE);
                    this.activity.layoutSignature.setVisibility(View.VISIBLE);
                    this.activity.drawSignature.setVisibility(View.VISIBLE);
                    this.activity.signingPosition = this.activity.signingPositions.get(0);
                    ProcedureAttachmentSigningPosition procedureAttachmentSigningPosition = this.activity.signingPositions.get(0);
                    if (procedureAttachmentSigningPosition != null) {
                        BelneTecActionActivity belneTecActionActivity = this.activity;
                        belneTecActionActivity.showSigningPosition(procedureAttachmentSigningPosition);
                    } else {
                        // A null first position sets the page field to "0".
                        this.activity.edtCountPage.setText("0");
                    }
                }
                // A new adapter is built for each selection, with the attachment's name passed
                // along.
                this.activity.presenter = new SigningPositionAdapter(this.activity.context, this.activity.signingPositions, this.activity, this.activity.attachments.get(selected).getName());
                this.activity.rvAreaSignature.setAdapter(this.activity.presenter);
                this.activity.presenter.notifyDataSetChanged();
            } else {
                // With no signing positions the signature controls are hidden and signingPosition
                // is cleared, so no position from an earlier attachment stays set.
                this.activity.rvAreaSignature.setVisibility(View.GONE);
                this.activity.lnNoSignatureArea.setVisibility(View.VISIBLE);
                this.activity.layoutSignature.setVisibility(View.GONE);
                this.activity.signingPosition = null;
                this.activity.drawSignature.setVisibility(View.GONE);
            }
        } else {
            this.activity.lnShowPDF.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> mContextInterface) {
    }
}
