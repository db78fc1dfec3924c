/*
 * Fills a dialog with values read from the RenviVel set on the fragment before it is shown. The
 * caller must set document and isFile before the view is created, because onCreateView reads both
 * at once and branches on isFile for the name, the type and the size row. onStart sizes the window
 * to 90% of the screen width over a transparent background. onDestroyView releases the bindings
 * taken in onCreateView.
 */
package com.dravivo.sureportal.views.fragments.digital_document;

import app.delegation.ProgressDialogFragment;
import app.renvivel.listeners.FilePropertiesCloseClickListener;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Color;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.digital_document.RenviVel;

/**
 * Shows the properties of one document-library item from the list entry itself: name, type, size
 * (files only), who created and last changed it and when. Nothing is requested from the server.
 */
public class FilePropertiesDialogFragment extends ProgressDialogFragment {

    @BindView(R.id.tv_properties_name)
    public TextView tvName;
    @BindView(R.id.tv_properties_type)
    public TextView tvType;
    @BindView(R.id.layout_properties_size)
    public LinearLayout layoutSize;
    @BindView(R.id.tv_properties_size)
    public TextView tvSize;
    @BindView(R.id.tv_properties_author)
    public TextView tvAuthor;
    @BindView(R.id.tv_properties_created)
    public TextView tvCreated;
    @BindView(R.id.tv_properties_editor)
    public TextView tvEditor;
    @BindView(R.id.tv_properties_modified)
    public TextView tvModified;
    @BindView(R.id.img_exit)
    public ImageView imgExit;

    public Unbinder unbinder;
    public RenviVel document;
    /**
     * True for a file, false for a folder (an empty extension).
     */
    public boolean isFile;

    public void showFragment(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature must come before the dialog's content is set, so it runs here while the
        // view is being created, not later in onStart.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.fragment_dialog_file_properties, container, false);
        unbinder = ButterKnife.bind(this, v);
        LanguageUtils.translateLayout(v, context);

        // concat adds no separator. A name "report" with an ext ".pdf" gives "report.pdf", while
        // an ext of "pdf" would give "reportpdf". A folder shows only its name.
        tvName.setText(isFile ? document.getName().concat(document.getExt()) : document.getName());
        // A folder has no extension to show, so the localized folder label takes its place.
        tvType.setText(isFile ? document.getExt() : LanguageUtils.getLocalizedString(context, R.string.text_renvivel_mainlist_thumuc));
        if (isFile) {
            layoutSize.setVisibility(View.VISIBLE);
            tvSize.setText(CommonUtils.formatFileSize(document.getLength()));
        } else {
            // GONE rather than INVISIBLE, so the empty size row takes no space in a folder's
            // dialog.
            layoutSize.setVisibility(View.GONE);
        }
        tvAuthor.setText(document.getAuthor());
        tvCreated.setText(CommonUtils.formatDateDmySeconds(document.getCreated()));
        tvEditor.setText(document.getEditor());
        tvModified.setText(CommonUtils.formatDateDmySeconds(document.getModified()));

        imgExit.setOnClickListener(new FilePropertiesCloseClickListener(this));
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The width is 90% of the display width in pixels, truncated to an int: a 1080-pixel
        // display gives 972. The height wraps the content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        UiHelper.setWindowBackground(Color.TRANSPARENT, getDialog().getWindow());
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind() throws if it is called twice, so it must run exactly once for each view
        // created.
        unbinder.unbind();
    }
}
