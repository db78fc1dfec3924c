/*
 * Builds the help-desk filter page for a SearchIssueActivity. run reads an HTML template asset,
 * swaps each placeholder key in the map for its value, and loads the result into the activity's
 * WebView with JavaScript on and a bridge object exposed as "JsHandler". Callers queue it with
 * webview.post, so it runs on the view's thread after they return.
 */
package com.dravivo.sureportal.app.helpdesk.view;

import app.timesheet.dialog.HelpDeskJsBridge;

import android.content.pm.ApplicationInfo;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Iterator;

public class FilterPageLoader implements Runnable {
    public final SearchIssueActivity activity;
    /**
     * Maps each placeholder to its text; keys are read as String and values are cast to
     * CharSequence.
     */
    public final HashMap replacements;

    public FilterPageLoader(SearchIssueActivity activity, HashMap replacements) {
        this.activity = activity;
        this.replacements = replacements;
    }

    @Override
    public void run() {
        String html = activity.readAssetText("hd_filter_template.html");

        // Replacements run in HashMap iteration order, which is unspecified, and every occurrence
        // of each key is replaced.
        Iterator<String> itr = replacements.keySet().iterator();
        while (itr.hasNext()) {
            String key = itr.next();
            CharSequence value = (CharSequence) replacements.get(key);
            html = html.replace(key, value);
        }

        activity.webview.loadDataWithBaseURL("file:///android_asset", html, "text/html", "utf-8", null);
        activity.webview.clearCache(true);
        activity.webview.clearHistory();

        activity.webview.getSettings().setJavaScriptEnabled(true);
        activity.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        HelpDeskJsBridge timesheetJsBridge = new HelpDeskJsBridge(activity, activity.webview);
        activity.webview.addJavascriptInterface(timesheetJsBridge, "JsHandler");
        // Remote WebView debugging is turned on only for debuggable builds.
        if ((activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }
}
