/*
 * Shows contacts mixed with title rows in a RecyclerView and reacts to swipes and taps on contact
 * rows. Each item's isTitle flag picks a title or contact holder; contact holders register the
 * adapter itself as swipe and click listener, and their views carry the adapter position as a tag
 * that onOpen and onClick read back to find the item. Opening the mail swipe action starts a mail
 * intent, any other opened action dials the mobile number, and a tap on the row opens a detail
 * dialog. The SectionIndexer methods build letter sections from the first character of each name.
 */
package app.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.contact.ContactActivity;
import com.dravivo.sureportal.models.home.AllUserInfoModel;
import com.dravivo.sureportal.views.dialogs.contact.DetailContactDialog;
import com.dravivo.sureportal.views.viewholder.ContactTitleViewHolder;
import com.dravivo.sureportal.views.viewholder.ContactViewHolder;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import app.diffutil.AllUserInfoDiffCallback;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import app.util.FileNameUtils;
import app.util.LanguageUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements SectionIndexer, SwipeLayout.SwipeListener, View.OnClickListener {

    private final static int TITLE_VIEW = 0;
    private final static int CONTENT_VIEW = 1;
    /**
     * Starts as an empty list so the constructor can diff against it before replacing it.
     */
    public List<AllUserInfoModel> items = new ArrayList<>();
    /**
     * Cast to ContactActivity in onOpen and onClick, so it must be the hosting activity and be set
     * before any swipe or tap.
     */
    public ContactActionListener listener;
    /**
     * Filled by getSections: entry i is the position of the first item in section i.
     */
    public ArrayList<Integer> sectionPositions;
    public Context context;

    public ContactAdapter(Context context, List<AllUserInfoModel> items) {
        // the diff is computed against the initial empty list
        ArrayList<AllUserInfoModel> oldItems = (ArrayList<AllUserInfoModel>) this.items;
        this.context = context;
        this.items = items;
        // detectMoves is true, and the resulting updates are dispatched to this adapter so its
        // observers learn about the new items.
        DiffUtil.calculateDiff(new AllUserInfoDiffCallback(items, oldItems), true).dispatchUpdatesTo(this);
    }

    @Override
    public int getItemViewType(int position) {
        if (!items.get(position).isTitle()) {
            return CONTENT_VIEW;
        }
        return TITLE_VIEW;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TITLE_VIEW) {
            View view = UiHelper.inflate(parent, R.layout.item_title_contact, parent, false);
            return new ContactTitleViewHolder(view);
        } else {
            View view = UiHelper.inflate(parent, R.layout.item_contact, parent, false);
            ContactViewHolder holder = new ContactViewHolder(view);
            // The adapter listens on every contact row's swipe layout and main layout; it finds
            // the row's item through the position tag written in onBindViewHolder.
            holder.swipeLayout.swipeListeners.add(this);
            holder.layout.setOnClickListener(this);
            return new ContactViewHolder(view);
        }
    }

    @Override
    public void onStartOpen(SwipeLayout layout) {

    }

    @Override
    public void onHandRelease(SwipeLayout layout, float leftOffset, float topOffset) {

    }

    @Override
    public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

    }

    @Override
    public void onStartClose(SwipeLayout layout) {

    }

    @Override
    public void onClose(SwipeLayout layout) {

    }

    @Override
    public void onOpen(SwipeLayout layout) {

        // The tag holds the position stored at bind time, and the id of the bottom view that
        // opened decides between mail and dial.
        int position = (int) layout.getTag();
        AllUserInfoModel item = items.get(position);
        // SENDTO with a mailto: URI is answered only by mail apps; if none is installed the
        // exception is caught and nothing happens.
        if (layout.getCurrentBottomView().getId() == R.id.swipe_send_mail) {
            layout.close(true, true);
            Activity activity = (ContactActivity) listener;
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse("mailto:".concat(item.getEmail())));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // no application can handle the mail intent
            }
        } else {
            layout.close(true, true);
            ContactActivity activity = (ContactActivity) listener;
            // A non-empty number is trimmed and turned into a tel: URI for DIAL, which opens the
            // dialer without placing a call; a null or empty number shows a message instead.
            if (item.getMobile() != null && !item.getMobile().isEmpty()) {
                try {
                    activity.startActivity(new Intent("android.intent.action.DIAL",
                            Uri.parse(UiHelper.newBuilderFrom("tel:").append(item.getMobile().trim()).toString())));
                } catch (ActivityNotFoundException e) {
                    // no application can handle the dial intent
                }
            } else {
                Context activityContext = activity.context;
                CommonUtils.showMessage(activityContext, LanguageUtils.getString(activityContext,
                        R.string.text_contact_detail_khongcosodienthoai));
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so an item's id changes when it moves.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int positon) {
        AllUserInfoModel item = items.get(positon);
        if (holder instanceof ContactTitleViewHolder) {
            ((ContactTitleViewHolder) holder).textViewTitle.setText(item.getFullName());
        }
        if (holder instanceof ContactViewHolder) {
            ((ContactViewHolder) holder).textViewName.setText(item.getFullName());
            ((ContactViewHolder) holder).textViewEmail.setText(item.getEmail());
            CommonUtils.loadAvatar(item.getPicture(), ((ContactViewHolder) holder).imageViewAvatar, context);
            ((ContactViewHolder) holder).swipeLayout.setTag(positon);
            ((ContactViewHolder) holder).layout.setTag(positon);

            LanguageUtils.translateLayout(holder.itemView, context);
        }
    }


    public interface ContactActionListener {

    }

    @Override
    public void onClick(View view) {
        int position = (int) view.getTag();
        AllUserInfoModel item = items.get(position);

        // Only the main row layout is handled; the item is passed to the dialog as a Parcelable
        // under the USER_INFO key.
        switch (view.getId()) {

            case R.id.layout_main: {
                ContactActivity activity = (ContactActivity) listener;
                DetailContactDialog dialog = new DetailContactDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelable("USER_INFO", item);
                dialog.setArguments(bundle);
                dialog.show(activity.getSupportFragmentManager(), DetailContactDialog.class.getName());
                break;
            }

        }
    }

    @Override
    public Object[] getSections() {
        // The first character is swapped for its plainChars counterpart when found in
        // accentedChars, which binarySearch needs sorted, then upper-cased; each letter is added
        // once, with the position where it first appears. For example names anh, Bao, an at
        // positions 0, 1, 2 give sections A and B at positions 0 and 1.
        ArrayList<String> sectionList = new ArrayList<>(26);
        sectionPositions = new ArrayList<>(26);

        for (int i = 0; i < items.size(); i++) {
            char firstChar = items.get(i).getFullName().charAt(0);

            int index = Arrays.binarySearch(FileNameUtils.accentedChars, firstChar);
            if (index >= 0) {
                firstChar = FileNameUtils.plainChars[index];
            }
            String section = String.valueOf(firstChar).toUpperCase();

            if (!sectionList.contains(section)) {
                sectionList.add(section);
                sectionPositions.add(i);
            }
        }

        return sectionList.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Reads the positions recorded by getSections, so getSections must have run first.
        return sectionPositions.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }
}
