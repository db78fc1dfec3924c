/*
 * Requests a fresh document-type list each time a book is picked in the search dialog. The book's
 * code becomes a "bookId equal" condition, joined by "hasAllOption equal true".
 * BookDocumentTypesSubscriber handles the reply and fills the dialog's document-type spinner.
 */
package app.workflow;

import android.view.View;
import android.widget.AdapterView;

import app.network.SurePortalRequests;
import com.dravivo.sureportal.models.evvelor.BSRequestModel;
import com.dravivo.sureportal.views.dialogs.evvelor.SearchBSDialog;

import java.util.ArrayList;

public class SearchBSBookItemListener implements AdapterView.OnItemSelectedListener {
    public final SearchBSDialog dialog;

    public SearchBSBookItemListener(SearchBSDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes booksAdapter, so that adapter has to be the one behind this spinner.
        String bookId = dialog.booksAdapter.getItem(position).getCode();
        // Load the document types of the selected book
        ArrayList<BSRequestModel.WhereBean> conditions = new ArrayList<>();
        // For example, a book with code 12 sends the condition bookId equal 12.
        conditions.add(new BSRequestModel.WhereBean("bookId", "equal", bookId));
        conditions.add(new BSRequestModel.WhereBean("hasAllOption", "equal", "true"));
        SurePortalRequests.getBookDocumentTypes2(dialog.context, new BSRequestModel(conditions)).subscribe(new BookDocumentTypesSubscriber(dialog));
    }
}
