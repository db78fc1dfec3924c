/*
 * Shows the details of one tracking entry for a document, in one of two modes picked by the
 * TYPE_SCREEN intent extra. setupViews finds the views, sets the header texts and, for
 * ID_DOCUMENT, starts one of two list requests whose result reaches an observer built with this
 * activity on the main thread. loadData hands the spinner, header, check boxes and switches to
 * listener classes that each receive this activity. The static bindDocument then copies one entry
 * of documentResponse into the views. It splits that entry's files between two list fragments and
 * shows either the extend panel or the action panel, recording which one in isExtend.
 */
package com.dravivo.sureportal.app.assign;

import app.adapter.ArrowSpinnerAdapter;
import app.assign.callback.AppraiseHeaderListener;
import app.assign.callback.AppraiseListObserver;
import app.assign.callback.AppraiseListObserver2;
import app.assign.callback.AppraiseSpinnerListener;
import app.common.core.authorize.callback.CancelCheckListener;
import app.assign.callback.CancelSwitchListener;
import app.assign.callback.CompleteReturnCheckListener;
import app.assign.callback.CompleteTaskCheckListener;
import app.assign.callback.ContinueSwitchListener;
import app.common.core.authorize.callback.GoodSwitchListener;
import app.common.core.authorize.callback.NotOkCheckListener;
import app.common.core.authorize.callback.OkCheckListener;
import app.common.core.authorize.callback.RatherOptionListener;
import app.assign.callback.RatherSwitchListener;
import app.assign.callback.ReturnCancelCheckListener;
import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.assign.ListAppraiseTrackingDocumentRequest;
import com.dravivo.sureportal.models.assign.ListAppraiseTrackingDocumentRespone;
import com.dravivo.sureportal.models.common.SPListFileModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.fragments.common.SPListFileFragment;
import com.dravivo.sureportal.views.widgets.SPDateTimeSingleChoose;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.SPSwitchView;
import com.dravivo.sureportal.views.widgets.indicator_seekbar.IndicatorSeekBar;

import java.util.ArrayList;
import java.util.List;

public class AppraiseAndReviewActivity extends BaseAuthorizeActivity {

    public static final int TYPE_NONE = 0;

    /**
     * Response whose data list bindDocument reads; while it is null or its list is empty,
     * bindDocument leaves every view as it was.
     */
    public ListAppraiseTrackingDocumentRespone documentResponse;
    @BindView(R.id.text_document_appraisedocument_dongy)
    public CheckBox checkBoxOK;
    @BindView(R.id.text_document_appraisedocument_khongdongy)
    public CheckBox checkBoxNotOk;
    @BindView(R.id.text_document_appraisedocument_huy)
    public CheckBox checkBoxCancel;
    @BindView(R.id.text_document_appraisedocument_tralai)
    public CheckBox radioButtonReturn;
    @BindView(R.id.text_document_appraisedocument_huydanhgia)
    public CheckBox radioButtonCancel;
    @BindView(R.id.text_document_appraisedocument_dat)
    public CheckBox radioButtonCompleteTask;
    @BindView(R.id.text_document_appraisedocument_ykiendanhgia)
    public EditText editTextOpinionAppraise;
    @BindView(R.id.swt_good)
    public SPSwitchView switchViewGood;
    @BindView(R.id.swt_rather)
    public SPSwitchView switchViewRather;
    @BindView(R.id.swt_medium)
    public SPSwitchView switchViewMedium;
    @BindView(R.id.swt_continue)
    public SPSwitchView switchViewContinue;
    @BindView(R.id.swt_cancel)
    public SPSwitchView switchViewCancel;
    @BindView(R.id.txt_problem)
    public TextView textViewProblem;
    @BindView(R.id.txt_solution)
    public TextView textViewSolution;

    public RelativeLayout loadingLayout;

    public TextView rateText;
    public TextView statusText;
    public TextView nameText;
    public TextView jobText;
    public TextView dateRangeText;
    public TextView receiverNameText;
    public TextView receiverJobText;
    public TextView descriptionText;
    public TextView percentFinishText;
    public TextView receiverDateRangeText;
    public ImageView avatarImage;
    public ImageView receiverAvatarImage;

