/*
 * Hosts the two-tab form for creating or editing a stationery registration: an info tab and a
 * procedure tab in a ViewPager, plus the user's details and action buttons. loadData builds the
 * tabs, reads the region, the edit flag and the stored registration from the intent, loads the
 * user from preferences and requests current-user and stationery data. In edit mode it polls until
 * the info fragment exists, then prefills it, requests the registration's details and applies the
 * registration's permissions. The static validateInput and submitRegistration read fragment state
 * through pagerAdapter and send an update whose reply goes to UpdateRegistrationObserver.
 */
package com.dravivo.sureportal.app.stationery;

import app.adapter.StationeryTabAdapter;
import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.prefs.PrefsHelper;
import app.stationery.register.callbacks.ApproveRegistrationClickListener;
import app.stationery.register.callbacks.CloseClickListener;
import app.stationery.register.callbacks.CurrentUserObserver;
import app.stationery.register.callbacks.GetDetailsObserver;
import app.stationery.register.callbacks.RejectRegistrationClickListener;
import app.stationery.register.callbacks.ReloadClickListener;
import app.stationery.register.callbacks.RetryClickListener;
import app.stationery.register.callbacks.ReturnRegistrationClickListener;
import app.stationery.register.callbacks.StationeryListObserver;
import app.stationery.register.callbacks.SubmitRegistrationClickListener;
import app.stationery.register.callbacks.UpdateRegistrationObserver;
import app.util.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.login.LoginResponseModel;
import com.dravivo.sureportal.models.stationery.GetDetailsStationeryRequest;
import com.dravivo.sureportal.models.stationery.InsertRegistrationRequest;
import com.dravivo.sureportal.models.stationery.RegistrationStationeryModel;
import com.dravivo.sureportal.models.stationery.StationeryInfoModel;
import com.dravivo.sureportal.models.stationery.StationeryInfoRequest;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.fragments.stationery.InfoRegisterStationeryFragment;
import com.dravivo.sureportal.views.fragments.stationery.ProcedureRegisterStationeryFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RegisterStationeryActivity extends BaseAuthorizeActivity implements ViewPager.OnPageChangeListener {

    public static final int ZERO_INDEX = 0;

    public StationeryTabAdapter pagerAdapter;

    /**
     * Departments the user can register under. validateInput rejects null or empty, and
     * submitRegistration takes the code at the department spinner's selected position, so indices
     * must line up with that spinner.
     */
    public ArrayList<SPSpinnerModel> departments;
    public LoginResponseModel.DataBean currentUser;
    /**
     * Registration being edited, from the DATA_STATIONERY extra. It is null for a new one, in
     * which case the submitted ID and workflow ID are empty strings.
     */
    public RegistrationStationeryModel registration;
    public String region;
    /**
     * Boxed flag from the IS_EDIT extra, which defaults to false when the extra is absent.
     */
    public Boolean isEdit;

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;

    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @BindView(R.id.img_avatar)
    public ImageView imageViewAvatar;

    @BindView(R.id.img_back)
    public ImageView imageViewBack;

    @BindView(R.id.txt_name)
    public TextView textViewName;

    @BindView(R.id.txt_job)
    public TextView textViewJob;

    @BindView(R.id.txt_save)
    public TextView textViewSave;

    @BindView(R.id.txt_send_approve)
    public TextView textViewSendApprove;

    @BindView(R.id.txt_update)
    public TextView textViewUpdate;

    @BindView(R.id.txt_approve)
    public TextView textViewApprove;

    @BindView(R.id.txt_return)
    public TextView textViewReturn;

    @BindView(R.id.txt_reject)
    public TextView textViewReject;

    @BindView(R.id.spinner_department)
    public Spinner spinnerDepartment;

    /**
     * Text views inside the custom tab layouts, kept so that onPageSelected can swap their colors.
     */
    public TextView infoTabText, procedureTabText;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_register_stationery;
    }

    @Override
    public void loadData() {
        // Fragments are appended in order, info then procedure, each with a title in the parallel
        // titles list. The first tab is therefore the info page and the second the procedure page.
        ViewPager viewPager = this.viewPager;
        StationeryTabAdapter pagerAdapter = new StationeryTabAdapter(getSupportFragmentManager());
        this.pagerAdapter = pagerAdapter;
        InfoRegisterStationeryFragment infoRegisterStationeryFragment = new InfoRegisterStationeryFragment();
        String title = getString(R.string.title_info_register_stationery).toUpperCase();
        pagerAdapter.fragments.add(infoRegisterStationeryFragment);
        pagerAdapter.titles.add(title);
        pagerAdapter = this.pagerAdapter;
        ProcedureRegisterStationeryFragment procedureRegisterStationeryFragment = new ProcedureRegisterStationeryFragment();
        title = getString(R.string.title_procedure_register_stationery).toUpperCase();
        pagerAdapter.fragments.add(procedureRegisterStationeryFragment);
        pagerAdapter.titles.add(title);

        // With only two pages, an offscreen limit of 2 keeps both fragments alive whichever tab is
        // shown. This lets the static methods read the procedure fragment while the info tab is
        // visible.
        viewPager.setAdapter(this.pagerAdapter);
        viewPager.setOffscreenPageLimit(2);
        // setupWithViewPager creates the tabs from the adapter, so it must run before the getTabAt
        // calls below.
        this.tabLayout.setupWithViewPager(viewPager);


        // Each tab gets its own inflated label. The info tab starts in the selected color and the
        // procedure tab in the unselected one, matching page 0 being shown first.
        View tabOne = LayoutInflater.from(this).inflate(R.layout.layout_custom_tab_register_stationery, null);
        infoTabText = tabOne.findViewById(R.id.text);
        infoTabText.setText(getString(R.string.title_info_register_stationery).toUpperCase());
        infoTabText.setTextColor(getResources().getColor(R.color.colorRed5));


        TabLayout.Tab tab = this.tabLayout.getTabAt(ZERO_INDEX);
        tab.setCustomView(tabOne);

        View tabTwo = LayoutInflater.from(this).inflate(R.layout.layout_custom_tab_register_stationery, null);
        procedureTabText = tabTwo.findViewById(R.id.text);
        procedureTabText.setText(this.getString(R.string.title_procedure_register_stationery).toUpperCase());
        procedureTabText.setTextColor(getResources().getColor(R.color.colorBlack6));

        tab = this.tabLayout.getTabAt(1);
        tab.setCustomView(tabTwo);

        // Intent extras: region id, edit flag (false if missing) and the stored registration.
        this.region = this.getIntent().getStringExtra("ID_REGION");
        isEdit = this.getIntent().getBooleanExtra("IS_EDIT", false);
        this.registration = this.getIntent().getParcelableExtra("DATA_STATIONERY");

        // User details come from stored preferences. The avatar is loaded only when a picture
        // value exists, while the name and job title are set as returned.
        currentUser = PrefsHelper.getUserInfo();

        if (currentUser.getPicture() != null) {
            CommonUtils.loadAvatar(currentUser.getPicture(), imageViewAvatar, context);
        }
        textViewName.setText(currentUser.getFullName());
        textViewJob.setText(currentUser.getJobTitle());

        // Both requests run on the io scheduler and deliver on the main thread. Their observers
        // are given this activity, and neither request waits for the other.
        RetrofitFactory.buildStationeryRetrofit(context).create(SurePortalApi.class)
                .getCurrentUserStationery()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CurrentUserObserver(this));

        RetrofitFactory.buildStationeryRetrofit(context).create(SurePortalApi.class)
                .getStationery()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StationeryListObserver(this));

        if (isEdit) {
            // Wait until the info fragment exists, then fill it with the stored registration
            Observable.interval(500, 500, TimeUnit.MILLISECONDS)
                    .takeUntil(along -> this.pagerAdapter.infoFragment() != null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // unused
                        }

                        @Override
                        public void onNext(Long aLong) {
                            // unused
                        }

                        @Override
                        public void onError(Throwable e) {
                            // unused
                        }

                        @Override
                        public void onComplete() {
                            StationeryTabAdapter pagerAdapter = RegisterStationeryActivity.this.pagerAdapter;
                            showProgressDialog();
                            // Runs on the main thread once takeUntil sees a non-null info
                            // fragment, first checked at 500 ms. A null reason becomes an empty
                            // string, and every type item whose code equals the registration's VPP
                            // type is selected.
                            pagerAdapter.infoFragment().editTextReason.setText(registration.getReason() != null ? registration.getReason() : "");
                            InfoRegisterStationeryFragment infoRegisterStationeryFragment = pagerAdapter.infoFragment();
                            String id = registration.getVPPType();
                            for (int i = 0; i < infoRegisterStationeryFragment.spinnerTypeItems.size(); i++) {
                                if (infoRegisterStationeryFragment.spinnerTypeItems.get(i).getCode().equals(id)) {
                                    infoRegisterStationeryFragment.spinnerType.setSelection(i);
                                }
                            }
                            // Details for the registration's ID are fetched and handed to
                            // GetDetailsObserver along with this activity.
                            GetDetailsStationeryRequest getDetailsStationeryRequest =
                                    new GetDetailsStationeryRequest(registration.getID());
                            RetrofitFactory.buildStationeryRetrofit(context).create(SurePortalApi.class)
                                    .getDetails(getDetailsStationeryRequest)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new GetDetailsObserver(RegisterStationeryActivity.this));
                            // Without save permission, the reason field, action button and type
                            // spinner are locked and the fragment is flagged as not editable.
                            if (!registration.getPermissions().isSave()) {
                                pagerAdapter.infoFragment().editTextReason.setEnabled(false);
                                pagerAdapter.infoFragment().buttonAction.setVisibility(View.GONE);
                                pagerAdapter.infoFragment().isEditable = false;
                                pagerAdapter.infoFragment().spinnerType.setEnabled(false);
                            }
                        }
                    });

            // Button visibility is set right away from the registration's permissions, without
            // waiting for the poll. Each of send, update, approve, return and reject is visible
            // only when its permission is true.
            textViewSendApprove.setVisibility(registration.getPermissions().isSend() ? View.VISIBLE : View.GONE);
            textViewUpdate.setVisibility(registration.getPermissions().isSave() ? View.VISIBLE : View.GONE);
            textViewApprove.setVisibility(registration.getPermissions().isApprove() ? View.VISIBLE : View.GONE);
            textViewReturn.setVisibility(registration.getPermissions().isReturn() ? View.VISIBLE : View.GONE);
            textViewReject.setVisibility(registration.getPermissions().isReject() ? View.VISIBLE : View.GONE);
        } else {
            // New registration: only save and send-approve are made visible here, and the other
            // buttons keep the visibility given by the layout.
            textViewSave.setVisibility(View.VISIBLE);
            textViewSendApprove.setVisibility(View.VISIBLE);
        }

        // Every button gets a listener in both modes, each constructed with this activity. Hidden
        // buttons cannot be clicked.
        textViewSave.setOnClickListener(new ReloadClickListener(this));

        textViewSendApprove.setOnClickListener(new SubmitRegistrationClickListener(this));

        textViewUpdate.setOnClickListener(new RetryClickListener(this));

        textViewReject.setOnClickListener(new RejectRegistrationClickListener(this));

        textViewReturn.setOnClickListener(new ReturnRegistrationClickListener(this));

        textViewApprove.setOnClickListener(new ApproveRegistrationClickListener(this));

        imageViewBack.setOnClickListener(new CloseClickListener(this));

        // Registers this activity for page changes, so onPageSelected keeps the tab colors in step
        // with swipes and tab taps.
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void setupViews() {
        // Binds the @BindView fields against the window's decor view. loadData dereferences
        // viewPager, tabLayout and the text views, so this binding must be done before it runs.
        ButterKnife.bind(this, this.getWindow().getDecorView());
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one toast: reason, then
     * department list, then chosen stationery items, then workflows. For example, with a reason
     * entered but no departments, only the department message shows and the stationery list is not
     * checked. A missing workflow also switches to the procedure tab.
     */
    public static boolean validateInput(RegisterStationeryActivity activity) {
        boolean isValid = true;
        if (activity.pagerAdapter.infoFragment().getReason().isEmpty()) {
            isValid = false;
            CommonUtils.showToastIfNotEmpty(activity.context, "Bạn chưa nhập lý do !");
        } else if (activity.departments == null || activity.departments.size() == 0) {
            isValid = false;
            CommonUtils.showToastIfNotEmpty(activity.context, "Bạn không thuộc phòng ban nào !");
        } else if (activity.pagerAdapter.infoFragment().stationeryAdapter.items == null || activity.pagerAdapter.infoFragment().stationeryAdapter.items.size() == 0) {
            isValid = false;
            CommonUtils.showToastIfNotEmpty(activity.context, "Bạn chưa chọn văn phòng phẩm !");
        } else if (activity.pagerAdapter.procedureFragment().workflows == null || activity.pagerAdapter.procedureFragment().workflows.size() == 0) {
            isValid = false;
            CommonUtils.showToastIfNotEmpty(activity.context, "Bạn chưa chọn quy trình!");
            activity.tabLayout.getTabAt(1).select();
        }
        return isValid;
    }

    public static void submitRegistration(RegisterStationeryActivity activity) {
        activity.showProgressDialog();
        // Each chosen stationery line becomes one request entry. Its total price, VAT and amount
        // are turned into strings, and its procedure and type are given by their ids.
        List<StationeryInfoModel> stationeryInfoModels = activity.pagerAdapter.infoFragment().stationeryAdapter.items;
        ArrayList<StationeryInfoRequest> stationeryInfoRequests = new ArrayList<>();
        for (StationeryInfoModel model : stationeryInfoModels) {
            stationeryInfoRequests.add(new StationeryInfoRequest(String.valueOf(model.getTotalPrice()),
                    String.valueOf(model.getVat()),
                    String.valueOf(model.getAmount()),
                    model.getNote(),
                    model.getProcedure().getId(),
                    model.getTypeStationery().getId()));
        }
        InsertRegistrationRequest updateRegistrationRequest = new InsertRegistrationRequest();
        InfoRegisterStationeryFragment infoRegisterStationeryFragment = activity.pagerAdapter.infoFragment();
        // The type, department and workflow codes each index a list by its spinner's selected
        // position. This relies on those lists being non-empty and aligned with their spinners,
        // because getSelectedItemPosition returns -1 when nothing is selected and get would then
        // throw.
        updateRegistrationRequest.setVPPType(infoRegisterStationeryFragment.spinnerTypeItems.get(infoRegisterStationeryFragment.spinnerType.getSelectedItemPosition()).getCode());
        updateRegistrationRequest.setReason(activity.pagerAdapter.infoFragment().getReason());
        updateRegistrationRequest.setStationeryInfo(stationeryInfoRequests);
        // For a new registration, the workflow ID and ID are sent as empty strings; when editing,
        // they come from the stored registration.
        updateRegistrationRequest.setWorkflowID(activity.registration != null ? String.valueOf(activity.registration.getWorkflowID()) : "");
        updateRegistrationRequest.setOrgChart(activity.departments.get(activity.spinnerDepartment.getSelectedItemPosition()).getCode());
        updateRegistrationRequest.setAuthor(activity.currentUser.getID());
        updateRegistrationRequest.setRegion(activity.region);
        updateRegistrationRequest.setID(activity.registration != null ? activity.registration.getID() : "");
        ProcedureRegisterStationeryFragment procedureRegisterStationeryFragment = activity.pagerAdapter.procedureFragment();
        updateRegistrationRequest.setWorkflow(procedureRegisterStationeryFragment.workflowItems.get(procedureRegisterStationeryFragment.spinnerWorkflow.getSelectedItemPosition()).getCode());
        // Submission always sends an empty workflow comment.
        updateRegistrationRequest.setWFComment("");

        // Sent through updateRegistration for both new and edited registrations.
        // UpdateRegistrationObserver handles the reply and is given this activity.
        RetrofitFactory.buildStationeryRetrofit(activity.context).create(SurePortalApi.class)
                .updateRegistration(updateRegistrationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpdateRegistrationObserver(activity));

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // unused
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // unused
    }

    @Override
    public void onPageSelected(int position) {
        // Only positions 0 and 1 exist. The shown page's label gets colorRed5 and the other label
        // gets colorBlack6.
        if (position == 0) {
            infoTabText.setTextColor(getResources().getColor(R.color.colorRed5));
            procedureTabText.setTextColor(getResources().getColor(R.color.colorBlack6));
        } else if (position == 1) {
            infoTabText.setTextColor(getResources().getColor(R.color.colorBlack6));
            procedureTabText.setTextColor(getResources().getColor(R.color.colorRed5));
        }
    }

}
