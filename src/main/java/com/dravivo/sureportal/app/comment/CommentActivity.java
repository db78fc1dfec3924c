/*
 * Shows the comments of one procedure page by page, posts typed comments, and uploads one picked
 * photo or document before posting it as a file comment. loadData wires the list's refresh and
 * load-more callbacks, and loadComments fetches, decrypts and parses each page before
 * CommentListConsumer receives it. OnClick opens the file picker, and onActivityResult passes the
 * first picked path to attachFile. attachFile splits the file into base64 chunks and queues them.
 * uploadChunk sends the chunks one at a time, each only after the previous one succeeded, and then
 * posts a comment built by createCommentRequest. The chunk counters, queues and retry count are
 * fields shared by these methods; attachFile resets them for each new file.
 */
package com.dravivo.sureportal.app.comment;

import com.dravivo.sureportal.R;
import app.adapter.CommentAdapter;
import app.network.SurePortalRequests;
import app.authorize.handler.BaseAuthorizeActivity;
import app.prefs.PrefsHelper;
import app.authorize.handler.RetrofitFactory;
import app.comment.handler.CommentErrorConsumer;
import app.comment.handler.CommentHeaderListener;
import app.comment.handler.CommentInputWatcher;
import app.comment.handler.CommentListConsumer;
import app.comment.handler.CommentPostObserver;
import app.util.CommonUtils;
import app.ui.helpers.UiHelper;

import com.lacviet.spfilepicker.PickerManager;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lacviet.spfilepicker.FilePickerActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.dravivo.sureportal.models.assign.UploadFileReponse;
import com.dravivo.sureportal.models.assign.UploadFileRequest;
import com.dravivo.sureportal.models.comment.AddCommentRequestModel;
import com.dravivo.sureportal.models.comment.Comment;
import com.dravivo.sureportal.models.comment.CommentRequestModel;
import com.dravivo.sureportal.models.comment.CommentResponseModel;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

/**
 * Màn hình xem comment:
 * - List các comment
 * - Gửi comment lên server
 * - Phân trang
 * - Hiển thị toolbar
 * - Hiển thị edit text.
 */
