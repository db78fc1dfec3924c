/*
 * Receives child-list responses for ProcessWorkFragment.loadChildDocuments. Each reply is
 * decrypted and parsed. When it has data and the fragment is visible, each parent is followed by
 * its direct children in one list; then layoutNull is hidden and showDocuments displays the list.
 * For example, parent P1 with children A and B, and P2 with none, give P1, A, B, P2. Errors are
 * ignored.
 */
package app.document.history;

import android.view.View;

import com.google.gson.Gson;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.document.GetListTrackingDocumentResponeModel;
import com.dravivo.sureportal.models.document.TrackingDocumentModel;

import java.util.ArrayList;

import app.api.codes.ResultCodes;
import app.util.CommonUtils;

public class TrackingListObserver implements io.reactivex.Observer {
    public final ProcessWorkFragment fragment;

    public TrackingListObserver(ProcessWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) o;
        GetListTrackingDocumentResponeModel respone = new Gson()
                .fromJson(CommonUtils.decryptAes(encryptedResponeModel.getD()),
                        GetListTrackingDocumentResponeModel.class);
        ArrayList<TrackingDocumentModel> list = new ArrayList<>();
        // With null data or a hidden fragment nothing changes, and layoutNull stays visible.
        if (respone.getData() != null) {
            if (fragment.isVisible()) {
                // Flatten parents and their children into one list, tagging each with its level
                for (TrackingDocumentModel parentObj:
                        respone.getData()) {
                    parentObj.setLevel(ResultCodes.STATUS_COMPLETE);
                    list.add(parentObj);
                    if (parentObj.getChilds() != null) {
                        if (parentObj.getChilds().size() > 0) {
                            // Only direct children are added; their own children are skipped.
                            for (TrackingDocumentModel childObj:
                                    parentObj.getChilds()) {
                                childObj.setLevel(ResultCodes.STATUS_WAITING);
                                list.add(childObj);
                            }
                        }
                    }
                }
                fragment.layoutNull.setVisibility(View.GONE);
                fragment.showDocuments(list);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
