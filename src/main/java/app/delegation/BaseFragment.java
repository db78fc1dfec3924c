/*
 * Base class for the fragments here. A subclass sets its layout id in onCreate. onCreateView then
 * inflates it, binds ButterKnife views, takes the Context from the application's component into
 * contextDagger, and calls initViews and setListeners in that order. It also offers two separate
 * progress dialogs: a ProgressDialog from DialogHelper and an AlertDialog built from a custom
 * layout. It hides the soft keyboard on activity creation, resume and pause, and releases the
 * ButterKnife binding in onDestroyView.
 */
package app.delegation;

import app.di.AppComponentImpl;
import app.prefs.PrefsHelper;
import app.util.DialogHelper;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.SurePortalApplication;
import com.dravivo.sureportal.models.login.LoginResponseModel;

import javax.inject.Inject;

public class BaseFragment extends Fragment {
    public AlertDialog alertDialog;
    public AlertDialog.Builder dialogBuilder;
    @Inject
    public Context contextDagger;
    /**
     * Zero until setContentLayout is called; onCreateView inflates whatever id is stored.
     */
    private int mLayoutId;
    private ProgressDialog progressDialog;
    public Unbinder unbinder;

    public void setContentLayout(int layoutId) {
        this.mLayoutId = layoutId;
    }

    public void initViews(View parentView) {
    }

    public void setListeners() {
    }

    public void showProgressDialog() {
        // Cancels any dialog still showing, so a second call does not stack dialogs.
        hideProgressDialog();
        this.progressDialog = DialogHelper.createProgressDialog(getActivity());
    }

    public void hideProgressDialog() {
        // Cancels the dialog whenever it is showing, whether or not the fragment is visible.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.cancel();
        }
    }

    public void ShowProgressDialog() {
        // Builds a new non-cancelable AlertDialog on each call and overwrites alertDialog. It is
        // separate from progressDialog and is closed only by HideProgressDialog.
        this.dialogBuilder = new AlertDialog.Builder(getActivity());
        View layoutView = ((LayoutInflater) getActivity().getSystemService("layout_inflater")).inflate(R.layout.progress_dialog_layout, null);
        this.dialogBuilder.setView(layoutView);
        this.dialogBuilder.setCancelable(false);
        this.alertDialog = this.dialogBuilder.create();
        this.alertDialog.show();
    }

    public void HideProgressDialog() {
        // Dismisses only the most recent dialog made by ShowProgressDialog.
        this.alertDialog.dismiss();
    }

    public void hideSoftKeyboard() {
        // With no focused view there is no window token to pass, so nothing is done.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getActivity().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showVectorOnAndroidLower() {
    }


    public static LoginResponseModel.DataBean getInfoUser(Context context) {
        // The context argument is not used; the user info comes from PrefsHelper alone.
        return PrefsHelper.getUserInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(this.mLayoutId, container, false);
        this.unbinder = ButterKnife.bind(this, rootView);
        // contextDagger is set here by hand from the application's component provider, before
        // initViews, so subclasses can use it there.
        this.contextDagger = ((AppComponentImpl) ((SurePortalApplication) getActivity().getApplication()).appComponent).contextProvider.get();
        initViews(rootView);
        setListeners();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hideSoftKeyboard();
    }

    @Override
    public void onPause() {
        hideSoftKeyboard();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideSoftKeyboard();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding made in onCreateView.
        this.unbinder.unbind();
    }
}
