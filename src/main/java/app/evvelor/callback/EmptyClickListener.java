/*
 * A click handler that does nothing. The activity given to the constructor is dropped. Setting it
 * on a view still makes that view clickable.
 */
package app.evvelor.callback;

import android.view.View;

import com.dravivo.sureportal.app.evvelor.RegisterBusinessWorkflowActivity;

public class EmptyClickListener implements View.OnClickListener {

    public EmptyClickListener(RegisterBusinessWorkflowActivity activity) {
    }

    @Override
    public void onClick(View v) {
        // do nothing
    }
}
