/*
 * Shows a paged list of procedures filtered by a category spinner, and sends each row action to
 * another screen or to a request. Every fetch goes through loadProcedures: it refreshes the
 * navigation counts, moves the page counter, then requests one page for the current categoryId and
 * hands the decrypted list to BelneTecListSubscriber, or any error to BelneTecClearSubscriber. Row
 * callbacks index into procedures by adapter position and start activities under fixed request
 * codes. When any of those returns RESULT_OK, onActivityResult reloads from page 1. bindCategories
 * and setupCategorySpinner fill the spinner, and a spinner selection resets paging and reloads.
 */
package com.dravivo.sureportal.views.fragments.digital_procedure;

import app.adapter.ArrowSpinnerAdapter;
import app.adapter.ProcedureAdapter;
import app.authorize.handler.RetrofitFactory;
import app.callback.IndexCallback;
import app.delegation.BaseFragment;
import app.digital.procedure.ui.BelneTecClearSubscriber;
import app.digital.procedure.ui.BelneTecDeleteSubscriber;
import app.digital.procedure.ui.BelneTecListSubscriber;
import app.digital.procedure.ui.DigitalSignatureCountSubscriber;
import app.digital.procedure.ui.ProcedureAttachmentDownloadListener;
import app.network.SurePortalRequests;
import app.prefs.PrefsHelper;
import app.ui.helpers.UiHelper;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.LoadMoreScrollListener.ProcedureActionListener;
import app.util.CommonUtils;
import app.util.DialogHelper;
import app.util.FileNameUtils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.ViewDocumentActivity;
import com.dravivo.sureportal.app.digital_procedure.BelneTecActionActivity;
import com.dravivo.sureportal.app.digital_procedure.RegisterBelneTecActivity;
import com.dravivo.sureportal.app.belnetec.ProcedureDetailActivity;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.models.SPSpinnerModel;
import com.dravivo.sureportal.models.digital_procedure.DeleteProcedureRequestModel;
import com.dravivo.sureportal.models.digital_procedure.Procedure;
import com.dravivo.sureportal.models.digital_procedure.ProcedureAttachment;
import com.dravivo.sureportal.models.digital_procedure.ProcedureRequestModel;
import com.dravivo.sureportal.models.digital_procedure.ProcedureResponseModel;
import com.dravivo.sureportal.models.home.TreeMenuItem;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.dialogs.download.ListDownloadAttachmentDialog;
import com.dravivo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

/**
 * The recycler view is given this fragment as both its refresh listener and its load-more
 * listener, so pull-to-refresh and scrolling to the end both come back here as loadProcedures
 * calls.
 */
public class BelneTecMainFragment extends BaseFragment implements IndexCallback, SwipeRefreshLayout.OnRefreshListener, ProcedureActionListener {

    @BindView(R.id.fab)
    public FloatingActionButton fab;

    @BindView(R.id.spinner_category)
    public Spinner spinnerCategory;

    @BindView(R.id.layout_main)
    public RelativeLayout layoutMain;

    @BindView(R.id.rcv_list_work)
    public ProRecyclerView reProcedure;

    /**
     * Opened in onCreate and closed in onDestroy, so it is only usable between those two
     * callbacks.
     */
    public Realm realm;
    public ProcedureAdapter procedureAdapter;
    /**
     * Page number last requested: 1 after a refresh, and one higher after each load-more.
     */
    public int page = 1;
    public ArrowSpinnerAdapter spinnerAdapter;
    public ArrayList<SPSpinnerModel> spinnerModels;
    /**
     * An empty string asks for every category; otherwise the spinner listener sets it to the
     * selected position minus two.
     */
    public String categoryId = "";
    /**
     * Row actions call procedures.get(position), so this list must line up with the rows the
     * adapter shows, or the wrong procedure is acted on.
     */
    public ArrayList<Procedure> procedures;
    public AnimationDrawable backgroundAnimation;
    public ListDownloadAttachmentDialog attachmentDialog;
    public String procedureTypeArg;

