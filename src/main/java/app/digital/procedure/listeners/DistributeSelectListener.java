/*
 * Keeps activity.selectedIndex in step with the distribute spinner on the procedure action screen.
 * It reads the spinner's current position rather than the callback's position argument. Clearing
 * the selection leaves the index unchanged.
 */
package app.digital.procedure.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.dravivo.sureportal.app.digital_procedure.BelneTecActionActivity;

public class DistributeSelectListener implements AdapterView.OnItemSelectedListener {
    public final BelneTecActionActivity activity;

    public DistributeSelectListener(BelneTecActionActivity belneTecActionActivity) {
        this.activity = belneTecActionActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long i) {
        this.activity.selectedIndex = this.activity.spDistribute.getSelectedItemPosition();
    }

    @Override
    public void onNothingSelected(AdapterView<?> mContextInterface) {
    }
}
