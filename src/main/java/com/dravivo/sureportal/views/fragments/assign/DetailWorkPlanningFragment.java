/*
 * Shows the work planning detail screen: a parent-work spinner, a collapsible section, and a chip
 * input for choosing processors from a department tree. initViews sets up the widgets and calls
 * loadProcessors. That method flattens the cached processor tree into filterItems for the chip
 * input. If the cache is empty, it requests the tree, stores it, and reads the cache again on
 * completion. onClick starts ChooseProcessorActivity with the current selection under request code
 * 54, and onActivityResult replaces the old chips with new ones coloured by action. The pending
 * request is disposed when the view is destroyed.
 */
package com.dravivo.sureportal.views.fragments.assign;

import app.adapter.SpinnerColorAdapter;
import app.delegation.BaseFragment;
import app.authorize.handler.RetrofitFactory;
import app.prefs.PrefsHelper;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.google.gson.Gson;
import com.lacviet.spchipinput.ChipsInput;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.assign.ChooseProcessorActivity;
import com.dravivo.sureportal.app.assign.DetailWorkPlanningActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentRequest;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;
import com.dravivo.sureportal.views.widgets.CustomRecycleViewLayoutManager;
import com.dravivo.sureportal.views.widgets.date_time_range_choose.SPDateTimeRangeChoose;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DetailWorkPlanningFragment extends BaseFragment {
    @BindView(R.id.sp_name_work_parent) public Spinner spinnerNameWorkParent;
    @BindView(R.id.txt_more_info) public TextView textViewMoreInfo;
    @BindView(R.id.exandable_layout) public ExpandableRelativeLayout expandableRelativeLayout;
    @BindView(R.id.chips_input_processor) public ChipsInput chipsInputProcessor;
    @BindView(R.id.rcv_list) public RecyclerView recyclerViewList;
    /**
     * Starts true, so the first tap on txt_more_info collapses the section.
     */
    public boolean expanded = true;
    public SPDateTimeRangeChoose dateTimeRangeChoose;

    public SpinnerColorAdapter spinnerAdapter;
    public ArrayList<SPSpinnerModel> spinnerItems;
    /**
     * selectedProcessors is sent to the chooser, and resultProcessors remembers which chips to
     * remove on the next result; after a result both refer to the same list.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> selectedProcessors;
    public List<ItemFilterAssignUserModel> filterItems;
    public ArrayList<ListFilterTreeUserDepartmentModel> resultProcessors;
    /**
     * Set in onSubscribe so onDestroyView can cancel a request still in flight.
     */
    private Disposable processorDisposable;

    // Walks the department tree and collects every node that carries a job title
    public final void addFilterItems(List<ListFilterTreeUserDepartmentModel> dt) {
        // Depth first: a node's own item is added before its children's items, and the children
        // are searched even when the node has no job title. For a node with value A and parent ID
        // P, the chip code is A|P, with type 1 and the primary colour list.
        for (int i = 0; i < dt.size(); i++) {
            ListFilterTreeUserDepartmentModel assignUser = dt.get(i);
            if (assignUser.getJobTitle() != null) {
                ItemFilterAssignUserModel itemFilterAssignUserModel = new ItemFilterAssignUserModel(assignUser.getText(), assignUser.getValue(), assignUser.getValue().concat("|").concat(assignUser.getParentID()), 1, CommonUtils.getPrimaryTaskColorList(contextDagger));
                filterItems.add(itemFilterAssignUserModel);
            }
            if (assignUser.getChildrens() != null) {
                addFilterItems(assignUser.getChildrens());
            }
        }
    }

    @Override public void initViews(View view) {
        super.initViews(view);
        dateTimeRangeChoose = new SPDateTimeRangeChoose(contextDagger, getActivity().getSupportFragmentManager());
        dateTimeRangeChoose.setChooseTime(PrefsHelper.isOnChooseTime());

        CustomRecycleViewLayoutManager layoutManager = new CustomRecycleViewLayoutManager(getActivity());
        layoutManager.scrollEnabled = false;
        recyclerViewList.setLayoutManager(layoutManager);

        chipsInputProcessor.setMaxHeight(5000);
        // filterItems is reset here because addFilterItems only appends; running loadProcessors
        // again without this reset would list every processor twice.
        filterItems = new ArrayList<>();
        selectedProcessors = new ArrayList<>();
        spinnerItems = new ArrayList<>();
        // The spinner starts with this single entry, whose Code is empty.
        SPSpinnerModel model = new SPSpinnerModel();
        model.DisplayName = "Công việc mới";
        model.Code = "";
        spinnerItems.add(model);
        spinnerAdapter = new SpinnerColorAdapter(contextDagger, R.layout.item_spinner_black, R.layout.item_dropdown, spinnerItems);
        spinnerNameWorkParent.setAdapter(spinnerAdapter);
        loadProcessors();
    }

    public final void loadProcessors() {
        ListFilterTreeUserDepartmentResponse listProcessor = PrefsHelper.getProcessorList();
        // Null data and an empty list both count as nothing cached.
        if (listProcessor.getData() != null && listProcessor.getData().size() != 0) {
            addFilterItems(listProcessor.getData());
            chipsInputProcessor.setFilterableList(filterItems);
        } else {
            // Nothing cached yet: fetch the list, store it, then read it again
            RetrofitFactory.getListFilterTreeUserDepartment2(contextDagger, new ListFilterTreeUserDepartmentRequest("00000000-0000-0000-0000-000000000000", "1", ""))
                    .subscribe(new Observer() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            processorDisposable = d;
                        }
                        @Override
                        public void onNext(Object o) {
                            // The D field of the response is decrypted to JSON and parsed into the
                            // tree response. The result is then stored with Hawk under
                            // LIST_PROCESSOR.
                            EncryptedResponeModel response = (EncryptedResponeModel) o;
                            Gson gson = new Gson();
                            ListFilterTreeUserDepartmentResponse dt = gson.fromJson(CommonUtils.decryptPayload(response.getD()), ListFilterTreeUserDepartmentResponse.class);
                            Hawk.put("LIST_PROCESSOR", dt);
                        }
                        @Override
                        public void onError(Throwable e) {
                            // No retry; the list is requested again the next time the view is created.
                        }
                        @Override
                        public void onComplete() {
                            // onComplete follows onNext, so the list stored there is what is read
                            // back here. An empty list is not requested again until the view is
                            // created again.
                            ListFilterTreeUserDepartmentResponse listProcessor = PrefsHelper.getProcessorList();
                            if (listProcessor.getData() != null && listProcessor.getData().size() != 0) {
                                addFilterItems(listProcessor.getData());
                                chipsInputProcessor.setFilterableList(filterItems);
                            }
                        }
                    });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 54 matches the request code used in onClick; cancelled results and other request codes
        // are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 54) {
            // Drop the chips of the previous selection before showing the new one
            if (resultProcessors != null) {
                for (ListFilterTreeUserDepartmentModel model : resultProcessors) {
                    chipsInputProcessor.removeChipByCode(model.getCode());
                }
            }
            // The returned list is treated as the whole selection, which is why every chip from
            // the previous result was removed first.
            selectedProcessors = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
            resultProcessors = selectedProcessors;
            for (ListFilterTreeUserDepartmentModel model : selectedProcessors) {
                // Actions one, two and three map to chip types 1, 2 and 3 with the primary,
                // support and read-only colour lists; a processor with none of them has its chip
                // removed by label instead.
                if (model.isActionOne()) {
                    chipsInputProcessor.addChip(model.getText(), model.getText(), model.getCode(), 1, CommonUtils.getPrimaryTaskColorList(contextDagger));
                } else if (model.isActionTwo()) {
                    chipsInputProcessor.addChip(model.getText(), model.getText(), model.getCode(), 2, CommonUtils.getSupportTaskColorList(contextDagger));
                } else if (model.isActionThree()) {
                    chipsInputProcessor.addChip(model.getText(), model.getText(), model.getCode(), 3, CommonUtils.getReadOnlyTaskColorList(contextDagger));
                } else {
                    chipsInputProcessor.removeChipByLabel(model.getText());
                }
            }
        }
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_more_info:
                // The label and style show what the next tap will do: after collapsing, the text
                // offers text_expand, and after expanding, text_collapse.
                if (expanded) {
                    textViewMoreInfo.setText(getString(R.string.text_expand));
                    textViewMoreInfo.setBackground(contextDagger.getDrawable(R.drawable.background_button_expand));
                    UiHelper.setTextColorFromResource(contextDagger, R.color.colorBlue11, textViewMoreInfo);
                    expandableRelativeLayout.collapse();
                    expanded = false;
                } else {
                    textViewMoreInfo.setText(getString(R.string.text_collapse));
                    textViewMoreInfo.setBackground(contextDagger.getDrawable(R.drawable.background_button_collapse));
                    UiHelper.setTextColorFromResource(contextDagger, R.color.colorGreen1, textViewMoreInfo);
                    expandableRelativeLayout.expand();
                    expanded = true;
                }
                break;

            case R.id.btn_choose_processor:
                Intent chooseActivity = new Intent(contextDagger, ChooseProcessorActivity.class);
                // The current selection goes to the chooser so it can open with it, and the result
                // comes back under the same key.
                chooseActivity.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", selectedProcessors);
                startActivityForResult(chooseActivity, 54);
                break;

            case R.id.txt_add:
                startActivity(new Intent(contextDagger, DetailWorkPlanningActivity.class));
                break;
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout id is given here; the views are set up in initViews.
        setContentLayout(R.layout.fragment_detail_work_planning);
    }

    @Override public void onDestroyView() {
        // Disposing stops the pending request's callbacks, so onComplete cannot reach
        // chipsInputProcessor after the view is gone.
        if (processorDisposable != null) {
            processorDisposable.dispose();
        }
        super.onDestroyView();
    }
}
