/*
 * Turns a server list of solutions into one HTML page and shows it in the SolutionActivity's
 * WebView. The decrypted envelope's data is parsed as HDSolutionModel objects. Their HTML is
 * joined with separators, numbered headings are added when there are several, and the result is
 * inserted into an asset template. Failures are shown as a message, and the loading indicator is
 * hidden on error or completion.
 */
package app.helpdesk.presenter;

import android.util.Log;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.helpdesk.model.HDSolutionModel;
import com.dravivo.sureportal.app.helpdesk.view.SolutionActivity;
import com.dravivo.sureportal.app.timesheet.common.model.SurePortalDataResult;

import java.lang.reflect.Type;
import java.util.List;

import app.timesheet.dialog.BaseTimeSheetActivity;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SolutionLoadObserver implements Observer<String> {
    public final SolutionPresenter presenter;

    public SolutionLoadObserver(SolutionPresenter presenter) {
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
            Type listType = new SolutionListType(this).getType();
            List<HDSolutionModel> solutions = presenter.gson.fromJson(returnData, listType);
            // A null list leaves the WebView as it was. An empty list still loads the template,
            // with empty content.
            if (solutions != null) {
                String content = "";
                int idx = 0;
                for (HDSolutionModel s : solutions) {
                    idx++;
                    // Headings are added only when there is more than one solution. With 3
                    // solutions, UiHelper.concatThree builds headings for idx 1, 2 and 3 from the
                    // localised title inside an h4.
                    if (solutions.size() > 1) {
                        String title = ((SolutionActivity) presenter.view).getString(R.string.text_solution_index);
                        content = content.concat(
                                UiHelper.concatThree(idx, "<h4>".concat(title), "</h4>"));

                    }
                    // Each solution's HTML is followed by a break, a rule and another break,
                    // including after the last one.
                    content = content.concat(s.getSolution()).concat("<br/><hr/><br/>");
                }
                // The template asset is read once and kept on the activity, so later loads reuse
                // it.
                if (((SolutionActivity) presenter.view).templateHtml == null)
                    ((SolutionActivity) presenter.view).templateHtml = ((SolutionActivity) presenter.view).readAssetText("hd_issue_template.html");
                String templateHtml = ((SolutionActivity) presenter.view).templateHtml;
                // The built HTML replaces the __CONTENT__ placeholder. Loading with the
                // android_asset base URL lets the template refer to asset files by relative path.
                templateHtml = templateHtml.replace("__CONTENT__", content);
                ((SolutionActivity) presenter.view).wv_solution.loadDataWithBaseURL("file:///android_asset", templateHtml,
                        "text/html", "utf-8", null);
            }
        } else {
            CommonUtils.showMessage((BaseTimeSheetActivity) presenter.view, dataCall.getMessage());
            Log.d("TAG_HELP_DESK", dataCall.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e != null) {
            CommonUtils.showMessage((BaseTimeSheetActivity) presenter.view, e.toString());
            Log.d("TAG_HELP_DESK", e.toString());
        }
        ((BaseTimeSheetActivity) presenter.view).hideLoading();
    }

    @Override
    public void onComplete() {
        ((BaseTimeSheetActivity) presenter.view).hideLoading();
    }
}
