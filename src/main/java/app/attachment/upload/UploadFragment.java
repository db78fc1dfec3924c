/*
 * Shows the attachments of a project or task in a RecyclerView and, in edit mode, lets the user
 * pick one file or photo and upload it. Normally the list is fetched from the server and deletes
 * go to the server. With the IS_UPLOAD argument set, the list lives only in memory: new uploads
 * are merged in locally and deletes are applied to the adapter. A pick returns through
 * onActivityResult to uploadFile, which splits the file into Base64 chunks and hands them to
 * uploadChunk, which sends one request at a time and sends the next from each response. The chunk
 * queue, counters and current request are fields reset by uploadFile and read by those callbacks,
 * so one upload's state lives in the fragment from the pick to the last response.
 */
package app.attachment.upload;

import app.prefs.PrefsHelper;
import app.api.codes.ResultCodes;
import app.authorize.handler.RetrofitFactory;
import app.task.adapter.AttachmentAdapter;
import app.delegation.BaseFragment;
import app.ui.download.FileDownloadHandler;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.PowerMenuItem;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ViewPdfActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.dravivo.sureportal.models.assign.UploadFileReponse;
import com.dravivo.sureportal.models.assign.UploadFileRequest;
import com.dravivo.sureportal.models.task.AddAttachmentRequest;
import com.dravivo.sureportal.models.task.GetAttachmentModel;
import com.dravivo.sureportal.models.task.GetAttachmentResponse;
import com.dravivo.sureportal.models.task.LstAttachmentModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.skydoves.powermenu.AbstractPowerMenu;
import com.skydoves.powermenu.PowerMenu;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Queue;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.text.StringsKt;

/**
 * Fragment for uploading file
 */
