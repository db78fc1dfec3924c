package com.dravivo.sureportal.app.digital_procedure;

import app.authorize.handler.BaseAuthorizeActivity;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.fragments.digital_procedure.SearchProcedureFragment;

import java.util.Objects;

import k.m.a.j_2;

public class SearchProcedureActivity extends BaseAuthorizeActivity {

    @Override
    public void setupViews() {
        // The result of t0() is cast to j_2 and must not be null. requireNonNull throws before any
        // transaction object is built.
        j_2 fragmentManager = (j_2) t0();
        Objects.requireNonNull(fragmentManager);
        k.m.a.a_2 transaction = new k.m.a.a_2(fragmentManager);
        transaction.h(R.id.fr_procedure_search, new SearchProcedureFragment(), null);
        transaction.d();
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutResId() {
        // This screen reuses the document search layout, which must contain
        // R.id.fr_procedure_search.
        return R.layout.activity_search_document;
    }

}
