/*
 * Base for screens that share a progress-dialog pair and a fixed start-up order. onCreate takes
 * the context from the application's component, inflates the subclass layout and binds views with
 * ButterKnife. It then colours the status bar and calls setupViews before loadData, so loadData
 * runs against views that are already bound and set up.
 */
package app.authorize.handler;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;

import app.util.DialogHelper;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.SurePortalApplication;

import app.di.AppComponentImpl;

import java.util.Map;

import javax.inject.Inject;

public abstract class BaseAuthorizeActivity extends androidx.appcompat.app.AppCompatActivity {
	@Inject
	public Context context;
	public ProgressDialog progressDialog;

	public void hideProgressDialog() {
		ProgressDialog progessDialog = progressDialog;
		// Cancel is skipped when there is no dialog, when it is already hidden, or when the
		// activity is destroyed.
		if (progessDialog != null && progessDialog.isShowing() && !isDestroyed()) {
			progessDialog.cancel();
		}
	}

	public void showProgressDialog() {
		// Hiding first stops repeated calls from stacking dialogs. Only the newest dialog is kept
		// in the field.
		hideProgressDialog();
		progressDialog = DialogHelper.createProgressDialog(this);
	}

	@Override
	public void attachBaseContext(Context paramContext) {
		// Wrapping the base context with ViewPump lets its interceptors act on every view this
		// activity inflates.
		super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(paramContext));
	}

	public abstract int getLayoutResId();

	public abstract void loadData();

	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		// The context comes from the component's provider. The casts require the application to be
		// SurePortalApplication holding an AppComponentImpl.
		context = ((AppComponentImpl) ((SurePortalApplication) getApplication()).appComponent).contextProvider.get();
		setContentView(getLayoutResId());
		ButterKnife.bind(this, getWindow().getDecorView());
		Window window = getWindow();
		window.setStatusBarColor(getColor(R.color.colorPrimary));
		setupViews();
		loadData();
	}

	public abstract void setupViews();
}
