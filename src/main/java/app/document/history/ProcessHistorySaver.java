/*
 * Persists the process-history rows in the default Realm by running a ProcessHistoryWriter
 * transaction, then hands the same list on unchanged to the next stream stage.
 */
package app.document.history;

import com.dravivo.sureportal.models.document.ProcessHistoryDocumentModel;

import java.util.List;

import io.reactivex.functions.Function;
import io.realm.Realm;

public final class ProcessHistorySaver implements Function {

    public final ProcessHistoryFragment fragment;

    public ProcessHistorySaver(ProcessHistoryFragment processHistoryFragment) {
        this.fragment = processHistoryFragment;
    }

    @Override
    public final Object apply(Object obj) {
        ProcessHistoryFragment processHistoryFragment = this.fragment;
        List<ProcessHistoryDocumentModel> list = (List) obj;
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new ProcessHistoryWriter(processHistoryFragment, list));
        } finally {
            realm.close();
        }
        return list;
    }
}
