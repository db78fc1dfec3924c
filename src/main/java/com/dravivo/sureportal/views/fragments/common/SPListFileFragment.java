/*
 * Shows a vertical list of file models in a RecyclerView. initViews attaches an adapter over an
 * empty list, and showFiles later swaps in a new adapter over the given list with this fragment
 * registered as its file listener. showFiles reads recyclerView, so initViews must have run before
 * it is called.
 */
package com.dravivo.sureportal.views.fragments.common;

import app.adapter.SPListFileAdapter;
import app.delegation.BaseFragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.common.SPListFileModel;

import java.util.ArrayList;

public class SPListFileFragment extends BaseFragment implements SPListFileAdapter.FileListener {

    public RecyclerView recyclerView;
    public SPListFileAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_sp_list_file);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        recyclerView = view.findViewById(R.id.list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        ArrayList<SPListFileModel> listFile = new ArrayList<>();
        // The listener is not assigned on this placeholder adapter; only adapters installed by
        // showFiles report back to this fragment.
        adapter = new SPListFileAdapter(listFile, contextDagger);
        recyclerView.setAdapter(adapter);
    }

    public void showFiles(ArrayList<SPListFileModel> listFile) {
        adapter = new SPListFileAdapter(listFile, contextDagger);
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
    }

}
