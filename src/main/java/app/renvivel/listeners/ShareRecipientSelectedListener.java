/*
 * Spinner listener for the share dialog. Each selection copies the chosen item's code from the
 * SpinnerColorAdapter into fragment.note. Clearing the selection leaves note unchanged.
 */
package app.renvivel.listeners;

import app.adapter.SpinnerColorAdapter;

import android.view.View;
import android.widget.AdapterView;

import com.dravivo.sureportal.views.fragments.digital_document.RenviVelShareDialogFragment;

public class ShareRecipientSelectedListener implements AdapterView.OnItemSelectedListener {

    public final RenviVelShareDialogFragment fragment;
    public final SpinnerColorAdapter adapter;

    public ShareRecipientSelectedListener(final RenviVelShareDialogFragment fragment,
                                   final SpinnerColorAdapter spinnerColor) {
        this.fragment = fragment;
        this.adapter = spinnerColor;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Index i is looked up in the adapter given to the constructor, so that adapter must back
        // this spinner for the code to match the selection.
        fragment.note = adapter.getItem(i).getCode();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
