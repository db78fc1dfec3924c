/*
 * Holds the context and the suggestion screen's view; SuggestQuestionObserver reads that view and
 * the inherited gson to render suggestion results.
 */
package app.helpdesk.presenter;

import android.content.Context;

import app.helpdesk.listener.HelpDeskPresenterContract;
import app.util.network.NetworkHelper;

public class SuggestPresenter extends NetworkHelper implements SearchResultMarker {
    public HelpDeskPresenterContract view;

    public SuggestPresenter(Context context, HelpDeskPresenterContract view) {
        this.context = context;
        this.view = view;
    }
}
