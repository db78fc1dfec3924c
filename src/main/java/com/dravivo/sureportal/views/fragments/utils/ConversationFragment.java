/*
 * Runs a comment thread. It lists comments, posts text or file comments, opens attached files and
 * fetches comments when an event arrives. A picked file comes in through onActivityResult, and
 * uploadFile reads it into Base64 chunks. uploadChunk then sends the chunks one at a time, each
 * only after the previous reply. The last reply builds a document record and hands a file comment
 * to sendComment, which inserts a pending row and updates its status from the server's reply. The
 * upload fields hold the state of one upload and are reset by each uploadFile call.
 */
package com.dravivo.sureportal.views.fragments.utils;

import app.api.codes.ResultCodes;
import app.authorize.handler.RetrofitFactory;
import app.document.types.SendStatus;
import app.prefs.PrefsHelper;
import app.network.SurePortalRequests;
import app.adapter.CommentAdapter2;
import app.delegation.BaseFragment;
import app.conversation.observers.DocumentDownloadListener;
import app.conversation.observers.NewCommentObserver;
import app.preview.image.ImagePreviewItem;
import app.util.CommonUtils;
import app.util.FileNameUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.DownloadTask;
import app.ui.helpers.UiHelper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ViewDocumentActivity;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.dravivo.sureportal.models.assign.UploadFileReponse;
import com.dravivo.sureportal.models.assign.UploadFileRequest;
import com.dravivo.sureportal.models.comment.AddCommentRequestModel;
import com.dravivo.sureportal.models.comment.AddCommentResponseModel;
import com.dravivo.sureportal.models.comment.Comment;
import com.dravivo.sureportal.models.comment.FileComment;
import com.dravivo.sureportal.models.comment.GetCommentRequestModel;
import com.dravivo.sureportal.models.eventbus.ConversationEvent;
import com.dravivo.sureportal.models.login.LoginResponseModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.image_preview.ImagePreviewActivity;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConversationFragment extends BaseFragment implements CommentAdapter2.CommentListener {
  @BindView(R.id.rcv_list)
  public ProRecyclerView proRecyclerViewList;
  @BindView(R.id.edt_input)
  public EditText editTextInput;
  /**
   * Created by the first sendComment call, which also attaches it to the list and makes the list
   * visible.
   */
  public CommentAdapter2 adapter = null;
  public int currentPage = 1;
  public Context conversationContext;
  /**
   * Paths returned by the picker. Only the first one is uploaded, and it is read again when the
   * upload finishes, as the local path of the new document and comment.
   */
  public ArrayList<String> selectedPaths;
  /**
   * 512 × 1024 = 524288 bytes of raw file data per chunk, before Base64 encoding.
   */
  public int chunkSize = 1024 * 512;
  /**
   * Together with currentRequest, holds the upload in flight so onError can resend the same chunk.
   */
  public Queue<String> chunkQueue;
  /**
   * The number of chunks the file splits into. chunkIndex counts the replies received, and the
   * upload ends when it reaches this value.
   */
  public int chunkCount;
  public int chunkIndex;
  /**
   * Failures counted across the whole file, not per chunk.
   */
  public int retryCount;
  public String fileName;
  public long fileSize;
  public long fileSizeKb;
  public int uploadedBytes;
  public String fileExt;
  /**
   * The most recently finished upload. Once it is set, createCommentRequest builds a file comment
   * whenever it is also given a FileComment.
   */
  public FileTrackingWorkflowDocumentModel uploadedDocument;
  public Queue<String> pendingChunks;
  public UploadFileRequest currentRequest;
  /**
   * Created in initViews, and each finished upload is appended to it.
   */
  public ArrayList<FileTrackingWorkflowDocumentModel> documents;
  public ArrayList<Comment> comments;
  public String objectId;

  @Override
  public void initViews(View view) {
    super.initViews(view);
    LinearLayoutManager layoutManager = new LinearLayoutManager(contextDagger);
    proRecyclerViewList.setLayoutManager(layoutManager);
    documents = new ArrayList<>();
  }

  @Override
  public void openImagePreview(int position, Comment comment) {
    ArrayList<ImagePreviewItem> imageItems = new ArrayList<>();
    imageItems.add(new ImagePreviewItem(comment.getFileComments().get(0).isFileLocal()
        ? comment.getFileComments().get(0).getDownloadUrl()
        : PrefsHelper.getServerName()
            .concat(comment.getFileComments().get(0).getDownloadUrl()), comment.getFileComments()
        .get(0).getName(), comment.getFileComments().get(0).isFileLocal()));
    Intent intent = new Intent(getActivity(), ImagePreviewActivity.class);
    intent.putExtra("intent_image_item", imageItems);
    intent.putExtra("current_item", 0);
    startActivity(intent);
  }

  @Override
  public void openFile(int position, Comment comment) {
    FileComment fileComments = comment.getFileComments().get(0);
    if (!fileComments.isFileLocal()) {
      if (CommonUtils.fileExistsInDocuments(FileNameUtils.formatFileName(fileComments.getName()))) {
        if (".pdf".equals(fileComments.getExt().toLowerCase())) {
          Intent intent = new Intent(getActivity(), ViewDocumentActivity.class);
          intent.putExtra("NAME_FILE_DOCUMENT", FileNameUtils.formatFileName(fileComments
              .getName()));
          // The viewer's result reaches onActivityResult, which starts work only for codes 233 and
          // 234.
          startActivityForResult(intent, 71);
        } else {
          CommonUtils.openFile(FileNameUtils.formatFileName(fileComments.getName()), getActivity());
        }
      } else {
        FileComment fileComment = comment.getFileComments().get(0);
        showProgressDialog();
        String downloadUrl = fileComment.getDownloadUrl();
        String filename = FileNameUtils.formatFileName(fileComment.getName()).toLowerCase();
        String ext = fileComment.getExt().toLowerCase();
        // Each cookie from UiHelper's iterator is appended to one header value, with ; as the
        // separator.
        Iterator cookies = UiHelper.getCookieIterator();
        String cookie = "";
        while (cookies.hasNext()) {
          cookie = UiHelper.concatCookie(cookie, (HttpCookie) cookies.next(), ";");
        }
        // The URL's first character is dropped before it is joined on. For server name S and URL
        // /files/a, the request goes to S followed by files/a.
        String url = PrefsHelper.getServerName().concat(downloadUrl.substring(1,
            downloadUrl.length()));
        DownloadTask request = UiHelper.newNamedInstance(FileDownloader.getImpl(), url);
        // The second argument marks the documents path as a directory rather than a file path.
        request.setPath(CommonUtils.getDocumentsDirPath(), true);
        request.setCallbackProgressTimes(300);
        request.addHeader("Cookie", cookie);
        request.setMinIntervalUpdateSpeed(400);
        // The listener receives this fragment plus the lower-cased name and extension, to handle
        // the finished file.
        request.setListener(new DocumentDownloadListener(ConversationFragment.this, filename, ext));
        request.start();
      }
    }
  }

  /**
   * position is the adapter row whose status is tracked. With isLocation true, a new comment is
   * first inserted at row 0, so both callers pass 0. The row starts as SENDING and becomes SENDED
   * on a success status or ERROR when the request fails. Any other status leaves it as SENDING.
   */
  public void sendComment(String content, FileComment fileComment, int position, boolean
      isLocation) {
    int status = SendStatus.SENDING.getValue();
    if (adapter == null) {
      adapter = new CommentAdapter2(conversationContext, new ArrayList<Comment>());
      adapter.listener = ConversationFragment.this;
      proRecyclerViewList.setAdapter(adapter);
      proRecyclerViewList.setVisibility(View.VISIBLE);
    }
    if (isLocation) {
      // The pending comment is filled from the stored login info, so it shows as the current
      // user's before the server confirms it.
      LoginResponseModel.DataBean userInfo = PrefsHelper.getUserInfo();
      Comment comment = new Comment();
      comment.setContent(content);
      comment.setFullName(userInfo.getFullName());
      comment.setUserID(userInfo.getID());
      comment.setJobTitleName(userInfo.getJobTitle());
      comment.setUserName(userInfo.getLoginName());
      comment.setUserPicture(userInfo.getPicture());
      comment.setStatus(status);
      if (fileComment != null) {
        ArrayList<FileComment> fileComments = new ArrayList<>();
        fileComments.add(fileComment);
        comment.setFileComments(fileComments);
      }
      // Inserted at the top and scrolled to, so the newest comment is shown first.
      adapter.comments.add(0, comment);
      adapter.notifyItemInserted(0);
      proRecyclerViewList.getRecyclerView().scrollToPosition(0);
    }
    // Runs whether or not a row was just inserted, so position must already name a row in the
    // adapter.
    adapter.setCommentStatus(status, position);
    SurePortalRequests.addComment2(contextDagger, createCommentRequest(content, fileComment))
        .subscribe(new Observer<EncryptedResponeModel>() {
              @Override
              public void onSubscribe(Disposable d) {

              }

              @Override
              public void onNext(EncryptedResponeModel encryptedResponeModel) {
                // The reply's d field is decrypted to JSON before it is parsed.
                Gson gson = new Gson();
                AddCommentResponseModel responeModel = gson.fromJson(CommonUtils
                    .decryptPayload(encryptedResponeModel.getD()), AddCommentResponseModel.class);
                if (responeModel.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
                  // The input is cleared only on success, so the text of a failed send stays in
                  // the box.
                  editTextInput.setText("");
                  adapter.setCommentStatus(SendStatus.SENDED.getValue(), position);
                }
              }

              @Override
              public void onError(Throwable e) {
                adapter.setCommentStatus(SendStatus.ERROR.getValue(), position);
              }

              @Override
              public void onComplete() {

              }
            }

        );
  }

  public final AddCommentRequestModel createCommentRequest(String content, FileComment fileComment) {
    // A file comment names the uploaded document; a text comment carries the content.
    if (fileComment != null && uploadedDocument != null) {
      // uploadedDocument stays set after an upload, so any later call with a file comment uses the
      // latest upload's ID.
      return new AddCommentRequestModel("BelneTec", objectId, PrefsHelper.getUserName(),
          fileComment.getName(), uploadedDocument.getID());
    }
    return new AddCommentRequestModel("BelneTec", objectId, PrefsHelper.getUserName(), content);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only an OK result with code 233 (list extra SELECTED_PHOTOS) or 234 (SELECTED_DOCS) starts
    // an upload. Just the first path is sent, and a read failure is only printed.
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == 233) {
        selectedPaths = new ArrayList<>();
        selectedPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
        File selectedPhoto = new File(selectedPaths.get(0));
        try {
          uploadFile(selectedPhoto.getAbsoluteFile());
        } catch (IOException e) {
          e.printStackTrace();
        }
      } else if (requestCode == 234) {
        selectedPaths = new ArrayList<>();
        selectedPaths.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
        File selectedFile = new File(selectedPaths.get(0));
        try {
          uploadFile(selectedFile.getAbsoluteFile());
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentLayout(R.layout.fragment_converstation);
  }

  @Subscribe
  public void onMessageEvent(ConversationEvent conversationEvent) {
    // id2 from the event selects the comments to fetch. The request runs on the IO scheduler, and
    // NewCommentObserver handles the reply on the main thread.
    String id2 = conversationEvent.getId2();
    Context context = contextDagger;
    GetCommentRequestModel requestModel = new GetCommentRequestModel(id2);
    SurePortalApi surePortalApi = RetrofitFactory.buildPortalRetrofit(context).create(SurePortalApi.class);
    surePortalApi.getComment(requestModel)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NewCommentObserver(this));
  }

  @Override
  public void onStart() {
    super.onStart();
    // Events arrive only between onStart and onStop. Register and unregister must stay paired,
    // because EventBus rejects registering the same subscriber twice.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Reads the whole file into memory as Base64 chunks before sending anything. Example: 1,200,000
   * bytes / 524288 gives 2 full chunks with 151424 bytes left, so chunkCount is 3 and the chunks
   * hold 524288, 524288 and 151424 bytes. The first request then says length 524288 with isEndFile
   * false, because two chunks are still waiting.
   */
  public void uploadFile(File file) throws IOException {
    fileSizeKb = file.length() / 1024;
    fileName = file.getName();
    chunkIndex = 0;
    chunkCount = 0;
    uploadedBytes = 0;
    retryCount = 0;
    chunkCount = 0;
    fileSize = file.length();
    // Integer division gives the number of full chunks; the check below adds one for a partial
    // tail.
    chunkCount = (int) fileSize / chunkSize;
    fileExt = CommonUtils.getFileExtension(file);

    if (fileSize - (chunkSize * chunkCount) > 0) {
      chunkCount++;
    }
    pendingChunks = new LinkedList<>();

    // Split the file into Base64 chunks of at most chunkSize bytes
    try (InputStream inputStream = new BufferedInputStream(new FileInputStream(file))) {
      byte[] buf = new byte[chunkSize];

      while (true) {
        int read = inputStream.read(buf);

        if (read <= 0) {
          break;
        }

        // A full buffer is encoded whole. A short read is copied into an exact-size array so that
        // bytes left in buf from the previous chunk are not encoded.
        if (read == chunkSize) {
          pendingChunks.add(Base64.encodeToString(buf, Base64.NO_WRAP));
        } else {
          byte[] lastBuffer = new byte[read];
          System.arraycopy(buf, 0, lastBuffer, 0, read);
          pendingChunks.add(Base64.encodeToString(lastBuffer, Base64.NO_WRAP));
        }
      }
    } catch (IOException e) {
      // Rethrown so the caller sees read failures; try-with-resources closes the stream either
      // way.
      throw e;
    }

    UploadFileRequest uploadFileRequest = new UploadFileRequest();
    // The first chunk goes without a file ID, and the reply supplies the ID used for every later
    // chunk.
    uploadFileRequest.setFileContentBase64(pendingChunks.poll());
    uploadFileRequest.setFileID(null);
    uploadFileRequest.setFileExt(".".concat(fileExt));
    uploadFileRequest.setOffSet(String.valueOf(0));
    uploadFileRequest.setLength(String.valueOf(Math.min(fileSize, chunkSize)));
    // For an empty file no chunk was queued, so this single request carries null content, length 0
    // and isEndFile true.
    uploadFileRequest.setIsEndFile(pendingChunks.size() == 0 ? true : false);
    showProgressDialog();
    uploadChunk(uploadFileRequest, pendingChunks);
  }

  /**
   * Sends one chunk. From its reply it either prepares the next chunk and calls itself again, or
   * finishes the upload, so chunks go out strictly in order. The same request object is changed
   * and resent for each chunk.
   */
  public void uploadChunk(final UploadFileRequest uploadFileRequest, final Queue<String>
      pendingChunks) {
    currentRequest = uploadFileRequest;
    chunkQueue = pendingChunks;
    RetrofitFactory.uploadFile2(contextDagger, uploadFileRequest)
        .subscribe(new Observer<EncryptedResponeModel>() {
                     @Override
                     public void onSubscribe(Disposable d) {

                     }

                     @Override
                     public void onNext(EncryptedResponeModel encryptedResponeModel) {
                       Gson gson = new Gson();
                       UploadFileReponse uploadFileReponse = gson.fromJson(CommonUtils
                           .decryptPayload(encryptedResponeModel.getD()), UploadFileReponse.class);
                       // chunkIndex counts replies. In the 1,200,000-byte example, the three
                       // replies raise it to 1, 2 and 3, and the third equals chunkCount, so the
                       // upload ends.
                       if (++chunkIndex < chunkCount) {
                         uploadFileRequest.setFileContentBase64(pendingChunks.poll());
                         uploadFileRequest.setFileID(uploadFileReponse.getData());
                         uploadFileRequest.setFileExt(".".concat(fileExt));
                         uploadFileRequest.setOffSet(String.valueOf(0));
                         // The length is a full chunk unless fewer bytes remain: after reply 2,
                         // 1200000 − 2 × 524288 = 151424 is sent. isEndFile is checked after the
                         // poll, so it turns true on the request that carries the last chunk.
                         uploadFileRequest.setLength(fileSize - (long) chunkIndex * chunkSize > chunkSize ?
                             String.valueOf(chunkSize) : String.valueOf(fileSize - (long) chunkIndex * chunkSize));
                         uploadFileRequest.setIsEndFile(pendingChunks.size() == 0 ? true : false);
                         uploadChunk(uploadFileRequest, pendingChunks);
                       } else {
                         hideProgressDialog();

                         // The reply's data, with its extension removed, becomes the document ID
                         // that createCommentRequest sends, and the picked local path is stored as
                         // the file's location.
                         uploadedDocument = new FileTrackingWorkflowDocumentModel(
                             ".".concat(fileExt),
                             fileName,
                             CommonUtils.removeExtension(uploadFileReponse.getData()),
                             String.valueOf(fileSizeKb),
                             selectedPaths.get(0),
                             true);
                         documents.add(uploadedDocument);
                         FileComment fileComment = new FileComment();
                         fileComment.setExt(".".concat(fileExt));
                         fileComment.setName(fileName);
                         fileComment.setDownloadUrl(selectedPaths.get(0));
                         fileComment.setFileLocal(true);
                         // Posts the file comment as a new row 0. fileComment and uploadedDocument
                         // are both set, so the request names the uploaded document.
                         sendComment("", fileComment, 0, true);
                       }
                     }

                     @Override
                     public void onError(Throwable e) {
                       Log.i("UploadFile", String.valueOf(e.getMessage()));
                       // The first four failures of this upload resend the current chunk; the
                       // fifth hides the dialog and shows an error toast.
                       if (++retryCount < 5) {
                         uploadChunk(currentRequest, chunkQueue);
                       } else {
                         hideProgressDialog();
                         CommonUtils.showToastIfNotEmpty(contextDagger, getString(R.string
                             .toast_send_file_error));
                       }
                     }

                     @Override
                     public void onComplete() {
                       // Adds chunkSize for each finished request, whatever that chunk's real
                       // length was.
                       uploadedBytes += chunkSize;
                     }
                   }

        );

  }
}
