/*
 * Runs a centered dialog for an advanced document search that collects a date range, a category,
 * one department chip and a keyword, then hands them to the host's SearchListener. onCreateView
 * sets default dates, builds the category list, starts loadApprovers and restores an earlier
 * ContentSearchModel from the arguments. The date icons open pickers whose
 * StartDateSelectedListener and EndDateSelectedListener write back into startDate/endDate, the
 * date edit texts and the ISO strings. The choose button starts ChooseDeptActivity, and
 * onActivityResult swaps the department chip. submitSearch is reached from the search button or
 * the keyboard's search action; it reads these shared fields and dismisses the dialog.
 */
package app.procedure.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import app.adapter.SpinnerColorAdapter;
import app.authorize.handler.RetrofitFactory;
import app.delegation.ContextInjectedFragment;
import app.dialog.DatePickerDialogFragment;
import app.prefs.PrefsHelper;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import com.google.gson.Gson;
import com.lacviet.spchipinput.ChipsInput;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.assign.ChooseDeptActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentRequest;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;
import com.dravivo.sureportal.models.document.ContentSearchModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AdvanceSearchFragment extends ContextInjectedFragment implements View.OnClickListener {
    public ImageView startDateButton;
    public ImageView endDateButton;
    public EditText startDateEdit;
    public EditText endDateEdit;
    public Button searchButton;
    /**
     * Seed for the pickers and current range ends; replaced by the date listeners and by a
     * restored search.
     */
    public Date startDate;
    public Date endDate;
    /**
     * Rebuilt on each successful submitSearch as "Key|value" strings for the listener.
     */
    public List<String> filters;

    public ChipsInput approverChips;
    public Spinner typeSpinner;
    public EditText keywordEdit;

    public ArrayList<SPSpinnerModel> typeModels;

    public SpinnerColorAdapter typeAdapter;

    public String keyword;
    /**
     * Flattened department tree offered as suggestions by approverChips; created in onCreateView
     * before loadApprovers fills it.
     */
    public List<ItemFilterAssignUserModel> approverList;
    /**
     * Year-month-day strings sent in the filters, while the edit texts show the dd/MM/yyyy form.
     */
    public String dateFromIso, dateToIso;
    public Button chooseDeptButton;
    /**
     * Host activity cast in onAttach; submitSearch skips the callback when it is null.
     */
    public SearchListener listener;
    /**
     * Department currently shown as a chip; its label is used to remove that chip when another
     * department is chosen.
     */
    public ListFilterTreeUserDepartmentModel selectedDept;

    /**
     * Earlier search passed under DATA_SEARCH_ADVANCE, or null for a fresh dialog.
     */
    public ContentSearchModel searchModel;

    /**
     * Kept so onDestroyView can cancel a pending processor-list request.
     */
    private Disposable approversDisposable;

    /**
     * Walks the department tree depth-first and appends one suggestion per node whose job title is
     * non-null. Children are visited whether or not their parent qualified, so a department
     * without a job title still contributes its descendants. The node's value is passed as both
     * the second and third constructor argument. Nothing is cleared, so calling it twice
     * duplicates entries.
     */
    public final void populateApprovers(List<ListFilterTreeUserDepartmentModel> models)
    {
        for (int j = 0; j < models.size(); j++) {
            if (models.get(j).getJobTitle() != null) {
                ItemFilterAssignUserModel model = new ItemFilterAssignUserModel(models.get(j).getText(), models.get(j).getValue(), models.get(j).getValue(),
                        1, CommonUtils.getReadOnlyTaskColorList(getActivity()));
                approverList.add(model);
            }
            if (models.get(j).getChildrens() != null)
                populateApprovers(models.get(j).getChildrens());


        }
    }
 @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 69 is the request code used when ChooseDeptActivity is started from onClick.
        if (resultCode == Activity.RESULT_OK && requestCode == 69)
        {
            // The previous department is saved before selectedDept is overwritten, so its chip can
            // be removed by label and at most one department chip stays shown.
            ListFilterTreeUserDepartmentModel model = null;
            if (selectedDept != null)
                model = selectedDept;
            selectedDept = data.getParcelableExtra("DATA_DEPT");
            if (model != null) {
                approverChips.removeChipByLabel(model.getText());
            }
            // Department chips are added with type 3, while suggestions built in populateApprovers
            // use type 1.
            approverChips.addChip(selectedDept.getText(), selectedDept.getText(), selectedDept.getValue(),3, CommonUtils.getReadOnlyTaskColorList(getActivity()));
        }
    }

    /**
     * Implemented by the host activity to receive the chosen search filters.
     */
    public interface SearchListener {
        void onSearch(List<String> filter, ContentSearchModel model, String keyword);
    }

    /**
     * The host must implement SearchListener, or this cast throws ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (SearchListener) context;
    }


    /**
     * Older overload of onAttach with the same cast, so the listener is also set where the
     * platform calls only this one.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        listener = (SearchListener) activity;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_document_search_timkiem:
                submitSearch();
                break;
            case R.id.img_choose_date_end:
            {
                // The picker opens on the current endDate, and its listener writes the chosen date
                // back into this fragment.
                DatePickerDialogFragment newFragment = DatePickerDialogFragment.newInstance(endDate, new EndDateSelectedListener(this));
                newFragment.show(getFragmentManager(),
                        "TAG");
                break;

            }
            case R.id.img_choose_date_start:
            {
                DatePickerDialogFragment newFragment = DatePickerDialogFragment.newInstance(startDate, new StartDateSelectedListener(this));
                newFragment.show(getFragmentManager(),
                        "TAG");
                break;

            }
            case R.id.text_document_search_chon:
            {
                Intent chooseDeptIntent = new Intent(getActivity(), ChooseDeptActivity.class);
                // Opens the department chooser; the result returns through onActivityResult with
                // request code 69.
                startActivityForResult(chooseDeptIntent, 69);
                break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window.requestFeature has to run before the dialog's content view is set, which is why
        // the window is configured here before the view is returned.
        this.getDialog().getWindow().setGravity(Gravity.CENTER);
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        this.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        Calendar startCal;
        Calendar endCal;
        startCal = Calendar.getInstance();
        // Default range: with today in 2024, start becomes 1 January 2023 (the week year minus
        // one) and end becomes 31 December 2024. Both keep the current time of day.
        startCal.set(Calendar.DAY_OF_MONTH, 1);
        startCal.set(Calendar.MONTH, Calendar.JANUARY);
        startCal.set(Calendar.YEAR, startCal.getWeekYear() - 1);

        endCal = Calendar.getInstance();
        // Calendar fields are recomputed only at getTime, so setting day 31 before December still
        // yields 31 December.
        endCal.set(Calendar.DAY_OF_MONTH, 31);
        endCal.set(Calendar.MONTH, Calendar.DECEMBER);
        startDate = startCal.getTime();
        endDate = endCal.getTime();
        View v = inflater.inflate(
                R.layout.fragment_dialog_search_advance, null);
        Bundle arguments = getArguments();
        // getArguments is dereferenced directly, so the dialog must be created with an arguments
        // bundle. Either key may be absent.
        searchModel = arguments.getParcelable("DATA_SEARCH_ADVANCE");
        keyword = arguments.getString("KEYWORD_SEARCH");
        typeSpinner = (Spinner) v.findViewById(R.id.sp_type);
        startDateButton = (ImageView) v.findViewById(R.id.img_choose_date_start);
        endDateButton = (ImageView) v.findViewById(R.id.img_choose_date_end);
        startDateEdit = (EditText) v.findViewById(R.id.edt_date_start);
        endDateEdit = (EditText) v.findViewById(R.id.edt_date_end);
        searchButton = (Button) v.findViewById(R.id.text_document_search_timkiem);
        approverChips = (ChipsInput) v.findViewById(R.id.chips_input_dept);
        chooseDeptButton = (Button)v.findViewById(R.id.text_document_search_chon);
        keywordEdit = (EditText) v.findViewById(R.id.edt_keyword);
        LanguageUtils.translateLayout(v, context);
        // The category codes here are what submitSearch sends as Category and what a restored
        // TypeID is matched against, in the order All, SerialNumber, DocNumber, DocSummary,
        // Sender, Receiver, SignedBy, DocAttach.
        typeModels = new ArrayList<>();
        SPSpinnerModel typeCode = new SPSpinnerModel();
        typeCode.DisplayName = LanguageUtils.getLocalizedString(context, R.string.text_document_search_tatca);
        typeCode.Code = "All";

        // Each filled model is handed to UiHelper.addModelAndCreate, and the model it returns is
        // filled next. The last one is added directly below.
        typeCode = UiHelper.addModelAndCreate(typeModels, typeCode);
        typeCode.DisplayName = LanguageUtils.getLocalizedString(context, R.string.text_document_search_sohieu);
        typeCode.Code = "SerialNumber";

        typeCode = UiHelper.addModelAndCreate(typeModels, typeCode);
        typeCode.DisplayName = LanguageUtils.getLocalizedString(context, R.string.text_document_search_sttden);
        typeCode.Code = "DocNumber";

        typeCode = UiHelper.addModelAndCreate(typeModels, typeCode);
        typeCode.DisplayName = LanguageUtils.getLocalizedString(context, R.string.text_document_search_trichyeu);
        typeCode.Code = "DocSummary";

        typeCode = UiHelper.addModelAndCreate(typeModels, typeCode);
        typeCode.DisplayName = LanguageUtils.getLocalizedString(context, R.string.text_document_search_noigui);
        typeCode.Code = "Sender";

        typeCode = UiHelper.addModelAndCreate(typeModels, typeCode);
        typeCode.DisplayName = LanguageUtils.getLocalizedString(context, R.string.text_document_search_noinhan);
        typeCode.Code = "Receiver";

        typeCode = UiHelper.addModelAndCreate(typeModels, typeCode);
        typeCode.DisplayName = LanguageUtils.getLocalizedString(context, R.string.text_document_search_nguoiky);
        typeCode.Code = "SignedBy";

        typeCode = UiHelper.addModelAndCreate(typeModels, typeCode);
        typeCode.DisplayName = LanguageUtils.getLocalizedString(context, R.string.text_document_search_tenfiledinhkem);
        typeCode.Code = "DocAttach";

        typeModels.add(typeCode);
        typeAdapter = new SpinnerColorAdapter(
                getActivity(), R.layout.item_spinner_left_white_with_icon,
                R.layout.item_dropdown, typeModels);
        typeSpinner.setAdapter(typeAdapter);
        approverList = new ArrayList<>();
        // A large maximum height lets the chip area grow rather than clip selected chips.
        approverChips.setMaxHeight(5000);
        // approverList must already exist here, because loadApprovers may fill it synchronously
        // from the cache.
        loadApprovers();

        // sdf is the display and input form checked by submitSearch; sdfISO gives the zero-padded
        // values sent in the filters.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat sdfISO = new SimpleDateFormat("yyyy-MM-dd");
        startDateEdit.setText(sdf.format(startDate));
        endDateEdit.setText(sdf.format(endDate));
        dateFromIso = sdfISO.format(startDate);
        dateToIso = sdfISO.format(endDate);
        if (searchModel != null)
        {
            // The restored text is shown even when it does not parse, in which case the ISO values
            // below stay at the defaults.
            startDateEdit.setText(searchModel.getDateFrom());
            endDateEdit.setText(searchModel.getDateTo());
            // Restored dates also fill the ISO fields; unreadable ones keep the defaults.
            try {
                Date restoredFrom = sdf.parse(searchModel.getDateFrom());
                Date restoredTo = sdf.parse(searchModel.getDateTo());
                startDate = restoredFrom;
                endDate = restoredTo;
                dateFromIso = sdfISO.format(startDate);
                dateToIso = sdfISO.format(endDate);
            } catch (Exception e) {
                // Keep the default range.
            }
            // Selects the category whose code equals the restored TypeID. With no match the
            // spinner keeps its first entry, All.
            for (int j = 0; j < typeAdapter.getCount(); j++) {
                if (typeAdapter.getItem(j).getCode().equals(searchModel.getTypeID()))
                    typeSpinner.setSelection(j);
            }
            // Restores the department chip so a reopened dialog shows the previous selection and
            // onActivityResult can replace it.
            selectedDept =  searchModel.getDataDept();
            if (selectedDept != null)
            {
                approverChips.addChip(selectedDept.getText(), selectedDept .getText(), selectedDept.getValue(),3, CommonUtils.getReadOnlyTaskColorList(getActivity()));
            }
        }

        keywordEdit.setText(keyword);
        startDateButton.setOnClickListener(this);
        endDateButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        chooseDeptButton.setOnClickListener(this);
        // Pressing the keyboard's search action in the keyword field submits just like the search
        // button.
        keywordEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
        return v;
    }
 @Override
    public void onStart() {
        super.onStart();

        // The dialog takes 90% of the screen width, for example 972 px on a 1080 px wide display,
        // with its height wrapping the content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);

        UiHelper.setWindowBackground(0, getDialog().getWindow());

        this.getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        // Disposing the pending request stops onComplete from touching approverChips after the
        // view is gone.
        if (approversDisposable != null)
            approversDisposable.dispose();
        super.onDestroyView();
    }

    /**
     * Uses the cached processor list when there is one. Otherwise it fetches, decrypts and stores
     * it under LIST_PROCESSOR. A completion with nothing cached calls this method again right
     * away; an error leaves the list empty until the dialog is opened again.
     */
    public final void loadApprovers()
    {
        ListFilterTreeUserDepartmentResponse object = PrefsHelper.getProcessorList();
        if (object == null) {
            // Fetches the whole department tree from the root with the shown request arguments.
            RetrofitFactory.getListFilterTreeUserDepartment2(getActivity(),
                    new ListFilterTreeUserDepartmentRequest("00000000-0000-0000-0000-000000000000", "1", ""))
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The subscription is stored so onDestroyView can cancel it.
                            approversDisposable = d;
                        }

                        @Override
                        public void onNext(Object o) {
                            // Each emission is an encrypted payload; its "d" text is AES-decrypted
                            // by CommonUtils and parsed as JSON into the response.
                            EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) o;
                            Gson gson = new Gson();
                            String encriptedText = encryptedResponeModel.getD();
                            getActivity();

                            ListFilterTreeUserDepartmentResponse object = gson.fromJson(CommonUtils.decryptAes(encriptedText), ListFilterTreeUserDepartmentResponse.class);
                            // The parsed tree is cached under LIST_PROCESSOR, and onComplete reads
                            // it back through PrefsHelper.
                            Hawk.put("LIST_PROCESSOR", object);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The list is requested again the next time the dialog's view is created.
                        }

                        @Override
                        public void onComplete() {
                            ListFilterTreeUserDepartmentResponse object = PrefsHelper.getProcessorList();
                            if (object == null) {
                                loadApprovers();
                            }
                            else {
                                // On completion the cached tree is flattened into suggestions and
                                // handed to the chips input.
                                populateApprovers(object.getData());
                                approverChips.setFilterableList(approverList);
                            }
                        }
                    });

        } else {
            // Cache hit: the suggestions are built at once without a network call.
            populateApprovers(object.getData());
            approverChips.setFilterableList(approverList);
        }

    }
    public final void submitSearch()
    {
        // The start date is checked first, so when both dates are bad only the start-date toast
        // appears. Each text must be a valid date and non-empty.
        if (CommonUtils.isValidDate(startDateEdit.getText().toString()) && !UiHelper.isTextEmpty(startDateEdit)) {
            if ( CommonUtils.isValidDate(endDateEdit.getText().toString()) && !UiHelper.isTextEmpty(endDateEdit)) {
                filters = new ArrayList<>();
                // With no chip selected the OrgID filter carries an empty code and the saved
                // department name is the localized "all" label.
                String deptCode = "";
                String deptName = LanguageUtils.getLocalizedString(context, R.string.text_document_search_tatca);
                String deptID = "";
                // Only the first selected chip counts; its code fills both the OrgID filter and
                // the saved DeptID.
                if (approverChips.getSelectedChipList1().size() > 0) {
                    deptCode = ((com.lacviet.spchipinput.model.ChipItem) approverChips.getSelectedChipList1().get(0)).getCode();
                    deptName = ((com.lacviet.spchipinput.model.ChipItem) approverChips.getSelectedChipList1().get(0)).getLabel();
                    deptID = ((com.lacviet.spchipinput.model.ChipItem) approverChips.getSelectedChipList1().get(0)).getCode();
                }
                // Example with no chip, the default 2024 range and category All: "OrgID|",
                // "DocDateFrom|2023-01-01", "DocDateTo|2024-12-31", "Category|All".
                filters.add("OrgID|".concat(deptCode));
                filters.add("DocDateFrom|".concat(dateFromIso));
                filters.add("DocDateTo|".concat(dateToIso));
                filters.add("Category|".concat(typeAdapter.getItem(typeSpinner.getSelectedItemPosition()).getCode()));

                // This new model shadows the field and records what the dialog shows, including
                // the dd/MM/yyyy texts, so it can be passed back in later to restore the dialog.
                ContentSearchModel searchModel = new ContentSearchModel();
                searchModel.setType(typeAdapter.getItem(typeSpinner.getSelectedItemPosition()).getDisplayName());
                searchModel.setNameDept(deptName);
                searchModel.setDateFrom(startDateEdit.getText().toString());
                searchModel.setDateTo(endDateEdit.getText().toString());
                searchModel.setTypeID(typeAdapter.getItem(typeSpinner.getSelectedItemPosition()).getCode());
                searchModel.setDeptID(deptID);
                searchModel.setDataDept(selectedDept);
                if (listener != null)
                    listener.onSearch(filters, searchModel, keywordEdit.getText().toString());
                // The dialog closes after a valid search even when no listener is attached.
                dismiss();
            }
            else
            {
                CommonUtils.showToastIfNotEmpty(getActivity(), LanguageUtils.getLocalizedString(context, R.string.text_document_search_denngaysai));
            }
        }
        else
        {
            CommonUtils.showToastIfNotEmpty(getActivity(), LanguageUtils.getLocalizedString(context, R.string.text_document_search_tungaysai));
        }
    }
}