public final class UploadFragment extends BaseFragment implements AttachmentAdapter.AttachmentActionListener {
    /**
     * Two-item menu built in onViewCreated; position 0 opens the file picker and position 1 the
     * photo picker, so the order items are added in matters.
     */
    public PowerMenu powerMenu;
    /**
     * Paths returned by the picker; only the first is uploaded, and it is read again when the last
     * chunk finishes, so it must stay unchanged for the whole upload.
     */
    public ArrayList<String> docPaths;
    /**
     * Request and queue of the chunk in flight, kept so onError can resend the same request
     * unchanged.
     */
    public UploadFileRequest uploadRequest;
    public Queue<String> chunkQueue;
    public String projectId = "";
    public String taskId;
    public int attachmentType;
    public boolean isEdit;
    public boolean isUpload;
    public AttachmentAdapter attachmentAdapter;
    public String fileName;
    public String fileExt;
    public long fileSizeKb;
    public int chunkCount;
    public int chunkIndex;
    /**
     * Chunk size in raw bytes before Base64 encoding: 0x80000 = 524,288 bytes (512 KiB).
     */
    public final int chunkSize = 0x80000;
    /**
     * Counts failures over the whole file, not per chunk, since only uploadFile resets it.
     */
    public int retryCount;
    public long fileSize;
    public int uploadedBytes;
    public Queue<String> base64Chunks;
    /**
     * Maps a view id to its View for getCachedView.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_upload_file_task);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if(cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order here matters: the menu must exist before the upload button's click handler can
        // show it, and the arguments must be read before deciding whether to load from the server.
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager linearLayoutManagerAttachment = new LinearLayoutManager(this.contextDagger);
        RecyclerView rcvAttachment = (RecyclerView) this.getCachedView(R.id.rcv_attachment);
        rcvAttachment.setLayoutManager(linearLayoutManagerAttachment);
        PowerMenu.Builder powerMenuBuilder = new PowerMenu.Builder(getActivity());
        PowerMenuItem powerMenuItemFile = new PowerMenuItem(LanguageUtils.getLocalizedString(this.contextDagger, R.string.text_workflow_uploadfile_taptin), false);
        powerMenuBuilder.addItem(powerMenuItemFile);
        PowerMenuItem powerMenuItemImage = new PowerMenuItem(LanguageUtils.getLocalizedString(this.contextDagger, R.string.text_workflow_uploadfile_hinhanh), false);
        powerMenuBuilder.addItem(powerMenuItemImage);
        powerMenuBuilder.setAnimation(MenuAnimation.FADE);
        powerMenuBuilder.setMenuRadius(10f);
        powerMenuBuilder.setMenuShadow(10f);
        powerMenuBuilder.setPadding(15);
        powerMenuBuilder.setTextColor(this.contextDagger.getResources().getColor(R.color.colorBlack1));
        powerMenuBuilder.setSelectedTextColor(this.contextDagger.getResources().getColor(R.color.colorBlack1));
        powerMenuBuilder.setMenuColor(this.contextDagger.getResources().getColor(R.color.colorWhite1));
        powerMenuBuilder.setSelectedMenuColor(this.contextDagger.getResources().getColor(R.color.colorWhite1));
        powerMenuBuilder.setOnMenuItemClickListener(this.menuClickListener);
        this.powerMenu = powerMenuBuilder.build();
        Bundle arguments = this.getArguments();
        // PROJECT_ID is required; a missing bundle or key throws NullPointerException here, while
        // TASK_ID may be absent.
        Objects.requireNonNull(arguments);
        String projectIdArg = arguments.getString("PROJECT_ID");
        Objects.requireNonNull(projectIdArg);
        this.projectId = projectIdArg;
        String taskIdMess = arguments.getString("TASK_ID");
        if(taskIdMess == null) {
            taskIdMess = null;
        }

        this.taskId = taskIdMess;
        this.attachmentType = arguments.getInt("TYPE_GET_ATTACHMENT");
        this.isEdit = arguments.getBoolean("IS_EDIT");
        this.isUpload = arguments.getBoolean("IS_UPLOAD", false);
        // The upload button shows only in edit mode.
        if(this.isEdit) {
            ImageView imgUload = (ImageView) this.getCachedView(R.id.img_upload);
            imgUload.setVisibility(View.VISIBLE);
        } else {
            ImageView imgUload = (ImageView) this.getCachedView(R.id.img_upload);
            imgUload.setVisibility(View.GONE);
        }

        // In upload mode nothing is fetched; the list starts empty and is filled only by
        // mergeAttachments after each finished upload.
        if(!this.isUpload) {
            this.loadAttachments();
        }

        ImageView imgUpload = (ImageView) this.getCachedView(R.id.img_upload);
        imgUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AbstractPowerMenu menu = powerMenu;
                if(menu != null) {
                    LinearLayout it = (LinearLayout) getCachedView(R.id.layout_attachment);
                    // Centres the file/photo menu over the attachment layout.
                    menu.showAtCenter(it, 0, 0);
                }

            }
        });
        LanguageUtils.translateLayout(view, this.contextDagger);
    }



    @Override
    public void onView(GetAttachmentModel item) {
        // Local files exist only in upload mode, where each item carries the path it was picked
        // from; otherwise the item is fetched from the server by id.
        Intent intent;
        Context context;
        if(isUpload) {
            // The comparison is exact and case-sensitive, so an extension such as PDF goes to the
            // generic viewer below.
            if("pdf".equals(item.getFileExt())) {
                intent = new Intent(this.getContext(), ViewPdfActivity.class);
                intent.putExtra("NAME_FILE_DOCUMENT", item.getFileName());
                intent.putExtra("PATH_LOCAL", item.getPathLocal());
                context = this.getContext();
                Objects.requireNonNull(context);
                context.startActivity(intent);
            } else {
                File file = new File(item.getPathLocal());
                String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                intent = new Intent(Intent.ACTION_VIEW);
                context = this.getContext();
                // The file is shared through a FileProvider whose authority is the package name
                // plus ".provider", with read permission granted to the receiving app.
                Uri uri = FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + ".provider", file);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if(extension.equalsIgnoreCase("") || mimeType == null) {
                    intent.setDataAndType(uri, "text/*");
                } else {
                    intent.setDataAndType(uri, mimeType);
                }

                context.startActivity(Intent.createChooser(intent,
                        context.getString(R.string.text_choose_application) + " " + extension));
            }
        } else {
            // Download the attachment from the server
            String url = PrefsHelper.getServerName() + "feature/api/task/attachment/download/" + item.getId();
            String attachmentName = item.getFileName();
            // The lowercased extension of the display name is passed to the download handler.
            String attachmentExt = CommonUtils.getExtensionOf(attachmentName).toLowerCase();
            FragmentManager fragmentManager = this.getFragmentManager();
            Objects.requireNonNull(fragmentManager);
            context = this.getContext();
            Objects.requireNonNull(context);
            FileDownloadHandler downloadHandler = new FileDownloadHandler(url, attachmentName, null, null, fragmentManager, context, attachmentExt, null);
            Context downloadContext = this.getContext();
            Objects.requireNonNull(downloadContext);
            downloadHandler.download(downloadContext);
        }

    }

    @Override
    public void onDelete(final GetAttachmentModel item) {
        // Asks for confirmation first; the positive button does the delete and the negative one
        // just closes the dialog.
        FragmentActivity activity = this.getActivity();
        Objects.requireNonNull(activity);
        com.afollestad.materialdialogs.MaterialDialog.Builder dialogBuilder = new com.afollestad.materialdialogs.MaterialDialog.Builder(activity);
        dialogBuilder.content(LanguageUtils.getLocalizedString(this.contextDagger, R.string.text_task_detailproject_xoadinhkem));
        dialogBuilder.positiveText(LanguageUtils.getLocalizedString(this.contextDagger, R.string.text_home_main_dongy));
        dialogBuilder.negativeText(LanguageUtils.getLocalizedString(this.contextDagger, R.string.text_home_main_huy));
        dialogBuilder.onPositive(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
            @Override
            public final void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                // In upload mode the item is only removed from the in-memory list and the whole
                // list redrawn; nothing is sent to the server.
                if(isUpload) {
                    if(attachmentAdapter != null) {
                        AttachmentAdapter adapter = attachmentAdapter;
                        GetAttachmentModel attachment = item;
                        adapter.attachments.remove(attachment);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    String ids = item.getId();
                    showProgressDialog();
                    // Otherwise the delete request runs on the IO scheduler and its result is
                    // delivered on the main thread to TaskDataObserver, which receives this
                    // fragment.
                    SurePortalApi surePortalApi = RetrofitFactory.buildTaskRetrofit(contextDagger).create(SurePortalApi.class);
                    Observable<String> observable = surePortalApi.deleteAttachment(ids)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    observable.subscribe(new TaskDataObserver(UploadFragment.this));
                }

            }
        });
        dialogBuilder.onNegative(DismissListener.INSTANCE);
        dialogBuilder.show();
    }

    /**
     * Replaces any current adapter with one over listAtt, registers this fragment as its listener
     * so onView and onDelete arrive here, and switches from the empty layout to the list. An empty
     * listAtt still shows the list, not the empty layout.
     */
    public final void setupAdapter(ArrayList<GetAttachmentModel> listAtt) {
        this.attachmentAdapter = new AttachmentAdapter(listAtt, this.isEdit);
        AttachmentAdapter adapter = this.attachmentAdapter;
        if(adapter != null) {
            adapter.listener = this;
        }

        RecyclerView recyclerView = (RecyclerView) this.getCachedView(R.id.rcv_attachment);
        recyclerView.setAdapter(this.attachmentAdapter);
        recyclerView = (RecyclerView) this.getCachedView(R.id.rcv_attachment);
        recyclerView.setVisibility(View.VISIBLE);
        RelativeLayout layoutEmptyAttachment = (RelativeLayout) this.getCachedView(R.id.layout_empty_attachment);
        layoutEmptyAttachment.setVisibility(View.GONE);
    }

