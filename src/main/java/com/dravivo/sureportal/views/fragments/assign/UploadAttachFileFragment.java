/*
 * Lets the user pick one document, uploads it to the server in Base64 chunks, and then lists the
 * uploaded file in a recycler view. A button click opens the file picker. onActivityResult takes
 * the chosen path and calls startUpload, which reads the whole file into a queue of encoded chunks
 * and sends the first one. On each response, uploadChunk either sends the next chunk with the file
 * ID the server returned or, after the last chunk, adds an entry to the adapter and resizes the
 * list. The upload's progress lives in instance fields (counters, current request and queue) that
 * startUpload resets for each file and the callbacks read.
 */
package com.dravivo.sureportal.views.fragments.assign;

import app.adapter.AttachFileAdapter;
import app.authorize.handler.RetrofitFactory;
import app.delegation.BaseFragment;
import com.lacviet.spfilepicker.FilePickerBuilder;
import com.lacviet.spfilepicker.PickerManager;
import app.ui.widgets.DividerItemDecoration;
import app.util.CommonUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UploadAttachFileFragment extends BaseFragment implements View.OnClickListener, AttachFileAdapter.AttachFileDeleteListener {
    public Button attachFileButton;
    public RecyclerView attachFileList;
    public AttachFileAdapter attachFileAdapter;
    public RelativeLayout titleLayout;
    /**
     * 512 × 1024 bytes of raw file data per chunk, measured before Base64 encoding grows it by
     * about a third.
     */
    public int chunkSize = 524288;

    public int totalChunks, uploadedBytes;
    public long fileSize, fileSizeKb;
    public int chunkIndex;
    public String fileExtension;
    public UploadFileRequest uploadRequest;
    public String fileName;
    /**
     * Points at the queue being sent, so a retry continues from the same place. pendingChunks is
     * the queue startUpload builds.
     */
    public Queue<String> currentChunks;

    public Queue<String> pendingChunks;
    /**
     * Counts failures over the whole file, not per chunk, and is reset only in startUpload.
     */
    public int retryCount;
    /**
     * Subscription of the request in flight. onDestroy disposes it so a late response is not
     * delivered to this fragment.
     */
    private Disposable uploadDisposable;

    public ArrayList<String> selectedFilePaths;
    /**
     * Row height used to size the list, giving item count × 65 dp.
     */
    public int itemHeightDp = 65;

    /**
     * Treats the argument as a height in dp (callers pass item count × 65, or 500), converts it to
     * pixels with the display density and sets it as the list's fixed height. For example, 2 items
     * give 130 dp, which is 260 px at density 2.
     */
    public final void setRecyclerHeight(int itemCount) {
        ViewGroup.LayoutParams params = attachFileList.getLayoutParams();
        int itemHeightPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                itemCount,
                getResources().getDisplayMetrics()
        );
        params.height = itemHeightPx;
        attachFileList.setLayoutParams(params);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        attachFileButton = view.findViewById(R.id.btn_attach_file);
        attachFileList = view.findViewById(R.id.rcv_list_attach_file);
        titleLayout = view.findViewById(R.id.layout_title);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        attachFileList.setLayoutManager(mLayoutManager);
        // The adapter starts empty. Its items list is the one getAttachedFiles returns, and the
        // upload and delete paths edit it directly.
        ArrayList<FileTrackingWorkflowDocumentModel> fileAttach = new ArrayList<>();
        attachFileAdapter = new AttachFileAdapter(fileAttach, getActivity());
        // Delete actions on a row come back to onDelete.
        attachFileAdapter.deleteListener = this;
        attachFileList.setAdapter(attachFileAdapter);
        attachFileList.setNestedScrollingEnabled(false);
        attachFileList.addItemDecoration(new DividerItemDecoration(getActivity()));
    }

    /**
     * Returns null rather than an empty list when nothing is attached, so callers must check for
     * null.
     */
    public ArrayList<FileTrackingWorkflowDocumentModel> getAttachedFiles() {
        if (attachFileAdapter != null && attachFileAdapter.items != null
                && attachFileAdapter.items.size() > 0) {
            return attachFileAdapter.items;
        }
        return null;
    }

    @Override
    public void setListeners() {
        super.setListeners();
        attachFileButton.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_upload_attach_file);
    }

    @Override
    public void onDestroy() {
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
        }
        super.onDestroy();
    }

    public void openFilePicker() {
        FilePickerBuilder filePicker = new FilePickerBuilder();
        filePicker.setMaxCount(1);
        // The picker reads its theme from a shared singleton, so the theme is set just before
        // starting.
        PickerManager.INSTANCE.theme = R.style.LibAppTheme;
        Bundle bundle = filePicker.pickerOptionsBundle;
        bundle.putInt("EXTRA_PICKER_TYPE", 18);
        // onActivityResult checks for request code 234 to pick up the result.
        filePicker.start(this, 234);
    }


    // Splits the file into Base64 chunks and uploads them one after another.
    public void startUpload(File file) throws IOException {
        uploadedBytes = 0;
        fileSize = file.length();
        fileSizeKb = fileSize / 1024;
        fileName = file.getName();
        chunkIndex = 0;
        totalChunks = 0;
        uploadedBytes = 0;
        retryCount = 0;
        // Counts whole chunks plus one for any remainder. A 1,200,000-byte file holds 2 full
        // chunks of 524,288 bytes with 151,424 bytes left over, so it needs 3.
        totalChunks = (int) fileSize / chunkSize;
        fileExtension = app.util.CommonUtils.getFileExtension(file);
        if (fileSize - (chunkSize * totalChunks) > 0) {
            totalChunks++;
        }
        byte[] chunk = new byte[chunkSize];


        pendingChunks = new LinkedList<>();
        // The whole file is read and encoded before any request is sent. Try-with-resources closes
        // the stream even when a read fails.
        try (BufferedInputStream bufferedInput = new BufferedInputStream(new FileInputStream(file))) {
            byte[] buffer = new byte[chunkSize];
            int bytesRead;
            while ((bytesRead = bufferedInput.read(buffer)) > 0) {
                // A full read encodes the shared buffer directly; this works because the string is
                // built before the next read. A short read is copied into an array of exact size,
                // so bytes left from the previous chunk are not sent.
                byte[] finalChunk = bytesRead == chunkSize ? buffer : new byte[bytesRead];
                System.arraycopy(buffer, 0, finalChunk, 0, bytesRead);
                String chunkBase64 = Base64.encodeToString(finalChunk, Base64.NO_WRAP);
                pendingChunks.add(chunkBase64);
            }
        } catch (IOException e) {
            // Rethrown so the caller sees the failure; no request is sent and no dialog is shown.
            e.printStackTrace();
            throw e;
        }
        UploadFileRequest uploadFileRequest = new UploadFileRequest();
        // The first chunk goes out with a null file ID, and the server's reply supplies the ID for
        // the rest. For an empty file the queue is empty, so the content is null, the length is 0
        // and the request is marked as the end.
        uploadFileRequest.setFileContentBase64(pendingChunks.poll());
        uploadFileRequest.setFileID(null);
        uploadFileRequest.setFileExt("." + fileExtension);
        uploadFileRequest.setOffSet("0");
        uploadFileRequest.setLength(String.valueOf(Math.min(fileSize, chunkSize)));
        uploadFileRequest.setIsEndFile(pendingChunks.size() == 0);
        // The dialog stays up until the last chunk succeeds or the retries run out.
        showProgressDialog();
        uploadChunk(uploadFileRequest, pendingChunks);
    }

    public void uploadChunk(UploadFileRequest uploadFileRequest, Queue<String> queue) {
        UploadFileRequest request = new UploadFileRequest();
        // Stored so onError can resend the same request and continue from the same queue.
        uploadRequest = uploadFileRequest;
        currentChunks = queue;
        RetrofitFactory.uploadFile2(contextDagger, uploadFileRequest).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                uploadDisposable = d;
            }

            @Override
            public void onNext(Object result) {
                // The payload is AES-decrypted and parsed as JSON, and getData() holds the
                // server's file ID for this upload.
                EncryptedResponeModel item = (EncryptedResponeModel) result;
                String jsonData = item.getD();
                getActivity();
                Log.i("UploadFile", CommonUtils.decryptAes(jsonData));
                Gson gson = new Gson();
                String encryptStr = item.getD();
                getActivity();
                UploadFileReponse model = gson.fromJson(CommonUtils.decryptAes(encryptStr), UploadFileReponse.class);
                // Counts chunks acknowledged so far, so chunkIndex < totalChunks means some
                // remain. The same request object is reused, and the next chunk overwrites the one
                // just sent.
                chunkIndex++;
                if (chunkIndex < totalChunks) {
                    uploadFileRequest.setFileContentBase64(queue.poll());
                    uploadFileRequest.setFileID(model.getData());
                    uploadFileRequest.setFileExt("." + fileExtension);
                    uploadFileRequest.setOffSet("0");
                    // Length is the number of bytes still unsent, capped at chunkSize. For
                    // 1,200,000 bytes, 675,712 remain after one chunk, so 524,288 is sent; after
                    // two chunks, 151,424 is sent.
                    long left = fileSize - (long) chunkIndex * chunkSize;
                    String length = left > chunkSize ? String.valueOf(chunkSize) : String.valueOf(left);
                    uploadFileRequest.setLength(length);
                    // The end flag turns true once the poll above has drained the queue.
                    uploadFileRequest.setIsEndFile(queue.size() == 0);
                    uploadChunk(uploadFileRequest, queue);
                } else {
                    hideProgressDialog();
                    // Size is in whole KB by integer division, for example 1,200,000 / 1024 =
                    // 1171. The stored name is the server's file ID without its extension.
                    FileTrackingWorkflowDocumentModel responseModel = new FileTrackingWorkflowDocumentModel(
                            "." + fileExtension,
                            fileName, CommonUtils.removeExtension(model.getData()),
                            String.valueOf(fileSizeKb)
                    );
                    attachFileAdapter.items.add(responseModel);
                    attachFileAdapter.notifyDataSetChanged();
                    attachFileList.setVisibility(View.VISIBLE);
                    titleLayout.setVisibility(View.VISIBLE);
                    setRecyclerHeight(attachFileAdapter.getItemCount() * itemHeightDp);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.i("UploadFile", String.valueOf(e.getMessage()));
                // Attempts are limited across the whole file: errors one to four each resend, and
                // the fifth hides the dialog and shows a toast. The resent request still holds the
                // failed chunk, because its content was polled before the request was sent.
                retryCount++;
                if (retryCount < 5) {
                    uploadChunk(uploadRequest, currentChunks);
                } else {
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
        attachFileAdapter.items.remove(item);
        attachFileAdapter.notifyDataSetChanged();
        // The title and list are hidden only once the last file is removed.
        if (attachFileAdapter.getItemCount() == 0) {
            titleLayout.setVisibility(View.GONE);
            attachFileList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker result started with code 234 is handled; a cancelled pick or an empty
        // result does nothing.
        if (requestCode == 234 && resultCode == Activity.RESULT_OK && data != null) {
            attachFileList.setVisibility(View.VISIBLE);
            // Gives the list 500 dp during the upload; on success it is resized to fit its rows.
            setRecyclerHeight(500);
            selectedFilePaths = new ArrayList<>();
            // The picker is limited to one file, so only the first path is used.
            selectedFilePaths.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
            File file = new File(selectedFilePaths.get(0));
            try {
                startUpload(file.getAbsoluteFile());
            } catch (IOException e) {
                // Read failures are only logged; the user sees no message and no request is sent.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_attach_file:
                FilePickerBuilder filePicker = new FilePickerBuilder();
                filePicker.setMaxCount(1);
                // Same picker setup as openFilePicker, but with the app theme instead of the
                // library theme.
                PickerManager.INSTANCE.theme = R.style.AppTheme;
                Bundle bundle = filePicker.pickerOptionsBundle;
                bundle.putInt("EXTRA_PICKER_TYPE", 18);
                filePicker.start(this, 234);
                break;

            default:
                break;
        }
    }
}
