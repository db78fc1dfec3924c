/*
 * Builds a centered, title-less dialog that shows downloadable documents in a vertical list with
 * dividers. The document list, an action map and an item are read from the fragment arguments, so
 * the caller must put them under those three keys before showing the dialog. The adapter reports
 * document clicks back to this fragment as its DocumentClickListener, and the exit button
 * dismisses the dialog through its own listener.
 */
package app.ui.download.dialog;

import app.adapter.DocumentAdapter;
import app.delegation.ContextInjectedFragment;
import app.ui.widgets.DividerItemDecoration;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.home.FileDocumentsModel;
import com.dravivo.sureportal.models.home.ItemModel;

import java.util.ArrayList;
import java.util.HashMap;

public class DownloadDocumentDialog extends ContextInjectedFragment implements DocumentAdapter.DocumentClickListener {

    public RecyclerView recyclerView;
    public Button exitButton;
    public ArrayList<FileDocumentsModel> documents;
    public DocumentAdapter adapter;
    public HashMap<String, String> actionMap;
    public ItemModel item;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // The no-title feature is requested before any content is inflated, because window
        // features must be requested before content is added.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.fragment_dialog_download_document, null);

        recyclerView = v.findViewById(R.id.rcr_list_document);
        exitButton = v.findViewById(R.id.btn_exit);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));

        // getArguments is used without a null check, so showing the dialog without an arguments
        // bundle throws a NullPointerException here.
        Bundle arguments = getArguments();
        documents = arguments.getParcelableArrayList("LIST_DOCUMENT_DOWNLOAD");
        actionMap = (HashMap<String, String>) arguments.getSerializable("INTENT_LIST_ACTION");
        item = arguments.getParcelable("ITEM_DOCUMENT");

        adapter = new DocumentAdapter(documents, getActivity());
        // Setting this fragment as the adapter's listener sends clicks on list rows back to this
        // dialog.
        adapter.listener = this;
        recyclerView.setAdapter(adapter);

        exitButton.setOnClickListener(new DownloadDocumentCloseListener(this));
        return v;
    }
}
