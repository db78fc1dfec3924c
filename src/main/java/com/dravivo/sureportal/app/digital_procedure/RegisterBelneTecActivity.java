/*
 * Hosts a tabbed form for registering a digital procedure. loadData adds an info page and a
 * procedure page to a ViewPager; the tab setup, the page highlighting and the submit path also
 * handle a third signature page when the adapter holds one. Choosing a procedure type on the info
 * page calls onProcedureSelected, which passes the code to the procedure page and fetches that
 * type's workflow templates into its spinner. validateForm reads fields from both pages and, on a
 * failed check, switches to the tab holding that field before showing a toast. submitProcedure
 * builds one request from both pages plus any signing positions and sends it with the draft flag.
 */
package com.dravivo.sureportal.app.digital_procedure;

import app.adapter.BelneTecPagerAdapter;
import app.adapter.SpinnerColorAdapter;
import app.authorize.handler.BaseAuthorizeActivity;
import app.callback.RegisterActivityHost;
import app.digital.procedure.listeners.RegisterProcedureHeaderListener;
import app.digital.procedure.listeners.AddNewProcedureActivitySubscriber;
import app.digital.procedure.ui.ProcedureSpinnerObserver;
import app.network.SurePortalRequests;
import app.prefs.PrefsHelper;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.dravivo.sureportal.models.digital_procedure.AddNewProcedureRequest;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAttachmentInfoModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAttachmentSigningPositionModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureTypesRequestModel;
import com.dravivo.sureportal.models.login.LoginResponseModel;
import com.dravivo.sureportal.views.fragments.digital_procedure.InfoRegisterBelneTecFragment;
import com.dravivo.sureportal.views.fragments.digital_procedure.ProcedureRegisterBelneTecFragment;
import com.dravivo.sureportal.views.fragments.digital_procedure.SignatureRegisterBelneTecFragment;
import com.dravivo.sureportal.views.widgets.SPHeader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

