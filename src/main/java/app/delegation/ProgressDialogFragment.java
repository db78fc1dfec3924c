/*
 * A DialogFragment that shows a blocking ProgressDialog with the app name and a default message.
 * The dialog closes either through hideProgressDialog or automatically after 15 seconds via a
 * shared static Handler. hideRunnable and hideProgressDialog both dismiss the same progressDialog
 * field, and hiding early removes the pending timeout.
 */
package app.delegation;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import app.di.AppComponentImpl;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.SurePortalApplication;

import javax.inject.Inject;

import androidx.fragment.app.DialogFragment;

public class ProgressDialogFragment extends DialogFragment {
    /**
     * Static and created when the class loads, so every instance shares it.
     */
    public static Handler handler = new Handler();
    @Inject
    public Context context;
    public ProgressDialog progressDialog;
    public Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Any exception from dismiss is swallowed. The finally block clears the field in
                // every case, so the next showProgressDialog builds a new dialog.
                if (ProgressDialogFragment.this.progressDialog != null && ProgressDialogFragment.this.progressDialog.isShowing()) {
                    ProgressDialogFragment.this.progressDialog.dismiss();
                }
            } catch (Exception e) {
            } finally {
                ProgressDialogFragment.this.progressDialog = null;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SurePortalApplication app = (SurePortalApplication) getActivity().getApplication();
        this.context = ((AppComponentImpl) app.appComponent).contextProvider.get();
    }


    public void showProgressDialog() {
        // A dialog that is already showing is left alone and no second timeout is posted.
        if (this.progressDialog == null || !this.progressDialog.isShowing()) {
            this.progressDialog = ProgressDialog.show(getActivity(), getResources().getString(R.string.app_name), getResources().getString(R.string.default_progress_dialog_message), true);
            this.progressDialog.show();
            // Dismiss automatically after 15 seconds.
            handler.postDelayed(this.hideRunnable, 15000);
        }
    }

    public void hideProgressDialog() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
            handler.removeCallbacks(this.hideRunnable);
        }
    }
}
