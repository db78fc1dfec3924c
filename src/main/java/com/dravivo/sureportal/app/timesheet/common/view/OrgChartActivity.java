/*
 * Lets the user browse an organisation chart one level per screen and hand a chosen unit back to
 * the screen that started it. setupViews reads the optional ORG_ID extra, builds an
 * OrgChartPresenter and connects the list's refresh and load-more callbacks to this activity.
 * loadData and onRefresh call loadOrgCharts with true, and onLoadMore calls it with false.
 * onItemClick2 routes each row click by the clicked view's tag: SELECT returns the row as JSON,
 * and VIEW opens another instance of this activity for that row. onActivityResult passes a nested
 * instance's result straight up, so a choice travels back through every level.
 */
package com.dravivo.sureportal.app.timesheet.common.view;

import app.authorize.handler.BaseAuthorizeActivity;
import app.timesheet.adapter.BaseItemAdapter;
import app.timesheet.adapter.OrgChartAdapter;
import app.timesheet.dialog.ListenerMarker;
import app.timesheet.leaverequest.presenter.OrgChartPresenter;
import app.timesheet.leaverequest.presenter.TimeSheetContract;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.common.model.OrgChartModel;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

public class OrgChartActivity extends BaseAuthorizeActivity
        implements ListenerMarker, BaseItemAdapter.ItemClickListener, SPRecyclerView.DocumentActionListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    @BindView(R.id.spHeader)
    public SPHeader spHeader;
    @BindView(R.id.recyclerViewOrg)
    public SPRecyclerView recyclerViewOrg;
    @BindView(R.id.img_search)
    public ImageView imageViewSearch;

    /**
     * Declared as the contract type but assigned an OrgChartPresenter in setupViews; the casts in
     * loadData, onRefresh and onLoadMore depend on that, and on setupViews having run first.
     */
    public TimeSheetContract presenter;
    /**
     * Replaced by the ORG_ID intent extra when that extra is present and non-empty; otherwise this
     * default stays.
     */
    public String orgId = "00000000-0000-0000-0000-000000000000";
    public OrgChartAdapter orgChartAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_org_chart;
    }

    @Override
    public void onRefresh() {
        // The null check covers a refresh that arrives before any adapter exists; the shown rows
        // are cleared first, then the reference is dropped before the reload.
        if (orgChartAdapter != null) {
            orgChartAdapter.clearItems();
            orgChartAdapter = null;
        }
        ((OrgChartPresenter) presenter).loadOrgCharts(true);
    }

    @Override
    public void setupViews() {
        // When this screen was opened from a VIEW row, the extra holds that row's ID; a null or
        // empty value keeps the default orgId.
        String extraOrgId = getIntent().getStringExtra("ORG_ID");
        if (extraOrgId != null && extraOrgId.length() > 0) {
            orgId = extraOrgId;
        }
        // Receives this activity for both constructor arguments and must exist before any
        // loadOrgCharts call.
        presenter = new OrgChartPresenter(this, this);
        View rootView = getWindow().getDecorView();
        // Binds the @BindView fields against the window's decor view, so spHeader, recyclerViewOrg
        // and imageViewSearch can be used only after this line.
        ButterKnife.bind(this, rootView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerViewOrg.setLayoutManager(linearLayoutManager);
        recyclerViewOrg.setRefreshListener(this);
        imageViewSearch.setOnClickListener(this);
        // Registering this activity as the list's load-more listener routes those events to
        // onLoadMore.
        recyclerViewOrg.loadMoreListener = this;
        recyclerViewOrg.threshold = 1;
        // Starts with no adapter, so the list stays empty until one is attached.
        recyclerViewOrg.setAdapter(null);
        spHeader.setTitleName(getString(R.string.text_orgchart));
        // Only the left image has an action, which goes back; the three right-hand callbacks do
        // nothing.
        spHeader.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onImageLeftClick() {
                onBackPressed();
            }

            @Override
            public void onRightOneClick() {
            }

            @Override
            public void onRightTwoClick() {
            }

            @Override
            public void onRightThreeClick() {
            }
        });
    }

    @Override
    public void loadData() {
        ((OrgChartPresenter) presenter).loadOrgCharts(true);
    }

    /**
     * A view with no tag, or with a tag other than SELECT or VIEW, leaves the screen unchanged.
     */
    public void handleItemAction(View view, OrgChartModel model) {
        if (view.getTag() == null) {
            return;
        }
        switch (view.getTag().toString()) {
            case "SELECT": {
                // The model's dates are written with this pattern and no time-zone part, so a
                // reader of the ORG_CHART extra needs a matching pattern to restore them.
                Gson gson = new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create();

                Intent intent = new Intent().putExtra(
                        "ORG_CHART",
                        gson.toJson(model)
                );
                // Returning RESULT_OK with the JSON and then finishing delivers the selection to
                // the starting activity's onActivityResult.
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
            case "VIEW": {
                // Opens a new instance of this screen for the row's unit. Request code 0x322 is
                // the one onActivityResult checks, so a selection made there comes back here.
                Intent intent = new Intent(this, OrgChartActivity.class);
                intent.putExtra("ORG_ID", model.getID());
                startActivityForResult(intent, 0x322);
                break;
            }
        }
    }

    /**
     * Passes false, while the initial load and refresh pass true.
     */
    @Override
    public void onLoadMore(int page, int itemCount, int lastPosition) {
        ((OrgChartPresenter) presenter).loadOrgCharts(false);
    }

    @Override
    public void onItemClick2(View view, int position, Object item) {
        // The cast assumes the adapter hands over OrgChartModel items; any other type throws
        // ClassCastException.
        handleItemAction(view, (OrgChartModel) item);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen that ends without RESULT_OK is ignored, and this level stays open for
        // another choice.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0x322: {
                    // Copies the child's ORG_CHART JSON unchanged and finishes. With three nested
                    // levels, a selection at the deepest level passes through this hand-off twice,
                    // at levels two and one, before it reaches the original caller.
                    Intent intent = new Intent().putExtra(
                            "ORG_CHART",
                            data.getStringExtra("ORG_CHART")
                    );
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                }
            }
        }
    }
}
