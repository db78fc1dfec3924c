package app.diffutil;

import com.dravivo.sureportal.models.home.AllUserInfoModel;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Matches users by login name only. areContentsTheSame and areItemsTheSame use the same
 * test, so other fields never count as a change.
 */
public class AllUserInfoDiffCallback extends DiffUtil.Callback {

    public List<AllUserInfoModel> newList;
    public List<AllUserInfoModel> oldList;

    /**
     * New list comes first, old second; getNewListSize and getOldListSize rely on that order.
     */
    public AllUserInfoDiffCallback(
            List<AllUserInfoModel> newList,
            List<AllUserInfoModel> oldList) {
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Login names in the old list must be non-null, since equals is called on them.
        return (oldList.get(oldItemPosition).getLoginName().equals(newList.get(newItemPosition).getLoginName()));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return (oldList.get(oldItemPosition).getLoginName().equals(newList.get(newItemPosition).getLoginName()));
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
