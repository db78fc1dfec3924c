/*
 * Applies one changed issue from the server to the home list. The decrypted envelope's data is
 * parsed as a single HDIssuesModel and merged into the adapter's items by ID. A match is replaced
 * in place, otherwise the issue is appended, and the matching RecyclerView notification is sent.
 * The progress dialog is hidden when the stream errors or completes.
 */
package app.helpdesk.presenter;

import android.util.Log;

import com.dravivo.sureportal.app.helpdesk.model.HDIssuesModel;
import com.dravivo.sureportal.app.helpdesk.view.HelpDeskHomeFragment;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;

import java.util.List;

import app.timesheet.dialog.BaseSpinnerListFragment;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class IssueUpdateObserver implements Observer<String> {
    public final HelpDeskHomePresenter presenter;

    public IssueUpdateObserver(HelpDeskHomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String data) {
        String res = CommonUtils.decryptPayload(data);
        SurePortalDataResult dataCall = presenter.gson.fromJson(res.toString(), SurePortalDataResult.class);
        if (dataCall.getStatus() == 1) {
            String returnData = dataCall.getData();
            HDIssuesModel issue = presenter.gson.fromJson(returnData, HDIssuesModel.class);
            HelpDeskHomeFragment fragment = (HelpDeskHomeFragment) presenter.view;
            // The fragment's adapter must already exist, because its items list is read directly.
            List<HDIssuesModel> items = fragment.issueAdapter.items;
            // replace the issue with the same ID, or append it
            int index = -1;
            // Linear search by ID in which the first match wins. If the item at index 3 has the
            // same ID, index becomes 3 and only that row is redrawn.
            for (int i = 0; i < items.size(); i++) {
                if (issue.getID().equals(items.get(i).getID())) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                items.set(index, issue);
                fragment.issueAdapter.notifyItemChanged(index);
                return;
            }
            items.add(issue);
            // A new issue goes at the end. With 7 items before the add, row 7 is reported as
            // inserted.
            fragment.issueAdapter.notifyItemInserted(items.size() - 1);
            return;
        }
        ((BaseSpinnerListFragment) presenter.view).showMessage(dataCall.getMessage());
        Log.e("TAG_HELP_DESK", dataCall.getMessage());
    }

    @Override
    public void onError(Throwable e) {
        // A null throwable shows nothing, but the progress dialog is still hidden below.
        if (e != null) {
            ((BaseSpinnerListFragment) presenter.view).showMessage(e.toString());
            Log.e("TAG_HELP_DESK", e.toString());
        }
        ((BaseSpinnerListFragment) presenter.view).hideProgressDialog();
    }

    @Override
    public void onComplete() {
        ((BaseSpinnerListFragment) presenter.view).hideProgressDialog();
    }
}
