/*
 * Builds the recipients list shown in TransferDocumentListFragment. The transfer rows are copied
 * in order into a new transferDocuments list, with a header row inserted before each run of rows
 * that share a department level. The result is shown through a fresh RecipientsAdapter.
 */
package app.document.history;

import android.view.View;

import app.adapter.RecipientsAdapter;

import com.dravivo.sureportal.models.document.ListTransferViewDocumentModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TransferListDisplayer implements Consumer {

    public final TransferDocumentListFragment fragment;

    public TransferListDisplayer(TransferDocumentListFragment transferDocumentListFragment) {
        this.fragment = transferDocumentListFragment;
    }

    @Override
    public final void accept(Object obj) {
        TransferDocumentListFragment transferDocumentListFragment = this.fragment;
        List<ListTransferViewDocumentModel> list = (List) obj;
        // A hidden fragment keeps its previous transferDocuments and adapter.
        if (transferDocumentListFragment.isVisible()) {
            String str = "";
            transferDocumentListFragment.transferDocuments = new ArrayList();
            // A department header row is inserted whenever the department level changes
            for (ListTransferViewDocumentModel listTransferViewDocumentModel : list) {
                // Objects.equals tolerates null levels, so consecutive null levels also count as
                // one run. For example, levels A, A, B give header A, a1, a2, header B, b1.
                if (Objects.equals(str, listTransferViewDocumentModel.getDepartmentLevel())) {
                    listTransferViewDocumentModel.setHeader(false);
                    transferDocumentListFragment.transferDocuments.add(listTransferViewDocumentModel);
                } else {
                    // The header shows the department name of the first row in its run, so
                    // adjacent rows with equal levels but different names share that one name.
                    transferDocumentListFragment.transferDocuments.add(new ListTransferViewDocumentModel(listTransferViewDocumentModel.getDepartmentName(), Boolean.TRUE));
                    transferDocumentListFragment.transferDocuments.add(listTransferViewDocumentModel);
                    str = listTransferViewDocumentModel.getDepartmentLevel();
                }
            }
            transferDocumentListFragment.adapter = new RecipientsAdapter(transferDocumentListFragment.transferDocuments, transferDocumentListFragment.getActivity());
            transferDocumentListFragment.recyclerView.setAdapter(transferDocumentListFragment.adapter);
            transferDocumentListFragment.nullLayout.setVisibility(View.GONE);
        }
    }
}
