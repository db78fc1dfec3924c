/*
 * Reacts to a category chosen in the ticket spinner by fetching the users for that category,
 * passing an empty search text and the chosen category's ID. The request runs on the io scheduler.
 * Its result is delivered on the main thread to a UserListObserver2 built around the fragment's
 * HelpDeskTicketPresenter.
 */
package app.helpdesk.listener;

import app.authorize.handler.RetrofitFactory;
import app.helpdesk.presenter.HelpDeskTicketPresenter;
import app.helpdesk.presenter.UserListObserver2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.dravivo.sureportal.app.helpdesk.model.HDCategoryModel;
import com.dravivo.sureportal.app.helpdesk.model.HDTicketModel;
import com.dravivo.sureportal.app.helpdesk.view.HelpDeskMainFragment;

public class CategorySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final HelpDeskMainFragment fragment;
    public final Spinner categorySpinner;
    public final HDTicketModel ticket;

    public CategorySpinnerListener(HelpDeskMainFragment fragment, Spinner categorySpinner, HDTicketModel ticket) {
        this.fragment = fragment;
        this.categorySpinner = categorySpinner;
        this.ticket = ticket;
    }

    @Override
    public void onItemSelected(AdapterView<?> spinner, View v, int i, long l) {

        // The position is read from categorySpinner, not from the callback's i, and it indexes
        // getHDCategories(), so the spinner must list categories in that list's order. A position
        // of -1 means no selection, and nothing is fetched.
        int selectedPosition = categorySpinner.getSelectedItemPosition();
        if (selectedPosition > -1) {
            HDCategoryModel hdCategoryModel = (HDCategoryModel) ticket.getHDCategories().get(selectedPosition);
            HelpDeskTicketPresenter presenter = (HelpDeskTicketPresenter) fragment.presenter;
            // reload the users that can be assigned for the selected category
            RetrofitFactory.searchUsers(presenter.context, "", hdCategoryModel.getID())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UserListObserver2(presenter));

        }
    }

    /**
     * A cleared selection sends no request.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
