/*
 * Shows the signed-in user's avatar, name and job title from stored preferences above a two-page
 * pager of work-planning fragments, and keeps the tab labels coloured by which page is selected.
 * loadData does all the setup: it fills the adapter, attaches the tabs, and replaces each tab with
 * an inflated custom view whose text view it keeps in a field. It then registers the activity as
 * page listener. onPageSelected later recolours those two stored text views, so it relies on
 * loadData having run first.
 */
package com.dravivo.sureportal.app.assign;

import app.adapter.WorkflowPagerAdapter;
import app.assign.callback.WorkPlanningHeaderListener;
import app.authorize.handler.BaseAuthorizeActivity;
import app.prefs.PrefsHelper;
import app.util.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.login.LoginResponseModel;
import com.dravivo.sureportal.views.fragments.assign.DetailWorkPlanningFragment;
import com.dravivo.sureportal.views.fragments.assign.InfoWorkPlanningFragment;
import com.dravivo.sureportal.views.widgets.SPHeader;

public class WorkPlanningActivity extends BaseAuthorizeActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.image_avatar)
    public ImageView imageViewAvatar;
    @BindView(R.id.txt_name)
    public TextView textViewName;
    @BindView(R.id.txt_job)
    public TextView textViewJob;
    @BindView(R.id.tabs)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    @BindView(R.id.spHeader)
    public SPHeader spHeader;

    public WorkflowPagerAdapter pagerAdapter;
    /**
     * Label views of the two custom tabs; they are set in loadData and recoloured in
     * onPageSelected, and stay null until loadData runs.
     */
    public TextView tabInfoTextView;
    public TextView tabDetailTextView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_work_planning;
    }

    @Override
    public void loadData() {
        // Load info
        LoginResponseModel.DataBean userInfo = PrefsHelper.getUserInfo();
        // A null picture skips the avatar load, leaving the image view as the layout defines it.
        if (userInfo.getPicture() != null)
            CommonUtils.loadAvatar(userInfo.getPicture(), imageViewAvatar, context);
        textViewName.setText(userInfo.getFullName());
        textViewJob.setText(userInfo.getJobTitle());

        // setup tab
        // fragments and titles are filled in step, so index 0 is the info tab and index 1
        // the detail tab. onPageSelected depends on this order.
        pagerAdapter = new WorkflowPagerAdapter(getSupportFragmentManager());
        pagerAdapter.fragments.add(new InfoWorkPlanningFragment());
        pagerAdapter.titles.add(getString(R.string.text_tab_info_work_planning).toUpperCase());
        pagerAdapter.fragments.add(new DetailWorkPlanningFragment());
        pagerAdapter.titles.add(getString(R.string.text_tab_detail_work_planning).toUpperCase());
        viewPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 3 keeps both fragments alive instead of recreating one
        // when the user swipes away.
        viewPager.setOffscreenPageLimit(3);
        // This creates one tab per adapter title, which is why getTabAt(0) and getTabAt(1) below
        // return tabs; the custom views must be set after this call.
        tabLayout.setupWithViewPager(viewPager);

        // add custom tab 1
        View tabInfo = LayoutInflater.from(this).inflate(R.layout.layout_custom_tab_register_procedure, null);
        tabInfoTextView = tabInfo.findViewById(R.id.text);
        tabInfoTextView.setText(getString(R.string.text_tab_info_work_planning).toUpperCase());
        // Starting colours match page 0 being selected: info red, detail black, the same pair
        // onPageSelected sets for position 0.
        tabInfoTextView.setTextColor(getResources().getColor(R.color.colorRed5));
        tabLayout.getTabAt(0).setCustomView(tabInfo);

        // add custom tab 2
        View tabDetail = LayoutInflater.from(this).inflate(R.layout.layout_custom_tab_register_procedure, null);
        tabDetailTextView = tabDetail.findViewById(R.id.text);
        tabDetailTextView.setText(getString(R.string.text_tab_detail_work_planning).toUpperCase());
        tabDetailTextView.setTextColor(getResources().getColor(R.color.colorBlack6));
        tabLayout.getTabAt(1).setCustomView(tabDetail);

        spHeader.setTextRightOne(" ⋮ ");
        spHeader.setTextRightTwo(getString(R.string.text_send));
        spHeader.setTextRightThree(getString(R.string.text_save));

        // Registered only after both tab text views exist, since onPageSelected dereferences them.
        this.viewPager.addOnPageChangeListener(this);

        spHeader.setOnSpHeaderListener(new WorkPlanningHeaderListener(this));
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        // Any position other than 0 or 1 leaves the colours unchanged; the adapter holds exactly
        // two pages.
        if (position == 0) {
            tabInfoTextView.setTextColor(getResources().getColor(R.color.colorRed5));
            tabDetailTextView.setTextColor(getResources().getColor(R.color.colorBlack6));
        } else if (position == 1) {
            tabInfoTextView.setTextColor(getResources().getColor(R.color.colorBlack6));
            tabDetailTextView.setTextColor(getResources().getColor(R.color.colorRed5));
        }
    }
}
