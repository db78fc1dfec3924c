/*
 * Collects a title, a body and a set of recipient chips for a document. It reads the document id,
 * a summary and an optional user from the launching Intent, puts the summary into the title and
 * offers recipient suggestions through a ChipsInput. Suggestions are built only once the window
 * has focus, by merging a cached user list with CoreModel rows from Realm. When no cache exists, a
 * network fetch is handed to UserListObserver. Recipients can also arrive through
 * onActivityResult, and the Realm instance and the focus poll held in fields are released in
 * onDestroy.
 */
package com.dravivo.sureportal.app.assign;

import app.model.core.CoreModel;
import app.network.SurePortalRequests;
import app.prefs.PrefsHelper;
import app.authorize.handler.BaseAuthorizeActivity;
import app.assign.callback.ChooseRecipientClickListener;
import app.assign.callback.SendMailChipsListener;
import app.assign.callback.SendMailHeaderListener;
import app.assign.callback.UserListObserver;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lacviet.spchipinput.ChipsInput;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.dravivo.sureportal.models.home.AllUserInfoModel;
import com.dravivo.sureportal.models.home.ListAllUserInfoRespone;
import com.dravivo.sureportal.views.widgets.SPHeader;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SendMailActivity extends BaseAuthorizeActivity {
    public static final int DEFAULT_FLAG = 0;
    public ChipsInput chipsInputProcessor;
    /**
     * Suggestion list for the chips input. loadData recreates it empty, then populateUserList and
     * loadUsersFromRealm append to it, and neither removes duplicates.
     */
    public List<ItemFilterAssignUserModel> filterUsers;
    public String documentId, summary;
    /**
     * Opened lazily by loadUsersFromRealm and closed in onDestroy. Realm instances are confined to
     * the thread that opened them.
     */
    public Realm realm;
    public ArrayList<ListFilterTreeUserDepartmentModel> selectedProcessors;
    public int counter = 0;
    public SPHeader header;
    public AllUserInfoModel userInfo;
    /**
     * Handle to the focus poll started in loadData, kept so that onDestroy can stop it.
     */
    private Disposable focusPoll;
    @BindView(R.id.text_document_sendemail_tieude)
    public EditText editTextTitle;
    @BindView(R.id.text_document_sendemail_noidung)
    public EditText editTextContent;
    @BindView(R.id.text_document_assigndocument_chon)
    public TextView textViewChoosePeople;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_send_mail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the three @BindView fields against the decor view once super.onCreate has run.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void setupViews() {
        // The header and the chips input are looked up by hand rather than through @BindView.
        this.header = (SPHeader) findViewById(R.id.spHeader);
        this.chipsInputProcessor = (ChipsInput) findViewById(R.id.chips_input_processor);
        this.chipsInputProcessor.setMaxHeight(5000);
        header.setTitleName(LanguageUtils.getLocalizedString(context,R.string.text_document_sendemail_email));
        header.setTextRightOne(LanguageUtils.getLocalizedString(context,R.string.text_document_sendemail_gui));
        // A missing extra yields null. A null userInfo simply skips the initial chip in loadData.
        documentId = getIntent().getStringExtra("ID_DOCUMENT");
        summary = getIntent().getStringExtra("SUMMARY");
        userInfo = getIntent().getParcelableExtra("USER_INFO");
    }

    @Override
    public void loadData() {
        LanguageUtils.translateLayout(this.getWindow().getDecorView(), context);
        editTextTitle.setText(summary);
        // The list is new on every loadData call, so suggestions never carry over from an earlier
        // load.
        filterUsers = new ArrayList<>();
        // Poll until the window has focus, then load the user list on the main thread.
        Observable.interval(500L, 500L, TimeUnit.MILLISECONDS)
                .takeUntil((Predicate<Long>) ignored -> this.hasWindowFocus()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        focusPoll = d;

                    }

                    @Override
                    public void onNext(Long t) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    // takeUntil completes on the first tick whose focus check passes. Ticks start
                    // at 500 ms and repeat every 500 ms, so focus gained at 1.2 s is seen at the
                    // 1.5 s tick, and loadAllUsers then runs on the main thread because of
                    // observeOn. If onDestroy disposes the poll first, this never runs.
                    @Override
                    public void onComplete() {
                        loadAllUsers(SendMailActivity.this);
                    }
                });
        // The header, chip and click listeners are attached at once, before the user list has been
        // loaded.
        header.setOnSpHeaderListener(new SendMailHeaderListener(SendMailActivity.this));
        SendMailChipsListener chipsListener = new SendMailChipsListener(this);
        // The same listener object is both added to the list and set as chipsListener.
        chipsInputProcessor.chipsListenerList.add(chipsListener);
        chipsInputProcessor.chipsListener = chipsListener;
        textViewChoosePeople.setOnClickListener(new ChooseRecipientClickListener(SendMailActivity.this));
        if(userInfo != null) {
            // The launching user becomes the first chip, with full name, job title and email as
            // its three texts.
            chipsInputProcessor.addChip(userInfo.getFullName(),userInfo.getJobTitle(),userInfo.getEmail(),1, CommonUtils.getPrimaryTaskColorList(SendMailActivity.this));
        }
    }

    /**
     * This is static and takes the activity explicitly, so the poll's observer can call it. With a
     * cached list it fills filterUsers from the cache, then from Realm, and only then hands the
     * list to the chips input, so both sources are included. Without a cache it only starts the
     * fetch and leaves the result to UserListObserver.
     */
    public static void loadAllUsers(SendMailActivity activity) {
        final ListAllUserInfoRespone userData = PrefsHelper.getAllUserList();
        if (userData == null) {
            SurePortalRequests.fetchAllUserInfo(activity).subscribe(new UserListObserver(activity));
        } else {
            activity.populateUserList(userData.getData());
            activity.loadUsersFromRealm();
            activity.chipsInputProcessor.setFilterableList(activity.filterUsers);
        }
    }

    /**
     * Appends one suggestion per user whose job title is non-null, with the email as its first and
     * third text and the full name as its second. Null or empty data adds nothing. For example,
     * three users of whom one lacks a job title add two entries.
     */
    public final void populateUserList(List<AllUserInfoModel> data) {
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getJobTitle() != null) {
                    ItemFilterAssignUserModel userModel = new ItemFilterAssignUserModel(data.get(i).getEmail(),
                            data.get(i).getFullName(), data.get(i).getEmail(),
                            1, CommonUtils.getPrimaryTaskColorList(SendMailActivity.this));
                    filterUsers.add(userModel);
                }
            }
        }
    }

    /**
     * Reuses the open Realm or opens the default instance, then appends every CoreModel row with
     * its display name in all three text slots. Nothing checks these against entries already added
     * from the cache.
     */
    public final void loadUsersFromRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        RealmResults<CoreModel> usersList = realm.where(CoreModel.class).findAll();
        if (usersList.size() > 0) {
            for (CoreModel user : usersList) {
                ItemFilterAssignUserModel userModel = new ItemFilterAssignUserModel(user.getDisplayName(),
                        user.getDisplayName(), user.getDisplayName(),
                        1, CommonUtils.getPrimaryTaskColorList(SendMailActivity.this));
                filterUsers.add(userModel);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (focusPoll != null) {
            focusPoll.dispose();
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result for request code 101 is handled here. Every result has already
        // gone to super above.
        if (resultCode == RESULT_OK && requestCode == 101) {
            selectedProcessors = data.getParcelableArrayListExtra("DATA_LIST_PROCESSOR");
            // Only entries whose isActionOne returns true become chips, each with its email in all
            // three text slots. Existing chips are kept.
            for(ListFilterTreeUserDepartmentModel model : selectedProcessors) {
                if(model.isActionOne())
                    chipsInputProcessor.addChip(model.getEmail(),model.getEmail(),model.getEmail(),1,CommonUtils.getPrimaryTaskColorList(context));
            }
        }
    }
}
