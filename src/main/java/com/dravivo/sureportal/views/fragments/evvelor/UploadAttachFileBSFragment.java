/*
 * Lets the user pick one file, reads it whole into a queue of Base64 chunks of at most chunkSize
 * bytes, and uploads them one request at a time, each next request sent from the previous
 * response's callback with the file id that response returned. After the last response, moveFile
 * sends the file name and that id, and MoveFileObserver receives a new attachment model. Progress
 * lives in shared fields (chunkIndex, totalChunks, fileSize, uploadRequest, pendingChunks) that
 * uploadFile resets, so an upload started before the previous one ends overwrites them.
 */
package com.dravivo.sureportal.views.fragments.evvelor;

import com.lacviet.spfilepicker.FilePickerBuilder;
import com.lacviet.spfilepicker.PickerManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.authorize.handler.RetrofitFactory;
import app.network.SurePortalRequests;
import app.adapter.AttachFileAdapter;
import app.delegation.BaseFragment;
import app.workflow.callbacks.MoveFileObserver;
import app.ui.widgets.DividerItemDecoration;
import app.util.CommonUtils;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.dravivo.sureportal.models.assign.UploadFileReponse;
import com.dravivo.sureportal.models.assign.UploadFileRequest;
import com.dravivo.sureportal.models.evvelor.MoveFileRequest;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

import io.reactivex.Observer;

public class UploadAttachFileBSFragment extends BaseFragment implements View.OnClickListener, AttachFileAdapter.AttachFileDeleteListener {

    private static final int REQUEST_FILE_CODE = 234;
    public long fileSize;
    public long fileSizeKb;
    public RecyclerView attachRecycler;
    public AttachFileAdapter attachAdapter;
    public ArrayList<String> selectedDocs;
    public String fileName;
    public String fileExtension;
    public int totalChunks;
    /**
     * 512 * 1024 = 524,288 bytes per chunk before Base64 encoding.
     */
    public int chunkSize = 512*1024;
    public int chunkIndex;
    public Queue<String> chunkQueue;

