/*
 * Shows every suggestion of an AutoCompleteTextView when tapped. A null filter constraint clears
 * any typed-text filtering, so the drop-down opens with the complete adapter contents.
 */
package app.timesheet.leave;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

public class DropDownTapListener implements View.OnClickListener {
    public final AutoCompleteTextView textView;
    public final ArrayAdapter adapter;

    public DropDownTapListener(LeaveRequestDetailAdapter leaveRequestDetailAdapter, ArrayAdapter adapter, AutoCompleteTextView textView) {
        this.adapter = adapter;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        adapter.getFilter().filter(null);
        textView.showDropDown();
    }
}
