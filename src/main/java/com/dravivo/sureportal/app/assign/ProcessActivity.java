/*
 * Lets the user report progress on a tracking task assigned for one document and submit it to the
 * portal. On load it starts three requests, for the document's tracking list and for the
 * accomplishment and achievement lists, and each result goes to an observer that is handed this
 * activity. Picking a tracking in the job spinner fills the assigner details, the dates, the
 * status badge, the percentage and the document button from trackingResponse, which every handler
 * indexes by the spinner's selected position. Five radio buttons pick a status code, and the
 * extension option also shows a new due date picker and the reason section. The header's first
 * right action checks the form and posts a ProcessTrackingDocumentRequest with the files attached
 * in the upload fragment, and its second right action opens that fragment's file picker.
 */
package com.dravivo.sureportal.app.assign;

import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import app.assign.callback.AccomplishmentObserver;
import app.assign.callback.AchievementObserver;
import app.assign.callback.DocumentDownloadListener;
import app.assign.callback.ProcessDocumentObserver;
import app.assign.callback.TrackingListObserver;
import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.prefs.PrefsHelper;
import app.adapter.ArrowSpinnerAdapter;
import app.ui.download.dialog.DownloadDocumentDialog;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import app.ui.helpers.UiHelper;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ViewDocumentActivity;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.assign.ListTrackingForUserReponse;
import com.dravivo.sureportal.models.assign.ListTrackingForUserRequest;
import com.dravivo.sureportal.models.assign.ProcessTrackingDocumentRequest;
import com.dravivo.sureportal.models.home.FileDocumentsModel;
import com.dravivo.sureportal.models.home.ItemDocumentDownload;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.fragments.assign.UploadAttachFileFragment;
import com.dravivo.sureportal.views.widgets.SPDateTimeSingleChoose;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.SPSwitchView;
import com.dravivo.sureportal.views.widgets.date_time_range_choose.SPDateTimeRangeChoose;
import com.dravivo.sureportal.views.widgets.indicator_seekbar.IndicatorSeekBar;

import java.io.File;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Screen state is kept in public fields, so the observer classes that receive this activity can
 * reach it; the handlers below assume trackingResponse is already filled before the user acts.
 */
public class ProcessActivity extends BaseAuthorizeActivity {
    @BindView(R.id.layoutLoading)
    public RelativeLayout layoutLoading;
    @BindView(R.id.spinnerJob)
    public Spinner spinnerJob;
    @BindView(R.id.textViewMoreInfo)
    public TextView textViewMoreInfo;
    @BindView(R.id.expandableRelativeLayout)
    public ExpandableRelativeLayout expandableRelativeLayout;
    @BindView(R.id.switchNotice)
    public SPSwitchView switchNotice;
    @BindView(R.id.editTextDescription)
    public EditText editTextDescription;
    @BindView(R.id.buttonViewDocument)
    public Button buttonViewDocument;
    @BindView(R.id.textViewName)
    public TextView textViewName;
    @BindView(R.id.textViewJob)
    public TextView textViewJob;
    @BindView(R.id.textViewDateStart)
    public TextView textViewDateStart;
    @BindView(R.id.textViewDateEnd)
    public TextView textViewDateEnd;
    @BindView(R.id.editTextPercentComplete)
    public EditText editTextPercentComplete;
    @BindView(R.id.radioButtonProcessing)
    public RadioButton radioButtonProcessing;
    @BindView(R.id.radioButtonReport)
    public RadioButton radioButtonReport;
    @BindView(R.id.radioButtonComplete)
    public RadioButton radioButtonComplete;
    @BindView(R.id.radioButtonApplyForExtension)
    public RadioButton radioButtonApplyForExtension;
    /**
     * Single-date picker for the requested new due date; the radio listeners show it only for the
     * extension option, and its value is sent only in that case.
     */
    @BindView(R.id.spDateTimeSingleChoose)
    public SPDateTimeSingleChoose spDateTimeSingleChoose;
    @BindView(R.id.radioButtonReturn)
    public RadioButton radioButtonReturn;
    @BindView(R.id.spHeader)
    public SPHeader spHeader;
    @BindView(R.id.imageViewAvatar)
    public ImageView imageViewAvatar;
    /**
     * Every radio listener hides this section, so nothing in this class ever makes it visible.
     */
    @BindView(R.id.layoutRating)
    public LinearLayout layoutRating;
    /**
     * Holds the extension reason; only the extension radio listener makes it visible.
     */
    @BindView(R.id.layoutExtend)
    public LinearLayout layoutExtend;
    @BindView(R.id.textViewStatusDoc)
    public TextView textViewStatusDoc;
    @BindView(R.id.editTextSolution)
    public EditText editTextSolution;
    @BindView(R.id.editTextProblem)
    public EditText editTextProblem;
    @BindView(R.id.editTextReasonExtend)
    public EditText editTextReasonExtend;
    /**
     * The progress values of both seek bars are sent as the Accomplishment and Achievement fields.
     */
    @BindView(R.id.indicatorSeekBarAccomplishment)
    public IndicatorSeekBar indicatorSeekBarAccomplishment;
    @BindView(R.id.indicatorSeekBarAchievement)
    public IndicatorSeekBar indicatorSeekBarAchievement;

