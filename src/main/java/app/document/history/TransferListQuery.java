/*
 * Reads the transfer rows stored for the fragment's document from the default Realm and returns
 * them as a plain ArrayList of ListTransferViewDocumentModel. Each result is copied field by field
 * into a new model before the Realm is closed, so callers get objects that stay usable afterwards
 * and no Realm object leaves this method. An empty query result gives an empty list.
 */
package app.document.history;

import com.dravivo.sureportal.models.document.ListTransferViewDocumentModel;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.database.records.TransferViewDocumentRealm;

public final class TransferListQuery implements Callable {

    public final TransferDocumentListFragment fragment;

    public TransferListQuery(TransferDocumentListFragment transferDocumentListFragment) {
        this.fragment = transferDocumentListFragment;
    }

    @Override
    public final Object call() {
        TransferDocumentListFragment transferDocumentListFragment = this.fragment;
        Realm realm = Realm.getDefaultInstance();
        // This fails early, before any query runs, if this Realm instance cannot be used.
        realm.checkIfValid();
        // Query the stored transfers whose documentId equals the fragment's document id
        String documentId = transferDocumentListFragment.documentId;
        // Case.SENSITIVE demands an exact match, so ids that differ only in letter case are not
        // returned.
        Case caseSensitivity = Case.SENSITIVE;
        // No sort is applied, so rows arrive in stored order. TransferListDisplayer groups only
        // consecutive rows, so that order decides where department headers appear.
        RealmResults realmResults = realm.where(TransferViewDocumentRealm.class).equalTo("documentId", documentId, caseSensitivity).findAll();
        ArrayList arrayList = new ArrayList();
        if (realmResults.size() > 0) {
            // The indexes run from 0 to size()-1 over the live results, so three stored rows
            // produce a three-element list in the same order.
            for (int i = 0; i < realmResults.size(); i++) {
                // A new detached model is made for each row, so later changes to it never touch
                // the stored object.
                ListTransferViewDocumentModel listTransferViewDocumentModel = new ListTransferViewDocumentModel();
                TransferViewDocumentRealm transferViewDocumentRealm = (TransferViewDocumentRealm) realmResults.get(i);
                listTransferViewDocumentModel.setTransferID(transferViewDocumentRealm.getTransferID());
                listTransferViewDocumentModel.setTransferType(transferViewDocumentRealm.getTransferType());
                listTransferViewDocumentModel.setDepartmentID(transferViewDocumentRealm.getDepartmentID());
                listTransferViewDocumentModel.setDepartmentName(transferViewDocumentRealm.getDepartmentName());
                listTransferViewDocumentModel.setDepartmentLevel(transferViewDocumentRealm.getDepartmentLevel());
                listTransferViewDocumentModel.setSenderLoginName(transferViewDocumentRealm.getSenderLoginName());
                listTransferViewDocumentModel.setSenderName(transferViewDocumentRealm.getSenderName());
                listTransferViewDocumentModel.setReceiverName(transferViewDocumentRealm.getReceiverName());
                listTransferViewDocumentModel.setReceiverLoginName(transferViewDocumentRealm.getReceiverLoginName());
                listTransferViewDocumentModel.setReceiverLoginPicture(transferViewDocumentRealm.getReceiverLoginPicture());
                listTransferViewDocumentModel.setReceiverLoginJobTitle(transferViewDocumentRealm.getReceiverLoginJobTitle());
                listTransferViewDocumentModel.setReceiverLevel(transferViewDocumentRealm.getReceiverLevel());
                listTransferViewDocumentModel.setStatus(transferViewDocumentRealm.getStatus());
                listTransferViewDocumentModel.setTransferTime(transferViewDocumentRealm.getTransferTime());
                listTransferViewDocumentModel.setDistributeDate(transferViewDocumentRealm.getDistributeDate());
                listTransferViewDocumentModel.setReadTime(transferViewDocumentRealm.getReadTime());
                listTransferViewDocumentModel.setCancelTime(transferViewDocumentRealm.getCancelTime());
                // The stored header flag is carried over exactly as TransferRealmWriter saved it.
                listTransferViewDocumentModel.setHeader(transferViewDocumentRealm.isHeader());
                // documentId is read back from the row rather than from the fragment; both match
                // here because the query filtered on it.
                listTransferViewDocumentModel.setDocumentId(transferViewDocumentRealm.getDocumentId());
                arrayList.add(listTransferViewDocumentModel);
            }
        }
        // The Realm is closed only after every row is copied, because the results cannot be read
        // once it closes.
        realm.close();
        return arrayList;
    }
}