    public LinearLayout extendLayout;
    public SPDateTimeSingleChoose dateChooser;
    public LinearLayout actionAppraiseLayout;
    public SPListFileFragment assignFileFragment;
    public SPListFileFragment processFileFragment;

    /**
     * Read from TYPE_SCREEN in setupViews and 1 when that extra is absent; only 1 and 2 start a
     * request, so any other value leaves the header title unset and loads nothing.
     */
    public int screenType;
    public String documentId;
    /**
     * Kept in step with the panel bindDocument shows: true once the selected entry's status
     * matched the extension name, false otherwise.
     */
    public boolean isExtend = false;
    public SPHeader header;
    public Spinner jobSpinner;
    public LinearLayout appraiseLayout;
    public LinearLayout reviewLayout;
    public ArrowSpinnerAdapter spinnerAdapter;
    /**
     * Created empty in setupViews for either screen type, before the request is subscribed.
     */
    public ArrayList<SPSpinnerModel> spinnerModels;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the layout to be in the window already, because a required view missing
        // from the decor view makes the binding throw; it also fills the annotated fields that
        // loadData later uses.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void setupViews() {
        jobSpinner = findViewById(R.id.sp_job);
        appraiseLayout = findViewById(R.id.layout_appraise);
        reviewLayout = findViewById(R.id.layout_review);

