/*
 * Lists the CA entries passed in the LIST_CA extra. setupViews finds the header and list, reads
 * the entries, sets a vertical layout manager and the title; loadData then gives the entries to a
 * CaInfoAdapter. Only the header's left button acts, closing the screen.
 */
package com.dravivo.sureportal.app.common;

import app.adapter.CaInfoAdapter;
import app.authorize.handler.BaseAuthorizeActivity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.home.CAInfosModel;
import com.dravivo.sureportal.views.widgets.SPHeader;

import java.util.ArrayList;

public class ListCAActivity extends BaseAuthorizeActivity {

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public CaInfoAdapter adapter;
    public ArrayList<CAInfosModel> caList;
    public SPHeader header;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_list_ca;
    }

    @Override
    public void setupViews() {
        header = findViewById(R.id.spHeader);
        recyclerView = findViewById(R.id.rcv_list);

        // The parcelable list is read once here and kept for loadData.
        caList = getIntent().getExtras().getParcelableArrayList("LIST_CA");

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        header.setTitleName(getString(R.string.text_history_signature));
        header.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onImageLeftClick() {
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

            }
        });
    }

    @Override
    public void loadData() {
        // Uses caList and recyclerView, which setupViews assigns.
        adapter = new CaInfoAdapter(caList, this);
        recyclerView.setAdapter(adapter);
    }
}
