/*
 * Runs a tabbed screen for registering or editing a business-workflow document, with an info page,
 * a procedure page and a third signature page that exists only while onAnnexesUpdated asks for it.
 * loadData reads an action state and a procedure record from the launching Intent, builds the
 * pager, sets up the header for that state, and after a 500 ms timer fills the fragments from
 * server calls for states 2 and 3. Callbacks from the fragments tie the pages together: book and
 * document-type choices reload templates, selected templates and annex lists go to the signature
 * page over EventBus, and register parameters fetch a serial into textViewNumber. validateInput
 * checks the entered data page by page, and submitDocument gathers state from every fragment into
 * one CrudDocumentRequest. Most state lives in the pager adapter's fragment and title lists, which
 * several methods change by index.
 */
package com.dravivo.sureportal.app.evvelor;

import app.evvelor.callback.AppBarCollapseListener;
import app.evvelor.callback.EmptyClickListener;
import app.evvelor.callback.RegisterHeaderListener;
import app.evvelor.callback.SignRegisterObserver;
import app.api.codes.ResultCodes;
import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.network.SurePortalRequests;
import app.prefs.PrefsHelper;
import app.adapter.BusinessWorkflowPagerAdapter;
import app.adapter.SpinnerColorAdapter;
import app.workflow.callbacks.AnnexesObserver;
import app.workflow.callbacks.HistoriesWithRevisionObserver;
import app.workflow.callbacks.ProcedureStepsObserver;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.evvelor.AnnexGenerateModel;
import com.dravivo.sureportal.models.evvelor.AnnexModel;
import com.dravivo.sureportal.models.evvelor.AttachmentBusinessWorkflowModel;
import com.dravivo.sureportal.models.evvelor.CrudDocumentRequest;
import com.dravivo.sureportal.models.evvelor.DocumentContractModel;
import com.dravivo.sureportal.models.evvelor.GetAnnexesRequest;
import com.dravivo.sureportal.models.evvelor.GetBookNumberRequest;
import com.dravivo.sureportal.models.evvelor.GetBookNumberResponse;
import com.dravivo.sureportal.models.evvelor.GetWorkflowTemplateModel;
import com.dravivo.sureportal.models.evvelor.ResultBSModel;
import com.dravivo.sureportal.models.evvelor.SignAreasModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAttachmentSigningPositionModel;
import com.dravivo.sureportal.models.eventbus.ListFileAnnexEvent;
import com.dravivo.sureportal.models.eventbus.WorkflowTemplateEvent;
import com.dravivo.sureportal.models.login.LangCurrentModel;
import com.dravivo.sureportal.models.login.LoginResponseModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.fragments.evvelor.InfoRegisterBusinessWorkflowFragment;
import com.dravivo.sureportal.views.fragments.evvelor.ProcedureRegisterBusinessWorkflowFragment;
import com.dravivo.sureportal.views.fragments.evvelor.SignatureTestRegisterBusinessWorkflowFragment;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.ViewPageScroll;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;

