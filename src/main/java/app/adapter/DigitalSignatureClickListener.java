/*
 * Handles a tap on a signature row by returning that signature as the result of the screen that
 * owns the adapter. It reads the adapter's listener, treats it as a
 * ChooseDigitalSignatureActivity, and finishes that activity with RESULT_OK.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dravivo.sureportal.app.digital_procedure.ChooseDigitalSignatureActivity;
import com.dravivo.sureportal.app.digital_procedure.BelneTecActionActivity;

public class DigitalSignatureClickListener implements View.OnClickListener {

    public final DigitalSignatureAdapter adapter;
    public final int position;

    public DigitalSignatureClickListener(DigitalSignatureAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        DigitalSignatureAdapter.DigitalSignatureListener listener = adapter.listener;
        if (listener != null) {
            // The listener is cast, so a listener of any other type throws ClassCastException on
            // the first tap.
            ChooseDigitalSignatureActivity activity = (ChooseDigitalSignatureActivity) listener;
            Intent intent = new Intent(activity.context, BelneTecActionActivity.class);
            // The signature is read from the activity's own list at the stored position, not from
            // the adapter's list.
            intent.putExtra("SIGNATURE_DATA", activity.signatures.get(position));
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
