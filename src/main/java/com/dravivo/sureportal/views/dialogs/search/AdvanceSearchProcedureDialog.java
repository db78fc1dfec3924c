/*
 * Shows a dialog for an advanced procedure search: keyword, content scope, status, a date range
 * and chosen approvers. On search it sends the request and closes at once. Results never come back
 * to the dialog: the mapper and subscribers deliver them to the SearchProcedureFragment held as
 * listener. State is kept in public fields, which listener classes given this dialog can reach,
 * and the search reads those fields when it is sent. Approver chips come from users cached in
 * preferences or, failing that, from an encrypted network response.
 */
package com.dravivo.sureportal.views.dialogs.search;

import app.adapter.SpinnerColorAdapter;
import app.authorize.handler.RetrofitFactory;
import app.dialog.DatePickerFragment;
import app.digital.procedure.ui.SearchProcedureErrorSubscriber;
import app.digital.procedure.ui.SearchProcedureItemsMapper;
import app.digital.procedure.ui.SearchProcedureSubscriber;
import app.document.types.ContentScope;
import app.document.types.DocumentStatusFilter;
import app.network.SurePortalRequests;
import app.prefs.PrefsHelper;
import app.procedure.search.AdvanceSearchDateSetListener;
import app.procedure.search.DialogDateSelectedListener;
import app.procedure.search.ApproverChipsListener;
import app.procedure.search.ApproverListErrorCallback;
import app.procedure.search.ApproverListSuccessCallback;
import app.procedure.search.ContentTypeSelectedListener;
import app.procedure.search.ProcedureCategoriesSubscriber;
import app.procedure.search.StatusSelectedListener;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

