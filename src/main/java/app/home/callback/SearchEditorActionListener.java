/*
 * Runs a search from the home screen's search field when the keyboard search or Enter action
 * fires, sending the field's text to the selected module: Document, BusinessWorkflow or Task. The
 * Document branch resets paging on DataWorkFragment and builds its own request pipeline. The other
 * two branches hand the text to their fragment's loader. Any other module code ignores the action.
 */
package app.home.callback;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.attachment.upload.ProjectListFragment;
import app.authorize.handler.RetrofitFactory;
import app.home.callbacks.DataWorkErrorHandler;
import app.home.callbacks.DataWorkListConsumer;
import app.home.callbacks.ListFilterFunction;
import app.home.callbacks.SaveDataWorkResponseFunction;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.models.home.ListFilterDocumentsRequestModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.fragments.evvelor.BusinessWorkflowMainFragment;
import com.dravivo.sureportal.views.fragments.home.DataWorkFragment;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final HomeMainActivity homeActivity;

    public SearchEditorActionListener(HomeMainActivity homeActivity) {
        this.homeActivity = homeActivity;

    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // A soft keyboard search action arrives with a null event and IME_ACTION_SEARCH and
        // passes. A hardware Enter fires a down and an up event, and only the down passes, so one
        // press runs one search.
        if ((event == null || event.getAction() == KeyEvent.ACTION_DOWN) && ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_SEARCH)) {
            if (homeActivity.getSelectedModuleCode().equals("Document")) {
                // search documents by keyword, starting again from the first page
                DataWorkFragment dataWorkFragment = homeActivity.dataWorkFragment;
                dataWorkFragment.searchKeyword = homeActivity.searchEditText.getText().toString();
                // A new keyword restarts from page 1, and clearing the adapter before showLoading
                // removes the old results from view.
                dataWorkFragment.pageNumber = 1;
                dataWorkFragment.recyclerViewList.setAdapter(null);
                dataWorkFragment.recyclerViewList.showLoading();
                ListFilterDocumentsRequestModel listFilterDocumentsRequestModel = new ListFilterDocumentsRequestModel(dataWorkFragment.getSelectedCategoryCode(), dataWorkFragment.searchKeyword, String.valueOf(dataWorkFragment.pageNumber));
                // The request runs on the io scheduler, and ListFilterFunction is concatenated
                // onto each response. SaveDataWorkResponseFunction then maps the result on io.
                // DataWorkListConsumer or DataWorkErrorHandler receive the outcome on the main
                // thread.
                RetrofitFactory.getSurePortalApiRetrofitProvider(dataWorkFragment.contextDagger)
                        .create(SurePortalApi.class)
                        .getListFilterDocuments(listFilterDocumentsRequestModel)
                        .subscribeOn(Schedulers.io())
                        .concatMap(new ListFilterFunction(dataWorkFragment))
                        .observeOn(Schedulers.io())
                        .map(new SaveDataWorkResponseFunction(dataWorkFragment))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DataWorkListConsumer(dataWorkFragment), new DataWorkErrorHandler(dataWorkFragment));
            } else if (homeActivity.getSelectedModuleCode().equals("BusinessWorkflow")) {
                BusinessWorkflowMainFragment workflowFragment = homeActivity.businessWorkflowFragment;
                String searchKey = homeActivity.searchEditText.getText().toString();
                workflowFragment.loadDocuments(true, "DEPARTMENT_ID", "DEPARTMENT_ID", workflowFragment.getCategoryCode(), searchKey);
            } else if (homeActivity.getSelectedModuleCode().equals("Task")) {
                ProjectListFragment projectListFragment = homeActivity.projectListFragment;
                String searchKey = homeActivity.searchEditText.getText().toString();
                projectListFragment.keyWord = searchKey;
                projectListFragment.loadProjects(true);
            }
        }

        // Returning false leaves the action unconsumed, so the TextView's default handling still
        // runs.
        return false;
    }
}
