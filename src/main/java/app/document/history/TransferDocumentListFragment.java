/*
 * Fragment that shows a document's transfer list in a RecyclerView; its public fields are read and
 * filled by TransferDocumentObserver, TransferResponseMapper and the related list classes.
 * documentId has to be set before those run, because it is both sent in the server request and
 * written onto every loaded item.
 */
package app.document.history;

import app.adapter.RecipientsAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.delegation.BaseFragment;
import app.util.LanguageUtils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.document.InfoDocumentActivity;
import com.dravivo.sureportal.models.document.ListTransferViewDocumentModel;
import com.dravivo.sureportal.views.widgets.CustomRecycleViewLayoutManager;

import java.util.List;

public class TransferDocumentListFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public RecipientsAdapter adapter;
    public List<ListTransferViewDocumentModel> transferDocuments;
    public RelativeLayout nullLayout;
    public String documentId;
    public TextView loadingText;

    @Override
    public void initViews(View view) {
        super.initViews(view);
        nullLayout = view.findViewById(R.id.layout_null);
        recyclerView = view.findViewById(R.id.rcv_list);
        loadingText = view.findViewById(R.id.text_common_list_dangtaidulieu);
        CustomRecycleViewLayoutManager layoutManager =
                new CustomRecycleViewLayoutManager(getActivity());
        // Scrolling is switched off in the custom layout manager, so the list does not scroll on
        // its own.
        layoutManager.scrollEnabled = false;
        recyclerView.setLayoutManager(layoutManager);

        // Replaces the layout's loading text with the string LanguageUtils resolves for
        // R.string.text_common_list_dangtaidulieu using contextDagger.
        loadingText.setText(LanguageUtils.getLocalizedString(contextDagger, R.string.text_common_list_dangtaidulieu));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_list_recipient);
        // the host activity has to be an InfoDocumentActivity
        try {
            getActivity();
            // Any other host type fails this cast with ClassCastException, rethrown as
            // IllegalStateException so the fragment stops being created; a null activity casts
            // without error and passes.
            InfoDocumentActivity activity = (InfoDocumentActivity) getActivity();
        } catch (ClassCastException e) {
            throw new IllegalStateException("InfoDocumentActivity must implement callbacks");
        }
    }
}