// Màn hình đăng ký trình ký mới
public class RegisterBelneTecActivity extends BaseAuthorizeActivity
        implements ViewPager.OnPageChangeListener,
                    InfoRegisterBelneTecFragment.ProcedureSelectionListener,
                    RegisterActivityHost {

    @BindView(R.id.txt_doc_date)
    public TextView textViewDate;

    @BindView(R.id.image_avatar)
    public ImageView imageViewAvatar;

    @BindView(R.id.txt_name)
    public TextView textViewName;

    @BindView(R.id.txt_job)
    public TextView textViewJob;

    @BindView(R.id.spHeader)
    public SPHeader spHeader;

    @BindView(R.id.tabs)
    public TabLayout tabLayout;

    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    /**
     * Holds the page fragments and their titles in two parallel lists. Index 0 is the info page
     * and index 1 the procedure page; index 2, when present, is the signature page, which
     * submitProcedure casts to SignatureRegisterBelneTecFragment.
     */
    public BelneTecPagerAdapter pagerAdapter;

    public Date date;

    /**
     * Custom tab labels created in setupCustomTabs. signatureTabTitle stays null unless a third
     * tab exists.
     */
    public TextView infoTabTitle, procedureTabTitle, signatureTabTitle;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_register_digital_procedures;
    }

    @Override
    public void setupViews() {
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void loadData() {
        // Fragments and titles are added in matching order before setAdapter, so the pager sees
        // both pages and their titles from the start.
        pagerAdapter = new BelneTecPagerAdapter(getSupportFragmentManager());
        pagerAdapter.fragments.add(new InfoRegisterBelneTecFragment());
        pagerAdapter.titles.add(getString(R.string.text_info_register_procedure).toUpperCase());
        pagerAdapter.fragments.add(new ProcedureRegisterBelneTecFragment());
        pagerAdapter.titles.add(getString(R.string.text_procedure).toUpperCase());
        viewPager.setAdapter(pagerAdapter);
        // Keeps every page within three positions of the current one alive. Both pages' views,
        // which validateForm and submitProcedure read, therefore stay in place whichever tab is
        // showing.
        viewPager.setOffscreenPageLimit(3);
        // setupWithViewPager builds the tabs from the adapter, so setupCustomTabs must come after
        // it; before that, getTabAt would find no tabs to customise.
        tabLayout.setupWithViewPager(viewPager);
        setupCustomTabs();

        spHeader.setTitleName(getString(R.string.text_register_digital_procedure));
        spHeader.setTextRightOne(getString(R.string.text_send));
        spHeader.setTextRightTwo(getString(R.string.save));

        LoginResponseModel.DataBean user = PrefsHelper.getUserInfo();
        if (user.getPicture() != null)
            CommonUtils.loadAvatar(user.getPicture(), imageViewAvatar, context);
        textViewName.setText(user.getFullName());
        textViewJob.setText(user.getJobTitle());

        date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        // Shown as a two-digit day, a two-digit month and a four-digit year, separated by slashes.
        textViewDate.setText(formatter.format(date));

        // Connects the info page back to this activity. listener receives procedure-type choices
        // through onProcedureSelected, and registerActivity also holds this activity.
        pagerAdapter.getInfoFragment().listener = this;
        pagerAdapter.getInfoFragment().registerActivity = this;
        spHeader.setOnSpHeaderListener(new RegisterProcedureHeaderListener(this));

        // Added after setupCustomTabs has created the tab titles, because onPageSelected writes to
        // them.
        viewPager.addOnPageChangeListener(this);
    }



    /**
     * Checks run in a fixed order: description, content, uploaded documents, procedure, procedure
     * type, then department. The first failing check selects the tab that holds the field (0 for
     * info, 1 for procedure) and shows its toast. The method returns true only when all checks
     * pass.
     */
    public static boolean validateForm(RegisterBelneTecActivity activity) {
        boolean isValid = false;
        if (!UiHelper.isTextEmpty(activity.pagerAdapter.getInfoFragment().editTextDescription)) {
            if (!UiHelper.isTextEmpty(activity.pagerAdapter.getInfoFragment().editTextContent)) {
                // Only null fails here; a non-null empty list passes.
                if (activity.pagerAdapter.getInfoFragment().getUploadedDocuments() != null) {
                    if (!activity.pagerAdapter
                            .getProcedureFragment()
                            .getSelectedProcedureCode()
                            .equals("")) {
                        // An empty code counts as no selection, for the procedure and for the
                        // procedure type alike.
                        if (!activity.pagerAdapter
                                .getInfoFragment()
                                .getSelectedProcedureTypeCode()
                                .equals("")) {
                            InfoRegisterBelneTecFragment fragment = activity.pagerAdapter.getInfoFragment();
                            // When the department adapter is null or has zero items, the code
                            // falls back to empty, which fails the same way as an empty selected
                            // code; in that case getItem is never called. This failure shows the
                            // procedure-categories toast.
                            SpinnerColorAdapter departmentAdapter = fragment.departmentAdapter;
                            // Selected department code, or empty when nothing can be selected
                            if (!(departmentAdapter != null && departmentAdapter.items.size() != 0
                                    ? fragment.departmentAdapter
                                            .getItem(fragment.spinnerDepartment.getSelectedItemPosition())
                                            .getCode()
                                    : "")
                                    .equals("")) {
                                isValid = true;
                            } else {
                                activity.tabLayout.getTabAt(0).select();
                                CommonUtils.showToastIfNotEmpty(activity.context
                                        , activity.getString(R.string.toast_spinner_procedure_categories_not_select));
                            }
                        } else {
                            activity.tabLayout.getTabAt(0).select();
                            CommonUtils.showToastIfNotEmpty(activity.context
                                    , activity.getString(R.string.toast_spinner_procedure_type_not_select));
                        }
                    } else {
                        activity.tabLayout.getTabAt(1).select();
                        CommonUtils.showToastIfNotEmpty(activity.context
                                , activity.getString(R.string.toast_spinner_procedure_not_select));
                    }
                } else {
                    activity.tabLayout.getTabAt(0).select();
                    CommonUtils.showToastIfNotEmpty(activity.context, activity.getString(R.string.toast_file_signature_not_null));
                }
            } else {
                activity.tabLayout.getTabAt(0).select();
                CommonUtils.showToastIfNotEmpty(activity.context, activity.getString(R.string.toast_content_not_null));
            }
        } else {
            activity.tabLayout.getTabAt(0).select();
            CommonUtils.showToastIfNotEmpty(activity.context, activity.getString(R.string.toast_description_not_null));
        }
        return isValid;
    }

    /**
     * Reads every value from the pages at the moment of sending, so the caller is expected to have
     * run validateForm first. The progress dialog is shown before the request is built.
     */
    public static void submitProcedure(RegisterBelneTecActivity activity, Boolean isDraft) {
        activity.showProgressDialog();
        AddNewProcedureRequest requestModel = new AddNewProcedureRequest();
        requestModel.setName(activity
                .pagerAdapter
                .getInfoFragment()
                .editTextDescription
                .getText()
                .toString());
        requestModel.setSummary(activity
                .pagerAdapter
                .getInfoFragment()
                .editTextContent
                .getText()
                .toString());
        // The type code comes from the info page, and the workflow template id comes from the
        // procedure page.
        requestModel.setProcedureType(activity.pagerAdapter
                .getInfoFragment()
                .getSelectedProcedureTypeCode());
        requestModel.setProcedureWorkflowTemplateId(activity.pagerAdapter
                .getProcedureFragment()
                .getSelectedProcedureCode());

        requestModel.setDraft(isDraft);
        ArrayList<ProcedureAttachmentInfoModel> procedureAttachmentInfos = new ArrayList<>();
        // Attachment names are the document ID joined to the file extension, as in the single-page
        // form, and each keeps its own signature flag.
        for (FileTrackingWorkflowDocumentModel model : activity.pagerAdapter
                .getInfoFragment()
                .getUploadedDocuments()) {
            procedureAttachmentInfos.add(
                    new ProcedureAttachmentInfoModel(
                            model.getID().concat(model.getFileExt()),
                            model.isSignature()));
        }
        requestModel.setProcedureAttachmentInfos(procedureAttachmentInfos);

        ArrayList<ProcedureAttachmentSigningPositionModel> positionModels =
                new ArrayList<>();

        // Signing positions come only from a third page. With the two pages that loadData adds, an
        // empty list is sent.
        if (activity.pagerAdapter.fragments.size() > 2) {
            SignatureRegisterBelneTecFragment fragment =
                    ((SignatureRegisterBelneTecFragment)
                            activity.pagerAdapter.fragments.get(2));
            positionModels.addAll(fragment.signingPositions);
        }

        requestModel.setProcedureAttachmentSigningPositions(positionModels);

        SurePortalRequests.addNewProcedure2(activity.context, requestModel)
                .subscribe(new AddNewProcedureActivitySubscriber(activity, isDraft));
    }

    /**
     * Replaces each tab's default label with an inflated custom view. The info tab starts red
     * because the pager opens on page 0; the others start black. Tabs 0 and 1 are dereferenced
     * directly, so the adapter must hold at least two pages.
     */
    public final void setupCustomTabs() {
        View mTabInfoLayout = LayoutInflater.from(RegisterBelneTecActivity.this)
                .inflate(R.layout.layout_custom_tab_register_procedure, null);
        infoTabTitle = (TextView) mTabInfoLayout.findViewById(R.id.text);
        infoTabTitle.setText(
                getString(R.string.text_info_register_procedure).toUpperCase());
        infoTabTitle.setTextColor(getResources().getColor(R.color.colorRed5));
        TabLayout.Tab mTabInfo = tabLayout.getTabAt(0);
        mTabInfo.setCustomView(mTabInfoLayout);

        View mTabProcedureLayout = LayoutInflater.from(RegisterBelneTecActivity.this)
                .inflate(R.layout.layout_custom_tab_register_procedure, null);
        procedureTabTitle = (TextView) mTabProcedureLayout.findViewById(R.id.text);
        procedureTabTitle.setText(
                getString(R.string.text_procedure).toUpperCase());
        procedureTabTitle.setTextColor(getResources().getColor(R.color.colorBlack6));
        TabLayout.Tab mTabSummary = tabLayout.getTabAt(1);
        mTabSummary.setCustomView(mTabProcedureLayout);

        // The third tab is customised only when a third page exists.
        if (tabLayout.getTabAt(2) != null) {
            View mTabSignatureLayout = LayoutInflater.from(RegisterBelneTecActivity.this)
                    .inflate(R.layout.layout_custom_tab_register_procedure, null);
            signatureTabTitle = (TextView) mTabSignatureLayout.findViewById(R.id.text);
            signatureTabTitle.setText(
                    getString(R.string.text_signature_register_procedure).toUpperCase());
            signatureTabTitle.setTextColor(getResources().getColor(R.color.colorBlack6));
            TabLayout.Tab mTabSignature = tabLayout.getTabAt(2);
            mTabSignature.setCustomView(mTabSignatureLayout);
        }
    }

    @Override
    public void onProcedureSelected(String procedureTypeCode) {
        ProcedureRegisterBelneTecFragment fragment =
                pagerAdapter.getProcedureFragment();
        fragment.selectedCode = procedureTypeCode;
        SurePortalRequests
                .fetchProcedureWorkflowTemplates(
                        fragment.contextDagger,
                        new ProcedureTypesRequestModel(procedureTypeCode))
                .subscribe(new ProcedureSpinnerObserver(fragment));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            infoTabTitle.setTextColor(getResources().getColor(R.color.colorRed5));
            procedureTabTitle.setTextColor(getResources().getColor(R.color.colorBlack6));
            if (tabLayout.getTabAt(2) != null) {
                signatureTabTitle.setTextColor(getResources().getColor(R.color.colorBlack6));
            }
        } else if (position == 1) {
            infoTabTitle.setTextColor(getResources().getColor(R.color.colorBlack6));
            procedureTabTitle.setTextColor(getResources().getColor(R.color.colorRed5));
            if (tabLayout.getTabAt(2) != null) {
                signatureTabTitle.setTextColor(getResources().getColor(R.color.colorBlack6));
            }
        } else if (position == 2) {
            infoTabTitle.setTextColor(getResources().getColor(R.color.colorBlack6));
            procedureTabTitle.setTextColor(getResources().getColor(R.color.colorBlack6));
            if (tabLayout.getTabAt(2) != null) {
                signatureTabTitle.setTextColor(getResources().getColor(R.color.colorRed5));
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
