/*
 * Lets the user type an issue subject and returns it to the caller, while typed text longer than
 * two characters triggers a full-text issue search. The search results go to
 * SuggestQuestionObserver. setupViews creates the SuggestPresenter if needed, prefills the field
 * from the "SuggestParams" extra and hides the suggestion panel. Pressing Done or Next on the
 * keyboard finishes with RESULT_OK and sends the text back under the same key.
 */
package com.dravivo.sureportal.app.helpdesk.view;

import app.authorize.handler.RetrofitFactory;
import app.helpdesk.listener.HelpDeskPresenterContract;
import app.helpdesk.presenter.SearchResultMarker;
import app.helpdesk.presenter.SuggestPresenter;
import app.helpdesk.presenter.SuggestQuestionObserver;
import app.timesheet.dialog.BaseTimeSheetActivity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.helpdesk.business.apiservices.HelpDeskApi;
import com.dravivo.sureportal.app.helpdesk.model.SearchHDIssueModel;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import java.util.Objects;

public class SuggestQuestionActivity extends BaseTimeSheetActivity implements HelpDeskPresenterContract {
    public static final int DEFAULT_STATE = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.hd_activity_suggest_question;
    }

    @BindView(R.id.layout_suggest)
    public LinearLayout layout_suggest;

    @BindView(R.id.suggest_list)
    public ListView suggest_list;

    @BindView(R.id.edt_subject)
    public EditText edt_subject;

    /**
     * Created only when null, so it is kept across setupViews calls; it is cast to
     * SuggestPresenter for each search.
     */
    public SearchResultMarker presenter;

    @Override
    public void setupViews() {
        if(this.presenter == null)
            this.presenter = new SuggestPresenter(this, this);
        layout_suggest.setVisibility(View.GONE);
        String suggestParam = getIntent().getStringExtra("SuggestParams");
        if(suggestParam != null) {
            this.edt_subject.setText(suggestParam);
            // Puts the cursor at the end of the prefilled text.
            this.edt_subject.setSelection(this.edt_subject.getText().length());
        }
        edt_subject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done and Next both end the screen; returning false leaves the event marked as
                // not consumed.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    Intent returnIntent = new Intent();
                        // The text is sent back under "SuggestParams", the same key read to
                        // prefill the field.
                        returnIntent.putExtra("SuggestParams", edt_subject.getText().toString());
                    setResult(RESULT_OK, returnIntent);
                    finish();
                    return false;
                }
                return false;
            }
        });
        this.edt_subject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Search only once more than two characters are typed
                if (editable.length() > 2) {
                    // A request is sent on each qualifying edit; typing "abcd" one letter at a
                    // time sends a search for "abc" and then one for "abcd".
                    String keyword = edt_subject.getText().toString();
                    SuggestPresenter suggestPresenter = (SuggestPresenter) presenter;
                    Objects.requireNonNull(suggestPresenter);
                    SearchHDIssueModel model = new SearchHDIssueModel();
                    model.setKeyWord(keyword);
                    // The search runs on the IO scheduler, and its reply reaches
                    // SuggestQuestionObserver on the main thread.
                    RetrofitFactory.getClient(suggestPresenter.context, "http://demo.service.example/mobileapis/").create(HelpDeskApi.class)
                            .FullTextSearchIssues(model).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new SuggestQuestionObserver(suggestPresenter));
                }
            }
        });
    }

    @Override
    public void loadData() {
    }

    /**
     * This screen has no recycler view; loadData and fetchData have nothing to do.
     */
    @Override
    public SPRecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public void fetchData(boolean isNewQuery) {

    }
}
