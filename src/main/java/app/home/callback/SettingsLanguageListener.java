/*
 * Guards the settings language spinner with a confirmation dialog. While syncing is false, a
 * selection only sets the flag and shows no dialog; later selections ask the user first. On
 * confirmation the listener clears the local Realm database and fetches resources for the chosen
 * language through LanguageChangeObserver. Declining or cancelling puts the spinner back on the
 * current language from PrefsHelper.
 */
package app.home.callback;

import android.view.View;
import android.widget.AdapterView;

import app.network.SurePortalRequests;
import app.prefs.PrefsHelper;
import app.util.LanguageUtils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.home.SettingsActivity;
import com.dravivo.sureportal.models.login.GetResourceRequest;
import com.dravivo.sureportal.models.login.LangCurrentModel;

import io.realm.Realm;

public class SettingsLanguageListener implements AdapterView.OnItemSelectedListener {


    private final SettingsActivity activity;




    public SettingsLanguageListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (activity.syncing) {
            com.afollestad.materialdialogs.MaterialDialog.Builder dialog = new com.afollestad.materialdialogs.MaterialDialog.Builder(activity);
            dialog.content(
                    LanguageUtils.getLocalizedString(activity.context, R.string.text_home_setting_thaydoingonngu));
            dialog.positiveText(
                    LanguageUtils.getLocalizedString(activity.context, R.string.text_home_setting_dongy));
            dialog.negativeText(
                    LanguageUtils.getLocalizedString(activity.context, R.string.text_home_setting_huy));

            dialog.onPositive(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                @Override public void onClick(com.afollestad.materialdialogs.MaterialDialog appDialog, com.afollestad.materialdialogs.DialogAction action) {
                    // The code and code2 of the spinner item chosen at click time become the first
                    // and third arguments of GetResourceRequest.
                    final String langCode = activity.langAdapter.getItem(activity.spLang.getSelectedItemPosition()).getCode();
                    final String lang = activity.langAdapter.getItem(activity.spLang.getSelectedItemPosition()).getCode2();
                    activity.showProgressDialog();
                    Realm mRealm = Realm.getDefaultInstance();
                    mRealm.beginTransaction();
                    // deleteAll removes every object of every type in the default Realm. Realm
                    // writes must run inside a transaction, and the instance is closed once the
                    // transaction is committed.
                    mRealm.deleteAll();
                    mRealm.commitTransaction();
                    mRealm.close();

                    SurePortalRequests.fetchResource(activity.context, new GetResourceRequest(langCode, "Android", lang))
                            .subscribe(new LanguageChangeObserver(activity, langCode, lang));
                }
            });
            final com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback restore = new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                @Override public void onClick(com.afollestad.materialdialogs.MaterialDialog appDialog, com.afollestad.materialdialogs.DialogAction action) {
                    appDialog.dismiss();
                    // Clearing syncing first makes the selection event caused by setSelection skip
                    // the dialog; that event just sets syncing back to true.
                    activity.syncing = false;
                    // getLangCurrent must return a model here, because its language code is
                    // compared with every spinner item.
                    LangCurrentModel currentModel=PrefsHelper.getLangCurrent();
                    for (int i = 0 ; i < activity.langAdapter.getCount() ; i++){
                        if(activity.langAdapter.getItem(i).getCode().equals(currentModel.getLangCode())){
                            // The loop does not break, so if several items share the code, the
                            // last one is selected.
                            activity.spLang.setSelection(i);
                        }
                    }

                }
            };
            dialog.onNegative(restore);
            // Back or a tap outside cancels the dialog, which restores the spinner as Huy does.
            dialog.cancelListener(new android.content.DialogInterface.OnCancelListener() {
                @Override public void onCancel(android.content.DialogInterface appDialog) {
                    restore.onClick((com.afollestad.materialdialogs.MaterialDialog) appDialog, com.afollestad.materialdialogs.DialogAction.NEGATIVE);
                }
            });
            dialog.show();
        }
        // This runs as soon as the dialog is shown, not answered, so syncing is already true again
        // before the user picks a button.
        activity.syncing = true;

    }

    @Override public void onNothingSelected(AdapterView<?> parent) {
    }
}
