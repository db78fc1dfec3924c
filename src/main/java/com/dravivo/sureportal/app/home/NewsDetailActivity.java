/*
 * Shows one event or news item passed in the launching intent's extras: its subject, a date line
 * and its HTML body rendered in a WebView. The view fields are filled by
 * NewsDetailActivity_ViewBinding, and loadData writes to them, so binding must have happened
 * before loadData runs.
 */
package com.dravivo.sureportal.app.home;

import app.authorize.handler.BaseAuthorizeActivity;
import app.home.callback.NewsDetailHeaderListener;
import app.util.CommonUtils;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.home.Events;
import com.dravivo.sureportal.views.widgets.SPHeader;

public class NewsDetailActivity extends BaseAuthorizeActivity {

    @BindView(R.id.spHeader)
    public SPHeader spHeader;

    @BindView(R.id.tv_subject)
    public TextView tvSubject;

    @BindView(R.id.tv_date)
    public TextView tvDate;

    @BindView(R.id.img_thumb)
    public ImageView imgThumb;

    @BindView(R.id.w_body)
    public WebView wBody;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void loadData() {
        this.spHeader.setOnSpHeaderListener(new NewsDetailHeaderListener(this));

        Bundle bundle = this.getIntent().getExtras();

        // If there is no parcelable under TYPE_EVENTS, nothing is filled in and the views keep
        // their layout defaults.
        Events itemEvent = bundle.getParcelable("TYPE_EVENTS");
        if (itemEvent != null) {
            this.tvSubject.setText(itemEvent.getSubject());

            // Type 0 shows the creation date as a plain date through formatDateVietnamese. Any
            // other type shows the start date with its time through formatDateTimeVi.
            if(itemEvent.getType() == 0){
                this.tvDate.setText(CommonUtils.formatDateVietnamese(itemEvent.getCreated()));
            }else{
                this.tvDate.setText(CommonUtils.formatDateTimeVi(itemEvent.getStartDate()));
            }

            // Clearing the cache and history first keeps the body from mixing with cached
            // resources or back navigation left over from an earlier load.
            wBody.clearCache(true);
            wBody.clearHistory();

            WebSettings webSettings = wBody.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            // JavaScript may run and open windows, while file, content-provider and file-URL cross
            // access all stay off.
            webSettings.setAllowFileAccess(false);
            webSettings.setAllowContentAccess(false);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);

            // The body string is rendered as UTF-8 HTML with the asset folder as base URL, so
            // relative references in it resolve against bundled assets. No history URL is given.
            wBody.loadDataWithBaseURL("file:///android_asset",itemEvent.getBody(), "text/html", "UTF-8", null);

            // the thumbnail is read but not displayed
            itemEvent.getThumbnail();
        }
    }

    @Override
    public void setupViews() {

    }
}
