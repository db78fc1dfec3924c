/*
 * Turns one encrypted server response into process-history rows. The payload string from getD() is
 * AES-decrypted through CommonUtils and parsed by Gson into a
 * GetListProcessHistoryDocumentResponse, and each entry of its data list is tagged with the
 * fragment's documentId. The result is wrapped as an Observable that emits the whole list once.
 */
package app.document.history;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.document.GetListProcessHistoryDocumentResponse;
import com.dravivo.sureportal.models.document.ProcessHistoryDocumentModel;

import app.util.CommonUtils;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProcessHistoryMapper implements Function {

    public final ProcessHistoryFragment fragment;

    public ProcessHistoryMapper(ProcessHistoryFragment processHistoryFragment) {
        this.fragment = processHistoryFragment;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) obj;
        Gson gson = new Gson();
        String d = encryptedResponeModel.getD();
        this.fragment.getActivity();
        GetListProcessHistoryDocumentResponse getListProcessHistoryDocumentResponse = gson.fromJson(CommonUtils.decryptAes(d), GetListProcessHistoryDocumentResponse.class);
        ArrayList arrayList = new ArrayList();
        // A null data list makes this call throw NullPointerException, while an empty one yields
        // an empty list.
        Iterator it = getListProcessHistoryDocumentResponse.getData().iterator();
        while (it.hasNext()) {
            ProcessHistoryDocumentModel processHistoryDocumentModel = (ProcessHistoryDocumentModel) it.next();
            processHistoryDocumentModel.setDocumentId(this.fragment.documentId);
            arrayList.add(processHistoryDocumentModel);
        }
        // The array holds one element, so a response with three entries emits a single three-item
        // list, not three separate items.
        return Observable.fromArray(new List[]{arrayList});
    }
}