    /**
     * Grows by a full chunkSize on every completed request, even when the last chunk is shorter.
     */
    public int uploadedBytes;
    /**
     * Counts errors across the whole file rather than per chunk: the fifth error stops the upload,
     * so at most four resends happen in total.
     */
    public int retryCount;
    /**
     * The request most recently passed to uploadChunk; onError resends this same object.
     */
    public UploadFileRequest uploadRequest;
    public Queue<String> pendingChunks;
    /**
     * Only the latest subscription is kept, since each uploadChunk call replaces it; onDestroy
     * disposes that one.
     */
    private io.reactivex.disposables.Disposable uploadDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_upload_attach_file_bs);
    }

    @Override
    public void onDestroy() {
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        attachRecycler = view.findViewById(R.id.rcv_list_attach_file);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        attachRecycler.setLayoutManager(mLayoutManager);
        ArrayList<FileTrackingWorkflowDocumentModel> listAttach = new ArrayList<>();
        attachAdapter = new AttachFileAdapter(listAttach, getActivity());
        attachAdapter.deleteListener = this;
        attachRecycler.setAdapter(attachAdapter);
        attachRecycler.setNestedScrollingEnabled(false);
        attachRecycler.addItemDecoration(new DividerItemDecoration(getActivity()));
    }

    @Override
    public void setListeners() {
        super.setListeners();

    }

    /**
     * Limits the picker to one file, matching onActivityResult, which reads only the first
     * selected path.
     */
    public void openFilePicker() {
        // Open the document picker; the result arrives in onActivityResult
        FilePickerBuilder filePicker = new FilePickerBuilder();
        filePicker.setMaxCount(1);
        PickerManager.INSTANCE.theme = R.style.LibAppTheme;
        filePicker.pickerOptionsBundle.putInt("EXTRA_PICKER_TYPE", 18);
        filePicker.start(UploadAttachFileBSFragment.this, REQUEST_FILE_CODE);
    }

    public void uploadFile(File file) throws IOException {
        fileSize = file.length();
        fileSizeKb = fileSize/1024;
        fileName = file.getName();
        chunkIndex = 0;
        totalChunks = 0;
        uploadedBytes = 0;
        retryCount = 0;

        totalChunks = 0;
        // The cast applies to fileSize before dividing, so this counts whole chunks: 1,200,000
        // bytes / 524,288 = 2.
        totalChunks = (int) fileSize/ chunkSize;
        fileExtension = CommonUtils.getFileExtension(file);
        // A leftover partial chunk adds one: 1,200,000 - 1,048,576 = 151,424 > 0, so totalChunks
        // becomes 3; an empty file gives 0.
        if(fileSize - totalChunks*chunkSize > 0) {
            totalChunks = totalChunks + 1;
        }

        byte[] bytes = new byte[chunkSize];
        chunkQueue = new LinkedList<>();

        // Split the file into Base64-encoded chunks of at most chunkSize bytes
        try (InputStream inputStream = new BufferedInputStream(new FileInputStream(file))) {
            byte[] buffer = new byte[chunkSize];
            int bytesRead;
            // The buffer is reused for every read; a short read is copied into an exact-size array
            // so stale bytes from the previous read are not encoded.
            while ((bytesRead = inputStream.read(buffer)) > 0) {
                byte[] temp = buffer;
                if(bytesRead != chunkSize) {
                    temp = new byte[bytesRead];
                    System.arraycopy(buffer, 0, temp, 0, bytesRead);
                }
                String encoded = Base64.encodeToString(temp, Base64.NO_WRAP);
                chunkQueue.add(encoded);
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }


        // This local shadows the field and uploadChunk stores it there. The first request has no
        // file id and offset "0", and is marked as the end when the file fit in one chunk; for an
        // empty file poll returns null and isEndFile is true.
        UploadFileRequest uploadRequest = new UploadFileRequest();
        uploadRequest.setFileContentBase64(chunkQueue.poll());
        uploadRequest.setFileID(null);
        uploadRequest.setFileExt(".".concat(fileExtension));
        uploadRequest.setOffSet("0");
        uploadRequest.setLength(String.valueOf(Math.min(fileSize, chunkSize)));
        uploadRequest.setIsEndFile(chunkQueue.size() == 0);
        // The file is read before the dialog is shown, so a read failure leaves no dialog open.
        showProgressDialog();

        uploadChunk(uploadRequest, chunkQueue);

    }

    public final void moveFile(FileTrackingWorkflowDocumentModel item, String fileName, String fileData) {
        SurePortalRequests.moveFile(contextDagger, new MoveFileRequest(fileName, fileData))
                .subscribe(new MoveFileObserver(this, item));
    }

    public void uploadChunk(UploadFileRequest uploadRequest, Queue<String> chunkQueue) {
        UploadFileRequest uploadRequestFinal = new UploadFileRequest();
        // Stored so onError can resend the same request with the same remaining queue.
        this.uploadRequest = uploadRequest;
        pendingChunks = chunkQueue;

        RetrofitFactory.uploadFile2(contextDagger, uploadRequest).subscribe(new Observer() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                uploadDisposable = d;
            }

            @Override
            public void onNext(Object o) {
                EncryptedResponeModel respone = (EncryptedResponeModel) o;
                String res = respone.getD();
                Log.i("UploadFile", CommonUtils.decryptAes(res));

                // The decrypted payload is parsed, and its data is sent back as the file id of the
                // next chunk.
                UploadFileReponse uploadResponse = new Gson().fromJson(CommonUtils.decryptAes(respone.getD()), UploadFileReponse.class);
                chunkIndex++;

                // Send the next chunk, or move the uploaded file once every chunk is sent
                if(chunkIndex < totalChunks) {
                    uploadRequest.setFileContentBase64(chunkQueue.poll());
                    uploadRequest.setFileID(uploadResponse.getData());
                    uploadRequest.setFileExt(".".concat(fileExtension));
                    uploadRequest.setOffSet("0");
                    // The next length is the remaining bytes capped at chunkSize: for 1,200,000
                    // bytes, chunkIndex 1 leaves 675,712 so 524,288 is sent, and chunkIndex 2
                    // leaves 151,424. The long cast keeps the product from overflowing int.
                    uploadRequest.setLength((fileSize - (long) chunkIndex * chunkSize > chunkSize) ? String.valueOf(chunkSize) : String.valueOf(fileSize - (long) chunkIndex * chunkSize));
                    // After polling, an empty queue means this chunk is the last.
                    uploadRequest.setIsEndFile(chunkQueue.size() == 0);

                    // Requests are chained through this callback, so the next chunk starts only
                    // after the previous one succeeded.
                    uploadChunk(uploadRequest, chunkQueue);
                } else {

                    // Size is passed in whole kilobytes, e.g. 1,200,000 / 1024 = 1171, and the
                    // server's data without its extension is the third constructor argument.
                    FileTrackingWorkflowDocumentModel newAtt = new FileTrackingWorkflowDocumentModel(".".concat(fileExtension), fileName, CommonUtils.removeExtension(uploadResponse.getData()), String.valueOf(fileSizeKb));
                    moveFile(newAtt, fileName, uploadResponse.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.i("UploadFile", String.valueOf(e.getMessage()));
                // Retry the last request up to five times
                retryCount++;
                if (retryCount < 5) {
                    // chunkIndex and the queue are unchanged, so the same chunk is resent from the
                    // stored request.
                    uploadChunk(UploadAttachFileBSFragment.this.uploadRequest, pendingChunks);
                } else {
                    // On the fifth error the progress dialog is hidden and an error toast is
                    // shown; no further chunk is sent.
                    hideProgressDialog();
                    CommonUtils.showToastIfNotEmpty(getActivity(), getString(R.string.toast_send_file_error));
                }
            }

            @Override
            public void onComplete() {
                uploadedBytes += chunkSize;
            }
        });
    }


    @Override
    public void onDelete(FileTrackingWorkflowDocumentModel item) {
        // Removes the model from the adapter's own list and redraws everything; the list is hidden
        // once empty and shown again on the next picked file.
        attachAdapter.items.remove(item);
        attachAdapter.notifyDataSetChanged();
        if(attachAdapter.getItemCount() == 0) {
            attachRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_FILE_CODE && resultCode == Activity.RESULT_OK && data != null) {
            attachRecycler.setVisibility(View.VISIBLE);

            selectedDocs = new ArrayList<>();
            selectedDocs.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));

            File file = new File(selectedDocs.get(0));

            try {
                // An IOException from reading is logged and swallowed here, so the user sees no
                // message.
                uploadFile(file.getAbsoluteFile());
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_attach_file) {
            FilePickerBuilder filePicker = new FilePickerBuilder();
            filePicker.setMaxCount(1);
            // Unlike openFilePicker this sets AppTheme, and the value stays on the shared
            // PickerManager instance after this call.
            PickerManager.INSTANCE.theme = R.style.AppTheme;
            filePicker.pickerOptionsBundle.putInt("EXTRA_PICKER_TYPE", 18);
            filePicker.start(UploadAttachFileBSFragment.this, REQUEST_FILE_CODE);
        }
    }
}
