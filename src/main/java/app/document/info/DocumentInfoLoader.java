/*
 * Binds each DataInfoDocument from an RxJava stream onto InfoDocumentActivity's public fields and
 * views. accept() hides the action views, stores the document and builds new paramMap and itemList
 * collections from its actions. It then creates a new ListPopupWindow over itemList, wired to an
 * ItemActionClickListener. Next it fills either the document panel, which also starts a 500 ms
 * timer, or the work panel, and last it hides the loading overlay. All state lives in the
 * activity, so accept() must run on the main thread. Each call replaces the document, maps and
 * popup that the previous call stored.
 */
package app.document.info;

import app.adapter.RelatedDocumentAdapter;
import app.prefs.PrefsHelper;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.SimpleAdapter;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.document.InfoDocumentActivity;
import com.dravivo.sureportal.models.common.SPListFileModel;
import com.dravivo.sureportal.models.document.DataInfoDocument;
import com.dravivo.sureportal.models.document.ItemActionModel;
import com.dravivo.sureportal.models.home.FileDocumentsModel;
import com.dravivo.sureportal.models.login.LangCurrentModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Receives each loaded DataInfoDocument in accept() and binds it to the activity's views. It picks the
 * document or work layout and splits actions between inline buttons and the overflow popup.
 */
public final class DocumentInfoLoader implements io.reactivex.functions.Consumer {
    /**
     * The activity whose public fields and views every call reads and writes; the loader keeps no
     * state of its own between deliveries.
     */
    public final InfoDocumentActivity activity;

    public DocumentInfoLoader(InfoDocumentActivity activity) {
        this.activity = activity;
    }

