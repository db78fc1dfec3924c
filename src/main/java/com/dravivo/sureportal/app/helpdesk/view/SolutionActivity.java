/*
 * Shows one help-desk issue passed in as JSON: its subject, its symptom and reason in WebViews
 * built from an HTML template, and a star rating the user can change. setupViews binds the views,
 * wires the back arrow and the rating listener, and creates the SolutionPresenter. loadData then
 * parses the issue, requests its solution and records a view on the server; each call runs on the
 * IO scheduler and delivers its result on the main thread to an observer backed by the presenter.
 * Leaving by back returns RESULT_OK with the issue ID.
 */
package com.dravivo.sureportal.app.helpdesk.view;

import app.authorize.handler.RetrofitFactory;
import app.helpdesk.listener.WorkflowMarker;
import app.helpdesk.presenter.HelpDeskMarker;
import app.helpdesk.presenter.SolutionLoadObserver;
import app.helpdesk.presenter.SolutionPresenter;
import app.helpdesk.presenter.SolutionStatusObserver;
import app.helpdesk.presenter.SolutionUpdateObserver;
import app.timesheet.dialog.BaseTimeSheetActivity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.helpdesk.business.apiservices.HelpDeskApi;
import com.dravivo.sureportal.app.helpdesk.model.HDIssuesModel;
import com.dravivo.sureportal.app.helpdesk.model.UpdateViewCountModel;
import com.dravivo.sureportal.app.helpdesk.model.UpdateVoteCountModel;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import java.util.Map;
import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class SolutionActivity extends BaseTimeSheetActivity implements WorkflowMarker, View.OnClickListener {

    @BindView(R.id.tv_subject)
    public TextView tv_subject;
    @BindView(R.id.wv_symptom)
    public WebView wv_symptom;
    @BindView(R.id.wv_reason)
    public WebView wv_reason;
    @BindView(R.id.wv_solution)
    public WebView wv_solution;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rb_vote)
    public RatingBar rb_vote;

    /**
     * Created at the end of setupViews; the rating listener and loadData cast it to
     * SolutionPresenter.
     */
    public HelpDeskMarker presenter;
    /**
     * Parsed in loadData; it stays null if the extra is missing, empty or parses to null.
     * onBackPressed reads its ID.
     */
    public HDIssuesModel issue;
    /**
     * Read from assets once and cached; each section replaces __CONTENT__ in its own copy of it.
     */
    public String templateHtml;

    @Override
    public void setupViews() {
        // Binds the fields from the decor view; this must run before toolbar and rb_vote are used
        // below.
        ButterKnife.bind(this, getWindow().getDecorView());
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        rb_vote.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Only changes made by the user are sent; the setRating calls in loadData reach
                // this listener with fromUser false, so they post no vote.
                if (fromUser) {
                    showProgressDialog();
                    SolutionActivity activity = SolutionActivity.this;
                    String issueId = activity.issue.getID();
                    SolutionPresenter solutionPresenter = (SolutionPresenter) activity.presenter;
                    Objects.requireNonNull(solutionPresenter);
                    UpdateVoteCountModel model = new UpdateVoteCountModel();
                    model.setIssuesID(issueId);
                    // The rating is read back from the bar through the presenter's view, which is
                    // this activity, and sent with the issue ID; SolutionUpdateObserver gets the
                    // reply on the main thread.
                    model.setRating(((SolutionActivity) solutionPresenter.view).rb_vote.getRating());
                    RetrofitFactory.getClient(solutionPresenter.context, "http://demo.service.example/mobileapis/").create(HelpDeskApi.class)
                            .updateVoteCount(model).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new SolutionUpdateObserver(solutionPresenter));
                }
            }
        });
        presenter = new SolutionPresenter(this, this);
    }

    @Override
    public void loadData() {
        // Fields are cleared first, so a missing or unreadable issue leaves an empty subject and
        // zero stars.
        tv_subject.setText(null);
        rb_vote.setRating(0);

        String issueParam = getIntent().getStringExtra("SolutionParams");
        if (issueParam != null && issueParam.length() > 0) {
            issue = gson.fromJson(issueParam, HDIssuesModel.class);
            if (issue != null) {
                SolutionPresenter loadPresenter = (SolutionPresenter) this.presenter;
                // Two separate requests are sent: the solution fetch goes to SolutionLoadObserver
                // and the view-count update to SolutionStatusObserver. Both use the same IO
                // scheduler, and neither waits for the other.
                Observable<String> solutionByIssueID = RetrofitFactory.getClient(loadPresenter.context, "http://demo.service.example/mobileapis/")
                        .create(HelpDeskApi.class).getSolutionByIssueID(issue.getID());
                Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.io();
                solutionByIssueID.subscribeOn(ioScheduler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SolutionLoadObserver(loadPresenter));
                SolutionPresenter countPresenter = (SolutionPresenter) this.presenter;
                Objects.requireNonNull(countPresenter);
                UpdateViewCountModel viewCountModel = new UpdateViewCountModel();
                viewCountModel.setIssuesID(issue.getID());
                RetrofitFactory.getClient(countPresenter.context, "http://demo.service.example/mobileapis/").create(HelpDeskApi.class).updateViewCount(viewCountModel)
                        .subscribeOn(ioScheduler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SolutionStatusObserver(countPresenter));
                // The subject shows as the toolbar title and subtitle, both in white, and in
                // tv_subject.
                toolbar.setTitleTextColor(Color.WHITE);
                toolbar.setSubtitleTextColor(Color.WHITE);
                getSupportActionBar().setSubtitle(issue.getSubject());
                setTitle(issue.getSubject());

                this.tv_subject.setText(issue.getSubject());
                this.rb_vote.setRating(issue.getTotalStar());

                if (this.templateHtml == null) {
                    this.templateHtml = this.readAssetText("hd_issue_template.html");                }
                String html = this.templateHtml;

                // Symptom and reason each start from the cached template, not from the previous
                // result, so one section's content never appears in the other; a null section
                // leaves its WebView unloaded.
                if (issue.getSymptom() != null) {
                    html = html.replace("__CONTENT__", issue.getSymptom());
                    wv_symptom.loadDataWithBaseURL("file:///android_asset", html, "text/html", "utf-8", null);
                }

                if (issue.getReason() != null) {
                    html = this.templateHtml.replace("__CONTENT__", String.valueOf(issue.getReason()));
                    wv_reason.loadDataWithBaseURL("file:///android_asset", html, "text/html", "utf-8", null);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        // Returns the issue ID with RESULT_OK, which makes SearchIssueActivity rerun its query.
        returnIntent.putExtra("HelpDeskId", (this.issue).getID());
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.hd_activity_solution;
    }

    /**
     * This screen has no list, so the base class gets no recycler view and fetchData does nothing.
     */
    @Override
    public SPRecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public void fetchData(boolean isNewQuery) {

    }
}
