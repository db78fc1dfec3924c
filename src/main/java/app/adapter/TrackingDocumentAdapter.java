/*
 * Shows tracking entries in a RecyclerView as two kinds of row, top-level and nested, picked from
 * each entry's level. The constructor takes the caller's list. onCreateViewHolder inflates one
 * layout per kind and routes shared tap targets to the adapter. onBindViewHolder fills each row
 * from its entry and attaches per-row listeners for the swipe actions, the expand arrow and
 * on-demand translation of the title and report. onClick handles the shared taps by reading the
 * row position from the view tag that bind stored. Nested rows register their expandable layout in
 * expandableLayouts under their parent's ID, so a top-level row's arrow can find them. Navigation,
 * dialogs and drill-down go through the listener, which also exposes the host fragment whose state
 * the adapter changes directly.
 */
package app.adapter;

import app.api.codes.ResultCodes;
import app.diffutil.TrackingDocumentDiffCallback;
import app.document.history.HideProgressObserver;
import app.document.history.ProcessWorkFragment;
import app.document.history.ScrollToTopRunnable;
import app.network.SurePortalRequests;
import app.prefs.PrefsHelper;
import app.ui.download.dialog.DownloadDocumentDialog;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import app.util.DocumentDownloader;
import app.util.FileNameUtils;
import app.util.LanguageUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.dravivo.sureportal.app.common.ViewDocumentActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.assign.FileDocumentTrackingsModel;
import com.dravivo.sureportal.models.document.GetListChildTrackingDocumentRequestModel;
import com.dravivo.sureportal.models.document.ItemActionModel;
import com.dravivo.sureportal.models.document.RecentChildsModel;
import com.dravivo.sureportal.models.document.TrackingDocumentModel;
import com.dravivo.sureportal.models.document.TrackingStatusDocumentModel;
import com.dravivo.sureportal.models.document.TranslateTextRequest;
import com.dravivo.sureportal.models.document.TranslateTextResponse;
import com.dravivo.sureportal.models.document.TranslationsModel;
import com.dravivo.sureportal.models.home.FileDocumentsModel;
import com.dravivo.sureportal.models.home.GetConfigurationModel;
import com.dravivo.sureportal.models.home.GetConfigurationResponse;
import com.dravivo.sureportal.models.home.ItemModel;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Acts as the OnClickListener for every view that onCreateViewHolder wires to it. Each such view
 * must carry an Integer position tag before it is tapped, because onClick unboxes the tag without
 * checking it. The tag is set in onBindViewHolder only when the row's item is non-null.
 */
public class TrackingDocumentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements  View.OnClickListener {
    /**
     * Rows in display order. The constructor replaces this empty list with the caller's own list
     * object rather than a copy. clearItems therefore empties the caller's list as well. Changes
     * the caller makes to the list reach the screen only after a notify call.
     */
    public List<TrackingDocumentModel> items = new ArrayList<>();
    // expandable layout of each child row, mapped to the ID of its parent item
    public HashMap<ExpandableRelativeLayout, String> expandableLayouts;
    /**
     * Compared with "Document" and "Task" when titles are built. "Document" picks the first label.
     * Every other value picks the second label, but only "Task" also gets the two colour spans, so
     * any third value shows the label and name without colouring.
     */
    public String mode;

    /**
     * Declares no methods. The listener field is cast to
     * app.document.history.TrackingActionListener wherever it is used.
     */
    public interface TrackingActionListener {
    }

    /**
     * Every use casts this to app.document.history.TrackingActionListener. Assigning any other
     * implementation causes a ClassCastException on the first bind of the last row or on the first
     * action tap. A null listener fails only when one of its methods is called.
     */
    public TrackingActionListener listener;
    /**
     * Supplies the strings, colours and drawables for every bind. It is also passed to avatar
     * loading and translation requests, so it must stay valid while rows are on screen.
     */
    public Context context;

