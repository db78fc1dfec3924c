/*
 * Uploads one picked file to the server in Base64 chunks and then lists it as an attachment. A
 * picker started from onClick returns through onActivityResult, which passes the first chosen path
 * to uploadFile. uploadFile reads the whole file into chunkQueue and hands the first request to
 * sendChunk. Each success in onNext polls the next chunk and calls sendChunk again, so chunks go
 * one after another and never in parallel. The per-file counters and the in-flight request are
 * fields shared by these steps, and the host fragment is given the attachment list after each
 * request.
 */
package com.dravivo.sureportal.views.widgets;

import app.adapter.AttachmentAdapter;
import app.delegation.BaseFragment;
import app.ui.widgets.DividerItemDecoration;
import app.authorize.handler.RetrofitFactory;
import app.util.CommonUtils;
import com.lacviet.spfilepicker.FilePickerBuilder;
import com.lacviet.spfilepicker.PickerManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.dravivo.sureportal.models.assign.UploadFileReponse;
import com.dravivo.sureportal.models.assign.UploadFileRequest;
import com.dravivo.sureportal.views.fragments.digital_procedure.InfoRegisterBelneTecFragment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

import io.reactivex.Observer;

public class SPUploadFileBelneTec
        extends BaseFragment
        implements View.OnClickListener, AttachmentAdapter.UploadHost {
    public RecyclerView attachmentList;
    public ImageView editButton, uploadButton, photoButton;
    /**
     * Bytes read per chunk before Base64 encoding; the chunk count and each request's length field
     * are computed from it.
     */
    public int chunkSize = 524288;
    /**
     * Paths returned by the picker; only the first is uploaded and later stored on the attachment.
     */
    public ArrayList<String> selectedPaths;
    public AttachmentAdapter adapter;
    /**
     * The request most recently passed to sendChunk, kept together with retryQueue so onError can
     * resend the same chunk.
     */
    public UploadFileRequest request;
    public Queue<String> retryQueue;
    /**
     * Failures counted across all chunks of one file; reset only by uploadFile.
     */
    public int retryCount;
    /**
     * Row height in dp, multiplied by the item count to size the list.
     */
    public int itemHeightDp = 65;
    public Queue<String> chunkQueue;
    /**
     * Number of chunks the server has acknowledged for the current file.
     */
    public int chunkIndex;
    public int bytesSent;
    public int chunkCount;
    public long fileSize;
    public String fileName;
    public String fileExtension;
    /**
     * Receives the signed-PDF flag and the attachments after each request; onComplete casts it to
     * InfoRegisterBelneTecFragment.
     */
    public UploadCallback callback;
    /**
     * Whole kilobytes from integer division: a 1,200,000-byte file gives 1171.
     */
    public long fileSizeKb;
    public interface UploadCallback {
        void updateSignatureTab(boolean mustVisible, ArrayList<FileTrackingWorkflowDocumentModel> files);
    }

    /**
     * The argument is a height in dp, not a count; callers pass items times itemHeightDp, so 3
     * rows give 195 dp, which is converted to pixels with the screen density.
     */
    public final void setRecyclerHeight(int numberOfItems) {
        ViewGroup.LayoutParams layoutParams = attachmentList.getLayoutParams();
        layoutParams.height = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                numberOfItems,
                getResources().getDisplayMetrics()
        );
        attachmentList.setLayoutParams(layoutParams);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        attachmentList = view.findViewById(R.id.rcv_list_attach_file);
        editButton = view.findViewById(R.id.img_edit);
        uploadButton = view.findViewById(R.id.img_upload);
        photoButton = view.findViewById(R.id.img_photo);
        RelativeLayout layoutTitle = view.findViewById(R.id.layout_title);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        attachmentList.setLayoutManager(layoutManager);

        // The adapter starts empty and owns the attachment list; finished uploads append to
        // adapter.attachments directly.
        ArrayList<FileTrackingWorkflowDocumentModel> files = new ArrayList<>();
        adapter = new AttachmentAdapter(files, getActivity());
        // Lets the adapter call back into this fragment through UploadHost.
        adapter.host = this;
        attachmentList.setAdapter(adapter);
        // The list does not scroll on its own inside its parent; setRecyclerHeight instead makes
        // it tall enough for every row.
        attachmentList.setNestedScrollingEnabled(false);
        attachmentList.addItemDecoration(new DividerItemDecoration(getActivity()));
    }

    /**
     * True when any attachment is flagged as a signature and has the extension ".pdf" in any
     * letter case; extensions are stored with their leading dot, as uploadFile builds them.
     */
    public final boolean hasSignedPdf(){
        for (FileTrackingWorkflowDocumentModel file : adapter.attachments) {
            if (file.isSignature() && file.getFileExt().toLowerCase().equals(".pdf"))
                return true;
        }
        return false;
    }

    public void uploadFile(File file) throws IOException {
        // Resets the per-file counters that sendChunk and its callbacks read and advance.
        fileSizeKb = file.length()/1024;
        fileName = file.getName();
        chunkIndex = 0;
        chunkCount = 0;
        bytesSent = 0;
        retryCount = 0;

        chunkCount = 0;
        fileSize = file.length();
        int chunkSize = this.chunkSize;
        // Whole chunks come first, then one more for any remainder: 1,200,000 / 524,288 = 2 with
        // 151,424 bytes left, so chunkCount becomes 3.
        chunkCount = (int) fileSize / chunkSize;
        fileExtension = CommonUtils.getFileExtension(file);


        if (fileSize - chunkSize * chunkCount > 0) {
            chunkCount++;
        }

        byte[] buffer = new byte[chunkSize];
        int bytesRead;
        // Split the file into Base64-encoded chunks
        chunkQueue = new LinkedList<>();
        // The whole file is read and encoded before anything is sent, so every chunk sits in
        // memory at once as a Base64 string.
        try (InputStream inputStream = new BufferedInputStream(new FileInputStream(file))) {
            byte[] chunkData = new byte[chunkSize];
            while ((bytesRead = inputStream.read(chunkData)) > 0) {
                byte[] exactChunkData;
                // A full read can pass the buffer itself because it is encoded to a String at
                // once; a shorter read is copied into an exact-size array so bytes left over from
                // the previous read are not encoded.
                if (bytesRead == chunkSize) {
                    exactChunkData = chunkData;
                } else {
                    exactChunkData = new byte[bytesRead];
                    System.arraycopy(chunkData, 0, exactChunkData, 0, bytesRead);
                }
                // NO_WRAP keeps each chunk as one string with no inserted line breaks.
                String base64Chunks = Base64.encodeToString(exactChunkData, Base64.NO_WRAP);

                chunkQueue.add(base64Chunks);
            }
        } catch (IOException e) {
            // A read failure is logged and rethrown, so no chunk of the file is sent.
            e.printStackTrace();
            throw e;
        }

        // The first request carries no file ID, and the server's reply supplies the ID for later
        // chunks. Length is this chunk's raw byte count, 524,288 for a large file or the whole
        // size for a smaller one. The request is marked as the end when nothing remains after the
        // poll.
        UploadFileRequest request = new UploadFileRequest();
        request.setFileContentBase64(chunkQueue.poll());
        request.setFileID(null);
        request.setFileExt(".".concat(fileExtension));
        request.setOffSet("0");
        request.setLength(String.valueOf(Math.min(chunkSize, fileSize)));
        request.setIsEndFile(chunkQueue.size() == 0);

        // The dialog appears only after the file has been read, so a read failure leaves none
        // open; it is hidden when the last chunk succeeds or retries run out.
        showProgressDialog();
        sendChunk(request, chunkQueue);
    }

    /**
     * Sends one chunk, then from its callbacks sends the next, finishes the upload or retries. The
     * request and queue are saved in fields first so that onError can resend them.
     */
    public void sendChunk(UploadFileRequest request, Queue<String> queue) {
        new UploadFileRequest();
        this.request = request;
        this.retryQueue = queue;
        RetrofitFactory.uploadFile2(contextDagger, request).subscribe(new Observer() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
            }

            @Override
            public void onNext(Object data) {
                // The reply body is AES-encrypted JSON; decrypted, it parses to UploadFileReponse,
                // whose data is the server's identifier for the file.
                EncryptedResponeModel chunkRespone = (EncryptedResponeModel) data;
                Log.i("UploadFile", CommonUtils.decryptAes(chunkRespone.getD()));
                attachmentList.setVisibility(View.VISIBLE);
                String decryptedData = CommonUtils.decryptAes(chunkRespone.getD());
                Gson gson = new Gson();
                UploadFileReponse uploadFileReponse = gson.fromJson(decryptedData, UploadFileReponse.class);

                // chunkIndex now counts acknowledged chunks; while it is below chunkCount, the
                // same request object is refilled with the next chunk and sent.
                chunkIndex++;
                if (chunkIndex < chunkCount) {
                    request.setFileContentBase64(queue.poll());
                    request.setFileID(uploadFileReponse.getData());
                    request.setFileExt(".".concat(fileExtension));
                    request.setOffSet("0");
                    // Bytes left, capped at one chunk: for the 1,200,000-byte file, chunkIndex 2
                    // gives 1,200,000 − 1,048,576 = 151,424.
                    request.setLength(String.valueOf(Math.min(chunkSize, fileSize - (long) chunkIndex * chunkSize)));
                    request.setIsEndFile(queue.size() == 0);
                    sendChunk(request, queue);
                } else {
                    hideProgressDialog();
                    // After the last chunk the attachment is built from the extension with its
                    // dot, the picked name, the server's final identifier without its extension,
                    // the size in KB and the first picked path.
                    FileTrackingWorkflowDocumentModel file = new FileTrackingWorkflowDocumentModel(".".concat(fileExtension), fileName, CommonUtils.removeExtension(uploadFileReponse.getData()), String.valueOf(fileSizeKb), selectedPaths.get(0), true);
                    adapter.attachments.add(file);
                    adapter.notifyDataSetChanged();
                    // The list is resized after each added row so that every attachment shows.
                    setRecyclerHeight(adapter.getItemCount() * itemHeightDp);
                }
            }

            @Override
            public void onError(Throwable t) {
                Log.i("UploadFile", String.valueOf(t.getMessage()));
                // A retry resends this.request, which still holds the chunk that failed. The count
                // is shared by all chunks of the file, so four failures are retried and the fifth
                // ends the upload.
                retryCount++;
                if (retryCount < 5) {
                    sendChunk(SPUploadFileBelneTec.this.request, retryQueue);
                } else {
                    hideProgressDialog();
                    CommonUtils.showToastIfNotEmpty(getActivity(), getString(R.string.toast_send_file_error));
                    // Giving up sizes the list to the attachments that are already present.
                    setRecyclerHeight(adapter.getItemCount() * itemHeightDp);
                }
            }

            @Override
            public void onComplete() {
                // This runs once per chunk request, so the callback fires after every chunk. The
                // callback must be an InfoRegisterBelneTecFragment or the cast throws
                // ClassCastException.
                bytesSent += chunkSize;
                ((InfoRegisterBelneTecFragment) callback).updateSignatureTab(hasSignedPdf(), adapter.attachments);
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.layout_upload_file_digital_procedure);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 233 is the one the photo picker starts with in onClick, and 234 below is the
        // document picker's. Each branch keeps a copy of the returned path list and uploads its
        // first entry.
        if (requestCode == 233
                && resultCode == Activity.RESULT_OK && data != null) {
            selectedPaths = new ArrayList<>();
            selectedPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));

            File file = new File(selectedPaths.get(0));
            try {
                uploadFile(file.getAbsoluteFile());
            } catch (IOException e) {
                // A read failure is only logged here, and no attachment is added.
                e.printStackTrace();
            }
        } else if (requestCode == 234
                && resultCode == Activity.RESULT_OK && data != null) {
            selectedPaths = new ArrayList<>();
            selectedPaths.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));

            File file = new File(selectedPaths.get(0));
            try {
                uploadFile(file.getAbsoluteFile());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // editButton is registered in setListeners but matches no case, so its clicks do nothing.
        switch (id) {
            case R.id.img_photo:
                FilePickerBuilder picker = new FilePickerBuilder();

                // One pick per request, matching onActivityResult's use of only the first path.
                picker.setMaxCount(1);
                // PickerManager.INSTANCE is shared, so the camera icon and theme set here stay in
                // place for later pickers.
                PickerManager pickerManager = PickerManager.INSTANCE;
                pickerManager.cameraDrawable = R.drawable.ic_camera;
                pickerManager.theme = R.style.LibAppTheme;
                picker.pickerOptionsBundle.putInt("EXTRA_PICKER_TYPE", 17);
                picker.start(this, 233);
                break;
            case R.id.img_upload:
                FilePickerBuilder ne = new FilePickerBuilder();

                ne.setMaxCount(1);
                PickerManager.INSTANCE.theme = R.style.LibAppTheme;
                ne.pickerOptionsBundle.putInt("EXTRA_PICKER_TYPE", 18);
                ne.start(this, 234);
                break;
        }
    }

    @Override
    public void setListeners() {
        super.setListeners();
        // Needs initViews to have run first, since the buttons are looked up there.
        editButton.setOnClickListener(this);
        uploadButton.setOnClickListener(this);
        photoButton.setOnClickListener(this);
    }
}
