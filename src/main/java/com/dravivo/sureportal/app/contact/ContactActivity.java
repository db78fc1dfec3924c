/*
 * Shows a searchable, alphabet-indexed list of all users. loadData uses the list from PrefsHelper
 * when it holds at least one user. Otherwise it fetches the list from the server, decrypts and
 * parses the payload, and stores it with Hawk. showUsers sorts the list, inserts a title row
 * before the first user of each initial, and attaches a new ContactAdapter. Each edit of the
 * search box calls filterText, which rebuilds the adapter over the matching rows of that same
 * list. loadData relies on the view fields bound by ButterKnife in setupViews.
 */
package com.dravivo.sureportal.app.contact;

import app.adapter.ContactAdapter;
import app.authorize.handler.BaseAuthorizeActivity;
import app.network.SurePortalRequests;
import app.prefs.PrefsHelper;
import app.util.CommonUtils;
import app.util.FileNameUtils;
import app.util.LanguageUtils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.home.AllUserInfoModel;
import com.dravivo.sureportal.models.home.ListAllUserInfoRespone;
import com.dravivo.sureportal.views.widgets.alphabet_index_recyclerview.AlphabetIndexRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import androidx.recyclerview.widget.DefaultItemAnimator;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ContactActivity extends BaseAuthorizeActivity implements ContactAdapter.ContactActionListener {

    public static final int DEFAULT_FLAG = 0;

    @BindView(R.id.rcv_contact)
    public AlphabetIndexRecyclerView recyclerView;
    @BindView(R.id.text_contact_detail_noidungtimkiem)
    public EditText editTextSearch;
    @BindView(R.id.img_back)
    public ImageView imageViewBack;
    @BindView(R.id.img_clear)
    public ImageView imageViewClear;
    @BindView(R.id.pb_loading)
    public ProgressBar progressBarLoading;

    /**
     * The full list after showUsers, including the inserted title rows; it is null until users
     * arrive, and filterText treats that as nothing to filter.
     */
    public List<AllUserInfoModel> listAllUser;
    public ContactAdapter adapter;
    /**
     * Reused buffer for the current search matches; it is cleared and refilled on every query and
     * is what the adapter built in filterText shows.
     */
    public List<AllUserInfoModel> listAllUserCopy;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_contact;
    }

    @Override
    public void setupViews() {
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void loadData() {
        LanguageUtils.translateLayout(getWindow().getDecorView(), context);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setIndexTextSize(12);
        recyclerView.setIndexBarColor("#FFFFFF");
        recyclerView.setIndexBarCornerRadius(0);
        recyclerView.setIndexBarTransparentValue(1);
        recyclerView.setIndexbarMargin(0);
        recyclerView.setIndexbarWidth(40);
        recyclerView.setPreviewPadding(0);
        recyclerView.setIndexBarTextColor("#686868");
        recyclerView.setPreviewTextSize(60);
        recyclerView.setPreviewColor("#1DE5E2");
        recyclerView.setPreviewTextColor("#FFFFFF");
        recyclerView.setPreviewTransparentValue(0.6f);
        recyclerView.setIndexBarVisibility(true);
        recyclerView.setIndexbarHighLateTextColor("#1DE5E2");
        recyclerView.setIndexBarHighLateTextVisibility(true);

        // Created before any data arrives so that filterText can always clear it.
        this.listAllUserCopy = new ArrayList();
        ListAllUserInfoRespone listAllUserRespone = PrefsHelper.getAllUserList();
        // A cached list is used only when it has at least one user; a missing or empty one
        // triggers the network fetch.
        if (listAllUserRespone != null && listAllUserRespone.getData() != null && listAllUserRespone.getData().size() > 0)
            showUsers(listAllUserRespone.getData());
        else {
            // observeOn moves the callbacks to the main thread because they touch views.
            SurePortalRequests.fetchAllUserInfo(context).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Object value) {
                    EncryptedResponeModel responeModel = (EncryptedResponeModel) value;
                    Gson gson = new Gson();
                    // The response carries an encrypted payload in getD(), which is decrypted to
                    // JSON and parsed with Gson into the list type.
                    ListAllUserInfoRespone listAllUserRespone = gson.fromJson(CommonUtils.decryptPayload(responeModel.getD()), ListAllUserInfoRespone.class);
                    if (listAllUserRespone != null && listAllUserRespone.getData() != null && listAllUserRespone.getData().size() > 0) {
                        // The response can arrive after the activity is gone; in that case the
                        // list is neither stored nor shown.
                        if (ContactActivity.this.isDestroyed())
                            return;
                        // Stored under LIST_ALL_USER only when it holds at least one user and the
                        // activity is still alive.
                        Hawk.put("LIST_ALL_USER", listAllUserRespone);
                        showUsers(listAllUserRespone.getData());
                    } else if (!ContactActivity.this.isDestroyed())
                        progressBarLoading.setVisibility(View.GONE);
                }

                @Override
                public void onError(Throwable e) {
                    // An error only hides the spinner, so listAllUser stays null and filtering
                    // does nothing.
                    if (ContactActivity.this.isDestroyed())
                        return;
                    progressBarLoading.setVisibility(View.GONE);
                }

                @Override
                public void onComplete() {

                }
            });
        }

        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while there is text to clear.
                if (s.toString().isEmpty())
                    imageViewClear.setVisibility(View.GONE);
                else
                    imageViewClear.setVisibility(View.VISIBLE);
                // Runs on every edit, including the empty text set by the clear button; an empty
                // query matches any row with a non-null name, mobile or email.
                filterText(s.toString());
            }
        });
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactActivity.this.finish();
            }
        });
        imageViewClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which hides this button and
                // refilters.
                editTextSearch.setText("");
            }
        });
    }

    private void filterText(String query) {
        // Nothing to filter until the user list has been loaded
        if (listAllUser == null)
            return;

        // Names are matched after normalizing and lowercasing, but mobile and email are matched as
        // stored against the lowercased query.
        String searchString = FileNameUtils.normalize(query).toLowerCase();
        listAllUserCopy.clear();

        for (AllUserInfoModel item : listAllUser) {
            String fullname = FileNameUtils.normalize(item.getFullName()).toLowerCase();
            String mobile = item.getMobile();
            String email = item.getEmail();
            if ((fullname != null && fullname.contains(searchString))
                    || (mobile != null && mobile.contains(searchString))
                    || (email != null && email.contains(searchString))) {
                listAllUserCopy.add(item);
            }
        }

        // A fresh adapter is built for each query instead of updating the old one, so the listener
        // has to be set again on it.
        adapter = null;
        adapter = new ContactAdapter(context, listAllUserCopy);
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
    }

    /**
     * Mutates the given list in place: blank names become "#", the list is sorted, and title rows
     * are inserted into it, so listAllUser and the argument are the same list.
     */
    public final void showUsers(List<AllUserInfoModel> allUserInfos) {
        progressBarLoading.setVisibility(View.GONE);
        for (AllUserInfoModel user : allUserInfos) {
            if (user.getFullName() == null || user.getFullName().isEmpty())
                user.setFullName("#");
        }

        listAllUser = allUserInfos;

        // Sort list
        Collections.sort(allUserInfos, new Comparator<AllUserInfoModel>() {
            @Override
            public int compare(AllUserInfoModel o1, AllUserInfoModel o2) {
                // Sorting by normalized name keeps users who share a normalized initial next to
                // each other, which the title-row pass below relies on.
                return FileNameUtils.normalize(o1.getFullName()).compareToIgnoreCase(FileNameUtils.normalize(o2.getFullName()));
            }
        });

        // Initials that already have a title row; 26 is only the starting capacity, and the list
        // grows as needed.
        ArrayList<String> listChars = new ArrayList(26);
        for (int i = 0; i < listAllUser.size(); i++) {
            // The size is re-read on each pass because inserts grow the list. For example, if
            // normalize leaves the letters unchanged, [Anna, Ben] becomes [A, Anna, Ben] at i=0.
            // At i=1, Anna's A is already known. At i=2, B is new, giving [A, Anna, B, Ben]. At
            // i=3, Ben is skipped.
            String itemChar = FileNameUtils.normalize(String.valueOf(listAllUser.get(i).getFullName().charAt(0))).toUpperCase();
            if (!listChars.contains(itemChar)) {
                listChars.add(itemChar);
                AllUserInfoModel name = new AllUserInfoModel();
                name.setFullName(FileNameUtils.normalize(itemChar));
                name.setTitle(true);
                // Inserting at i puts the title row just before the first user with this initial;
                // that user moves to i+1 and is skipped next pass because its initial is now
                // known.
                allUserInfos.add(i, name);
            }
        }

        adapter = null;
        // The adapter receives the full list, in which the rows flagged with setTitle(true) are
        // the inserted headers.
        adapter = new ContactAdapter(context, listAllUser);
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
    }
}
