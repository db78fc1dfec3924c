package app.workflow.callbacks;

import android.graphics.Rect;
import android.view.View;

import com.dravivo.sureportal.models.evvelor.GetPageImageContractResponse;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAttachmentSigningPositionModel;
import com.dravivo.sureportal.views.fragments.evvelor.SignatureRegisterBusinessWorkflowFragment.SignatureFragmentHolder;
import com.dravivo.sureportal.views.widgets.BusinessWorkflowAreaSignatureView.OnSignAreaSelectedListener;

/**
 * Class {@link SigningAreaListener} builds the signing position for the area selected on the page image
 * and adds it to the fragment's signing positions.
 */
public class SigningAreaListener implements OnSignAreaSelectedListener {

    private final SignatureFragmentHolder holder;
    private final GetPageImageContractResponse response;

    /**
     * Constructor with parameters {@link SignatureFragmentHolder} and {@link GetPageImageContractResponse}
     * @param holder is the {@link SignatureFragmentHolder}
     * @param response is the {@link GetPageImageContractResponse}
     */
    public SigningAreaListener(SignatureFragmentHolder holder, GetPageImageContractResponse response) {
        this.holder = holder;
        this.response = response;
    }

    /**
     * Builds a signing position from the file, page, checkbox and signer selections current at the
     * moment an area is chosen.
     */
    @Override
    public void onAreaSelected(Rect areaSelector) {
        ProcedureAttachmentSigningPositionModel model = new ProcedureAttachmentSigningPositionModel();
        // The file and signer spinners both need a selected item that their adapters can return.
        model.setAttachmentID(holder.fragment.fileSignatureAdapter.getItem(holder.fragment.spinnerFileSignature.getSelectedItemPosition()).getCode());
        model.setAttachmentName(holder.fragment.fileSignatureAdapter.getItem(holder.fragment.spinnerFileSignature.getSelectedItemPosition()).getDisplayName());
        // The page field must hold a whole number. Empty or non-numeric text records no area.
        try {
            model.setPageNumber(Integer.parseInt(holder.fragment.editTextNumPage.getText().toString()));
        } catch (NumberFormatException e) {
            return;
        }
        // Scale the selected area from view coordinates to page image coordinates.
        model.setCoordinateX(Math.round(response.getData().getWidth() * areaSelector.left / holder.fragment.imageViewPage.getWidth()));
        model.setCoordinateY(Math.round(response.getData().getHeight() * areaSelector.top / holder.fragment.imageViewPage.getHeight()));
        model.setHasSignature(holder.fragment.checkBoxSignature.isChecked());
        model.setHasStamp(holder.fragment.checkBoxStamp.isChecked());
        model.setHasInfo(holder.fragment.checkBoxInfo.isChecked());
        model.setSignerID(holder.fragment.userProcedureAdapter.getItem(holder.fragment.spinnerUserProcedure.getSelectedItemPosition()).getCode());
        model.setSignerName(holder.fragment.userProcedureAdapter.getItem(holder.fragment.spinnerUserProcedure.getSelectedItemPosition()).getDisplayName());
        // The rectangle is stored in view coordinates, unscaled, alongside the page-space X and Y.
        model.setRectArea(areaSelector);
        holder.fragment.signingPositions.add(model);

        holder.fragment.textViewTitleListSignature.setVisibility(View.VISIBLE);
    }
}
