/*
 * A stream step that saves a fetched DataInfoDocument into the default Realm and passes the same
 * object on.
 */
package app.document.info;

import com.dravivo.sureportal.app.document.InfoDocumentActivity;
import com.dravivo.sureportal.models.document.DataInfoDocument;

import io.reactivex.functions.Function;
import io.realm.Realm;

public final class DocumentSaveMapper implements Function {

    public final InfoDocumentActivity activity;

    public DocumentSaveMapper(InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object item) {
        InfoDocumentActivity activity = this.activity;
        DataInfoDocument dataInfoDocument = (DataInfoDocument) item;
        
        // Each call opens its own Realm instance and closes it in finally, so the instance is
        // released even if the transaction throws; executeTransaction cancels the transaction on
        // failure and rethrows.
        Realm defaultInstance = Realm.getDefaultInstance();
        try {
            defaultInstance.executeTransaction(new DocumentRealmWriter(activity, dataInfoDocument));
        } finally {
            defaultInstance.close();
        }
        // Returning the input lets later steps use the document once it is stored.
        return dataInfoDocument;
    }
}
