/*
 * Lists the departments from a cached processor tree read through PrefsHelper. setupViews sets up
 * the header, a vertical list and an empty department list. loadData then flattens the tree into
 * that list and attaches the adapter. Only the header's left image acts, closing the screen.
 */
package com.dravivo.sureportal.app.assign;

import app.adapter.ChooseDeptAdapter;
import app.authorize.handler.BaseAuthorizeActivity;
import app.prefs.PrefsHelper;
import app.util.LanguageUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChooseDeptActivity extends BaseAuthorizeActivity implements ChooseDeptAdapter.DeptListener {

    public ChooseDeptAdapter adapter;
    public SPHeader header;
    public SPRecyclerView recyclerView;
    public ArrayList<ListFilterTreeUserDepartmentModel> departments;

    public ListFilterTreeUserDepartmentResponse response;

    @Override
    public void setupViews() {
        recyclerView = findViewById(R.id.rcv_list);
        header = findViewById(R.id.spHeader);
        header.setTitleName(LanguageUtils.getLocalizedString(context, R.string.text_home_authority_donvibanhanh));
        LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
        // loadData appends into this list, so setupViews has to run first or collectDepartments
        // fails on a null list.
        departments = new ArrayList<>();
    }

    @Override
    public void loadData() {

        // The cached response and its data list must both be non-null, because collectDepartments
        // calls size on the list it is given.
        response = PrefsHelper.getProcessorList();
        collectDepartments(response.getData());

        adapter = new ChooseDeptAdapter(departments, this);
        adapter.listener = this;
        recyclerView.setAdapter(adapter);

        // The three right-hand header buttons are given empty handlers, so only the left image
        // does anything.
        header.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onImageLeftClick() {
                finish();
            }

            @Override
            public void onRightThreeClick() {

            }

            @Override
            public void onRightTwoClick() {

            }

            @Override
            public void onRightOneClick() {

            }

        });
    }

    // Flattens the department tree, descending only through department nodes
    public final void collectDepartments(List<ListFilterTreeUserDepartmentModel> data) {
        // Depth-first and in order, appending to departments without clearing it. For example,
        // from a tree A(dept) with children B(not dept) and C(dept), where C has child D(dept),
        // the result is A, C, D. B is skipped along with anything beneath it.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isIsDept()) {
                departments.add(data.get(i));
                if (data.get(i).getChildrens() != null) {
                    collectDepartments(data.get(i).getChildrens());
                }
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_choose_dept;
    }
}
