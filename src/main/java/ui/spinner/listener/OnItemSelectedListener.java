/*
 * Receives the selected item's view, position and id, or a notice that nothing is selected.
 */
package ui.spinner.listener;

import android.view.View;

public interface OnItemSelectedListener {
    void onItemSelected(View view, int position, long itemId);

    void onNothingSelected();
}
