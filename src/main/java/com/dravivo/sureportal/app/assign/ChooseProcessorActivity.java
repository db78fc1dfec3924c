/*
 * Lets the user pick processors from a department and user tree and returns the picks to the
 * caller. setupViews reads the incoming selection from the "DATA_LIST_PROCESSOR" extra, sets the
 * header text and tints three action icons with colors from the stored configuration. loadData
 * then loads the tree, from the Hawk cache for "Document" items and from prefs otherwise. It
 * flattens the tree into allItems and the department spinner and shows the full list. Picking a
 * department copies saved action flags onto matching nodes and lists that department's
 * descendants, while typing in the search box narrows the list to matching entries that have a job
 * title. Back, the header back icon and the done button all return selectedProcessors with
 * RESULT_OK.
 */
package com.dravivo.sureportal.app.assign;

import app.adapter.SpinnerColorAdapter;
import app.adapter.UserDepartmentAdapter;
import app.authorize.handler.BaseAuthorizeActivity;
import app.prefs.PrefsHelper;
import app.util.FileNameUtils;
import app.util.LanguageUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;
import com.dravivo.sureportal.models.home.GetConfigurationModel;
import com.dravivo.sureportal.models.home.GetConfigurationResponse;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is the list adapter's ChooseListener and handles clicks on the three action icons.
 */
public class ChooseProcessorActivity extends BaseAuthorizeActivity implements UserDepartmentAdapter.ChooseListener, View.OnClickListener {

    /**
     * The current selection, seeded from the intent and sent back as the result; setupViews makes
     * sure it is never null.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> selectedProcessors;

    /**
     * Chooses the tree source in loadData: "Document" reads the Hawk cache, and anything else,
     * including null, reads prefs.
     */
    public String itemType;

