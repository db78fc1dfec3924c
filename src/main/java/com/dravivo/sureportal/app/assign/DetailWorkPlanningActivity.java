/*
 * Shows the activity_detail_work_planning layout; no views are set up and no data is loaded.
 */
package com.dravivo.sureportal.app.assign;

import app.authorize.handler.BaseAuthorizeActivity;

import com.dravivo.sureportal.R;

public class DetailWorkPlanningActivity extends BaseAuthorizeActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_detail_work_planning;
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void loadData() {

    }
}
