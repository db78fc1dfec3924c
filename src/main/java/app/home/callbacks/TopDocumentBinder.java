/*
 * Binds a loaded list of top documents into the fragment. It toggles the title, list and
 * empty-state views by whether the list has items, copies the items into the fragment's own list
 * and refreshes the adapter. It then sizes the list from its first three rows. All of this runs
 * only while the fragment is visible, and otherwise the result is dropped.
 */
package app.home.callbacks;

import android.view.View;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.home.ItemModel;
import com.dravivo.sureportal.views.fragments.home.TopDocumentHomeFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class TopDocumentBinder implements Consumer {

    public final TopDocumentHomeFragment fragment;

    public TopDocumentBinder(TopDocumentHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        TopDocumentHomeFragment fragment = this.fragment;
        List<ItemModel> items = (List<ItemModel>) value;
        if (fragment.isVisible()) {
            // A null or empty list shows the empty layout and hides both the title and the list.
            fragment.textViewTitle.setVisibility(items != null && items.size() > 0 ? View.VISIBLE : View.GONE);
            fragment.layoutDocument.setVisibility(items != null && items.size() > 0 ? View.VISIBLE : View.GONE);
            fragment.layoutEmpty.setVisibility(items != null && items.size() > 0 ? View.GONE : View.VISIBLE);
            if (items != null && items.size() > 0) {
                // The "more" view is only ever shown here, never hidden, so it stays visible after
                // an earlier non-empty load.
                fragment.textViewMore.setVisibility(View.VISIBLE);
            }
            fragment.items.clear();
            if (items.size() > 0) {
                // The title comes from the first item's title name, falling back to a localized
                // default string when that is null.
                fragment.textViewTitle.setText(items.get(0).getTitleName() != null ? items.get(0).getTitleName() : fragment.getString(R.string.text_new_document));
            }
            for (int i = 0; i < items.size(); i++) {
                ItemModel item = items.get(i);
                fragment.items.add(item);
            }
            fragment.adapter.notifyDataSetChanged();
            int height = 0;
            List<ItemModel> viewItems = fragment.items;
            // Height of at most the first three items
            for (int i = 0; i < 3 && i < viewItems.size(); i++) {
                // For example, a Document row followed by another type with attachments sums to
                // documentItemHeight + otherItemHeight + attachmentItemHeight. A null item type
                // throws at equals.
                height += viewItems.get(i).getItemType().equals("Document") ? fragment.documentItemHeight : fragment.otherItemHeight;
                if ((viewItems.get(i).getTrackingDocuments() != null && viewItems.get(i).getTrackingDocuments().size() > 0)
                        || (viewItems.get(i).getFileDocuments() != null && viewItems.get(i).getFileDocuments().size() > 0)) {
                    height += fragment.attachmentItemHeight;
                }
            }
            // The computed height is applied only while "more" is visible, clipping the list to
            // its first three rows; otherwise the list keeps its current height.
            if (fragment.textViewMore.getVisibility() == View.VISIBLE) {
                fragment.setListHeight(height);
            }
            fragment.relativeLayoutLoadingList.setVisibility(View.GONE);
        }
    }
}
