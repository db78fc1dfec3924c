/*
 * Connects the views of a document-viewing screen to fields of a ViewDocumentActivity and sends
 * their clicks to its onClick method. The constructor finds each view by id under the given root
 * and checks its type. It then either stores the view in an activity field or keeps it only in a
 * holder here, and gives each clickable view a debouncing listener that passes the clicked view to
 * target.onClick. The View fields of this class keep every clickable view so unbind can later
 * detach their listeners. unbind may run at most once; it nulls the activity's fields, removes
 * every listener and drops the held views.
 */
package com.dravivo.sureportal.app.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.dravivo.sureportal.R;

public class ViewDocumentActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is non-null from construction until unbind, which treats a null
   * value here as a second call.
   */
  public ViewDocumentActivity target;

  /**
   * Each View field below holds one clickable view found in the constructor, and in this code it
   * is read only by unbind, to remove its listener.
   */
  public View viewBack;

  public View viewMenu;

  public View viewRotateLeft;

  public View viewRotateRight;

  public View viewApprove;

  public View viewApproveCA;

  public View viewAssign;

  public View viewStar;

  public View viewProcess;

  public View viewFinish;

  public View viewSendMail;

  public View viewCA;

  public View viewProcedureApprove;

  public View viewProcedureAssign;

  public View viewProcedureTransfer;

  public View viewInfoSignature;

  public View viewDownload;

  /**
   * findRequiredView throws IllegalStateException naming the field when the id is absent under
   * source, so a layout missing any of these views fails during construction rather than later
   * with a null field. The lookups are independent of each other, so their order only decides
   * which missing view is reported first.
   */
  public ViewDocumentActivity_ViewBinding(final ViewDocumentActivity target, View source) {
    this.target = target;

    View view;
    // This view is not clickable: it is found, cast to TextView and stored in the activity with no
    // listener.
    target.textViewTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_title, "field 'textViewTitle'"), R.id.txt_title, "field 'textViewTitle'", TextView.class);
    // The back image is checked to be an ImageView, but the cast result is discarded, so the
    // activity gets no field for it; only its listener and the viewBack holder keep it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imageViewBack' and method 'onClick'");
    Utils.castView(view, R.id.img_back, "field 'imageViewBack'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener collapses rapid repeat taps into one call. target is final so the
    // anonymous listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_menu, "field 'imageViewMenu' and method 'onClick'");
    // The menu image is both assigned to the activity's imageViewMenu and given a listener; the
    // approve, assign, star, process, finish, send-mail, CA and procedure images below follow the
    // same pattern.
    target.imageViewMenu = Utils.castView(view, R.id.img_menu, "field 'imageViewMenu'", ImageView.class);
    viewMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The PDF viewer and the page label get no listener, so their clicks never reach onClick.
    target.pdfView = Utils.castView(Utils.findRequiredView(source, R.id.pdfView, "field 'pdfView'"), R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.textViewPage = Utils.castView(Utils.findRequiredView(source, R.id.txt_page, "field 'textViewPage'"), R.id.txt_page, "field 'textViewPage'", TextView.class);
    // Like the back image, both rotate images are only type-checked and held here for unbinding.
    view = Utils.findRequiredView(source, R.id.img_rotate_left, "field 'imageViewRotateLeft' and method 'onClick'");
    Utils.castView(view, R.id.img_rotate_left, "field 'imageViewRotateLeft'", ImageView.class);
    viewRotateLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_rotate_right, "field 'imageViewRotateRight' and method 'onClick'");
    Utils.castView(view, R.id.img_rotate_right, "field 'imageViewRotateRight'", ImageView.class);
    viewRotateRight = view;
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
    view = Utils.findRequiredView(source, R.id.img_approve_ca, "field 'imageViewApproveCA' and method 'onClick'");
    target.imageViewApproveCA = Utils.castView(view, R.id.img_approve_ca, "field 'imageViewApproveCA'", ImageView.class);
    viewApproveCA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_assign, "field 'imageViewAssign' and method 'onClick'");
    target.imageViewAssign = Utils.castView(view, R.id.img_assign, "field 'imageViewAssign'", ImageView.class);
    viewAssign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_star, "field 'imageViewStar' and method 'onClick'");
    target.imageViewStar = Utils.castView(view, R.id.img_star, "field 'imageViewStar'", ImageView.class);
    viewStar = view;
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
    view = Utils.findRequiredView(source, R.id.img_sendmail, "field 'imageViewSendMail' and method 'onClick'");
    target.imageViewSendMail = Utils.castView(view, R.id.img_sendmail, "field 'imageViewSendMail'", ImageView.class);
    viewSendMail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_view_ca, "field 'imageViewCA' and method 'onClick'");
    target.imageViewCA = Utils.castView(view, R.id.img_view_ca, "field 'imageViewCA'", ImageView.class);
    viewCA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_procedure_approve, "field 'imgProcedureApprove' and method 'onClick'");
    target.imgProcedureApprove = Utils.castView(view, R.id.img_procedure_approve, "field 'imgProcedureApprove'", ImageView.class);
    viewProcedureApprove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_procedure_assign, "field 'imgProcedureAssign' and method 'onClick'");
    target.imgProcedureAssign = Utils.castView(view, R.id.img_procedure_assign, "field 'imgProcedureAssign'", ImageView.class);
    viewProcedureAssign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_procedure_transfer, "field 'imgProcedureTransfer' and method 'onClick'");
    target.imgProcedureTransfer = Utils.castView(view, R.id.img_procedure_transfer, "field 'imgProcedureTransfer'", ImageView.class);
    viewProcedureTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The signature-info and download entries are checked as TextViews, are not stored in the
    // activity, and go to the same onClick as the images, so the clicked view passed in is what
    // tells the sources apart.
    view = Utils.findRequiredView(source, R.id.txt_info_signature, "field 'textViewInfoSignature' and method 'onClick'");
    Utils.castView(view, R.id.txt_info_signature, "field 'textViewInfoSignature'", TextView.class);
    viewInfoSignature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_download, "field 'textViewDownload' and method 'onClick'");
    Utils.castView(view, R.id.txt_download, "field 'textViewDownload'", TextView.class);
    viewDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ViewDocumentActivity target = this.target;
    // A second call finds target already null and throws; target is cleared before the views, so a
    // retry still throws even if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields assigned in the constructor are nulled; the back, rotate, signature-info and
    // download views were never stored in the activity.
    target.textViewTitle = null;
    target.imageViewMenu = null;
    target.pdfView = null;
    target.textViewPage = null;
    target.imageViewApprove = null;
    target.imageViewApproveCA = null;
    target.imageViewAssign = null;
    target.imageViewStar = null;
    target.imageViewProcess = null;
    target.imageViewFinish = null;
    target.imageViewSendMail = null;
    target.imageViewCA = null;
    target.imgProcedureApprove = null;
    target.imgProcedureAssign = null;
    target.imgProcedureTransfer = null;

    // Each listener is removed before its holder is dropped, because the listener holds a
    // reference to the activity and would otherwise keep it reachable from the view.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMenu.setOnClickListener(null);
    viewMenu = null;
    viewRotateLeft.setOnClickListener(null);
    viewRotateLeft = null;
    viewRotateRight.setOnClickListener(null);
    viewRotateRight = null;
    viewApprove.setOnClickListener(null);
    viewApprove = null;
    viewApproveCA.setOnClickListener(null);
    viewApproveCA = null;
    viewAssign.setOnClickListener(null);
    viewAssign = null;
    viewStar.setOnClickListener(null);
    viewStar = null;
    viewProcess.setOnClickListener(null);
    viewProcess = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewSendMail.setOnClickListener(null);
    viewSendMail = null;
    viewCA.setOnClickListener(null);
    viewCA = null;
    viewProcedureApprove.setOnClickListener(null);
    viewProcedureApprove = null;
    viewProcedureAssign.setOnClickListener(null);
    viewProcedureAssign = null;
    viewProcedureTransfer.setOnClickListener(null);
    viewProcedureTransfer = null;
    viewInfoSignature.setOnClickListener(null);
    viewInfoSignature = null;
    viewDownload.setOnClickListener(null);
    viewDownload = null;
  }
}
