/*
 * Realm runs execute() inside a write transaction, which createObject and the setters need; it
 * writes one ProcessHistory record per model in the list, updating the record that already has the
 * model's ID or creating one under that ID, so writing the same entries again updates them instead
 * of adding duplicates.
 */
package app.document.history;

import com.dravivo.sureportal.models.document.ProcessHistoryDocumentModel;

import java.util.List;
import java.util.Objects;

import app.database.records.ProcessHistory;
import io.realm.Realm;

public final class ProcessHistoryWriter implements Realm.Transaction {
    public final ProcessHistoryFragment key;
    /**
     * Raw list; every element must be a ProcessHistoryDocumentModel, or the cast in execute throws
     * ClassCastException partway through the loop.
     */
    public final List models;

    public ProcessHistoryWriter(ProcessHistoryFragment key, List models) {
        this.key = key;
        this.models = models;
    }
    @Override public void execute(Realm r) {
        ProcessHistoryFragment target = key;
        List source = models;
        Objects.requireNonNull(target);
        for (int i=0; i<source.size(); i++){
            ProcessHistoryDocumentModel model = (ProcessHistoryDocumentModel) source.get(i);
            // update the stored entry or create it under the model's ID
            ProcessHistory h = r.where(ProcessHistory.class).equalTo("ID", model.getID()).findFirst();
            if (h == null){
                h = r.createObject(ProcessHistory.class, model.getID());
            }
            h.setAction(model.getAction());
            h.setSummary(model.getSummary());
            h.setCreated(model.getCreated());
            h.setAuthorLoginName(model.getAuthorLoginName());
            h.setAuthorFullName(model.getAuthorFullName());
            h.setAuthorJobTitle(model.getAuthorJobTitle());
            h.setAuthorPicture(model.getAuthorPicture());
            h.setIsHighLight(model.isIsHighLight());
            // The document ID is taken from each model, not from key, which is only null-checked.
            h.setDocumentId(model.getDocumentId());
            h.setUserOrderNo(model.getUserOrderNo());
            h.setUserOrderDate(model.getUserOrderDate());
        }
    }
}
