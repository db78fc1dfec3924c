/*
 * Shows a document library browser and runs create, rename, delete, download and chunked upload
 * against the document library API. The screen has a folder and file list for the current path
 * with a breadcrumb above it, a category spinner, and a paged list of new documents. Navigation
 * state is split across currentPath ("/"-separated names), folderIdPath and folderUrlPath
 * ("///"-separated ids and urls), and currentFolderId and currentUrl. Folder clicks, the home
 * button and spinner picks change that state and then call loadDocuments, whose reply rebuilds the
 * list and the breadcrumb. Each server reply arrives as a string that is passed through
 * CommonUtils.decryptPayload and parsed with Gson before its status is checked, and successful
 * changes reload the current path. An upload reads the whole picked file into a queue of Base64
 * chunks and sends one request per chunk, each next request fired from the previous reply.
 */
package com.dravivo.sureportal.views.fragments.digital_document;

import com.lacviet.spfilepicker.PickerManager;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

import app.adapter.ArrowSpinnerAdapter;
import app.adapter.RenviVelAdapter;
import app.adapter.NewDocumentAdapter;
import app.api.codes.ResultCodes;
import app.authorize.handler.RetrofitFactory;
import app.delegation.BaseFragment;
import app.renvivel.listeners.RenviVelCreateSubscriber;
import app.renvivel.listeners.RenviVelFolderClickListener;
import app.renvivel.listeners.RenviVelMainSubscriber;
import app.network.SurePortalRequests;
import app.ui.helpers.UiHelper;
import app.ui.widgets.DividerItemDecoration;
import app.util.CommonUtils;
import app.util.DialogHelper;
import app.util.FileNameUtils;
import app.util.LanguageUtils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ViewDocumentActivity;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.assign.UploadFileReponse;
import com.dravivo.sureportal.models.digital_document.RenviVel;
import com.dravivo.sureportal.models.digital_document.RenviVelActionResponse;
import com.dravivo.sureportal.models.digital_document.EditFolderRequest;
import com.dravivo.sureportal.models.digital_document.ListDocumentRequest;
import com.dravivo.sureportal.models.digital_document.ListDocumentResponse;
import com.dravivo.sureportal.models.digital_document.NewFolderRequest;
import com.dravivo.sureportal.models.digital_document.UploadFileDocumentRequest;
import com.dravivo.sureportal.models.eventbus.RenviVelEvent;
import com.dravivo.sureportal.models.home.TreeMenuItem;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import io.reactivex.disposables.Disposable;