    @Override
    public void initViews(View view) {
        super.initViews(view);
        LinearLayoutManager mLinearLayoutManagerVertical = new LinearLayoutManager(getContext());
        reProcedure.setLayoutManager(mLinearLayoutManagerVertical);
        reProcedure.setRefreshListener(this);
        reProcedure.setLoadMoreListener(this);

        // The layout's background must be an AnimationDrawable or this cast throws
        // ClassCastException; onResume later starts or stops it.
        backgroundAnimation = (AnimationDrawable) layoutMain.getBackground();
        // Frames fade in over 2000 ms and fade out over 4000 ms.
        backgroundAnimation.setEnterFadeDuration(2000);
        backgroundAnimation.setExitFadeDuration(4000);

        // Arguments must be set. The "BelneTec" value is passed on unchanged to the detail
        // screen in onOpenDetail.
        procedureTypeArg = getArguments().getString("BelneTec");

        this.fab.setBackgroundTintList(ColorStateList.valueOf(contextDagger.getColor(R.color.colorRed2)));

        this.loadProcedures(true);

        // Position 1 is the entry the spinner listener maps to an empty categoryId, that is, all
        // categories.
        spinnerCategory.setSelection(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_digital_procedure_main);

        try {
            HomeMainActivity homeActivity = (HomeMainActivity) getActivity();
        } catch (IllegalStateException ise) {
            throw new IllegalStateException("HomeActivity must implement callbacks");
        }

        realm = Realm.getDefaultInstance();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @Override
    public void onResume() {
        super.onResume();


        // The preference is read again on every resume, so changing it takes effect the next time
        // this screen comes back.
        if(PrefsHelper.isAnimation()) {
            backgroundAnimation.start();
        } else {
            backgroundAnimation.stop();
        }
    }

    @Override
    public void setListeners() {
        super.setListeners();

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), RegisterBelneTecActivity.class);
                // Request code 89 is matched in onActivityResult, which reloads the list after a
                // successful registration.
                startActivityForResult(i, 89);
            }
        });

        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is ignored: categoryId stays as it was and nothing is reloaded.
                if(spinnerCategory.getSelectedItemPosition() == 0){
                    return;
                }

                if(spinnerCategory.getSelectedItemPosition() == 1){
                    categoryId = "";
                }

                if(spinnerCategory.getSelectedItemPosition() > 1){
                    // The id comes from the position, not from the selected SPSpinnerModel.
                    // Example: position 4 gives categoryId "2".
                    categoryId = String.valueOf(position - 2);
                }

                // Once an adapter exists, the old rows are detached and the recycler view is
                // reset, so the reload starts from an empty list at page 1.
                if(procedureAdapter != null){
                    page = 1;
                    reProcedure.recyclerView.setAdapter(null);
                    reProcedure.reset();
                }

                loadProcedures(true);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
    }

    @Override
    public void onRefresh() {
        loadProcedures(true);
    }

    @Override
    public void onLoadMore(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        loadProcedures(false);
    }

    @Override
    public void onApprove(int position) {
        Intent iWork = new Intent(contextDagger, BelneTecActionActivity.class);
        iWork.putExtra("TYPE_PROCEDURE_APPROVE", "TYPE_PROCEDURE_APPROVE");
        iWork.putExtra("TYPE_PROCEDURE", procedures.get(position));
        // Only the first attachment's ID is passed, or an empty string when the procedure has
        // none.
        iWork.putExtra("ATTACHMENTFILE_ID", procedures.get(position).getAttachments().size() == 0 ? "" : procedures.get(position).getAttachments().get(0).getID());
        startActivityForResult(iWork, 82);
    }

    @Override
    public void onAssign(int position) {
        Intent iWork = new Intent(contextDagger, BelneTecActionActivity.class);
        iWork.putExtra("TYPE_PROCEDURE_ASSIGN", "TYPE_PROCEDURE_ASSIGN");
        iWork.putExtra("TYPE_PROCEDURE", procedures.get(position));
        startActivityForResult(iWork, 86);
    }

    @Override
    public void onTransfer(int position) {
        Intent iWork = new Intent(contextDagger, BelneTecActionActivity.class);
        iWork.putExtra("TYPE_PROCEDURE_TRANSFER", "TYPE_PROCEDURE_TRANSFER");
        iWork.putExtra("TYPE_PROCEDURE", procedures.get(position));
        startActivityForResult(iWork, 87);
    }

    @Override
    public void onDelete(final int position) {
        // The procedure's name is appended to the message. Only the positive button sends the
        // delete; the negative button just closes the dialog.
        DialogHelper.getInstance().showAlertDialog(
                getActivity(),
                getString(R.string.text_delete_procedure_title),
                getString(R.string.text_delete_procedure_message).concat(procedures.get(position).getName()),
                getString(R.string.text_accept),
                getString(R.string.text_not_accept),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        switch (id) {
                            case DialogInterface.BUTTON_POSITIVE:
                                BelneTecMainFragment.this.sendDeleteProcedure(procedures.get(position));
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                }, false);
    }

    @Override
    public void onEdit(int position) {
        Toast.makeText(contextDagger, "onEdit", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreateNew(int position) {
        Toast.makeText(contextDagger, "onCreateNew", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOpenDetail(int position) {
        Intent i = new Intent(getContext(), ProcedureDetailActivity.class);
        i.putExtra("PROCEDURE_ID", procedures.get(position).getID());
        // The fragment's own argument is passed on under the same key.
        i.putExtra("BelneTec", procedureTypeArg);
        startActivityForResult(i, 96);
    }

    @Override
    public void onOpenAttachment(int position) {

        // With no attachments there is nothing to open.
        if(procedures.get(position).getAttachments().size() == 0){
            return;
        }

        if(procedures.get(position).getAttachments().size() == 1){

            ProcedureAttachment attachment = procedures.get(position).getAttachments().get(0);

            // Looks for a local copy in the documents directory by the attachment's file name;
            // only a missing copy leads to a download.
            if(CommonUtils.fileExistsInDocuments(FileNameUtils.getFileName(attachment.getName()))){

                // The extension is compared with the dot included and in lowercase, so ".pdf" or
                // ".PDF" opens in the in-app viewer, and any other type goes to
                // CommonUtils.openFile.
                if(attachment.getExt().toLowerCase().equals(".pdf")){
                    Intent iAttachment = new Intent(BelneTecMainFragment.this.getActivity(), ViewDocumentActivity.class);
                    iAttachment.putExtra("NAME_FILE_DOCUMENT", FileNameUtils.getFileName(attachment.getName()));
                    iAttachment.putExtra("ID_DOCUMENT", attachment.getID());
                    iAttachment.putExtra("TYPE_VIEW_DOCUMENT_PROCEDURE" , "TYPE_VIEW_DOCUMENT_PROCEDURE");
                    iAttachment.putExtra("TYPE_PROCEDURE" , procedures.get(position));
                    // Code 82 makes onActivityResult reload the list when the viewer returns
                    // RESULT_OK.
                    startActivityForResult(iAttachment, 82);
                } else {
                    CommonUtils.openFile(FileNameUtils.getFileName(attachment.getName()), getActivity());
                }

            } else {

                ProcedureAttachment pAttachment = procedures.get(position).getAttachments().get(0);
                this.downloadAttachment(pAttachment, procedures.get(position));

            }

        } else {

            // several attachments: let the user pick one from a dialog
            FragmentManager fm = getFragmentManager();

            attachmentDialog = new ListDownloadAttachmentDialog();

            // The attachments are copied into an ArrayList because putParcelableArrayList accepts
            // only an ArrayList.
            final ArrayList<ProcedureAttachment> attachments = new ArrayList<>();

            for(int i = 0; i < procedures.get(position).getAttachments().size(); i ++){
                attachments.add(procedures.get(position).getAttachments().get(i));
            }

            Bundle args = new Bundle();
            args.putParcelableArrayList("INTENT_LIST_ATTACHMENT", attachments);
            args.putParcelable("INTENT_PROCEDURE", procedures.get(position));
            attachmentDialog.setArguments(args);
            // Request code 82 on the target means a result the dialog sends back reaches
            // onActivityResult and reloads the list.
            attachmentDialog.setTargetFragment(BelneTecMainFragment.this, 82);
            attachmentDialog.show(fm, attachmentDialog.getClass().getName());

        }
    }

    public void bindCategories(TreeMenuItem item, List<TreeMenuItem> list) {

        // The same list object is cleared and refilled, so earlier entries never stay behind.
        if(spinnerModels != null){
            spinnerModels.clear();
        } else {
            spinnerModels = new ArrayList<>();
        }

        if(item.isParent()){

            // parent item: list all parent categories, with their count when there is one
            for(int i = 0; i < list.size(); i ++){
                if(list.get(i).isParent()){
                    SPSpinnerModel model = new SPSpinnerModel();
                    if(list.get(i).getCount() > 0){
                        // A positive count is shown in brackets after the trimmed name. Example: "
                        // Reports " with count 5 becomes "Reports [5]"; with count 0 it is just
                        // "Reports".
                        model.DisplayName = list.get(i).getName().trim().concat(" ").concat("[")
                                .concat(String.valueOf(list.get(i).getCount())).concat("]");
                    } else {
                        model.DisplayName = list.get(i).getName().trim();
                    }
                    // Code and IdItem both hold the item ID; setupCategorySpinner later matches
                    // IdItem against the chosen item to select it.
                    model.Code = list.get(i).getID();
                    model.IdItem = list.get(i).getID();
                    model.CountNumber = list.get(i).getCount();
                    model.DisplayNameOrigin = list.get(i).getName().trim();
                    spinnerModels.add(model);
                }
            }
            setupCategorySpinner(spinnerModels, item);

        } else {

            // child item: list the children that share its parent
            for(int i = 0; i < list.size(); i ++){
                // Keeps only child items whose parent ID equals the chosen item's parent ID, so
                // the spinner shows the chosen item together with its siblings.
                if(!list.get(i).isParent() && list.get(i).getIdParent() == item.getIdParent()){
                    SPSpinnerModel model = new SPSpinnerModel();
                    model.DisplayName = list.get(i).getName().trim();
                    model.Code = list.get(i).getID();
                    model.IdItem = list.get(i).getID();
                    model.CountNumber = list.get(i).getCount();
                    model.DisplayNameOrigin = list.get(i).getName().trim();
                    spinnerModels.add(model);
                }
            }
            setupCategorySpinner(spinnerModels, item);

        }
    }

    public final void setupCategorySpinner(List<SPSpinnerModel> list, TreeMenuItem item) {

        spinnerAdapter = new ArrowSpinnerAdapter(getActivity(), R.layout.item_gdr_spiner, R.layout.item_sp_spinner, list, R.drawable.ic_down_white_vector);
        spinnerAdapter.setDropDownViewResource(R.layout.item_sp_spinner);
        spinnerCategory.setAdapter(spinnerAdapter);
        // Position 1 is the default. The loop below overrides it with the last matching index
        // above 0, so a match at index 0 still leaves position 1. Example: the chosen item at
        // index 3 selects 3, which the listener turns into categoryId "1".
        spinnerCategory.setSelection(1);

        for(int i = 0; i < list.size(); i ++){
            if(list.get(i).getIdItem().equals(item.getID()) && i > 0){
                spinnerCategory.setSelection(i);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String procedureId = "";

        if(data != null){
            Bundle extras = data.getExtras();
            if(extras != null){
                procedureId = extras.getString("PROCEDURE_ID");
            }
        }

        // Any other result code, such as a cancel, leaves the list unchanged.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case 89:
                    // refresh list procedure
                    this.loadProcedures(true);
                    break;
                case 96:
                    // refresh list procedure
                    this.loadProcedures(true);
                    break;
                case 86:
                    // refresh list procedure
                    this.loadProcedures(true);
                    break;
                case 87:
                    // refresh view
                    this.loadProcedures(true);
                    break;
                case 82:
                    // refresh list procedure
                    this.loadProcedures(true);
                    break;

            }
        }
    }

    public final void loadProcedures(final boolean refresh){

        // The navigation counts are requested again on every load, load-more included, and
        // DigitalSignatureCountSubscriber receives them.
        SurePortalApi service = RetrofitFactory.buildBelneTecRetrofit(contextDagger).create(SurePortalApi.class);
        service.getLeftNavigationCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DigitalSignatureCountSubscriber(this));


        // Example: after pages 1 and 2 have loaded, a load-more asks for page 3, while a refresh
        // goes back to 1.
        if(refresh){
            page = 1;
        } else {
            page += 1;
        }

        // The page number and categoryId are sent as strings in the request model.
        SurePortalRequests.fetchProcedures(getActivity(), new ProcedureRequestModel("", String.valueOf(page), categoryId))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .concatMap(new Function<String, Observable<ArrayList<Procedure>>>() {
                    @Override
                    public Observable<ArrayList<Procedure>> apply(String jRawCoded) throws Exception {
                        Gson gson = new Gson();
                        // The response body is AES-decrypted before it is parsed. Any exception
                        // from decrypting or parsing goes to BelneTecClearSubscriber,
                        // which is passed as the error consumer.
                        ProcedureResponseModel procedureResponse = gson.fromJson(CommonUtils.decryptAes(jRawCoded), ProcedureResponseModel.class);
                        // fromArray given a single ArrayList emits that whole list as one item, so
                        // BelneTecListSubscriber gets one page per call.
                        ArrayList<Procedure> procedures = procedureResponse.getData().getProcedures().getItems();
                        return Observable.fromArray(procedures);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BelneTecListSubscriber(this), new BelneTecClearSubscriber(this));


    }

    /**
     * Shows the progress dialog before the request. The outcome is handled by
     * BelneTecDeleteSubscriber.
     */
    private void sendDeleteProcedure(Procedure procedure){

        // The request carries only the procedure's ID.
        DeleteProcedureRequestModel requestModel = new DeleteProcedureRequestModel(procedure.getID());

        showProgressDialog();

        SurePortalRequests.deleteProcedure2(getActivity(), requestModel)
                .subscribe(new BelneTecDeleteSubscriber(BelneTecMainFragment.this));

    }

    private void downloadAttachment(final ProcedureAttachment pAttachment, final Procedure procedure){

        showProgressDialog();

        // download the attachment from the web api
        // name and extension are compared in lowercase
        String  nameAttachment = FileNameUtils.getFileName(pAttachment.getName()).toLowerCase(),
                typeAttachment = pAttachment.getExt().toLowerCase();

        // Joins every stored cookie into one Cookie header, separated by ";", so the download
        // request sends the same cookies.
        String cookieHeader = "";
        Iterator<HttpCookie> iterator = UiHelper.getCookieIterator();
        while (iterator.hasNext()) {
            HttpCookie cookie = iterator.next();
            cookieHeader = UiHelper.concatCookie(cookieHeader, cookie, ";");
        }

        // The server name is joined directly to the API path, so it has to end with a slash. The
        // procedure ID and the attachment ID go in as query parameters.
        String urlDownload = PrefsHelper.getServerName().concat("mobileapis/api/BelneTec/").concat("DownloadProcedureAttachment?procedureId=")
                .concat(procedure.getID()).concat("&procedureAttachmentId=").concat(pAttachment.getID());

        BaseDownloadTask newRequest = UiHelper.newNamedInstance(FileDownloader.getImpl(), urlDownload);
        // true marks the path as a directory, so the file is saved inside the documents directory
        // rather than at that exact path.
        newRequest.setPath(CommonUtils.getDocumentsDirPath(), true);

        // The listener receives at most 300 progress callbacks, and the speed is updated at most
        // every 400 ms.
        newRequest.setCallbackProgressTimes(300);
        newRequest.addHeader("Cookie", cookieHeader);
        newRequest.setMinIntervalUpdateSpeed(400);

        // The listener gets the lowercased name and extension along with the attachment and its
        // procedure.
        newRequest.setListener(new ProcedureAttachmentDownloadListener(this, typeAttachment, nameAttachment, pAttachment, procedure));

        newRequest.start();

    }
}
