package app.diffutil;

import com.dravivo.sureportal.models.document.TrackingDocumentModel;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Matches documents by ID alone. areContentsTheSame and areItemsTheSame use the same
 * test, so other fields never count as a change.
 */
public class TrackingDocumentDiffCallback extends DiffUtil.Callback {
    public List<TrackingDocumentModel> newList;
    public List<TrackingDocumentModel> oldList;

    /**
     * New list comes first, old second; getNewListSize and getOldListSize rely on that order.
     */
    public TrackingDocumentDiffCallback(List<TrackingDocumentModel> newList, List<TrackingDocumentModel> oldList) {
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Old-side IDs must be non-null, since equals is called on them.
        return oldList.get(oldItemPosition).getID().equals(newList.get(newItemPosition).getID());
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).getID().equals(newList.get(newItemPosition).getID());
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return null;
    }
}
