/*
 * Holds the context and the WorkflowMarker view. The solution observers cast this view to
 * SolutionActivity or BaseTimeSheetActivity and read gson from this presenter.
 */
package app.helpdesk.presenter;

import android.content.Context;

import app.helpdesk.listener.WorkflowMarker;
import app.util.network.NetworkHelper;

public class SolutionPresenter extends NetworkHelper implements HelpDeskMarker {

    public WorkflowMarker view;

    public SolutionPresenter(Context context, WorkflowMarker view) {
        this.context = context;
        this.view = view;
    }
}