    /**
     * Field initializers run before this body, so this.items still holds the empty list from its
     * declaration when the diff callback is built. The diff therefore compares the incoming list
     * against an empty one. A newly built adapter has no RecyclerView registered yet, so the
     * updates dispatched here reach no observer. The list shown is simply the one passed in.
     */
    public TrackingDocumentAdapter(List<TrackingDocumentModel> items,
                                   String mode,
                                   Context context) {
        this.mode = mode;
        this.context = context;
        // Starts empty. Nested rows add themselves as they are bound, and nothing in this class
        // removes entries.
        expandableLayouts = new HashMap<>();

        TrackingDocumentDiffCallback diffCallback = new TrackingDocumentDiffCallback(items,
                this.items);
        // The second argument asks DiffUtil to also detect moved items. That makes the calculation
        // slower on long lists but has no effect on which rows appear.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback, true);
        // From here on, getItemCount, getItemViewType and onBindViewHolder all read this same list
        // object.
        this.items = items;
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView draws nothing instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Throws IndexOutOfBoundsException if position is outside the list, and
        // NullPointerException for a null entry. getLevel must therefore return a value on every
        // entry the RecyclerView asks about.
        TrackingDocumentModel item = items.get(position);
        // Only an exact match with the int value of STATUS_COMPLETE gives a top-level row. Every
        // other level, including an unknown one, gives a nested row. onCreateViewHolder checks
        // only for 0 and treats any other type as nested.
        if (item.getLevel() == ResultCodes.STATUS_COMPLETE.intValue()) return 0; // Parent
        else {
            return 1; // Child
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Placeholder texts and shared tap targets are set here, once per inflated holder, rather
        // than on every bind. Positions reach onClick later through the tags that onBindViewHolder
        // stores on the same views.
        if (viewType == 0) {
            View itemView = UiHelper.inflateView(parent, R.layout.item_process_parent, parent, false);
            ParentViewHolder holder = new ParentViewHolder(itemView);
            // This placeholder stays in the translation area until a successful translation
            // replaces it. onError hides the view instead of restoring the text, so a holder whose
            // request failed shows no placeholder on its next tap until new text arrives.
            holder.translateTitleText.setText(LanguageUtils.getLocalizedString(context, R.string.text_document_infodocument_dangdich));
            holder.translateReportText.setText(LanguageUtils.getLocalizedString(context, R.string.text_document_infodocument_dangdich));
            // onClick dispatches on view ID. These views must therefore keep the IDs layout_item,
            // btn_view_document and layout_icon_appraise_extend, or a tap reaches the adapter and
            // matches no case.
            holder.itemLayout.setOnClickListener(this);
            holder.viewDocumentButton.setOnClickListener(this);
            holder.appraiseExtendLayout.setOnClickListener(this);
            return holder;
        } else {
            View itemView = UiHelper.inflateView(parent, R.layout.item_process_child, parent, false);
            ChildViewHolder holder = new ChildViewHolder(itemView);
            holder.translateTitleText.setText(LanguageUtils.getLocalizedString(context, R.string.text_document_infodocument_dangdich));
            holder.translateReportText.setText(LanguageUtils.getLocalizedString(context, R.string.text_document_infodocument_dangdich));
            holder.itemLayout.setOnClickListener(this);
            holder.viewDocumentButton.setOnClickListener(this);
            // Both row types route the appraise-extend icon through the adapter. Its position tag
            // is set in onBindViewHolder.
            holder.appraiseExtendLayout.setOnClickListener(this);
            // For nested rows this route is replaced in onBindViewHolder whenever the item is
            // non-null. The replacement listener closes the swipe layout before calling
            // openAppraise. Top-level rows never get this route; bind gives them the same per-item
            // listener instead.
            holder.appraiseLayout.setOnClickListener(this);
            return holder;
        }
    }

    /**
     * Releases nothing. A recycled nested holder keeps its entry in expandableLayouts. When the
     * holder is bound again, put with the same layout as key overwrites the stored parent ID, so
     * the map holds one entry per nested holder ever inflated.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // PullOut is applied to both row kinds on every bind, so a swipe layout can never keep
        // another mode from an earlier use.
        SwipeLayout.ShowMode showMode = SwipeLayout.ShowMode.PullOut;
        // A null entry is allowed. It skips both filling branches and leaves the holder showing
        // whatever it was last bound to. The last-row step at the end of this method still runs
        // for it.
        TrackingDocumentModel item = items.get(position);
        if (holder instanceof ParentViewHolder) {

            ParentViewHolder parentHolder = (ParentViewHolder) holder;
            if (item != null) {
                parentHolder.swipeLayout.setShowMode(showMode);
                // The position is boxed as an Integer and unboxed in onClick. It is the position
                // at bind time. If rows shift without a rebind, a tap reads whatever item now sits
                // at that index.
                parentHolder.itemLayout.setTag(position);
                parentHolder.viewDocumentButton.setTag(position);
                parentHolder.appraiseExtendLayout.setTag(position);


                // The assignee's picture, name and job title fill the header of the row. The
                // avatar is loaded through CommonUtils with this adapter's context.
                CommonUtils.loadAvatar(item.getAssignToPicture(), parentHolder.avatarImage, context);
                parentHolder.nameText.setText(item.getAssignToName());
                parentHolder.jobText.setText(item.getAssignToJobTitle());

                // TextUtils.isEmpty treats null as empty, so titleName is never null and the null
                // check below always passes. An empty name leaves the spannable empty, which hides
                // the title.
                String titleName = TextUtils.isEmpty(item.getName()) ? "" : item.getName();
                // Each label gets a trailing space that separates it from the name. Its length,
                // space included, is the index where the colour switches from the label colour to
                // the text colour.
                String textLabelChiDao = LanguageUtils.getLocalizedString(context, R.string.text_document_infodocument_chidao).concat(" ");
                String textLabelHocViec = LanguageUtils.getLocalizedString(context, R.string.text_document_infodocument_congviec).concat(" ");
                SpannableString titleSpannable = new SpannableString("");
                if (titleName != null && titleName.length() > 0) {
                    if ("Document".equals(mode)) {
                        titleSpannable = new SpannableString(textLabelChiDao.concat(titleName));
                    } else {
                        titleSpannable = new SpannableString(textLabelHocViec.concat(titleName));
                    }
                }

                // For example, a 5-character label becomes 6 characters with its space. With an
                // 8-character name, the first span covers 0 to 6 in colorBlue2 and the second
                // covers 6 to 14 in colorBlack2. Both spans use flag 0.
                if (titleSpannable.length() > 0) {
                    if ("Document".equals(mode)) {
                        titleSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlue2)), 0, textLabelChiDao.length(), 0);
                        titleSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlack2)), textLabelChiDao.length(), titleSpannable.length(), 0);
                    } else if ("Task".equals(mode)) {
                        titleSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlue2)), 0, textLabelHocViec.length(), 0);
                        titleSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlack2)), textLabelHocViec.length(), titleSpannable.length(), 0);
                    }

                }
                // An empty title is removed with GONE rather than left as a blank line. The
                // title's tap listener is still attached below, but a GONE view cannot be tapped.
                parentHolder.titleText.setText(titleSpannable.length() > 0 ? titleSpannable : "");
                parentHolder.titleText.setVisibility(titleSpannable.length() > 0 ? View.VISIBLE : View.GONE);


                // A null or empty last result leaves reportSpannable empty and hides the report
                // view. Any other value gets the same label-then-text colouring as the title,
                // using the report label.
                String titleReport = item.getLastResult();
                String textLabelBaoCao = LanguageUtils.getLocalizedString(context, R.string.text_document_infodocument_baocao).concat(" ");
                SpannableString reportSpannable = new SpannableString("");
                if (titleReport != null && titleReport.length() > 0) {
                    reportSpannable = new SpannableString(textLabelBaoCao.concat(titleReport));
                }
                if (reportSpannable.length() > 0) {
                    reportSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlue2)), 0, textLabelBaoCao.length(), 0);
                    reportSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlack2)), textLabelBaoCao.length(), reportSpannable.length(), 0);
                }
                parentHolder.reportText.setText(reportSpannable.length() > 0 ? reportSpannable : "");
                parentHolder.reportText.setVisibility(reportSpannable.length() > 0 ? View.VISIBLE : View.GONE);

                String dateText;
                // Each missing or empty date becomes an empty string, but the separator is always
                // added. With only a start date the text ends in " - ", and with neither date it
                // is just " - ".
                String fromDateText = (item.getFromDate() != null && !item.getFromDate().isEmpty()) ? CommonUtils.formatDateWithPattern(item.getFromDate(), "dd/MM") : "";
                String toDateText = (item.getToDate() != null && !item.getToDate().isEmpty()) ? CommonUtils.formatDateWithPattern(item.getToDate(), "dd/MM") : "";
                dateText = fromDateText.concat(" - ").concat(toDateText);
                parentHolder.dateText.setText(dateText);


                // getTrackingStatus is used without a null check, so every entry bound here must
                // have a status, or bind throws NullPointerException.
                TrackingStatusDocumentModel trackingStatusModel = item.getTrackingStatus();
                parentHolder.statusText.setText(trackingStatusModel.getName());

                Drawable unwrappedDrawable = context.getResources().getDrawable(R.drawable.bg_status);
                // Color.parseColor throws IllegalArgumentException for a string it cannot read, so
                // the status colour must be in a form it accepts, such as #RRGGBB or #AARRGGBB.
                // SRC_IN keeps the shape of bg_status and fills it with that colour.
                unwrappedDrawable.setColorFilter(Color.parseColor(trackingStatusModel.getColor()), PorterDuff.Mode.SRC_IN);
                parentHolder.statusText.setBackground(unwrappedDrawable);
                // These values are raw pixels, not dp. They replace any padding the background
                // drawable would otherwise supply.
                parentHolder.statusText.setPadding(10, 0, 10, 0);


                // A non-null but empty list matches neither branch below. The button's visibility
                // then stays as the holder's previous bind left it.
                List<FileDocumentTrackingsModel> trackingModels = item.getFileTrackingDocuments();
                if (trackingModels != null) {
                    // With one file the button shows the layout's text. With more it shows
                    // a count, so 3 files give "Xem (3)".
                    if (trackingModels.size() == 1) {
                        parentHolder.viewDocumentButton.setVisibility(View.VISIBLE);
                        parentHolder.viewDocumentButton.setText(context.getString(R.string.btn_view_document));
                    } else if (trackingModels.size() > 1) {
                        parentHolder.viewDocumentButton.setVisibility(View.VISIBLE);
                        parentHolder.viewDocumentButton.setText("Xem".concat(" (").concat(String.valueOf(trackingModels.size())).concat(")"));
                    }
                } else {
                    parentHolder.viewDocumentButton.setVisibility(View.GONE);
                }

                // The first two recent children go into avatar1Image and avatar2Image. The third
                // goes into avatarCountImage inside avatarCountLayout. Beyond three, the badge
                // counts the rest: 5 children give "+2", and 4 give "+1". These views are only
                // ever made visible here, never hidden. A recycled holder therefore keeps avatars
                // from an earlier item that had more children, and keeps them when this item's
                // list is null.
                List<RecentChildsModel> childRecents = item.getRecentChilds();
                if (childRecents != null) {
                    if (childRecents.size() == 1) {
                        CommonUtils.loadAvatar(childRecents.get(0).getAssignToPicture(), parentHolder.avatar1Image, context);
                        parentHolder.avatar1Image.setVisibility(View.VISIBLE);
                    } else if (childRecents.size() == 2) {
                        CommonUtils.loadAvatar(childRecents.get(0).getAssignToPicture(), parentHolder.avatar1Image, context);
                        CommonUtils.loadAvatar(childRecents.get(1).getAssignToPicture(), parentHolder.avatar2Image, context);
                        parentHolder.avatar1Image.setVisibility(View.VISIBLE);
                        parentHolder.avatar2Image.setVisibility(View.VISIBLE);
                    } else if (childRecents.size() == 3) {
                        CommonUtils.loadAvatar(childRecents.get(0).getAssignToPicture(), parentHolder.avatar1Image, context);
                        CommonUtils.loadAvatar(childRecents.get(1).getAssignToPicture(), parentHolder.avatar2Image, context);
                        CommonUtils.loadAvatar(childRecents.get(2).getAssignToPicture(), parentHolder.avatarCountImage, context);
                        parentHolder.avatar1Image.setVisibility(View.VISIBLE);
                        parentHolder.avatar2Image.setVisibility(View.VISIBLE);
                        parentHolder.avatarCountLayout.setVisibility(View.VISIBLE);
                    } else if (childRecents.size() > 3) {
                        CommonUtils.loadAvatar(childRecents.get(0).getAssignToPicture(), parentHolder.avatar1Image, context);
                        CommonUtils.loadAvatar(childRecents.get(1).getAssignToPicture(), parentHolder.avatar2Image, context);
                        CommonUtils.loadAvatar(childRecents.get(2).getAssignToPicture(), parentHolder.avatarCountImage, context);
                        parentHolder.countAvatarText.setText("+".concat(String.valueOf(childRecents.size() - 3)));
                        parentHolder.avatar1Image.setVisibility(View.VISIBLE);
                        parentHolder.avatar2Image.setVisibility(View.VISIBLE);
                        parentHolder.avatarCountLayout.setVisibility(View.VISIBLE);
                        parentHolder.countAvatarText.setVisibility(View.VISIBLE);
                    }
                }


                // All six action views are hidden first so a recycled holder cannot keep the
                // previous item's actions. The loop then shows each view whose code appears in the
                // list. Codes match case-sensitively, unknown codes are ignored, and a repeated
                // code leaves the later entry's name on the label.
                List<ItemActionModel> actionModels = item.getItemActions();
                parentHolder.appraiseExtendLayout.setVisibility(View.GONE);
                parentHolder.historyTrackingLayout.setVisibility(View.GONE);
                parentHolder.appraiseLayout.setVisibility(View.GONE);
                parentHolder.processLayout.setVisibility(View.GONE);
                parentHolder.finishLayout.setVisibility(View.GONE);
                parentHolder.assignLayout.setVisibility(View.GONE);
                if (actionModels != null) {
                    for (ItemActionModel actionModel : actionModels) {

                        if ("AppraiseExtend".equals(actionModel.getCode())) {
                            parentHolder.appraiseExtendText.setText(actionModel.getName());
                            parentHolder.appraiseExtendLayout.setVisibility(View.VISIBLE);
                        }

                        if ("HistoryTracking".equals(actionModel.getCode())) {
                            parentHolder.historyTrackingText.setText(actionModel.getName());
                            parentHolder.historyTrackingLayout.setVisibility(View.VISIBLE);
                        }

                        if ("Appraise".equals(actionModel.getCode())) {
                            parentHolder.appraiseText.setText(actionModel.getName());
                            parentHolder.appraiseLayout.setVisibility(View.VISIBLE);
                        }

                        if ("Process".equals(actionModel.getCode())) {
                            parentHolder.processText.setText(actionModel.getName());
                            parentHolder.processLayout.setVisibility(View.VISIBLE);
                        }

                        if ("Finish".equals(actionModel.getCode())) {
                            parentHolder.finishText.setText(actionModel.getName());
                            parentHolder.finishLayout.setVisibility(View.VISIBLE);
                        }

                        if ("Assign".equals(actionModel.getCode())) {
                            parentHolder.assignText.setText(actionModel.getName());
                            parentHolder.assignLayout.setVisibility(View.VISIBLE);
                        }


                    }
                }


                // The loop never uses childModel. It only repeats the same two calls once per
                // child, so any non-empty list makes the arrow visible and tags it "Expand". A
                // null or empty list leaves the arrow's visibility and tag from the previous bind.
                // The arrow's click handler reads that tag.
                List<TrackingDocumentModel> childModels = item.getChilds();
                if (childModels != null) {
                    for (TrackingDocumentModel childModel : childModels) {
                        parentHolder.expandCollapseImage.setVisibility(View.VISIBLE);
                        parentHolder.expandCollapseImage.setTag("Expand");
                    }
                }


                // The type selects one of three colour pairs, each made of a configuration key and
                // a fallback colour resource. A type outside 1, 6, 3 and 7 matches no branch and
                // keeps the timeline background from the holder's previous bind.
                int type = item.getType();
                // The stored configuration is scanned in full on every bind. Every entry is
                // checked against all three keys, so the last entry with a matching key wins.
                // getKey must be non-null, or equals throws. A key that never appears leaves its
                // colour as an empty string, which selects the resource fallback.
                GetConfigurationResponse getConfigurationResponse = PrefsHelper.getConfiguration();
                String DisplayPrimaryTaskColor = "";
                String DisplayReadOnlyTaskColor = "";
                String DisplaySupportTaskColor = "";
                if (getConfigurationResponse != null) {
                    if (getConfigurationResponse.getData() != null) {
                        if (getConfigurationResponse.getData().size() > 0) {
                            for (GetConfigurationModel model : getConfigurationResponse.getData()) {
                                DisplayPrimaryTaskColor = model.getKey().equals("DisplayPrimaryTaskColor") ? model.getValue() : DisplayPrimaryTaskColor;
                                DisplayReadOnlyTaskColor = model.getKey().equals("DisplayReadOnlyTaskColor") ? model.getValue() : DisplayReadOnlyTaskColor;
                                DisplaySupportTaskColor = model.getKey().equals("DisplaySupportTaskColor") ? model.getValue() : DisplaySupportTaskColor;
                            }
                        }
                    }
                }
                // primary tasks
                if (type == 1 || type == 6) {
                    // An empty string means no configured colour, and the colour resource is set
                    // as a drawable. A configured value is converted with
                    // CommonUtils.parseHexColor and applied as a plain colour.
                    if (DisplayPrimaryTaskColor.isEmpty())
                        parentHolder.timelineLayout.setBackground(context.getResources().getDrawable(R.color.colorActionOne));
                    else {
                        parentHolder.timelineLayout.setBackgroundColor(CommonUtils.parseHexColor(DisplayPrimaryTaskColor));
                    }
                }
                // support tasks
                if (type == 3) {
                    if (DisplaySupportTaskColor.isEmpty())
                        parentHolder.timelineLayout.setBackground(context.getResources().getDrawable(R.color.colorActionTwo));
                    else {
                        parentHolder.timelineLayout.setBackgroundColor(CommonUtils.parseHexColor(DisplaySupportTaskColor));
                    }
                }
                // read-only tasks
                if (type == 7) {
                    if (DisplayReadOnlyTaskColor.isEmpty())
                        parentHolder.timelineLayout.setBackground(context.getResources().getDrawable(R.color.colorActionThree));
                    else {
                        parentHolder.timelineLayout.setBackgroundColor(CommonUtils.parseHexColor(DisplayReadOnlyTaskColor));
                    }
                }


                // Every action listener is attached again on each bind so that it captures this
                // bind's item. Closing the swipe layout first hides the revealed action panel
                // before the listener handles the item.
                parentHolder.historyTrackingLayout.setOnClickListener(new View.OnClickListener() {
                                                                          @Override
                                                                          public void onClick(View v) {
                                                                              parentHolder.swipeLayout.close(true, true);
                                                                              ((app.document.history.TrackingActionListener) listener).openHistory(item);
                                                                          }
                                                                      }
                );


                parentHolder.processLayout.setOnClickListener(new View.OnClickListener() {
                                                                          @Override
                                                                          public void onClick(View v) {
                                                                              parentHolder.swipeLayout.close(true, true);

                                                                              ((app.document.history.TrackingActionListener) listener).openProcess(item);
                                                                          }
                                                                      }
                );


                parentHolder.finishLayout.setOnClickListener(new View.OnClickListener() {
                                                                     @Override
                                                                     public void onClick(View v) {
                                                                         parentHolder.swipeLayout.close(true, true);
                                                                         ((app.document.history.TrackingActionListener) listener).finishDocument(item);
                                                                     }
                                                                 }
                );

                parentHolder.assignLayout.setOnClickListener(new View.OnClickListener() {
                                                                     @Override
                                                                     public void onClick(View v) {
                                                                         parentHolder.swipeLayout.close(true, true);
                                                                         ((app.document.history.TrackingActionListener) listener).openReview(item);
                                                                     }
                                                                 }
                );

                parentHolder.appraiseLayout.setOnClickListener(new View.OnClickListener() {
                                                                     @Override
                                                                     public void onClick(View v) {
                                                                         parentHolder.swipeLayout.close(true, true);
                                                                         ((app.document.history.TrackingActionListener) listener).openAppraise(item);
                                                                     }
                                                                 }
                );

                // The arrow's state lives in its tag as "Expand" or "Collapse". getTag must be
                // non-null, and bind guarantees that only when the item has at least one child.
                // Switching to "Collapse" turns the arrow up and posts a ScrollToTopRunnable,
                // built from the listener, on the fragment's handler 300 ms later. Switching back
                // turns the arrow down.
                parentHolder.expandCollapseImage.setOnClickListener(new View.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View v) {
                                                                            if (parentHolder.expandCollapseImage.getTag().equals("Expand")) {
                                                                                UiHelper.setContextImageDrawable(context, R.drawable.ic_arrow_up_vector, parentHolder.expandCollapseImage);
                                                                                parentHolder.expandCollapseImage.setTag("Collapse");


                                                                                app.document.history.TrackingActionListener childListene = (app.document.history.TrackingActionListener) listener;
                                                                                childListene.fragment.handler.postDelayed(new ScrollToTopRunnable(childListene), 300);


                                                                            } else {
                                                                                UiHelper.setContextImageDrawable(context, R.drawable.ic_arrow_down_vector, parentHolder.expandCollapseImage);
                                                                                parentHolder.expandCollapseImage.setTag("Expand");
                                                                            }

                                                                            // toggle the child rows that belong to this item
                                                                            for (Map.Entry<ExpandableRelativeLayout, String> entry : expandableLayouts.entrySet()) {
                                                                                // Each matching layout is flipped from its own
                                                                                // current state, not set from the arrow's tag.
                                                                                // Nested rows collapse again whenever they are
                                                                                // bound, so after scrolling, an arrow and its
                                                                                // children can disagree. A holder rebound to another
                                                                                // parent's child carries that parent's ID and is
                                                                                // skipped.
                                                                                if (entry.getValue().equals(item.getID())) {
                                                                                    if (entry.getKey().isExpanded())
                                                                                        entry.getKey().collapse();
                                                                                    else {
                                                                                        entry.getKey().expand();
                                                                                    }
                                                                                }

                                                                            }
                                                                        }
                                                                    }
                );


                // Only swiping in the other direction stays enabled for revealing the action
                // panel.
                parentHolder.swipeLayout.setLeftSwipeEnabled(false);

                // This copy is effectively final, so the anonymous listener can capture it. Its
                // value is fixed at bind time, even if the item's name changes later.
                String finalTitleName = titleName;
                parentHolder.titleText.setOnClickListener(new View.OnClickListener() {
                                                              @Override
                                                              public void onClick(View v) {
                                                                  // The translation area and its spinner appear before
                                                                  // the request is sent. Every tap sends a new
                                                                  // request, even if a translation is already showing.
                                                                  parentHolder.translateTitleLayout.setVisibility(View.VISIBLE);
                                                                  parentHolder.translateTitleProgress.setVisibility(View.VISIBLE);
                                                                  // Any current language code other than "ru-RU" asks
                                                                  // for "vi", so an unexpected code still gets a
                                                                  // request. getLangCurrent must be non-null.
                                                                  String langCode = PrefsHelper.getLangCurrent().getLangCode().equals("ru-RU") ? "ru" : "vi";
                                                                  TranslateTextRequest request = new TranslateTextRequest(finalTitleName, "plain", langCode);
                                                                  // The Disposable passed to onSubscribe is not
                                                                  // stored, so nothing here cancels the request when
                                                                  // the row scrolls away or the holder is reused.
                                                                  SurePortalRequests.translateText2(context, request).subscribe(new Observer<Object>() {
                                                                      @Override
                                                                      public void onSubscribe(Disposable d) {

                                                                      }

                                                                      @Override
                                                                      public void onNext(Object resObject) {
                                                                          // The cast throws ClassCastException if
                                                                          // translateText2 emits any other type. getD holds
                                                                          // the encrypted payload. CommonUtils.decryptPayload
                                                                          // returns JSON text, which Gson maps onto
                                                                          // TranslateTextResponse. A new Gson is created for
                                                                          // each response.
                                                                          EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) resObject;
                                                                          Gson gson = new Gson();
                                                                          String strResponse = encryptedResponeModel.getD();

                                                                          String strDecrypTokenResponse = CommonUtils.decryptPayload(strResponse);
                                                                          TranslateTextResponse response = gson.fromJson(strDecrypTokenResponse, TranslateTextResponse.class);
                                                                          // The first translation is shown only when the
                                                                          // response, its data and its translations list are
                                                                          // all present, the count is above zero and the
                                                                          // status equals STATUS_SUCCESS. If any check fails,
                                                                          // nothing changes and the spinner keeps turning. On
                                                                          // success the title's compound drawables are also
                                                                          // removed.
                                                                          if (response != null) {
                                                                              if (response.getData() != null) {
                                                                                  if (response.getData().getTranslations() != null) {
                                                                                      if (UiHelper.getTranslationCount(response) > 0) {
                                                                                          if (response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
                                                                                              parentHolder.translateTitleProgress.setVisibility(View.GONE);
                                                                                              parentHolder.translateTitleText.setVisibility(View.VISIBLE);
                                                                                              parentHolder.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                                                                              parentHolder.translateTitleText.setText(((TranslationsModel) UiHelper.getTranslationAt(response, 0)).getText());
                                                                                          }
                                                                                      }
                                                                                  }
                                                                              }
                                                                          }
                                                                      }

                                                                      @Override
                                                                      public void onError(Throwable e) {
                                                                          // Hides both the spinner and the translated text but
                                                                          // leaves the translation layout itself visible, so
                                                                          // the area stays as empty space until the next
                                                                          // successful tap.
                                                                          parentHolder.translateTitleProgress.setVisibility(View.GONE);
                                                                          parentHolder.translateTitleText.setVisibility(View.GONE);
                                                                      }

                                                                      @Override
                                                                      public void onComplete() {

                                                                      }
                                                                  });

                                                              }
                                                          }
                );

                // The report view is hidden when this is null or empty, so taps normally come only
                // when there is text to send. The flow then matches the title translation, using
                // the report's spinner, text and drawables.
                String finalTitleReport = titleReport;
                parentHolder.reportText.setOnClickListener(new View.OnClickListener() {
                                                               @Override
                                                               public void onClick(View v) {
                                                                   parentHolder.translateReportLayout.setVisibility(View.VISIBLE);
                                                                   parentHolder.translateReportProgress.setVisibility(View.VISIBLE);
                                                                   String langCode = PrefsHelper.getLangCurrent().getLangCode().equals("ru-RU") ? "ru" : "vi";
                                                                   TranslateTextRequest request = new TranslateTextRequest(finalTitleReport, "plain", langCode);
                                                                   SurePortalRequests.translateText2(context, request).subscribe(new Observer<Object>() {
                                                                       @Override
                                                                       public void onSubscribe(Disposable d) {

                                                                       }

                                                                       @Override
                                                                       public void onNext(Object resObject) {
                                                                           EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) resObject;
                                                                           Gson gson = new Gson();
                                                                           String strResponse = encryptedResponeModel.getD();

                                                                           String strDecrypTokenResponse = CommonUtils.decryptPayload(strResponse);
                                                                           TranslateTextResponse response = gson.fromJson(strDecrypTokenResponse, TranslateTextResponse.class);
                                                                           if (response != null) {
                                                                               if (response.getData() != null) {
                                                                                   if (response.getData().getTranslations() != null) {
                                                                                       if (UiHelper.getTranslationCount(response) > 0) {
                                                                                           if (response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
                                                                                               parentHolder.translateReportProgress.setVisibility(View.GONE);
                                                                                               parentHolder.translateReportText.setVisibility(View.VISIBLE);
                                                                                               parentHolder.reportText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                                                                               parentHolder.translateReportText.setText(((TranslationsModel) UiHelper.getTranslationAt(response, 0)).getText());
                                                                                           }
                                                                                       }
                                                                                   }
                                                                               }
                                                                           }
                                                                       }

                                                                       @Override
                                                                       public void onError(Throwable e) {
                                                                           parentHolder.translateReportProgress.setVisibility(View.GONE);
                                                                           parentHolder.translateReportText.setVisibility(View.GONE);
                                                                       }

                                                                       @Override
                                                                       public void onComplete() {

                                                                       }
                                                                   });
                                                               }
                                                           }
                );


            }
        }
        // This is a separate if rather than an else. A holder is only ever one of the two classes,
        // so at most one branch runs.
        if (holder instanceof ChildViewHolder) {
            ChildViewHolder childHolder = (ChildViewHolder) holder;
            if (item != null) {

                // Unlike the top-level row, the appraise-extend tag is set here before the swipe
                // mode. The order has no effect because the three tags and the mode are
                // independent.
                childHolder.appraiseExtendLayout.setTag(position);
                childHolder.swipeLayout.setShowMode(showMode);
                childHolder.itemLayout.setTag(position);
                childHolder.viewDocumentButton.setTag(position);

                CommonUtils.loadAvatar(item.getAssignToPicture(), childHolder.avatarImage, context);
                childHolder.nameText.setText(item.getAssignToName());
                childHolder.jobText.setText(item.getAssignToJobTitle());

                // Title, report, date and status below follow the same rules as in the top-level
                // branch, including the blank title for a null name and " - " when both dates are
                // missing.
                String titleName = TextUtils.isEmpty(item.getName()) ? "" : item.getName();
                String textLabelChiDao = LanguageUtils.getLocalizedString(context, R.string.text_document_infodocument_chidao).concat(" ");
                String textLabelHocViec = LanguageUtils.getLocalizedString(context, R.string.text_document_infodocument_congviec).concat(" ");
                SpannableString titleSpannable = new SpannableString("");
                if (titleName != null && titleName.length() > 0) {
                    if ("Document".equals(mode)) {
                        titleSpannable = new SpannableString(textLabelChiDao.concat(titleName));
                    } else {
                        titleSpannable = new SpannableString(textLabelHocViec.concat(titleName));
                    }
                }

                if (titleSpannable.length() > 0) {
                    if ("Document".equals(mode)) {
                        titleSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlue2)), 0, textLabelChiDao.length(), 0);
                        titleSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlack2)), textLabelChiDao.length(), titleSpannable.length(), 0);
                    } else if ("Task".equals(mode)) {
                        titleSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlue2)), 0, textLabelHocViec.length(), 0);
                        titleSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlack2)), textLabelHocViec.length(), titleSpannable.length(), 0);
                    }

                }
                childHolder.titleText.setText(titleSpannable.length() > 0 ? titleSpannable : "");
                childHolder.titleText.setVisibility(titleSpannable.length() > 0 ? View.VISIBLE : View.GONE);

                String titleReport = item.getLastResult();
                String textLabelBaoCao = LanguageUtils.getLocalizedString(context, R.string.text_document_infodocument_baocao).concat(" ");
                SpannableString reportSpannable = new SpannableString("");
                if (titleReport != null && titleReport.length() > 0) {
                    reportSpannable = new SpannableString(textLabelBaoCao.concat(titleReport));
                }
                if (reportSpannable.length() > 0) {
                    reportSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlue2)), 0, textLabelBaoCao.length(), 0);
                    reportSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlack2)), textLabelBaoCao.length(), reportSpannable.length(), 0);
                }
                childHolder.reportText.setText(reportSpannable.length() > 0 ? reportSpannable : "");
                childHolder.reportText.setVisibility(reportSpannable.length() > 0 ? View.VISIBLE : View.GONE);

                String dateText;
                String fromDateText = (item.getFromDate() != null && !item.getFromDate().isEmpty()) ? CommonUtils.formatDateWithPattern(item.getFromDate(), "dd/MM") : "";
                String toDateText = (item.getToDate() != null && !item.getToDate().isEmpty()) ? CommonUtils.formatDateWithPattern(item.getToDate(), "dd/MM") : "";
                dateText = fromDateText.concat(" - ").concat(toDateText);
                childHolder.dateText.setText(dateText);


                // Casting to int truncates, and only 1 to 99 is shown. For example, 42.9 shows "42
                // % | ", 0.5 becomes 0 and is hidden, 99.9 becomes 99 and is shown, and 100 or
                // more is hidden. The text is set even when the view is hidden.
                double percentFinish = item.getPercentFinish();
                childHolder.percentText.setVisibility(((int) percentFinish > 0 && (int) percentFinish < 100) ? View.VISIBLE : View.GONE);
                childHolder.percentText.setText(String.valueOf((int) percentFinish).concat(" % | "));

                // Each nested row also needs a non-null status and a colour that Color.parseColor
                // accepts. Otherwise bind throws, as in the top-level branch.
                TrackingStatusDocumentModel trackingStatusModel = item.getTrackingStatus();
                childHolder.statusText.setText(trackingStatusModel.getName());

                Drawable unwrappedDrawable = context.getResources().getDrawable(R.drawable.bg_status);
                unwrappedDrawable.setColorFilter(Color.parseColor(trackingStatusModel.getColor()), PorterDuff.Mode.SRC_IN);
                childHolder.statusText.setBackground(unwrappedDrawable);
                childHolder.statusText.setPadding(10, 0, 10, 0);


                // Unlike the top-level row, a nested row also shows avatarCountLayout, which here
                // is the layout_image view, whenever it has one or more files. An empty non-null
                // list again leaves the earlier visibility in place.
                List<FileDocumentTrackingsModel> trackingModels = item.getFileTrackingDocuments();
                if (trackingModels != null) {
                    if (trackingModels.size() == 1) {
                        childHolder.viewDocumentButton.setVisibility(View.VISIBLE);
                        childHolder.viewDocumentButton.setText(context.getString(R.string.btn_view_document));
                        childHolder.avatarCountLayout.setVisibility(View.VISIBLE);
                    } else if (trackingModels.size() > 1) {
                        childHolder.viewDocumentButton.setVisibility(View.VISIBLE);
                        childHolder.avatarCountLayout.setVisibility(View.VISIBLE);
                        childHolder.viewDocumentButton.setText("Xem".concat(" (").concat(String.valueOf(trackingModels.size())).concat(")"));
                    }
                } else {
                    childHolder.viewDocumentButton.setVisibility(View.GONE);
                }

                // Any non-null list, even an empty one, shows avatarCountLayout. In nested rows
                // the third avatar and the badge are framed by avatarCountContainer, the
                // layout_avatar_count view. The counts work as in the top-level row, so 6 children
                // give "+3".
                List<RecentChildsModel> childRecents = item.getRecentChilds();
                if (childRecents != null) {
                    childHolder.avatarCountLayout.setVisibility(View.VISIBLE);
                    if (childRecents.size() == 1) {
                        CommonUtils.loadAvatar(childRecents.get(0).getAssignToPicture(), childHolder.avatar1Image, context);
                        childHolder.avatar1Image.setVisibility(View.VISIBLE);
                    } else if (childRecents.size() == 2) {
                        CommonUtils.loadAvatar(childRecents.get(0).getAssignToPicture(), childHolder.avatar1Image, context);
                        CommonUtils.loadAvatar(childRecents.get(1).getAssignToPicture(), childHolder.avatar2Image, context);
                        childHolder.avatar1Image.setVisibility(View.VISIBLE);
                        childHolder.avatar2Image.setVisibility(View.VISIBLE);
                    } else if (childRecents.size() == 3) {
                        CommonUtils.loadAvatar(childRecents.get(0).getAssignToPicture(), childHolder.avatar1Image, context);
                        CommonUtils.loadAvatar(childRecents.get(1).getAssignToPicture(), childHolder.avatar2Image, context);
                        CommonUtils.loadAvatar(childRecents.get(2).getAssignToPicture(), childHolder.avatarCountImage, context);
                        childHolder.avatar1Image.setVisibility(View.VISIBLE);
                        childHolder.avatar2Image.setVisibility(View.VISIBLE);
                        childHolder.avatarCountContainer.setVisibility(View.VISIBLE);
                    } else if (childRecents.size() > 3) {
                        CommonUtils.loadAvatar(childRecents.get(0).getAssignToPicture(), childHolder.avatar1Image, context);
                        CommonUtils.loadAvatar(childRecents.get(1).getAssignToPicture(), childHolder.avatar2Image, context);
                        CommonUtils.loadAvatar(childRecents.get(2).getAssignToPicture(), childHolder.avatarCountImage, context);
                        childHolder.countAvatarText.setText("+".concat(String.valueOf(childRecents.size() - 3)));
                        childHolder.avatar1Image.setVisibility(View.VISIBLE);
                        childHolder.avatar2Image.setVisibility(View.VISIBLE);
                        childHolder.avatarCountContainer.setVisibility(View.VISIBLE);
                        childHolder.countAvatarText.setVisibility(View.VISIBLE);
                    }
                }

                // As in the top-level row, every action is hidden before the loop shows the ones
                // listed for this item, so recycled holders never carry stale actions.
                List<ItemActionModel> actionModels = item.getItemActions();
                childHolder.appraiseExtendLayout.setVisibility(View.GONE);
                childHolder.historyTrackingLayout.setVisibility(View.GONE);
                childHolder.appraiseLayout.setVisibility(View.GONE);
                childHolder.processLayout.setVisibility(View.GONE);
                childHolder.finishLayout.setVisibility(View.GONE);
                childHolder.assignLayout.setVisibility(View.GONE);
                if (actionModels != null) {
                    for (ItemActionModel actionModel : actionModels) {

                        if ("AppraiseExtend".equals(actionModel.getCode())) {
                            childHolder.appraiseExtendText.setText(actionModel.getName());
                            childHolder.appraiseExtendLayout.setVisibility(View.VISIBLE);
                        }

                        if ("HistoryTracking".equals(actionModel.getCode())) {
                            childHolder.historyTrackingText.setText(actionModel.getName());
                            childHolder.historyTrackingLayout.setVisibility(View.VISIBLE);
                        }

                        if ("Appraise".equals(actionModel.getCode())) {
                            childHolder.appraiseText.setText(actionModel.getName());
                            childHolder.appraiseLayout.setVisibility(View.VISIBLE);
                        }

                        if ("Process".equals(actionModel.getCode())) {
                            childHolder.processText.setText(actionModel.getName());
                            childHolder.processLayout.setVisibility(View.VISIBLE);
                        }

                        if ("Finish".equals(actionModel.getCode())) {
                            childHolder.finishText.setText(actionModel.getName());
                            childHolder.finishLayout.setVisibility(View.VISIBLE);
                        }

                        if ("Assign".equals(actionModel.getCode())) {
                            childHolder.assignText.setText(actionModel.getName());
                            childHolder.assignLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Registers this row's expandable layout under its parent's ID so the parent's
                // arrow can find it. The layout object is the key, so rebinding the holder to
                // another item moves its entry to that item's parent. The collapse that follows
                // starts every bound nested row closed, whatever state it had before.
                expandableLayouts.put(childHolder.expandableLayout, item.getParentID());
                childHolder.expandableLayout.collapse();


                // The same configuration scan and type rules as the top-level row colour this
                // row's timeline. An unmatched type keeps the previous background.
                int type = item.getType();
                GetConfigurationResponse getConfigurationResponse = PrefsHelper.getConfiguration();
                String DisplayPrimaryTaskColor = "";
                String DisplayReadOnlyTaskColor = "";
                String DisplaySupportTaskColor = "";

                if (getConfigurationResponse != null) {
                    if (getConfigurationResponse.getData() != null) {
                        if (getConfigurationResponse.getData().size() > 0) {
                            for (GetConfigurationModel model : getConfigurationResponse.getData()) {
                                DisplayPrimaryTaskColor = model.getKey().equals("DisplayPrimaryTaskColor") ? model.getValue() : DisplayPrimaryTaskColor;
                                DisplayReadOnlyTaskColor = model.getKey().equals("DisplayReadOnlyTaskColor") ? model.getValue() : DisplayReadOnlyTaskColor;
                                DisplaySupportTaskColor = model.getKey().equals("DisplaySupportTaskColor") ? model.getValue() : DisplaySupportTaskColor;
                            }
                        }
                    }
                }

                // primary tasks
                if (type == 1 || type == 6) {
                    if (DisplayPrimaryTaskColor.isEmpty())
                        childHolder.timelineLayout.setBackground(context.getResources().getDrawable(R.color.colorActionOne));
                    else {
                        childHolder.timelineLayout.setBackgroundColor(CommonUtils.parseHexColor(DisplayPrimaryTaskColor));
                    }
                }
                // support tasks
                if (type == 3) {
                    if (DisplaySupportTaskColor.isEmpty())
                        childHolder.timelineLayout.setBackground(context.getResources().getDrawable(R.color.colorActionTwo));
                    else {
                        childHolder.timelineLayout.setBackgroundColor(CommonUtils.parseHexColor(DisplaySupportTaskColor));
                    }
                }
                // read-only tasks
                if (type == 7) {
                    if (DisplayReadOnlyTaskColor.isEmpty())
                        childHolder.timelineLayout.setBackground(context.getResources().getDrawable(R.color.colorActionThree));
                    else {
                        childHolder.timelineLayout.setBackgroundColor(CommonUtils.parseHexColor(DisplayReadOnlyTaskColor));
                    }
                }

                // As in the top-level branch, each listener captures this bind's item and closes
                // the swipe layout before handing the item to the listener.
                childHolder.historyTrackingLayout.setOnClickListener(new View.OnClickListener() {
                                                                         @Override
                                                                         public void onClick(View v) {
                                                                             childHolder.swipeLayout.close(true, true);
                                                                             ((app.document.history.TrackingActionListener) listener).openHistory(item);
                                                                         }
                                                                     }
                );


                childHolder.processLayout.setOnClickListener(new View.OnClickListener() {
                                                                         @Override
                                                                         public void onClick(View v) {
                                                                             childHolder.swipeLayout.close(true, true);

                                                                             ((app.document.history.TrackingActionListener) listener).openProcess(item);
                                                                         }
                                                                     }
                );


                childHolder.finishLayout.setOnClickListener(new View.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View v) {
                                                                            childHolder.swipeLayout.close(true, true);
                                                                            ((app.document.history.TrackingActionListener) listener).finishDocument(item);
                                                                        }
                                                                    }
                );

                childHolder.assignLayout.setOnClickListener(new View.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View v) {
                                                                            childHolder.swipeLayout.close(true, true);
                                                                            ((app.document.history.TrackingActionListener) listener).openReview(item);
                                                                        }
                                                                    }
                );

                childHolder.appraiseLayout.setOnClickListener(new View.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View v) {
                                                                            childHolder.swipeLayout.close(true, true);
                                                                            ((app.document.history.TrackingActionListener) listener).openAppraise(item);
                                                                        }
                                                                    }
                );

                // Nested rows also keep only one swipe direction for revealing their actions.
                childHolder.swipeLayout.setLeftSwipeEnabled(false);

                // This final copy lets the title listener capture the name as it was at bind time.
                // The request and response handling match the top-level title translation.
                String finalTitleName1 = titleName;
                childHolder.titleText.setOnClickListener(new View.OnClickListener() {
                                                             @Override
                                                             public void onClick(View v) {
                                                                 childHolder.translateTitleLayout.setVisibility(View.VISIBLE);
                                                                 childHolder.translateTitleProgress.setVisibility(View.VISIBLE);
                                                                 String langCode = PrefsHelper.getLangCurrent().getLangCode().equals("ru-RU") ? "ru" : "vi";
                                                                 TranslateTextRequest request = new TranslateTextRequest(finalTitleName1, "plain", langCode);
                                                                 SurePortalRequests.translateText2(context, request).subscribe(new Observer<Object>() {
                                                                     @Override
                                                                     public void onSubscribe(Disposable d) {

                                                                     }

                                                                     @Override
                                                                     public void onNext(Object resObject) {
                                                                         EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) resObject;
                                                                         Gson gson = new Gson();
                                                                         String strResponse = encryptedResponeModel.getD();

                                                                         String strDecrypTokenResponse = CommonUtils.decryptPayload(strResponse);
                                                                         TranslateTextResponse response = gson.fromJson(strDecrypTokenResponse, TranslateTextResponse.class);
                                                                         if (response != null) {
                                                                             if (response.getData() != null) {
                                                                                 if (response.getData().getTranslations() != null) {
                                                                                     if (UiHelper.getTranslationCount(response) > 0) {
                                                                                         if (response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
                                                                                             childHolder.translateTitleProgress.setVisibility(View.GONE);
                                                                                             childHolder.translateTitleText.setVisibility(View.VISIBLE);
                                                                                             childHolder.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                                                                             childHolder.translateTitleText.setText(((TranslationsModel) UiHelper.getTranslationAt(response, 0)).getText());
                                                                                         }
                                                                                     }
                                                                                 }
                                                                             }
                                                                         }
                                                                     }

                                                                     @Override
                                                                     public void onError(Throwable e) {

                                                                         childHolder.translateTitleProgress.setVisibility(View.GONE);
                                                                         childHolder.translateTitleText.setVisibility(View.GONE);
                                                                     }

                                                                     @Override
                                                                     public void onComplete() {

                                                                     }
                                                                 });

                                                             }
                                                         }
                );

                // The report text is captured at bind time. The report view is hidden when it is
                // empty, so a tap normally sends real text.
                String finalTitleReport1 = titleReport;
                childHolder.reportText.setOnClickListener(new View.OnClickListener() {
                                                              @Override
                                                              public void onClick(View v) {
                                                                  childHolder.translateReportLayout.setVisibility(View.VISIBLE);
                                                                  childHolder.translateReportProgress.setVisibility(View.VISIBLE);
                                                                  String langCode = PrefsHelper.getLangCurrent().getLangCode().equals("ru-RU") ? "ru" : "vi";
                                                                  TranslateTextRequest request = new TranslateTextRequest(finalTitleReport1, "plain", langCode);
                                                                  SurePortalRequests.translateText2(context, request).subscribe(new Observer<Object>() {
                                                                      @Override
                                                                      public void onSubscribe(Disposable d) {

                                                                      }

                                                                      @Override
                                                                      public void onNext(Object resObject) {
                                                                          EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) resObject;
                                                                          Gson gson = new Gson();
                                                                          String strResponse = encryptedResponeModel.getD();

                                                                          String strDecrypTokenResponse = CommonUtils.decryptPayload(strResponse);
                                                                          TranslateTextResponse response = gson.fromJson(strDecrypTokenResponse, TranslateTextResponse.class);
                                                                          if (response != null) {
                                                                              if (response.getData() != null) {
                                                                                  if (response.getData().getTranslations() != null) {
                                                                                      if (UiHelper.getTranslationCount(response) > 0) {
                                                                                          if (response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
                                                                                              childHolder.translateReportProgress.setVisibility(View.GONE);
                                                                                              childHolder.translateReportText.setVisibility(View.VISIBLE);
                                                                                              childHolder.reportText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                                                                              childHolder.translateReportText.setText(((TranslationsModel) UiHelper.getTranslationAt(response, 0)).getText());
                                                                                          }
                                                                                      }
                                                                                  }
                                                                              }
                                                                          }
                                                                      }

                                                                      @Override
                                                                      public void onError(Throwable e) {


                                                                          childHolder.translateReportProgress.setVisibility(View.GONE);
                                                                          childHolder.translateReportText.setVisibility(View.GONE);
                                                                      }

                                                                      @Override
                                                                      public void onComplete() {

                                                                      }
                                                                  });
                                                              }
                                                          }
                );


            }
        }

        if (position == (items.size() - 1)) {// scrolling to last one
            // Runs every time the last position is bound, including rebinding on scroll-back, and
            // also when the last item is null. Observable.timer emits on RxJava's computation
            // scheduler by default, one second later, to a new HideProgressObserver that holds the
            // listener.
            app.document.history.TrackingActionListener childListene = (app.document.history.TrackingActionListener) listener;
            Observable.timer(1, TimeUnit.SECONDS).subscribe(new HideProgressObserver(childListene));

        }
    }

    /**
     * Empties the list in place. Because this is the caller's list object, the caller sees it
     * emptied too. notifyDataSetChanged then redraws with no rows. With a null list, nothing
     * happens.
     */
    public void clearItems() {
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // The tag must be the Integer stored during bind. An untagged view throws
        // NullPointerException when it is unboxed, and a stale index can throw
        // IndexOutOfBoundsException after the list shrinks.
        int position = (int) v.getTag();
        TrackingDocumentModel item = items.get(position);
        switch (v.getId()) {
            // requireNonNull makes a missing listener fail at once with NullPointerException,
            // before any fragment state is touched.
            case R.id.layout_item:
                app.document.history.TrackingActionListener listener = (app.document.history.TrackingActionListener) this.listener;
                Objects.requireNonNull(listener);
                // A row opens its children only when its level equals STATUS_WAITING and it
                // reports having children. Every other tap on the row does nothing. This is a
                // different constant from the STATUS_COMPLETE that getItemViewType uses to pick
                // top-level rows.
                if (item.getLevel() == ResultCodes.STATUS_WAITING.intValue() && item.isHasChild()) {
                    // The order is: the fragment's adapter list is cleared, the current request is
                    // pushed onto requestStack, the back layout is shown, and then children are
                    // loaded. The new request combines the current request's view type and status
                    // with the tapped item's ID, department ID, assigner name and picture.
                    listener.fragment.adapter.clearItems();
                    listener.fragment.requestStack.push(listener.fragment.request);
                    listener.fragment.layoutBack.setVisibility(View.VISIBLE);
                    ProcessWorkFragment.loadChildDocuments(listener.fragment, new GetListChildTrackingDocumentRequestModel(listener.fragment.request.getViewType(),
                            item.getID(),
                            item.getDeptID(),
                            listener.fragment.request.getStatus(),
                            item.getAssignByName(),
                            item.getAssignToPicture()));

                    // After loading starts, the fragment's header shows the tapped item's assignee
                    // avatar and name, loaded with the fragment's own context.
                    String avatarURL = item.getAssignToPicture();
                    CommonUtils.loadAvatar(avatarURL, listener.fragment.imgAvatar, listener.fragment.contextDagger);
                    listener.fragment.titleText.setText(item.getAssignToName());
                }
                break;
            // The file list is read without a null check; bind hides this button only when the
            // list is null. Exactly one file opens or downloads it directly. Zero or several files
            // go to the download dialog, which then receives an empty list for zero.
            case R.id.btn_view_document:
                listener = (app.document.history.TrackingActionListener) this.listener;
                Objects.requireNonNull(listener);
                // The map stays empty. It is passed as the action map to the viewer or the dialog.
                HashMap<String, ItemActionModel> map = new HashMap<>();
                if (item.getFileTrackingDocuments().size() == 1) {
                    String fileName = item.getFileTrackingDocuments().get(0).getFileName();
                    // Name and extension are lower-cased, so the lookup in /module/Document uses
                    // the normalized lower-case name. The extension is compared with ".pdf"
                    // including the dot. ".PDF" matches after lower-casing, but "pdf" without a
                    // dot falls through to CommonUtils.openFile.
                    fileName = FileNameUtils.normalizeFileName(fileName).toLowerCase();
                    String extName = item.getFileTrackingDocuments().get(0).getFileExt().toLowerCase();

                    if (CommonUtils.fileExists(listener.fragment.getActivity(), fileName, "/module/Document")) {

                        if (".pdf".equals(extName)) {
                            // The viewer gets the file name, the empty action map and the resolved
                            // folder path under the three extra keys. The activity is started from
                            // the fragment.
                            Intent intent = new Intent(listener.fragment.getActivity(), ViewDocumentActivity.class);
                            intent.putExtra("NAME_FILE_DOCUMENT", fileName);
                            intent.putExtra("INTENT_LIST_ACTION", map);
                            intent.putExtra("DIR_FOLDER", CommonUtils.getFilesPath(listener.fragment.contextDagger, "/module/Document"));
                            listener.fragment.startActivity(intent);
                        } else {
                            CommonUtils.openFile(fileName, listener.fragment.getActivity());
                        }
                    } else {
                        // A file not yet in the folder is downloaded with DocumentDownloader using
                        // its download link, lower-cased name and extension, into the same folder
                        // name used for the lookup.
                        DocumentDownloader documentDownloader = new DocumentDownloader(listener.fragment.getActivity());
                        documentDownloader.downloadWithActions(item.getFileTrackingDocuments().get(0).getDownloadLink(), fileName, extName, null, null, "/module/Document");
                    }
                } else {
                    // Each file becomes a FileDocumentsModel with its ID, lower-cased name and
                    // extension, tracking workflow document ID, an empty fifth field and download
                    // link. getFileExt must be non-null for every file.
                    DownloadDocumentDialog downloadDocumentDialog = new DownloadDocumentDialog();
                    ArrayList<FileDocumentsModel> list = new ArrayList<>();
                    for (FileDocumentTrackingsModel model : item.getFileTrackingDocuments()) {
                        String fileName = FileNameUtils.normalizeFileName(model.getFileName()).toLowerCase();
                        String extName = model.getFileExt().toLowerCase();
                        FileDocumentsModel fileBacsic = new FileDocumentsModel(model.getID(),
                                fileName,
                                extName,
                                model.getTrackingWorkflowDocumentID(),
                                "",
                                model.getDownloadLink());
                        list.add(fileBacsic);
                    }
                    Bundle bundle = new Bundle();

                    // The list goes into the bundle twice: once alone, and once wrapped in an
                    // ItemModel together with the item's actions. The empty map travels as a
                    // Serializable.
                    bundle.putParcelableArrayList("LIST_DOCUMENT_DOWNLOAD", list);
                    bundle.putSerializable("INTENT_LIST_ACTION", map);
                    bundle.putParcelable("ITEM_DOCUMENT", new ItemModel(list, item.getItemActions()));
                    downloadDocumentDialog.setArguments(bundle);
                    // The dialog is shown through the hosting activity's support fragment manager,
                    // tagged with the dialog's class name. getActivity must be non-null, so the
                    // fragment has to be attached when the button is tapped.
                    downloadDocumentDialog.show(listener.fragment.getActivity().getSupportFragmentManager(), DownloadDocumentDialog.class.getName());
                }
                break;
            // Unlike the other cases, there is no requireNonNull here, so a null listener throws
            // only when openAppraise is called. Rows bound with a non-null item route their
            // appraise taps through bind's own listener instead.
            case R.id.layout_icon_appraise:
                listener = (app.document.history.TrackingActionListener) this.listener;
                listener.openAppraise(item);
                break;
            case R.id.layout_icon_appraise_extend:
                listener = (app.document.history.TrackingActionListener) this.listener;
                Objects.requireNonNull(listener);
                // The document ID comes from the fragment's current request, not from the tapped
                // row, so every row sends the same ID. The result returns to the fragment's
                // onActivityResult under request code 55, and TYPE_SCREEN is passed as 2.
                Intent intentAppraiseAndReviewActivity = new Intent(listener.fragment.getActivity(), AppraiseAndReviewActivity.class);
                intentAppraiseAndReviewActivity.putExtra("TYPE_SCREEN",
                        2);
                intentAppraiseAndReviewActivity.putExtra("ID_DOCUMENT",
                        listener.fragment.request.getDocumentID()
                );
                listener.fragment.startActivityForResult(intentAppraiseAndReviewActivity,
                        55);
                break;
        }
    }


    /**
     * Caches the views of item_process_parent once per inflation so bind does not look them up
     * again. findViewById gives null for any ID the layout lacks, and bind uses these fields
     * without checks, so the layout must define each one.
     */
    public static class ParentViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarImage, avatar1Image, avatar2Image, avatarCountImage;
        public TextView nameText, jobText, titleText, reportText, statusText, countAvatarText;
        public Button viewDocumentButton;
        /**
         * Here this is the layout_avatar_count view, which frames the third recent avatar and the
         * badge.
         */
        public RelativeLayout avatarCountLayout;


        public LinearLayout itemLayout,
                appraiseExtendLayout,
                historyTrackingLayout,
                appraiseLayout,
                processLayout,
                finishLayout,
                assignLayout;
        public TextView appraiseExtendText,
                historyTrackingText,
                appraiseText,
                processText,
                finishText,
                assignText;
        public SwipeLayout swipeLayout;

        /**
         * Its tag, "Expand" or "Collapse", is the toggle state read by its click listener. Bind
         * writes it only when the item has children.
         */
        public ImageView expandCollapseImage;


        /**
         * Its background is the type colour chosen in bind, from configuration or from a fallback
         * resource.
         */
        public LinearLayout timelineLayout;
        public TextView dateText;
        /**
         * The translation area under the title, with its spinner and result text. The report has a
         * matching set below.
         */
        public LinearLayout translateTitleLayout;
        public ProgressBar translateTitleProgress;
        public TextView translateTitleText;
        public LinearLayout translateReportLayout;
        public ProgressBar translateReportProgress;
        public TextView translateReportText;


        /**
         * Looks up every view once. The holder keeps no item data of its own; all content comes
         * from onBindViewHolder.
         */
        public ParentViewHolder(View view) {
            super(view);

            avatarImage = view.findViewById(R.id.image_avatar);
            avatar1Image = view.findViewById(R.id.img_avatar1);
            avatar2Image = view.findViewById(R.id.img_avatar2);
            avatarCountImage = view.findViewById(R.id.img_avatar_count);

            nameText = view.findViewById(R.id.txt_name);
            jobText = view.findViewById(R.id.txt_job);
            titleText = view.findViewById(R.id.txt_title);
            reportText = view.findViewById(R.id.txt_title_report);
            statusText = view.findViewById(R.id.txt_status);
            viewDocumentButton = view.findViewById(R.id.btn_view_document);
            countAvatarText = view.findViewById(R.id.txt_count_avatar);

            avatarCountLayout = view.findViewById(R.id.layout_avatar_count);

            itemLayout = view.findViewById(R.id.layout_item);

            swipeLayout = view.findViewById(R.id.swipe);
            appraiseExtendLayout = view.findViewById(R.id.layout_icon_appraise_extend);
            historyTrackingLayout = view.findViewById(R.id.layout_icon_history_tracking);
            appraiseLayout = view.findViewById(R.id.layout_icon_appraise);
            processLayout = view.findViewById(R.id.layout_icon_process);
            finishLayout = view.findViewById(R.id.layout_icon_finish);
            assignLayout = view.findViewById(R.id.layout_icon_assign);

            appraiseExtendText = view.findViewById(R.id.txt_appraise_extend);
            historyTrackingText = view.findViewById(R.id.txt_history_tracking);
            appraiseText = view.findViewById(R.id.txt_appraise);
            processText = view.findViewById(R.id.txt_process);
            finishText = view.findViewById(R.id.txt_finish);
            assignText = view.findViewById(R.id.txt_assign);

            expandCollapseImage = view.findViewById(R.id.img_expand_collapse_item);

            timelineLayout = view.findViewById(R.id.line_timeline);
            dateText = view.findViewById(R.id.txt_date);

            translateTitleLayout = view.findViewById(R.id.layout_translate_title);
            translateTitleProgress = view.findViewById(R.id.progress_translate_title);
            translateTitleText = view.findViewById(R.id.text_translate_title);
            translateReportLayout = view.findViewById(R.id.layout_translate_title_report);
            translateReportProgress = view.findViewById(R.id.progress_translate_title_report);
            translateReportText = view.findViewById(R.id.text_translate_title_report);

        }
    }

