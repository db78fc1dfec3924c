package com.dravivo.sureportal.app.digital_procedure;

import app.authorize.handler.BaseAuthorizeActivity;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.fragments.digital_procedure.SearchProcedureFragment;

import java.util.Objects;

import androidx.fragment.app.FragmentManager;

public class SearchProcedureActivity extends BaseAuthorizeActivity {

    @Override
    public void setupViews() {
        // The result of getSupportFragmentManager() is cast to FragmentManager and must not be null. requireNonNull throws before any
        // transaction object is built.
        FragmentManager fragmentManager = getSupportFragmentManager();
        Objects.requireNonNull(fragmentManager);
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fr_procedure_search, new SearchProcedureFragment(), null);
        transaction.commit();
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
