/*
 * Looks up each required view of a RenviVelMainFragment in the source view, casts it to its widget
 * type and writes it into the fragment's field. Six clickable views get debouncing listeners that
 * all forward to the fragment's one onClick, which must tell them apart by view id. The
 * constructor runs once per bind and unbind reverses it: it nulls the fragment's view fields,
 * detaches every listener and clears target, so a second unbind throws.
 */
package com.dravivo.sureportal.views.fragments.digital_document;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of RenviVelMainFragment. Views with click handlers are kept in fields so
 * unbind can remove their listeners.
 */
public class RenviVelMainFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind, which treats null as a sign that
   * unbind already ran.
   */
  public RenviVelMainFragment target;

  /**
   * Kept only so unbind can detach the click listener; the other five View fields follow the same
   * pattern.
   */
  public View imgMenuView;

  public View imgListView;

  public View fabView;

  public View fabFileView;

  public View fabFolderView;

  public View imgHomeUrlView;

  public RenviVelMainFragment_ViewBinding(final RenviVelMainFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks the id, and castView fails when the view is not
    // a Spinner; the quoted string names the field in that error message.
    target.spCategory = Utils.castView(Utils.findRequiredView(source, R.id.spinner_category, "field 'spCategory'"), R.id.spinner_category, "field 'spCategory'", Spinner.class);
    target.rvNewDocument = Utils.castView(Utils.findRequiredView(source, R.id.rv_new_documents, "field 'rvNewDocument'"), R.id.rv_new_documents, "field 'rvNewDocument'", SPRecyclerView.class);
    target.rvDocument = Utils.castView(Utils.findRequiredView(source, R.id.rv_documents, "field 'rvDocument'"), R.id.rv_documents, "field 'rvDocument'", SPRecyclerView.class);
    target.lnMain = Utils.castView(Utils.findRequiredView(source, R.id.ln_folder_document, "field 'lnMain'"), R.id.ln_folder_document, "field 'lnMain'", LinearLayout.class);
    target.lnEmpty = Utils.castView(Utils.findRequiredView(source, R.id.ln_empty, "field 'lnEmpty'"), R.id.ln_empty, "field 'lnEmpty'", LinearLayout.class);
    // The local view is reused for each clickable widget: it is found once, cast into the fragment
    // field, remembered in a View field and given its listener.
    view = Utils.findRequiredView(source, R.id.img_menu, "field 'imgMenu' and method 'onClick'");
    target.imgMenu = Utils.castView(view, R.id.img_menu, "field 'imgMenu'", ImageView.class);
    imgMenuView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a rapid
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_list, "field 'imgList' and method 'onClick'");
    target.imgList = Utils.castView(view, R.id.img_list, "field 'imgList'", ImageView.class);
    imgListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClick'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_file, "field 'fabFile' and method 'onClick'");
    target.fabFile = Utils.castView(view, R.id.fab_file, "field 'fabFile'", FloatingActionButton.class);
    fabFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_folder, "field 'fabFolder' and method 'onClick'");
    target.fabFolder = Utils.castView(view, R.id.fab_folder, "field 'fabFolder'", FloatingActionButton.class);
    fabFolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // layoutFab has no click handler, so no View field is kept for it.
    target.layoutFab = Utils.castView(Utils.findRequiredView(source, R.id.layout_fab, "field 'layoutFab'"), R.id.layout_fab, "field 'layoutFab'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_home_url, "field 'imgHomeUrl' and method 'onClick'");
    // imgHomeUrl is cast only to check its type; the fragment has no field for it, so unbind
    // clears only its listener.
    ImageView imgHomeUrl = Utils.castView(view, R.id.img_home_url, "field 'imgHomeUrl'", ImageView.class);
    imgHomeUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lnUrl = Utils.castView(Utils.findRequiredView(source, R.id.ln_url, "field 'lnUrl'"), R.id.ln_url, "field 'lnUrl'", LinearLayout.class);
    target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.horizontal_view, "field 'scrollView'"), R.id.horizontal_view, "field 'scrollView'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    RenviVelMainFragment target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spCategory = null;
    target.rvNewDocument = null;
    target.rvDocument = null;
    target.lnMain = null;
    target.lnEmpty = null;
    target.imgMenu = null;
    target.imgList = null;
    target.fab = null;
    target.fabFile = null;
    target.fabFolder = null;
    target.layoutFab = null;
    target.lnUrl = null;
    target.scrollView = null;

    // Detaching the listeners removes each view's reference to the fragment held through the
    // anonymous listener classes.
    imgMenuView.setOnClickListener(null);
    imgMenuView = null;
    imgListView.setOnClickListener(null);
    imgListView = null;
    fabView.setOnClickListener(null);
    fabView = null;
    fabFileView.setOnClickListener(null);
    fabFileView = null;
    fabFolderView.setOnClickListener(null);
    fabFolderView = null;
    imgHomeUrlView.setOnClickListener(null);
    imgHomeUrlView = null;
  }
}
