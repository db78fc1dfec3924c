/*
 * Sets up a fragment whose content is a ProRecyclerView list: onCreate chooses the layout, and
 * initViews then gives the bound list a LinearLayoutManager built on contextDagger.
 */
package com.dravivo.sureportal.views.fragments.evvelor;

import app.adapter.AnnexesAdapter;
import app.delegation.BaseFragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;

public class AnnexesDetailBusinessWorkflowFragment extends BaseFragment implements AnnexesAdapter.AnnexesCallback {

    @BindView(R.id.rcvList)
    public ProRecyclerView proRecyclerView;
    public String annexTitle;
    public AnnexesAdapter annexAdapter;

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // The one-argument LinearLayoutManager lays the rows out vertically, one under another.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(contextDagger);
        proRecyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout chosen here must contain rcvList, because the view binding fails when that
        // view is absent.
        setContentLayout(R.layout.fragment_annexes_detail_evvelor);

    }



}