    /**
     * Every tree node, departments and users alike, in the depth-first order fillItems visits
     * them.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> allItems;
    /**
     * A buffer reused by filter, cleared at the start of each search.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> filteredItems;
    public ArrayList<ListFilterTreeUserDepartmentModel> usersWithJobTitle;
    /**
     * The descendants of the department chosen in the spinner, rebuilt by flattenChildren on each
     * selection.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> childItems;

    public ListFilterTreeUserDepartmentResponse processorResponse;

    public Spinner typeSpinner;
    public SPRecyclerView recyclerList;
    public SPHeader header;

    public ImageView actionOneIcon, actionTwoIcon, actionThreeIcon;
    @BindView(R.id.text_document_chooseprocess_noidungtimkiem)
    public EditText editTextFind;

    /**
     * One spinner entry per department node, in tree order, whose Code is the node's value.
     */
    public ArrayList<SPSpinnerModel> departmentItems;
    /**
     * showList replaces this on every call, so the icon clicks act on whichever list is showing.
     */
    public UserDepartmentAdapter processorAdapter;
    public SpinnerColorAdapter spinnerAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_choose_processor;
    }

    @Override
    public void setupViews() {
        // ButterKnife fills only editTextFind; the other views come from findViewById below.
        ButterKnife.bind(this, getWindow().getDecorView());
        typeSpinner = findViewById(R.id.sp_type);
        recyclerList = findViewById(R.id.rcv_list);
        header = findViewById(R.id.spHeader);
        actionOneIcon = findViewById(R.id.img_action_one);
        actionTwoIcon = findViewById(R.id.img_action_two);
        actionThreeIcon = findViewById(R.id.img_action_three);


        itemType = getIntent().getStringExtra("ITEM_TYPE");
        getIntent().getStringExtra("DEPARTMENT_ID");
        getIntent().getStringExtra("ID_DOCUMENT");

        header.setTitleName(LanguageUtils.getLocalizedString(context, R.string.text_document_chooseprocess_chonnguoixuly));
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerList.setLayoutManager(layoutManager);

        usersWithJobTitle = new ArrayList<>();

        // A missing or empty extra becomes a fresh list, so later add calls and the result intent
        // never meet null.
        selectedProcessors = getIntent().getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
        if (selectedProcessors == null || selectedProcessors.size() == 0) {
            selectedProcessors = new ArrayList<>();
        }

        header.setTextRightOne(LanguageUtils.getLocalizedString(context, R.string.text_document_chooseprocess_xong));

        GetConfigurationResponse configResponse = PrefsHelper.getConfiguration();

        String primaryColor = "";
        String supportColor = "";
        String readOnlyColor = "";

        // If a key repeats, the last value wins; keys that are absent leave the color empty, and
        // that skips tinting its icon.
        if (configResponse != null && configResponse.getData() != null && configResponse.getData().size() > 0) {
            for (GetConfigurationModel configuration : configResponse.getData()) {
                if (configuration.getKey().equals("DisplayPrimaryTaskColor")) {
                    primaryColor = configuration.getValue();
                }
                if (configuration.getKey().equals("DisplayReadOnlyTaskColor")) {
                    readOnlyColor = configuration.getValue();
                }
                if (configuration.getKey().equals("DisplaySupportTaskColor")) {
                    supportColor = configuration.getValue();
                }
            }
        }

        if (!primaryColor.equals("")) {
            // Each icon gets its own drawable. SRC_IN paints the configured color over the
            // drawable's shape. Color.parseColor accepts forms like "#1E88E5" or "#801E88E5" and
            // throws IllegalArgumentException for anything else.
            Drawable background = context.getResources().getDrawable(R.drawable.round_toggle_action_one);
            try {
                background.setColorFilter(Color.parseColor(primaryColor), PorterDuff.Mode.SRC_IN);
                actionOneIcon.setBackground(background);
            } catch (IllegalArgumentException e) {
                // An unreadable value keeps the layout's default icon background.
            }
        }

        if (!supportColor.equals("")) {
            Drawable background = context.getResources().getDrawable(R.drawable.round_toggle_action_two);
            try {
                background.setColorFilter(Color.parseColor(supportColor), PorterDuff.Mode.SRC_IN);
                actionTwoIcon.setBackground(background);
            } catch (IllegalArgumentException e) {
                // An unreadable value keeps the layout's default icon background.
            }
        }

        if (!readOnlyColor.equals("")) {
            Drawable background = context.getResources().getDrawable(R.drawable.round_toggle_action_three);
            try {
                background.setColorFilter(Color.parseColor(readOnlyColor), PorterDuff.Mode.SRC_IN);
                actionThreeIcon.setBackground(background);
            } catch (IllegalArgumentException e) {
                // An unreadable value keeps the layout's default icon background.
            }
        }
        // All three icons share onClick, which tells them apart by view id.
        actionOneIcon.setOnClickListener(this);
        actionTwoIcon.setOnClickListener(this);
        actionThreeIcon.setOnClickListener(this);

    }

    @Override
    public void loadData() {
        LanguageUtils.translateLayout(getWindow().getDecorView(), context);
        // isEmpty guards against a missing ITEM_TYPE extra, which then falls through to the prefs
        // list.
        if(!TextUtils.isEmpty(itemType) && itemType.equals("Document")){
            processorResponse = Hawk.get("LIST_PROCESSOR_BY_DOCUMENT");
        } else {
            processorResponse = PrefsHelper.getProcessorList();
        }


        // The lists are created before fillItems appends to them and before the adapters read
        // them.
        departmentItems = new ArrayList<>();
        allItems = new ArrayList<>();
        filteredItems = new ArrayList<>();
        childItems = new ArrayList<>();
        fillItems(processorResponse.getData());

        spinnerAdapter = new SpinnerColorAdapter(this,
                R.layout.item_spinner_style1,
                R.layout.item_dropdown,
                departmentItems);

        typeSpinner.setAdapter(spinnerAdapter);
        typeSpinner.setSelection(0);
        // The full tree shows until a department is chosen.
        showList(allItems);
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < allItems.size(); i++) {
                    // The selected spinner Code is a department's value, so only that department's
                    // node matches; nodes with null children are skipped.
                    if (spinnerAdapter.getItem(typeSpinner.getSelectedItemPosition()).getCode().equals(allItems.get(i).getValue())) {

                        if (allItems.get(i).getChildrens() != null) {
                            if (selectedProcessors != null && selectedProcessors.size() > 0) {
                                for (ListFilterTreeUserDepartmentModel selectItem : selectedProcessors) {
                                    for (ListFilterTreeUserDepartmentModel item : allItems) {
                                        // A selected entry matches a node by value or by userID.
                                        // For example, a selection with value "u7" updates both a
                                        // node whose value is "u7" and one whose userID is "u7",
                                        // so the list shows the saved choices.
                                        if (selectItem.getValue().equals(item.getValue()) || selectItem.getValue().equals(item.getUserID())) {
                                            item.setActionOne(selectItem.isActionOne());
                                            item.setActionTwo(selectItem.isActionTwo());
                                            item.setActionThree(selectItem.isActionThree());
                                        }
                                    }
                                }
                            }
                            // The list is cleared first so that entries from a department chosen
                            // earlier don't pile up.
                            childItems.clear();
                            flattenChildren(allItems.get(i).getChildrens());
                            showList(childItems);
                        }
                    }
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        header.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            // Both the back icon and done return the current selection without any further check.
            @Override
            public void onImageLeftClick() {
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", selectedProcessors);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onRightOneClick() {
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", selectedProcessors);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onRightTwoClick() {

            }

            @Override
            public void onRightThreeClick() {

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
                // Runs on the whole text after each edit, so deleting characters widens the
                // results again.
                filter(s.toString());

            }
        });
    }

    /**
     * Searches the whole tree, not only the chosen department.
     */
    private void filter(String textToFilter) {
        filteredItems.clear();
        for (int i = 0; i < allItems.size(); i++) {
            // Entries with a null job title are never shown. Both sides go through
            // FileNameUtils.normalize and are lower-cased before the contains test, so "AN"
            // matches "Tran An". Empty text matches every entry that has a job title.
            if (allItems.get(i).getJobTitle() != null && FileNameUtils.normalize(allItems.get(i).getText()).toLowerCase().contains(FileNameUtils.normalize(textToFilter).toLowerCase())) {
                filteredItems.add(allItems.get(i));
            }
        }

        showList(filteredItems);

    }

    // Walks the tree; departments also become spinner entries
    public final void fillItems(List<ListFilterTreeUserDepartmentModel> data) {
        // Pre-order: a parent goes into allItems before its children. A spinner entry is built for
        // every node but kept only for departments.
        for (ListFilterTreeUserDepartmentModel model : data) {
            SPSpinnerModel spModel = new SPSpinnerModel();
            spModel.DisplayName = model.getText();
            spModel.Code = model.getValue();

            if (model.isIsDept()) {
                departmentItems.add(spModel);
            }

            allItems.add(model);
            if (model.getJobTitle() != null) {
                usersWithJobTitle.add(model);
            }
            if (model.getChildrens() != null) {
                fillItems(model.getChildrens());
            }
        }
    }

    // Collects all descendants, setting each code to "value|parentID"
    public final void flattenChildren(List<ListFilterTreeUserDepartmentModel> childrenList) {
        for (int i = 0; i < childrenList.size(); i++) {
            // Rewrites the node objects in place, so the new code also shows on the same objects
            // in allItems. For example, value "u12" with parent "d3" gets code "u12|d3".
            childrenList.get(i).setCode(childrenList.get(i).getValue().concat("|").concat(childrenList.get(i).getParentID()));
            childItems.add(childrenList.get(i));
            if (childrenList.get(i).getChildrens() != null) {
                flattenChildren(childrenList.get(i).getChildrens());
            }
        }
    }

    /**
     * A value that isn't selected yet is appended. An existing value is removed and the passed
     * item is added again. If no selected entry shares its parentID, its flags are first reset to
     * action one only.
     */
    public void toggleSelectedProcessor(ListFilterTreeUserDepartmentModel selectedItem) {
        if (selectedProcessors != null && selectedProcessors.size() != 0) {
            boolean alreadySelected = false;
            for (ListFilterTreeUserDepartmentModel item : selectedProcessors) {
                if (item.getValue().equals(selectedItem.getValue())) {
                    alreadySelected = true;
                    break;
                }
            }

            if (alreadySelected) {
                boolean sameDepartment = false;
                for (ListFilterTreeUserDepartmentModel item : selectedProcessors) {
                    // This runs before the removal below, so the entry about to be replaced is
                    // counted as well.
                    if (item.getParentID().equals(selectedItem.getParentID())) {
                        sameDepartment = true;
                        break;
                    }
                }

                // tempList is the same list object, so removing from it changes
                // selectedProcessors.
                List<ListFilterTreeUserDepartmentModel> tempList = selectedProcessors;
                for (int i = 0; i < tempList.size(); i++) {
                    if (selectedItem.getValue().equals(tempList.get(i).getValue())) {
                        tempList.remove(i);
                    }
                }
                if (sameDepartment == false) {
                    selectedItem.setActionOne(true);
                    selectedItem.setActionTwo(false);
                    selectedItem.setActionThree(false);
                }

                // The replacement goes to the end, so toggling a selected entry again moves it to
                // the end of the result.
                selectedProcessors.add(selectedItem);

            } else {
                selectedProcessors.add(selectedItem);
            }
        } else {
            selectedProcessors.add(selectedItem);
        }
    }

    public final void showList(List<ListFilterTreeUserDepartmentModel> data) {
        String lang = PrefsHelper.getLangCurrent().getLangCode();
        // A fresh adapter is built on each call with the current language code, and this activity
        // is set as its listener.
        processorAdapter = new UserDepartmentAdapter(data, lang, this);
        processorAdapter.listener = this;
        recyclerList.setAdapter(processorAdapter);
    }

    @Override
    public void onBackPressed() {
        // Returns the same result as the header buttons.
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", selectedProcessors);
        setResult(Activity.RESULT_OK, intent);
        finish();
        usersWithJobTitle.clear();
    }

    @Override
    public void onClick(View v) {
        // Applies action 1, 2 or 3 to the department currently selected in the spinner, in the
        // list that is showing. For example, tapping action two with department "d3" selected
        // calls applyActionToDepartment("d3", 2).
        switch (v.getId()) {
            case R.id.img_action_one:
                processorAdapter.applyActionToDepartment(spinnerAdapter.getItem(typeSpinner.getSelectedItemPosition()).getCode(), 1);
                break;

            case R.id.img_action_two:
                processorAdapter.applyActionToDepartment(spinnerAdapter.getItem(typeSpinner.getSelectedItemPosition()).getCode(), 2);
                break;

            case R.id.img_action_three:
                processorAdapter.applyActionToDepartment(spinnerAdapter.getItem(typeSpinner.getSelectedItemPosition()).getCode(), 3);
                break;
        }
    }
}
