/*
 * Lets the user pick one file, uploads it to the server in Base64 chunks and lists each finished
 * file under the attach button. A click opens the picker with request code 234, and
 * onActivityResult passes the first returned path to uploadFile. uploadFile reads the whole file
 * into a queue of encoded chunks and sends the first one. sendChunk then chains itself: each
 * successful response supplies the server file id for the next chunk, and after the last one the
 * file is added to the adapter and the list is resized. Counters, queue and current request live
 * in fields shared by these callbacks, and uploadFile resets them for each file.
 */
package com.dravivo.sureportal.views.widgets;

import app.adapter.AttachFileAdapter2;
import app.delegation.BaseFragment;
import app.ui.widgets.DividerItemDecoration;
import app.authorize.handler.RetrofitFactory;
import app.util.CommonUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.dravivo.sureportal.models.assign.UploadFileReponse;
import com.dravivo.sureportal.models.assign.UploadFileRequest;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The fragment is also the attach button's click handler and, from initViews, the adapter's
 * listener.
 */
public class SPUploadFile extends BaseFragment implements View.OnClickListener, AttachFileAdapter2.AttachFileListener {


    public Button attachButton;
    public RecyclerView attachedFilesView;
    /**
     * Bytes per chunk, 512 × 1024 = 524,288; it is also the read buffer size, so no chunk is
     * longer.
     */
    public int chunkSize = 512 * 1024;
    public AttachFileAdapter2 adapter;
    public ArrayList<String> selectedFiles;
    /**
     * chunksSent counts server responses for the current file and chunkCount is the total
     * expected; onNext stops chaining when they meet.
     */
    public int chunksSent, chunkCount;
    public int bytesSent;
    public long fileSize;
    /**
     * Failed sends for the current file, counted across all its chunks rather than per chunk.
     */
    public int retryCount;