public class RenviVelMainFragment extends BaseFragment implements SPRecyclerView.DocumentActionListener, RenviVelAdapter.DocumentActionListener, RenviVelNewFolderFragment.FolderActionListener, SwipeRefreshLayout.OnRefreshListener, NewDocumentAdapter.NewDocumentListener {
  /**
   * Names of the opened folders joined by "/", e.g. "Reports/Q1"; empty at the root. It is the
   * path sent with every list, create, rename and delete request, and the breadcrumb is split from
   * it.
   */
  public String currentPath = "";
  @BindView(R.id.rv_documents)
  public SPRecyclerView rvDocument;
  @BindView(R.id.rv_new_documents)
  public SPRecyclerView rvNewDocument;
  @BindView(R.id.ln_url)
  public LinearLayout lnUrl;
  @BindView(R.id.horizontal_view)
  public HorizontalScrollView scrollView;
  @BindView(R.id.img_menu)
  public ImageView imgMenu;
  @BindView(R.id.img_list)
  public ImageView imgList;
  @BindView(R.id.spinner_category)
  public Spinner spCategory;
  @BindView(R.id.fab)
  public FloatingActionButton fab;
  @BindView(R.id.fab_file)
  public FloatingActionButton fabFile;
  @BindView(R.id.fab_folder)
  public FloatingActionButton fabFolder;
  @BindView(R.id.layout_fab)
  public RelativeLayout layoutFab;
  @BindView(R.id.ln_empty)
  public LinearLayout lnEmpty;
  @BindView(R.id.ln_folder_document)
  public LinearLayout lnMain;
  public RecyclerView.LayoutManager gridLayoutManager;
  public RecyclerView.LayoutManager listLayoutManager;
  public RecyclerView.LayoutManager linearLayoutManager;
  public NewDocumentAdapter newDocumentAdapter;
  public ArrowSpinnerAdapter categoryAdapter;
  public ArrayList<SPSpinnerModel> spinnerModels;
  /**
   * 0x80000 is 524288 bytes; it sizes the read buffer for upload chunks and caps the length sent
   * in each chunk request.
   */
  public int chunkSize = 0x80000;
  public int uploadedBytes;
  public long fileSize;
  /**
   * Set by uploadFile to the rounded-up number of chunks; the upload counts as finished once
   * uploadedChunks, which counts server replies, reaches it.
   */
  public int totalChunks;
  public int uploadedChunks;
  /**
   * Counts failed chunk requests over the whole upload, not per chunk; only uploadFile resets it.
   */
  public int retryCount;
  public String fileName;
  /**
   * Id and url of the innermost opened folder, copied into every upload request; loadDocuments
   * clears both whenever currentPath is empty.
   */
  public String currentFolderId = "";
  public String currentUrl = "";
  public String fileExtension;
  /**
   * Set false when a new-documents request starts and true once a reply with success status
   * arrives; it gates hiding the loader and showing the empty view.
   */
  public boolean newDocumentsLoaded = false;
  public ArrayList<RenviVel> newDocuments;
  /**
   * Base64 chunks still to be sent; uploadChunk polls one per successful reply.
   */
  public Queue<String> chunkQueue;
  /**
   * The request last handed to uploadChunk, which onError sends again.
   */
  public UploadFileDocumentRequest lastUploadRequest;
  public Context hostContext;
  /**
   * The last completed download task; openDocument takes the file name from it when it is not
   * null.
   */
  public BaseDownloadTask downloadResponse;
  public ArrayList<String> selectedPaths;
  /**
   * Ids of the opened folders in the same order as the names in currentPath, joined by "///", e.g.
   * "r1///q7". Together with folderUrlPath it lets a breadcrumb label find the id and url of its
   * folder.
   */
  public String folderIdPath = "";
  public String folderUrlPath = "";
  /**
   * Chooses the three-column grid or the list layout; loadDocuments applies it and also passes it
   * to the adapter.
   */
  public boolean gridMode = true;
  /**
   * Whether the item last opened or edited has an extension; passed to the properties and rename
   * dialogs.
   */
  public boolean isFile = false;
  /**
   * True when the name dialog renames an item (onEdit), false when it creates a folder (the folder
   * button).
   */
  public boolean folderMode = false;
  public boolean fabExpanded = false;
  /**
   * A copy of the spinner entries taken in setupCategorySpinner; onItemClick looks up a top-level
   * folder's name in it.
   */
  public List<SPSpinnerModel> categoryModels;
  /**
   * 1 after a refresh, and incremented by each load-more; the reply handler uses it to choose
   * between replacing and appending.
   */
  public int pageNumber = 1;
  /**
   * Display name of the chosen spinner entry, including any "[n]" count suffix; it is posted with
   * each RenviVelEvent.
   */
  public String selectedCategoryName = "";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentLayout(R.layout.fragment_documents_digital_main);
    // hostContext is the context that createFolder, renameItem and renameWithExtension build their
    // requests with.
    try {
      hostContext = getActivity();
      HomeMainActivity activity = (HomeMainActivity) getActivity();
    } catch (IllegalStateException e) {
      throw new IllegalStateException("HomeActivity must implement callbacks");
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case 234:
          // The picker is limited to one file, so only the first returned path is uploaded; an
          // IOException from uploadFile is only printed.
          selectedPaths = new ArrayList<>();
          selectedPaths.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
          File file = new File(selectedPaths.get(0));
          try {
            uploadFile(file.getAbsoluteFile());
          } catch (IOException e) {
            e.printStackTrace();
          }
          break;
      }
    }
  }

  @Override
  public void onDelete(RenviVel document, boolean fromList) {
    DialogHelper.getInstance().showDialog(getActivity(),
        LanguageUtils.getLocalizedString(contextDagger,
            R.string.text_renvivel_mainlist_xoa) + " " + (TextUtils.isEmpty(document.getExt()) ?
            LanguageUtils.getLocalizedString(contextDagger,
                R.string.text_renvivel_mainlist_thumuc) :
            LanguageUtils.getLocalizedString(contextDagger,
                R.string.text_renvivel_mainlist_taptin)),
        LanguageUtils.getLocalizedString(contextDagger,
            R.string.text_renvivel_mainlist_banthatsumuonxoa) + " " + (TextUtils
            .isEmpty(document.getExt()) ?
            LanguageUtils.getLocalizedString(contextDagger,
                R.string.text_renvivel_mainlist_thumuc) :
            LanguageUtils.getLocalizedString(contextDagger,
                R.string.text_renvivel_mainlist_taptin)) + (TextUtils
            .isEmpty(document.getExt()) ? document.getName() : document.getName() + document.getExt()),
        LanguageUtils.getLocalizedString(contextDagger,
            R.string.text_renvivel_mainlist_dongy),
        LanguageUtils.getLocalizedString(contextDagger,
            R.string.text_renvivel_mainlist_khongdongy),
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            switch (which) {
              case DialogInterface.BUTTON_POSITIVE:
                {
                  if (TextUtils.isEmpty(document.getExt())) {
                    deleteDocCategory(document.getName());
                  } else {
                    deleteFile(document.getName() + document.getExt());
                  }
                }
                break;

              case DialogInterface.BUTTON_NEGATIVE:
                dialog.dismiss();
                break;
            }
          }
        },
        false);
  }

  @OnClick
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.img_menu:
        gridMode = true;
        imgMenu.setImageResource(R.drawable.ic_square_menu_press);
        imgList.setImageResource(R.drawable.ic_list_menu);
        // Reloading is what switches the view, since loadDocuments sets the layout manager and
        // builds a new RenviVelAdapter from gridMode.
        loadDocuments(currentPath);
        break;

      case R.id.img_list:
        gridMode = false;
        imgMenu.setImageResource(R.drawable.ic_square_menu);
        imgList.setImageResource(R.drawable.ic_list_menu_press);
        loadDocuments(currentPath);
        break;

      case R.id.fab:
        // Expanding lifts the file button by dp_55 and the folder button by dp_105 so they stack
        // above the main button, and swaps its icon to the close icon; collapsing moves both back
        // to a translation of 0.
        if (fabExpanded) {
          fabExpanded = false;
          fab.setImageDrawable(getResources().getDrawable(R.drawable.ic_menu_vector));
          fabFile.animate()
              .translationY(0);
          fabFolder.animate()
              .translationY(0);
        } else {
          fabExpanded = true;
          fab.setImageDrawable(getResources().getDrawable(R.drawable.ic_x_vector));
          fabFile.animate()
              .translationY(-getResources().getDimension(R.dimen.dp_55));
          fabFolder.animate()
              .translationY(-getResources().getDimension(R.dimen.dp_105));
        }
        break;

      case R.id.fab_folder:
        // folderMode false makes the dialog a create dialog; the dialog reports back through this
        // fragment's FolderActionListener methods, and hasExt takes whatever isFile was last set
        // to.
        folderMode = false;
        new RenviVelNewFolderFragment();
        RenviVelNewFolderFragment folderDialog = new RenviVelNewFolderFragment();
        folderDialog.isRename = folderMode;
        folderDialog.hasExt = isFile;
        folderDialog.listener = this;
        folderDialog.show(getFragmentManager(), RenviVelNewFolderFragment.class.getName());
        break;

      case R.id.fab_file:
        // A one-file picker whose result comes back to onActivityResult under request code 234.
        com.lacviet.spfilepicker.FilePickerBuilder pickerBuilder = new com.lacviet.spfilepicker.FilePickerBuilder();
        pickerBuilder.setMaxCount(1);
        PickerManager.INSTANCE.theme = R.style.LibAppTheme;
        pickerBuilder.pickerOptionsBundle.putInt("EXTRA_PICKER_TYPE", 18);
        pickerBuilder.start(this, 234);
        break;

      case R.id.img_home_url:
        // Clears all navigation state and reloads the root, then moves the spinner to the entry
        // coded "home". When that changes the selection, its listener clears the path again and
        // reloads.
        currentPath = "";
        currentFolderId = "";
        currentUrl = "";
        folderIdPath = "";
        folderUrlPath = "";
        loadDocuments(currentPath);
        for (int i = 0; i < spinnerModels.size(); i++) {
          if (spinnerModels.get(i)
              .getCode()
              .equals("home")) {
            spCategory.setSelection(i);
          }
        }
        break;
    }
  }

  @Override
  public void onItemClick(RenviVel document, boolean fromList) {
    if (document.isReadOnly()) {
      layoutFab.setVisibility(View.GONE);
    } else {
      layoutFab.setVisibility(View.VISIBLE);
    }
    if (TextUtils.isEmpty(document.getExt())) {
      // At the root the name starts the path, and the spinner is moved to the category whose
      // display name equals the folder name; deeper folders are appended after a "/".
      if (TextUtils.isEmpty(currentPath)) {
        currentPath += document.getName();
        for (int i = 0; i < categoryModels.size(); i++) {
          if (categoryModels.get(i)
              .getDisplayName()
              .equals(document.getName())) {
            spCategory.setSelection(i);
          }
        }
      } else {
        currentPath += "/" + document.getName();
      }
      // loadDocuments runs before the id and url paths are extended, but its reply is delivered
      // later on the main thread, so the breadcrumb is built from the updated paths. Example: at
      // "Reports" with folderIdPath "r1", opening folder "Q1" with id "q7" gives currentPath
      // "Reports/Q1" and folderIdPath "r1///q7".
      loadDocuments(currentPath);
      currentFolderId = document.getID();
      currentUrl = document.getUrl();
      if (TextUtils.isEmpty(folderIdPath)) {
        folderIdPath += document.getID();
      } else {
        folderIdPath += ("///" + document.getID());
      }

      if (TextUtils.isEmpty(folderUrlPath)) {
        folderUrlPath += document.getUrl();
      } else {
        folderUrlPath += ("///" + document.getUrl());
      }
      // Posted so the scroll runs after the view's pending layout, keeping the end of the
      // breadcrumb, the deepest folder, in view.
      scrollView.post(new Runnable() {
        @Override
        public void run() {
          scrollView.fullScroll(View.FOCUS_RIGHT);
        }
      });
      // Folder clicks post the category name with the new path.
      org.greenrobot.eventbus.EventBus.getDefault()
          .post(new RenviVelEvent(selectedCategoryName, currentPath));
    } else {
      // A file whose base name is already in the documents directory is opened from there;
      // otherwise it is downloaded, and downloadDocument opens it once the download completes.
      String fileName = FileNameUtils.getBaseName(document.getName());
      Boolean ex = CommonUtils.fileExistsInDocuments(fileName);
      if (ex) {
        // An earlier download's task must not name the file, so this copy opens under its own name.
        downloadResponse = null;
        openDocument(document);
      } else {
        downloadDocument(document);
      }
    }
  }

  /**
   * The file path comes from downloadResponse, which is assigned in downloadDocument's completion
   * callback. When it is null (no download yet, or onItemClick found a local copy and cleared it),
   * the local copy is used.
   */
  public final void openDocument(RenviVel document) {
    Intent it = new Intent(contextDagger, ViewDocumentActivity.class);
    it.putExtra("NAME_FILE_DOCUMENT", downloadResponse != null ? ((com.liulishuo.filedownloader.DownloadTask) downloadResponse).getFilename() : FileNameUtils.getBaseName(document.getName()));
    it.putExtra("DIGITAL_DOCUMENT_NAME_FILE", document.getName() + document.getExt());
    startActivity(it);
  }

  @Override
  public void onOpen(RenviVel document, boolean fromList) {
    if (!TextUtils.isEmpty(document.getExt())) {
      isFile = true;
    } else {
      isFile = false;
    }
    new FilePropertiesDialogFragment();
    FilePropertiesDialogFragment filePropertiesDialogFragment = new FilePropertiesDialogFragment();
    filePropertiesDialogFragment.document = document;
    filePropertiesDialogFragment.isFile = isFile;
    filePropertiesDialogFragment.showFragment(getFragmentManager(),
        FilePropertiesDialogFragment.class.getName());
  }

  @Override
  public void onViewHistory(RenviVel document, boolean fromList) {
    FileHistoryDialogFragment fileHistoryDialogFragment = new FileHistoryDialogFragment();
    Bundle args = new Bundle();
    args.putString("DIGITAL_DOCUMENT_NAME_FILE",
        TextUtils.isEmpty(document.getExt()) ? document.getName() :
            document.getName() + document.getExt());
    args.putString("DIGITAL_DOCUMENT_URL", currentPath);
    fileHistoryDialogFragment.setArguments(args);
    fileHistoryDialogFragment.showFragment(getFragmentManager(),
        FileHistoryDialogFragment.class.getName());
  }

  @Override
  public void onShare(RenviVel document, boolean fromList) {
    new RenviVelShareDialogFragment();
    RenviVelShareDialogFragment shareDialogFragment = new RenviVelShareDialogFragment();
    shareDialogFragment.document = document;
    shareDialogFragment.showFragment(getFragmentManager(),
        RenviVelShareDialogFragment.class.getName());
  }

  @Override
  public void onEdit(RenviVel document, boolean fromList) {
    folderMode = true;
    if (!TextUtils.isEmpty(document.getExt())) {
      isFile = true;
    } else {
      isFile = false;
    }
    new RenviVelNewFolderFragment();
    RenviVelNewFolderFragment renameFragment = new RenviVelNewFolderFragment();
    renameFragment.renviVel = document;
    renameFragment.isRename = folderMode;
    renameFragment.hasExt = isFile;
    renameFragment.listener = this;
    renameFragment.show(getFragmentManager(), RenviVelNewFolderFragment.class.getName());
  }

  @Override
  public void initViews(View rootView) {
    super.initViews(rootView);
    linearLayoutManager = new LinearLayoutManager(getContext());
    rvNewDocument.setLayoutManager(linearLayoutManager);
    rvNewDocument.recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
    rvNewDocument.setRefreshListener(this);
    // Both main-list layout managers are built once; loadDocuments switches between them on every
    // reply, depending on gridMode.
    gridLayoutManager = new GridLayoutManager(contextDagger, 3);
    listLayoutManager = new LinearLayoutManager(contextDagger);
    com.lacviet.spchipinput.util.ViewUtil.dpToPx(5);
    contextDagger.getResources()
        .getDrawable(R.drawable.line_divider);
    rvDocument.setLayoutManager(gridMode ? gridLayoutManager : listLayoutManager);
    scrollView.setHorizontalScrollBarEnabled(false);
  }


  @Override
  public void createFolder(String folderName) {
    showProgressDialog();
    NewFolderRequest request = new NewFolderRequest(folderName, currentPath);
    RetrofitFactory.buildDocumentLibraryRetrofit(hostContext)
        .create(SurePortalApi.class)
        .addNewFolder(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new io.reactivex.Observer() {
          @Override
          public void onSubscribe(Disposable disposable) {
          }

          @Override
          public void onNext(Object result) {
            String resultStr = (String) result;
            Gson gson = new Gson();
            String decryptedResponse = CommonUtils.decryptPayload(resultStr);
            RenviVelActionResponse resultResponse = gson.fromJson(decryptedResponse,
                RenviVelActionResponse.class);
            if (resultResponse.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && resultResponse.isData()) {
              CommonUtils.showToastIfNotEmpty(contextDagger, LanguageUtils.getLocalizedString(contextDagger,
                  R.string.text_renvivel_mainlist_thumuc) + " " + folderName + " " + LanguageUtils.getLocalizedString(contextDagger,
                  R.string.text_renvivel_mainlist_daduoctao));
              loadDocuments(currentPath);
            } else {
              CommonUtils.showToastIfNotEmpty(contextDagger, resultResponse.getMessage());
            }
          }

          @Override
          public void onError(Throwable e) {
            hideProgressDialog();
          }

          @Override
          public void onComplete() {
            hideProgressDialog();
          }
        });
  }

  @Override
  public void renameItem(String oldFolderName, String newFolderName) {
    showProgressDialog();
    EditFolderRequest request = new EditFolderRequest(oldFolderName, newFolderName, currentPath);
    RetrofitFactory.buildDocumentLibraryRetrofit(hostContext)
        .create(SurePortalApi.class)
        .editFolder(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new io.reactivex.Observer() {
          @Override
          public void onSubscribe(Disposable disposable) {
          }

          @Override
          public void onNext(Object result) {
            String resultStr = (String) result;
            Gson gson = new Gson();
            String decryptedResponse = CommonUtils.decryptPayload(resultStr);
            RenviVelActionResponse resultResponse = gson.fromJson(decryptedResponse,
                RenviVelActionResponse.class);
            if (resultResponse.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && resultResponse.isData()) {
              CommonUtils.showToastIfNotEmpty(contextDagger, LanguageUtils.getLocalizedString(contextDagger,
                  R.string.text_renvivel_mainlist_xulythanhcong));
              loadDocuments(currentPath);
            } else {
              CommonUtils.showToastIfNotEmpty(contextDagger, resultResponse.getMessage());
            }
          }

          @Override
          public void onError(Throwable e) {
            hideProgressDialog();
            CommonUtils.showToastIfNotEmpty(contextDagger, LanguageUtils.getLocalizedString(contextDagger,
                R.string.text_renvivel_mainlist_xulykhongthanhcong));
          }

          @Override
          public void onComplete() {
            hideProgressDialog();
          }
        });
  }

  /**
   * Folders are deleted by name within currentPath; the reply goes to a RenviVelCreateSubscriber
   * built with this fragment.
   */
  private void deleteDocCategory(String folderName) {
    showProgressDialog();
    NewFolderRequest request = new NewFolderRequest(folderName, currentPath);
    RetrofitFactory.buildDocumentLibraryRetrofit(contextDagger)
        .create(SurePortalApi.class)
        .deleteFolder(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new RenviVelCreateSubscriber(this));
  }

  @Override
  public void renameWithExtension(String name, String extension) {
    showProgressDialog();
    EditFolderRequest request = new EditFolderRequest(name, extension, currentPath);
    SurePortalRequests.editFile2(hostContext, request)
        .subscribe(new io.reactivex.Observer() {
          @Override
          public void onSubscribe(Disposable disposable) {
          }

          @Override
          public void onNext(Object result) {
            String resultStr = (String) result;
            Gson gson = new Gson();
            String decryptedResponse = CommonUtils.decryptPayload(resultStr);
            RenviVelActionResponse resultResponse = gson.fromJson(decryptedResponse,
                RenviVelActionResponse.class);
            if (resultResponse.getStatus() == ResultCodes.STATUS_SUCCESS.intValue() && resultResponse.isData()) {
              CommonUtils.showToastIfNotEmpty(contextDagger, LanguageUtils.getLocalizedString(contextDagger,
                  R.string.text_renvivel_mainlist_xulythanhcong));
              loadDocuments(currentPath);
            } else {
              CommonUtils.showToastIfNotEmpty(contextDagger, resultResponse.getMessage());
            }
          }

          @Override
          public void onError(Throwable e) {
            hideProgressDialog();
            CommonUtils.showToastIfNotEmpty(contextDagger, LanguageUtils.getLocalizedString(contextDagger,
                R.string.text_renvivel_mainlist_xulykhongthanhcong));
          }

          @Override
          public void onComplete() {
            hideProgressDialog();
          }
        });
  }

  /**
   * fileName includes the extension; the reply goes to a RenviVelMainSubscriber built with this
   * fragment.
   */
  private void deleteFile(String fileName) {
    showProgressDialog();
    NewFolderRequest request = new NewFolderRequest(fileName, currentPath);
    SurePortalRequests.deleteFile2(contextDagger, request)
        .subscribe(new RenviVelMainSubscriber(this));
  }

  public final void downloadDocument(RenviVel document) {
    // The progress dialog shown here is hidden in the listener's completed or error callback.
    showProgressDialog();
    String fileName = FileNameUtils.getBaseName(document.getName())
        .toLowerCase();
    String originalExt = document.getExt();
    String extension = originalExt.toLowerCase();
    // Session cookies are passed on to the downloader as a header
    String headerCookie = "";
    Iterator<HttpCookie> iterator = UiHelper.getCookieIterator();
    // Each cookie from UiHelper.getCookieIterator is joined onto the header with ";".
    while (iterator.hasNext()) {
      headerCookie = UiHelper.concatCookie(headerCookie, iterator.next(), ";");
    }

    String url = document.getDownloadUrl();
    com.liulishuo.filedownloader.DownloadTask request = UiHelper.newNamedInstance(FileDownloader.getImpl(), url);
    // With true, FileDownloader treats the documents directory as a folder and names the file
    // inside it; getFilename on the completed task returns that name. 300 caps the number of
    // progress callbacks, and 400 is the minimum number of milliseconds between speed updates.
    request.setPath(CommonUtils.getDocumentsDirPath(), true);
    request.setCallbackProgressTimes(300);
    request.addHeader("Cookie", headerCookie);
    request.setMinIntervalUpdateSpeed(400);
    request.setListener(new com.liulishuo.filedownloader.FileDownloadListener() {
      @Override
      public void completed(BaseDownloadTask download) {
        downloadResponse = download;
        hideProgressDialog();
        // The extension was lowercased, so ".PDF" matches too. PDFs go to the in-app viewer
        // through openDocument, which reads the downloadResponse just stored; other types go to
        // CommonUtils.openFile with the downloaded file name.
        if (extension.equals(".pdf")) {
          openDocument(document);
        } else {
          CommonUtils.openFile(((com.liulishuo.filedownloader.DownloadTask) downloadResponse).getFilename(), getActivity());
        }
      }

      @Override
      public void error(BaseDownloadTask download, Throwable e) {
        // A failed download shows a toast and clears the progress dialog.
        String uri = e.getMessage();
        CommonUtils.showToastIfNotEmpty(contextDagger, LanguageUtils.getLocalizedString(contextDagger,
            R.string.text_renvivel_mainlist_taifileloi));
        hideProgressDialog();
      }

      @Override
      public void paused(BaseDownloadTask download, int soFarBytes, int totalBytes) {
      }

      @Override
      public void pending(BaseDownloadTask download, int progress, int totalBytes) {
        UiHelper.concatCacheId((com.liulishuo.filedownloader.DownloadTask) download, " ").concat(String.valueOf(progress));
      }

      @Override
      public void progress(BaseDownloadTask download, int progress, int totalBytes) {
        UiHelper.concatCacheId((com.liulishuo.filedownloader.DownloadTask) download, " ").concat(String.valueOf(progress));
      }

      @Override
      public void warn(BaseDownloadTask download) {
      }
    });
    request.start();
  }

  public void uploadFile(File file) throws IOException {
    // Resets the counters, then counts chunks by rounding up. Example: 1,200,000 bytes / 524,288
    // gives 2 chunks (1,048,576 bytes), and the 151,424 bytes left over add a third, so
    // totalChunks is 3.
    long fileSizeInKB = file.length() / 1024;
    fileName = file.getName();
    uploadedChunks = 0;
    totalChunks = 0;
    uploadedBytes = 0;
    retryCount = 0;
    totalChunks = 0;
    fileSize = file.length();
    totalChunks = (int) fileSize / chunkSize;
    fileExtension = CommonUtils.getFileExtension(file);
    if (fileSize - (chunkSize * totalChunks) > 0) {
      totalChunks++;
    }
    // The file is sent as a queue of Base64 chunks, one request per chunk
    chunkQueue = new LinkedList<String>();
    // The whole file is read into the queue before the first request. A short read is trimmed with
    // copyOf so the Base64 covers only the bytes read. The buffer is reused, but each chunk is
    // encoded into a new string at once.
    try (InputStream inputStream = new BufferedInputStream(new FileInputStream(file))) {
      byte[] byteArray = new byte[chunkSize];
      int bytesRead;
      while ((bytesRead = inputStream.read(byteArray)) > 0) {
        byte[] bytes = bytesRead == byteArray.length ? byteArray : Arrays.copyOf(byteArray, bytesRead);
        String base64Encoded = Base64.encodeToString(bytes, Base64.NO_WRAP);
        chunkQueue.add(base64Encoded);
      }
    } catch (IOException e) {
      // A read failure abandons the upload before any request or progress dialog.
      e.printStackTrace();
      return;
    }
    // The first request sends the local file name as the file id; later requests use the id the
    // server returns. For an empty file the queue stays empty, so the content is null, totalChunks
    // is 0 and the end flag is set.
    UploadFileDocumentRequest request = new UploadFileDocumentRequest();
    request.setFileContentBase64(chunkQueue.poll());
    request.setFileID(fileName);
    request.setFileExt("." + fileExtension);
    // The first request always sends offset "0" and a length of at most chunkSize.
    request.setOffSet("0");
    request.setLength(String.valueOf(Math.min(fileSize, chunkSize)));
    request.setUrl(currentUrl);
    request.setFolderID(currentFolderId);
    request.setEndFile(chunkQueue.size() == 0 ? true : false);
    showProgressDialog();
    uploadChunk(request, chunkQueue);
  }

  public final void uploadChunk(final UploadFileDocumentRequest request, final Queue<String> queue) {
    // Storing the request lets onError send it again. This one request object is changed and
    // reused for every later chunk.
    this.lastUploadRequest = request;
    RetrofitFactory.buildDocumentLibraryRetrofit(contextDagger)
        .create(SurePortalApi.class)
        .uploadFileDocument(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new io.reactivex.Observer() {
          @Override
          public void onSubscribe(Disposable disposable) {
          }

          @Override
          public void onNext(Object result) {
            String resultStr = (String) result;
            Gson gson = new Gson();
            String decryptedResponse = CommonUtils.decryptPayload(resultStr);
            UploadFileReponse reply = gson.fromJson(decryptedResponse, UploadFileReponse.class);
            // Counts acknowledged chunks; while fewer than totalChunks have been acknowledged, the
            // next chunk goes out with the server's file id. Example with 1,200,000 bytes: after
            // the first reply the length is 524,288, after the second it is 1,200,000 − 1,048,576
            // = 151,424, and the third reply ends the upload.
            uploadedChunks++;
            if (uploadedChunks < totalChunks) {
              // The server's file id from this reply identifies the upload for the next chunk
              request.setFileContentBase64(queue.poll());
              request.setFileID(reply.getData());
              request.setFileExt("." + fileExtension);
              request.setOffSet("0");
              // The length is the number of bytes not covered by the chunks uploaded so far,
              // capped at chunkSize.
              request.setLength(
                  (fileSize - (long) uploadedChunks * chunkSize) > chunkSize ? String.valueOf(chunkSize) : String.valueOf((fileSize - (long) uploadedChunks * chunkSize)));
              request.setUrl(currentUrl);
              request.setFolderID(currentFolderId);
              // After the poll, an empty queue marks this request as the last chunk of the file.
              request.setEndFile(queue.size() != 0 ? false : true);
              uploadChunk(request, queue);
            } else {
              // All chunks are acknowledged, so the folder is reloaded to show the new file.
              hideProgressDialog();
              CommonUtils.showToastIfNotEmpty(contextDagger,
                  LanguageUtils.getLocalizedString(contextDagger,
                      R.string.text_renvivel_mainlist_xulythanhcong));
              loadDocuments(currentPath);
            }
          }

          @Override
          public void onError(Throwable e) {
            // Errors 1 to 4 of the whole upload resend lastUploadRequest with the same content,
            // since the queue is not polled on error; the fifth error stops the upload with a
            // failure toast.
            retryCount++;
            if (retryCount < 5) {
              uploadChunk(lastUploadRequest, queue);
            } else {
              hideProgressDialog();
              CommonUtils.showToastIfNotEmpty(contextDagger, LanguageUtils.getLocalizedString(contextDagger,
                  R.string.text_renvivel_mainlist_xulykhongthanhcong));
            }
          }

          @Override
          public void onComplete() {
            uploadedBytes += chunkSize;
          }
        });
  }

  public final void loadNewDocuments(boolean isRefresh) {
    // isRefresh is true from onRefresh and from choosing the "new" category, and false from
    // onLoadMore. The full-list loader is shown only for a refresh that is not already a
    // pull-to-refresh.
    newDocumentsLoaded = false;
    rvNewDocument.lEmpty
        .setVisibility(View.GONE);
    if (!rvNewDocument.getRefesh() && isRefresh) {
      rvNewDocument.showLoading();
    }
    if (isRefresh) {
      pageNumber = 1;
    } else {
      pageNumber++;
    }
    RetrofitFactory.buildDocumentLibraryRetrofit(contextDagger)
        .create(SurePortalApi.class)
        .getNewDigitalDocuments()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new io.reactivex.Observer() {
          @Override
          public void onSubscribe(Disposable disposable) {

          }

          @Override
          public void onNext(Object result) {
            String resultStr = (String) result;
            Gson gson = new Gson();
            String decryptedResponse = CommonUtils.decryptPayload(resultStr);
            ListDocumentResponse response = gson.fromJson(decryptedResponse,
                ListDocumentResponse.class);
            if (response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
              newDocumentsLoaded = true;
              ArrayList<RenviVel> newDocs = response.getData();
              if (newDocs != null && newDocs.size() > 0) {
                // Page 1 replaces the list and creates a new adapter, so earlier pages are
                // dropped.
                if (pageNumber == 1) {
                  newDocuments = new ArrayList<>(newDocs);
                  newDocumentAdapter = new NewDocumentAdapter(contextDagger, newDocuments);
                  rvNewDocument.setAdapter(newDocumentAdapter);
                  newDocumentAdapter.listener = RenviVelMainFragment.this;
                  newDocumentAdapter.notifyDataSetChanged();
                  if (!newDocumentsLoaded && newDocuments.size() == 0) {
                    rvNewDocument.showLoading();
                  }
                } else {
                  // Later pages are added to newDocuments, and the insert notice covers only the
                  // entries the adapter actually gained. Example: an adapter with 10 items that
                  // gains 3 gets notifyItemRangeInserted(10, 3).
                  newDocuments.addAll(newDocs);
                  // Only documents whose download url the adapter does not hold yet are appended
                  if (newDocuments != null) {
                    int start = newDocumentAdapter.documents.size();
                    for (int i = 0; i < newDocuments.size(); i++) {
                      RenviVel document = newDocuments.get(i);
                      boolean exists = false;
                      for (RenviVel shown : newDocumentAdapter.documents) {
                        if (shown.getDownloadUrl().equals(document.getDownloadUrl())) {
                          exists = true;
                          break;
                        }
                      }
                      if (!exists) {
                        newDocumentAdapter.documents.add(newDocuments.get(i));
                      }
                    }
                    newDocumentAdapter.notifyItemRangeInserted(start, newDocumentAdapter.documents.size() - start);
                  }
                }
              } else {
                // An empty first page shows the empty view; an empty later page leaves the list as
                // it is.
                if (pageNumber == 1) {
                  if (newDocumentsLoaded) {
                    rvNewDocument.lEmpty
                        .setVisibility(View.VISIBLE);
                  }
                }
              }
              if (newDocumentsLoaded) {
                rvNewDocument.onDataLoaded();
                rvNewDocument.hideLoading();
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            rvNewDocument.hideLoading();
            if (pageNumber == 1) {
              rvNewDocument.lEmpty
                  .setVisibility(View.VISIBLE);
            }
          }

          @Override
          public void onComplete() {
            rvNewDocument.hideLoading();
          }
        });
  }

  @Override
  public void onRefresh() {
    loadNewDocuments(true);
  }

  @Override
  public void onLoadMore(int itemCount, int threshold, int lastVisiblePosition) {
    loadNewDocuments(false);
  }

  public final void loadDocuments(String path) {
    // Asks for the folders and files under path, where "" means the root. Each successful reply
    // builds a new adapter and rebuilds the breadcrumb from the fields as they are when the reply
    // arrives.
    rvDocument.showLoading();
    ListDocumentRequest request = new ListDocumentRequest(path);
    RetrofitFactory.buildDocumentLibraryRetrofit(contextDagger)
        .create(SurePortalApi.class)
        .getAllFolderAndFile(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new io.reactivex.Observer() {
          @Override
          public void onSubscribe(Disposable disposable) {

          }

          @Override
          public void onNext(Object result) {
            String resultStr = (String) result;
            Gson gson = new Gson();
            String decryptedResponse = CommonUtils.decryptPayload(resultStr);
            ListDocumentResponse response = gson.fromJson(decryptedResponse,
                ListDocumentResponse.class);
            if (response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
              ArrayList<RenviVel> list = response.getData();
              rvDocument.setLayoutManager(gridMode ? gridLayoutManager : listLayoutManager);
              // At the root there is no folder id or url, so uploads made there send empty values.
              if (TextUtils.isEmpty(currentPath)) {
                currentFolderId = "";
                currentUrl = "";
              }
              // Example: "Reports/Q1" gives ["Reports", "Q1"]; at the root "" splits to [""],
              // giving one empty label.
              List<String> mylist = Arrays.asList(currentPath.split("/"));
              lnUrl.removeAllViews();
              if (list != null && !list.isEmpty()) {
                rvDocument.setVisibility(View.VISIBLE);
                lnEmpty.setVisibility(View.GONE);
                RenviVelAdapter adapter = new RenviVelAdapter(contextDagger, list,
                    RenviVelMainFragment.this, gridMode);
                rvDocument.setAdapter(adapter);
              } else {
                rvDocument.setVisibility(View.GONE);
                lnEmpty.setVisibility(View.VISIBLE);
              }
              // Breadcrumb of the current path; ids and urls are kept "///"-separated in parallel
              List<String> folderIds = Arrays.asList(folderIdPath.split("///"));
              List<String> folderUrls = Arrays.asList(folderUrlPath.split("///"));
              // The last label, the current folder, is bold and blue, and the others are normal
              // and black. An arrow comes before every label except the first. Each label's
              // listener gets its index and the parallel name, id and url lists.
              for (int i = 0; i < mylist.size(); i++) {
                TextView txtUrl = new TextView(contextDagger);
                TextView imgArrow = new TextView(contextDagger);
                imgArrow.setBackground(getResources().getDrawable(R.drawable.ic_arrow_vector));
                txtUrl.setText(mylist.get(i));
                txtUrl.setTextAppearance(R.style.font_regular);
                txtUrl.setTextColor(i == (mylist.size() - 1) ? contextDagger.getResources()
                    .getColor(R.color.colorBlue9) :
                    contextDagger.getResources()
                        .getColor(R.color.colorBlack2));
                txtUrl.setTypeface(null, i == (mylist.size() - 1) ? Typeface.BOLD : Typeface.NORMAL);
                if (i > 0) {
                  lnUrl.addView(imgArrow);
                }
                lnUrl.addView(txtUrl);
                txtUrl.setOnClickListener(
                    new RenviVelFolderClickListener(RenviVelMainFragment.this, i,
                        mylist, folderIds, folderUrls));
              }
            }
          }

          @Override
          public void onError(Throwable e) {
            rvDocument.hideLoading();
            rvDocument.setVisibility(View.GONE);
            lnEmpty.setVisibility(View.VISIBLE);
          }

          @Override
          public void onComplete() {
            rvDocument.hideLoading();
          }
        });
  }

  public void buildCategoryList(final TreeMenuItem cat, List<TreeMenuItem> dataList) {
    // The spinner list object is reused and cleared if it already exists. The loops start at index
    // 1, so dataList's first item never becomes an entry.
    if (spinnerModels != null) {
      spinnerModels.clear();
    } else {
      spinnerModels = new ArrayList<SPSpinnerModel>();
    }
    // For a parent category, every parent item is listed, with a " [n]" suffix when its count is
    // above zero, e.g. "Reports [3]". DisplayNameOrigin keeps the bare "Reports".
    if (cat.isParent()) {
      for (int i = 1; i < dataList.size(); i++) {
        TreeMenuItem currentCat = dataList.get(i);
        if (currentCat.isParent()) {
          SPSpinnerModel model = new SPSpinnerModel();
          if (currentCat.getCount() > 0) {
            model.DisplayName = currentCat.getName() + " " + "[" + String.valueOf(currentCat.getCount()) + "]";
          } else {
            model.DisplayName = currentCat.getName();
          }
          String code = currentCat.getCode().toLowerCase();
          // The code is lowercased and its first 16 characters are dropped; a code shorter than 16
          // characters would throw StringIndexOutOfBoundsException. The "new" and "home" checks in
          // the spinner listener compare against the remainder.
          model.Code = code.substring(16, code.length());
          model.IdItem = currentCat.getID();
          model.CountNumber = currentCat.getCount();
          model.DisplayNameOrigin = currentCat.getName();
          spinnerModels.add(model);
        }
      }
      setupCategorySpinner(spinnerModels, cat);
    } else {
      // For a child category, the list holds the non-parent items that share cat's parent id,
      // without count suffixes.
      for (int i = 1; i < dataList.size(); i++) {
        TreeMenuItem currentCat = dataList.get(i);
        if (!currentCat.isParent() && (currentCat.getIdParent() == cat.getIdParent())) {
          SPSpinnerModel model = new SPSpinnerModel();
          model.DisplayName = currentCat.getName();
          String code = currentCat.getCode().toLowerCase();
          model.Code = code.substring(16, code.length());
          model.IdItem = currentCat.getID();
          model.CountNumber = currentCat.getCount();
          model.DisplayNameOrigin = currentCat.getName();
          spinnerModels.add(model);
        }
      }
      setupCategorySpinner(spinnerModels, cat);
    }
  }

  public final void setupCategorySpinner(List<SPSpinnerModel> categories, TreeMenuItem selectedItem) {
    // categoryModels gets its own copy of the list for onItemClick's name lookup, while the
    // adapter is built from the list that was passed in.
    categoryModels =  new ArrayList<>(categories);
    categoryAdapter = new ArrowSpinnerAdapter(getActivity(), R.layout.item_gdr_spiner,
        R.layout.item_sp_spinner, categories, R.drawable.ic_down_white_vector);
    categoryAdapter.setDropDownViewResource(R.layout.item_sp_spinner);
    spCategory.setAdapter(categoryAdapter);
    // Preselects the entry whose id matches selectedItem; index 0 is skipped because it is the
    // spinner's default selection anyway.
    for (int i = 0; i < categories.size(); i++) {
      if (categories.get(i)
          .getIdItem()
          .equals(selectedItem.getID())) {
        if (i > 0) {
          spCategory.setSelection(i);
        }
      }
    }
    spCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        selectedCategoryName = categoryAdapter.getItem(position)
            .getDisplayName();
        // "new" swaps the main list for the new-documents list and hides the add buttons. "home"
        // shows the root. Any other category opens the path named by its bare display name.
        if (categoryAdapter.getItem(position)
            .getCode()
            .equals("new")) {
          lnMain.setVisibility(View.GONE);
          layoutFab.setVisibility(View.GONE);
          rvNewDocument.setVisibility(View.VISIBLE);
          loadNewDocuments(true);
        } else if (categoryAdapter.getItem(position)
            .getCode()
            .equals("home")) {
          // Only the path strings are cleared here; loadDocuments clears currentFolderId and
          // currentUrl when its reply sees an empty path.
          currentPath = "";
          folderIdPath = "";
          folderUrlPath = "";
          rvNewDocument.setVisibility(View.GONE);
          layoutFab.setVisibility(View.VISIBLE);
          lnMain.setVisibility(View.VISIBLE);
          loadDocuments(currentPath);
        } else {
          // A top-level folder opened from the list moves the spinner here after it has set the
          // add buttons for its read-only state, so only a pick from the spinner shows them.
          if (lnMain.getVisibility() != View.VISIBLE || !currentPath.equals(selectedCategoryName)) {
            layoutFab.setVisibility(View.VISIBLE);
          }
          // The bare name becomes the whole path, e.g. "Reports [3]" gives currentPath "Reports".
          // The id and url state is cleared only when the path changes, so the selection
          // onItemClick makes for a top-level folder keeps the ids and urls that it stores.
          String categoryPath = categoryAdapter.getItem(position).DisplayNameOrigin;
          if (!categoryPath.equals(currentPath)) {
            currentFolderId = "";
            currentUrl = "";
            folderIdPath = "";
            folderUrlPath = "";
          }
          currentPath = categoryPath;
          String fullcatName = categoryAdapter.getItem(position)
              .getDisplayName();
          rvNewDocument.setVisibility(View.GONE);
          lnMain.setVisibility(View.VISIBLE);
          loadDocuments(currentPath);
          // A RenviVelEvent is posted from this branch and from folder clicks.
          org.greenrobot.eventbus.EventBus.getDefault()
              .post(new RenviVelEvent(selectedCategoryName, currentPath));
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }
}
