/*
 * Gives the top-view animation listeners access to the home fragment through the fragment field.
 */
package app.helpdesk.listener;

import com.dravivo.sureportal.app.helpdesk.view.HelpDeskHomeFragment;

import app.timesheet.dialog.ScrollListener;

public class HelpDeskHomeHolder extends ScrollListener {
    public final HelpDeskHomeFragment fragment;

    public HelpDeskHomeHolder(HelpDeskHomeFragment helpDeskHomeFragment) {
        this.fragment = helpDeskHomeFragment;
    }
}
