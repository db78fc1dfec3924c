/*
 * Manages a list of annex rows in a RecyclerView: parent rows carry a name and price, and each may
 * be followed by a non-parent attachment row. It also keeps a total-fee label that is the sum of
 * the parent prices. A pop-up menu opens a file or photo picker. The picked file goes from
 * onActivityResult through insertEmptyAnnex to readAndUploadFile, which splits it into Base64
 * chunks of up to 512 KB. uploadChunk then sends the chunks one at a time, chaining each request
 * from the last response, and on the final chunk asks the server to move the file. The upload
 * state lives in shared fields (position, chunkIndex, totalChunks, fileSize, request,
 * pendingChunks, retryCount), so only one upload can run at a time, and listener must be an
 * InfoRegisterBusinessWorkflowFragment because several methods cast it.
 */
package com.dravivo.sureportal.views.widgets;

import app.adapter.AnnexWorkflowAdapter;
import app.authorize.handler.RetrofitFactory;
import app.delegation.BaseFragment;
import app.network.SurePortalRequests;
import app.ui.widgets.MoveFileObserver;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.PowerMenuItem;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import app.workflow.callbacks.ScrollToBottomRunnable;

import com.lacviet.spfilepicker.PickerManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.dravivo.sureportal.models.assign.UploadFileReponse;
import com.dravivo.sureportal.models.assign.UploadFileRequest;
import com.dravivo.sureportal.models.evvelor.AnnexGenerateModel;
import com.dravivo.sureportal.models.evvelor.AnnexModel;
import com.dravivo.sureportal.models.evvelor.AttachmentBusinessWorkflowModel;
import com.dravivo.sureportal.models.evvelor.GetAnnexesModel;
import com.dravivo.sureportal.models.evvelor.MoveFileRequest;
import com.dravivo.sureportal.views.fragments.evvelor.InfoRegisterBusinessWorkflowFragment;
import com.skydoves.powermenu.PowerMenu;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Queue;

import io.reactivex.Observer;

public class SPUploadFileBusinessWorkflow extends BaseFragment implements AnnexWorkflowAdapter.AnnexListener {

    @BindView(R.id.rcv_list)
    public RecyclerView proRecyclerViewList;

    @BindView(R.id.txt_total_fee)
    public TextView textViewTotalFee;

    @BindView(R.id.layout_title_procedure_types)
    public RelativeLayout layoutTitle;

    /**
     * Stays null until the first annex is added, either from the create dialog result or from
     * addAnnex.
     */
    public AnnexWorkflowAdapter adapter;

    public Locale locale = new Locale("vi", "VN");

    public ArrayList<AnnexGenerateModel> annexes;

    public ArrayList<String> selectedFiles;

    /**
     * Adapter row index the current upload works on; insertEmptyAnnex uses it as the insert point,
     * and it is reset to -1 after a successful upload.
     */
    public int position = -1;

    public PowerMenu powerMenu;

    /**
     * Size of each raw chunk before Base64 encoding; totalChunks and every request length are
     * derived from it.
     */
    public int chunkSize = 512 * 1024; // 512KB

    public long fileSize;

    public int uploadedBytes;

    public int chunkIndex;

    public int retryCount;

    public String fileExtension;

    public String fileName;

    public long fileSizeKb;

    public int totalChunks;

    public boolean active = true;

    public UploadFileRequest request;

    /**
     * Kept in fields together with request so onError can resend exactly the request that failed.
     */
    public Queue<String> pendingChunks;

    public Queue<String> chunkQueue;