    /**
     * Called once per emitted item; nextItem must be a DataInfoDocument, or the cast below throws
     * ClassCastException before any view is touched.
     */
    @Override
    public final void accept(Object nextItem) {
        final InfoDocumentActivity activity = this.activity;
        final DataInfoDocument documentInfo = (DataInfoDocument) nextItem;

        // A delivery that arrives after the activity is destroyed is dropped before any view or
        // field changes, so activity.documentInfo keeps its previous value.
        if (activity.isDestroyed()) {
            return;
        }
        // These six image views are hidden on every delivery, and nothing in this method shows
        // them again. The action buttons and the menu anchor are hidden too, and only this
        // delivery's actions show them again below.
        activity.imageViewAssign.setVisibility(View.GONE);
        activity.imageViewApprove.setVisibility(View.GONE);
        activity.imageViewRate.setVisibility(View.GONE);
        activity.imageViewProcess.setVisibility(View.GONE);
        activity.imageViewFinish.setVisibility(View.GONE);
        activity.imageViewMail.setVisibility(View.GONE);
        activity.textViewActionApprove.setVisibility(View.GONE);
        activity.textViewActionApproveCA.setVisibility(View.GONE);
        activity.textViewActionAssign.setVisibility(View.GONE);
        activity.textViewActionAssignAdd.setVisibility(View.GONE);
        activity.textViewActionAppraise.setVisibility(View.GONE);
        activity.textViewActionProcess.setVisibility(View.GONE);
        activity.textViewActionFinish.setVisibility(View.GONE);
        activity.textViewActionMail.setVisibility(View.GONE);
        activity.textViewActionForward.setVisibility(View.GONE);
        activity.textViewActionConfirm.setVisibility(View.GONE);
        activity.textViewActionReturn.setVisibility(View.GONE);
        activity.textViewActionDeny.setVisibility(View.GONE);
        activity.imageViewMenu.setVisibility(View.GONE);

        // The document is stored before any binding, so it is already set even if a later step in
        // this method throws.
        activity.documentInfo = documentInfo;

        // The pull-to-refresh spinner is stopped only when the flag is set. Clearing the flag
        // means a later delivery that has no new pending action leaves the spinner alone.
        if (activity.hasPendingAction) {
            activity.swipeRefreshLayout.setRefreshing(false);
            activity.hasPendingAction = false;
        }

        // Read once per delivery and shared by the whole loop and by the popup's click listener,
        // so one language decides both the inline limit and the listener's model.
        LangCurrentModel model = PrefsHelper.getLangCurrent();
        // New collections are created on each delivery, so actions from an earlier document never
        // linger. paramMap maps the code of each action, inline or overflow, to its display name,
        // and a repeated code keeps the last name.
        activity.paramMap = new HashMap<>();
        activity.itemList = new ArrayList<>();

        // i counts every action, including codes that match no button, so an unrecognised code
        // still uses up an inline slot without showing anything.
        int i = 0;
        // getItemActions() must be non-null, since a for-each over null throws
        // NullPointerException; an empty list leaves every button hidden and itemList empty.
        for (final ItemActionModel item : documentInfo.getItemActions()) {
            String code = item.getCode();
            activity.paramMap.put(code, item.getName());
            // Russian shows two inline action buttons, other languages three; the rest go to the popup menu
            if (i < (model.getLangCode().equals("ru-RU")? 2 : 3)) {
                // Each match gives its own button the shared header background and shows it. A
                // code can equal at most one literal, so each action turns on at most one button.
                if("Approve".equals(code)) {
                    Drawable d = activity.getResources().getDrawable(R.drawable.button_sp_header);
                    activity.textViewActionApprove.setBackground(d);
                    activity.textViewActionApprove.setVisibility(View.VISIBLE);
                }
                if("ApproveCA".equals(code)) {
                    Drawable d = activity.getResources().getDrawable(R.drawable.button_sp_header);
                    activity.textViewActionApproveCA.setBackground(d);
                    activity.textViewActionApproveCA.setVisibility(View.VISIBLE);
                }
                if("Assign".equals(code)) {
                    Drawable d = activity.getResources().getDrawable(R.drawable.button_sp_header);
                    activity.textViewActionAssign.setBackground(d);
                    activity.textViewActionAssign.setVisibility(View.VISIBLE);
                }
                if("AssignAdditionalTrack".equals(code)) {
                    Drawable d = activity.getResources().getDrawable(R.drawable.button_sp_header);
                    activity.textViewActionAssignAdd.setBackground(d);
                    activity.textViewActionAssignAdd.setVisibility(View.VISIBLE);
                }
                if("Appraise".equals(code)) {
                    Drawable d = activity.getResources().getDrawable(R.drawable.button_sp_header);
                    activity.textViewActionAppraise.setBackground(d);
                    activity.textViewActionAppraise.setVisibility(View.VISIBLE);
                }
                if("Process".equals(code)) {
                    Drawable d = activity.getResources().getDrawable(R.drawable.button_sp_header);
                    activity.textViewActionProcess.setBackground(d);
                    activity.textViewActionProcess.setVisibility(View.VISIBLE);
                }
                if("Finish".equals(code)) {
                    Drawable d = activity.getResources().getDrawable(R.drawable.button_sp_header);
                    activity.textViewActionFinish.setBackground(d);
                    activity.textViewActionFinish.setVisibility(View.VISIBLE);
                }
                if("SendMail".equals(code)) {
                    Drawable d = activity.getResources().getDrawable(R.drawable.button_sp_header);
                    activity.textViewActionMail.setBackground(d);
                    activity.textViewActionMail.setVisibility(View.VISIBLE);
                }
                if("Forward".equals(code)) {
                    Drawable d = activity.getResources().getDrawable(R.drawable.button_sp_header);
                    activity.textViewActionForward.setBackground(d);
                    activity.textViewActionForward.setVisibility(View.VISIBLE);
                }
                if("Confirm".equals(code)) {
                    Drawable d = activity.getResources().getDrawable(R.drawable.button_sp_header);
                    activity.textViewActionConfirm.setBackground(d);
                    activity.textViewActionConfirm.setVisibility(View.VISIBLE);
                }
                if("Return".equals(code)) {
                    Drawable d = activity.getResources().getDrawable(R.drawable.button_sp_header);
                    activity.textViewActionReturn.setBackground(d);
                    activity.textViewActionReturn.setVisibility(View.VISIBLE);
                }
                if("Deny".equals(code)) {
                    Drawable d = activity.getResources().getDrawable(R.drawable.button_sp_header);
                    activity.textViewActionDeny.setBackground(d);
                    activity.textViewActionDeny.setVisibility(View.VISIBLE);
                }
            } else {
                // Any overflow action makes the menu anchor visible; with none, it stays hidden
                // from the reset at the top.
                activity.imageViewMenu.setVisibility(View.VISIBLE);
                HashMap<String, Object> hashMap = new HashMap<>();
                // TITLE and ICON are the keys that the SimpleAdapter below maps to txt_name and
                // img_icon.
                hashMap.put("TITLE", item.getName());

                // Each recognised code adds a drawable id under ICON; a code matching none of
                // these checks gets only the TITLE entry.
                if("Approve".equals(code)) {
                    hashMap.put("ICON", R.drawable.ic_approve);
                }
                if("Assign".equals(code)) {
                    hashMap.put("ICON", R.drawable.ic_assign);
                }
                if("AssignAdditionalTrack".equals(code)) {
                    hashMap.put("ICON", R.drawable.ic_assign);
                }
                if("Appraise".equals(code)) {
                    hashMap.put("ICON", R.drawable.ic_star_vector);
                }
                if("Process".equals(code)) {
                    hashMap.put("ICON", R.drawable.ic_process);
                }
                if("Finish".equals(code)) {
                    hashMap.put("ICON", R.drawable.ic_finish);
                }
                if("SendMail".equals(code)) {
                    hashMap.put("ICON", R.drawable.ic_sendmail);
                }
                if("Forward".equals(code)) {
                    hashMap.put("ICON", R.drawable.ic_forward_arrow);
                }
                if("Confirm".equals(code)) {
                    hashMap.put("ICON", R.drawable.ic_receive_document);
                }
                if("Return".equals(code)) {
                    hashMap.put("ICON", R.drawable.ic_return_document);
                }
                if("Deny".equals(code)) {
                    hashMap.put("ICON", R.drawable.ic_reject_vector);
                }
                // Only overflow actions enter itemList, in source order, so popup row p is action
                // number limit + p; with a limit of 3, row 0 is the fourth action.
                activity.itemList.add(hashMap);
            }

            i++;
        }

        // The popup and its adapter are rebuilt on every delivery so they point at the itemList
        // created above. With no overflow actions the popup is empty and its anchor stays hidden.
        activity.moreMenu = new ListPopupWindow(activity);
        // SimpleAdapter reads itemList by reference and binds each map's TITLE to txt_name and
        // ICON to img_icon in layout_popup_menu_document.
        activity.listAdapter = new SimpleAdapter(
                activity,
                activity.itemList,
                R.layout.layout_popup_menu_document,
                new String[]{"TITLE", "ICON"},
                new int[]{R.id.txt_name, R.id.img_icon});
        activity.moreMenu.setAnchorView(activity.imageViewMenu);
        activity.moreMenu.setAdapter(activity.listAdapter);
        // ListPopupWindow widths are in pixels, so the popup is 800 px wide at every screen
        // density.
        activity.moreMenu.setWidth(800);

        // The listener receives this delivery's document and language model. Because the popup is
        // replaced on each call, a click never acts on an earlier document.
        activity.moreMenu.setOnItemClickListener(
                new ItemActionClickListener(activity, documentInfo, model));
        // Only the exact string Document selects the document panel. The equals call is on the
        // literal, so a null item type falls safely to the work panel.
        if ("Document".equals(documentInfo.getItemType())) {
            activity.relativeLayoutDocumentInfo.setVisibility(View.VISIBLE);
            activity.textViewSummary.setText(documentInfo.getSummary());
            activity.textViewSender.setText(documentInfo.getSender());
            activity.textViewSerialNumber.setText(documentInfo.getSerialNumber());
            activity.textViewReceiver.setText(documentInfo.getReceiver());
            activity.textViewDocNumber.setText(String.valueOf(documentInfo.getDocNumber()));
            // Incoming documents show the received date, others the document date; the two label
            // texts below switch on the same flag. A null date gives an empty string instead of a
            // formatted one.
            if (documentInfo.isIsInComing()) {
                activity.textViewDocDate.setText(
                        documentInfo.getReceivedDate() != null ? CommonUtils.formatDateDmy(documentInfo.getReceivedDate()) : "");
            } else {
                activity.textViewDocDate.setText(
                        documentInfo.getDocDate() != null ? CommonUtils.formatDateDmy(documentInfo.getDocDate()) : "");
            }

            activity.textViewCreateBy.setText(documentInfo.getAuthorName());
            activity.textViewApprovedByName.setText(documentInfo.getApprovedByName());
            activity.textViewDocComming
                    .setText(
                            (documentInfo.isIsInComing()
                                    ? LanguageUtils.getLocalizedString(
                                    activity.context,
                                    R.string.text_document_infodocument_ngayden)
                                    : LanguageUtils.getLocalizedString(
                                    activity.context,
                                    R.string.text_document_infodocument_ngayvanban)));
            activity.textViewDescriptionApproveBy
                    .setText(
                            (documentInfo.isIsInComing()
                                    ? LanguageUtils.getLocalizedString(
                                    activity.context,
                                    R.string.text_document_infodocument_nguoichidao)
                                    : LanguageUtils.getLocalizedString(
                                    activity.context,
                                    R.string.text_document_infodocument_nguoiky)));
            // The related-documents section is shown, with a new adapter, only for a non-empty
            // list. When the list is null or empty, the section's visibility and adapter keep
            // whatever state they already had.
            if (documentInfo.getRelatedDocuments() != null) {
                if (documentInfo.getRelatedDocuments() != null
                        && documentInfo.getRelatedDocuments().size() > 0) {
                    activity.linearLayoutRelateDoc.setVisibility(View.VISIBLE);
                    RelatedDocumentAdapter relatedDocumentAdapter =
                            new RelatedDocumentAdapter(documentInfo.getRelatedDocuments(), activity);
                    activity.recyclerViewRelateDoc.setAdapter(relatedDocumentAdapter);
                }
            }
            // getStatusDocument() must be non-null, and its colour code must be a form
            // Color.parseColor accepts, such as #RRGGBB. Otherwise an IllegalArgumentException
            // stops the binding before the loading overlay is hidden.
            activity.textViewStatusDoc.setText(documentInfo.getStatusDocument().getName());
            Drawable d = activity.getResources().getDrawable(R.drawable.bg_status);
            // SRC_IN keeps the shape of bg_status but paints it entirely in the status colour, so
            // each status gets its own badge colour.
            d.setColorFilter(Color.parseColor(documentInfo.getStatusDocument().getColorCode()), PorterDuff.Mode.SRC_IN);
            activity.textViewStatusDoc.setBackground(d);
            activity.textViewStatusDoc.setPadding(10, 0, 10, 0);
            // Each file is reduced to a SPListFileModel holding extension, name, ID and download
            // link, in source order. With a null or empty list, showFiles is not called and the
            // fragment keeps whatever it showed before.
            if (documentInfo.getFileDocuments() != null) {
                if (documentInfo.getFileDocuments() != null
                        && documentInfo.getFileDocuments().size() > 0) {
                    ArrayList<FileDocumentsModel> listFile = new ArrayList<>();
                    for (FileDocumentsModel file : documentInfo.getFileDocuments()) {
                        listFile.add(file);
                    }
                    if (listFile != null && listFile.size() > 0) {
                        ArrayList<SPListFileModel> listSpFile = new ArrayList<>();
                        for (FileDocumentsModel file : listFile) {
                            SPListFileModel spListFileModel =
                                    new SPListFileModel(file.getExt(), file.getName(), file.getID(), file.getDownloadLink());
                            listSpFile.add(spListFileModel);
                        }
                        activity.listFileFragment.showFiles(listSpFile);
                    }
                }
            }

            // Ticks every 500 ms on the io scheduler until ExpandedVisibilityPredicate returns
            // true for a tick; that tick is still delivered before completion. observeOn moves
            // delivery to the main thread so that InfoDocumentTimerObserver can touch views. The
            // Disposable is not kept, so each Document delivery starts another timer that runs
            // until its own predicate ends it.
            io.reactivex.Observable.interval(500L, 500L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.io())
                      .takeUntil(new ExpandedVisibilityPredicate(activity))
                      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                      .subscribe(new InfoDocumentTimerObserver(activity));
        } else {
            // Any item type other than Document binds the work panel instead; getStatusDocument()
            // and getImportantDocument() must both be non-null here.
            activity.relativeLayoutWorkInfo.setVisibility(View.VISIBLE);
            activity.textViewSummaryWork.setText(documentInfo.getSummary());
            activity.textViewStatusDocWork.setText(documentInfo.getStatusDocument().getName());
            Drawable d = activity.getResources().getDrawable(R.drawable.bg_status);
            d.setColorFilter(Color.parseColor(documentInfo.getStatusDocument().getColorCode()), PorterDuff.Mode.SRC_IN);
            activity.textViewStatusDocWork.setBackground(d);
            activity.textViewStatusDocWork.setPadding(10, 0, 10, 0);
            // The priority badge uses the fixed round_button_style3 background with no tint,
            // unlike the colour-filtered status badge above.
            Drawable priority = activity.getResources().getDrawable(R.drawable.round_button_style3);
            activity.textViewImportantDocument.setText(documentInfo.getImportantDocument().getName());
            activity.textViewImportantDocument.setBackground(priority);
            activity.textViewPeopleTransfer.setText(documentInfo.getApprovedByName());
            activity.textViewJobTitle.setText(documentInfo.getApprovedByJobTitle());
            activity.textViewDateStart.setText(CommonUtils.formatDayMonthMinutes(documentInfo.getFromDate()));
            activity.textViewDateEnd.setText(CommonUtils.formatDayMonthMinutes(documentInfo.getToDate()));
            activity.textViewSerialNumberWork.setText(documentInfo.getSerialNumber());
            activity.textViewProjectWork.setText(documentInfo.getCategorizeName());

            // The approver's picture reference is passed with the avatar view and the activity's
            // context to CommonUtils.loadAvatar.
            CommonUtils.loadAvatar(documentInfo.getApprovedByPicture(), activity.imageViewAvatar, activity.context);
        }

        // Reached in both branches only after every binding step succeeds, so any exception
        // earlier leaves the loading overlay showing.
        activity.relativeLayoutLoading.setVisibility(View.GONE);
    }
}