    /**
     * Holds the same views as ParentViewHolder plus the percent text, a second avatar layout and
     * the expandable layout. The expandable layout is what links a nested row to its parent's
     * arrow.
     */
    public static class ChildViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarImage, avatar1Image, avatar2Image, avatarCountImage;
        public TextView nameText, jobText, titleText, reportText, statusText, percentText, countAvatarText, dateText;
        public Button viewDocumentButton;
        /**
         * avatarCountLayout is the layout_image view and avatarCountContainer is
         * layout_avatar_count. In the parent holder, avatarCountLayout is layout_avatar_count, so
         * the same field name points at a different view in each row kind.
         */
        public RelativeLayout avatarCountLayout, avatarCountContainer;
        public LinearLayout itemLayout,
                appraiseExtendLayout,
                historyTrackingLayout,
                appraiseLayout,
                processLayout,
                finishLayout,
                assignLayout;
        public TextView appraiseExtendText,
                historyTrackingText,
                appraiseText,
                processText,
                finishText,
                assignText;
        public SwipeLayout swipeLayout;
        /**
         * Serves as the key in expandableLayouts. Bind collapses it each time, and the parent's
         * arrow flips it.
         */
        public ExpandableRelativeLayout expandableLayout;
        public LinearLayout timelineLayout;

