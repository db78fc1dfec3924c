/*
 * Renders the helpdesk filter template into the activity's webview. It reads the template from
 * assets, replaces each map key wherever it appears with its value, registers a JavaScript bridge
 * named JsHandler, and loads the result.
 */
package com.dravivo.sureportal.app.helpdesk.view;

import app.timesheet.dialog.HelpDeskJsBridge;

import android.content.pm.ApplicationInfo;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class WebViewLoader implements Runnable{
    public final SearchHelpDeskActivity activity;
    /**
     * Raw map; every key must be a String and every value a CharSequence, or the casts in run
     * throw.
     */
    public final HashMap map;
    public WebViewLoader(SearchHelpDeskActivity activity,HashMap map){
        this.activity = activity;
        this.map = map;
    }
    @Override
    public void run() {
        String template = activity.readAssetText("hd_filter_template.html");
        Set set = map.keySet();
        // replace swaps every occurrence of the key. HashMap iteration order is unspecified, so a
        // value that itself contains another key may or may not be replaced again.
        for (Iterator iterator = set.iterator(); iterator.hasNext();){
            String key = (String)iterator.next();
            template = template.replace(key, (CharSequence)map.get(key));
        }

        activity.webview.addJavascriptInterface(new HelpDeskJsBridge(activity, activity.webview), "JsHandler");
        activity.webview.loadDataWithBaseURL("file:///android_asset", template, "text/html", "utf-8", null);
        activity.webview.clearCache(true);
        activity.webview.clearHistory();
        activity.webview.getSettings().setJavaScriptEnabled(true);
        activity.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // This static switch applies to every WebView in the process and is turned on only when
        // the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }
}
