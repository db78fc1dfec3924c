package app.diffutil;

import com.dravivo.sureportal.models.document.TrackingDocumentModel;

import java.util.List;

import k.t.b.n_2;

/**
 * Matches documents by ID alone. a and b use the same test, so other fields never count as a
 * change.
 */
public class TrackingDocumentDiffCallback extends n_2.b {
    public List<TrackingDocumentModel> newList;
    public List<TrackingDocumentModel> oldList;

    /**
     * New list comes first, old second; d and e rely on that order.
     */
    public TrackingDocumentDiffCallback(List<TrackingDocumentModel> newList, List<TrackingDocumentModel> oldList) {
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        // Old-side IDs must be non-null, since equals is called on them.
        return oldList.get(oldItemPosition).getID().equals(newList.get(newItemPosition).getID());
    }

    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).getID().equals(newList.get(newItemPosition).getID());
    }

    @Override
    public int d() {
        return newList.size();
    }

    @Override
    public int e() {
        return oldList.size();
    }

    @Override
    public Object c(int oldItemPosition, int newItemPosition) {
        return null;
    }
}
