/*
 * Forwards a PopupWindow's dismissal to its SearchableSpinner through onPopupDismissed, so the
 * spinner can react when its popup closes.
 */
package ui.spinner;

import android.widget.PopupWindow;

import com.dravivo.sureportal.views.widgets.spinner_searchable.SearchableSpinner;

public class SpinnerDismissListener implements PopupWindow.OnDismissListener {
    public final SearchableSpinner spinner;

    public SpinnerDismissListener(SearchableSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onDismiss() {
        spinner.onPopupDismissed();
    }
}
