/*
 * Tells DiffUtil how two ItemModel lists line up: rows are paired by ID, and a paired row counts
 * as changed only when its serial number differs, so edits to other fields never trigger a rebind.
 */
package app.diffutil;

import com.dravivo.sureportal.models.home.ItemModel;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Matches items by serial number in areContentsTheSame and by ID in areItemsTheSame.
 */
public class ItemDiffCallback extends DiffUtil.Callback {

    public List<ItemModel> newList;
    public List<ItemModel> oldList;

    /**
     * New list comes first, old second; getNewListSize and getOldListSize rely on that order.
     */
    public ItemDiffCallback(List<ItemModel> newList, List<ItemModel> oldList) {
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil asks this only for pairs already matched by ID; getSerialNumber on the old item
        // must not return null, or equals throws.
        return (oldList.get(oldItemPosition).getSerialNumber().equals(newList.get(newItemPosition).getSerialNumber()));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        ItemModel newItem = newList.get(newItemPosition);
        ItemModel oldItem = oldList.get(oldItemPosition);
        return (oldItem.getID().equals(newItem.getID()));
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
        // A null payload means changed rows are rebound in full.
        return null;
    }
}
