/*
 * Shows HTML passed in the "data" extra full-screen in a WebView with JavaScript enabled, with no
 * title bar or action bar. onCreate sets the window features before calling super, and setupViews
 * binds the WebView before loadData uses it.
 */
package com.dravivo.sureportal.app.helpdesk.view;

import app.timesheet.dialog.BaseTimeSheetActivity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import java.util.Map;

public class ZoomActivity extends BaseTimeSheetActivity {

    @BindView(R.id.wv_zoom)
    public WebView wv_zoom;

    @Override
    public void setupViews() {
        ButterKnife.bind(this, getWindow().getDecorView());
        this.getSupportActionBar().hide();
    }

    @Override
    public void loadData() {
        String dataPrams = getIntent().getStringExtra("data");
        // A missing or empty extra leaves the WebView blank.
        if (dataPrams != null && dataPrams.length() > 0) {
            String mimeType = "text/html";
            String encoding = "UTF-8";
            wv_zoom.getSettings().setJavaScriptEnabled(true);
            wv_zoom.loadDataWithBaseURL("file:///android_asset", dataPrams, mimeType, encoding, null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title and full-screen settings go in before super.onCreate, because
        // requestWindowFeature must be called before any content is added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.hd_activity_zoom;
    }

    @Override
    public SPRecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public void fetchData(boolean isNewQuery) {

    }
}
