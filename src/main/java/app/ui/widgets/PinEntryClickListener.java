/*
 * On each tap, moves the pin entry's cursor after its last character, then forwards the click to
 * the entry's clickListener when one is set.
 */
package app.ui.widgets;

import android.view.View;

import com.dravivo.sureportal.views.widgets.SpPinEntry;

public class PinEntryClickListener implements View.OnClickListener {

    public final SpPinEntry entry;

    public PinEntryClickListener(SpPinEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        entry.setSelection(entry.getText().length());
        if (entry.clickListener != null){
            entry.clickListener.onClick(v);
        }
    }
}
