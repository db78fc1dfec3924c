/*
 * Sets up a work-planning form with four spinners (importance level, participation level, work
 * classification and work area), a collapsible section of further fields and a date-time range
 * picker. onCreate registers the layout. initViews then builds each spinner's list and adapter
 * using the views bound to the annotated fields, and resets the collapsible section to closed.
 * Each list starts with a single fixed entry whose Code is empty, so every spinner shows one
 * default choice. The expanded flag must stay in step with the layout, because the click handler
 * reads it to decide which way to toggle.
 */
package com.dravivo.sureportal.views.fragments.assign;

import app.adapter.SpinnerColorAdapter;
import app.delegation.BaseFragment;
import app.prefs.PrefsHelper;
import app.ui.helpers.UiHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.views.widgets.date_time_range_choose.SPDateTimeRangeChoose;

import java.util.ArrayList;

public class InfoWorkPlanningFragment extends BaseFragment {

    @BindView(R.id.sp_level_important)
    public Spinner spinnerLevelImportant;
    @BindView(R.id.sp_level_join)
    public Spinner spinnerLevelJoin;
    @BindView(R.id.sp_classify_work)
    public Spinner spinnerClassifyWork;
    @BindView(R.id.sp_area_work)
    public Spinner spinnerAreaWork;
    @BindView(R.id.txt_more_info)
    public TextView textViewMoreInfo;

    @BindView(R.id.exandable_layout)
    public ExpandableRelativeLayout expandableRelativeLayout;

    /**
     * Created in initViews with the activity's fragment manager. Whether it offers time selection
     * as well as dates follows the stored preference.
     */
    public SPDateTimeRangeChoose dateTimeRange;
    public SpinnerColorAdapter levelImportantAdapter;
    public SpinnerColorAdapter levelJoinAdapter;
    public SpinnerColorAdapter classifyWorkAdapter;
    public SpinnerColorAdapter areaWorkAdapter;

    /**
     * Backing lists for the four adapters below. Each is filled in initViews with one entry.
     */
    public ArrayList<SPSpinnerModel> levelImportantModels;
    public ArrayList<SPSpinnerModel> levelJoinModels;
    public ArrayList<SPSpinnerModel> classifyWorkModels;
    public ArrayList<SPSpinnerModel> areaWorkModels;

    /**
     * Mirrors whether the extra-info section is open. initViews collapses the layout and sets this
     * to false, so both start closed.
     */
    public boolean expanded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The spinner, text and expandable layout ids bound in this class come from this layout.
        setContentLayout(R.layout.fragment_info_work_planning);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        // Needs the activity's fragment manager, so getActivity() must not be null when initViews
        // runs.
        dateTimeRange = new SPDateTimeRangeChoose(contextDagger,
                getActivity().getSupportFragmentManager()
        );
        dateTimeRange.setChooseTime(PrefsHelper.isOnChooseTime());
        // Collapsing here matches expanded = false below, so reopening the screen always starts
        // with the section closed.
        expandableRelativeLayout.collapse();
        expanded = false;
        levelImportantModels = new ArrayList<>();
        // Default entry with an empty Code; reading the selection yields an empty code unless more
        // entries are added to the list.
        SPSpinnerModel spSpinnerModel = new SPSpinnerModel();
        spSpinnerModel.DisplayName = "Bình thường";
        spSpinnerModel.Code = "";
        levelImportantModels.add(spSpinnerModel);
        // All four spinners use the same pair of layouts: one for the closed spinner and one for
        // the dropdown rows.
        levelImportantAdapter = new SpinnerColorAdapter(contextDagger,
                R.layout.item_spinner_black,
                R.layout.item_dropdown,
                levelImportantModels
        );
        spinnerLevelImportant.setAdapter(levelImportantAdapter);

        levelJoinModels = new ArrayList<>();
        SPSpinnerModel newLevelJoinModel = new SPSpinnerModel();
        newLevelJoinModel.DisplayName = "Chủ trì";
        newLevelJoinModel.Code = "";
        levelJoinModels.add(newLevelJoinModel);
        levelJoinAdapter = new SpinnerColorAdapter(contextDagger,
                R.layout.item_spinner_black,
                R.layout.item_dropdown,
                levelJoinModels
        );
        spinnerLevelJoin.setAdapter(levelJoinAdapter);

        classifyWorkModels = new ArrayList<>();
        SPSpinnerModel newClassifyWorkModel = new SPSpinnerModel();
        newClassifyWorkModel.DisplayName = "Văn bản";
        newClassifyWorkModel.Code = "";
        classifyWorkModels.add(newClassifyWorkModel);
        classifyWorkAdapter = new SpinnerColorAdapter(contextDagger,
                R.layout.item_spinner_black,
                R.layout.item_dropdown,
                classifyWorkModels
        );
        spinnerClassifyWork.setAdapter(classifyWorkAdapter);

        areaWorkModels = new ArrayList<>();
        SPSpinnerModel newAreaWorkModel = new SPSpinnerModel();
        newAreaWorkModel.DisplayName = "Phòng ban";
        newAreaWorkModel.Code = "";
        areaWorkModels.add(newAreaWorkModel);
        areaWorkAdapter = new SpinnerColorAdapter(contextDagger,
                R.layout.item_spinner_black,
                R.layout.item_dropdown,
                areaWorkModels
        );
        spinnerAreaWork.setAdapter(areaWorkAdapter);
    }

    // Toggles the extra info section and updates the toggle button's look.
    @OnClick({R.id.txt_more_info})
    void onClick(View v) {
        // Only txt_more_info is wired to this handler, so the switch has a single case.
        switch (v.getId()) {
            case R.id.txt_more_info:
                // When open, the label, background and colour switch back to the "more" style and
                // the section collapses; otherwise they switch to the "less" style and it expands.
                // The flag is flipped last in each branch, so the next click takes the other path.
                if (expanded) {
                    textViewMoreInfo.setText(getString(R.string.text_more_info));
                    textViewMoreInfo.setBackground(contextDagger.getDrawable(R.drawable.background_button_expand));
                    UiHelper.setTextColorFromResource(contextDagger,
                            R.color.colorBlue11,
                            textViewMoreInfo
                    );
                    expandableRelativeLayout.collapse();
                    expanded = false;
                } else {
                    textViewMoreInfo.setText(getString(R.string.text_less_info));
                    textViewMoreInfo.setBackground(contextDagger.getDrawable(R.drawable.background_button_collapse));
                    UiHelper.setTextColorFromResource(contextDagger,
                            R.color.colorGreen1,
                            textViewMoreInfo
                    );
                    expandableRelativeLayout.expand();
                    expanded = true;
                }
                break;
        }
    }
}
