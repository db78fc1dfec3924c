/*
 * Shows one page of tracking items in ProcessWorkFragment, or rolls the page back when the page
 * arrives empty. Each top-level item and its direct children are flattened into one list, tagged
 * with a level and a parent id, and passed to showDocuments. The shared loading flag and the
 * request's page index are updated along the way.
 */
package app.document.history;

import android.view.View;

import com.dravivo.sureportal.models.document.GetListTrackingDocumentRequestModel;
import com.dravivo.sureportal.models.document.TrackingDocumentModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.api.codes.ResultCodes;

public final class TrackingListDisplayer implements Consumer {

    public final ProcessWorkFragment fragment;

    public TrackingListDisplayer(ProcessWorkFragment processWorkFragment) {
        this.fragment = processWorkFragment;
    }

    @Override
    public final void accept(Object obj) {
        ProcessWorkFragment processWorkFragment = this.fragment;
        List<TrackingDocumentModel> list = (List) obj;
        // A hidden fragment returns here before any state changes, including the page rollback and
        // layoutNull.
        if (!processWorkFragment.isVisible()) {
            return;
        }
        if (processWorkFragment.getActivity() != null) {
            ArrayList arrayList = new ArrayList();
            // A null or empty page clears loading and steps pageIndex back by one, for example
            // from 4 to 3.
            if (list == null || list.size() <= 0) {
                processWorkFragment.loading = false;
                processWorkFragment.layoutLoadMore.setVisibility(View.GONE);
                GetListTrackingDocumentRequestModel getListTrackingDocumentRequestModel = processWorkFragment.request;
                getListTrackingDocumentRequestModel.setPageIndex(getListTrackingDocumentRequestModel.getPageIndex() - 1);
            } else {
                processWorkFragment.loading = true;
                // Flatten each item and its children into one list
                for (TrackingDocumentModel trackingDocumentModel : list) {
                    trackingDocumentModel.setLevel(ResultCodes.STATUS_COMPLETE);
                    arrayList.add(trackingDocumentModel);
                    // Only one level of children is flattened: a parent with children C1 and C2
                    // yields rows P, C1, C2, and grandchildren are not added.
                    if (trackingDocumentModel.getChilds() != null && trackingDocumentModel.getChilds().size() > 0) {
                        for (TrackingDocumentModel trackingDocumentModel2 : trackingDocumentModel.getChilds()) {
                            trackingDocumentModel2.setLevel(ResultCodes.STATUS_WAITING);
                            trackingDocumentModel2.setParentID(trackingDocumentModel.getID());
                            arrayList.add(trackingDocumentModel2);
                        }
                    }
                }
                // Only the first item's totalPages is checked, and a value of null or 0 leaves
                // loading false after the rows are shown.
                if (list.get(0).getTotalPages() == null || list.get(0).getTotalPages().intValue() == 0) {
                    processWorkFragment.loading = false;
                }
                processWorkFragment.showDocuments(arrayList);
            }
        }
        processWorkFragment.layoutNull.setVisibility(View.GONE);
    }
}
