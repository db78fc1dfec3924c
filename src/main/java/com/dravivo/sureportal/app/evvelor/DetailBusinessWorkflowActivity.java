/*
 * Shows the detail screen for one business workflow document: a header with author, title,
 * subject, serial and status, a pager of tabs, and the actions the user may take. loadData builds
 * three pages (annexes, procedure, history) and fires two requests in parallel. The detail
 * response fills the header through setupData, which then starts one load per page. The task
 * response adds a fourth tab, or refills it if it already exists. Both response bodies arrive
 * encrypted and are decrypted before Gson parses them. Approving through the separate approval
 * screen returns to onActivityResult, which reloads the detail.
 */
package com.dravivo.sureportal.app.evvelor;

import app.adapter.ExtensiveFieldsAdapter;
import app.adapter.FragmentTabAdapter;
import app.adapter.WorkflowTaskAdapter;
import app.api.codes.ResultCodes;
import app.authorize.handler.RetrofitFactory;
import app.authorize.handler.BaseAuthorizeActivity;
import app.evvelor.callback.ApproveSignReasonListener;
import app.evvelor.callback.BusinessWorkflowHeaderListener;
import app.evvelor.callback.ExtensiveFieldListToken;
import app.evvelor.callback.SubjectTranslateObserver;
import app.evvelor.callback.TabLayoutWidthRunnable;
import app.evvelor.callback.TitleTranslateObserver;
import app.document.types.DocumentStateFilter;
import app.document.types.ProcessAction;
import app.header.adv.HeaderAdvItem;
import app.network.SurePortalRequests;
import app.prefs.PrefsHelper;
import app.ui.helpers.UiHelper;
import app.ui.widgets.ExpandableTextConfig;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import app.workflow.callbacks.AnnexesLoadSubscriber;
import app.workflow.callbacks.HistoriesObserver;
import app.workflow.callbacks.ProcedureDetailStepsObserver;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.evvelor.ActionBusinessWorkflowModel;
import com.dravivo.sureportal.models.evvelor.DocumentDetailModel;
import com.dravivo.sureportal.models.evvelor.DocumentDetailRequest;
import com.dravivo.sureportal.models.evvelor.DocumentDetailResponse;
import com.dravivo.sureportal.models.evvelor.DocumentTaskModel;
import com.dravivo.sureportal.models.evvelor.DocumentTaskRequest;
import com.dravivo.sureportal.models.evvelor.DocumentTaskResponse;
import com.dravivo.sureportal.models.evvelor.GetAnnexesRequest;
import com.dravivo.sureportal.models.evvelor.ResultBSModel;
import com.dravivo.sureportal.models.document.TranslateTextRequest;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.dialogs.evvelor.AddReasonBSDialog;
import com.dravivo.sureportal.views.fragments.evvelor.AnnexesDetailBusinessWorkflowFragment;
import com.dravivo.sureportal.views.fragments.evvelor.HistoryDetailBusinessWorkflowFragment;
import com.dravivo.sureportal.views.fragments.evvelor.ProcedureDetailBusinessWorkflowFragment;
import com.dravivo.sureportal.views.fragments.evvelor.TaskDetailBusinessWorkflowFragment;
import com.dravivo.sureportal.views.widgets.header.SpHeaderAdv;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Listens to its own ViewPager so that only the selected tab's custom label is drawn in the
 * highlight colour.
 */
