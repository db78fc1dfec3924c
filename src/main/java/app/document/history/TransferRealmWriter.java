/*
 * Upserts transfer rows into Realm inside one transaction. Each model is matched to a
 * TransferViewDocumentRealm by TransferID, created with that id when missing, and every field is
 * overwritten from the model. Every written row is tagged with the fragment's documentId, which is
 * the key TransferListQuery filters on. Stored rows whose TransferID is absent from the list are
 * left in place.
 */
package app.document.history;

import com.dravivo.sureportal.models.document.ListTransferViewDocumentModel;

import java.util.List;

import app.database.records.TransferViewDocumentRealm;
import app.ui.helpers.UiHelper;
import io.realm.Realm;

public final class TransferRealmWriter implements Realm.Transaction {

    public final TransferDocumentListFragment fragment;

    /**
     * Models to write, each cast to ListTransferViewDocumentModel; an element of another type
     * throws ClassCastException and discards the whole batch.
     */
    public final List list;

    public TransferRealmWriter(TransferDocumentListFragment transferDocumentListFragment, List list) {
        this.fragment = transferDocumentListFragment;
        this.list = list;
    }

    @Override
    public final void execute(Realm realm) {
        TransferDocumentListFragment transferDocumentListFragment = this.fragment;
        List list = this.list;
        // An empty list writes nothing, and a null list throws on size().
        for (int i = 0; i < list.size(); i++) {
            // Matching on TransferID makes a second save of the same transfer update its row, so a
            // transfer listed twice ends with the later entry's values.
            TransferViewDocumentRealm transferViewDocumentRealm = (TransferViewDocumentRealm) UiHelper.findFirstByField(realm, realm, TransferViewDocumentRealm.class, "TransferID", ((ListTransferViewDocumentModel) list.get(i)).getTransferID());
            if (transferViewDocumentRealm == null) {
                // The row is created keyed by the same TransferID so that the next lookup finds
                // it.
                transferViewDocumentRealm = (TransferViewDocumentRealm) UiHelper.createObject(realm, TransferViewDocumentRealm.class, ((ListTransferViewDocumentModel) list.get(i)).getTransferID(), true);
            }
            transferViewDocumentRealm.setTransferType(((ListTransferViewDocumentModel) list.get(i)).getTransferType());
            transferViewDocumentRealm.setDepartmentID(((ListTransferViewDocumentModel) list.get(i)).getDepartmentID());
            transferViewDocumentRealm.setDepartmentName(((ListTransferViewDocumentModel) list.get(i)).getDepartmentName());
            transferViewDocumentRealm.setDepartmentLevel(((ListTransferViewDocumentModel) list.get(i)).getDepartmentLevel());
            transferViewDocumentRealm.setSenderLoginName(((ListTransferViewDocumentModel) list.get(i)).getSenderLoginName());
            transferViewDocumentRealm.setSenderName(((ListTransferViewDocumentModel) list.get(i)).getSenderName());
            transferViewDocumentRealm.setReceiverName(((ListTransferViewDocumentModel) list.get(i)).getReceiverName());
            transferViewDocumentRealm.setReceiverLoginName(((ListTransferViewDocumentModel) list.get(i)).getReceiverLoginName());
            transferViewDocumentRealm.setReceiverLoginPicture(((ListTransferViewDocumentModel) list.get(i)).getReceiverLoginPicture());
            transferViewDocumentRealm.setReceiverLoginJobTitle(((ListTransferViewDocumentModel) list.get(i)).getReceiverLoginJobTitle());
            transferViewDocumentRealm.setReceiverLevel(((ListTransferViewDocumentModel) list.get(i)).getReceiverLevel());
            transferViewDocumentRealm.setStatus(((ListTransferViewDocumentModel) list.get(i)).getStatus());
            transferViewDocumentRealm.setTransferTime(((ListTransferViewDocumentModel) list.get(i)).getTransferTime());
            transferViewDocumentRealm.setDistributeDate(((ListTransferViewDocumentModel) list.get(i)).getDistributeDate());
            transferViewDocumentRealm.setReadTime(((ListTransferViewDocumentModel) list.get(i)).getReadTime());
            transferViewDocumentRealm.setCancelTime(((ListTransferViewDocumentModel) list.get(i)).getCancelTime());
            // The header flag is stored exactly as the model holds it.
            transferViewDocumentRealm.setHeader(((ListTransferViewDocumentModel) list.get(i)).isHeader());
            // documentId comes from the fragment, not the model, so a row moves to whichever
            // document's list last saved it.
            transferViewDocumentRealm.setDocumentId(transferDocumentListFragment.documentId);
        }
    }
}