    /**
     * The request and queue last handed to sendChunk, kept so onError can resend the same chunk.
     */
    public UploadFileRequest uploadRequest;
    public Queue<String> chunkQueue;
    public Queue<String> pendingChunks;
    public String fileExtension;
    public long fileSizeKb;
    public String fileName;
    /**
     * Height of one list row in dp, multiplied by the item count to size the list.
     */
    public int itemHeightDp = 65;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentLayout(R.layout.sp_upload_file);
    }


    @Override
    public void initViews(View view) {
        super.initViews(view);
        attachButton = view.findViewById(R.id.btn_attach_file);
        attachedFilesView = view.findViewById(R.id.rcv_list_attach_file);
        RelativeLayout layoutTitle = view.findViewById(R.id.layout_title);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        attachedFilesView.setLayoutManager(layoutManager);
        // The list starts empty; entries are added only after an upload finishes.
        ArrayList<FileTrackingWorkflowDocumentModel> documentModels = new ArrayList<>();
        adapter = new AttachFileAdapter2(documentModels, getActivity());
        adapter.listener = this;
        attachedFilesView.setAdapter(adapter);
        // The list's height is set explicitly by setRecyclerHeight as files are added.
        attachedFilesView.setNestedScrollingEnabled(false);
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(getActivity());
        attachedFilesView.addItemDecoration(itemDecoration);
    }

    @Override
    public void setListeners() {
        super.setListeners();
        attachButton.setOnClickListener(this);
    }

    public void uploadFile(File file) throws IOException {
        fileSizeKb = file.length() / 1024;
        fileName = file.getName();
        chunksSent = 0;
        chunkCount = 0;
        bytesSent = 0;
        retryCount = 0;
        // The cast applies to the assigned length, then integer division counts full chunks, e.g.
        // 1,300,000 / 524,288 = 2.
        chunkCount = (int) (fileSize = file.length()) / chunkSize;
        fileExtension = CommonUtils.getFileExtension(file);

        // A partial last chunk adds one: 1,300,000 − 1,048,576 = 251,424 > 0, so chunkCount
        // becomes 3.
        if (fileSize - (chunkSize * chunkCount) > 0) {
            chunkCount++;
        }

        // Split the file into Base64-encoded chunks of at most chunkSize bytes
        byte[] bytes = new byte[chunkSize];
        byte[] buffer = new byte[bytes.length];
        chunkQueue = new LinkedList<>();
        try (InputStream is = new BufferedInputStream(new FileInputStream(file))) {

            int bytesRead = 0;
            while ((bytesRead = is.read(buffer)) > 0) {
                byte[] chunk = new byte[bytesRead];
                // A full read uses the buffer itself, which is encoded before the next read
                // overwrites it; a short read is copied so the string carries no leftover bytes.
                if (bytesRead == buffer.length) {
                    chunk = buffer;
                } else {
                    System.arraycopy(buffer, 0, chunk, 0, bytesRead);
                }

                String chunkString = Base64.encodeToString(chunk, Base64.NO_WRAP);
                chunkQueue.add(chunkString);

            }
        } catch (IOException e) {
            e.printStackTrace();
            // The failure is logged and rethrown, so no request is sent.
            throw e;
        }

        UploadFileRequest request = new UploadFileRequest();
        // The first chunk carries no file id, because the server's reply supplies it for the rest;
        // isEndFile is true when this one chunk was the whole file.
        request.setFileContentBase64(chunkQueue.poll());
        request.setFileID(null);
        request.setFileExt(".".concat(fileExtension));
        request.setOffSet("0");
        request.setLength(String.valueOf(Math.min(fileSize, chunkSize)));
        request.setIsEndFile(chunkQueue.size() == 0 ? true : false);

        // The dialog stays up across the whole chain and is hidden only on final success or when
        // retries run out.
        showProgressDialog();
        sendChunk(request, chunkQueue);
    }

    // Sends one chunk; on success the next chunk is sent with the file id returned by the server
    public void sendChunk(UploadFileRequest request, Queue<String> queue) {
        UploadFileRequest uploadFileRequest = new UploadFileRequest();
        this.uploadRequest = request;
        this.pendingChunks = queue;
        // Chunks go out strictly one after another, since the next sendChunk starts only from this
        // chunk's onNext.
        RetrofitFactory.uploadFile2(contextDagger, request).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object o) {
                EncryptedResponeModel encryptedResponeModel = (EncryptedResponeModel) o;
                String dataString = encryptedResponeModel.getD();
                Log.i("UploadFile",CommonUtils.decryptAes(dataString));
                attachedFilesView.setVisibility(View.VISIBLE);
                Gson gson = new Gson();
                UploadFileReponse reponseModel = null;
                // The response payload is AES-decrypted and parsed; its data field is the server
                // file id used for the following chunks.
                reponseModel = gson.fromJson(CommonUtils.decryptAes(encryptedResponeModel.getD()), UploadFileReponse.class);
                // Pre-increment counts this response before comparing: with 3 chunks, responses 1
                // and 2 send the next chunk and response 3 finishes.
                if (++chunksSent < chunkCount) {
                    // The same request object is updated in place, so uploadRequest still refers
                    // to it if this send fails.
                    request.setFileContentBase64(queue.poll());
                    request.setFileID(reponseModel.getData());
                    request.setFileExt(".".concat(fileExtension));
                    request.setOffSet("0");
                    // bytesSent only advances in onComplete, which arrives after this onNext, so the
                    // remaining length is taken from chunksSent.
                    request.setLength(fileSize - (long) chunksSent * chunkSize > chunkSize ? String.valueOf(chunkSize) : String.valueOf(fileSize - (long) chunksSent * chunkSize));
                    // The last chunk leaves the queue empty; for the 1,300,000-byte file it is the
                    // third, with length 1,300,000 − 2 × 524,288 = 251,424.
                    request.setIsEndFile(queue.size() == 0 ? true : false);
                    sendChunk(request, queue);
                } else {
                    hideProgressDialog();
                    // The row records the extension, the picked name, the server id without its
                    // extension, the size in whole KB (length / 1024, rounded down) and the picked
                    // path.
                    FileTrackingWorkflowDocumentModel fileTrackingWorkflowDocumentModel = new FileTrackingWorkflowDocumentModel(
                            ".".concat(fileExtension),
                            fileName,
                            CommonUtils.removeExtension(reponseModel.getData()),
                            String.valueOf(fileSizeKb),
                            selectedFiles.get(0));

                    adapter.files.add(fileTrackingWorkflowDocumentModel);
                    adapter.notifyDataSetChanged();
                    // Sized to fit every row, e.g. two files give 2 × 65 = 130 dp.
                    setRecyclerHeight(SPUploadFile.this, adapter.getItemCount() * itemHeightDp);
                }

            }

            @Override
            public void onError(Throwable e) {
                Log.i("UploadFile",String.valueOf(e.getMessage()));
                retryCount++;
                // retryCount starts at 0, so failures one to four resend the stored request and
                // the fifth gives up.
                if (retryCount < 5) {
                    sendChunk(uploadRequest, pendingChunks);
                } else {
                    hideProgressDialog();
                    CommonUtils.showToastIfNotEmpty(getActivity(), getString(R.string.toast_send_file_error));
                    // After retries run out, the list is sized to the files already attached.
                    setRecyclerHeight(SPUploadFile.this, adapter.getItemCount() * itemHeightDp);
                }
            }

            @Override
            public void onComplete() {
                bytesSent = bytesSent + chunkSize;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 234 matches the request code passed to the picker in onClick; a cancelled pick or
        // missing data is ignored.
        if (requestCode == 234 && resultCode == Activity.RESULT_OK && data != null) {
            selectedFiles = new ArrayList<>();
            // Only the first path is used, as the picker is limited to one file.
            selectedFiles.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
            File file = new File(selectedFiles.get(0));
            try {
                uploadFile(file.getAbsoluteFile());
            } catch (IOException e) {
                // A read failure is only logged, and the list is left unchanged.
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_attach_file:
                // The media store is refreshed for external storage before the picker opens.
                com.lacviet.spfilepicker.FilePickerUtils.notifyMediaStore(contextDagger, Environment.getExternalStorageDirectory().getPath());
                com.lacviet.spfilepicker.FilePickerBuilder builder = new com.lacviet.spfilepicker.FilePickerBuilder();
                builder.setMaxCount(1);
                com.lacviet.spfilepicker.PickerManager.INSTANCE.theme = R.style.LibAppTheme;
                builder.pickerOptionsBundle.putInt("EXTRA_PICKER_TYPE", 18);
                // The picker's result returns to this fragment's onActivityResult with request
                // code 234.
                builder.start(SPUploadFile.this, 234);
                break;
        }
    }

    public static void setRecyclerHeight(SPUploadFile fragment, int height) {
        RecyclerView recyclerView = fragment.attachedFilesView;
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        // Converts dp to pixels with the screen density: 130 dp at density 2.0 gives 260 px.
        int heightInDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                height,
                fragment.getResources().getDisplayMetrics());
        params.height = heightInDp;
        recyclerView.setLayoutParams(params);
    }
}
