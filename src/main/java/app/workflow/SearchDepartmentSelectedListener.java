/*
 * A spinner listener for the department list. For the picked position it reads that department's
 * code from departmentAdapter, builds two where-filters (DepartmentId equal to the code, and
 * hasAllOption equal to "true"), and requests that department's books. The response goes to a new
 * SearchDepartmentBooksSubscriber, which refills the books spinner.
 */
package app.workflow;

import app.network.SurePortalRequests;

import android.view.View;
import android.widget.AdapterView;

import com.dravivo.sureportal.models.evvelor.BSRequestModel;
import com.dravivo.sureportal.views.dialogs.evvelor.SearchBSDialog;

import java.util.ArrayList;

public class SearchDepartmentSelectedListener implements AdapterView.OnItemSelectedListener {

    public final SearchBSDialog dialog;

    public SearchDepartmentSelectedListener(final SearchBSDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
        // pos indexes departmentAdapter's items, which SearchDepartmentsSubscriber rebuilds
        // together with the spinner.
        final String code = dialog.departmentAdapter.getItem(pos).getCode();
        // Reload the department's books whenever another department is picked
        final ArrayList<BSRequestModel.WhereBean> where = new ArrayList<>();
        where.add(new BSRequestModel.WhereBean("DepartmentId", "equal", code));
        where.add(new BSRequestModel.WhereBean("hasAllOption", "equal", "true"));
        SurePortalRequests.getDepartmentBooks2(dialog.context, new BSRequestModel(where)).subscribe(new SearchDepartmentBooksSubscriber(dialog));
    }

    /**
     * When the selection is cleared, no request is made and the books spinner keeps its current
     * items.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
