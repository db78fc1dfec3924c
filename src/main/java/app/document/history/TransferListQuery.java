package app.document.history;

import com.dravivo.sureportal.models.document.ListTransferViewDocumentModel;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;
import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.fields.FieldDescriptor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.database.transfer.TransferViewDocumentRealm;
import app.ui.helpers.UiHelper;

/**
 * Loads the stored transfers of the fragment's document from the default Realm. Each row is copied
 * into a plain ListTransferViewDocumentModel, so the returned list stays usable after the Realm is
 * closed below.
 */
public final class TransferListQuery implements Callable {

    public final TransferDocumentListFragment fragment;

    public TransferListQuery(TransferDocumentListFragment transferDocumentListFragment) {
        this.fragment = transferDocumentListFragment;
    }

    @Override
    public final Object call() {
        TransferDocumentListFragment transferDocumentListFragment = this.fragment;
        Realm realm = Realm.getDefaultInstance();
        realm.checkIfValid();
        RealmObjectSchema schema;
        TableQuery tableQuery;
        // Query the stored transfers whose documentId equals the fragment's document id
        if (!RealmModel.class.isAssignableFrom(TransferViewDocumentRealm.class)) {
            // TransferViewDocumentRealm must be a RealmModel. Otherwise schema and tableQuery stay
            // null and the field lookup below throws NullPointerException.
            schema = null;
            tableQuery = null;
        } else {
            schema = realm.schema.getSchemaForClass(TransferViewDocumentRealm.class);
            Table table = schema.table;
            long nativeWhere = table.nativeWhere(table.b);
            tableQuery = new TableQuery(table.c, table, nativeWhere);
        }
        String documentId = transferDocumentListFragment.documentId;
        // Ids must match exactly, including letter case.
        Case caseSensitivity = Case.SENSITIVE;
        realm.checkIfValid();
        FieldDescriptor fieldDescriptor = schema.a("documentId", RealmFieldType.STRING);
        long[] columnIndices = fieldDescriptor.d();
        long[] tablePointers = fieldDescriptor.e();
        tableQuery.nativeEqual(tableQuery.nativePtr, columnIndices, tablePointers, documentId, caseSensitivity.getValue());
        // Marking the query unvalidated makes validateQuery recheck it now that the equality
        // condition has been added.
        tableQuery.queryValidated = false;
        realm.checkIfValid();
        OsSharedRealm sharedRealm = realm.sharedRealm;
        tableQuery.validateQuery();
        // The two nulls apply no sort and no distinct, so rows arrive in stored order.
        // TransferListDisplayer groups only consecutive rows, so that order decides where
        // department headers appear.
        long nativeResults = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), tableQuery.nativePtr, null, null);
        RealmResults realmResults = UiHelper.createResults(realm, new OsResults(sharedRealm, tableQuery.table, nativeResults), TransferViewDocumentRealm.class);
        ArrayList arrayList = new ArrayList();
        if (realmResults.size() > 0) {
            for (int i = 0; i < realmResults.size(); i++) {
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
                // The stored header flag is copied, but TransferListDisplayer resets it on rows
                // that continue a group.
                listTransferViewDocumentModel.setHeader(transferViewDocumentRealm.isHeader());
                listTransferViewDocumentModel.setDocumentId(transferViewDocumentRealm.getDocumentId());
                arrayList.add(listTransferViewDocumentModel);
            }
        }
        // Closing only after every field is copied matters. Reading a RealmResults item after
        // close throws IllegalStateException.
        realm.close();
        return arrayList;
    }
}
