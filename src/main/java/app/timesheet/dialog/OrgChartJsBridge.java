/*
 * Receives tag clicks from page script for a search screen. "Date" opens that screen's date range
 * picker, and "Department" starts the org chart screen with request code 802 so it can return a
 * result. Other tags are ignored.
 */
package app.timesheet.dialog;

import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.dravivo.sureportal.app.timesheet.common.view.OrgChartActivity;
import com.dravivo.sureportal.app.timesheet.common.view.SearchBaseActivity;

public class OrgChartJsBridge {
    public SearchBaseActivity activity;
    public OrgChartJsBridge(SearchBaseActivity activity, WebView webView)
    {
        this.activity = activity;
    }

    @JavascriptInterface
    public void onHtmlTagClick(String tagname)
    {
        switch (tagname) {
            case "Date": {
                activity.showDateRangePicker();
                break;
            }
            case "Department": {
                Intent intent = new Intent(activity, OrgChartActivity.class);
                activity.startActivityForResult(intent, 802);
            }
            default:
        }
    }
}