        header = findViewById(R.id.spHeader);
        statusText = findViewById(R.id.txt_status_doc);
        avatarImage = findViewById(R.id.image_avatar);
        nameText = findViewById(R.id.txt_name);
        jobText = findViewById(R.id.txt_job);
        receiverAvatarImage = findViewById(R.id.image_avatar_receiver);
        receiverNameText = findViewById(R.id.txt_name_receiver);
        receiverJobText = findViewById(R.id.txt_job_receiver);
        descriptionText = findViewById(R.id.txt_description);
        percentFinishText = findViewById(R.id.txt_percent_finish);
        RecyclerView listRatingRecView = findViewById(R.id.rcv_list_rating);
        dateChooser = findViewById(R.id.spdatetimesinglechoose);
        dateRangeText = findViewById(R.id.txt_date_start_end);
        receiverDateRangeText = findViewById(R.id.txt_date_start_end_receiver);
        loadingLayout = findViewById(R.id.layout_loading);
        rateText = findViewById(R.id.txt_rate);
        IndicatorSeekBar seekBarAc = findViewById(R.id.seekbar_accomplishment);
        IndicatorSeekBar seekBarArm = findViewById(R.id.seekbar_achievement);
        extendLayout = findViewById(R.id.layout_extend);
        actionAppraiseLayout = findViewById(R.id.layout_action_appraise);
        // Fragments are looked up by tag and are null if the layout did not add them under these
        // tags; bindDocument calls showFiles on both, so both must be found.
        assignFileFragment = (SPListFileFragment) getSupportFragmentManager().findFragmentByTag("fragment_list_file_assign");
        processFileFragment = (SPListFileFragment) getSupportFragmentManager().findFragmentByTag("fragment_list_file_process");
        // Screen type 1 uses getListAppraiseTrackingDocument and screen type 2 uses
        // getListAppraiseExtendTrackingDocument. Both send the same request built from documentId,
        // and only type 2 makes reviewLayout visible.
        screenType = getIntent().getIntExtra("TYPE_SCREEN",1);
        documentId = getIntent().getStringExtra("ID_DOCUMENT");
        if (screenType == 1) {
            header.setTitleName(LanguageUtils.getLocalizedString(this.context, R.string.text_document_appraisedocument_danhgia));
            header.setTextRightOne(LanguageUtils.getLocalizedString(this.context, R.string.text_document_appraisedocument_gui));
            spinnerModels = new ArrayList<>();
            ListAppraiseTrackingDocumentRequest request = new ListAppraiseTrackingDocumentRequest(documentId);
            // The call runs on the RxJava io scheduler and is observed on the Android main thread,
            // so the observer may touch views directly when the result arrives.
            RetrofitFactory.buildPortalRetrofit(this).create(SurePortalApi.class)
                    .getListAppraiseTrackingDocument(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new AppraiseListObserver(this));
        }
        if (screenType == 2){
            header.setTitleName(LanguageUtils.getLocalizedString(this.context, R.string.text_document_appraisedocument_tieudegiahan));
            header.setTextRightOne(LanguageUtils.getLocalizedString(this.context, R.string.text_document_appraisedocument_gui));
            reviewLayout.setVisibility(View.VISIBLE);
            spinnerModels = new ArrayList<>();
            ListAppraiseTrackingDocumentRequest request = new ListAppraiseTrackingDocumentRequest(documentId);
            RetrofitFactory.buildPortalRetrofit(this).create(SurePortalApi.class)
                    .getListAppraiseExtendTrackingDocument(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new AppraiseListObserver2(this));
        }
        // Runs for every screen type, including values other than 1 and 2 that skip both requests.
        dateChooser.setFragmentManager(getSupportFragmentManager());
        LanguageUtils.translateLayout(this.getWindow().getDecorView(), this.context);
    }

    @Override
    public void loadData() {
        // Every view used here must already be non-null. The check boxes and switches come from
        // the ButterKnife bind in onCreate, and the spinner and header come from setupViews, so
        // both must have run before this method.
        jobSpinner.setOnItemSelectedListener(new AppraiseSpinnerListener(this));

        header.setOnSpHeaderListener(new AppraiseHeaderListener(this));

        radioButtonReturn.setOnCheckedChangeListener(new CompleteTaskCheckListener(this));
        radioButtonCancel.setOnCheckedChangeListener(new CompleteReturnCheckListener(this));
        radioButtonCompleteTask.setOnCheckedChangeListener(new ReturnCancelCheckListener(this));
        checkBoxOK.setOnCheckedChangeListener(new OkCheckListener(this));
        checkBoxNotOk.setOnCheckedChangeListener(new NotOkCheckListener(this));
        checkBoxCancel.setOnCheckedChangeListener(new CancelCheckListener(this));
        switchViewGood.setOnCheckedChangeListener(new GoodSwitchListener(this));
        switchViewRather.setOnCheckedChangeListener(new RatherOptionListener(this));
        switchViewMedium.setOnCheckedChangeListener(new RatherSwitchListener(this));
        switchViewContinue.setOnCheckedChangeListener(new ContinueSwitchListener(this));
        switchViewCancel.setOnCheckedChangeListener(new CancelSwitchListener(this));
    }

    /**
     * Static, and reads every view through the activity argument. position indexes
     * documentResponse's data list and must lie within it; the guard above it only checks that the
     * list is non-null and non-empty.
     */
    public static void bindDocument(final AppraiseAndReviewActivity activity, int position) {
        if (activity.documentResponse != null && activity.documentResponse.getData().size() > 0) {
            ListAppraiseTrackingDocumentRespone.DataBean data = activity.documentResponse.getData().get(position);
            activity.statusText.setText(data.getTrackingStatus().getName());
            // The rounded background is tinted with the status colour in SRC_IN mode, so the shape
            // keeps its outline and takes only the colour. The colour must be a string
            // Color.parseColor accepts, such as a hash-prefixed hex value.
            Drawable mDrawable = activity.getResources().getDrawable(R.drawable.round_4_corner_edittext);
            mDrawable.setColorFilter(Color.parseColor(data.getTrackingStatus().getColor()), PorterDuff.Mode.SRC_IN);
            activity.statusText.setBackground(mDrawable);
            CommonUtils.loadAvatarTask(data.getAssignByPicture(), activity.avatarImage, activity);
            activity.nameText.setText(data.getAssignByName());
            activity.jobText.setText(data.getAssignByJobTitle());
            // An empty or null date becomes an empty string rather than being parsed. With both
            // dates empty the range text is just " - ", and with only the start date empty it
            // begins with " - ".
            String startDate = TextUtils.isEmpty(data.getFromDate()) ? "" : CommonUtils.formatDateWithPattern(data.getFromDate(), "dd/MM/yyyy");
            String endDate = TextUtils.isEmpty(data.getToDate()) ? "" : CommonUtils.formatDateWithPattern(data.getToDate(), "dd/MM/yyyy");
            String dateRange = startDate.concat(" - ").concat(endDate);
            activity.dateRangeText.setText(dateRange);
            CommonUtils.loadAvatarTask(data.getAssignToPicture(), activity.receiverAvatarImage, activity);
            activity.receiverNameText.setText(data.getAssignToName());
            activity.receiverJobText.setText(data.getAssignToJobTitle());
            // The receiver line is built from the same from and to dates as the assigner line, so
            // both ranges always read the same.
            String receiverDateRange = startDate.concat(" - ").concat(endDate);
            activity.receiverDateRangeText.setText(receiverDateRange);
            activity.descriptionText.setText(data.getLastResult());
            // For example, a percentFinish of 75 shows as "75% | ", and an accomplishment of 3
            // with an achievement of 4 shows rateText as "3/4".
            activity.percentFinishText.setText(String.valueOf(data.getPercentFinish()).concat("% | "));
            activity.rateText.setText(String.valueOf(data.getAccomplishment()).concat("/").concat(String.valueOf(data.getAchievement())));

            List<ListAppraiseTrackingDocumentRespone.DataBean.FileTrackingDocumentsBean> fileTracking = data.getFileTrackingDocuments();

            // Files with getAssignBy true go to the assign fragment and all others to the process
            // fragment. When the list is null or empty, both fragments still receive empty lists,
            // which replaces any files shown for a previously selected entry.
            if (fileTracking != null && fileTracking.size() > 0) {
                ArrayList<SPListFileModel> assignFiles = new ArrayList<>();
                ArrayList<SPListFileModel> processFiles = new ArrayList<>();

                for (ListAppraiseTrackingDocumentRespone.DataBean.FileTrackingDocumentsBean file : fileTracking) {
                    if (file.getAssignBy()) {
                        assignFiles.add(new SPListFileModel(file.getExt(), file.getFileName(), file.getID(), file.getDownloadLink()));
                    } else {
                        processFiles.add(new SPListFileModel(file.getExt(), file.getFileName(), file.getID(), file.getDownloadLink()));
                    }
                }

                activity.assignFileFragment.showFiles(assignFiles);
                activity.processFileFragment.showFiles(processFiles);

            } else {
                activity.assignFileFragment.showFiles(new ArrayList<SPListFileModel>());
                activity.processFileFragment.showFiles(new ArrayList<SPListFileModel>());
            }

            activity.textViewProblem.setText(data.getProblem());
            activity.textViewSolution.setText(data.getSolution());
            // An extension request shows the extend panel instead of the appraisal actions
            if (activity.documentResponse.getData()
                    .get(activity.jobSpinner.getSelectedItemPosition()).getTrackingStatus().getName().equals("Gia hạn")) {
                activity.header.setTitleName(LanguageUtils.getLocalizedString(activity.context, R.string.text_document_appraisedocument_tieudegiahan));
                activity.extendLayout.setVisibility(View.VISIBLE);
                activity.appraiseLayout.setVisibility(View.GONE);
                // In this branch the date chooser is shown but not clickable, so the finished date
                // is for display only.
                activity.dateChooser.setShowHide(true);
                activity.dateChooser.setIsClick(false);
                // With a null or empty finished date the chooser is left untouched and keeps
                // whatever date it showed before.
                if (data.getFinishedDate() != null && !data.getFinishedDate().isEmpty()) {
                    activity.dateChooser.setDateFrom(CommonUtils.parseDate(data.getFinishedDate()));
                }
                activity.actionAppraiseLayout.setVisibility(View.GONE);
                activity.isExtend = true;

            } else {
                // This branch does not restore appraiseLayout or the header title, which the
                // extend branch changed; they stay as they were.
                activity.extendLayout.setVisibility(View.GONE);
                activity.dateChooser.setShowHide(false);
                activity.actionAppraiseLayout.setVisibility(View.VISIBLE);
                activity.isExtend = false;
            }
        }
    }

    @Override
    public int getLayoutResId() {
        // Every id looked up in setupViews and in the generated binding has to exist in this
        // layout, or the lookups return null or the binding throws.
        return R.layout.activity_appraise_and_review;
    }

}