public class DetailBusinessWorkflowActivity extends BaseAuthorizeActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.imageViewAvatar)
    public ImageView imageViewAvatar;
    @BindView(R.id.textViewDocumentType)
    public TextView textViewDocumentType;
    @BindView(R.id.textViewName)
    public TextView textViewName;
    @BindView(R.id.textViewJob)
    public TextView textViewJob;
    @BindView(R.id.textViewTitle)
    public TextView textViewTitle;
    @BindView(R.id.textViewSubject)
    public TextView textViewSubject;
    @BindView(R.id.textViewBook)
    public TextView textViewBook;
    @BindView(R.id.textViewSerial)
    public TextView textViewSerial;
    @BindView(R.id.layoutLoading)
    public RelativeLayout layoutLoading;
    /**
     * Custom tab labels, assigned by setupTabs. tabTextTasks stays null until a fourth tab exists,
     * so every use of it is guarded by a check on tab 3.
     */
    public TextView tabTextAnnexes, tabTextProcedure, tabTextHistory, tabTextTasks;
    @BindView(R.id.textViewStatus)
    public TextView textViewStatus;
    @BindView(R.id.spHeader)
    public SpHeaderAdv spHeader;
    @BindView(R.id.recyclerViewExtensive)
    public RecyclerView recyclerViewExtensive;
    /**
     * Created only when the document has at least one extensive field.
     */
    public ExtensiveFieldsAdapter extensiveFieldsAdapter;
    @BindView(R.id.txt_title_translate)
    public TextView textViewTitleTranslate;
    @BindView(R.id.txt_subject_translate)
    public TextView textViewSubjectTranslate;
    @BindView(R.id.layoutTitleTranslate)
    public LinearLayout layoutTitleTranslate;
    @BindView(R.id.layoutSubjectTranslate)
    public LinearLayout layoutSubjectTranslate;
    @BindView(R.id.progressBarTitleTranslate)
    public ProgressBar progressBarTitleTranslate;
    @BindView(R.id.progressBarSubjectTranslate)
    public ProgressBar progressBarSubjectTranslate;

    public FragmentTabAdapter pagerAdapter;
    public String businessWorkflowId;
    /**
     * Starts false. startAction uses it to choose between opening the approval screen and showing
     * the reason dialog.
     */
    public boolean canApprove = false;
    /**
     * Set to true when the approval screen returns RESULT_OK, just before the detail is reloaded.
     */
    public boolean resultReceived = false;
    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * Taken from the launching intent when present. Otherwise loadDocumentDetail rebuilds it from
     * the detail response, so it may be null until that response arrives.
     */
    public ResultBSModel workflowResult;

    /**
     * Static entry point that receives the activity to act on. It either launches the approval
     * screen for a result or shows a reason dialog titled by action type. title must be non-null
     * on the approval path, because equals is called on it.
     */
    public static void startAction(DetailBusinessWorkflowActivity activity, int actionType, String title) {
        if (activity.canApprove) {
            Intent intent = new Intent(activity, ApproveSignBusinessWorkflowActivity.class);
            intent.putExtra("ID_DOCUMENT", activity.businessWorkflowId);
            intent.putExtra("DATA_TITLE", title);
            // True only when title equals the literal that setupData substitutes as the label of
            // affix actions.
            intent.putExtra("IS_SCREEN_STAMP", title.equals("Đóng dấu"));
            intent.putExtra("ACTION_TYPE", actionType);
            // Request code 145 is the one onActivityResult matches to trigger a reload.
            activity.startActivityForResult(intent, 145);
        }
        else {
            AddReasonBSDialog bsd = new AddReasonBSDialog();
            Bundle bundle = new Bundle();

            // Example: 23 gives the Sign label, 24 the Viza label, and any other value, such as
            // 25, falls to the Approve label.
            switch (actionType) {
                case 23:
                    bundle.putString("DATA_TITLE", LanguageUtils.getLocalizedString(activity.context, ProcessAction.Sign.getIdResource()));
                    break;
                case 24:
                    bundle.putString("DATA_TITLE", LanguageUtils.getLocalizedString(activity.context, ProcessAction.Viza.getIdResource()));
                    break;
                default:
                    bundle.putString("DATA_TITLE", LanguageUtils.getLocalizedString(activity.context, ProcessAction.Approve.getIdResource()));
                    break;
            }
            bsd.setArguments(bundle);
            // The listener keeps the activity and the action type so the reason the user enters
            // can be tied to this action.
            bsd.listener = new ApproveSignReasonListener(activity, actionType);
            bsd.show(activity.getSupportFragmentManager(), AddReasonBSDialog.class.getName());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_detail_evvelor;
    }

    @Override
    public void setupViews() {
        // The id arrives under a different extra key from the one startAction forwards to the
        // approval screen.
        businessWorkflowId = getIntent().getStringExtra("ID_EVVELOR");
        workflowResult = getIntent().getParcelableExtra("DATA_PROCEDURE_WORKFLOW");
        // Gives the title translation view an initial localized string before any translation is
        // requested.
        textViewTitleTranslate.setText(LanguageUtils.getLocalizedString(context, R.string.text_document_infodocument_dangdich));
    }

    @Override
    public void loadData() {
        // Page order is fixed: 0 annexes, 1 procedure, 2 history, and 3 tasks once added.
        // setupData, setupTabs and onPageSelected all index by these positions.
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        AnnexesDetailBusinessWorkflowFragment annexesDetailBusinessWorkflowFragment = new AnnexesDetailBusinessWorkflowFragment();
        String title = LanguageUtils.getLocalizedString(context, R.string.text_workflow_detailbs_tailieu).toUpperCase();
        pagerAdapter.fragments.add(annexesDetailBusinessWorkflowFragment);
        pagerAdapter.titles.add(title);

        ProcedureDetailBusinessWorkflowFragment procedureDetailBusinessWorkflowFragment = new ProcedureDetailBusinessWorkflowFragment();
        title = LanguageUtils.getLocalizedString(context, R.string.text_workflow_detailbs_quytrinh).toUpperCase();
        pagerAdapter.fragments.add(procedureDetailBusinessWorkflowFragment);
        pagerAdapter.titles.add(title);

        HistoryDetailBusinessWorkflowFragment historyDetailBusinessWorkflowFragment = new HistoryDetailBusinessWorkflowFragment();
        title = LanguageUtils.getLocalizedString(context, R.string.text_workflow_detailbs_lichsu).toUpperCase();
        pagerAdapter.fragments.add(historyDetailBusinessWorkflowFragment);
        pagerAdapter.titles.add(title);

        viewPager.setAdapter(pagerAdapter);
        // There are at most four pages, so a limit of four keeps every built page alive. The
        // fragments then keep their views for the later loads to use.
        viewPager.setOffscreenPageLimit(4);
        // Creates one tab per adapter page from the titles. Those tabs must exist before
        // setupTabs, which throws through requireNonNull if tabs 0 to 2 are missing.
        tabLayout.setupWithViewPager(viewPager);
        setupTabs();

        // The two requests run concurrently and may complete in either order. The task tab is
        // therefore appended independently of the header data.
        loadDocumentDetail();
        loadDocumentTasks();
        LanguageUtils.translateLayout(getWindow().getDecorView(), context);
        // Registered after setupTabs, so the tab label fields are already set when the first
        // callback arrives.
        viewPager.addOnPageChangeListener(this);
        spHeader.setOnSpHeaderListener(new BusinessWorkflowHeaderListener(this));
    }

    /**
     * Replaces each tab's default view with an inflated custom label, with tab 0 red and the rest
     * black. It runs again whenever the adapter gains a page, because the TabLayout rebuilds its
     * tabs from the adapter and drops the custom views. Tab 3 is decorated only if it exists.
     */
    public final void setupTabs() {
        View tabRegisterProcedure = LayoutInflater.from(this).inflate(R.layout.layout_custom_tab_register_procedure, null);
        tabTextAnnexes = tabRegisterProcedure.findViewById(R.id.text);
        tabTextAnnexes.setText(LanguageUtils.getLocalizedString(context, R.string.text_workflow_detailbs_tailieu).toUpperCase());
        UiHelper.setDetailTextColor(this, R.color.colorRed5, tabTextAnnexes);
        Objects.requireNonNull(tabLayout.getTabAt(0)).setCustomView(tabRegisterProcedure);

        tabRegisterProcedure = LayoutInflater.from(this).inflate(R.layout.layout_custom_tab_register_procedure, null);
        tabTextProcedure = tabRegisterProcedure.findViewById(R.id.text);
        tabTextProcedure.setText(LanguageUtils.getLocalizedString(context, R.string.text_workflow_detailbs_quytrinh).toUpperCase());
        UiHelper.setDetailTextColor(this, R.color.colorBlack6, tabTextProcedure);
        Objects.requireNonNull(tabLayout.getTabAt(1)).setCustomView(tabRegisterProcedure);

        tabRegisterProcedure = LayoutInflater.from(this).inflate(R.layout.layout_custom_tab_register_procedure, null);
        tabTextHistory = tabRegisterProcedure.findViewById(R.id.text);
        tabTextHistory.setText(LanguageUtils.getLocalizedString(context, R.string.text_workflow_detailbs_lichsu).toUpperCase());
        UiHelper.setDetailTextColor(this, R.color.colorBlack6, tabTextHistory);
        Objects.requireNonNull(tabLayout.getTabAt(2)).setCustomView(tabRegisterProcedure);

        if (tabLayout.getTabAt(3) != null) {
            tabRegisterProcedure = LayoutInflater.from(this).inflate(R.layout.layout_custom_tab_register_procedure, null);
            tabTextTasks = tabRegisterProcedure.findViewById(R.id.text);
            tabTextTasks.setText(LanguageUtils.getLocalizedString(context, R.string.text_workflow_detailbs_congviec).toUpperCase());
            UiHelper.setDetailTextColor(this, R.color.colorBlack6, tabTextTasks);
            Objects.requireNonNull(tabLayout.getTabAt(3)).setCustomView(tabRegisterProcedure);
        }

        // Queued on the tab layout's message queue so the runnable runs after the current pass,
        // once the custom views are attached.
        tabLayout.post(new TabLayoutWidthRunnable(this));
    }

    /**
     * Fetches the document detail, decrypts and parses it, and on success hands the model to
     * setupData. A non-success status, or a response after the activity is destroyed, is ignored.
     */
    public final void loadDocumentDetail() {
        RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class).getDocumentDetail(new DocumentDetailRequest(businessWorkflowId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String encryptedBody) {
                        Gson gson = new Gson();
                        DocumentDetailResponse response = gson.fromJson(CommonUtils.decryptPayload(encryptedBody), DocumentDetailResponse.class);
                        // The isDestroyed check prevents touching views of a finished activity
                        // when the response arrives late.
                        if (response.getStatus() == ResultCodes.STATUS_SUCCESS && !isDestroyed()) {
                            // An empty GUID means the document no longer exists
                            if (response.getData().getId().equals("00000000-0000-0000-0000-000000000000")) {
                                // finish is called first. The toast still shows because it uses
                                // the context rather than this screen's views.
                                finish();
                                CommonUtils.showToastIfNotEmpty(context, LanguageUtils.getLocalizedString(context, R.string.text_workflow_detailbs_dulieukhongtontai));
                            }
                            else {
                                // The notification paths open the detail without the list row's model.
                                if (!getIntent().hasExtra("DATA_PROCEDURE_WORKFLOW")) {
                                    // Serialises the detail model to JSON and parses it back as
                                    // ResultBSModel, so fields with matching JSON names are copied
                                    // across.
                                    workflowResult = gson.fromJson(gson.toJson(response.getData()), ResultBSModel.class);
                                }
                                setupData(response.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request closes the screen, since there is no header to show.
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the task tree and flattens it one level for the list. Example: roots A (children a1,
     * a2) and B become A, a1, a2, B, with A and B marked as parents. Children of children are not
     * added.
     */
    public final void loadDocumentTasks() {
        RetrofitFactory.buildBusinessWorkflowRetrofit(context).create(SurePortalApi.class).documentTask(new DocumentTaskRequest(businessWorkflowId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String encryptedBody) {
                        Gson gson = new Gson();
                        DocumentTaskResponse response = gson.fromJson(CommonUtils.decryptPayload(encryptedBody), DocumentTaskResponse.class);
                        // A failed, null or empty task list leaves the pager with three tabs, or
                        // leaves an existing task tab unchanged.
                        if (response.getStatus() == ResultCodes.STATUS_SUCCESS && response.getData() != null &&
                                response.getData().size() > 0 && !isDestroyed()) {
                            ArrayList<DocumentTaskModel> taskModels = new ArrayList<>();
                            for (DocumentTaskModel model : response.getData()) {
                                model.setParent(true);
                                taskModels.add(model);
                                if (model.getChildren() != null && model.getChildren().size() > 0)
                                    taskModels.addAll(model.getChildren());
                            }

                            // First arrival: append the task page at index 3 and notify the
                            // adapter so the tab appears. Then reapply the custom tab views.
                            if (tabLayout.getTabAt(3) == null) {
                                TaskDetailBusinessWorkflowFragment taskFragment = new TaskDetailBusinessWorkflowFragment(taskModels, businessWorkflowId);
                                // This is only the adapter's page title. The visible label text is
                                // set by setupTabs from its own localized string.
                                String title = getString(R.string.text_task).toUpperCase();
                                pagerAdapter.fragments.add(taskFragment);
                                pagerAdapter.titles.add(title);
                                pagerAdapter.notifyDataSetChanged();
                                setupTabs();
                                // setupTabs resets tab 0 to red whatever page is showing, so the
                                // current page is re-highlighted here.
                                onPageSelected(viewPager.getCurrentItem());
                            }
                            else {
                                // Replace the task list shown in the existing task tab
                                TaskDetailBusinessWorkflowFragment taskFragment = (TaskDetailBusinessWorkflowFragment) pagerAdapter.fragments.get(3);
                                // Later arrivals, such as the reload after approval, swap in a new
                                // adapter instead of editing the old one. The old list is emptied
                                // and notified before the adapter is detached.
                                WorkflowTaskAdapter oldAdapter = taskFragment.documentAdapter;
                                ArrayList<DocumentTaskModel> oldItems = oldAdapter.tasks;
                                if (oldItems != null) {
                                    oldItems.clear();
                                    oldAdapter.notifyDataSetChanged();
                                }
                                taskFragment.recyclerViewList.setAdapter(null);
                                WorkflowTaskAdapter newAdapter = new WorkflowTaskAdapter(taskFragment.contextDagger, taskModels);
                                taskFragment.documentAdapter = newAdapter;
                                // A fresh adapter has no click listener, so the fragment is wired
                                // in again before attaching it.
                                newAdapter.listener = taskFragment;
                                taskFragment.recyclerViewList.setAdapter(newAdapter);
                            }
                        }
                    }

                    // A failed task request leaves the tabs as they are.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fills every header view from the detail model, then starts the data loads for the three
     * fixed pages and hides the loading overlay. It runs again on each reload, rebuilding the
     * header actions and re-requesting page data.
     */
    private void setupData(DocumentDetailModel data) {
        Gson gson = new Gson();

        // Extensive fields arrive as a JSON string. The token supplies the generic list type that
        // Gson needs to parse it.
        Type extensiveFieldType = new ExtensiveFieldListToken(DetailBusinessWorkflowActivity.this).getType();
        List extensiveFieldsModels = gson.fromJson(data.getExtensiveFields(), extensiveFieldType);
        // With null or no extensive fields the grid is not set up and keeps the visibility it had.
        if (extensiveFieldsModels != null && extensiveFieldsModels.size() > 0) {
            // Two columns. Nested scrolling is off so the grid scrolls with the outer layout
            // rather than on its own.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            this.recyclerViewExtensive.setLayoutManager(gridLayoutManager);
            this.recyclerViewExtensive.setNestedScrollingEnabled(false);
            extensiveFieldsAdapter = new ExtensiveFieldsAdapter(extensiveFieldsModels, context);
            this.recyclerViewExtensive.setAdapter(extensiveFieldsAdapter);
            this.recyclerViewExtensive.setVisibility(View.VISIBLE);
        }

        textViewName.setText(data.getAuthorValue());
        // Expects getJobTitle to be non-null. A missing job title throws here before the rest of
        // the header is filled.
        textViewJob.setText(data.getJobTitle().getName());
        CommonUtils.loadAvatarById(data.getAuthorAuthorId(), imageViewAvatar, context);
        textViewTitle.setText(data.getTitleValue());
        PrefsHelper.getLangCurrent();
        // Configures the subject as expandable text with separate expand and collapse labels and
        // link colours, and animated layout changes.
        ExpandableTextConfig.Builder builder = new ExpandableTextConfig.Builder(this);
        builder.maxLines = 2;
        builder.collapsedLinesCount = 1;
        builder.expandLabel = " " + LanguageUtils.getLocalizedString(context, R.string.text_workflow_detailbs_xemthem);
        builder.collapseLabel = " " + LanguageUtils.getLocalizedString(context, R.string.text_workflow_detailbs_thugon);
        builder.linkColor = Color.parseColor("#FF7B02");
        builder.collapseLinkColor = Color.parseColor("#FC76B3");
        builder.animateLayout = true;
        ExpandableTextConfig config = builder.build();
        config.applyText(textViewSubject, data.getSubjectValue());
        textViewBook.setText(data.getBookValue());
        textViewDocumentType.setText(data.getDocumentTypeValue());
        textViewSerial.setText(data.getSerialValue());

        // Badge colour precedence: any non-empty process colour gives the fixed red7, whatever its
        // value. Otherwise a non-empty status colour code is parsed, and parseColor throws on an
        // unparsable string. Otherwise the default module colour is used.
        Drawable drawable =  context.getResources().getDrawable(R.drawable.bg_digital_status);
        if (data.getProcessColor() != null && !data.getProcessColor().isEmpty()) {
            drawable.setColorFilter(context.getColor(R.color.colorRed7), PorterDuff.Mode.SRC_IN);
        }
        else if (data.getStatusColorCode() != null && !data.getStatusColorCode().isEmpty()) {
            drawable.setColorFilter(Color.parseColor(data.getStatusColorCode()), PorterDuff.Mode.SRC_IN);
        }
        else {
            drawable.setColorFilter(context.getColor(R.color.colorModuleMenu4), PorterDuff.Mode.SRC_IN);
        }
        textViewStatus.setBackground(drawable);

        // Maps the numeric status to its state label. Example: 7 shows WaitingPublish, 20 shows
        // PublishAuto, and an unlisted value such as 8 shows "---".
        switch (data.getStatus()) {
            case -1:
                UiHelper.setTextFromResource(DocumentStateFilter.Deleted, context, textViewStatus);
                break;
            case 1:
                UiHelper.setTextFromResource(DocumentStateFilter.WaitingProcessing, context, textViewStatus);
                break;
            case 2:
                UiHelper.setTextFromResource(DocumentStateFilter.Processing, context, textViewStatus);
                break;
            case 7:
                UiHelper.setTextFromResource(DocumentStateFilter.WaitingPublish, context, textViewStatus);
                break;
            case 3:
                UiHelper.setTextFromResource(DocumentStateFilter.Promulgated, context, textViewStatus);
                break;
            case 20:
                UiHelper.setTextFromResource(DocumentStateFilter.PublishAuto, context, textViewStatus);
                break;
            case 0:
                UiHelper.setTextFromResource(DocumentStateFilter.Draft, context, textViewStatus);
                break;
            case 4:
                UiHelper.setTextFromResource(DocumentStateFilter.Returned, context, textViewStatus);
                break;
            case 9:
                UiHelper.setTextFromResource(DocumentStateFilter.Delegated, context, textViewStatus);
                break;
            case 10:
                UiHelper.setTextFromResource(DocumentStateFilter.DelegatedBy, context, textViewStatus);
                break;
            case 6:
                UiHelper.setTextFromResource(DocumentStateFilter.TaskNeedHandle, context, textViewStatus);
                break;
            case 5:
                UiHelper.setTextFromResource(DocumentStateFilter.Rejected, context, textViewStatus);
                break;
            case 12:
                UiHelper.setTextFromResource(DocumentStateFilter.Published, context, textViewStatus);
                break;
            default:
                textViewStatus.setText("---");
                break;
        }

        // One header item per action, keyed by the action code as a string. An affix action is
        // labelled with the literal that startAction compares to set IS_SCREEN_STAMP.
        ArrayList<HeaderAdvItem> headerAdvItems = new ArrayList<>();
        if (data.getActions() != null && data.getActions().size() > 0) {
            for (ActionBusinessWorkflowModel actionModel : data.getActions()) {
                headerAdvItems.add(new HeaderAdvItem(String.valueOf(actionModel.getAction()), actionModel.isAffix() ? "Đóng dấu" : actionModel.getActionValue(), actionModel.isIsSignCa()));
            }
        }

        // Set even when empty, so a reload with no actions clears the previous ones.
        spHeader.setData(headerAdvItems);

        AnnexesDetailBusinessWorkflowFragment annexesDetailBusinessWorkflowFragment = (AnnexesDetailBusinessWorkflowFragment)pagerAdapter.fragments.get(0);
        // The chained assignment stores the document id on the fragment and also uses it as the
        // request id.
        String documentId = annexesDetailBusinessWorkflowFragment.annexTitle = data.getId();
        SurePortalRequests.getAnnexes2(annexesDetailBusinessWorkflowFragment.contextDagger, new GetAnnexesRequest(documentId))
                .subscribe(new AnnexesLoadSubscriber(annexesDetailBusinessWorkflowFragment));

        ProcedureDetailBusinessWorkflowFragment procedureDetailBusinessWorkflowFragment = (ProcedureDetailBusinessWorkflowFragment)pagerAdapter.fragments.get(1);
        // The step request reuses the annex request type, carrying only the document id.
        SurePortalRequests.fetchWorkflowSteps(procedureDetailBusinessWorkflowFragment.contextDagger, new GetAnnexesRequest(data.getId()))
                .subscribe(new ProcedureDetailStepsObserver(procedureDetailBusinessWorkflowFragment));

        HistoryDetailBusinessWorkflowFragment historyDetailBusinessWorkflowFragment = (HistoryDetailBusinessWorkflowFragment)pagerAdapter.fragments.get(2);
        GetAnnexesRequest historyRequest = new GetAnnexesRequest(data.getId());
        // History is fetched with Retrofit directly, on the io scheduler with results delivered on
        // the main thread, and handed to the history fragment's observer.
        RetrofitFactory.buildBusinessWorkflowRetrofit(historyDetailBusinessWorkflowFragment.contextDagger).create(SurePortalApi.class).getHistories(historyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HistoriesObserver(historyDetailBusinessWorkflowFragment));

        // Hidden once the page requests are dispatched, not when they finish, so pages may fill in
        // after the overlay is gone.
        layoutLoading.setVisibility(View.GONE);
    }

    /**
     * Only a RESULT_OK with request code 145 reloads. setupData then runs again and refreshes the
     * header, actions and pages.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 145) {
                resultReceived = true;
                loadDocumentDetail();
            }
        }
    }

    /**
     * Shows the matching translation row first, then requests a translation of the text currently
     * displayed. The target language is "ru" when the current language code is "ru-RU", and "vi"
     * for any other code.
     */
    @OnClick({R.id.txt_title, R.id.txt_subject})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_subject:
                layoutSubjectTranslate.setVisibility(View.VISIBLE);
                String lang = !PrefsHelper.getLangCurrent().getLangCode().equals("ru-RU") ? "vi" : "ru";
                SurePortalRequests.translateText2(context, new TranslateTextRequest(textViewSubject.getText().toString(), "plain", lang))
                        .subscribe(new SubjectTranslateObserver(this));
                break;
            case R.id.txt_title:
                layoutTitleTranslate.setVisibility(View.VISIBLE);
                lang = !PrefsHelper.getLangCurrent().getLangCode().equals("ru-RU") ? "vi" : "ru";
                SurePortalRequests.translateText2(context, new TranslateTextRequest(textViewTitle.getText().toString(), "plain", lang))
                        .subscribe(new TitleTranslateObserver(this));
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Highlights the selected tab red and the others black. Positions 0 to 2 guard tabTextTasks
     * because it is null before the task tab exists. Position 3 is reachable only once that tab
     * exists, so it needs no guard.
     */
    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            UiHelper.setDetailTextColor(this, R.color.colorRed5, tabTextAnnexes);
            UiHelper.setDetailTextColor(this, R.color.colorBlack6, tabTextProcedure);
            UiHelper.setDetailTextColor(this, R.color.colorBlack6, tabTextHistory);
            if (tabLayout.getTabAt(3) != null)
                UiHelper.setDetailTextColor(this, R.color.colorBlack6, tabTextTasks);
        }
        else if (position == 1) {
            UiHelper.setDetailTextColor(this, R.color.colorBlack6, tabTextAnnexes);
            UiHelper.setDetailTextColor(this, R.color.colorRed5, tabTextProcedure);
            UiHelper.setDetailTextColor(this, R.color.colorBlack6, tabTextHistory);
            if (tabLayout.getTabAt(3) != null)
                UiHelper.setDetailTextColor(this, R.color.colorBlack6, tabTextTasks);
        }
        else if (position == 2) {
            UiHelper.setDetailTextColor(this, R.color.colorBlack6, tabTextAnnexes);
            UiHelper.setDetailTextColor(this, R.color.colorBlack6, tabTextProcedure);
            UiHelper.setDetailTextColor(this, R.color.colorRed5, tabTextHistory);
            if (tabLayout.getTabAt(3) != null)
                UiHelper.setDetailTextColor(this, R.color.colorBlack6, tabTextTasks);
        }
        else if (position == 3) {
            UiHelper.setDetailTextColor(this, R.color.colorBlack6, tabTextAnnexes);
            UiHelper.setDetailTextColor(this, R.color.colorBlack6, tabTextProcedure);
            UiHelper.setDetailTextColor(this, R.color.colorBlack6, tabTextHistory);
            UiHelper.setDetailTextColor(this, R.color.colorRed5, tabTextTasks);
        }
    }

    /**
     * Required by OnPageChangeListener. Tab colours depend only on the selected page.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