    //VARIABLE
    public UploadAttachFileFragment uploadAttachFragment;
    /**
     * Found with findViewById in loadData rather than bound; its from and to values become the
     * request's FromDate and ToDate, and picking a tracking resets them to that tracking's dates,
     * or to now when a date is missing.
     */
    public SPDateTimeRangeChoose dateRangeChoose;
    /**
     * Tracking list for the document; getData() is indexed by the job spinner's selected position,
     * so the spinner items must line up one to one with this list.
     */
    public ListTrackingForUserReponse trackingResponse;
    public ArrowSpinnerAdapter loadingDialog;
    public ArrayList<SPSpinnerModel> spinnerItems;
    /**
     * Sent both in the tracking-list request and as DocumentID on submit.
     */
    public String documentId;
    /**
     * Starts false to match the collapsed section and is flipped only by the textViewMoreInfo
     * click handler.
     */
    public boolean moreInfoExpanded = false;
    public final static int DEFAULT_INDEX = 0;

    @Override
    public void setupViews() {
        ButterKnife.bind(this, getWindow().getDecorView());
        // The document ID comes from the ID_DOCUMENT extra of the launching intent.
        documentId = getIntent().getStringExtra("ID_DOCUMENT");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_process;
    }

    @Override
    public void loadData() {
        LanguageUtils.translateLayout(getWindow().getDecorView(), context);
        // Both the attach action and the submit action go through this fragment, which is found by
        // the tag fragment_upload.
        uploadAttachFragment = (UploadAttachFileFragment) getSupportFragmentManager().findFragmentByTag("fragment_upload");
        dateRangeChoose = findViewById(R.id.sp_date_time_range);
        dateRangeChoose.fragmentManager = getSupportFragmentManager();
        // Both pickers follow the same stored preference on whether a time can be picked along
        // with the date.
        dateRangeChoose.setChooseTime(PrefsHelper.isOnChooseTime());
        spDateTimeSingleChoose.setFragmentManager(getSupportFragmentManager());
        spDateTimeSingleChoose.setChooseTime(PrefsHelper.isOnChooseTime());
        // Processing is the default status. It is checked before any radio listener is attached
        // below, so none of the exclusivity logic runs for this first state.
        radioButtonProcessing.setChecked(true);
        spDateTimeSingleChoose.setShowHide(false);
        spHeader.setTextRightOne(LanguageUtils.getLocalizedString(context, R.string.text_document_processdocument_gui));
        spHeader.setTextRightTwo(LanguageUtils.getLocalizedString(context, R.string.text_document_processdocument_dinhkem));
        spHeader.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {

            @Override
            public void onImageLeftClick() {
                finish();
            }

            @Override
            public void onRightOneClick() {
                // Rejects an extension whose new due date is not strictly after the tracking's
                // current end date: picking the same moment gives compareTo 0 and shows the toast.
                // The check is skipped when the tracking has no end date.
                if (trackingResponse.getData().get(spinnerJob.getSelectedItemPosition()).getToDate()!=null
                        &&!TextUtils.isEmpty(trackingResponse.getData().get(spinnerJob.getSelectedItemPosition()).getToDate())
                        && spDateTimeSingleChoose.getDateFrom().compareTo(CommonUtils.parseDate(trackingResponse.getData().get(spinnerJob.getSelectedItemPosition()).getToDate())) <= 0
                        && radioButtonApplyForExtension.isChecked()) {
                    CommonUtils.showToastIfNotEmpty(context, LanguageUtils.getLocalizedString(context, R.string.text_document_processdocument_ngaygiahanlonhonngayketthuc));
                } else if (editTextDescription.getText().toString().equals("") && !radioButtonApplyForExtension.isChecked()) {
                    CommonUtils.showToastIfNotEmpty(ProcessActivity.this, LanguageUtils.getLocalizedString(context, R.string.text_document_processdocument_chuanhapnoidung));
                } else {
                    // The progress dialog shows before the request is built;
                    // ProcessDocumentObserver gets this activity to handle the response.
                    showProgressDialog();
                    ProcessTrackingDocumentRequest.ProcessTrackingBean body = new ProcessTrackingDocumentRequest.ProcessTrackingBean();
                    if(trackingResponse.getData() != null) {
                        // Links the submission to the tracking chosen in the spinner.
                        body.setTrackingID(trackingResponse.getData().get(spinnerJob.getSelectedItemPosition()).getID());
                    }
                    body.setDocumentID(documentId);
                    body.setDescription(editTextDescription.getText().toString());
                    // Both range ends are formatted as yyyy-MM-dd HH:mm, the same pattern used for
                    // the new due date.
                    body.setFromDate(CommonUtils.formatDate(dateRangeChoose.getDateFrom(),"yyyy-MM-dd HH:mm"));
                    body.setToDate(CommonUtils.formatDate(dateRangeChoose.getDateTo(),"yyyy-MM-dd HH:mm"));
                    // The percentage goes as raw text; afterTextChanged only alerts on values
                    // above 100 and does not block other input.
                    body.setPercentFinish(editTextPercentComplete.getText().toString());
                    body.setFiles(uploadAttachFragment.getAttachedFiles());
                    body.setNotice(switchNotice.checked);
                    // Status codes: processing 1, report 2, extension 3, complete 4, return 5. If
                    // more than one button were checked, the last matching check would decide.
                    if(radioButtonProcessing.isChecked())
                        body.setStatus("1");
                    if(radioButtonReport.isChecked())
                        body.setStatus("2");
                    if(radioButtonComplete.isChecked())
                        body.setStatus("4");
                    if(radioButtonApplyForExtension.isChecked())
                        body.setStatus("3");
                    if(radioButtonReturn.isChecked())
                        body.setStatus("5");
                    // Outside an extension the new due date is sent as an empty string, not
                    // omitted.
                    body.setNewDueDate(radioButtonApplyForExtension.isChecked() ? CommonUtils.formatDate(spDateTimeSingleChoose.getDateFrom(), "yyyy-MM-dd HH:mm") : "");

                    // This replaces the files set above with the list from the fragment found
                    // again by its tag.
                    body.setFiles(((UploadAttachFileFragment) ProcessActivity.this.getSupportFragmentManager().findFragmentByTag("fragment_upload")).getAttachedFiles());

                    body.setAccomplishment(indicatorSeekBarAccomplishment.getProgress());
                    body.setAchievement(indicatorSeekBarAchievement.getProgress());
                    body.setProblem(editTextProblem.getText().toString());
                    body.setSolution(editTextSolution.getText().toString());
                    body.setReasonExtend(editTextReasonExtend.getText().toString());

                    ProcessTrackingDocumentRequest processTrackingDocumentRequest = new ProcessTrackingDocumentRequest(body);
                    // The request runs on the io scheduler and its result comes back on the main
                    // thread, where the observer may touch views.
                    RetrofitFactory.buildPortalRetrofit(ProcessActivity.this).create(SurePortalApi.class).processTrackingDocument(processTrackingDocumentRequest)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new ProcessDocumentObserver(ProcessActivity.this));
                }
            }

            @Override
            public void onRightTwoClick() {
                // Delegates to the upload fragment, whose attached files are read again on submit.
                uploadAttachFragment.openFilePicker();
            }

            @Override
            public void onRightThreeClick() {
            }
        });

        // Starts empty here; nothing in this class adds to it.
        spinnerItems = new ArrayList<>();

        // The three requests start one after another without waiting, so their results can arrive
        // in any order.
        RetrofitFactory.getListTrackingForUser2(this, new ListTrackingForUserRequest(documentId))
                .subscribe(new TrackingListObserver(this));

        RetrofitFactory.buildPortalRetrofit(context)
                .create(SurePortalApi.class)
                .getListTrackingAccomplishment()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new AccomplishmentObserver(this));

        RetrofitFactory.buildPortalRetrofit(context)
                .create(SurePortalApi.class)
                .getListTrackingAchievement()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new AchievementObserver(this));

        // Unchecking another button that was checked fires that button's listener, which unchecks
        // this one too; the final setChecked(isChecked) puts this button back, and because these
        // visibility calls run last, the screen ends in the state for this button.
        radioButtonProcessing.setOnCheckedChangeListener((buttonView, isChecked) -> {
            radioButtonReturn.setChecked(false);
            radioButtonReport.setChecked(false);
            radioButtonComplete.setChecked(false);
            radioButtonApplyForExtension.setChecked(false);
            radioButtonProcessing.setChecked(isChecked);
            spDateTimeSingleChoose.setShowHide(false);

            layoutRating.setVisibility(View.GONE);
            layoutExtend.setVisibility(View.GONE);
        });

        radioButtonReport.setOnCheckedChangeListener((buttonView, isChecked) -> {
            radioButtonReturn.setChecked(false);
            radioButtonProcessing.setChecked(false);
            radioButtonComplete.setChecked(false);
            radioButtonApplyForExtension.setChecked(false);
            radioButtonReport.setChecked(isChecked);
            spDateTimeSingleChoose.setShowHide(false);

            layoutRating.setVisibility(View.GONE);
            layoutExtend.setVisibility(View.GONE);
        });

        radioButtonComplete.setOnCheckedChangeListener((buttonView, isChecked) -> {
            radioButtonReturn.setChecked(false);
            radioButtonProcessing.setChecked(false);
            radioButtonReport.setChecked(false);
            radioButtonApplyForExtension.setChecked(false);
            radioButtonComplete.setChecked(isChecked);
            spDateTimeSingleChoose.setShowHide(false);

            layoutRating.setVisibility(View.GONE);
            layoutExtend.setVisibility(View.GONE);
        });

        // Unlike the other four listeners, this one shows the due date picker and the extension
        // reason section.
        radioButtonApplyForExtension.setOnCheckedChangeListener((buttonView, isChecked) -> {
            radioButtonReturn.setChecked(false);
            radioButtonProcessing.setChecked(false);
            radioButtonReport.setChecked(false);
            radioButtonComplete.setChecked(false);
            radioButtonApplyForExtension.setChecked(isChecked);
            spDateTimeSingleChoose.setShowHide(true);

            layoutRating.setVisibility(View.GONE);
            layoutExtend.setVisibility(View.VISIBLE);
        });

        radioButtonReturn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            radioButtonProcessing.setChecked(false);
            radioButtonReport.setChecked(false);
            radioButtonComplete.setChecked(false);
            radioButtonApplyForExtension.setChecked(false);
            radioButtonReturn.setChecked(isChecked);
            spDateTimeSingleChoose.setShowHide(false);

            layoutRating.setVisibility(View.GONE);
            layoutExtend.setVisibility(View.GONE);
        });

        // The button is visible only when the selected tracking has at least one file, so listFile
        // here is non-null and non-empty.
        buttonViewDocument.setOnClickListener(v -> {
            List<FileDocumentsModel> listFile = trackingResponse.getData().get(spinnerJob.getSelectedItemPosition()).getFileTrackingDocuments();
            // A single file is opened at once, from the local copy when there is one, or else
            // after a download.
            if(listFile.size() == 1) {
                File file = new File(CommonUtils.getAppDocumentsDir().concat("/").concat(listFile.get(0).getName()));
                // Checks for an earlier download under /module/Document. A local .pdf opens in
                // ViewDocumentActivity with its name and folder, and any other extension goes to
                // CommonUtils.openFile.
                if(CommonUtils.fileExists(this, listFile.get(0).getName(), "/module/Document")) {
                    if(listFile.get(0).getExt().equals(".pdf")) {
                        Intent viewerIntent = new Intent(ProcessActivity.this, ViewDocumentActivity.class);
                        viewerIntent.putExtra("NAME_FILE_DOCUMENT", listFile.get(0).getName());
                        viewerIntent.putExtra("DIR_FOLDER", CommonUtils.getFilesPath(context, "/module/Document"));
                        startActivity(viewerIntent);
                    } else {
                        CommonUtils.openFile(listFile.get(0).getName(), this);
                    }
                } else {
                    // The dialog is shown before the download starts; DocumentDownloadListener
                    // gets the extension and name to handle the finished file.
                    showProgressDialog();
                    String baseLinkFile = listFile.get(0).getDownloadLink();
                    String nameFile = listFile.get(0).getName();
                    // substring(1) drops the first character of the download link before it is
                    // added to the server name; an empty link would make substring throw here.
                    String linkDownload = PrefsHelper.getServerName().concat(baseLinkFile.substring(1,baseLinkFile.length()));
                    String ext = listFile.get(0).getExt();
                    // Send the stored session cookies with the download request
                    String cookie = "";
                    // Folds each stored cookie into one header value with ';'; with no cookies the
                    // loop never runs and an empty Cookie header is sent.
                    for (Iterator<HttpCookie> it = UiHelper.getCookieIterator(); it.hasNext(); ) {
                        HttpCookie cookieItem = it.next();
                        cookie = UiHelper.concatCookie(cookie, cookieItem, ";");
                    }
                    Log.i("LinkDownload", linkDownload);
                    DownloadTask downloadTask = UiHelper.newNamedInstance(FileDownloader.getImpl(), linkDownload);
                    // In FileDownloader, passing true marks the path as a directory, so the file
                    // name comes from the download rather than from this call.
                    downloadTask.setPath(CommonUtils.getAppDocumentsDir(), true);
                    // Caps the number of progress callbacks for the download at 300.
                    downloadTask.setCallbackProgressTimes(300);
                    downloadTask.addHeader("Cookie", cookie);
                    // Speed updates come at most every 400 milliseconds.
                    downloadTask.setMinIntervalUpdateSpeed(400);
                    downloadTask.setListener(new DocumentDownloadListener(this, ext, nameFile));
                    downloadTask.start();
                }
            } else {
                // Reached only with two or more files, since the button is hidden when there are
                // none.
                DownloadDocumentDialog downloadDocumentDialog = new DownloadDocumentDialog();
                ArrayList<FileDocumentsModel> arrayList = new ArrayList<>();
                // The files go through the dialog's arguments bundle as the FileDocumentsModel list
                // DownloadDocumentDialog reads.
                for(int i = 0; i < listFile.size(); i++) {
                    arrayList.add(listFile.get(i));
                }
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("LIST_DOCUMENT_DOWNLOAD", arrayList);
                downloadDocumentDialog.setArguments(bundle);
                downloadDocumentDialog.show(this.getSupportFragmentManager(), DownloadDocumentDialog.class.getName());
            }
        });

        editTextPercentComplete.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Empty text, "0" and text that does not parse as a float count as no value. Above 100
            // an alert is shown, so "100" passes and "100.5" does not. Negative values are not
            // checked.
            @Override
            public void afterTextChanged(Editable s) {
                String value;
                boolean hasValue = false;
                value = s.toString();
                if (value != null) {
                    value = value.trim();
                    if(!value.equals("") && !value.equals("0")) {
                        try {
                            Float.parseFloat(value);
                            hasValue = true;
                        } catch (NumberFormatException e) {
                            hasValue = false;
                        }
                    }
                }
                // hasValue makes sure this second parse succeeds. For example, typing 150 opens
                // the alert; pressing OK clears the field, which runs this watcher again with
                // empty text and shows nothing.
                if(hasValue && Float.parseFloat(s.toString().trim()) > 100) {
                    AlertDialog alertDialog = new AlertDialog.Builder(ProcessActivity.this)
                            .create();
                    alertDialog.setMessage(LanguageUtils.getLocalizedString(context, R.string.text_document_processdocument_tilehoanthanh));
                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, LanguageUtils.getLocalizedString(context, R.string.text_document_processdocument_dongy), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            editTextPercentComplete.setText("");
                        }
                    });
                    alertDialog.show();
                }
            }
        });

        // Gaining focus clears the field so that a new percentage replaces the one loaded from the
        // tracking.
        editTextPercentComplete.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    editTextPercentComplete.setText("");
                }
            }
        });

        // The layout's own label is saved before any selection changes it, so a single-file
        // tracking can get it back after a multi-file one showed a count.
        final CharSequence defaultDocumentLabel = buttonViewDocument.getText();
        spinnerJob.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(
                    AdapterView<?> parent, View view, int position, long id) {
                // Reads the tracking at getSelectedItemPosition(), which matches the position
                // argument, so the adapter and trackingResponse must have the same order.
                ListTrackingForUserReponse.DataBean tracking = trackingResponse.getData()
                        .get(spinnerJob.getSelectedItemPosition());
                textViewStatusDoc.setText(tracking.getTrackingStatus().getName());
                Drawable bg = getResources().getDrawable(R.drawable.round_4_corner_edittext);
                // The status color string goes through Color.parseColor, which throws
                // IllegalArgumentException for a value it cannot parse.
                bg.setColorFilter(Color.parseColor(tracking.getTrackingStatus().getColor()), PorterDuff.Mode.SRC_IN);
                textViewStatusDoc.setBackground(bg);
                CommonUtils.loadAvatarTask(tracking.getAssignByPicture(), imageViewAvatar, ProcessActivity.this);
                textViewName.setText(tracking.getAssignByName());
                textViewJob.setText(tracking.getAssignByJobTitle());
                textViewDateStart.setText(tracking.getFromDate()!=null && !TextUtils.isEmpty(tracking.getFromDate()) ? CommonUtils.formatDateTime(tracking.getFromDate()) : "");
                textViewDateEnd.setText(tracking.getToDate()!=null && !TextUtils.isEmpty(tracking.getToDate()) ? CommonUtils.formatDateTime(tracking.getToDate()) : "");
                // Each missing or empty date falls back to the current time, so the pickers always
                // hold a value to format on submit.
                dateRangeChoose.setDateFrom(tracking.getFromDate() != null && !TextUtils.isEmpty(tracking.getFromDate()) ? CommonUtils.parseDate(tracking.getFromDate()) : new Date());
                dateRangeChoose.setDateTo(tracking.getToDate()!=null && !TextUtils.isEmpty(tracking.getToDate()) ? CommonUtils.parseDate(tracking.getToDate()) : new Date());
                // The new due date starts at the current end date; with the submit check, the user
                // must move it later before an extension goes through.
                spDateTimeSingleChoose.setDateFrom(tracking.getToDate()!=null && !TextUtils.isEmpty(tracking.getToDate()) ? CommonUtils.parseDate(tracking.getToDate()) : new Date());
                spDateTimeSingleChoose.setIsClick(true);
                // Report and complete are never visible together: a reporting tracking offers
                // report, and any other offers complete.
                radioButtonReport.setVisibility(tracking.isIsReport() ? View.VISIBLE : View.GONE);
                radioButtonComplete.setVisibility(tracking.isIsReport() ? View.GONE : View.VISIBLE);
                // The percentage is cast to int, which truncates, so 45.7 shows as 45; setting the
                // text also runs the watcher, so a value above 100 from the server opens the
                // alert.
                editTextPercentComplete.setText(String.valueOf((int) tracking.getPercentFinish()));

                // Hidden first, so a tracking with a null or empty file list leaves the button
                // hidden.
                buttonViewDocument.setVisibility(View.GONE);
                if(tracking.getFileTrackingDocuments() != null) {
                    // The button is hidden when there are no files. The file count is added
                    // to its label only when there is more than one file, for example " (3)".
                    if (tracking.getFileTrackingDocuments().size() == 1) {
                        buttonViewDocument.setVisibility(View.VISIBLE);
                        buttonViewDocument.setText(defaultDocumentLabel);
                    } else if (tracking.getFileTrackingDocuments().size() > 1) {
                        buttonViewDocument.setVisibility(View.VISIBLE);
                        buttonViewDocument.setText(
                                LanguageUtils.getLocalizedString(context, R.string.text_document_processdocument_filegui)
                                        .concat(" ("+String.valueOf(tracking.getFileTrackingDocuments().size())+")")
                        );
                    }
                }
                radioButtonReport.setVisibility(tracking.isIsReport() ? View.VISIBLE : View.GONE);
                radioButtonComplete.setVisibility(tracking.isIsReport() ? View.GONE : View.VISIBLE);
                // The loading overlay stays up until the first selection has filled the form.
                layoutLoading.setVisibility(View.GONE);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Toggles the extra section and its label together, so the label always names the next
        // action.
        textViewMoreInfo.setOnClickListener(v -> {
            if (moreInfoExpanded) {
                textViewMoreInfo.setText(LanguageUtils.getLocalizedString(context, R.string.text_document_processdocument_themthongtin));
                expandableRelativeLayout.collapse();
                moreInfoExpanded = false;
            } else {
                textViewMoreInfo.setText(LanguageUtils.getLocalizedString(context, R.string.text_document_processdocument_botthongtin));
                expandableRelativeLayout.expand();
                moreInfoExpanded= true;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity's window right after super.onCreate.
        ButterKnife.bind(this, getWindow().getDecorView());
    }
}
