package app.document.info;

import com.dravivo.sureportal.app.document.InfoDocumentActivity;
import com.dravivo.sureportal.models.document.DataInfoDocument;

import q.b.z.n_2;
import app.realm.a2;

/**
 * Stores fetched document info locally, then passes it on.
 */
public final class DocumentSaveMapper implements n_2 {

    public final InfoDocumentActivity activity;

    public DocumentSaveMapper(InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object a(Object item) {
        InfoDocumentActivity activity = this.activity;
        DataInfoDocument dataInfoDocument = (DataInfoDocument) item;
        
        a2 defaultInstance = a2.d0();
        // The instance is closed straight after the write, on the same thread that opened it.
        defaultInstance.c0(new DocumentRealmWriter(activity, dataInfoDocument));
        defaultInstance.close();
        // The input is returned unchanged so later steps still receive it.
        return dataInfoDocument;
    }
}
