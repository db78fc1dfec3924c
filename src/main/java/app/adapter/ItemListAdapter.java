/*
 * Turns a list of ItemModel entries into RecyclerView rows, using a work layout or a document
 * layout depending on each item's type string. onCreateViewHolder inflates a row and registers
 * this adapter as the click and long-click handler for the row body and its view-document button.
 * onBindViewHolder fills texts, colors, badges, swipe settings and action buttons, and tags views
 * with the bound position so onClick and onLongClick can find the item again. User actions go to
 * the shared actionListener (ItemCallback). addItems and removeItemById change the items list in
 * place and send the matching notifications, while selectedPosition and the inherited selection
 * mode drive the highlighted look.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.document.ItemActionModel;
import com.dravivo.sureportal.models.home.ItemModel;
import com.dravivo.sureportal.views.viewholder.DocumentViewHolder;
import com.dravivo.sureportal.views.viewholder.WorkViewHolder;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import app.util.TextHighlighter;
import app.callback.ItemCallback;
import app.diffutil.ItemDiffCallback;
import app.ui.helpers.UiHelper;
import app.ui.listener.DocumentClickListener;
import app.ui.listener.DocumentItemApproveClickListener;
import app.ui.listener.DocumentItemClickListener;
import app.ui.listener.DocumentItemOpenClickListener;
import app.ui.listener.DocumentItemPositionClickListener;
import app.ui.listener.DocumentItemRemoveClickListener;
import app.ui.listener.DocumentItemSwipeActionListener;
import app.ui.listener.DocumentItemSwipeClickListener;
import app.ui.listener.DocumentSecondaryClickListener;
import app.ui.listener.DocumentFollowCheckListener;
import app.ui.listener.DocumentPrimaryClickListener;
import app.ui.listener.DocumentSwipeClickListener;
import app.ui.listener.DocumentSwipeClickListener2;
import app.ui.listener.DocumentSwipeFinishListener;
import app.ui.listener.TranslateDocumentClickListener;
import app.ui.listener.WorkClickListener;
import app.ui.listener.WorkFollowCheckedListener;
import app.ui.listener.WorkItemClickListener;
import app.ui.listener.WorkItemPositionClickListener;
import app.ui.listener.WorkItemSwipeClickListener;
import app.ui.listener.WorkPrimaryClickListener;
import app.ui.listener.WorkSecondaryClickListener;
import app.ui.listener.WorkSwipeFinishListener;
import app.ui.listener.WorkTranslateClickListener;
import app.ui.widgets.ClickableAdapter;
import app.ui.widgets.ItemClickListener;
import app.ui.widgets.ItemLongClickListener;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

public class ItemListAdapter extends ClickableAdapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Receives every row action: onMove and onReport from onClick, onSwipe from onLongClick, plus
     * the per-button, swipe and follow listeners built in onBindViewHolder. Those listeners get
     * the field's value at bind time, so it must be assigned before rows are bound and before any
     * tap, or the calls hit null.
     */
    public ItemCallback actionListener;
    /**
     * Used on every bind for localized labels, drawables and colors, so it must stay valid while
     * the adapter shows rows.
     */
    public Context context;
    /**
     * Read on each bind. When it is non-empty, matches are highlighted in the summary of both row
     * kinds and, for documents, also in the sender and serial number. Null or empty turns
     * highlighting off for rows bound afterwards.
     */
    public String keyword;

    /**
     * Backing list for all positions. The constructors keep the caller's reference, so changes the
     * caller makes to it must be followed by a notify call or the rows drift out of sync.
     */
    public List<ItemModel> items;
    /**
     * Index of the row last tapped through onClick, or -1 when nothing has been tapped yet.
     */
    public int selectedPosition = -1;

    /**
     * Keeps the caller's list as the backing list and reports all its entries as new rows through
     * DiffUtil.
     */
    public ItemListAdapter(List<ItemModel> items, Context context) {
        ArrayList<ItemModel> previousItems = new ArrayList<>();
        this.items = previousItems;
        this.context = context;
        this.items = items;
        // the given list is diffed against an empty list, so every item is dispatched as inserted
        ItemDiffCallback callback = new ItemDiffCallback(items, previousItems);
        DiffUtil.calculateDiff(callback, true).dispatchUpdatesTo(this);
    }

    /**
     * Same as the two-argument constructor, but also stores the search keyword used for
     * highlighting.
     */
    public ItemListAdapter(List<ItemModel> items, Context context, String keyword) {
        ArrayList<ItemModel> previousItems = new ArrayList<>();
        this.items = previousItems;
        this.context = context;
        this.keyword = keyword;
        this.items = items;
        // the given list is diffed against an empty list, so every item is dispatched as inserted
        ItemDiffCallback callback = new ItemDiffCallback(items, previousItems);
        DiffUtil.calculateDiff(callback, true).dispatchUpdatesTo(this);
    }

    /**
     * Does nothing on recycle. Every tag, listener, text and visibility a row depends on is set
     * again in onBindViewHolder instead.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    /**
     * Requires the row view to contain both layout_info and img_check, otherwise findViewById
     * returns null and the calls fail. A selected row fades its info block to a quarter opacity
     * and shows the check mark. Deselecting restores full opacity and uses GONE, so the check mark
     * also stops taking up space.
     */
    @Override
    public void applySelection(View view, boolean selected) {
        LinearLayout layoutView = view.findViewById(R.id.layout_info);
        ImageView imgCheck = view.findViewById(R.id.img_check);
        if (selected) {
            layoutView.setAlpha(0.25f);
            imgCheck.setVisibility(View.VISIBLE);
        } else {
            layoutView.setAlpha(1.0f);
            imgCheck.setVisibility(View.GONE);
        }
    }

    /**
     * Appends only items whose ID is not already present. The inner loop scans the growing list,
     * so an ID repeated inside _items is also added only once. For example, with items [A, B] and
     * _items [B, C, C], only C is appended and notifyItemRangeInserted(2, 1) is sent. A null
     * argument is ignored. Each new item's getID must be non-null because equals is called on it.
     * Cost grows with the product of both list sizes.
     */
    public void addItems(List<ItemModel> _items) {
        if (_items != null) {
            // The old size is taken before any append, so the inserted range starts right after
            // the rows that already existed.
            int start = items.size();
            for (int i = 0; i < _items.size(); i++) {
                boolean existItem = false;

                for (int j = 0; j < items.size(); j++) {
                    if (_items.get(i).getID().equals(items.get(j).getID())) {
                        existItem = true;
                        break;
                    }
                }

                if (!existItem) {
                    items.add(_items.get(i));
                }
            }
            notifyItemRangeInserted(start, items.size() - start);
        }
    }

    /**
     * Only resets the model flags. It sends no notification and does not touch selectedPosition,
     * so rows already on screen keep their look until they are rebound.
     */
    public void clearSelection() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelectedItem(false);
        }
    }

    /**
     * Reads straight from the backing list, so a position outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    public ItemModel getItem(int position) {
        return items.get(position);
    }

    /**
     * Removes entries whose ID equals id; calling equals on the stored ID means every item must
     * have a non-null ID. After the removed row, the range change rebinds every following row so
     * it gets a new position tag. Without it, onClick and onLongClick would read the old tags and
     * act on the wrong item. For example, removing index 1 from five items sends
     * notifyItemRemoved(1) and then notifyItemRangeChanged(1, 3).
     */
    public void removeItemById(String id) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getID().equals(id)) {
                items.remove(i);
                notifyItemRemoved(i);
                notifyItemRangeChanged(i, items.size() - i);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null backing list counts as zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An item type of exactly "Document" gives view type 1, the document row. Any other string
        // gives 0, the work row, which matches the viewType == 0 branch in onCreateViewHolder. A
        // null item type throws, because equals is called on it.
        ItemModel model = items.get(position);
        return model.getItemType().equals("Document") ? 1 : 0;
    }

    @Override
    public void onClick(View v) {
        // The tag is the position stored in onBindViewHolder and is unboxed from Integer. A view
        // clicked before it was bound has no tag, and the cast then fails.
        int position = (int) v.getTag();
        ItemModel item = items.get(position);
        // Clicks on either row body select the row. Clicks on views with either of the two
        // document-view ids send the item to onReport. Any other id does nothing beyond the
        // lookup.
        switch (v.getId()) {
            case R.id.layout_view:
                if (position == -1) {
                    return;
                }
                // selectedPosition changes between the two notifyItemChanged calls, so the first gets the previous
                // selection (-1 if there is none yet) and the second gets the tapped one.
                notifyItemChanged(selectedPosition);
                selectedPosition = position;
                notifyItemChanged(selectedPosition);
                actionListener.onMove(item, position);
                break;
            case R.id.text_document_listdocument_xemvanban:
            case R.id.text_task_listtask_xemvanban:
                actionListener.onReport(item);
                break;
        }
    }

    /**
     * Returning true reports the long click as consumed, so releasing the press does not also run
     * onClick after onSwipe.
     */
    @Override
    public boolean onLongClick(View view) {
        // Uses the same position tag as onClick, so the long-pressed row's current bound item is
        // what onSwipe receives.
        int position = (int) view.getTag();
        ItemModel item = items.get(position);
        actionListener.onSwipe(item, position);
        return true;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding runs in three stages: selection wiring shared by both row kinds, then one branch
        // per concrete holder type. Each branch resets every view it touches, because recycled
        // holders still carry the previous item's state.
        View itemView = holder.itemView;

        // The whole-row click listener that toggles selection is attached only while the inherited
        // selection mode is on.
        if (this.selectionMode) {
            itemView.setOnClickListener(new ItemClickListener(this, holder));
        }


        itemView.setOnLongClickListener(new ItemLongClickListener(this, holder));
        // Gives the inherited selection styling the holder's adapter position rather than the
        // position argument.
        bindSelection(itemView, holder.getAdapterPosition());

        ItemModel itemModel = items.get(position);

        // Work row: the six action labels, two date captions and the finish caption are reset to
        // localized defaults first, so the action loop further down can overwrite only the ones
        // the item provides.
        if (holder instanceof WorkViewHolder) {

            WorkViewHolder workViewHolder = (WorkViewHolder) holder;

            Context ctx = this.context;



            if (workViewHolder.itemView != null) {

                // These defaults matter for recycled rows: without them, a row could keep an
                // action name set for the item it showed before.
                workViewHolder.tvApprove.setText((LanguageUtils.getLocalizedString(ctx,
                        R.string.text_task_listtask_duyet)));
                workViewHolder.tvAssign.setText((LanguageUtils
                        .getLocalizedString(ctx, R.string.text_task_listtask_giaoviec)));
                workViewHolder.tvAppraise.setText((LanguageUtils
                        .getLocalizedString(ctx, R.string.text_task_listtask_danhgia)));
                workViewHolder.tvProcess.setText((LanguageUtils
                        .getLocalizedString(ctx, R.string.text_task_listtask_xuly)));
                workViewHolder.tvFinish.setText((LanguageUtils
                        .getLocalizedString(ctx, R.string.text_task_listtask_ketthuc)));
                workViewHolder.tvSendMail.setText((LanguageUtils
                        .getLocalizedString(ctx, R.string.text_task_listtask_email)));

                workViewHolder.textViewTuNgay.setText((LanguageUtils
                        .getLocalizedString(ctx, R.string.text_task_listtask_tungay)));

                workViewHolder.textViewDenNgay.setText((LanguageUtils
                        .getLocalizedString(ctx, R.string.text_task_listtask_denngay)));

               workViewHolder.tvFinishTask.setText(LanguageUtils.getLocalizedString(ctx,
                       R.string.text_task_listtask_ketthuccongviec));

                // These tags are what onClick and onLongClick read to find the item, so they must
                // be refreshed on every bind.
                workViewHolder.lnLayoutView.setTag(position);

                workViewHolder.btnViewDocument.setTag(position);

                workViewHolder.tvSummary.setText(itemModel.getSummary());

                // Limits the summary to two lines, because the same TextView is reused for
                // summaries of any length.
                workViewHolder.tvSummary.setMaxLines(2);

                // TextUtils.isEmpty treats null and "" alike, so a missing date shows blank
                // instead of going through formatDateDmy.
                workViewHolder.tvDayStart.setText(TextUtils.isEmpty(itemModel.getFromDate()) ? "" :
                        CommonUtils.formatDateDmy(itemModel.getFromDate()));

                workViewHolder.tvDayEnd.setText(TextUtils.isEmpty(itemModel.getToDate()) ? "" :
                        CommonUtils.formatDateDmy(itemModel.getToDate()));

                workViewHolder.tvName.setText(itemModel.getApprovedByName());

                workViewHolder.tvJob.setText(itemModel.getApprovedByJobTitle());

                CommonUtils.loadAvatar(itemModel.getApprovedByPicture(), workViewHolder.imgAvatar,
                        ctx);

                // The order-number block is shown only for a non-empty value and removed from the
                // layout otherwise.
                if (itemModel.getUserOrderNos() != null && !TextUtils.isEmpty
                        (itemModel.getUserOrderNos())) {

                    workViewHolder.textViewUserOrderNos.setText(itemModel.getUserOrderNos());
                    workViewHolder.layoutUserOrderNos.setVisibility(View.VISIBLE);

                } else {
                    workViewHolder.layoutUserOrderNos.setVisibility(View.GONE);

                }

                // Highlighting is applied only for a non-empty keyword, and after setText, so it
                // works on the summary just set.
                if (keyword != null && keyword.length() > 0) {
                    workViewHolder.tvSummary.setTextHightLight(keyword);
                }

                // getStatusDocument must be non-null for every work item, since its name and color
                // are read without a check.
                workViewHolder.tvStatusDoc.setText(itemModel.getStatusDocument().getName());

                // The importance badge appears only when its name has characters other than
                // spaces. Null and blank names hide it.
                if (itemModel.getImportantDocument() != null && itemModel.getImportantDocument()
                        .getName() != null && itemModel.getImportantDocument().getName().trim()
                        .length() > 0) {

                    Drawable drawable = ctx.getResources().getDrawable(R.drawable.round_button_style2);

                    workViewHolder.textViewImportantDocument.setText(itemModel.getImportantDocument()
                            .getName());

                    workViewHolder.textViewImportantDocument.setBackground(drawable);

                    workViewHolder.textViewImportantDocument.setVisibility(View.VISIBLE);

                } else {

                    workViewHolder.textViewImportantDocument.setVisibility(View.GONE);
                }


                // The status background is a rounded drawable tinted with SRC_IN. The tint takes
                // the drawable's shape and replaces its color, so the badge gets the status color
                // with the same corners. The color code must be a string Color.parseColor accepts,
                // or it throws.
                Drawable drawable = ctx.getResources().getDrawable(R.drawable
                        .round_4_corner_edittext);

                drawable.setColorFilter(Color.parseColor(itemModel.getStatusDocument().getColorCode()),
                        PorterDuff.Mode.SRC_IN);

                workViewHolder.tvStatusDoc.setBackground(drawable);

                // One attached file shows the plain label. More than one appends the count, so
                // three files give the label followed by " (3)". A null list hides the button.
                if (itemModel.getFileDocuments() != null) {
                    if (itemModel.getFileDocuments().size() == 1) {
                        workViewHolder.btnViewDocument.setText((LanguageUtils
                                .getLocalizedString(ctx, R.string.text_task_listtask_xemvanban)));
                        workViewHolder.btnViewDocument.setVisibility(View.VISIBLE);
                    } else if (itemModel.getFileDocuments().size() > 1) {
                        workViewHolder.btnViewDocument.setVisibility(View.VISIBLE);

                        workViewHolder.btnViewDocument.setText((LanguageUtils
                                .getLocalizedString(ctx, R.string.text_task_listtask_xemvanban))
                                .concat(" (").concat(String.valueOf(itemModel
                                        .getFileDocuments().size())).concat(")"));

                    }

                } else {
                    workViewHolder.btnViewDocument.setVisibility(View.GONE);
                }

                // Secret and priority names are merged into one label. Both present give "secret -
                // priority", for example "A - B". One present gives just that name, and neither
                // gives an empty text that hides the label. Both getName results must be non-null,
                // since isEmpty is called on them.
                String secret = "";

                if (!itemModel.getSecretDocument().getName().isEmpty()) {
                    secret = itemModel.getSecretDocument().getName();
                }

                if (!itemModel.getPriorityDocument().getName().isEmpty()) {
                    if (secret.isEmpty()) {
                        secret = itemModel.getPriorityDocument().getName();
                    } else {
                        secret += " - " + itemModel.getPriorityDocument().getName();
                    }

                }

                workViewHolder.tvSecret.setText(secret);
                // Trimming means a label made only of spaces is hidden too.
                if (workViewHolder.tvSecret.getText().toString().trim().length() > 0) {
                    workViewHolder.tvSecret.setVisibility(View.VISIBLE);
                } else {
                    workViewHolder.tvSecret.setVisibility(View.GONE);
                }


                // A non-empty unread color marks the summary with that color. Otherwise the
                // default black is restored, which also clears the color a recycled row may have
                // had. getUnReadColor must be non-null.
                if (!itemModel.getUnReadColor().isEmpty()) {
                    workViewHolder.tvSummary.setTextColor(CommonUtils.parseHexColor(itemModel.getUnReadColor()));
                } else {
                    workViewHolder.tvSummary.setTextColor(ctx.getResources().getColor(R.color.colorBlack2));
                }

                // A non-null tracking list shows the people icon with its size in parentheses;
                // five entries give "(5)". A null list hides the icon, the count and all three
                // avatar slots.
                if (itemModel.getTrackingDocuments() != null) {

                    workViewHolder.imgPeople.setVisibility(View.VISIBLE);

                    StringBuilder stringBuilderVal =
                            UiHelper.newBuilderFrom("(");
                    stringBuilderVal.append(String.valueOf(itemModel.getTrackingDocuments().size()));
                    stringBuilderVal.append(")");
                    workViewHolder.tvCountAvatar.setText(stringBuilderVal.toString());
                    workViewHolder.tvCountAvatar.setVisibility(View.VISIBLE);



                } else {
                    workViewHolder.imgAvatar1.setVisibility(View.GONE);
                    workViewHolder.imgAvatar2.setVisibility(View.GONE);
                    workViewHolder.imgAvatar3.setVisibility(View.GONE);
                    workViewHolder.imgPeople.setVisibility(View.GONE);
                    workViewHolder.tvCountAvatar.setVisibility(View.GONE);
                }

                // Stores the swipe layout on itself under the tag_swipe key.
                workViewHolder.swipeLayout.setTag(R.id.tag_swipe, workViewHolder.swipeLayout);

                // Make all Button to visibility.gone, we will add again if needed
                workViewHolder.lnIconApprove.setVisibility(View.GONE);
                workViewHolder.lnIconAssign.setVisibility(View.GONE);
                workViewHolder.lnIconAppraise.setVisibility(View.GONE);
                workViewHolder.lnIconProcess.setVisibility(View.GONE);
                workViewHolder.lnIconFinish.setVisibility(View.GONE);
                workViewHolder.lnIconSendMail.setVisibility(View.GONE);

                // Each action code the item carries shows its button and replaces the default
                // label with the name the item supplies. Codes other than the six listed are
                // ignored, and a null action list leaves every button hidden.
                if (itemModel.getItemActions() != null) {
                    for (ItemActionModel model : itemModel.getItemActions()) {
                        if (model.getCode().equals("Approve")) {
                            workViewHolder.tvApprove.setText(model.getName());
                            workViewHolder.lnIconApprove.setVisibility(View.VISIBLE);
                        }
                        if (model.getCode().equals("Assign")) {
                            workViewHolder.tvAssign.setText(model.getName());
                            workViewHolder.lnIconAssign.setVisibility(View.VISIBLE);
                        }

                        if (model.getCode().equals("Appraise")) {
                            workViewHolder.tvAppraise.setText(model.getName());
                            workViewHolder.lnIconAppraise.setVisibility(View.VISIBLE);
                        }
                        if (model.getCode().equals("Process")) {
                            workViewHolder.tvProcess.setText(model.getName());
                            workViewHolder.lnIconProcess.setVisibility(View.VISIBLE);
                        }
                        if (model.getCode().equals("Finish")) {
                            workViewHolder.tvFinish.setText(model.getName());
                            workViewHolder.lnIconFinish.setVisibility(View.VISIBLE);
                        }
                        if (model.getCode().equals("SendMail")) {
                            workViewHolder.tvSendMail.setText(model.getName());
                            workViewHolder.lnIconSendMail.setVisibility(View.VISIBLE);
                        }
                    }


                }

                // New listeners are created on each bind, so they hold this row's itemModel.
                // Setting a view's click listener replaces the old one, so no listener from the
                // row's previous item remains.
                workViewHolder.imageViewTranslate.setOnClickListener(new WorkTranslateClickListener(workViewHolder,
                        ctx, itemModel));

                workViewHolder.lnIconApprove.setOnClickListener(new WorkClickListener(workViewHolder,
                        actionListener, itemModel));
                workViewHolder.lnIconAssign.setOnClickListener(new WorkPrimaryClickListener(workViewHolder,
                        actionListener, itemModel));
                workViewHolder.lnIconProcess.setOnClickListener(new WorkSecondaryClickListener(workViewHolder, actionListener,
                        itemModel));
                workViewHolder.lnIconAppraise.setOnClickListener(new WorkItemClickListener(workViewHolder,
                        actionListener, itemModel));
                // The Finish button's listener also gets the position, which stays correct only as
                // long as rows are rebound after positions shift, as removeItemById does.
                workViewHolder.lnIconFinish.setOnClickListener(new WorkItemPositionClickListener(workViewHolder,
                        actionListener, itemModel, position));
                workViewHolder.lnIconSendMail.setOnClickListener(new WorkItemSwipeClickListener(workViewHolder,
                        actionListener, itemModel));
                // The swipe listener list is emptied first, because it adds up across binds.
                // Without that, a recycled row would also notify the listeners of every item it
                // showed before.
                workViewHolder.swipeLayout.swipeListeners.clear();
                workViewHolder.swipeLayout.swipeListeners.add(new WorkSwipeFinishListener(workViewHolder, actionListener, itemModel, position));

                // A null follow state means following does not apply, so the box is hidden and
                // unchecked. The previous item's listener is dropped first, so setting the box
                // does not follow or unfollow the item the row showed before.
                workViewHolder.checkBoxFollow.setOnCheckedChangeListener(null);
                workViewHolder.checkBoxFollow.setChecked(itemModel.isFollowed() != null ?
                        itemModel.isFollowed().booleanValue() : false);
                workViewHolder.checkBoxFollow.setVisibility(itemModel.isFollowed() == null ?
                        View.GONE : View.VISIBLE);
                workViewHolder.checkBoxFollow.setOnCheckedChangeListener(new WorkFollowCheckedListener(workViewHolder,
                        itemModel, actionListener));

            }

        }

        // Document row: the same reset-then-fill pattern as the work row, with more action buttons
        // and extra fields for sender, serial number, document number and dates.
        if (holder instanceof DocumentViewHolder) {

            DocumentViewHolder documentViewHolder = (DocumentViewHolder) holder;

            Context ctx = this.context;

            if (documentViewHolder.itemView != null) {

                // Default labels are restored before the action loop, for the same reason as in
                // the work branch.
                documentViewHolder.tvApprove.setText((LanguageUtils
                        .getLocalizedString(ctx, R.string.text_document_listdocument_duyet)));
                documentViewHolder.tvApproveCA.setText((LanguageUtils
                        .getLocalizedString(ctx, R.string.text_document_listdocument_duyetkyso)));
                documentViewHolder.tvAssign.setText(LanguageUtils
                        .getLocalizedString(ctx, R.string.text_document_listdocument_giaoviec));
                documentViewHolder.tvAppraise.setText(LanguageUtils
                        .getLocalizedString(ctx, R.string.text_document_listdocument_danhgia));
                documentViewHolder.tvProcess.setText(LanguageUtils
                        .getLocalizedString(ctx, R.string.text_document_listdocument_xuly));
                documentViewHolder.tvForward.setText(LanguageUtils
                        .getLocalizedString(ctx, R.string.text_document_listdocument_chuyentiep));
                documentViewHolder.tvConfirm.setText(LanguageUtils
                        .getLocalizedString(ctx, R.string.text_document_listdocument_nhanbancung));
                documentViewHolder.tvReturn.setText(LanguageUtils
                        .getLocalizedString(ctx, R.string.text_document_listdocument_tralai));
                documentViewHolder.tvDeny.setText(LanguageUtils
                        .getLocalizedString(ctx, R.string.text_document_listdocument_tuchoi));
                documentViewHolder.tvFinish.setText(LanguageUtils
                        .getLocalizedString(ctx, R.string.text_document_listdocument_ketthuc));
                documentViewHolder.tvSendMail.setText(LanguageUtils
                        .getLocalizedString(ctx, R.string.text_document_listdocument_email));

                documentViewHolder.tvDescriptionDate.setText(LanguageUtils
                        .getLocalizedString(ctx, R.string.text_document_listdocument_ngaybanhanh));

                documentViewHolder.textViewSohieu.setText((LanguageUtils
                        .getLocalizedString(ctx, R.string.text_document_listdocument_sohieu)));

                documentViewHolder.tvFinishDocument.setText(LanguageUtils
                        .getLocalizedString(ctx, R.string.text_document_listdocument_ketthucvanban));

               documentViewHolder.textViewSoThuTu.setText(LanguageUtils
                       .getLocalizedString(ctx, R.string.text_document_listdocument_sothutu));

                documentViewHolder.tvSummary.setText(itemModel.getSummary());

                // Same two-line limit as the work summary.
                documentViewHolder.tvSummary.setMaxLines(2);

                documentViewHolder.tvSender.setText(itemModel.getSender());

                documentViewHolder.tvSerialNumber.setText(itemModel.getSerialNumber());

                documentViewHolder.textViewDocNumber.setText(String.valueOf(itemModel.getDocNumber()));

                // getStatusDocument must be non-null here too, since its name, color code and ID
                // are all read without a check.
                documentViewHolder.tvStatusDoc.setText(itemModel.getStatusDocument().getName());

                // Same SRC_IN tint as in the work branch, so the status badge keeps its rounded
                // shape and takes the status color.
                Drawable drawable = ctx.getResources().getDrawable(R.drawable
                        .round_4_corner_edittext);

                drawable.setColorFilter(Color.parseColor(itemModel.getStatusDocument().getColorCode()),
                        PorterDuff.Mode.SRC_IN);

                documentViewHolder.tvStatusDoc.setBackground(drawable);

                // Incoming documents show the incoming icon in one module color, the received-date
                // caption and the received date. Otherwise the outgoing icon, another color, the
                // document-date caption and the document date are used. Both branches set the
                // caption, so it always matches the date shown.
                if (itemModel.isInComing()) {
                    Drawable IconBackground = ctx.getResources().getDrawable(R.drawable
                            .ic_in_vector);

                    IconBackground.setColorFilter(ctx.getResources().getColor(R.color
                            .colorModuleMenu2), PorterDuff.Mode.SRC_IN);
                    documentViewHolder.imageViewComming.setImageDrawable(IconBackground);

                    documentViewHolder.tvDescriptionDate.setText(LanguageUtils
                            .getLocalizedString(ctx, R.string.text_document_listdocument_ngayden));
                    documentViewHolder.tvDocDate.setText(itemModel.getReceivedDate() != null ?
                            CommonUtils.formatDateDmy(itemModel.getReceivedDate()) : "null");
                } else {
                    Drawable IconBackground = ctx.getResources().getDrawable(R.drawable
                            .ic_out_vector);

                    IconBackground.setColorFilter(ctx.getResources().getColor(R.color
                            .colorModuleMenu3), PorterDuff.Mode.SRC_IN);
                    documentViewHolder.imageViewComming.setImageDrawable(IconBackground);

                    documentViewHolder.tvDescriptionDate.setText(LanguageUtils
                            .getLocalizedString(ctx, R.string.text_document_listdocument_ngayvanban));
                    documentViewHolder.tvDocDate.setText(itemModel.getDocDate() != null ?
                            CommonUtils.formatDateDmy(itemModel.getDocDate()) : "null");

                }
                // Closing without animation resets a recycled row that was left swiped open. Left
                // swipe is turned off only when the status ID equals 4.
                documentViewHolder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
                documentViewHolder.swipeLayout.close(true, true);
                documentViewHolder.swipeLayout.setLeftSwipeEnabled(itemModel.getStatusDocument().getID() == 4 ? false : true);

                // Position tags used by onClick and onLongClick, refreshed on every bind.
                documentViewHolder.lnView.setTag(position);

                documentViewHolder.btnDocument.setTag(position);

                documentViewHolder.lnIconApprove.setTag(position);


                if (itemModel.getUserOrderNos() != null && !TextUtils.isEmpty
                        (itemModel.getUserOrderNos())) {

                    documentViewHolder.textViewUserOrderNos.setText(itemModel.getUserOrderNos());
                    documentViewHolder.layoutUserOrderNos.setVisibility(View.VISIBLE);

                } else {
                    documentViewHolder.layoutUserOrderNos.setVisibility(View.GONE);

                }

                documentViewHolder.swipeLayout.setTag(R.id.tag_swipe, documentViewHolder.swipeLayout);

                // Three views are highlighted: the summary through its own setTextHightLight, and
                // sender and serial number through one TextHighlighter each. Each highlighter uses
                // the same background color parsed from a hex string, a red foreground and the
                // default matcher.
                if (keyword != null && keyword.length() > 0) {
                    documentViewHolder.tvSummary.setTextHightLight(keyword);

                    TextHighlighter highlighter = new TextHighlighter();
                    highlighter.setBackgroundColor(Color.parseColor("#FFFF00"));
                    highlighter.setForegroundColor(Color.RED);
                    highlighter.addView(documentViewHolder.tvSender);
                    highlighter.highlight(keyword, TextHighlighter.defaultMatcher);

                    TextHighlighter highlighter1 = new TextHighlighter();
                    highlighter1.setBackgroundColor(Color.parseColor("#FFFF00"));
                    highlighter1.setForegroundColor(Color.RED);
                    highlighter1.addView(documentViewHolder.tvSerialNumber);
                    highlighter1.highlight(keyword, TextHighlighter.defaultMatcher);

                }

                String secret = "";

                if (!itemModel.getSecretDocument().getName().isEmpty()) {
                    secret = itemModel.getSecretDocument().getName();
                }

                if (!itemModel.getPriorityDocument().getName().isEmpty()) {

                    if (secret.isEmpty()) {
                        secret = itemModel.getPriorityDocument().getName();
                    } else {
                        secret += " - " + itemModel.getPriorityDocument().getName();
                    }

                }

                documentViewHolder.tvSecret.setText(secret);
                // The length is checked without trimming, so any non-empty text, even only spaces,
                // keeps the label visible.
                if (documentViewHolder.tvSecret.getText().length() > 0) {
                    documentViewHolder.tvSecret.setVisibility(View.VISIBLE);
                } else {
                    documentViewHolder.tvSecret.setVisibility(View.GONE);
                }

                // The bold style is applied before the color. setTextAppearance can also set a
                // text color from the style, so running it second would replace the unread color.
                if (!itemModel.getUnReadColor().isEmpty()) {
                    documentViewHolder.tvSummary.setTextAppearance(R.style.font_bold);
                    documentViewHolder.tvSummary.setTextColor(CommonUtils.parseHexColor(itemModel.getUnReadColor()));
                } else {
                    documentViewHolder.tvSummary.setTextColor(ctx.getResources().getColor(R.color.colorBlack2));
                }

                // Tracking data shows the reTracking block, the people icon and a count in
                // parentheses, built the same way as in the work row.
                if (itemModel.getTrackingDocuments() != null) {
                    documentViewHolder.reTracking.setVisibility(View.VISIBLE);

                    documentViewHolder.imgPeople.setVisibility(View.VISIBLE);

                    StringBuilder stringBuilderVal =
                            UiHelper.newBuilderFrom("(");
                    stringBuilderVal.append(String.valueOf(itemModel.getTrackingDocuments().size()));
                    stringBuilderVal.append(")");
                    documentViewHolder.tvCountAvatar.setText(stringBuilderVal.toString());

                    documentViewHolder.tvCountAvatar.setVisibility(View.VISIBLE);

                } else {
                    documentViewHolder.reTracking.setVisibility(View.GONE);

                    documentViewHolder.imgAvatar1.setVisibility(View.GONE);
                    documentViewHolder.imgAvatar2.setVisibility(View.GONE);
                    documentViewHolder.imgAvatar3.setVisibility(View.GONE);
                    documentViewHolder.imgPeople.setVisibility(View.GONE);
                    documentViewHolder.tvCountAvatar.setVisibility(View.GONE);

                }

                // This block runs after the tracking block and sets reTracking again, so its
                // choice wins. For example, tracking present but files null still ends with
                // reTracking hidden.
                if (itemModel.getFileDocuments() != null) {
                    documentViewHolder.reTracking.setVisibility(View.VISIBLE);

                    if (itemModel.getFileDocuments().size() == 1) {
                        documentViewHolder.btnDocument.setText(LanguageUtils
                                .getLocalizedString(ctx, R.string.text_document_listdocument_xemvanban));
                        documentViewHolder.btnDocument.setVisibility(View.VISIBLE);
                    } else if (itemModel.getFileDocuments().size() > 1) {
                        documentViewHolder.btnDocument.setVisibility(View.VISIBLE);

                        documentViewHolder.btnDocument.setText((LanguageUtils
                                .getLocalizedString(ctx, R.string.text_document_listdocument_xemvanban))
                                .concat(" (").concat(String.valueOf(itemModel
                                        .getFileDocuments().size())).concat(")"));
                    } else if (itemModel.getFileDocuments().size() <= 1) {
                        documentViewHolder.reTracking.setVisibility(View.GONE);
                        documentViewHolder.btnDocument.setVisibility(View.GONE);
                    }

                } else {
                    documentViewHolder.reTracking.setVisibility(View.GONE);
                    documentViewHolder.btnDocument.setVisibility(View.GONE);
                }

                // Every action button starts hidden, and the loop below shows only those the item
                // lists.
                documentViewHolder.lnIconApprove.setVisibility(View.GONE);
                documentViewHolder.lnIconApproveCA.setVisibility(View.GONE);
                documentViewHolder.lnIconAssign.setVisibility(View.GONE);
                documentViewHolder.lnIconAppraise.setVisibility(View.GONE);
                documentViewHolder.lnIconProcess.setVisibility(View.GONE);
                documentViewHolder.lnIconFinish.setVisibility(View.GONE);
                documentViewHolder.lnIconSendMail.setVisibility(View.GONE);
                documentViewHolder.lnIconForward.setVisibility(View.GONE);
                documentViewHolder.lnIconConfirm.setVisibility(View.GONE);
                documentViewHolder.lnIconReturn.setVisibility(View.GONE);
                documentViewHolder.lnIconDeny.setVisibility(View.GONE);

                // A non-null action list turns on right swipe. A null list turns off both
                // directions and closes the row, overriding the left-swipe setting chosen from the
                // status ID.
                if (itemModel.getItemActions() != null) {
                    documentViewHolder.swipeLayout.setRightSwipeEnabled(true);
                    for (ItemActionModel model : itemModel.getItemActions()) {

                        // Approve is checked on its own, the run from ApproveCA to SendMail is one
                        // else-if chain, and Forward through Deny are separate checks. Each code
                        // equals at most one string, so every listed code shows exactly its own
                        // button either way. getCode must be non-null.
                        if (model.getCode().equals("Approve")) {

                            documentViewHolder.tvApprove.setText(model.getName());
                            documentViewHolder.lnIconApprove.setVisibility(View.VISIBLE);
                        }


                        if (model.getCode().equals("ApproveCA")) {
                            documentViewHolder.tvApproveCA.setText(model.getName());
                            documentViewHolder.lnIconApproveCA.setVisibility(View.VISIBLE);
                        } else if (model.getCode().equals("Assign")) {
                            documentViewHolder.tvAssign.setText(model.getName());
                            documentViewHolder.lnIconAssign.setVisibility(View.VISIBLE);
                        } else if (model.getCode().equals("AssignAdditionalTrack")) {
                            documentViewHolder.tvAssignAdd.setText(model.getName());
                            documentViewHolder.lnIconAssignAdd.setVisibility(View.VISIBLE);
                        } else if (model.getCode().equals("Appraise")) {
                            documentViewHolder.tvAppraise.setText(model.getName());
                            documentViewHolder.lnIconAppraise.setVisibility(View.VISIBLE);
                        } else if (model.getCode().equals("Process")) {
                            documentViewHolder.tvProcess.setText(model.getName());
                            documentViewHolder.lnIconProcess.setVisibility(View.VISIBLE);
                        } else if (model.getCode().equals("Finish")) {
                            documentViewHolder.tvFinish.setText(model.getName());
                            documentViewHolder.lnIconFinish.setVisibility(View.VISIBLE);
                        } else if (model.getCode().equals("SendMail")) {
                            documentViewHolder.tvSendMail.setText(model.getName());
                            documentViewHolder.lnIconSendMail.setVisibility(View.VISIBLE);
                        }
                        if (model.getCode().equals("Forward")) {
                            documentViewHolder.tvForward.setText(model.getName());
                            documentViewHolder.lnIconForward.setVisibility(View.VISIBLE);
                        }
                        if (model.getCode().equals("Confirm")) {
                            documentViewHolder.tvConfirm.setText(model.getName());
                            documentViewHolder.lnIconConfirm.setVisibility(View.VISIBLE);
                        }
                        if (model.getCode().equals("Return")) {
                            documentViewHolder.tvReturn.setText(model.getName());
                            documentViewHolder.lnIconReturn.setVisibility(View.VISIBLE);
                        }
                        if (model.getCode().equals("Deny")) {
                            documentViewHolder.tvDeny.setText(model.getName());
                            documentViewHolder.lnIconDeny.setVisibility(View.VISIBLE);
                        }

                    }
                } else {
                    documentViewHolder.swipeLayout.setRightSwipeEnabled(false);
                    documentViewHolder.swipeLayout.setLeftSwipeEnabled(false);
                    documentViewHolder.swipeLayout.close(true, true);
                }

                // As in the work branch, every button gets a new listener holding this row's
                // itemModel, replacing the previous one.
                documentViewHolder.imageViewTranslate.setOnClickListener(new TranslateDocumentClickListener(documentViewHolder,
                        ctx, itemModel));

                documentViewHolder.lnIconApprove.setOnClickListener(new DocumentClickListener(documentViewHolder,
                        actionListener, itemModel));
                documentViewHolder.lnIconApproveCA.setOnClickListener(new DocumentItemClickListener(documentViewHolder,
                        actionListener, itemModel));
                documentViewHolder.lnIconAssign.setOnClickListener(new DocumentItemSwipeClickListener(documentViewHolder,
                        actionListener, itemModel));
                documentViewHolder.lnIconAssignAdd.setOnClickListener(new DocumentItemSwipeActionListener(documentViewHolder,
                        actionListener, itemModel));
                documentViewHolder.lnIconProcess.setOnClickListener(new DocumentItemRemoveClickListener(documentViewHolder,
                        actionListener, itemModel));
                documentViewHolder.lnIconAppraise.setOnClickListener(new DocumentItemOpenClickListener(documentViewHolder,
                        actionListener, itemModel));
                documentViewHolder.lnIconFinish.setOnClickListener(new DocumentItemPositionClickListener(documentViewHolder,
                        actionListener, itemModel, position));
                documentViewHolder.lnIconSendMail.setOnClickListener(new DocumentItemApproveClickListener(documentViewHolder,
                        actionListener, itemModel));
                documentViewHolder.lnIconForward.setOnClickListener(new DocumentSwipeClickListener2(documentViewHolder,
                        actionListener, itemModel));
                documentViewHolder.lnIconConfirm.setOnClickListener(new DocumentSwipeClickListener(documentViewHolder,
                        actionListener, itemModel));
                documentViewHolder.lnIconReturn.setOnClickListener(new DocumentPrimaryClickListener(documentViewHolder,
                        actionListener, itemModel));
                documentViewHolder.lnIconDeny.setOnClickListener(new DocumentSecondaryClickListener(documentViewHolder,
                        actionListener, itemModel));
                // Cleared before adding so a recycled row does not keep the previous item's
                // swipe-finish listener.
                documentViewHolder.swipeLayout.swipeListeners.clear();
                documentViewHolder.swipeLayout.swipeListeners.add(new DocumentSwipeFinishListener(documentViewHolder,
                        actionListener, itemModel, position));


                // The listener is removed before setChecked and attached again afterwards, the
                // same pattern as the work row's follow box, so binding never reports a follow
                // change.
                documentViewHolder.checkBoxFollow.setOnCheckedChangeListener(null);
                documentViewHolder.checkBoxFollow.setChecked(itemModel.isFollowed() != null ?
                        itemModel.isFollowed().booleanValue() : false);
                documentViewHolder.checkBoxFollow.setVisibility(itemModel.isFollowed() == null ?
                        View.GONE : View.VISIBLE);
                documentViewHolder.checkBoxFollow.setOnCheckedChangeListener(new DocumentFollowCheckListener(documentViewHolder,
                        itemModel, actionListener));
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 inflates the work layout, and any other value inflates the document layout,
        // matching getItemViewType. Click and long-click handlers are attached once per holder
        // here, not per bind, because they read the position from the view's tag when triggered
        // rather than capturing it.
        RecyclerView.ViewHolder returnViewHolder;

        if (viewType == 0) {

            View view = UiHelper.inflateView(parent, R.layout.item_list_work, parent, false);


            WorkViewHolder holder = new WorkViewHolder(view);

            holder.lnLayoutView.setOnClickListener(this);
            holder.lnLayoutView.setOnLongClickListener(this);
            holder.btnViewDocument.setOnClickListener(this);
            returnViewHolder = holder;
        } else {

            View view = UiHelper.inflateView(parent, R.layout.item_list_document, parent, false);

            DocumentViewHolder holder = new DocumentViewHolder(view);

            holder.lnView.setOnClickListener(this);
            holder.lnView.setOnLongClickListener(this);
            holder.btnDocument.setOnClickListener(this);
            returnViewHolder = holder;

        }

        return returnViewHolder;

    }

}
