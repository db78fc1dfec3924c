/*
 * Lets the user pick people from a stored department tree and hands the picked set back to the
 * caller. setupViews reads the incoming selection, list mode and select-only flag from the Intent.
 * loadData then chooses a stored tree by list mode, flattens it with collectModels into allModels
 * and a spinner of departments, and shows the whole flattened list. Choosing a department shows
 * its flattened subtree, and typing filters allModels; each path swaps in a new adapter through
 * showList. processorModels holds the selection and is returned as DATA_LIST_PROCESSOR from the
 * header's left or right-one button or from Back.
 */
package com.dravivo.sureportal.app.common;

import app.adapter.PeopleAdapter;
import app.adapter.SpinnerColorAdapter;
import app.authorize.handler.BaseAuthorizeActivity;
import app.prefs.PrefsHelper;
import app.util.FileNameUtils;
import app.util.LanguageUtils;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the listener for the people adapter and for pull-to-refresh.
 */
public class ChoosePeopleActivity extends BaseAuthorizeActivity implements PeopleAdapter.PeopleListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.spHeader)
    public SPHeader spHeader;

    @BindView(R.id.rcv_list)
    public SPRecyclerView spRecyclerView;

    @BindView(R.id.edt_find)
    public EditText editTextFind;

    @BindView(R.id.sp_type)
    public Spinner spinnerType;

    /**
     * One spinner row per department node (isIsDept), added in tree order by collectModels.
     */
    public ArrayList<SPSpinnerModel> spinnerModels;
    /**
     * Every node of the tree, departments and people alike, flattened depth-first; these are the
     * same objects the subtree and search lists hold, so flags set on one appear in the others.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> allModels;
    /**
     * Reused for each search; cleared on every text change.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> filteredModels;
    /**
     * The current selection; it is non-null after setupViews and is what the result Intent
     * carries.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> processorModels;
    /**
     * Flattened subtree of the department chosen in the spinner.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> childModels;
    /**
     * Nodes that have a job title, gathered by collectModels.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> jobTitleModels;
    public SpinnerColorAdapter spinnerAdapter;
    public PeopleAdapter peopleAdapter;
    public ListFilterTreeUserDepartmentResponse response;
    /**
     * Chooses which stored tree loadData reads: 2, 10 and 20 each have their own, and any other
     * value reads the default list.
     */
    public int listMode;
    /**
     * Passed to every new PeopleAdapter as its multiSelect flag.
     */
    public boolean selectOnly;

    @Override
    public void onRefresh() {
        // Nothing is reloaded; the indicator is stopped so the gesture ends at once.
        spRecyclerView.setRefreshing(false);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_choose_people;
    }

    @Override
    public void setupViews() {
        spHeader.setTitleName(LanguageUtils.getLocalizedString(context, R.string.text_workflow_choosepeople_danhsach));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        spRecyclerView.setLayoutManager(layoutManager);
        spRecyclerView.setRefreshListener(this);

        jobTitleModels = new ArrayList<>();
        processorModels = getIntent().getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
        listMode = getIntent().getIntExtra("LIST_MODE", 0);
        // Defaults to false when the extra is absent.
        selectOnly = getIntent().getBooleanExtra("IS_SELECT_ONLY",false);

        // Null and empty both become a new list, so toggleProcessor and the result Intent have a
        // list to work with.
        if (processorModels == null || processorModels.size() == 0) {
            processorModels = new ArrayList<>();
        }

        editTextFind.setHint(LanguageUtils.getLocalizedString(context, R.string.text_workflow_choosepeople_noidungtimkiem));
        spHeader.setTextRightOne(LanguageUtils.getLocalizedString(context, R.string.text_workflow_choosepeople_xong));
    }

    @Override
    public void loadData() {
        // With no LIST_MODE extra the mode is 0 and falls through to the general processor list.
        if(listMode==2){
            response = PrefsHelper.getProcessorModeTwo();
        }else
        if(listMode==10){
            response = PrefsHelper.getPeopleModeTen();
        }else
        if(listMode==20){
            response = PrefsHelper.getPeopleModeTwenty();
        }else {
            response = PrefsHelper.getProcessorList();
        }
        // Recreated here before collectModels, so a second loadData does not append to old
        // contents.
        spinnerModels = new ArrayList<>();
        allModels = new ArrayList<>();
        filteredModels = new ArrayList<>();
        childModels = new ArrayList<>();

        //bind data to spinner
        collectModels(response.getData());
        spinnerAdapter = new SpinnerColorAdapter(context, R.layout.item_spinner_style2, R.layout.item_dropdown, spinnerModels);
        spinnerType.setAdapter(spinnerAdapter);
        // The listener is attached only below, after the full list has been shown.
        spinnerType.setSelection(0);
        showList(allModels);

        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Finds the node whose value equals the chosen row's code; a department with no
                // children leaves the shown list unchanged.
                for (int i = 0; i < allModels.size(); i++) {
                    if (spinnerAdapter.getItem(spinnerType.getSelectedItemPosition()).getCode().equals(allModels.get(i).getValue())) {
                        if (allModels.get(i).getChildrens() != null) {
                            // carry the current selections over to the department's members
                            if (processorModels != null && processorModels.size() > 0) {
                                // Copies the three action flags from each selected entry onto
                                // every node matching it by value or by userID, so rows of the
                                // subtree reflect the current selection.
                                for (ListFilterTreeUserDepartmentModel processor : processorModels) {
                                    for (ListFilterTreeUserDepartmentModel all : allModels) {
                                        if (processor.getValue().equals(all.getValue()) || processor.getValue().equals(all.getUserID())) {
                                            all.setActionOne(processor.isActionOne());
                                            all.setActionTwo(processor.isActionTwo());
                                            all.setActionThree(processor.isActionThree());
                                        }
                                    }
                                }
                            }
                            // Cleared first because collectChildModels only appends.
                            childModels.clear();
                            collectChildModels(allModels.get(i).getChildrens());
                            showList(childModels);
                        }
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spHeader.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onImageLeftClick() {
                // Returns the selection with RESULT_OK; the right-one button and Back do the same.
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", processorModels);
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void onRightTwoClick() {

            }

            @Override
            public void onRightThreeClick() {

            }

            @Override
            public void onRightOneClick() {
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", processorModels);
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        editTextFind.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString();
                filteredModels.clear();
                for (int i = 0; i < allModels.size(); i++) {
                    // Nodes without a job title are skipped, so only titled entries can match.
                    if (allModels.get(i).getJobTitle() == null) {
                        continue;
                    }
                    // Both the query and the node's text or value go through
                    // FileNameUtils.normalize and lower case before the substring test.
                    if (FileNameUtils.normalize(allModels.get(i).getText()).toLowerCase().contains(FileNameUtils.normalize(query).toLowerCase()) ||
                            FileNameUtils.normalize(allModels.get(i).getValue()).toLowerCase().contains(FileNameUtils.normalize(query).toLowerCase())) {
                        filteredModels.add(allModels.get(i));
                    }
                }
                // The search runs over allModels, not over the department picked in the spinner.
                showList(filteredModels);
            }
        });
    }

    /**
     * Recurses parent before children: every node goes into allModels, department nodes also
     * become spinner rows (DisplayName from text, Code from value), and titled nodes go into
     * jobTitleModels. Example: department A holding person P gives spinner [A] and allModels [A,
     * P].
     */
    public final void collectModels(List<ListFilterTreeUserDepartmentModel> data) {
        for (ListFilterTreeUserDepartmentModel department : data) {
            SPSpinnerModel dept = new SPSpinnerModel();
            dept.DisplayName = department.getText();
            dept.Code = department.getValue();
            if (department.isIsDept()) {
                spinnerModels.add(dept);
            }
            allModels.add(department);
            if (department.getJobTitle() != null) {
                jobTitleModels.add(department);
            }
            if (department.getChildrens() != null) {
                collectModels(department.getChildrens());
            }
        }
    }

    /**
     * Flattens a subtree into childModels in depth-first order, stamping each node's code; a null
     * value or parent ID counts as empty, so value 12 with no parent gives "12|".
     */
    public final void collectChildModels(List<ListFilterTreeUserDepartmentModel> data) {
        for (int i = 0; i < data.size(); i++) {
            String value = "";
            if (data.get(i).getValue() != null) {
                value = data.get(i).getValue();
            }
            String parentId = "";
            if (data.get(i).getParentID() != null) {
                parentId = data.get(i).getParentID();
            }
            // code is stored as "value|parentId"
            data.get(i).setCode(value.concat("|").concat(parentId));
            childModels.add(data.get(i));
            if (data.get(i).getChildrens() != null) {
                collectChildModels(data.get(i).getChildrens());
            }
        }
    }

    /**
     * Adds the model when no selected entry has its value; otherwise removes the entries with that
     * value and adds the model again at the end. Before re-adding, flags two and three are cleared
     * unless some selected entry shares the model's parentID; null parent IDs never count as a
     * match.
     */
    public void toggleProcessor(ListFilterTreeUserDepartmentModel model) {
        if (processorModels == null || processorModels.size() == 0) {
            processorModels.add(model);
        } else {
            boolean doesAlreadyExistInProcessors = false;
            boolean doesAlreadyExistsInProcessorWithParent = false;
            for (ListFilterTreeUserDepartmentModel processorModel : processorModels) {
                if (processorModel.getValue().equals(model.getValue())) {
                    doesAlreadyExistInProcessors = true;
                }

            }
            if (!doesAlreadyExistInProcessors) {
                processorModels.add(model);
                return;
            } else {
                for (ListFilterTreeUserDepartmentModel processor : processorModels) {
                    if (processor.getParentID() != null && model.getParentID() != null) {
                        if (processor.getParentID().equals(model.getParentID())) {
                            doesAlreadyExistsInProcessorWithParent = true;
                            break;
                        }
                    }
                }
            }

            // The same list as processorModels, not a copy, so removals here change the selection
            // itself.
            List<ListFilterTreeUserDepartmentModel> listProcessors = processorModels;
            for (int i = 0; i < listProcessors.size(); i++) {
                if (model.getValue().equals(listProcessors.get(i).getValue())) {
                    listProcessors.remove(i);
                }
            }

            if (!doesAlreadyExistsInProcessorWithParent) {
                model.setActionOne(model.isActionOne());
                model.setActionTwo(false);
                model.setActionThree(false);
            }
            processorModels.add(model);
        }
    }

    /**
     * A new adapter is built for each list shown, carrying selectOnly and this activity as
     * listener.
     */
    public final void showList(List<ListFilterTreeUserDepartmentModel> dataSource) {
        peopleAdapter = new PeopleAdapter(dataSource, this);
        peopleAdapter.multiSelect=selectOnly;
        peopleAdapter.listener = this;
        spRecyclerView.setAdapter(peopleAdapter);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", processorModels);
        setResult(RESULT_OK,intent);
        finish();
        // Runs after finish so the closing slide animation is used.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }
}