    /**
     * Cast to InfoRegisterBusinessWorkflowFragment in insertEmptyAnnex, addAnnex and the dialog
     * result path, so anything else assigned here throws ClassCastException.
     */
    public UploadListener listener;
    /**
     * Subscription of the latest chunk request; each uploadChunk call replaces it.
     */
    private io.reactivex.disposables.Disposable uploadDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.layout_upload_file_evvelor);
    }

    @Override
    public void onDestroy() {
        // Disposes the in-flight chunk request so its callbacks do not touch views or the adapter
        // after the fragment is gone.
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void setListeners() {
        super.setListeners();
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(contextDagger);
        proRecyclerViewList.setLayoutManager(layoutManager);
        // The adapter is created lazily once there is a first annex to show.
        proRecyclerViewList.setAdapter(null);


        // Item 0 opens the document picker and item 1 the photo picker, matching the branches in
        // menuItemListener.
        PowerMenu.Builder builder = new PowerMenu.Builder(getActivity());
        builder.addItem(new PowerMenuItem(LanguageUtils.getLocalizedString(contextDagger, R.string.text_workflow_uploadfile_taptin), false));
        builder.addItem(new PowerMenuItem(LanguageUtils.getLocalizedString(contextDagger, R.string.text_workflow_uploadfile_hinhanh), false));
        builder.setAnimation(MenuAnimation.FADE);
        builder.setMenuRadius(10f);
        builder.setMenuShadow(10f);
        builder.setTextColor(contextDagger.getResources().getColor(R.color.colorBlack6));
        builder.setSelectedTextColor(contextDagger.getResources().getColor(R.color.colorBlack6));
        builder.setMenuColor(contextDagger.getResources().getColor(R.color.colorWhite1));
        builder.setSelectedMenuColor(contextDagger.getResources().getColor(R.color.colorWhite1));
        builder.setOnMenuItemClickListener(menuItemListener);
        powerMenu = builder.build();

        // The total starts at a formatted zero until updateTotalFee runs.
        textViewTotalFee.setText(CommonUtils.formatCurrency("0", locale, locale, 0));

        LanguageUtils.translateLayout(view , contextDagger);

    }

    public OnMenuItemClickListener<PowerMenuItem> menuItemListener = new OnMenuItemClickListener<PowerMenuItem>() {
        @Override
        public void onItemClick(int position, PowerMenuItem item) {

            // Both branches limit selection to one file, because the result handler uploads only
            // the first path. PickerManager.INSTANCE is shared picker configuration, so the theme
            // is set before every launch.
            if (position == 0) {
                com.lacviet.spfilepicker.FilePickerBuilder filePicker = new com.lacviet.spfilepicker.FilePickerBuilder();
                filePicker.setMaxCount(1);
                PickerManager.INSTANCE.theme = R.style.LibAppTheme;
                filePicker.pickFile(SPUploadFileBusinessWorkflow.this);
            } else {
                com.lacviet.spfilepicker.FilePickerBuilder filePicker = new com.lacviet.spfilepicker.FilePickerBuilder();
                filePicker.setMaxCount(1);
                PickerManager.INSTANCE.cameraDrawable = R.drawable.ic_camera;
                PickerManager.INSTANCE.theme = R.style.LibAppTheme;
                filePicker.pickPhoto(SPUploadFileBusinessWorkflow.this);
            }
            powerMenu.dismiss();

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Request code 81 is the one the create-annex dialog is started with in the view
                // binding.
                case 81:
                    AnnexModel newAnnex = data.getParcelableExtra("DATA_ANNEX");
                    int position = data.getIntExtra("POSITION_ITEM", -1);
                    if(newAnnex!=null) {
                        // A non-negative position means an existing row was edited, so only its
                        // name and price are copied over and that row is redrawn.
                        if (position >= 0) {
                            adapter.annexes.get(position).getAnnexModel().setName(newAnnex.getName());
                            adapter.annexes.get(position).getAnnexModel().setPrice(newAnnex.getPrice());
                            adapter.notifyItemChanged(position);
                        } else {
                            if (adapter == null) {
                                annexes = new ArrayList<AnnexGenerateModel>();
                                adapter = new AnnexWorkflowAdapter(contextDagger, annexes);
                                adapter.listener = SPUploadFileBusinessWorkflow.this;
                                proRecyclerViewList.setAdapter(adapter);
                            }

                            AnnexGenerateModel annex = new AnnexGenerateModel();
                            annex.setParent(true);

                            // The sort order is the list index just after the last parent row, or
                            // 1 if there is none. For example, with [parent, attachment, parent]
                            // the loop finds a parent at index 2 and sets index to 3.
                            int index = 1;
                            if(adapter.annexes != null && adapter.annexes.size()>0){
                                for(int i = adapter.annexes.size() - 1 ; i>=0; i--) {
                                    if (adapter.annexes.get(i).isParent()) {
                                        index = ++i;
                                        break;
                                    }
                                }
                            }

                            newAnnex.setSortOrder(index);
                            annex.setAnnexModel(newAnnex);
                            adapter.annexes.add(annex);
                            adapter.notifyItemInserted(adapter.annexes.size() - 1);
                            // Scrolls the host fragment to the bottom so the new row is visible.
                            InfoRegisterBusinessWorkflowFragment fragment = (InfoRegisterBusinessWorkflowFragment) listener;
                            fragment.scrollView.post(new ScrollToBottomRunnable(fragment));
                        }
                    } else if(position>=0){
                        // an annex is followed by its attachment row, which goes with it
                        int next = position + 1;
                        // The following row is removed first, while position still points at the
                        // annex; removing the annex first would shift the attachment down to
                        // position and the wrong row would be deleted.
                        if (next < adapter.annexes.size() && adapter.annexes.get(next) != null
                                && !adapter.annexes.get(next).isParent()) {
                            adapter.annexes.remove(next);
                            adapter.notifyItemRemoved(next);
                        }
                        adapter.annexes.remove(position);
                        adapter.notifyItemRemoved(position);
                    }

                    // Runs after every dialog result, so the fee reflects edits, additions and
                    // deletions alike.
                    updateTotalFee();

                    break;
                // This case reads the "SELECTED_PHOTOS" extra, and the next one reads
                // "SELECTED_DOCS"; both upload only the first path. An IOException is logged, no
                // upload starts and the placeholder row stays.
                case 233:
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        insertEmptyAnnex();
                        selectedFiles = new ArrayList<>();
                        selectedFiles.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                        File sourceFile = new File(selectedFiles.get(0));
                        try {
                            readAndUploadFile(sourceFile.getAbsoluteFile());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 234:
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        insertEmptyAnnex();
                        selectedFiles = new ArrayList<>();
                        selectedFiles.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
                        File sourceFile = new File(selectedFiles.get(0));
                        try {
                            readAndUploadFile(sourceFile.getAbsoluteFile());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }

    }

    /**
     * Inserts a non-parent placeholder row at the index held in position, but only when that index
     * is past the end of the list or the row there is a parent. This means an annex that already
     * has an attachment row below it gets no second one. notifyItemRangeChanged refreshes from
     * that index to the end because the following rows shift.
     */
    public final void insertEmptyAnnex() {
        AnnexGenerateModel annex = new AnnexGenerateModel();
        annex.setParent(false);
        int index = this.position - 1 + 1;
        if (index >= adapter.annexes.size()) {
            adapter.annexes.add(index, annex);
            adapter.notifyItemRangeChanged(index, adapter.annexes.size());
        } else if (adapter.annexes.get(index).isParent()) {
            adapter.annexes.add(index, annex);
            adapter.notifyItemRangeChanged(index, adapter.annexes.size());
        }

        InfoRegisterBusinessWorkflowFragment fragment = (InfoRegisterBusinessWorkflowFragment) listener;
        fragment.scrollView.post(new ScrollToBottomRunnable(fragment));
    }

    /**
     * Appends a parent row and its attachment row as a pair, in that order, creating the adapter
     * if needed. The attachment's unique name and id both come from model.getAttachmentId(), and
     * its name on the server comes from getAttachmentUniqueName.
     */
    public void addAnnex(GetAnnexesModel model, boolean isEdit) {
        if (adapter == null) {
            annexes = new ArrayList<AnnexGenerateModel>();
            adapter = new AnnexWorkflowAdapter(contextDagger, annexes);
            adapter.listener = SPUploadFileBusinessWorkflow.this;
            proRecyclerViewList.setAdapter(adapter);
        }
        AnnexGenerateModel annexGenerate = new AnnexGenerateModel();
        annexGenerate.setEdit(isEdit);
        annexGenerate.setParent(true);

        AnnexModel annex = new AnnexModel();
        annex.setName(model.getName());
        annex.setPrice(model.getPrice());
        annex.setAttachmentId(model.getAttachmentId());
        annexGenerate.setAnnexModel(annex);
        adapter.annexes.add(annexGenerate);
        adapter.notifyItemInserted(adapter.annexes.size() - 1);

        AnnexGenerateModel itemAtt = new AnnexGenerateModel();
        itemAtt.setEdit(isEdit);
        itemAtt.setParent(false);

        AttachmentBusinessWorkflowModel att = new AttachmentBusinessWorkflowModel();
        att.setName(model.getAttachmentName());
        att.setUniqueName(model.getAttachmentId());
        att.setSignCa(model.isAttachmentIsSignCa());
        att.setAttachmentId(model.getAttachmentId());
        att.setNameOnServer(model.getAttachmentUniqueName());
        itemAtt.setAttachmentBusinessWorkflowModel(att);

        adapter.annexes.add(itemAtt);
        adapter.notifyItemInserted(adapter.annexes.size() - 1);
        updateTotalFee();

        // In edit mode the host fragment receives the whole row list and whether any signed PDF is
        // present.
        if(isEdit) {
            ((InfoRegisterBusinessWorkflowFragment) listener).updateAnnexes(hasSignedPdf(), adapter.annexes);
        }
    }

    /**
     * Returns true as soon as any row has an attachment that is flagged as CA-signed and whose
     * name has a "pdf" extension in any letter case. Rows without an attachment are skipped.
     */
    public final boolean hasSignedPdf() {
        for (AnnexGenerateModel model: adapter.annexes) {
            AttachmentBusinessWorkflowModel modelAtt = model.getAttachmentBusinessWorkflowModel();
            if(modelAtt != null) {
                if(modelAtt.isSignCa()){
                    if (CommonUtils.getExtensionOf(modelAtt.getName()).toLowerCase().equals("pdf")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void readAndUploadFile(File source) throws IOException {
        // Both fileSizeKb and the name are captured here because the final step of uploadChunk
        // reports them after all chunks are done.
        fileSizeKb = source.length() / 1024;
        fileName = source.getName();
        chunkIndex = 0;
        totalChunks = 0;
        uploadedBytes = 0;
        retryCount = 0;
        totalChunks = 0;
        fileSize = source.length();
        // Integer division, then one more chunk for any remainder. For example, 1,300,000 bytes
        // gives 2 full chunks of 524,288 plus a remainder of 251,424, so totalChunks is 3.
        totalChunks = (int) fileSize / chunkSize;
        fileExtension = CommonUtils.getFileExtension(source);
        if (fileSize - (chunkSize * totalChunks) > 0) {
            totalChunks++;
        }

        byte[] chunk = new byte[chunkSize];
        chunkQueue = new LinkedList<>();
        try (BufferedInputStream reader = new BufferedInputStream(new FileInputStream(source))) {
            int readSize;
            // The buffer is reused across reads, but each chunk is Base64-encoded before the next
            // read, so the queued strings stay independent. A short last read is copied so the
            // encoding does not include stale bytes.
            while ((readSize = reader.read(chunk)) > 0) {
                byte[] temp;
                if (readSize == chunk.length) {
                    temp = chunk;
                } else {
                    temp = new byte[readSize];
                    System.arraycopy(chunk, 0, temp, 0, readSize);
                }
                String chunkBase64 = Base64.encodeToString(temp, Base64.NO_WRAP);
                chunkQueue.add(chunkBase64);
            }
        } catch (IOException e) {
            throw e;
        }

        // Initialize upload request and fetch first chunk if files if present in queue
        UploadFileRequest request = new UploadFileRequest();
        // For an empty file the queue stays empty, so this request carries null content with
        // isEndFile true, and totalChunks is 0.
        String chunkBase64 = chunkQueue.poll();

        request.setFileContentBase64(chunkBase64);
        // A null file id marks the start of a new upload; later requests carry the id returned by
        // the server.
        request.setFileID(null);
        request.setFileExt(".".concat(fileExtension));
        request.setOffSet("0");
        // For a 1,300,000-byte file the first length is min(1,300,000, 524,288) = 524,288.
        request.setLength(String.valueOf(Math.min(fileSize, (long) chunkSize)));
        request.setIsEndFile(chunkQueue.size() == 0 ? true : false);

        uploadChunk(request, chunkQueue); // Start uploading chunks to server

    }

    /**
     * Sends one chunk and, on success, mutates the same request for the next chunk and calls
     * itself again, so the chunks go strictly one after another. OffSet is always "0", and the
     * chunks are linked by the file id from each response.
     */
    public void uploadChunk(UploadFileRequest request, Queue<String> pendingChunks) {
        UploadFileRequest tempRequest = new UploadFileRequest();
        this.request = request;
        this.pendingChunks = pendingChunks;
        RetrofitFactory.uploadFile2(contextDagger, request).subscribe(new Observer() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                uploadDisposable = d;
            }

            @Override
            public void onNext(Object object) {
                // The response payload is AES-encrypted JSON that decrypts into an
                // UploadFileReponse.
                EncryptedResponeModel responeModel = (EncryptedResponeModel) object;

                String decrypt = CommonUtils.decryptAes(responeModel.getD());
                Log.i("UploadFile", decrypt);
                Gson gson = new Gson();
                UploadFileReponse response = gson.fromJson(CommonUtils.decryptAes(responeModel.getD()), UploadFileReponse.class);

                // chunkIndex counts acknowledged chunks. In the 3-chunk example, the second length
                // is 524,288 because 1,300,000 − 524,288 = 775,712 is still larger than a chunk,
                // and the third is 1,300,000 − 1,048,576 = 251,424 with isEndFile true because the
                // queue is then empty.
                if (++chunkIndex < totalChunks) {
                    request.setFileContentBase64(pendingChunks.poll());
                    request.setFileID(response.getData());
                    request.setFileExt(".".concat(fileExtension));
                    request.setOffSet("0");
                    request.setLength((fileSize - (long) chunkIndex * chunkSize) > chunkSize ? String.valueOf(chunkSize) : String.valueOf(fileSize - (long) chunkIndex * chunkSize));
                    request.setIsEndFile(pendingChunks.size() == 0 ? true : false);

                    uploadChunk(request, pendingChunks);
                } else {

                    // After the last chunk, a non-null data value is taken as the server-side file
                    // name.
                    if (response != null && response.getData() != null) {
                        FileTrackingWorkflowDocumentModel fileTrackingWorkflowModel = new FileTrackingWorkflowDocumentModel(".".concat(fileExtension),
                                fileName, CommonUtils.removeExtension(response.getData()), String.valueOf(fileSizeKb), selectedFiles.get(0), true);

                        String oldName = fileName;
                        String newName = response.getData();
                        // The row index is captured before position is reset, so MoveFileObserver
                        // still knows which row to update when the move request finishes.
                        int currentPosition = position;

                        SurePortalRequests.moveFile(contextDagger, new MoveFileRequest(oldName, newName))
                                .subscribe(new MoveFileObserver(SPUploadFileBusinessWorkflow.this, oldName, newName, currentPosition));

                        // Cleared so the next picked file does not target the row just finished.
                        position = -1;
                    } else {
                        // A final response with no file name drops the row at position and shows
                        // the localized upload-failure message.
                        CommonUtils.showToastIfNotEmpty(getActivity(), LanguageUtils.getLocalizedString(contextDagger, R.string.text_workflow_uploadfile_guidinhkemloi));
                        adapter.removeItem(position);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.i("UploadFile", String.valueOf(e.getMessage()));
                // retryCount is reset only in readAndUploadFile, so it counts errors across all
                // chunks of one file. The fifth error gives up, which allows at most four resends
                // per file.
                retryCount++;
                if (retryCount < 5) {
                    // Resends the stored request unchanged, so the same chunk and file id are
                    // tried again.
                    uploadChunk(SPUploadFileBusinessWorkflow.this.request, SPUploadFileBusinessWorkflow.this.pendingChunks);
                } else {
                    CommonUtils.showToastIfNotEmpty(getActivity(), LanguageUtils.getLocalizedString(contextDagger, R.string.text_workflow_uploadfile_guidinhkemloi));
                    adapter.removeItem(position);
                }
            }

            @Override
            public void onComplete() {
                // Adds a full chunkSize per completed call, including a shorter last chunk.
                uploadedBytes += chunkSize;
            }
        });
    }


    /**
     * Sums only parent rows, truncating each price to int before adding. The label is formatted
     * with the vi-VN locale and no decimals, then the bounce animation plays with 3 repeats.
     */
    public final void updateTotalFee() {
        int total = 0;
        for (AnnexGenerateModel item : adapter.annexes) {
            if (item.isParent()) {
                total += (int) item.getAnnexModel().getPrice();
            }
        }

        textViewTotalFee.setText(CommonUtils.formatCurrency(String.valueOf(total), locale, locale, 0));
        Animation animation = AnimationUtils.loadAnimation(contextDagger, R.anim.bounce);
        animation.setRepeatCount(3);
        textViewTotalFee.startAnimation(animation);


    }

    /**
     * Marker type for listener; it declares no methods.
     */
    public interface UploadListener {
    }
}
