/*
 * Collects the input for registering a workflow document: title, subject, document level, document
 * set, department, department book and document type, plus two upload child fragments. In modes 1
 * and 3, initViews starts the departments request and the document-levels request. Choosing a
 * department requests its books, and choosing a book requests its document types. Choosing a type
 * reports the current codes to the hosting activity through Callback2, which onAttach requires the
 * activity to implement. The code getters read adapters and spinner positions at call time and
 * return "" while a list is missing or empty.
 */
package com.dravivo.sureportal.views.fragments.evvelor;

import app.api.codes.ResultCodes;
import app.authorize.handler.RetrofitFactory;
import app.network.SurePortalRequests;
import app.adapter.FilterableModelAdapter;
import app.adapter.SpinnerColorAdapter;
import app.delegation.BaseFragment;
import app.workflow.callbacks.DepartmentBooksObserver;
import app.workflow.callbacks.DepartmentsObserver;
import app.workflow.callbacks.DocumentTypesObserver;
import app.ui.widgets.DocumentSearchWatcher;
import ui.spinner.listener.OnItemSelectedListener;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.evvelor.AnnexGenerateModel;
import com.dravivo.sureportal.models.evvelor.BSRequestModel;
import com.dravivo.sureportal.models.evvelor.DocumentLevelsModel;
import com.dravivo.sureportal.models.evvelor.GetDocumentLevelsResponse;
import com.dravivo.sureportal.models.evvelor.ResultBSModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.SPUploadFileBusinessWorkflow;
import com.dravivo.sureportal.views.widgets.spinner_searchable.SearchableSpinner;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class InfoRegisterBusinessWorkflowFragment extends BaseFragment implements SPUploadFileBusinessWorkflow.UploadListener {
    @BindView(R.id.sp_document_level)
    public Spinner spinnerDocumentLevel;
    @BindView(R.id.sp_document_sets)
    public SearchableSpinner searchableSpinnerDocumentSets;
    @BindView(R.id.sp_deparment)
    public SearchableSpinner spinnerDepartment;
    @BindView(R.id.sp_deparment_books)
    public SearchableSpinner spinnerDepartmentBooks;
    @BindView(R.id.sp_book_document_type)
    public SearchableSpinner spinnerBookDocumentType;
    @BindView(R.id.layout_type)
    public LinearLayout layoutType;
    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;
    @BindView(R.id.text_workflow_registerinfo_trichyeu)
    public EditText editTextTitle;
    @BindView(R.id.layout_upload_old)
    public LinearLayout layoutUploadOld;
    @BindView(R.id.text_workflow_registerinfo_noidung)
    public EditText editTextSubject;
    public SpinnerColorAdapter documentLevelAdapter;
    public FilterableModelAdapter departmentsAdapter;
    public FilterableModelAdapter departmentBooksAdapter;
    public FilterableModelAdapter bookDocumentTypesAdapter;
    /**
     * documentLevels is rebuilt by loadDocumentLevels. documentSets starts empty in modes 1 and 3
     * and backs documentSetsAdapter.
     */
    public ArrayList<SPSpinnerModel> documentLevels, documentSets, departments, departmentBooksItems, bookDocumentTypes;
    public FilterableModelAdapter documentSetsAdapter;
    /**
     * Holds the last list passed to updateAnnexes.
     */
    public ArrayList<AnnexGenerateModel> annexes;
    /**
     * Chooses the setup in initViews: modes 1 and 3 load the lists, and mode 3 also fills title
     * and subject from resultModel.
     */
    public int mode;
    public String savedState;
    public Callback2 callback;
    public SPUploadFileBusinessWorkflow uploadFragment, uploadOldFragment;
    /**
     * When non-null, its document level id preselects the level spinner. Mode 3 reads its title
     * and subject, so it must be non-null there.
     */
    public ResultBSModel resultModel;


    /**
     * Both arguments are only stored here; the views they affect are set up later, in initViews.
     */
    public InfoRegisterBusinessWorkflowFragment(int mode, ResultBSModel resultModel) {
        this.mode = mode;
        this.resultModel = resultModel;
    }

    public String getDepartmentBookCode() {
        // Returns "" while the books adapter is absent or has no rows. Otherwise it returns the
        // code of the row at the searchable spinner's selected position; for example, with books
        // [A, B] and B selected, it returns B's code.
        if (this.departmentBooksAdapter == null || this.departmentBooksAdapter.getCount() == 0) return "";
        return this.departmentBooksAdapter.getItem(this.spinnerDepartmentBooks.getSelectedPosition()).getCode();
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Both upload fragments are found by tag among the child fragments, so they must already
        // be present under these tags when initViews runs.
        uploadFragment = (SPUploadFileBusinessWorkflow) getChildFragmentManager().findFragmentByTag("fragment_upload");
        // Only the main upload fragment reports to this fragment through UploadListener.
        uploadFragment.listener = this;

        uploadOldFragment = (SPUploadFileBusinessWorkflow) getChildFragmentManager().findFragmentByTag("fragment_upload_old");
        uploadOldFragment.layoutTitle.setVisibility(View.GONE);
        uploadOldFragment.active = false;

        if (mode == 1) {
            documentSets = new ArrayList<>();
            documentSetsAdapter = new FilterableModelAdapter(contextDagger, documentSets);
            searchableSpinnerDocumentSets.setAdapter(documentSetsAdapter);

            SurePortalRequests.getDepartmentsHasBooksWithAllOption2(contextDagger).subscribe(new DepartmentsObserver(this));

            loadDocumentLevels();
            layoutType.setVisibility(View.VISIBLE);
        }

        // Mode 3 repeats the mode 1 setup and also pre-fills title and subject from resultModel.
        if (mode == 3) {
            documentSets = new ArrayList<>();
            documentSetsAdapter = new FilterableModelAdapter(contextDagger, documentSets);
            searchableSpinnerDocumentSets.setAdapter(documentSetsAdapter);

            editTextTitle.setText(resultModel.getTitleValue());
            editTextSubject.setText(resultModel.getSubjectValue());

            // DepartmentsObserver receives the departments response along with this fragment.
            SurePortalRequests.getDepartmentsHasBooksWithAllOption2(contextDagger).subscribe(new DepartmentsObserver(this));

            // The document levels load separately from the departments request.
            loadDocumentLevels();
            layoutType.setVisibility(View.VISIBLE);
        }

        // The prompt, empty-list and search strings below are set in every mode, not only in modes
        // 1 and 3.
        searchableSpinnerDocumentSets.setmRevealEmptyText(LanguageUtils.getLocalizedString(contextDagger, R.string.text_workflow_registerinfo_luachonhoso));
        searchableSpinnerDocumentSets.setmEmptyTextView(LanguageUtils.getLocalizedString(contextDagger, R.string.text_workflow_registerinfo_chuacodulieu));
        searchableSpinnerDocumentSets.setmSearchEditText(LanguageUtils.getLocalizedString(contextDagger, R.string.text_workflow_registerinfo_noidungtimkiem));

        spinnerDepartment.setmEmptyTextView(LanguageUtils.getLocalizedString(contextDagger, R.string.text_workflow_registerinfo_chuacodulieu));
        spinnerDepartment.setmSearchEditText(LanguageUtils.getLocalizedString(contextDagger, R.string.text_workflow_registerinfo_noidungtimkiem));
        // The department, book and type spinners share one prompt string, which differs from the
        // document-sets prompt.
        spinnerDepartment.setmRevealEmptyText(LanguageUtils.getLocalizedString(contextDagger, R.string.text_common_list_dangtaidulieu));

        spinnerDepartmentBooks.setmEmptyTextView(LanguageUtils.getLocalizedString(contextDagger, R.string.text_workflow_registerinfo_chuacodulieu));
        spinnerDepartmentBooks.setmSearchEditText(LanguageUtils.getLocalizedString(contextDagger, R.string.text_workflow_registerinfo_noidungtimkiem));
        spinnerDepartmentBooks.setmRevealEmptyText(LanguageUtils.getLocalizedString(contextDagger, R.string.text_common_list_dangtaidulieu));

        spinnerBookDocumentType.setmEmptyTextView(LanguageUtils.getLocalizedString(contextDagger, R.string.text_workflow_registerinfo_chuacodulieu));
        spinnerBookDocumentType.setmSearchEditText(LanguageUtils.getLocalizedString(contextDagger, R.string.text_workflow_registerinfo_noidungtimkiem));
        spinnerBookDocumentType.setmRevealEmptyText(LanguageUtils.getLocalizedString(contextDagger, R.string.text_common_list_dangtaidulieu));

        LanguageUtils.translateLayout(view, contextDagger);
        // Listeners are attached last, once the views exist and, in modes 1 and 3, the
        // document-sets adapter is in place.
        setListeners();
    }

    public String getDocumentLevelCode() {
        // documentLevelAdapter is created only after a successful, non-empty levels response, so
        // until then this returns "". After that it uses the plain Spinner's selected item
        // position.
        if (this.documentLevelAdapter == null || this.documentLevelAdapter.items.size() == 0) return "";
        return this.documentLevelAdapter.getItem(this.spinnerDocumentLevel.getSelectedItemPosition()).getCode();
    }

    public String getBookDocumentTypeCode() {
        // Follows the same rule as the book code: "" until the types adapter exists and has rows.
        if (this.bookDocumentTypesAdapter == null || this.bookDocumentTypesAdapter.getCount() == 0) return "";
        return this.bookDocumentTypesAdapter.getItem(this.spinnerBookDocumentType.getSelectedPosition()).getCode();
    }

    public String getSubject() {
        return editTextSubject.getText().toString();
    }

    @Override
    public void onAttach(Context context) {
        // Casting here means a host without Callback2 fails at attach time, with a
        // ClassCastException carrying a generic message, rather than later when a callback fires.
        try {
            this.callback = (Callback2) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("Error in retrieving data. Please try again");
        }
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain every bound view id and both upload fragments that initViews
        // looks up by tag.
        setContentLayout(R.layout.fragment_info_register_evvelor);
    }

    public String getTitle() {
        return this.editTextTitle.getText().toString();
    }

    public final void loadDocumentLevels() {
        SurePortalApi surePortalApi = RetrofitFactory.buildBusinessWorkflowRetrofit(contextDagger).create(SurePortalApi.class);
        // The request runs on the io scheduler, and its result is delivered on the main thread,
        // where the spinner may be updated.
        surePortalApi.getDocumentLevels().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String response) {
                        Gson gson = new Gson();
                        // The string body is passed through decryptPayload before Gson maps it to
                        // GetDocumentLevelsResponse.
                        GetDocumentLevelsResponse documentLevelsResponse = gson.fromJson(CommonUtils.decryptPayload(response), GetDocumentLevelsResponse.class);
                        // The levels are replaced only on a success status with at least one level
                        // while the fragment is visible. Any other response is dropped, and the
                        // spinner keeps its current adapter.
                        if (documentLevelsResponse.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && documentLevelsResponse.getData().size() > 0 && isVisible()) {
                            documentLevels = new ArrayList<>();
                            // Each level becomes a spinner row: its name is the label, and its key
                            // is the code that getDocumentLevelCode returns.
                            for (DocumentLevelsModel documentLevelsModel : documentLevelsResponse.getData()) {
                                SPSpinnerModel spSpinnerModel = new SPSpinnerModel();
                                spSpinnerModel.DisplayName = documentLevelsModel.getNameValue();
                                spSpinnerModel.Code = documentLevelsModel.getKey();
                                documentLevels.add(spSpinnerModel);
                            }
                            documentLevelAdapter = new SpinnerColorAdapter(contextDagger, R.layout.item_spinner_left_black, R.layout.item_dropdown, documentLevels);
                            spinnerDocumentLevel.setAdapter(documentLevelAdapter);

                            // preselect the stored document level when editing an existing record
                            if (resultModel != null) {
                                // The loop does not stop at the first match, so if several levels
                                // share the stored id, the last one ends up selected. With no
                                // match, setSelection is never called.
                                for (int i = 0; i < documentLevels.size(); i++) {
                                    if (documentLevels.get(i).getCode().equals(resultModel.getDocumentLevelId())) {
                                        spinnerDocumentLevel.setSelection(i);
                                    }
                                }
                            } else {
                                // Without a stored record, the first level is selected.
                                spinnerDocumentLevel.setSelection(0);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Keeps the list and forwards it, with isNew, to the activity. callback is set in onAttach, so
     * this must not run before the fragment is attached.
     */
    public void updateAnnexes(boolean isNew, ArrayList<AnnexGenerateModel> items) {
        this.annexes = items;
        this.callback.onAnnexesUpdated(isNew, items);
    }

    @Override
    public void setListeners() {
        // Typing in the document-sets search box is handled by a DocumentSearchWatcher that is
        // given this fragment.
        this.searchableSpinnerDocumentSets.getmSearchEditText().addTextChangedListener(new DocumentSearchWatcher(this) {
        });

        this.spinnerDepartment.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(View view, int position, long id) {
                // departmentsAdapter must already hold the rows shown by spinnerDepartment,
                // because the picked position is read from it.
                String value = departmentsAdapter.getItem(position).getCode();
                // The books adapter is replaced with an empty one before the request, so
                // getDepartmentBookCode returns "" while it stays empty.
                departmentBooksAdapter = new FilterableModelAdapter(contextDagger, new ArrayList<>());

                // Picking a department with code D sends two conditions: departmentId equal D, and
                // hasAllOption equal the string "false".
                ArrayList<BSRequestModel.WhereBean> whereBeans = new ArrayList<>();
                whereBeans.add(new BSRequestModel.WhereBean("departmentId", "equal", value));
                whereBeans.add(new BSRequestModel.WhereBean("hasAllOption", "equal", "false"));

                BSRequestModel bsRequestModel = new BSRequestModel(whereBeans);

                // DepartmentBooksObserver handles the books response with this fragment as its
                // target.
                SurePortalRequests.getDepartmentBooks2(contextDagger, bsRequestModel)
                        .subscribe(new DepartmentBooksObserver(InfoRegisterBusinessWorkflowFragment.this));
            }

            @Override
            public void onNothingSelected() {

            }
        });

        this.spinnerDepartmentBooks.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(View view, int position, long id) {
                // The picked book's code becomes the only condition, bookId equal that code, for
                // the document-types request. departmentBooksAdapter must match the rows this
                // spinner shows.
                String value = departmentBooksAdapter.getItem(position).getCode();
                ArrayList<BSRequestModel.WhereBean> list = new ArrayList<>();
                list.add(new BSRequestModel.WhereBean("bookId", "equal", value));

                BSRequestModel bsRequestModel = new BSRequestModel(list);
                SurePortalRequests.getBookDocumentTypes2(contextDagger, bsRequestModel)
                        .subscribe(new DocumentTypesObserver(InfoRegisterBusinessWorkflowFragment.this));
            }

            @Override
            public void onNothingSelected() {

            }
        });

        this.spinnerBookDocumentType.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(View view, int position, long id) {
                // Fires on every type selection. The level code comes from the level spinner's
                // current state and is "" while the levels have not arrived.
                callback.onRegisterParamsChanged(getDepartmentBookCode(), getBookDocumentTypeCode(), getDocumentLevelCode());
                // The book code is "" while the books list is empty. The types adapter is read
                // directly, so it must be non-empty when a type is picked.
                callback.onBookDocumentTypeChanged(getDepartmentBookCode(), bookDocumentTypesAdapter.getItem(position).getCode());
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Implemented by the hosting activity, which onAttach casts to this type.
     * onRegisterParamsChanged receives the book, type and level codes, onBookDocumentTypeChanged
     * only the book and type codes, and onAnnexesUpdated the arguments of updateAnnexes.
     */
    public interface Callback2 {
        void onRegisterParamsChanged(String dbCode, String typeCode, String levelCode);
        void onAnnexesUpdated(boolean isNew, ArrayList<AnnexGenerateModel> items);
        void onBookDocumentTypeChanged(String bookDocumentCode, String documentTypeCode);
    }
}
