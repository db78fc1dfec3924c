/*
 * Handles clicks on the search screen's header: the left image closes the hosting activity, and
 * the three right-hand buttons do nothing.
 */
package app.digital.procedure.ui;

import com.dravivo.sureportal.views.fragments.digital_procedure.SearchProcedureFragment;
import com.dravivo.sureportal.views.widgets.SPHeader;

public class SearchProcedureHeaderListener implements SPHeader.SPHeaderListener {
    public final SearchProcedureFragment fragment;

    public SearchProcedureHeaderListener(SearchProcedureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageLeftClick() {
        // Finishing the activity closes the whole screen, not only this fragment.
        fragment.getActivity().finish();
    }

    @Override
    public void onRightOneClick() {

    }

    @Override
    public void onRightTwoClick() {

    }

    @Override
    public void onRightThreeClick() {

    }
}