public class RegisterBusinessWorkflowActivity extends BaseAuthorizeActivity implements ViewPager.OnPageChangeListener,
        InfoRegisterBusinessWorkflowFragment.Callback2, ProcedureRegisterBusinessWorkflowFragment.WorkflowTemplateListener {

    /**
     * ButterKnife.bind in setupViews fills these view fields, so they stay null until that call
     * and must not be used earlier.
     */
    @BindView(R.id.tabs)
    public TabLayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPageScroll viewPager;
    @BindView(R.id.spHeader)
    public SPHeader spHeader;

    @BindView(R.id.image_avatar)
    public ImageView imageViewAvatar;
    @BindView(R.id.txt_name)
    public TextView textViewName;
    @BindView(R.id.txt_job)
    public TextView textViewJob;
    @BindView(R.id.txt_number)
    public TextView textViewNumber;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;

    /**
     * Its public fragments and titles lists are changed directly. Index 0 is the info page, 1 the
     * procedure page and 2 the optional signature page, and both lists must stay the same length
     * so each tab gets its title.
     */
    public BusinessWorkflowPagerAdapter pagerAdapter;
    /**
     * These three labels are replaced on each setupCustomTabs run, and tabTextSignature keeps its
     * last view after the third tab is removed.
     */
    public TextView tabTextInfo;
    public TextView tabTextProcedure;
    public TextView tabTextSignature;
    /**
     * Comes from the Intent extra "STATE_ACTION_EVVELOR" and defaults to 1. Values 1, 2 and 3
     * choose the header texts and the delayed loading, and in validateInput only state 1 requires
     * the book, document type and procedure.
     */
    public int actionState;
    /**
     * Parcelable record from the Intent. States 2 and 3 read its id, subject, title and serial,
     * and it is passed to the info and signature fragments.
     */
    public ResultBSModel procedureData;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_register_evvelor;
    }

    @Override
    public void setupViews() {
        // Binding against the decor view means every @BindView id must be in the layout returned
        // by getLayoutResId.
        ButterKnife.bind(this, this.getWindow().getDecorView());
    }

    @Override
    public void loadData() {
        LangCurrentModel langCurrentModel =  PrefsHelper.getLangCurrent();
        actionState = this.getIntent().getIntExtra("STATE_ACTION_EVVELOR", 1);
        procedureData = getIntent().getParcelableExtra("DATA_PROCEDURE_WORKFLOW");

        // Titles are added right after their fragments so tab i shows the title at index i.
        pagerAdapter = new BusinessWorkflowPagerAdapter(getSupportFragmentManager());
        pagerAdapter.fragments.add(new InfoRegisterBusinessWorkflowFragment(actionState, procedureData));
        pagerAdapter.titles.add(LanguageUtils.getLocalizedString(context, R.string.text_workflow_registerbs_thongtin).toUpperCase());
        pagerAdapter.fragments.add(new ProcedureRegisterBusinessWorkflowFragment());
        pagerAdapter.titles.add(LanguageUtils.getLocalizedString(context, R.string.text_workflow_registerbs_quytrinh).toUpperCase());
        viewPager.setAdapter(pagerAdapter);

        // A limit of 3 covers all three possible pages, so ViewPager keeps every fragment alive
        // and the direct field access below never meets a destroyed page.
        viewPager.setOffscreenPageLimit(3);
        viewPager.swipeDisabled = true;
        // The tabs are built from the adapter titles, so setupCustomTabs must run after this,
        // because it calls getTabAt(0) and getTabAt(1).
        tabLayout.setupWithViewPager(viewPager);
        setupCustomTabs();

        // States 1 and 3 show two right-hand header texts and state 2 only one. Any other state
        // leaves the header as the layout defines it.
        if (actionState == 1) {
            // When the current language code is "ru-RU" the title is set to an empty string
            // instead of the localized text.
            spHeader.setTitleName(langCurrentModel.getLangCode().equals("ru-RU") ? "" : LanguageUtils.getLocalizedString(context, R.string.text_workflow_registerbs_dangky));
            spHeader.setTextRightOne(LanguageUtils.getLocalizedString(context, R.string.text_workflow_registerbs_gui));
            spHeader.setTextRightTwo(LanguageUtils.getLocalizedString(context, R.string.text_workflow_registerbs_luu));
        }

        if (actionState == 2) {
            spHeader.setTitleName(langCurrentModel.getLangCode().equals("ru-RU") ? "" : LanguageUtils.getLocalizedString(context, R.string.text_workflow_registerbs_chinhsua));
            spHeader.setTextRightOne(LanguageUtils.getLocalizedString(context, R.string.text_workflow_registerbs_gui));
        }

        if (actionState == 3) {
            spHeader.setTitleName(langCurrentModel.getLangCode().equals("ru-RU") ? "" : LanguageUtils.getLocalizedString(context, R.string.text_workflow_registerbs_chinhsua));
            spHeader.setTextRightOne(LanguageUtils.getLocalizedString(context, R.string.text_workflow_registerbs_gui));
            spHeader.setTextRightTwo(LanguageUtils.getLocalizedString(context, R.string.text_workflow_registerbs_luu));
        }

        LoginResponseModel.DataBean user = PrefsHelper.getUserInfo();
        // The avatar is loaded only when a picture is present, while name and job title are always
        // set.
        if (user.getPicture() != null) {
            CommonUtils.loadAvatar(user.getPicture(), imageViewAvatar, context);
        }
        textViewName.setText(user.getFullName());
        textViewJob.setText(user.getJobTitle());

        // onNext reaches straight into fragment views, which exist only after the pager has
        // attached its fragments. The timer, running on the io scheduler and delivered on the main
        // thread, moves that work past the current call.
        Observable.timer(500L, TimeUnit.MILLISECONDS, Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long integer) {
                        // In state 2 the type and select layouts are hidden, subject and title
                        // come from procedureData, and annexes and workflow steps are requested by
                        // its id. Each result goes to an observer bound to its fragment.
                        if (actionState == 2) {
                            InfoRegisterBusinessWorkflowFragment fragmentInfo = pagerAdapter.getInfoFragment();
                            fragmentInfo.layoutType.setVisibility(View.GONE);
                            fragmentInfo.editTextSubject.setText(procedureData.getSubjectValue());
                            fragmentInfo.editTextTitle.setText(procedureData.getTitleValue());
                            SurePortalRequests.getAnnexes2(fragmentInfo.contextDagger, new GetAnnexesRequest(procedureData.getId()))
                                    .subscribe(new AnnexesObserver(fragmentInfo));
                            ProcedureRegisterBusinessWorkflowFragment fragmentProcedure = pagerAdapter.getProcedureFragment();
                            fragmentProcedure.layoutSelect.setVisibility(View.GONE);
                            SurePortalRequests.fetchWorkflowSteps(fragmentProcedure.contextDagger, new GetAnnexesRequest(procedureData.getId()))
                                    .subscribe(new ProcedureStepsObserver(fragmentProcedure));
                        }

                        // In state 3 the stored serial is shown and the record's revision history
                        // is loaded into the info fragment.
                        if (actionState == 3) {
                            textViewNumber.setText(procedureData.getSerialValue());
                            InfoRegisterBusinessWorkflowFragment fragmentInfo = pagerAdapter.getInfoFragment();
                            // The chained assignment stores the id in the fragment's savedState
                            // and uses the same value for the request.
                            String documentId = fragmentInfo.savedState = procedureData.getId();
                            RetrofitFactory
                                    .buildBusinessWorkflowRetrofit(fragmentInfo.contextDagger)
                                    .create(SurePortalApi.class)
                                    .getHistoriesWithRevision(new GetAnnexesRequest(documentId))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new HistoriesWithRevisionObserver(fragmentInfo));
                        }
                    }

                    // Errors from the timer are ignored, so a failed delay leaves the fragments
                    // unfilled.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        // Header button taps are handled by RegisterHeaderListener, which gets this activity.
        spHeader.setOnSpHeaderListener(new RegisterHeaderListener(this));

        // Page changes drive the label colours in onPageSelected and the spinner cleanup in
        // onPageScrollStateChanged.
        viewPager.addOnPageChangeListener(this);

        textViewNumber.setOnClickListener(new EmptyClickListener(this));

        appBarLayout.addOnOffsetChangedListener(new AppBarCollapseListener(this));
    }

    /**
     * Each call gives every existing tab a fresh custom label, with info red and the rest black,
     * whatever page is current. It must run again after notifyDataSetChanged, because TabLayout
     * rebuilds its tabs from the adapter and drops the custom views.
     */
    public final void setupCustomTabs() {
        View tabOne = LayoutInflater.from(this).inflate(R.layout.layout_custom_tab_register_procedure, null);
        tabTextInfo = tabOne.findViewById(R.id.text);
        tabTextInfo.setText(LanguageUtils.getLocalizedString(context, R.string.text_workflow_registerbs_thongtin).toUpperCase());
        tabTextInfo.setTextColor(this.getResources().getColor(R.color.colorRed5));
        tabLayout.getTabAt(0).setCustomView(tabOne);

        View tabTwo = LayoutInflater.from(this).inflate(R.layout.layout_custom_tab_register_procedure, null);
        tabTextProcedure = tabTwo.findViewById(R.id.text);
        tabTextProcedure.setText(LanguageUtils.getLocalizedString(context, R.string.text_workflow_registerbs_quytrinh).toUpperCase());
        tabTextProcedure.setTextColor(this.getResources().getColor(R.color.colorBlack6));
        tabLayout.getTabAt(1).setCustomView(tabTwo);

        // The third label is built only when a third tab exists, so with two tabs tabTextSignature
        // keeps its earlier value.
        if (tabLayout.getTabAt(2) != null) {
            View tabThree = LayoutInflater.from(this).inflate(R.layout.layout_custom_tab_register_procedure, null);
            tabTextSignature = tabThree.findViewById(R.id.text);
            tabTextSignature.setText(LanguageUtils.getLocalizedString(context, R.string.text_workflow_registerbs_vungky).toUpperCase());
            tabTextSignature.setTextColor(this.getResources().getColor(R.color.colorBlack6));
            tabLayout.getTabAt(2).setCustomView(tabThree);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs on every change of scroll state, whatever the value passed. It closes the edit mode of
     * the info page's four spinners so none stays open when the page changes.
     */
    @Override
    public void onPageScrollStateChanged(int dataSetTypeCode) {
        pagerAdapter.getInfoFragment().spinnerBookDocumentType.hideEdit();
        pagerAdapter.getInfoFragment().spinnerDepartment.hideEdit();
        pagerAdapter.getInfoFragment().spinnerDepartmentBooks.hideEdit();
        pagerAdapter.getInfoFragment().searchableSpinnerDocumentSets.hideEdit();
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which selects that tab, shows a
     * toast and returns false. For example, an empty title with an empty subject reports only the
     * title. True is returned only after every check passes.
     */
    public static boolean validateInput(RegisterBusinessWorkflowActivity activity) {
        if (activity.pagerAdapter.getInfoFragment().getTitle().isEmpty()) {
            activity.tabLayout.getTabAt(0).select();
            CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_workflow_registerbs_chuanhaptrichyeu));
        } else if (activity.pagerAdapter.getInfoFragment().getSubject().isEmpty()) {
            activity.tabLayout.getTabAt(0).select();
            CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_workflow_registerbs_chuanhapnoidung));
        } else if (activity.pagerAdapter.getInfoFragment().annexes == null) {
            activity.tabLayout.getTabAt(0).select();
            CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_workflow_registerbs_chuachondinhkem));
        } else if (activity.pagerAdapter.getInfoFragment().getDepartmentBookCode().equals("")
                && activity.actionState == 1) {
            activity.tabLayout.getTabAt(0).select();
            CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_workflow_registerbs_chuachonso));
        } else if (activity.pagerAdapter.getInfoFragment().getBookDocumentTypeCode().equals("")
                && activity.actionState == 1) {
            activity.tabLayout.getTabAt(0).select();
            CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_workflow_registerbs_chuachontailieu));
        } else {
            ProcedureRegisterBusinessWorkflowFragment fragment = activity.pagerAdapter.getProcedureFragment();
            SpinnerColorAdapter procedureAdapter = fragment.procedureSpinnerAdapter;
            // The code is "" when the procedure adapter is missing or has no items, otherwise it
            // is the code of the spinner's selected item.
            String procedureCode = procedureAdapter != null && procedureAdapter.items.size() != 0
                    ? fragment.procedureSpinnerAdapter.getItem(fragment.spinnerProcedure.getSelectedItemPosition()).getCode() : "";
            if (procedureCode.equals("")
                    && activity.actionState == 1) {
                activity.tabLayout.getTabAt(1).select();
                CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils.getLocalizedString(activity.context, R.string.text_workflow_registerbs_chuachonquytrinh));
            } else return true;
        }
        return false;
    }

    /**
     * This does not validate anything itself. It needs fragmentInfo.annexes and the procedure
     * page's selectedTemplate to be non-null, and the former is checked by validateInput. Action
     * "insert" is sent for every state, and isDraft only switches the status between "Draft" and
     * "Processing". The reply goes to SignRegisterObserver with the same flag.
     */
    public static void submitDocument(RegisterBusinessWorkflowActivity activity, boolean isDraft) {
        activity.showProgressDialog();

        CrudDocumentRequest request = new CrudDocumentRequest();
        request.setAction("insert");

        InfoRegisterBusinessWorkflowFragment fragmentInfo = activity.pagerAdapter.getInfoFragment();
        // The document set is null when its adapter is empty, otherwise it is the code at the
        // searchable spinner's selected position.
        request.setDocumentSet(fragmentInfo.documentSetsAdapter.getCount() > 0
                ? fragmentInfo.documentSetsAdapter.getItem(fragmentInfo.searchableSpinnerDocumentSets.getSelectedPosition()).getCode() : null);

        DocumentContractModel documentContractModel = new DocumentContractModel();
        documentContractModel.setBookId(fragmentInfo.getDepartmentBookCode());
        documentContractModel.setDocumentTypeId(fragmentInfo.getBookDocumentTypeCode());
        documentContractModel.setDocumentLevelId(fragmentInfo.getDocumentLevelCode());
        documentContractModel.setTitleValue(fragmentInfo.getTitle());
        documentContractModel.setSubjectValue(fragmentInfo.getSubject());
        // The serial is whatever textViewNumber shows, as set by onRegisterParamsChanged or by the
        // state 3 load.
        documentContractModel.setSerialValue(activity.textViewNumber.getText().toString());
        documentContractModel.setStatus(isDraft ? "Draft" : "Processing");

        // Annexes
        ArrayList<AnnexGenerateModel> annexes = fragmentInfo.annexes;
        // Sign Areas
        ArrayList<ProcedureAttachmentSigningPositionModel> presetPositions =
                new ArrayList<>();
        // The signature page, and so its positions, exists only while a CA-signed PDF is attached.
        if (activity.pagerAdapter.getSignatureTestFragment() != null) {
            presetPositions.addAll(activity.pagerAdapter.getSignatureTestFragment().signingPositions);
        }

        // Attachments and annexes are numbered from 1 with separate counters. For the items [file,
        // parent, file] the two attachments get 1 and 2 and the annex gets 1.
        int indexAtt = 1;
        int indexAnnex = 1;
        ArrayList<AttachmentBusinessWorkflowModel> attachments = new ArrayList<>();
        ArrayList<AnnexModel> annexModels = new ArrayList<>();
        // Non-parent items become attachments and parent items become annexes, and the two kinds
        // go into separate lists.
        for (AnnexGenerateModel item : annexes) {
            boolean isParent = item.isParent();
            if (!isParent) {
                AttachmentBusinessWorkflowModel attachment = new AttachmentBusinessWorkflowModel();
                AttachmentBusinessWorkflowModel originalItem = item.getAttachmentBusinessWorkflowModel();
                attachment.setName(originalItem.getName());
                attachment.setUniqueName(originalItem.getNameOnServer());
                attachment.setAnnexSortOrder(indexAtt);
                indexAtt++;
                attachment.setSignCa(originalItem.isSignCa());

                ArrayList<SignAreasModel> signAreas = new ArrayList<>();
                // Each preset whose attachment id equals this file's server name becomes one sign
                // area, so duplicate presets give duplicate areas. A file with no match, or any
                // file when there is no signature page, gets an empty list.
                for (ProcedureAttachmentSigningPositionModel preset : presetPositions) {
                    if (originalItem.getNameOnServer().equals(preset.getAttachmentID())) {
                        SignAreasModel signArea = new SignAreasModel(
                                preset.getSignerID(),
                                preset.getPageNumber(),
                                preset.isHasSignature(),
                                preset.isHasStamp(),
                                preset.isHasInfo(),
                                preset.getCoordinateX(),
                                preset.getCoordinateY()
                        );
                        signAreas.add(signArea);
                    }
                }
                attachment.setSignAreas(signAreas);
                attachments.add(attachment);
            } else {
                AnnexModel annexModel = item.getAnnexModel();
                // Each annex gets a new random UUID on every submit, so two submits of the same
                // annex send different ids.
                annexModel.setId(UUID.randomUUID().toString());
                annexModel.setSortOrder(indexAnnex);
                indexAnnex++;
                annexModels.add(annexModel);
            }
        }
        documentContractModel.setAttachments(attachments);
        documentContractModel.setAnnexes(annexModels);
        request.setDocumentContract(documentContractModel);

        GetWorkflowTemplateModel workflow = activity.pagerAdapter.getProcedureFragment().selectedTemplate;
        // The key is overwritten on the selected template object itself just before it is sent.
        workflow.setKey("00000000-0000-0000-0000-000000000000");
        request.setWorkflowTemplateContract(workflow);

        Context context = activity.context;
        RetrofitFactory
                .buildBusinessWorkflowRetrofit(context)
                .create(SurePortalApi.class)
                .crudDocument(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SignRegisterObserver(activity, isDraft));
    }

    /**
     * Scroll progress is not used, and this method is here only to satisfy the listener interface.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Recolours the tab labels. The current page is red and the others black, and indexes
     * above 2 change nothing. The procedure and signature labels are touched only when their tab
     * exists, because the fields can outlive their tabs.
     */
    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            tabTextInfo.setTextColor(this.getResources().getColor(R.color.colorRed5));
            if (tabLayout.getTabAt(1) != null) {
                tabTextProcedure.setTextColor(this.getResources().getColor(R.color.colorBlack6));
            }
            if (tabLayout.getTabAt(2) != null) {
                tabTextSignature.setTextColor(this.getResources().getColor(R.color.colorBlack6));
            }
        } else if (position == 1) {
            tabTextInfo.setTextColor(this.getResources().getColor(R.color.colorBlack6));
            if (tabLayout.getTabAt(1) != null) {
                tabTextProcedure.setTextColor(this.getResources().getColor(R.color.colorRed5));
            }
            if (tabLayout.getTabAt(2) != null) {
                tabTextSignature.setTextColor(this.getResources().getColor(R.color.colorBlack6));
            }
        } else if (position == 2) {
            tabTextInfo.setTextColor(this.getResources().getColor(R.color.colorBlack6));
            if (tabLayout.getTabAt(1) != null) {
                tabTextProcedure.setTextColor(this.getResources().getColor(R.color.colorBlack6));
            }
            if (tabLayout.getTabAt(2) != null) {
                tabTextSignature.setTextColor(this.getResources().getColor(R.color.colorRed5));
            }
        }
    }

    /**
     * Info-page callback that reloads the procedure page's template list for the new book and
     * document-type codes.
     */
    @Override
    public void onBookDocumentTypeChanged(String bookCode, String docTypeCode) {
        pagerAdapter.getProcedureFragment().loadTemplates(bookCode, docTypeCode);
    }

    /**
     * The template reaches the signature page only when that page exists. Otherwise the event is
     * not posted, and onAnnexesUpdated posts the current template later.
     */
    @Override
    public void onTemplateSelected(GetWorkflowTemplateModel template) {
        if (pagerAdapter.getSignatureTestFragment() != null) {
            EventBus.getDefault().post(new WorkflowTemplateEvent(template));
        }
    }

    /**
     * Asks the server for the serial of the given department, book and document type.
     */
    @Override
    public void onRegisterParamsChanged(String deptCode, String bookCode, String docTypeCode) {
        GetBookNumberRequest requestModel = new GetBookNumberRequest(deptCode, bookCode, docTypeCode);
        RetrofitFactory
                .buildBusinessWorkflowRetrofit(this.context)
                .create(SurePortalApi.class)
                .getBookNumber(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String encryptedBody) {
                        Gson gson = new Gson();
                        String jsonString = CommonUtils.decryptPayload(encryptedBody);
                        GetBookNumberResponse model = gson.fromJson(jsonString, GetBookNumberResponse.class);
                        if (model.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
                            textViewNumber.setText(model.getData().getSerial());
                        }
                    }

                    // Request errors are ignored, and textViewNumber keeps its previous value.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * With isVisible true, the signature page is added once if the tab is missing, then the
     * current template and the file list are posted to it. With isVisible false, the page at index
     * 2 and its title are removed if present.
     */
    @Override
    public void onAnnexesUpdated(boolean isVisible, ArrayList<AnnexGenerateModel> localFileList) {
        if (isVisible) {
            if (tabLayout.getTabAt(2) == null) {
                pagerAdapter.fragments.add(new SignatureTestRegisterBusinessWorkflowFragment(actionState, procedureData));
                pagerAdapter.titles.add(LanguageUtils.getLocalizedString(context, R.string.text_workflow_registerbs_vungky).toUpperCase());
                // Refreshing the adapter rebuilds the tabs, so the custom labels have to be set up
                // again right away.
                pagerAdapter.notifyDataSetChanged();
                setupCustomTabs();
            }

            if (pagerAdapter.getSignatureTestFragment() != null) {
                EventBus.getDefault().post(new WorkflowTemplateEvent(pagerAdapter.getProcedureFragment().selectedTemplate));
                EventBus.getDefault().post(new ListFileAnnexEvent(localFileList));
            }
        } else {
            if (tabLayout.getTabAt(2) != null) {
                // Both removals use index 2, so the fragment and title lists stay the same length.
                pagerAdapter.fragments.remove(2);
                pagerAdapter.titles.remove(2);
                pagerAdapter.notifyDataSetChanged();
                setupCustomTabs();
            }
        }
    }
}
