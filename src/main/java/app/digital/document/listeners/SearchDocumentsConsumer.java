/*
 * Applies one page of document search results to the search screen. A response is used only when
 * its status is 1. An empty activity.pageToken marks the first page, which replaces the list and
 * adapter; later pages append to the existing list and notify the inserted range. After each
 * accepted page, lastPageToken is taken from the paging info of the first returned item, or set to
 * empty. Loading indicators are cleared only once activity.responseReceived is true.
 */
package app.digital.document.listeners;

import app.api.codes.ResultCodes;
import app.adapter.RenviVelAdapter;

import android.text.TextUtils;
import android.view.View;

import com.dravivo.sureportal.app.digital_document.SearchRenviVelActivity;
import com.dravivo.sureportal.models.digital_document.RenviVel;
import com.dravivo.sureportal.models.digital_document.ListDocumentResponse;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;

public final class SearchDocumentsConsumer implements Consumer<Object> {
    public final SearchRenviVelActivity activity;

    public SearchDocumentsConsumer(SearchRenviVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        SearchRenviVelActivity activity = this.activity;
        ListDocumentResponse response = (ListDocumentResponse) obj;
        // Responses with any other status are ignored entirely, including the loading-indicator
        // updates below.
        if (response.getStatus() == ResultCodes.STATUS_DONE.intValue()) {
            if (response.getData() != null && response.getData().size() != 0) {
                boolean firstPage = TextUtils.isEmpty(activity.pageToken);
                String noPagingInfo = "";
                if (firstPage) {
                    activity.rvDocument.setVisibility(View.VISIBLE);
                    activity.lnEmpty.setVisibility(View.GONE);
                    // The response data is copied into a new list, and later pages append to this
                    // same list that the adapter is given.
                    activity.documents = new ArrayList<>(response.getData());
                    activity.adapter = new RenviVelAdapter(activity.context, activity.documents, activity,
                            false, activity.edtSearch.getText().toString());
                    activity.rvDocument.setAdapter(activity.adapter);
                    activity.adapter.notifyDataSetChanged();
                    // Paging info is read from item 0 only: a non-empty value is stored as is, and
                    // a null or empty value gives the empty string.
                    activity.lastPageToken = !TextUtils.isEmpty(((RenviVel) response.getData().get(0)).getPagingInfo())
                            ? ((RenviVel) response.getData().get(0)).getPagingInfo() : noPagingInfo;
                } else {
                    // oldSize is taken before appending so the notified range starts at the first
                    // new row; e.g. 30 existing rows notify from position 30.
                    int oldSize = activity.documents.size();
                    activity.documents.addAll(response.getData());
                    RenviVelAdapter adapter = activity.adapter;
                    ArrayList<RenviVel> documents = activity.documents;
                    if (documents != null) {
                        // Entries whose ID is missing from the adapter's list are appended again
                        for (int i = 0; i < documents.size(); i++) {
                            RenviVel document = documents.get(i);
                            // The inner scan calls equals on each adapter entry's ID, so every
                            // entry in adapter.documents needs a non-null getID().
                            Iterator<RenviVel> iterator = adapter.documents.iterator();
                            boolean exists = false;
                            while (iterator.hasNext()) {
                                if (iterator.next().getID().equals(document.getID())) {
                                    exists = true;
                                    break;
                                }
                            }
                            if (!exists) {
                                documents.add(documents.get(i));
                            }
                        }
                        // The count comes from the list size after the loop, so it covers the
                        // appended page plus any entries the loop re-added.
                        adapter.notifyItemRangeInserted(oldSize, documents.size() - oldSize);
                    }
                    activity.lastPageToken = !TextUtils.isEmpty(((RenviVel) response.getData().get(0)).getPagingInfo())
                            ? ((RenviVel) response.getData().get(0)).getPagingInfo() : noPagingInfo;
                }
            } else {
                // A null or empty data list shows the empty placeholder on the first page only.
                if (TextUtils.isEmpty(activity.pageToken)) {
                    activity.rvDocument.setVisibility(View.GONE);
                    activity.lnEmpty.setVisibility(View.VISIBLE);
                }
                // The list widget is reset only when a first page returned nothing and
                // responseReceived is already set.
                if (activity.responseReceived && TextUtils.isEmpty(activity.pageToken)) {
                    activity.rvDocument.reset();
                }
            }
            // This runs for both empty and non-empty pages once a status-1 response has been
            // handled.
            if (activity.responseReceived) {
                activity.rvDocument.onDataLoaded();
                activity.rvDocument.hideLoading();
            }
        }
    }
}
