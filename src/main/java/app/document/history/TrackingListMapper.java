/*
 * Serves as the function for the concatMap in ProcessWorkFragment.loadDocuments. It decrypts the
 * response, parses it with Gson and returns an Observable that emits the whole page as one List.
 * Unlike TrackingListObserver, it neither flattens children nor sets levels.
 */
package app.document.history;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.document.GetListTrackingDocumentResponeModel;
import com.dravivo.sureportal.models.document.TrackingDocumentModel;

import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;

public class TrackingListMapper implements io.reactivex.functions.Function {
    public final ProcessWorkFragment fragment;

    public TrackingListMapper(ProcessWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object o) throws Exception {
        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) o;
        GetListTrackingDocumentResponeModel respone = new Gson()
                .fromJson(CommonUtils.decryptAes(encryptedResponeModel.getD()),
                        GetListTrackingDocumentResponeModel.class);
        // getData must be non-null; a null throws here and RxJava passes the exception on to the
        // chain's error handler.
        List<TrackingDocumentModel> list = new ArrayList<>();
        for (TrackingDocumentModel item:
                respone.getData()) {
            list.add(item);
        }
        return io.reactivex.Observable.fromArray(new List[]{list});
    }
}
