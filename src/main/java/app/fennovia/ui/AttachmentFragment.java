/*
 * Shows a meeting's attachments, passed in through the fragment arguments, and lets the user
 * download an entry. onCreate sets the layout. onViewCreated localizes the two labels and binds a
 * vertical list, then swaps the empty-state layout for the list when there is at least one
 * attachment. The adapter calls back into this fragment, and onDelete builds a download address
 * from the server name, a fixed path segment and the item's URL. findCachedView keeps looked-up
 * views in viewCache, which onDestroyView clears so a recreated view is not served old references.
 */
package app.fennovia.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.delegation.BaseFragment;
import app.prefs.PrefsHelper;
import app.ui.download.FileDownloadHandler;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.register_room.AttachmentModel;
import ui.attachment.list.AttachmentAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public final class AttachmentFragment extends BaseFragment implements AttachmentAdapter.AttachmentListener
{
    /**
     * Refers to the same list object read from the arguments, and is set in onViewCreated.
     */
    public ArrayList<AttachmentModel> attachments;
    public AttachmentAdapter attachmentAdapter;

    public AttachmentFragment()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_file_meeting);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so without this clear findCachedView
        // would return views that are no longer on screen after the view is recreated.
        if (viewCache != null) viewCache.clear();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        TextView noAttachmentMessage = (TextView) findCachedView(R.id.text_meeting_detail_khongcodinhkem);
        noAttachmentMessage.setText(LanguageUtils.getLocalizedString(getContext(), R.string.text_meeting_detail_khongcodinhkem));
        TextView attachmentTitle = (TextView) findCachedView(R.id.text_meeting_detail_taptindinhkem);
        attachmentTitle.setText(LanguageUtils.getLocalizedString(getContext(), R.string.text_meeting_detail_taptindinhkem));
        RecyclerView.LayoutManager layoutManagerAttach = new LinearLayoutManager(contextDagger);
        RecyclerView rcvAttach = (RecyclerView) findCachedView(R.id.rcv_attachment);
        rcvAttach.setLayoutManager(layoutManagerAttach);
        // The caller must put the list under this key before the fragment is shown.
        ArrayList<AttachmentModel> attachArr = getArguments().getParcelableArrayList("INTENT_LIST_ATTACHMENT");
        attachments = attachArr;
        // With an empty list no adapter is created, so the empty-state layout stays as the layout
        // file declares it.
        if(!attachments.isEmpty()) {
            attachmentAdapter = new AttachmentAdapter(attachments);
            attachmentAdapter.setListener(this);
            rcvAttach.setAdapter(attachmentAdapter);
            rcvAttach.setVisibility(View.VISIBLE);
            RelativeLayout attachEmpty = (RelativeLayout) findCachedView(R.id.layout_empty_attachment);
            attachEmpty.setVisibility(View.GONE);
        }
        LanguageUtils.translateLayout(view, contextDagger);
    }

    @Override
    public void onItemClick(AttachmentModel item)
    {
    }

    @Override
    public void onDelete(AttachmentModel item)
    {
        // Example: server name "S/" and download URL "/f/7" give "S/feature/f/7". No separator is
        // added, so the pieces are joined exactly as stored.
        String prefix = PrefsHelper.getServerName() + "feature" + item.getDownloadUrl();
        String nameFile = String.valueOf(item.getName());
        // The type comes from the item's name and is lower-cased, so "A.PDF" and "a.pdf" give the
        // same type.
        String fileType = CommonUtils.getFileExtension(new java.io.File(nameFile)).toLowerCase();
        // Although this is the onDelete callback, it only prepares a download, and nothing is
        // removed from attachments or the adapter.
        FileDownloadHandler fileDL = new FileDownloadHandler(prefix, nameFile, null, null, getFragmentManager(), getContext(), fileType, null);
        fileDL.showDownloadDialog(getContext());
    }

    // Looks up a view by id once and keeps it until the view is destroyed.
    public View findCachedView(int viewResId)
    {
        // The map is created on first use. The getView check below means lookups made before the
        // view exists, or after it is gone, return null and cache nothing.
        if(viewCache == null)
            viewCache = new HashMap();

        View layout = (View)viewCache.get(viewResId);
        if(null == layout)
        {
            View view = getView();
            if(null == view)
                return null;

            layout = view.findViewById(viewResId);
            // An id that is missing from the layout stores null, so the next call looks it up
            // again.
            viewCache.put(viewResId, layout);
        }

        return layout;
    }

    public HashMap viewCache;
}