public class CommentActivity extends BaseAuthorizeActivity implements SwipeRefreshLayout.OnRefreshListener,
        SPRecyclerView.DocumentActionListener, CommentAdapter.CommentListener {

    @BindView(R.id.rv_comment)
    public SPRecyclerView rvComment;

    @BindView(R.id.spHeader)
    public SPHeader spHeader;

    @BindView(R.id.edt_message)
    public EditText edtMessage;

    @BindView(R.id.img_send)
    public ImageView imgSend;

    /**
     * Base64 chunks still to send, filled by attachFile; uploadChunk polls one chunk before each
     * send after the first.
     */
    public Queue<String> pendingChunks;
    /**
     * The same queue that uploadChunk was last given, kept so onError can resend with it.
     */
    public Queue<String> remainingChunks;
    public long fileLength;
    /**
     * Whole kilobytes from integer division, so a 1,500-byte file is recorded as 1.
     */
    public long fileSizeKb;
    /**
     * 524288 bytes is 512 KiB, the most raw bytes read into one chunk before base64 encoding.
     */
    public int chunkSize = 524288;
    /**
     * Counts the chunks the server has confirmed; the upload ends when it reaches chunkCount.
     */
    public int chunkIndex;
    public int chunkCount;
    public String fileName;
    public String fileExtension;
    /**
     * Grows by a full chunkSize per confirmed chunk, even for a shorter last chunk; it is used
     * only to size the next chunk.
     */
    public int uploadedBytes;
    /**
     * One counter for the whole file rather than per chunk, reset only by attachFile.
     */
    public int uploadRetries;
    public ArrayList<String> selectedFilePaths;
    /**
     * The request object last sent, reused and changed for every chunk so onError can resend it
     * unchanged.
     */
    public UploadFileRequest currentRequest;
    public ArrayList<FileTrackingWorkflowDocumentModel> uploadedDocuments;

    /**
     * The document built from the last finished upload, posted as a file comment.
     */
    public FileTrackingWorkflowDocumentModel lastDocument;

    public CommentAdapter commentAdapter = null;
    public ArrayList<Comment> comments;
    public String procedureId;
    public boolean isLoadingMore = false;
    public int currentPage = 1;
    /**
     * Used as index 0 to take the first selected file path.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_comment;
    }

    @Override
    public void setupViews() {
        // The procedure whose comments are listed and to which new comments are posted.
        procedureId = getIntent().getExtras().getString("PROCEDURE_ID");
        String belneTec = getIntent().getExtras().getString("BelneTec");
        uploadedDocuments = new ArrayList<>();
    }

    @Override
    public void loadData() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        rvComment.setLayoutManager(mLayoutManager);
        rvComment.setRefreshListener(CommentActivity.this);
        rvComment.setOnMoreListener(CommentActivity.this);
        // Asks for page 1 before the input and header listeners are attached.
        loadComments(true);
        edtMessage.addTextChangedListener(new CommentInputWatcher(CommentActivity.this));
        spHeader.setOnSpHeaderListener(new CommentHeaderListener(CommentActivity.this));
    }

    public final void loadComments(boolean isRefresh) {
        // Cleared before the request and set again only after a page has been decrypted and
        // parsed.
        isLoadingMore = false;

        // A refresh restarts at page 1; otherwise the page number is advanced before the request,
        // 20 comments per page.
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }

        SurePortalRequests.getListComment2(this.context,
                new CommentRequestModel(procedureId, currentPage, 20))
                .concatMap(new Function<Object, Observable<CommentResponseModel>>() {
                    @Override
                    public Observable<CommentResponseModel> apply(Object o)
                            throws Exception {
                        // The server's payload is encrypted; it is decrypted, then parsed by Gson
                        // into the response model.
                        EncryptedResponeModel result = (EncryptedResponeModel) o;
                        CommentResponseModel model = new Gson().fromJson(
                                CommonUtils.decryptPayload(result.getD()),
                                CommentResponseModel.class);
                        isLoadingMore = true;
                        return Observable.just(model);
                    }
                }).subscribe(new CommentListConsumer(this),
                        new CommentErrorConsumer(this));
    }

    /**
     * Pull-to-refresh reloads from page 1.
     */
    @Override
    public void onRefresh() {
        loadComments(true);
    }

    /**
     * The comment to post on this procedure: the uploaded file when one is given, otherwise the
     * typed text.
     */
    public final AddCommentRequestModel createCommentRequest(FileTrackingWorkflowDocumentModel document) {
        // Both kinds of request carry the same "BelneTec" literal, the procedure and the stored
        // user name; only the file kind carries the document's ID.
        if (document != null) {
            return new AddCommentRequestModel("BelneTec", procedureId, PrefsHelper.getUserName(),
                    document.getFileName(), document.getID());
        }
        return new AddCommentRequestModel("BelneTec", procedureId, PrefsHelper.getUserName(),
                edtMessage.getText().toString());
    }

    /**
     * Người dùng nhấn vào 1 comment.
     */
    public void showFileComment(int pos) {
        // Opens the first file attached to the comment at pos. The comment list must hold pos, and
        // that comment must have at least one file, or get throws.
        Fragment fragment = new ViewFileCommentFragment();
        Bundle args = new Bundle();
        args.putParcelable("TYPE_COMMENT_FILE_ATTACHMENT", (Parcelable) comments.get(pos).getFileComments().get(0));
        fragment.setArguments(args);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.fr_comment, fragment, null);
        // Added to the back stack, so Back removes the viewer and shows the list again.
        ft.addToBackStack("");
        ft.commit();
    }

    /**
     * The paging arguments are ignored; loadComments advances currentPage by itself.
     */
    @Override
    public void onLoadMore(int page, int total, int size) {
        loadComments(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 233 and 234 are the request codes OnClick uses for photos and documents. Only
                // the first selected path is used in both cases.
                case 233:
                    selectedFilePaths = new ArrayList<>();
                    selectedFilePaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                    File file = new File(selectedFilePaths.get(DEFAULT_VALUE));
                    try {
                        attachFile(file.getAbsoluteFile());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case 234:
                    selectedFilePaths = new ArrayList<>();
                    selectedFilePaths.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
                    File fileCDoc = new File(selectedFilePaths.get(DEFAULT_VALUE));
                    try {
                        attachFile(fileCDoc.getAbsoluteFile());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Resets the counters, splits the file into chunks and sends the first one. Later chunks are
     * sent from uploadChunk.
     */
    public void attachFile(File file) throws IOException {
        fileSizeKb = file.length() / 1024;
        fileName = file.getName();
        chunkIndex = 0;
        chunkCount = 0;
        uploadedBytes = 0;
        uploadRetries = 0;

        chunkCount = 0;
        fileLength = file.length();
        // Whole chunks, rounded up below when bytes are left over: 1,200,000 bytes gives 1,200,000
        // / 524,288 = 2, with 151,424 left, so chunkCount becomes 3.
        chunkCount = (int) fileLength / chunkSize;
        fileExtension = CommonUtils.getFileExtension(file);
        if (fileLength - chunkCount * chunkSize > 0) {
            chunkCount++;
        }

        // Đọc file thành các phần base64, mỗi phần tối đa chunkSize byte.
        pendingChunks = new LinkedList<>();
        // try-with-resources closes the stream whether the read finishes or throws.
        try (InputStream is = new BufferedInputStream(new FileInputStream(file))) {
            String base64;
            int read;
            byte[] buffer = new byte[chunkSize];
            // read returns -1 at end of file, which ends the loop; an empty file adds no chunk.
            while ((read = is.read(buffer)) > 0) {
                byte[] chunk;
                // A full buffer is encoded as it is, because it is encoded before the next read
                // overwrites it. A shorter last read is copied out so stale bytes from an earlier
                // read are not encoded.
                if (read == buffer.length) {
                    chunk = buffer;
                } else {
                    chunk = new byte[read];
                    System.arraycopy(buffer, 0, chunk, 0, read);
                }
                base64 = Base64.encodeToString(chunk, Base64.NO_WRAP);
                pendingChunks.add(base64);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A read error discards every chunk, so no part of the file is sent; the empty queue
            // then leads to the error toast below.
            pendingChunks.clear();
        }
        if (pendingChunks.isEmpty()) {
            CommonUtils.showToastIfNotEmpty(context,
                    getString(R.string.toast_send_file_error));
            return;
        }

        // The first chunk is sent with no file ID; the server's reply supplies the ID that later
        // chunks carry. Its length is min(fileLength, chunkSize), and it is marked as the end when
        // it was the only chunk.
        UploadFileRequest uploadFileRequest = new UploadFileRequest();
        uploadFileRequest.setFileContentBase64(pendingChunks.poll());
        uploadFileRequest.setFileID(null);
        uploadFileRequest.setFileExt(".".concat(fileExtension));
        uploadFileRequest.setOffSet("0");
        uploadFileRequest.setLength(String.valueOf(Math.min(fileLength, chunkSize)));
        uploadFileRequest.setIsEndFile(pendingChunks.size() == 0);

        // The dialog stays up until the last chunk succeeds or the retries run out.
        showProgressDialog();
        uploadChunk(uploadFileRequest, pendingChunks);
    }

    public void uploadChunk(final UploadFileRequest uploadFileRequest, final Queue<String> chunks) {
        // Saved before sending so onError can resend the same chunk with the same queue.
        currentRequest = uploadFileRequest;
        remainingChunks = chunks;
        RetrofitFactory.uploadFile2(this.context, uploadFileRequest)
                .subscribe(new Observer<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object response) {
                        EncryptedResponeModel encryptedResponeModel =
                                (EncryptedResponeModel) response;
                        UploadFileReponse uploadFileReponse =
                                UiHelper.decryptAndParse(encryptedResponeModel, new Gson(),
                                        UploadFileReponse.class);
                        // Worked case for 1,200,000 bytes in 3 chunks: after the first reply
                        // chunkIndex is 1 and uploadedBytes 524,288. 675,712 bytes remain, so the
                        // next length is 524,288. After the second reply 151,424 bytes remain,
                        // which becomes the last length.
                        chunkIndex++;
                        uploadedBytes += chunkSize;
                        // When chunkIndex reaches chunkCount, every chunk is confirmed and the
                        // else branch finishes.
                        if (chunkIndex < chunkCount) {
                            uploadFileRequest.setFileContentBase64(chunks.poll());
                            // The file ID from the last reply ties each following chunk to the
                            // same server file.
                            uploadFileRequest.setFileID(uploadFileReponse.getData());
                            uploadFileRequest.setFileExt(".".concat(fileExtension));
                            uploadFileRequest.setOffSet("0");
                            uploadFileRequest
                                    .setLength(fileLength - uploadedBytes > chunkSize ? String
                                            .valueOf(chunkSize) : String
                                            .valueOf(fileLength - uploadedBytes));
                            // Checked after poll, so it is true for the chunk that emptied the
                            // queue.
                            uploadFileRequest.setIsEndFile(chunks.size() == 0);
                            // The next send starts from this reply, so chunks go out strictly in
                            // queue order.
                            uploadChunk(uploadFileRequest, chunks);
                        } else {
                            // Hidden and shown again, so the upload dialog becomes the posting
                            // dialog.
                            hideProgressDialog();
                            // The document ID is the server's returned name without its extension.
                            // The path is the first selected file.
                            lastDocument = new FileTrackingWorkflowDocumentModel(
                                    ".".concat(fileExtension),
                                    fileName,
                                    CommonUtils.removeExtension(uploadFileReponse.getData()),
                                    String.valueOf(fileSizeKb), selectedFilePaths.get
                                    (DEFAULT_VALUE),
                                    true);
                            uploadedDocuments.add(lastDocument);
                            showProgressDialog();
                            // The finished upload is posted as a file comment; CommentPostObserver
                            // handles the reply.
                            SurePortalRequests.addComment2(context, createCommentRequest(lastDocument))
                                    .subscribe(new CommentPostObserver(CommentActivity.this));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("UploadFile", String.valueOf(e.getMessage()));
                        // A failed send is retried with the saved request, which still holds the
                        // same chunk, since poll ran before the send. Five failures in total,
                        // across all chunks of the file, stop the upload.
                        uploadRetries++;
                        if (uploadRetries < 5) {
                            uploadChunk(currentRequest, remainingChunks);
                        } else {
                            hideProgressDialog();
                            CommonUtils.showToastIfNotEmpty(context,
                                    getString(R.string.toast_send_file_error));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @OnClick({R.id.img_send, R.id.img_attachment, R.id.img_photo})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.img_send:
                // An empty message is not sent; a toast explains instead.
                if (TextUtils.isEmpty(edtMessage.getText().toString())) {
                    CommonUtils.showToastIfNotEmpty(context,
                            getString(R.string.toast_input_content_empty));
                    return;
                }

                CommonUtils.hideKeyboard(this);
                showProgressDialog();

                // A null document makes createCommentRequest build a text comment from the input
                // field.
                SurePortalRequests.addComment2(context, createCommentRequest(null)).subscribe(new CommentPostObserver(this));
                break;
            case R.id.img_attachment:
                Bundle docsBundle = new Bundle();
                // The picker's shared singleton still holds the last selection and settings, so
                // they are cleared before each launch.
                PickerManager.INSTANCE.mediaFiles.clear();
                PickerManager.INSTANCE.docFiles.clear();
                PickerManager.INSTANCE.fileTypes.clear();
                PickerManager.INSTANCE.maxCount = -1;
                // Assigned twice; the final value, 1, lets only one file be picked.
                PickerManager.INSTANCE.maxCount = 1;
                PickerManager.INSTANCE.theme = R.style.LibAppTheme;
                docsBundle.putInt("EXTRA_PICKER_TYPE", 18);
                // Kiểm tra quyền trước khi mở dialog file.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this,
                            getResources().getString(R.string.permission_filepicker_rationale),
                            Toast.LENGTH_SHORT).show();
                } else {
                    // The provider authority is built from the app's package name.
                    PickerManager.INSTANCE.providerAuthorities = getApplicationContext().getPackageName() + ".provider";
                    Intent intentFilePicker = new Intent(this, FilePickerActivity.class);
                    intentFilePicker.putExtras(docsBundle);
                    // Code 234 brings the documents back through the SELECTED_DOCS case of
                    // onActivityResult.
                    startActivityForResult(intentFilePicker, 234);
                }
                break;
            case R.id.img_photo:
                Bundle photoBundle = new Bundle();
                PickerManager.INSTANCE.mediaFiles.clear();
                PickerManager.INSTANCE.docFiles.clear();
                PickerManager.INSTANCE.fileTypes.clear();
                PickerManager.INSTANCE.maxCount = -1;
                PickerManager.INSTANCE.maxCount = 1;
                PickerManager.INSTANCE.theme = R.style.LibAppTheme;
                // Picker type 17 with code 233 is the photo path; type 18 with code 234 is the
                // document path.
                photoBundle.putInt("EXTRA_PICKER_TYPE", 17);
                // Kiểm tra quyền trước khi mở dialog file.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this,
                            getResources().getString(R.string.permission_filepicker_rationale),
                            Toast.LENGTH_SHORT).show();
                } else {
                    PickerManager.INSTANCE.providerAuthorities = getApplicationContext().getPackageName() + ".provider";
                    Intent intentFilePicker = new Intent(this, FilePickerActivity.class);
                    intentFilePicker.putExtras(photoBundle);
                    startActivityForResult(intentFilePicker, 233);
                }
                break;
        }
    }
}
