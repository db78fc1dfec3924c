/*
 * Presents a centered search dialog with a text box, a status spinner, and department, book and
 * document-type spinners. onCreateView reads an earlier SearchBSModel and a status list from the
 * arguments, and it prefills the search text and the status spinner from them. It then shows a
 * loading layout and requests departments through SurePortalRequests, whose results go to
 * SearchDepartmentsSubscriber. Department and book selections and clicks on close and query go to
 * listener objects that each receive this dialog. The host must implement OnSearchListener, which
 * is captured on attach.
 */
package com.dravivo.sureportal.views.dialogs.evvelor;

import app.adapter.SpinnerColorAdapter;
import app.delegation.ProgressDialogFragment;
import app.network.SurePortalRequests;
import app.util.LanguageUtils;
import app.ui.helpers.UiHelper;
import app.workflow.SearchBSBookItemListener;
import app.workflow.SearchBSCloseListener;
import app.workflow.SearchBSSubmitListener;
import app.workflow.SearchDepartmentSelectedListener;
import app.workflow.SearchDepartmentsSubscriber;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.evvelor.SearchBSModel;
import com.dravivo.sureportal.models.home.TreeMenuItem;

import java.util.ArrayList;

/**
 * The type Search bs dialog.
 */
public class SearchBSDialog extends ProgressDialogFragment {
    public ArrayList<TreeMenuItem> statusList;
    public SearchBSModel searchModel;
    public OnSearchListener listener;
    public Unbinder unbinder;
    public Spinner spDeparmentBooks;
    public Spinner spBookDocumentType;
    public Spinner spDepartment;
    public Spinner spStatus;
    public ImageView imgClose;
    public LinearLayout layoutSelect;
    public RelativeLayout layoutLoading;
    public ArrayList<SPSpinnerModel> statusItems;
    public ArrayList<SPSpinnerModel> departmentItems;
    public ArrayList<SPSpinnerModel> booksItems;
    public ArrayList<SPSpinnerModel> documentTypeItems;

    public SpinnerColorAdapter statusAdapter;
    public SpinnerColorAdapter departmentAdapter;
    public SpinnerColorAdapter booksAdapter;
    public SpinnerColorAdapter documentTypeAdapter;

    /**
     * The Edit text search.
     */
    @BindView(R.id.text_workflow_searchbs_noidungtimkiem)
    public EditText editTextSearch;
    /**
     * The Text view query.
     */
    @BindView(R.id.text_workflow_searchbs_xuly)
    public TextView textViewQuery;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context does not implement
        // OnSearchListener, so the dialog can only attach to such a host.
        listener = (OnSearchListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        View root = inflater.inflate(R.layout.fragment_dialog_search_evvelor, null);
        // ButterKnife.bind builds SearchBSDialog_ViewBinding, which fills editTextSearch and
        // textViewQuery before they are used below.
        this.unbinder = ButterKnife.bind(this, root);

        Bundle args = getArguments();
        searchModel = args.getParcelable("DATA_SEARCH_BS");
        statusList = args.getParcelableArrayList("LIST_STATUS");
        spDeparmentBooks = root.findViewById(R.id.sp_deparment_books);
        spBookDocumentType = root.findViewById(R.id.sp_book_document_type);
        spDepartment = root.findViewById(R.id.sp_department);
        imgClose = root.findViewById(R.id.img_close);
        spStatus = root.findViewById(R.id.sp_status);
        layoutSelect = root.findViewById(R.id.layout_select);
        layoutLoading = root.findViewById(R.id.layout_loading);
        // The loading layout is shown, and the selection area is hidden with INVISIBLE, which
        // keeps its space in the layout; nothing in this method swaps them back.
        layoutLoading.setVisibility(View.VISIBLE);
        layoutSelect.setVisibility(View.INVISIBLE);

        textViewQuery.setVisibility(View.GONE);
        // These three spinners start with no adapter, so they show nothing until other code sets
        // one.
        spDeparmentBooks.setAdapter(null);
        spBookDocumentType.setAdapter(null);
        spDepartment.setAdapter(null);

        // searchModel is null when DATA_SEARCH_BS was not passed, and then the search box keeps
        // its layout default and no status is preselected.
        if (searchModel != null) {
            editTextSearch.setText(searchModel.getContentSearch());
        }
        LanguageUtils.translateLayout(root, context);

        statusItems = new ArrayList<>();
        // Each status becomes one spinner entry with its name and code in the same order, so index
        // i in statusItems matches position i in spStatus.
        for (TreeMenuItem item : statusList) {
            SPSpinnerModel spModel = new SPSpinnerModel();
            spModel.DisplayName = item.getName();
            spModel.Code = item.getCode();
            statusItems.add(spModel);
        }

        statusAdapter = new SpinnerColorAdapter(context,
                R.layout.item_spinner_left_black,
                R.layout.item_dropdown, statusItems);
        spStatus.setAdapter(statusAdapter);
        if (searchModel != null && searchModel.getStatus() != null) {
            // The loop does not stop at a match, so with duplicate codes the last one wins: codes
            // A, B, A with a saved status of A select index 2. With no match, the spinner keeps
            // its first item.
            for (int i = 0; i < statusItems.size(); i++) {
                if (statusItems.get(i).getCode().equals(searchModel.getStatus().getValue())) {
                    spStatus.setSelection(i);
                }
            }
        }
        // SearchDepartmentsSubscriber receives this dialog and handles the result; no scheduler is
        // set at this call.
        SurePortalRequests.getDepartmentsHasBooksWithAllOption2(context)
                .subscribe(new SearchDepartmentsSubscriber(this));

        spDepartment.setOnItemSelectedListener(new SearchDepartmentSelectedListener(this));
        spDeparmentBooks.setOnItemSelectedListener(new SearchBSBookItemListener(this));
        imgClose.setOnClickListener(new SearchBSCloseListener(this));
        textViewQuery.setOnClickListener(new SearchBSSubmitListener(this));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Resources r = getResources();
        DisplayMetrics metrics = r.getDisplayMetrics();
        // The window takes 90% of the screen width: a 720 px screen gives 648 px, and any fraction
        // is dropped by the int cast.
        int w = (int) (metrics.widthPixels * .9);
        UiHelper.setWindowBackground(Color.TRANSPARENT, getDialog().getWindow());
        getDialog().getWindow().setLayout(w, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This overload applies the same cast and throws the same way when the host activity does
        // not implement OnSearchListener.
        listener = (OnSearchListener) activity;
    }

    /**
     * The interface On search listener.
     */
    public interface OnSearchListener {
        /**
         * On search.
         *
         * @param searchModel the search model
         */
        void onSearch(SearchBSModel searchModel);
    }

}
