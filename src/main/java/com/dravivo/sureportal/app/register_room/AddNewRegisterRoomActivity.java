/*
 * Opens the form for booking a new meeting room. It shows the logged-in user's name, title and
 * avatar, then builds three tab pages that all receive the same arguments. These include the
 * organization id from the launching intent and a blank meeting starting now. While the pages are
 * set up, it asks the meetings server for the current user's departments and passes the reply to
 * DepartmentObserver together with this activity.
 */
package com.dravivo.sureportal.app.register_room;

import app.adapter.DefaultTabAdapter;
import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.listener.DepartmentObserver;
import app.prefs.PrefsHelper;
import app.fennovia.ui.RegisterRoomSummaryFragment;
import app.fennovia.ui.RoomLogisticFragment;
import app.util.CommonUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.register_room.DetailMeetingModel;
import com.dravivo.sureportal.models.login.LoginResponseModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.fragments.register_room.RegisterRoomRepeatFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AddNewRegisterRoomActivity extends BaseAuthorizeActivity {
    @BindView(R.id.tv_send)
    public TextView tvSend;
    @BindView(R.id.tabs)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_position)
    public TextView tvPosition;
    @BindView(R.id.img_avatar)
    public ImageView imgAvatar;
    @BindView(R.id.ln_loading)
    public LinearLayout lnLoading;

    @BindView(R.id.sp_department)
    public Spinner spDepartment;

    public DefaultTabAdapter pagerAdapter;
    public LoginResponseModel.DataBean userData;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created empty in setupViews before the department request is sent.
     */
    public ArrayList<SPSpinnerModel> departmentSpinnerItems;
    public String organizationId;
    public RegisterRoomSummaryFragment infoFragment;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_addnew_register_room;
    }

    @Override
    public void setupViews() {
        lnLoading.setVisibility(View.GONE);
        tvSend.setVisibility(View.VISIBLE);
        userData = PrefsHelper.getUserInfo();
        // Without saved user info the header stays as laid out and the rest of the setup still
        // runs.
        if(userData != null) {
            tvName.setText(userData.getFullName());
            tvPosition.setText(userData.getJobTitle());
            CommonUtils.loadAvatar(userData.getPicture(), imgAvatar, context);
        }
        // The activity must be started with extras; with none, getExtras returns null and the next
        // line throws.
        Bundle bundle = getIntent().getExtras();
        organizationId = bundle.getString("ORGANIZATION_ID");
        RegisterRoomSummaryFragment registerRoomSummaryFragment = new RegisterRoomSummaryFragment();
        RoomLogisticFragment roomLogisticFragment = new RoomLogisticFragment();
        RegisterRoomRepeatFragment repeatFragment = new RegisterRoomRepeatFragment();
        // One Bundle instance is given to all three fragments, so they share the same argument
        // values.
        Bundle bundleData = new Bundle();
        bundleData.putString("TYPE_REGISTER_ROOM_ADD_NEW", "TYPE_REGISTER_ROOM_ADD_NEW");
        bundleData.putString("ORGANIZATION_ID", organizationId);
        // The info and logistics tabs show the meeting they are given: a new booking starts as an
        // empty meeting from now to an hour later, without attachments.
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // Both times use the device's default zone and carry no offset; the end adds 60 * 60 *
        // 1000 = 3,600,000 ms to the same instant, so the two are exactly one hour apart.
        Date now = new Date();
        bundleData.putParcelable("DATA_DETAIL_MEETING", new DetailMeetingModel(null, null, null, null,
                new ArrayList<>(), null, null, null, null, null, null, null, null, null,
                isoFormat.format(new Date(now.getTime() + 60 * 60 * 1000)), null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, isoFormat.format(now), null, null, null, null, null));
        registerRoomSummaryFragment.setArguments(bundleData);
        roomLogisticFragment.setArguments(bundleData);
        repeatFragment.setArguments(bundleData);
        pagerAdapter = new DefaultTabAdapter(getSupportFragmentManager());
        pagerAdapter.addFrag(registerRoomSummaryFragment, getString(R.string.text_info_register_procedure));
        pagerAdapter.addFrag(roomLogisticFragment, getString(R.string.text_loggistics));
        pagerAdapter.addFrag(repeatFragment, getString(R.string.text_set_calendar));
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // The casts rely on the addFrag order above: index 0 is the summary, 1 the logistics and 2
        // the repeat page.
        infoFragment = ((RegisterRoomSummaryFragment)pagerAdapter.getItem(0));
        RoomLogisticFragment logistic = ((RoomLogisticFragment)pagerAdapter.getItem(1));
        RegisterRoomRepeatFragment repeat = ((RegisterRoomRepeatFragment)pagerAdapter.getItem(2));
        tabLayout.setupWithViewPager(viewPager);
        // Removing the tab after setupWithViewPager leaves two tabs in the strip while the pager
        // still holds three pages.
        tabLayout.removeTabAt(2);
        departmentSpinnerItems = new ArrayList<>();
        // The dialog is shown before the request starts; the call runs on an IO thread and its
        // result is delivered on the main thread to DepartmentObserver.
        showProgressDialog();
        RetrofitFactory.buildMeetingsRetrofit(context).create(SurePortalApi.class).getCurrentUserDepartments()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DepartmentObserver(this));
    }

    @Override
    public void loadData() {
    }

    @OnClick({R.id.img_back, R.id.tv_send})
    public void onClick(View view) {
        int id = view.getId();
        // Only the back image has a branch here; other ids routed to this method return without
        // action.
        if(id == R.id.img_back) {
            onBackPressed();
        }
    }
}
