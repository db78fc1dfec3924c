/*
 * Binds the document-detail activity to its inflated layout. The constructor finds each view by
 * resource id under the given root, checks its class, and stores it in the activity's fields. It
 * also keeps a second reference to every clickable view. All 24 click listeners are debounced and
 * pass the clicked view to the activity's one onClick(View), so that handler can tell the controls
 * apart only by the view it receives. unbind() clears the activity's fields, then detaches each
 * listener and drops the kept references; a second call throws. Several views are found and
 * type-checked but never stored.
 */
package com.dravivo.sureportal.app.document;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.dravivo.sureportal.R;

/**
 * Holds the bound activity plus one reference per clickable view. These references exist so
 * unbind() can remove the listeners again. For the back button, the binding's field is the only
 * stored reference.
 */
public class InfoDocumentActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(). unbind() treats null as the already-cleared
   * marker, so this field alone makes a second unbind() fail.
   */
  public InfoDocumentActivity target;

  /**
   * Each view* field mirrors one view that got a click listener in the constructor. unbind() uses
   * it to call setOnClickListener(null) and then nulls it. The constructor sets every one of them
   * before returning, so unbind() can dereference them without checks.
   */
  public View viewSummary;

  public View viewBack;

  public View viewMoreInfo;

  public View viewMenu;

  public View viewSummaryWork;

  public View viewMoreInfoWork;

  public View viewAssign;

  public View viewApprove;

  public View viewRate;

  public View viewProcess;

  public View viewFinish;

  public View viewMail;

  public View viewActionApprove;

  public View viewActionApproveCA;

  public View viewActionAssign;

  public View viewActionAssignAdd;

  public View viewActionAppraise;

  public View viewActionProcess;

  public View viewActionForward;

  public View viewActionConfirm;

  public View viewActionReturn;

  public View viewActionDeny;

  public View viewActionFinish;

  public View viewActionMail;

  /**
   * Binding is eager and runs in source order. findRequiredView searches the tree under source and
   * throws IllegalStateException if the id is absent; castView throws if the view is not of the
   * expected class. The first failure aborts the constructor, leaving the activity with only the
   * fields assigned so far and no binding to unbind. The quoted descriptions appear only in those
   * exception messages. Example: a layout without R.id.sp_type fails at the spinnerType line,
   * after textViewSummary through relativeLayoutDocument have already been assigned or checked.
   */
  public InfoDocumentActivity_ViewBinding(InfoDocumentActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It carries the found view from lookup to cast, to the saved
    // field and to the listener, then is overwritten by the next clickable lookup.
    View view;
    // The description names both the field and onClick because this view is bound both ways; this
    // text shows up in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.txt_summary, "field 'textViewSummary' and method 'onClick'");
    // castView returns the same object typed as TextView, so target.textViewSummary and
    // viewSummary refer to one view.
    target.textViewSummary = Utils.castView(view, R.id.txt_summary, "field 'textViewSummary'", TextView.class);
    // Saved so unbind() can remove the listener; otherwise the view would keep the listener and,
    // through it, the activity.
    viewSummary = view;
    // DebouncingOnClickListener drops clicks while any debounced click is waiting to be re-enabled
    // by a message posted to the main thread. A quick double tap on this control, or on any other
    // bound control, therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view rather than an id, so the activity's onClick must branch on that
        // view. This captures the constructor's target parameter, not this.target, so nulling the
        // field alone would not stop this call.
        target.onClick(v);
      }
    });
    // Found and type-checked, but the result is discarded. The layout must still contain a
    // TextView with this id or binding fails, yet the activity gets no field for it.
    Utils.castView(Utils.findRequiredView(source, R.id.text_document_infodocument_noigui, "field 'textViewNoiGui'"), R.id.text_document_infodocument_noigui, "field 'textViewNoiGui'", TextView.class);
    // Plain value fields like this are assigned straight from the nested lookup and cast, with no
    // listener and no reference kept on the binding side.
    target.textViewSender = Utils.castView(Utils.findRequiredView(source, R.id.txt_sender, "field 'textViewSender'"), R.id.txt_sender, "field 'textViewSender'", TextView.class);
    target.textViewSerialNumber = Utils.castView(Utils.findRequiredView(source, R.id.txt_serial_number, "field 'textViewSerialNumber'"), R.id.txt_serial_number, "field 'textViewSerialNumber'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.text_document_infodocument_sohieu, "field 'textViewSoHieu'"), R.id.text_document_infodocument_sohieu, "field 'textViewSoHieu'", TextView.class);
    target.textViewDocDate = Utils.castView(Utils.findRequiredView(source, R.id.txt_doc_date, "field 'textViewDocDate'"), R.id.txt_doc_date, "field 'textViewDocDate'", TextView.class);
    target.textViewReceiver = Utils.castView(Utils.findRequiredView(source, R.id.txt_receiver, "field 'textViewReceiver'"), R.id.txt_receiver, "field 'textViewReceiver'", TextView.class);
    target.textViewDocNumber = Utils.castView(Utils.findRequiredView(source, R.id.txt_doc_number, "field 'textViewDocNumber'"), R.id.txt_doc_number, "field 'textViewDocNumber'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.txt_date_receiver, "field 'textViewDateReceiver'"), R.id.txt_date_receiver, "field 'textViewDateReceiver'", TextView.class);
    target.textViewCreateBy = Utils.castView(Utils.findRequiredView(source, R.id.txt_create_by, "field 'textViewCreateBy'"), R.id.txt_create_by, "field 'textViewCreateBy'", TextView.class);
    target.textViewApprovedByName = Utils.castView(Utils.findRequiredView(source, R.id.txt_approved_by_name, "field 'textViewApprovedByName'"), R.id.txt_approved_by_name, "field 'textViewApprovedByName'", TextView.class);
    // The back image is bound only for clicks. castView checks that it is an ImageView, but no
    // activity field receives it, so viewBack is its only stored reference.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imageViewBack' and method 'onClick'");
    Utils.castView(view, R.id.img_back, "field 'imageViewBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // linearLayoutRelateDoc and recyclerViewRelateDoc, bound near the end, use separate ids, and
    // both must exist in the same layout.
    target.linearLayoutRelateDoc = Utils.castView(Utils.findRequiredView(source, R.id.layout_relate_doc, "field 'linearLayoutRelateDoc'"), R.id.layout_relate_doc, "field 'linearLayoutRelateDoc'", LinearLayout.class);
    // The cast class is ExpandableLinearLayout whatever the field is called, so the activity's
    // field must be declared as that type or a supertype for this assignment to compile.
    target.expandableRelativeLayout = Utils.castView(Utils.findRequiredView(source, R.id.exandable_layout, "field 'expandableRelativeLayout'"), R.id.exandable_layout, "field 'expandableRelativeLayout'", ExpandableLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_document_infodocument_themthongtin, "field 'textViewMoreInfo' and method 'onClick'");
    target.textViewMoreInfo = Utils.castView(view, R.id.text_document_infodocument_themthongtin, "field 'textViewMoreInfo'", TextView.class);
    viewMoreInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textViewStatusDoc = Utils.castView(Utils.findRequiredView(source, R.id.txt_status_doc, "field 'textViewStatusDoc'"), R.id.txt_status_doc, "field 'textViewStatusDoc'", TextView.class);
    // Nothing here changes the visibility or content of any view. The constructor only assigns
    // references, so every view starts in the state the layout gives it.
    target.relativeLayoutLoading = Utils.castView(Utils.findRequiredView(source, R.id.layout_loading, "field 'relativeLayoutLoading'"), R.id.layout_loading, "field 'relativeLayoutLoading'", RelativeLayout.class);
    // A RecyclerView and a RelativeLayout are only verified here. Giving either id to a view of
    // another class still breaks binding, even though nothing is stored.
    Utils.castView(Utils.findRequiredView(source, R.id.rcv_list_document, "field 'recyclerViewListDocument'"), R.id.rcv_list_document, "field 'recyclerViewListDocument'", RecyclerView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.layout_document, "field 'relativeLayoutDocument'"), R.id.layout_document, "field 'relativeLayoutDocument'", RelativeLayout.class);
    // Both spinners are assigned without an adapter or selection listener. Any selection handling
    // has to be attached after this constructor returns.
    target.spinnerType = Utils.castView(Utils.findRequiredView(source, R.id.sp_type, "field 'spinnerType'"), R.id.sp_type, "field 'spinnerType'", Spinner.class);
    target.spinnerTrackingType = Utils.castView(Utils.findRequiredView(source, R.id.sp_tracking_type, "field 'spinnerTrackingType'"), R.id.sp_tracking_type, "field 'spinnerTrackingType'", Spinner.class);
    // The ids layout_total_document and layout_total_work split the layout into a document block
    // and a work block. Each block has its own summary, status, expandable area, more-info toggle
    // and translate views.
    target.relativeLayoutDocumentInfo = Utils.castView(Utils.findRequiredView(source, R.id.layout_total_document, "field 'relativeLayoutDocumentInfo'"), R.id.layout_total_document, "field 'relativeLayoutDocumentInfo'", RelativeLayout.class);
    // imageViewMenu is both stored and click-bound; the activity's field and viewMenu point to the
    // same ImageView.
    view = Utils.findRequiredView(source, R.id.img_menu, "field 'imageViewMenu' and method 'onClick'");
    target.imageViewMenu = Utils.castView(view, R.id.img_menu, "field 'imageViewMenu'", ImageView.class);
    viewMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.relativeLayoutWorkInfo = Utils.castView(Utils.findRequiredView(source, R.id.layout_total_work, "field 'relativeLayoutWorkInfo'"), R.id.layout_total_work, "field 'relativeLayoutWorkInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_summary_work, "field 'textViewSummaryWork' and method 'onClick'");
    target.textViewSummaryWork = Utils.castView(view, R.id.txt_summary_work, "field 'textViewSummaryWork'", TextView.class);
    viewSummaryWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textViewStatusDocWork = Utils.castView(Utils.findRequiredView(source, R.id.txt_status_doc_work, "field 'textViewStatusDocWork'"), R.id.txt_status_doc_work, "field 'textViewStatusDocWork'", TextView.class);
    // The id txt_name feeds textViewPeopleTransfer, and txt_job feeds textViewJobTitle. Matching
    // is by id only, so renaming an id in the layout means changing it here too.
    target.textViewPeopleTransfer = Utils.castView(Utils.findRequiredView(source, R.id.txt_name, "field 'textViewPeopleTransfer'"), R.id.txt_name, "field 'textViewPeopleTransfer'", TextView.class);
    target.textViewJobTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_job, "field 'textViewJobTitle'"), R.id.txt_job, "field 'textViewJobTitle'", TextView.class);
    target.textViewDateStart = Utils.castView(Utils.findRequiredView(source, R.id.txt_date_start, "field 'textViewDateStart'"), R.id.txt_date_start, "field 'textViewDateStart'", TextView.class);
    target.textViewDateEnd = Utils.castView(Utils.findRequiredView(source, R.id.txt_date_end, "field 'textViewDateEnd'"), R.id.txt_date_end, "field 'textViewDateEnd'", TextView.class);
    target.textViewSerialNumberWork = Utils.castView(Utils.findRequiredView(source, R.id.txt_serial_number_work, "field 'textViewSerialNumberWork'"), R.id.txt_serial_number_work, "field 'textViewSerialNumberWork'", TextView.class);
    target.textViewProjectWork = Utils.castView(Utils.findRequiredView(source, R.id.txt_project_work, "field 'textViewProjectWork'"), R.id.txt_project_work, "field 'textViewProjectWork'", TextView.class);
    // Work-block counterpart of expandableRelativeLayout, with the same ExpandableLinearLayout
    // type requirement on the activity's field.
    target.expandableRelativeLayoutWork = Utils.castView(Utils.findRequiredView(source, R.id.exandable_layout_work, "field 'expandableRelativeLayoutWork'"), R.id.exandable_layout_work, "field 'expandableRelativeLayoutWork'", ExpandableLinearLayout.class);
    // Uses an id from the text_task_infotask_ family, yet it is bound from this activity's layout,
    // so that layout must contain it.
    view = Utils.findRequiredView(source, R.id.text_task_infotask_themthongtin, "field 'textViewMoreInfoWork' and method 'onClick'");
    target.textViewMoreInfoWork = Utils.castView(view, R.id.text_task_infotask_themthongtin, "field 'textViewMoreInfoWork'", TextView.class);
    viewMoreInfoWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textViewDocComming = Utils.castView(Utils.findRequiredView(source, R.id.text_document_infodocument_ngaybanhanh, "field 'textViewDocComming'"), R.id.text_document_infodocument_ngaybanhanh, "field 'textViewDocComming'", TextView.class);
    target.textViewDescriptionApproveBy = Utils.castView(Utils.findRequiredView(source, R.id.text_document_infodocument_nguoiky, "field 'textViewDescriptionApproveBy'"), R.id.text_document_infodocument_nguoiky, "field 'textViewDescriptionApproveBy'", TextView.class);
    // imageViewAvatar is stored but not click-bound, unlike the six image controls that follow.
    target.imageViewAvatar = Utils.castView(Utils.findRequiredView(source, R.id.image_avatar, "field 'imageViewAvatar'"), R.id.image_avatar, "field 'imageViewAvatar'", ImageView.class);
    // From here through img_sendmail, six image controls repeat the clickable pattern. Each is
    // stored in the activity, mirrored in a view* field and routed to the same onClick.
    view = Utils.findRequiredView(source, R.id.img_assign, "field 'imageViewAssign' and method 'onClick'");
    target.imageViewAssign = Utils.castView(view, R.id.img_assign, "field 'imageViewAssign'", ImageView.class);
    viewAssign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_approve, "field 'imageViewApprove' and method 'onClick'");
    target.imageViewApprove = Utils.castView(view, R.id.img_approve, "field 'imageViewApprove'", ImageView.class);
    viewApprove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_rate, "field 'imageViewRate' and method 'onClick'");
    target.imageViewRate = Utils.castView(view, R.id.img_rate, "field 'imageViewRate'", ImageView.class);
    viewRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_process, "field 'imageViewProcess' and method 'onClick'");
    target.imageViewProcess = Utils.castView(view, R.id.img_process, "field 'imageViewProcess'", ImageView.class);
    viewProcess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_finish, "field 'imageViewFinish' and method 'onClick'");
    target.imageViewFinish = Utils.castView(view, R.id.img_finish, "field 'imageViewFinish'", ImageView.class);
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sendmail, "field 'imageViewMail' and method 'onClick'");
    target.imageViewMail = Utils.castView(view, R.id.img_sendmail, "field 'imageViewMail'", ImageView.class);
    viewMail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // swipeRefreshLayout gets no refresh listener here; pull-to-refresh behaviour depends entirely
    // on what the activity sets later.
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'swipeRefreshLayout'"), R.id.refreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Starts twelve text actions, from the text_document_infodocument_duyet id through _email,
    // each bound like the image controls. Adding another clickable view means wiring it here and
    // adding its detach-and-null pair in unbind().
    view = Utils.findRequiredView(source, R.id.text_document_infodocument_duyet, "field 'textViewActionApprove' and method 'onClick'");
    target.textViewActionApprove = Utils.castView(view, R.id.text_document_infodocument_duyet, "field 'textViewActionApprove'", TextView.class);
    viewActionApprove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_document_infodocument_duyetkyso, "field 'textViewActionApproveCA' and method 'onClick'");
    target.textViewActionApproveCA = Utils.castView(view, R.id.text_document_infodocument_duyetkyso, "field 'textViewActionApproveCA'", TextView.class);
    viewActionApproveCA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_document_infodocument_giaoviec, "field 'textViewActionAssign' and method 'onClick'");
    target.textViewActionAssign = Utils.castView(view, R.id.text_document_infodocument_giaoviec, "field 'textViewActionAssign'", TextView.class);
    viewActionAssign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_document_infodocument_giaoviec_bosung, "field 'textViewActionAssignAdd' and method 'onClick'");
    target.textViewActionAssignAdd = Utils.castView(view, R.id.text_document_infodocument_giaoviec_bosung, "field 'textViewActionAssignAdd'", TextView.class);
    viewActionAssignAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_document_infodocument_danhgia, "field 'textViewActionAppraise' and method 'onClick'");
    target.textViewActionAppraise = Utils.castView(view, R.id.text_document_infodocument_danhgia, "field 'textViewActionAppraise'", TextView.class);
    viewActionAppraise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_document_infodocument_xuly, "field 'textViewActionProcess' and method 'onClick'");
    target.textViewActionProcess = Utils.castView(view, R.id.text_document_infodocument_xuly, "field 'textViewActionProcess'", TextView.class);
    viewActionProcess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_document_infodocument_chuyentiep, "field 'textViewActionForward' and method 'onClick'");
    target.textViewActionForward = Utils.castView(view, R.id.text_document_infodocument_chuyentiep, "field 'textViewActionForward'", TextView.class);
    viewActionForward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_document_infodocument_nhanbancung, "field 'textViewActionConfirm' and method 'onClick'");
    target.textViewActionConfirm = Utils.castView(view, R.id.text_document_infodocument_nhanbancung, "field 'textViewActionConfirm'", TextView.class);
    viewActionConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_document_infodocument_tralai, "field 'textViewActionReturn' and method 'onClick'");
    target.textViewActionReturn = Utils.castView(view, R.id.text_document_infodocument_tralai, "field 'textViewActionReturn'", TextView.class);
    viewActionReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_document_infodocument_tuchoi, "field 'textViewActionDeny' and method 'onClick'");
    target.textViewActionDeny = Utils.castView(view, R.id.text_document_infodocument_tuchoi, "field 'textViewActionDeny'", TextView.class);
    viewActionDeny = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_document_infodocument_ketthuc, "field 'textViewActionFinish' and method 'onClick'");
    target.textViewActionFinish = Utils.castView(view, R.id.text_document_infodocument_ketthuc, "field 'textViewActionFinish'", TextView.class);
    viewActionFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_document_infodocument_email, "field 'textViewActionMail' and method 'onClick'");
    target.textViewActionMail = Utils.castView(view, R.id.text_document_infodocument_email, "field 'textViewActionMail'", TextView.class);
    viewActionMail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Its place in the sequence matters only for which failure is reported first when several ids
    // are missing.
    target.recyclerViewRelateDoc = Utils.castView(Utils.findRequiredView(source, R.id.rcv_relate_doc, "field 'recyclerViewRelateDoc'"), R.id.rcv_relate_doc, "field 'recyclerViewRelateDoc'", RecyclerView.class);
    // This lookup and the ones below that discard their result only enforce that each id exists
    // with the expected class.
    Utils.castView(Utils.findRequiredView(source, R.id.text_document_infodocument_ngayden, "field 'textViewTitleDateReceiver'"), R.id.text_document_infodocument_ngayden, "field 'textViewTitleDateReceiver'", TextView.class);
    target.textViewImportantDocument = Utils.castView(Utils.findRequiredView(source, R.id.txt_important_document, "field 'textViewImportantDocument'"), R.id.txt_important_document, "field 'textViewImportantDocument'", TextView.class);
    // NestedScrollView is the AndroidX class, not the platform ScrollView; a layout using the
    // platform class under this id would fail the cast.
    target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.text_document_infodocument_sothutu, "field 'textViewSoThuTu'"), R.id.text_document_infodocument_sothutu, "field 'textViewSoThuTu'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.text_document_infodocument_taoboi, "field 'textViewTaoBoi'"), R.id.text_document_infodocument_taoboi, "field 'textViewTaoBoi'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.text_document_infodocument_lienketvanban, "field 'textViewLienKetVanBan'"), R.id.text_document_infodocument_lienketvanban, "field 'textViewLienKetVanBan'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.text_task_infotask_nguoigiao, "field 'textViewNguoiGiao'"), R.id.text_task_infotask_nguoigiao, "field 'textViewNguoiGiao'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.text_task_infotask_ngaybatdau, "field 'textViewNgayBatDau'"), R.id.text_task_infotask_ngaybatdau, "field 'textViewNgayBatDau'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.text_task_infotask_ngayketthuc, "field 'textViewNgayKetThuc'"), R.id.text_task_infotask_ngayketthuc, "field 'textViewNgayKetThuc'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.text_task_infotask_duancongviec, "field 'textViewDuAnCongViec'"), R.id.text_task_infotask_duancongviec, "field 'textViewDuAnCongViec'", TextView.class);
    // Translate views come in two parallel triples of layout, progress bar and text: one for the
    // document block and one with the Work suffix. All six are stored here and nulled in unbind().
    target.layoutTranslate = Utils.castView(Utils.findRequiredView(source, R.id.layout_translate, "field 'layoutTranslate'"), R.id.layout_translate, "field 'layoutTranslate'", LinearLayout.class);
    target.progressBarTranslate = Utils.castView(Utils.findRequiredView(source, R.id.progress_translate, "field 'progressBarTranslate'"), R.id.progress_translate, "field 'progressBarTranslate'", ProgressBar.class);
    target.textViewTranslate = Utils.castView(Utils.findRequiredView(source, R.id.text_translate, "field 'textViewTranslate'"), R.id.text_translate, "field 'textViewTranslate'", TextView.class);
    target.layoutTranslateWork = Utils.castView(Utils.findRequiredView(source, R.id.layout_translate_work, "field 'layoutTranslateWork'"), R.id.layout_translate_work, "field 'layoutTranslateWork'", LinearLayout.class);
    target.progressBarTranslateWork = Utils.castView(Utils.findRequiredView(source, R.id.progress_translate_work, "field 'progressBarTranslateWork'"), R.id.progress_translate_work, "field 'progressBarTranslateWork'", ProgressBar.class);
    target.textViewTranslateWork = Utils.castView(Utils.findRequiredView(source, R.id.text_translate_work, "field 'textViewTranslateWork'"), R.id.text_translate_work, "field 'textViewTranslateWork'", TextView.class);
  }

  /**
   * Tears down in a fixed order: mark the binding cleared, release the activity's view fields,
   * then detach and release the clickable views. Only the first call on a binding succeeds.
   */
  @Override
  public void unbind() {
    // The local copy lets the method keep working on the activity after the field is nulled.
    InfoDocumentActivity target = this.target;
    // Example: the first unbind() sees the activity and proceeds. A second call finds null here
    // and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call fails at once even if a later step throws.
    this.target = null;

    // Only fields the constructor assigned are reset; views that were merely checked have no field
    // to clear. After this, activity code that dereferences these fields gets a
    // NullPointerException.
    target.textViewSummary = null;
    target.textViewSender = null;
    target.textViewSerialNumber = null;
    target.textViewDocDate = null;
    target.textViewReceiver = null;
    target.textViewDocNumber = null;
    target.textViewCreateBy = null;
    target.textViewApprovedByName = null;
    target.linearLayoutRelateDoc = null;
    target.expandableRelativeLayout = null;
    target.textViewMoreInfo = null;
    target.textViewStatusDoc = null;
    target.relativeLayoutLoading = null;
    target.spinnerType = null;
    target.spinnerTrackingType = null;
    target.relativeLayoutDocumentInfo = null;
    target.imageViewMenu = null;
    target.relativeLayoutWorkInfo = null;
    target.textViewSummaryWork = null;
    target.textViewStatusDocWork = null;
    target.textViewPeopleTransfer = null;
    target.textViewJobTitle = null;
    target.textViewDateStart = null;
    target.textViewDateEnd = null;
    target.textViewSerialNumberWork = null;
    target.textViewProjectWork = null;
    target.expandableRelativeLayoutWork = null;
    target.textViewMoreInfoWork = null;
    target.textViewDocComming = null;
    target.textViewDescriptionApproveBy = null;
    target.imageViewAvatar = null;
    target.imageViewAssign = null;
    target.imageViewApprove = null;
    target.imageViewRate = null;
    target.imageViewProcess = null;
    target.imageViewFinish = null;
    target.imageViewMail = null;
    target.swipeRefreshLayout = null;
    target.textViewActionApprove = null;
    target.textViewActionApproveCA = null;
    target.textViewActionAssign = null;
    target.textViewActionAssignAdd = null;
    target.textViewActionAppraise = null;
    target.textViewActionProcess = null;
    target.textViewActionForward = null;
    target.textViewActionConfirm = null;
    target.textViewActionReturn = null;
    target.textViewActionDeny = null;
    target.textViewActionFinish = null;
    target.textViewActionMail = null;
    target.recyclerViewRelateDoc = null;
    target.textViewImportantDocument = null;
    target.scrollView = null;
    target.layoutTranslate = null;
    target.progressBarTranslate = null;
    target.textViewTranslate = null;
    target.layoutTranslateWork = null;
    target.progressBarTranslateWork = null;
    target.textViewTranslateWork = null;

    // Each listener holds the constructor's target parameter, so the activity stays reachable from
    // the view until its listener is replaced with null here.
    viewSummary.setOnClickListener(null);
    // Dropping the binding's own reference means the binding no longer keeps this view alive.
    viewSummary = null;
    // The back view gets the same treatment even though the activity never stored it.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMoreInfo.setOnClickListener(null);
    viewMoreInfo = null;
    viewMenu.setOnClickListener(null);
    viewMenu = null;
    viewSummaryWork.setOnClickListener(null);
    viewSummaryWork = null;
    viewMoreInfoWork.setOnClickListener(null);
    viewMoreInfoWork = null;
    viewAssign.setOnClickListener(null);
    viewAssign = null;
    viewApprove.setOnClickListener(null);
    viewApprove = null;
    viewRate.setOnClickListener(null);
    viewRate = null;
    viewProcess.setOnClickListener(null);
    viewProcess = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewMail.setOnClickListener(null);
    viewMail = null;
    viewActionApprove.setOnClickListener(null);
    viewActionApprove = null;
    viewActionApproveCA.setOnClickListener(null);
    viewActionApproveCA = null;
    viewActionAssign.setOnClickListener(null);
    viewActionAssign = null;
    viewActionAssignAdd.setOnClickListener(null);
    viewActionAssignAdd = null;
    viewActionAppraise.setOnClickListener(null);
    viewActionAppraise = null;
    viewActionProcess.setOnClickListener(null);
    viewActionProcess = null;
    viewActionForward.setOnClickListener(null);
    viewActionForward = null;
    viewActionConfirm.setOnClickListener(null);
    viewActionConfirm = null;
    viewActionReturn.setOnClickListener(null);
    viewActionReturn = null;
    viewActionDeny.setOnClickListener(null);
    viewActionDeny = null;
    viewActionFinish.setOnClickListener(null);
    viewActionFinish = null;
    // Last of the 24 detach-and-null pairs. A clickable view added to the constructor without a
    // pair here keeps calling into the activity after unbind().
    viewActionMail.setOnClickListener(null);
    viewActionMail = null;
  }
}
