/*
 * A DialogFragment that, in onCreate, fills its public context field from the application's
 * component provider. Before onCreate runs, that field is null.
 */
package app.delegation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import app.di.AppComponentImpl;

import com.dravivo.sureportal.app.SurePortalApplication;

import javax.inject.Inject;

import androidx.fragment.app.DialogFragment;

public class ContextInjectedFragment extends DialogFragment {
    @Inject
    public Context context;

    // A handler is created when the class loads; the instance is not kept.
    static {
        new Handler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SurePortalApplication app = (SurePortalApplication) getActivity().getApplication();
        this.context = ((AppComponentImpl) app.appComponent).contextProvider.get();
    }
}
