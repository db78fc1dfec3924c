/*
 * Shows a list of workflow steps that does not scroll on its own, together with a legend of three
 * dots. Each dot is tinted a different color from the same timeline drawable. onCreate sets the
 * layout. initViews then binds the annotated views, configures the list, tints the legend icons
 * and translates the layout's text.
 */
package com.dravivo.sureportal.views.fragments.evvelor;

import app.adapter.ProcedureWorkflowAdapter;
import app.delegation.BaseFragment;
import app.util.LanguageUtils;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.evvelor.WorkflowTemplateGenerateModel;
import com.dravivo.sureportal.views.widgets.CustomRecycleViewLayoutManager;

import java.util.ArrayList;

public class ProcedureDetailBusinessWorkflowFragment extends BaseFragment {
    @BindView(R.id.rcv_list)
    public RecyclerView recyclerViewList;

    @BindView(R.id.img_active)
    public ImageView imageViewActive;

    @BindView(R.id.img_done)
    public ImageView imageViewDone;

    @BindView(R.id.img_not)
    public ImageView imageViewNot;

    public ProcedureWorkflowAdapter stepAdapter;
    public ArrayList<WorkflowTemplateGenerateModel> workflowTemplates;

    @Override
    public void initViews(View view) {
        super.initViews(view);

        // Binding must come before any @BindView field is used below; it fills the list and the
        // three legend image views from the view passed in.
        ButterKnife.bind(this, view);

        // Scrolling is switched off in the layout manager and nested scrolling is disabled, so the
        // list itself does not scroll.
        CustomRecycleViewLayoutManager customLinearLayout = new CustomRecycleViewLayoutManager(getActivity());
        customLinearLayout.scrollEnabled = false;
        recyclerViewList.setLayoutManager(customLinearLayout);
        recyclerViewList.setNestedScrollingEnabled(false);
        // The list starts with no adapter and therefore shows no rows.
        recyclerViewList.setAdapter(null);

        // getDrawable is called separately for each legend icon, and each result gets its own
        // color filter. SRC_IN keeps the drawable's shape and replaces its colors with the tint.
        Drawable icon = contextDagger.getResources()
                .getDrawable(R.drawable.circle_dot_time_line);
        icon.setColorFilter(Color.parseColor("#FF7B02"), PorterDuff.Mode.SRC_IN);
        imageViewActive.setBackground(icon);

        Drawable icon1 = contextDagger.getResources()
                .getDrawable(R.drawable.circle_dot_time_line);
        icon1.setColorFilter(Color.parseColor("#08C792"), PorterDuff.Mode.SRC_IN);
        imageViewDone.setBackground(icon1);

        Drawable icon3 = contextDagger.getResources()
                .getDrawable(R.drawable.circle_dot_time_line);
        icon3.setColorFilter(Color.parseColor("#acaebb"), PorterDuff.Mode.SRC_IN);
        imageViewNot.setBackground(icon3);

        // Translation runs after the icons are set, on the whole bound view tree.
        LanguageUtils.translateLayout(view, contextDagger);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id is given to the base fragment here; the ids bound in initViews must exist
        // in this layout.
        setContentLayout(R.layout.fragment_procedure_detail_evvelor);
    }
}
