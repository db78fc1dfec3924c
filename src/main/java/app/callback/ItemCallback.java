/*
 * Callback contract for actions on an ItemModel. Each of the seventeen methods receives the model:
 * onDrag also gets an int step, onSwipe a direction, and onMove, onReorder and onFollow a
 * position. None of them returns a value.
 */
package app.callback;

import com.dravivo.sureportal.models.home.ItemModel;

public interface ItemCallback {
    void onOpen(ItemModel model);
    void onShare(ItemModel model);
    void onDelete(ItemModel model);
    void onFavorite(ItemModel model);
    void onEdit(ItemModel model);
    void onDrag(ItemModel model, int step);
    void onMove(ItemModel model, int position);
    void onHide(ItemModel model);
    void onPin(ItemModel model);
    void onSelect(ItemModel model);
    void onArchive(ItemModel model);
    void onSwipe(ItemModel model, int direction);
    void onReport(ItemModel model);
    void onCopy(ItemModel model);
    void onReorder(ItemModel model, int position);
    void onLike(ItemModel model);
    void onFollow(ItemModel model, int position);
}
