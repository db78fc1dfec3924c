/*
 * Reacts to a category chosen in the SearchHelpDeskActivity spinner by fetching that category's
 * users, passing an empty search text. The call runs on the io scheduler. Its result reaches a
 * UserListSubscriber, built around the activity's TicketStatusPresenter, on the main thread.
 */
package app.helpdesk.listener;

import app.helpdesk.presenter.TicketStatusPresenter;
import app.helpdesk.presenter.UserListSubscriber;

import app.authorize.handler.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.dravivo.sureportal.app.helpdesk.model.HDCategoryModel;
import com.dravivo.sureportal.app.helpdesk.model.HDTicketModel;
import com.dravivo.sureportal.app.helpdesk.view.SearchHelpDeskActivity;

public class SearchCategorySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final SearchHelpDeskActivity activity;
    public final Spinner categorySpinner;
    public final HDTicketModel ticket;

    public SearchCategorySpinnerListener(SearchHelpDeskActivity activity, Spinner categorySpinner, HDTicketModel ticket) {

        this.activity = activity;
        this.categorySpinner = categorySpinner;
        this.ticket = ticket;
    }

    @Override
    public void onItemSelected(AdapterView<?> spinner, View v, int i, long l) {

        // The selected position comes from categorySpinner rather than the callback argument i and
        // is used as an index into getHDCategories(). The spinner must therefore list categories
        // in that list's order, and -1 means no selection and no request.
        int selectedPosition = categorySpinner.getSelectedItemPosition();
        if (selectedPosition > -1) {
            HDCategoryModel hdCategoryModel = (HDCategoryModel) ticket.getHDCategories().get(selectedPosition);
            TicketStatusPresenter presenter = (TicketStatusPresenter) activity.presenter;
            // reload the users that can be assigned for the selected category
            RetrofitFactory.searchUsers(presenter.context, "", hdCategoryModel.getID())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UserListSubscriber(presenter));
        }
    }

    /**
     * A cleared selection sends no request.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
