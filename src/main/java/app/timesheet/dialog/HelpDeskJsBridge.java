/*
 * Receives tag clicks from page script and opens the matching picker in the hosting help desk
 * search screen. "Date" opens a date range picker. "Category" shows the category list, built from
 * the presenter's cached categories when there are any and otherwise loaded from the help desk
 * API. Other tags, and activities of other types, are ignored.
 */
package app.timesheet.dialog;

import app.authorize.handler.RetrofitFactory;
import app.helpdesk.presenter.CategorySearchObserver;
import app.helpdesk.presenter.HDCategoryPresenter;
import app.helpdesk.presenter.SearchCategoryObserver;
import app.helpdesk.presenter.TicketStatusPresenter;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.dravivo.sureportal.app.helpdesk.business.apiservices.HelpDeskApi;
import com.dravivo.sureportal.app.helpdesk.model.HDCategoryModel;
import com.dravivo.sureportal.app.helpdesk.view.SearchHelpDeskActivity;
import com.dravivo.sureportal.app.helpdesk.view.SearchIssueActivity;

import java.util.ArrayList;

public class HelpDeskJsBridge {
    public Activity activity;
    public HelpDeskJsBridge(Activity activity, WebView webView)
    {
        this.activity = activity;
    }

    /**
     * Marked with JavascriptInterface, so page script can call it by name through the object the
     * WebView exposes.
     */
    @JavascriptInterface
    public void onHtmlTagClick(String tagname)
    {
        switch (tagname) {
            case "Date": {
                if (activity instanceof SearchHelpDeskActivity) {
                    ((SearchHelpDeskActivity) activity).showDateRangePicker();
                }
                if (activity instanceof SearchIssueActivity) {
                    ((SearchIssueActivity) activity).showDateRangePicker();
                }
                break;
            }
            case "Category": {
                if(activity instanceof SearchHelpDeskActivity) {
                    SearchHelpDeskActivity searchHelpDeskActivity = (SearchHelpDeskActivity) activity;
                    // The progress dialog is shown before the cache check. On the cached path it
                    // is closed right after the category dialog opens; on the fetch path this
                    // method leaves it open.
                    searchHelpDeskActivity.showProgressDialog();
                    // The presenter must be a TicketStatusPresenter whose view is a
                    // SearchHelpDeskActivity and a BaseTimeSheetActivity, or these casts throw.
                    TicketStatusPresenter presenter = (TicketStatusPresenter)searchHelpDeskActivity.presenter;
                    if (presenter.categories != null && presenter.categories.size() > 0) {
                        ArrayList<String> categories = new ArrayList<>();
                        for (HDCategoryModel object : presenter.categories) {
                            categories.add(object.getName());
                        }
                        ((SearchHelpDeskActivity) presenter.view).showCategoryDialog(categories);
                        ((BaseTimeSheetActivity) presenter.view).hideProgressDialog();
                    }
                    else
                    {
                        // The request is subscribed on the io scheduler, and its result is
                        // delivered on the main thread to an observer that is given the presenter.
                        HelpDeskApi apiService = RetrofitFactory.buildRetrofit(presenter.context, "https://demo.portal.example/mobileapis/")
                                .create(HelpDeskApi.class);

                        apiService.getCategory()
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new CategorySearchObserver(presenter));
                    }
                }

                if(activity instanceof SearchIssueActivity) {
                    SearchIssueActivity searchIssueActivity = (SearchIssueActivity) activity;
                    searchIssueActivity.showProgressDialog();
                    // Same flow for the issue search screen, using an HDCategoryPresenter and a
                    // SearchCategoryObserver.
                    HDCategoryPresenter presenter = (HDCategoryPresenter)searchIssueActivity.presenter;
                    if (presenter.categories != null && presenter.categories.size() > 0) {
                        ArrayList<String> categories = new ArrayList<>();
                        for (HDCategoryModel object : presenter.categories) {
                            categories.add(object.getName());
                        }
                        ((SearchIssueActivity) presenter.view).showCategoryDialog(categories);
                        ((BaseTimeSheetActivity) presenter.view).hideProgressDialog();
                    }
                    else
                    {
                        HelpDeskApi apiService = RetrofitFactory.buildRetrofit(presenter.context, "https://demo.portal.example/mobileapis/")
                                .create(HelpDeskApi.class);

                        apiService.getCategory()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new SearchCategoryObserver(presenter));
                    }
                }
                break;
            }
            default:
        }
    }
}
