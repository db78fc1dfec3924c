/*
 * Reads the cached ProcessHistory records whose documentId matches the key fragment's document
 * from the default Realm and copies each one into a new ProcessHistoryDocumentModel. Being a
 * Callable, it does no work until call() runs, and then it opens, queries and closes its own Realm
 * instance on the calling thread.
 */
package app.document.history;

import com.dravivo.sureportal.models.document.ProcessHistoryDocumentModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import app.database.records.ProcessHistory;

public final class ProcessHistoryLoader implements Callable<List<ProcessHistoryDocumentModel>> {
    /**
     * The fragment whose documentId filters the query; it is checked only when call() runs, so a
     * null key throws NullPointerException then, not at construction.
     */
    public final ProcessHistoryFragment key;

    public ProcessHistoryLoader(ProcessHistoryFragment key) {
        this.key = key;
    }

    @Override public List<ProcessHistoryDocumentModel> call() {
        ProcessHistoryFragment target = key;
        Objects.requireNonNull(target);
        // getDefaultInstance gives a Realm tied to the calling thread, and it has to be closed on
        // that same thread, which happens at the end of call().
        Realm realm = Realm.getDefaultInstance();
        List models = new ArrayList();
        // cached history entries of this document
        RealmResults<ProcessHistory> histories = realm.where(ProcessHistory.class)
                .equalTo("documentId", target.documentId)
                .findAll();
        // With no matching records the loop is skipped and an empty, non-null list is returned.
        if (histories.size() > 0){
            for (int i=0; i<histories.size(); i++){
                ProcessHistoryDocumentModel h = new ProcessHistoryDocumentModel();
                ProcessHistory history = histories.get(i);
                h.setID(history.getID());
                h.setAction(history.getAction());
                h.setSummary(history.getSummary());
                h.setCreated(history.getCreated());
                h.setAuthorLoginName(history.getAuthorLoginName());
                h.setAuthorFullName(history.getAuthorFullName());
                h.setIsHighLight(history.isIsHighLight());
                h.setAuthorJobTitle(history.getAuthorJobTitle());
                h.setAuthorPicture(history.getAuthorPicture());
                h.setUserOrderNo(history.getUserOrderNo());
                h.setUserOrderDate(history.getUserOrderDate());
                models.add(h);
            }
        }
        // Every field was copied into the plain models above, because the managed query results
        // can no longer be read once this instance is closed.
        realm.close();
        return models;
    }
}
