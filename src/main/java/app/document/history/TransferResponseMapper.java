/*
 * Used in concatMap to turn the encrypted server response into the transfer list: it decrypts the
 * response's d field with CommonUtils.decryptAes, parses the JSON with Gson, and sets the
 * fragment's documentId on each item, so the saved entries are linked to that document.
 */
package app.document.history;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.document.GetListTransferViewDocumentResponse;
import com.dravivo.sureportal.models.document.ListTransferViewDocumentModel;

import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class TransferResponseMapper implements Function<EncryptedResponeModel, Observable<List<ListTransferViewDocumentModel>>> {
    public final TransferDocumentListFragment fragment;

    public TransferResponseMapper(TransferDocumentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Observable<List<ListTransferViewDocumentModel>> apply(EncryptedResponeModel model) throws Exception {
        String json = model.getD();
        Gson gson = new Gson();
        fragment.getActivity();
        GetListTransferViewDocumentResponse data = gson.fromJson(CommonUtils.decryptAes(json), GetListTransferViewDocumentResponse.class);
        List<ListTransferViewDocumentModel> transferDocuments = new ArrayList<>();
        // If getData() returns null, this loop throws NullPointerException, which the subscriber's
        // error consumer receives.
        for (ListTransferViewDocumentModel item : data.getData()) {
            item.setDocumentId(fragment.documentId);
            transferDocuments.add(item);
        }
        // Passing one list to fromArray emits that whole list as a single item, not each element
        // separately.
        return Observable.fromArray(transferDocuments);
    }
}