    /**
     * Fetches the attachments for the project (attachmentType 0) or for the task (any other type,
     * taskId must then be set), with the type sent along.
     */
    public final void loadAttachments() {
        String itemId;
        if(this.attachmentType == 0) {
            itemId = this.projectId;
        } else {
            itemId = this.taskId;
            Objects.requireNonNull(itemId);
        }

        SurePortalApi surePortalApi = RetrofitFactory.buildTaskRetrofit(this.contextDagger).create(SurePortalApi.class);
        int type = this.attachmentType;
        Observable<String> observable = surePortalApi.getAttachment(itemId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if(observable != null) {
            observable.subscribe(new Observer() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Object t) {
                    // The body is an encrypted string that CommonUtils.decryptPayload turns into
                    // JSON before Gson parses it.
                    String body = (String) t;
                    Gson gson = new Gson();
                    String decrypted = CommonUtils.decryptPayload(body);
                    GetAttachmentResponse getAttachmentResponse = gson.fromJson(decrypted, GetAttachmentResponse.class);
                    // Results arriving after the fragment is no longer visible are dropped, so
                    // views are not touched then.
                    if(isVisible()) {
                        // Only a success status with at least one item fills the list; a null
                        // response, other status, or null or empty data shows the empty layout.
                        if(getAttachmentResponse != null
                                && ResultCodes.STATUS_SUCCESS != null
                                && getAttachmentResponse.getStatusCode() == ResultCodes.STATUS_SUCCESS.intValue()
                                && getAttachmentResponse.getData() != null
                                && getAttachmentResponse.getData().size() > 0) {
                            setupAdapter(getAttachmentResponse.getData());
                        } else {
                            RecyclerView recyclerView = (RecyclerView) getCachedView(R.id.rcv_attachment);
                            recyclerView.setVisibility(View.GONE);
                            RelativeLayout layoutEmptyAttachment = (RelativeLayout) getCachedView(R.id.layout_empty_attachment);
                            layoutEmptyAttachment.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A failed request also shows the empty layout rather than an error.
                    if(isVisible()) {
                        RecyclerView recyclerView = (RecyclerView) getCachedView(R.id.rcv_attachment);
                        recyclerView.setVisibility(View.GONE);
                        RelativeLayout layoutEmptyAttachment = (RelativeLayout) getCachedView(R.id.layout_empty_attachment);
                        layoutEmptyAttachment.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    /**
     * Returns the adapter's own list, so changes by the caller reach the adapter, or a new empty
     * list when no adapter has been created yet.
     */
    public final ArrayList<GetAttachmentModel> getAttachments() {
        if(this.attachmentAdapter != null) {
            AttachmentAdapter adapter = this.attachmentAdapter;
            Objects.requireNonNull(adapter);
            return adapter.attachments;
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored.
        if(resultCode != Activity.RESULT_OK) {
            return;
        }

        if(data == null) {
            return;
        }

        switch(requestCode) {
            // This request code carries the chosen paths under SELECTED_PHOTOS.
            case 233:
                if(resultCode == Activity.RESULT_OK && data != null) {
                    this.docPaths = new ArrayList<>();
                    ArrayList<String> list = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if(list != null) {
                        ArrayList<String> selectedPaths = this.docPaths;
                        Objects.requireNonNull(selectedPaths);
                        selectedPaths.addAll(list);
                    }

                    ArrayList<String> paths = this.docPaths;
                    Objects.requireNonNull(paths);
                    // The picker is limited to one item, so only the first path is used; a missing
                    // or empty list makes get(0) throw IndexOutOfBoundsException.
                    String path = paths.get(0);
                    File myFile = new File(path);

                    try {
                        File absoluteFile = myFile.getAbsoluteFile();
                        ArrayList<String> currentPaths = this.docPaths;
                        Objects.requireNonNull(currentPaths);
                        String firstPath = currentPaths.get(0);
                        // A read failure in uploadFile is only printed here; no upload starts and
                        // no dialog is shown.
                        this.uploadFile(absoluteFile, firstPath);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            // This request code carries the chosen paths under SELECTED_DOCS and is handled like
            // the photo case.
            case 234:
                if(resultCode == Activity.RESULT_OK && data != null) {
                    this.docPaths = new ArrayList<>();
                    ArrayList<String> list = data.getStringArrayListExtra("SELECTED_DOCS");
                    if(list != null) {
                        ArrayList<String> selectedPaths = this.docPaths;
                        Objects.requireNonNull(selectedPaths);
                        selectedPaths.addAll(list);
                    }

                    ArrayList<String> paths = this.docPaths;
                    Objects.requireNonNull(paths);
                    String path = paths.get(0);
                    File myFile = new File(path);

                    try {
                        File absoluteFile = myFile.getAbsoluteFile();
                        ArrayList<String> currentPaths = this.docPaths;
                        Objects.requireNonNull(currentPaths);
                        String firstPath = currentPaths.get(0);
                        uploadFile(absoluteFile, firstPath);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            default:
                break;
        }

    }

    /**
     * Reads the whole file into a queue of Base64 chunks, then sends the first chunk; the rest are
     * sent one by one from uploadChunk's responses. All counters are reset here, so this starts
     * every upload.
     */
    public final void uploadFile(File f, String pathLocal) throws IOException {
        // Whole kilobytes, rounded down: 1,500 bytes gives 1.
        this.fileSizeKb = f.length() / 1024L;
        this.fileName = f.getName();
        this.chunkIndex = 0;
        this.chunkCount = 0;
        this.uploadedBytes = 0;
        this.retryCount = 0;
        this.chunkCount = 0;
        this.fileSize = f.length();
        // Number of full chunks, rounded up below; a 1,200,000-byte file gives 2 here (1,048,576
        // bytes) with 151,424 left, so chunkCount becomes 3.
        this.chunkCount = (int)this.fileSize / this.chunkSize;
        this.fileExt = CommonUtils.getFileExtension(f);
        if(this.fileSize - (long)(this.chunkCount * this.chunkSize) > 0L) {
            ++this.chunkCount;
        }

        byte[] buffer = new byte[this.chunkSize];
        this.base64Chunks = new LinkedList<>();

        // Split the file into Base64-encoded chunks of chunkSize bytes
        try (BufferedInputStream bis = new BufferedInputStream(new FileInputStream(f))) {
            int read;
            byte[] buff = new byte[this.chunkSize];

            // A read shorter than chunkSize is copied into an array of exactly that length, so
            // bytes left in buff from the previous chunk are not encoded; a full read is encoded
            // straight from buff before it is reused.
            while((read = bis.read(buff)) > 0) {
                byte[] byteRead;
                if(read == this.chunkSize) {
                    byteRead = buff;
                } else {
                    byte[] copy = new byte[read];
                    System.arraycopy(buff, 0, copy, 0, read);
                    byteRead = copy;
                }

                // There are no line breaks inside an encoded chunk.
                String base64Content = Base64.encodeToString(byteRead, Base64.NO_WRAP);
                Queue<String> queue = this.base64Chunks;
                Objects.requireNonNull(queue);
                queue.add(base64Content);
            }
        } catch (IOException e) {
            // Stream errors are printed and rethrown to the caller; the stream is closed by
            // try-with-resources in both cases.
            e.printStackTrace();
            throw e;
        }

        UploadFileRequest firstRequest = new UploadFileRequest();
        Queue<String> chunks = this.base64Chunks;
        Objects.requireNonNull(chunks);
        // The first request carries no FileID; later chunks take the id from the server's reply.
        // For an empty file poll returns null, and the request goes out with length 0 and
        // isEndFile true.
        firstRequest.setFileContentBase64(chunks.poll());
        firstRequest.setFileID((String)null);
        firstRequest.setFileExt("." + this.fileExt);
        firstRequest.setOffSet("0");
        // The first chunk's length is the file size, capped at chunkSize.
        firstRequest.setLength(String.valueOf(Math.min(this.fileSize, (long) this.chunkSize)));
        chunks = this.base64Chunks;
        Objects.requireNonNull(chunks);
        // True when the whole file fit in one chunk, so the first request is also the last.
        firstRequest.setIsEndFile(chunks.size() == 0);
        uploadChunk(firstRequest, this.base64Chunks, pathLocal);
    }

    /**
     * Sends one chunk and, from its response, either sends the next chunk by calling itself or
     * finishes the upload. The same request object is changed in place for each chunk, and its
     * content has already been taken off the queue, so a retry resends exactly the chunk that
     * failed.
     */
    public final void uploadChunk(final UploadFileRequest uploadFileRequest, final Queue<String> fileBase64Queue, final String pathLocal) {
        // The progress dialog is shown for every chunk, including retries.
        this.showProgressDialog();
        new UploadFileRequest();
        this.uploadRequest = uploadFileRequest;
        this.chunkQueue = fileBase64Queue;
        RetrofitFactory.uploadFile2(this.contextDagger, uploadFileRequest).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object value) {
                EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) value;
                // The reply's D field is AES-decrypted through CommonUtils.decryptAes and logged,
                // then decrypted again and parsed as UploadFileReponse, whose data is the server's
                // file id.
                String payload = encryptedResponeModel.getD();
                getActivity();
                Log.i("UploadFile", CommonUtils.decryptAes(payload));
                Gson gson = new Gson();
                String encrypted = encryptedResponeModel.getD();
                getActivity();
                UploadFileReponse model = gson.fromJson(CommonUtils.decryptAes(encrypted), UploadFileReponse.class);
                // chunkIndex counts acknowledged chunks; with 3 chunks the replies to the first
                // and second send the next one, and the third reply (index 3, not below 3)
                // finishes.
                if(++chunkIndex < chunkCount) {
                    // Send the next chunk with the file id returned by the server
                    Objects.requireNonNull(uploadFileRequest);
                    Objects.requireNonNull(fileBase64Queue);
                    uploadFileRequest.setFileContentBase64(fileBase64Queue.poll());
                    uploadFileRequest.setFileID(model.getData());
                    uploadFileRequest.setFileExt("." + fileExt);
                    uploadFileRequest.setOffSet("0");
                    // Bytes not yet sent: for the 1,200,000-byte example, index 1 leaves 675,712,
                    // so 524,288 is sent; index 2 leaves 151,424, which is sent as is.
                    long remaining = fileSize - (long) chunkIndex * chunkSize;
                    String length = remaining > chunkSize ? String.valueOf(chunkSize) : String.valueOf(remaining);
                    uploadFileRequest.setLength(length);
                    // The queue is empty after polling the last chunk, which marks it as the end
                    // of the file.
                    uploadFileRequest.setIsEndFile(fileBase64Queue.size() == 0);
                    uploadChunk(uploadFileRequest, fileBase64Queue, pathLocal);
                } else {
                    // Last chunk acknowledged; the server's data, cut at the first dot, becomes
                    // the attachment id, e.g. "abc.pdf" gives "abc".
                    String extension = "." + fileExt;
                    String name = fileName;
                    String fileId = CommonUtils.removeExtension(model.getData());
                    String sizeFile = String.valueOf(fileSizeKb);
                    ArrayList<String> paths = docPaths;
                    Objects.requireNonNull(paths);
                    String pathDoc = paths.get(0);
                    new FileTrackingWorkflowDocumentModel(extension, name, fileId, sizeFile, pathDoc, true);
                    // In upload mode the file is only added to the local list, with the current
                    // time formatted as HH:mm dd/MM/yyyy and the picked path so onView can open it
                    // later.
                    if(isUpload) {
                        hideProgressDialog();
                        ArrayList<GetAttachmentModel> listAtt = new ArrayList<>();
                        GetAttachmentModel attachment = new GetAttachmentModel();
                        String data = model.getData();
                        attachment.setId(StringsKt.split(data, new String[]{"."}, false, 0).get(0));
                        attachment.setFileName(fileName == null ? "" : fileName);
                        attachment.setFileExt(fileExt != null ? fileExt : "");
                        attachment.setFileSize(String.valueOf(fileSizeKb));
                        Calendar calendar = Calendar.getInstance();
                        Date date = calendar.getTime();
                        String dateTime = CommonUtils.formatDateUtc(date, "HH:mm dd/MM/yyyy");
                        attachment.setDisplayCreateDate(dateTime);
                        attachment.setPathLocal(pathLocal);
                        listAtt.add(attachment);
                        mergeAttachments(UploadFragment.this, listAtt);
                    } else {
                        // Otherwise the uploaded file is registered on the server for this project
                        // and item, with attachmentType as the source and the size in whole
                        // kilobytes.
                        String data = model.getData();
                        String fileExt = UploadFragment.this.fileExt;
                        Objects.requireNonNull(fileExt);
                        String fileName = UploadFragment.this.fileName;
                        Objects.requireNonNull(fileName);
                        String fileSize = String.valueOf(UploadFragment.this.fileSizeKb);
                        AddAttachmentRequest rqt = new AddAttachmentRequest();
                        rqt.setProjectId(UploadFragment.this.projectId);
                        rqt.setItemId(UploadFragment.this.taskId);
                        rqt.setSource(UploadFragment.this.attachmentType);
                        ArrayList<LstAttachmentModel> lstAttachment = new ArrayList<>();
                        // The kilobyte count goes through a string and back to an int.
                        int fileSizeInt = Integer.parseInt(fileSize);
                        String id = StringsKt.split(data, new String[]{"."}, false, 0).get(0);
                        LstAttachmentModel attachment = new LstAttachmentModel(fileExt, fileName, fileSizeInt, id);
                        lstAttachment.add(attachment);
                        rqt.setLstAttachment(lstAttachment);
                        SurePortalApi surePortalApi = RetrofitFactory.buildTaskRetrofit(UploadFragment.this.contextDagger).create(SurePortalApi.class);
                        Observable<String> observableAdd = surePortalApi.addAttachment(rqt)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                        // The add call runs on the IO scheduler and its result arrives on the main
                        // thread in AddAttachmentObserver, which gets the name, extension and
                        // size.
                        observableAdd.subscribe(new AddAttachmentObserver(UploadFragment.this, fileName, fileExt, fileSize));
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                String message = e.getMessage();
                if(message != null) {
                    Log.i("UploadFile", message);
                }

                // Failures share one budget for the whole file: failures 1 to 4 resend the current
                // request, the fifth shows an error toast and hides the progress dialog.
                if(++retryCount < 5) {
                    uploadChunk(uploadRequest, chunkQueue, pathLocal);
                } else {
                    CommonUtils.showToast(getActivity(), LanguageUtils.getLocalizedString(contextDagger, R.string.text_workflow_uploadfile_guidinhkemloi));
                    hideProgressDialog();
                }

            }

            @Override
            public void onComplete() {
                // Grows by a full chunkSize for each completed request, even when the last chunk
                // is shorter.
                uploadedBytes += chunkSize;
            }
        });
    }

    /**
     * Looks a view up once from the fragment's root and caches it by id. It returns null when
     * there is no root view yet or any more, and a null lookup is stored but looked up again next
     * time.
     */
    public View getCachedView(int viewId) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(viewId);
        if(view == null) {
            View root = this.getView();
            if(root == null) {
                return null;
            }

            view = root.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    /**
     * Both branches open the single-item picker, whose result comes back through onActivityResult,
     * and then close the menu.
     */
    public final OnMenuItemClickListener<PowerMenuItem> menuClickListener = new OnMenuItemClickListener<PowerMenuItem>() {
        @Override
        public void onItemClick(int position, PowerMenuItem item) {
            if(position == 0) {
                com.lacviet.spfilepicker.FilePickerBuilder pickerBuilder = new com.lacviet.spfilepicker.FilePickerBuilder();
                pickerBuilder.setMaxCount(1);
                // The picker's theme is set on its shared PickerManager instance, so it applies to
                // whichever picker opens next.
                com.lacviet.spfilepicker.PickerManager.INSTANCE.theme = R.style.LibAppTheme;
                pickerBuilder.pickFile(UploadFragment.this);
            } else {
                com.lacviet.spfilepicker.FilePickerBuilder pickerBuilder = new com.lacviet.spfilepicker.FilePickerBuilder();
                pickerBuilder.setMaxCount(1);
                com.lacviet.spfilepicker.PickerManager pickerConfig = com.lacviet.spfilepicker.PickerManager.INSTANCE;
                pickerConfig.cameraDrawable = R.drawable.ic_camera;
                pickerConfig.theme = R.style.LibAppTheme;
                pickerBuilder.pickPhoto(UploadFragment.this);
            }
            AbstractPowerMenu powerMenu1 = powerMenu;
            Objects.requireNonNull(powerMenu1);
            powerMenu1.dismiss();
        }
    };

    /**
     * Adds new attachments to the adapter, skipping any whose id is already in its list. When no
     * adapter exists yet, setupAdapter creates one over the given list with no de-duplication.
     * Items later in listAddAttach are checked against items appended earlier in the same call, so
     * repeated ids in the input are added once.
     */
    public static final void mergeAttachments(UploadFragment fragment,
                                               ArrayList<GetAttachmentModel> listAddAttach) {

        // no adapter yet
        AttachmentAdapter adapter = fragment.attachmentAdapter;
        if (adapter == null) {
            // setup adapter
            fragment.setupAdapter(listAddAttach);
        } else {
            int startSize = adapter.attachments.size();
            int len = listAddAttach.size();
            // iterator list attachment add
            for (int i = 0; i < len; ++i) {
                boolean isInserted = false;
                GetAttachmentModel added = listAddAttach.get(i);
                ArrayList<GetAttachmentModel> attachments = adapter.attachments;
                Objects.requireNonNull(attachments);
                Iterator<GetAttachmentModel> iterator = attachments.iterator();

                // iterator list adapter
                while (iterator.hasNext()) {
                    GetAttachmentModel existing = iterator.next();
                    if (Objects.equals(existing.getId(), added.getId())) {
                        isInserted = true;
                        break;
                    }
                }

                // if not exist -> add to adapter
                if (!isInserted) {
                    ArrayList<GetAttachmentModel> target = adapter.attachments;
                    Objects.requireNonNull(target);
                    target.add(listAddAttach.get(i));
                }
            }

            // notify inserted range
            ArrayList<GetAttachmentModel> attachments = adapter.attachments;
            Objects.requireNonNull(attachments);
            // Only the appended range is announced; with 3 existing items and 2 new ones, one
            // already present, this notifies 1 item inserted at position 3.
            adapter.notifyItemRangeInserted(startSize, attachments.size() - startSize);
        }
    }

}
