/*
 * Sends the document by email from SendMailActivity's header, with the left image closing the
 * screen. The right button requires at least one recipient chip, a title and content, stopping at
 * the first gap with a warning and focusing the empty field. It then stores typed addresses as
 * contacts, joins all chip codes and posts the request, with SendMailObserver handling the reply
 * on the main thread.
 */
package app.assign.callback;

import app.authorize.handler.RetrofitFactory;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.assign.SendMailActivity;
import com.dravivo.sureportal.models.assign.SendMailRequest;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.SPHeader;

import java.util.List;

import com.lacviet.spchipinput.model.ChipItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.Realm;

public class SendMailHeaderListener implements SPHeader.SPHeaderListener {

    public final SendMailActivity activity;

    public SendMailHeaderListener(SendMailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageLeftClick() {
        activity.finish();
    }

    @Override
    public void onRightOneClick() {
        List<ChipItem> list1 = activity.chipsInputProcessor.getSelectedChipList1();

        // Because an empty list returns here, the trailing-separator trim below always has at
        // least one code to work on.
        if (list1 == null || list1.size() == 0) {
            CommonUtils.showToastIfNotEmpty(activity, LanguageUtils.getLocalizedString(activity.context, R.string.text_document_sendemail_chuanhapdiachiemail));
            return;
        }

        if (activity.editTextTitle.getText().length() == 0) {
            CommonUtils.showToastIfNotEmpty(activity, LanguageUtils.getLocalizedString(activity.context, R.string.text_document_sendemail_chuanhaptieude));
            activity.editTextTitle.requestFocus();
            return;
        }

        if (activity.editTextContent.getText().length() == 0) {
            CommonUtils.showToastIfNotEmpty(activity, LanguageUtils.getLocalizedString(activity.context, R.string.text_document_sendemail_chuanhapnoidung));
            activity.editTextContent.requestFocus();
            return;
        }

        String codeList = "";
        for (ChipItem tmp : list1) {
            //Xử lý nếu email ko có trong contact thì add thêm vào, các trường khác ko phải add
            if (tmp.getLabel().equals(tmp.getInfo())) {
                final String codeNew = tmp.getCode();
                // A Realm instance is opened and closed for each matching chip, and
                // AddContactTransaction runs inside its transaction with that chip's code.
                Realm realm = Realm.getDefaultInstance();
                realm.executeTransaction(new AddContactTransaction(activity, codeNew));
                realm.close();
            }
            // Each code is followed by ";"; for example codes "a" and "b" give "a;b;".
            codeList = codeList.concat(tmp.getCode().concat(";"));
        }

        // Drops the final separator, turning "a;b;" into "a;b".
        codeList = codeList.substring(0, codeList.length() - 1);
        SendMailRequest request = new SendMailRequest(activity.documentId, activity.editTextTitle.getText().toString(),
                activity.editTextContent.getText().toString(), codeList);

        RetrofitFactory.buildPortalRetrofit(activity)
                .create(SurePortalApi.class)
                .sendMail(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SendMailObserver(activity));

    }

    @Override
    public void onRightTwoClick() {
    }

    @Override
    public void onRightThreeClick() {

    }
}