import com.lacviet.spchipinput.model.ChipItem;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lacviet.spchipinput.ChipsInput;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.dravivo.sureportal.models.digital_procedure.AdvancedSearchProcedureRequest;
import com.dravivo.sureportal.models.digital_procedure.UserAssign;
import com.dravivo.sureportal.models.digital_procedure.UserAssignResponseModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.fragments.digital_procedure.SearchProcedureFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class AdvanceSearchProcedureDialog extends DialogFragment {
    @BindView(R.id.sp_type_search)
    public Spinner spTypeSearch;
    @BindView(R.id.sp_content_search)
    public Spinner spContentSearch;
    @BindView(R.id.sp_department_search)
    public Spinner spDepartmentSearch;
    @BindView(R.id.edt_key_word)
    public EditText edtKeyWord;
    @BindView(R.id.tv_date_start)
    public TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    public TextView tvDateEnd;
    @BindView(R.id.ln_expand_layout)
    public RelativeLayout lnExpandLayout;
    @BindView(R.id.tv_search_more)
    public TextView tvSearchMore;
    @BindView(R.id.input_approve)
    public ChipsInput inputApprove;
    @BindView(R.id.sp_status_search)
    public Spinner spStatusSearch;
    /**
     * Only contentItems and statusItems are filled in this class; typeItems and departmentItems
     * are not assigned here.
     */
    public List<SPSpinnerModel> typeItems;
    public List<SPSpinnerModel> contentItems;
    public List<SPSpinnerModel> departmentItems;
    public List<SPSpinnerModel> statusItems;
    /**
     * These two are only read in this class, when the search is sent, so they are null unless
     * other code sets them.
     */
    public String spinnerValue;
    public String keywordValue;
    public int contentPosition;
    public int statusPosition;
    /**
     * These start one month back and at the present moment, and the pickers open on them.
     * startDateText and endDateText hold the same instants as UTC strings for the request.
     */
    public Date startDate;
    public Date endDate;
    public String startDateText;
    public String endDateText;
    /**
     * Starts false. True means the next tap on tvSearchMore shows the extra section.
     */
    public boolean expanded;
    public DateFormat dateTimeFormat;
    public SpinnerColorAdapter contentAdapter;
    /**
     * Must be a SearchProcedureFragment: the search casts it to that class, so any other
     * SearchCallback implementation throws ClassCastException.
     */
    public AdvanceSearchProcedureDialog.SearchCallback listener;
    public SpinnerColorAdapter departmentAdapter;
    /**
     * Chip candidates built from user data. This is created in onCreateView before loading starts,
     * so addAssignUsers must not run earlier.
     */
    public ArrayList<ItemFilterAssignUserModel> assignUsers;
    /**
     * Set only by the network fetch in loadAssignUsers and stays null when the cache is used.
     */
    private Disposable assignUsersDisposable;

    public interface SearchCallback {
    }

    @OnClick({R.id.ln_choose_date_start, R.id.ln_choose_date_end, R.id.tv_search_more, R.id.btn_search})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ln_choose_date_start:
                // The start picker returns through DialogDateSelectedListener, and the end picker
                // through AdvanceSearchDateSetListener; each receives this dialog.
                DatePickerFragment.newInstance(startDate, new DialogDateSelectedListener(this))
                        .show(getFragmentManager(), "TAG");
                break;
            case R.id.ln_choose_date_end:
                DatePickerFragment.newInstance(endDate, new AdvanceSearchDateSetListener(this))
                        .show(getFragmentManager(), "TAG");
                break;
            case R.id.tv_search_more:
                // Because the flag starts false, the first tap hides the extra section and sets
                // the flag; later taps alternate.
                if (expanded) {
                    tvSearchMore.setText(getString(R.string.text_less_info));
                    expanded = false;
                    lnExpandLayout.setVisibility(View.VISIBLE);
                    tvSearchMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up_white_vector, 0);
                    tvSearchMore.setCompoundDrawablePadding(10);
                } else {
                    tvSearchMore.setText(getString(R.string.text_search_more));
                    expanded = true;
                    lnExpandLayout.setVisibility(View.GONE);
                    tvSearchMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_white_vector, 0);
                    tvSearchMore.setCompoundDrawablePadding(10);
                }
                break;
            case R.id.btn_search:

                ArrayList<String> stringList = new ArrayList<>();
                // Each chip id is cast to String, so a chip holding any other id type throws here.
                for (ChipItem object : inputApprove.getSelectedChipList1()) {
                    stringList.add((String) object.getId());
                }
                // With no listener, no request is made. The dismiss() call after this block runs either
                // way.
                if (listener != null) {
                    SearchProcedureFragment fragment = (SearchProcedureFragment) listener;
                    FragmentActivity activity = fragment.getActivity();
                    // fragment.page supplies the page number, so the fragment decides which page
                    // of results is requested.
                    AdvancedSearchProcedureRequest request = new AdvancedSearchProcedureRequest(
                            edtKeyWord.getText().toString(),
                            contentPosition,
                            keywordValue,
                            spinnerValue,
                            stringList,
                            statusPosition,
                            fragment.page,
                            startDateText,
                            endDateText);
                    // The network call runs on the io scheduler, and the mapper and both
                    // subscribers run on the main thread. All three hold the fragment, so results
                    // and errors still reach it after this dialog is dismissed below.
                    RetrofitFactory.buildProcedureRetrofit(activity)
                            .create(SurePortalApi.class)
                            .searchAdvanceProcedure(request)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .concatMap(new SearchProcedureItemsMapper(fragment))
                            .subscribe(new SearchProcedureSubscriber(fragment), new SearchProcedureErrorSubscriber(fragment));
                }
                this.dismiss();
                break;
        }
    }

    /**
     * Appends one entry per user without merging, so each call grows assignUsers. The user name
     * fills two arguments and a constant 1 another. An empty list leaves assignUsers unchanged.
     */
    public final void addAssignUsers(ArrayList<UserAssign> data) {
        if (data.size() > 0) {
            for (UserAssign userAssign : data) {
                assignUsers.add(new ItemFilterAssignUserModel(
                        userAssign.getFullName(),
                        userAssign.getUserName(),
                        userAssign.getUserName(),
                        userAssign.getID(), 1, CommonUtils.getPrimaryTaskColorList(getActivity())
                ));
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_search_advance_procedure, container, false);
        ButterKnife.bind(this, view);

        Calendar calendarStart = Calendar.getInstance();
        // Starts one month back, for example 15 March becomes 15 February. In January the -1 rolls
        // to December of the previous year. 31 March becomes the last day of February.
        calendarStart.add(Calendar.MONTH, -1);
        Calendar now = Calendar.getInstance();
        startDate = calendarStart.getTime();
        endDate = now.getTime();
        inputApprove.setMaxHeight(5000);
        SimpleDateFormat fm = new SimpleDateFormat("dd/MM/yyyy");

        // Request dates use UTC with a literal Z, while the labels show local dates as dd/MM/yyyy.
        // For example, 10:00 on a device at UTC+7 becomes T03:00:00Z.
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        TimeZone utc = TimeZone.getTimeZone("UTC");
        dateTimeFormat.setTimeZone(utc);
        tvDateStart.setText(fm.format(startDate));
        tvDateEnd.setText(fm.format(endDate));
        startDateText = dateTimeFormat.format(startDate);
        endDateText = dateTimeFormat.format(endDate);

        contentItems = new ArrayList<>();
        // The order of these adds sets each scope's position in the spinner: title and content,
        // then title, then content.
        contentItems.add(new SPSpinnerModel(ContentScope.TITLE_CONTENT.getValue(), ContentScope.TITLE_CONTENT.getTitle()));
        contentItems.add(new SPSpinnerModel(ContentScope.TITLE.getValue(), ContentScope.TITLE.getTitle()));
        contentItems.add(new SPSpinnerModel(ContentScope.CONTENT.getValue(), ContentScope.CONTENT.getTitle()));
        SpinnerColorAdapter contentAdapter = new SpinnerColorAdapter(getActivity(), R.layout.item_spinner_left_white_with_icon, R.layout.item_dropdown, contentItems);
        spContentSearch.setAdapter(contentAdapter);
        spContentSearch.setOnItemSelectedListener(new ContentTypeSelectedListener(this));
        // No schedulers are set here, so fetchProcedureCategories decides which thread this runs
        // and calls back on. Its result goes to ProcedureCategoriesSubscriber, which receives this
        // dialog.
        SurePortalRequests.fetchProcedureCategories(getActivity()).subscribe(new ProcedureCategoriesSubscriber(this));
        statusItems = new ArrayList<>();
        // Six statuses, from All to Rejected, are added; their order sets the spinner positions.
        statusItems.add(new SPSpinnerModel(DocumentStatusFilter.All.getValue(), DocumentStatusFilter.All.getMethodName()));
        statusItems.add(new SPSpinnerModel(DocumentStatusFilter.Draft.getValue(), DocumentStatusFilter.Draft.getMethodName()));
        statusItems.add(new SPSpinnerModel(DocumentStatusFilter.NeedApprove.getValue(), DocumentStatusFilter.NeedApprove.getMethodName()));
        statusItems.add(new SPSpinnerModel(DocumentStatusFilter.Processing.getValue(), DocumentStatusFilter.Processing.getMethodName()));
        statusItems.add(new SPSpinnerModel(DocumentStatusFilter.Approved.getValue(), DocumentStatusFilter.Approved.getMethodName()));
        statusItems.add(new SPSpinnerModel(DocumentStatusFilter.Rejected.getValue(), DocumentStatusFilter.Rejected.getMethodName()));
        SpinnerColorAdapter statusAdapter = new SpinnerColorAdapter(getActivity(), R.layout.item_spinner_left_white_with_icon, R.layout.item_dropdown, statusItems);
        spStatusSearch.setAdapter(statusAdapter);
        spStatusSearch.setOnItemSelectedListener(new StatusSelectedListener(this));
        // Must come before loadAssignUsers, whose cache branch appends to this list at once.
        assignUsers = new ArrayList<>();
        loadAssignUsers();
        ApproverChipsListener chipsListener = new ApproverChipsListener(this);
        // The same listener is added to the input's listener list and also set as its single
        // chipsListener.
        inputApprove.chipsListenerList.add(chipsListener);
        inputApprove.chipsListener = chipsListener;

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The dialog takes 90% of the screen width, for example 972 px on a 1080 px display.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        UiHelper.setWindowBackground(Color.TRANSPARENT, getDialog().getWindow());
        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    public void onDestroyView() {
        // Disposing stops the user fetch and its callbacks, which hold this dialog, once the view
        // is gone; when the cache branch ran, the field is null and there is nothing to dispose.
        if (assignUsersDisposable != null) {
            assignUsersDisposable.dispose();
        }
        super.onDestroyView();
    }

    public final void loadAssignUsers() {
        // Cached users take priority; the network is asked only when the preferences hold no user
        // model.
        UserAssignResponseModel userAssignResponseModel = PrefsHelper.getUsers();
        if (userAssignResponseModel == null) {
            assignUsersDisposable = SurePortalRequests.fetchUserAssignments(getActivity())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .concatMap(new Function() {
                        @Override
                        public Object apply(Object o) throws Exception {
                            String encrypted = (String) o;
                            Gson gson = new Gson();
                            AdvanceSearchProcedureDialog.this.getActivity();
                            UserAssignResponseModel model =
                                    gson.fromJson(CommonUtils.decryptAes(encrypted), UserAssignResponseModel.class);
                            Hawk.put("LIST_USERS", model);
                            // The list is passed as one argument, so fromArray emits it as a
                            // single item and the success callback receives it once.
                            return Observable.fromArray(model.getData());
                        }
                    })
                    .observeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApproverListSuccessCallback(this), new ApproverListErrorCallback(this));
        } else {
            // With a cached model, the chips are filled straight away and no request is made.
            addAssignUsers(userAssignResponseModel.getData());
            inputApprove.setFilterableList(assignUsers);
        }
    }
}
