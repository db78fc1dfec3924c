/*
 * Centred dialog that fetches and lists the history of a document-library file. onCreateView
 * inflates the layout, translates its texts and binds the list and close button. It then shows a
 * progress indicator and asks the document-library service for the history, passing the fragment
 * itself to both FileHistorySubscriber and FileHistoryCloseClickListener. onStart sizes the
 * window, and onDestroyView releases the view bindings.
 */
package com.dravivo.sureportal.views.fragments.digital_document;

import app.authorize.handler.RetrofitFactory;
import app.delegation.ProgressDialogFragment;
import app.renvivel.listeners.FileHistoryCloseClickListener;
import app.renvivel.listeners.FileHistorySubscriber;
import app.ui.helpers.UiHelper;
import app.util.LanguageUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.graphics.Color;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.digital_document.NewFolderRequest;
import com.dravivo.sureportal.network.SurePortalApi;

/**
 * Lists what was done to one document-library file. The arguments carry the file name with its
 * extension under "DIGITAL_DOCUMENT_NAME_FILE" and its folder under "DIGITAL_DOCUMENT_URL"; the
 * reply is shown by FileHistorySubscriber.
 */
public class FileHistoryDialogFragment extends ProgressDialogFragment {

    @BindView(R.id.rv_file_history)
    public RecyclerView rvFileHistory;
    @BindView(R.id.img_exit)
    public ImageView imgExit;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    public Unbinder unbinder;
    /**
     * The hosting activity, used for the list's layout manager and for building the Retrofit
     * client.
     */
    public Context dialogContext;

    public void showFragment(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature must run before the window gets its content, which is why these calls
        // come before inflating.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.fragment_dialog_file_history, container, false);
        unbinder = ButterKnife.bind(this, v);
        dialogContext = getActivity();
        LanguageUtils.translateLayout(v, context);

        rvFileHistory.setLayoutManager(new LinearLayoutManager(dialogContext));
        imgExit.setOnClickListener(new FileHistoryCloseClickListener(this));

        // The progress indicator is shown before the request starts, and the reply is handed to
        // FileHistorySubscriber.
        showProgressDialog();
        // Both argument keys must have been set before showing; a missing key puts null into the
        // request.
        NewFolderRequest request = new NewFolderRequest(getArguments().getString("DIGITAL_DOCUMENT_NAME_FILE"),
                getArguments().getString("DIGITAL_DOCUMENT_URL"));
        // The call runs on an io thread and its result is delivered on the main thread, so the
        // subscriber can touch views.
        RetrofitFactory.buildDocumentLibraryRetrofit(dialogContext)
                .create(SurePortalApi.class)
                .getFileHistory(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new FileHistorySubscriber(this));
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog is 90% of the screen width, so a 1080-pixel-wide screen gives 972 pixels, and
        // the height wraps the content. This is done in onStart, when the dialog's window exists.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        UiHelper.setWindowBackground(Color.TRANSPARENT, getDialog().getWindow());
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the view is destroyed drops the bound view references, since the
        // fragment can outlive its view.
        unbinder.unbind();
    }
}