        public LinearLayout translateTitleLayout;
        public ProgressBar translateTitleProgress;
        public TextView translateTitleText;
        public LinearLayout translateReportLayout;
        public ProgressBar translateReportProgress;
        public TextView translateReportText;


        public ChildViewHolder(View view) {
            super(view);
            avatarImage = (ImageView) view.findViewById(R.id.image_avatar);
            avatar1Image = (ImageView) view.findViewById(R.id.img_avatar1);
            avatar2Image = (ImageView) view.findViewById(R.id.img_avatar2);
            avatarCountImage = (ImageView) view.findViewById(R.id.img_avatar_count);

            nameText = (TextView) view.findViewById(R.id.txt_name);
            jobText = (TextView) view.findViewById(R.id.txt_job);
            titleText = (TextView) view.findViewById(R.id.txt_title);
            reportText = (TextView) view.findViewById(R.id.txt_title_report);
            statusText = (TextView) view.findViewById(R.id.txt_status);
            percentText = (TextView) view.findViewById(R.id.txt_percent_finish);
            viewDocumentButton = view.findViewById(R.id.btn_view_document);
            countAvatarText = view.findViewById(R.id.txt_count_avatar);
            itemLayout = view.findViewById(R.id.layout_item);
            avatarCountLayout = view.findViewById(R.id.layout_image);
            avatarCountContainer = view.findViewById(R.id.layout_avatar_count);
            swipeLayout = view.findViewById(R.id.swipe);

            appraiseExtendLayout = view.findViewById(R.id.layout_icon_appraise_extend);
            historyTrackingLayout = view.findViewById(R.id.layout_icon_history_tracking);
            appraiseLayout = view.findViewById(R.id.layout_icon_appraise);
            processLayout = view.findViewById(R.id.layout_icon_process);
            finishLayout = view.findViewById(R.id.layout_icon_finish);
            assignLayout = view.findViewById(R.id.layout_icon_assign);

            appraiseExtendText = view.findViewById(R.id.txt_appraise_extend);
            historyTrackingText = view.findViewById(R.id.txt_history_tracking);
            appraiseText = view.findViewById(R.id.txt_appraise);
            processText = view.findViewById(R.id.txt_process);
            finishText = view.findViewById(R.id.txt_finish);
            assignText = view.findViewById(R.id.txt_assign);

            // The layout must define an ExpandableRelativeLayout under this ID. Otherwise the
            // field is null, and bind fails when it calls collapse.
            expandableLayout = view.findViewById(R.id.exandable_layout);

            timelineLayout = view.findViewById(R.id.line_timeline);

            dateText = view.findViewById(R.id.txt_date);

            // The same translation views as the parent row, looked up by the same IDs, so both
            // layouts must define all six.
            translateTitleLayout = view.findViewById(R.id.layout_translate_title);
            translateTitleProgress = view.findViewById(R.id.progress_translate_title);
            translateTitleText = view.findViewById(R.id.text_translate_title);
            translateReportLayout = view.findViewById(R.id.layout_translate_title_report);
            translateReportProgress = view.findViewById(R.id.progress_translate_title_report);
            translateReportText = view.findViewById(R.id.text_translate_title_report);


        }
    }
}
