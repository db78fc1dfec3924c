/*
 * Handles a tap in the item-action menu by first running CommonUtils.createBackgroundSingle. On a
 * true result it maps the tapped row to an action code in the document's item action list and
 * opens the matching screen or dialog on the activity. On a false result it shows a toast with the
 * text of a localized string resource. In both cases the more menu is dismissed afterwards, but if
 * the Single errors nothing happens and the menu stays open.
 */
package app.document.info;

import app.util.CommonUtils;
import app.util.LanguageUtils;

import android.view.View;
import android.widget.AdapterView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.document.InfoDocumentActivity;
import com.dravivo.sureportal.models.document.DataInfoDocument;
import com.dravivo.sureportal.models.login.LangCurrentModel;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Holds the document whose action list the menu rows index into, and the language model that sets
 * the index offset.
 */
public class ItemActionClickListener implements AdapterView.OnItemClickListener {

    public final InfoDocumentActivity activity;

    public final DataInfoDocument document;

    public final LangCurrentModel langModel;

    public ItemActionClickListener(InfoDocumentActivity activity, DataInfoDocument document, LangCurrentModel langModel) {
        this.activity = activity;
        this.document = document;
        this.langModel = langModel;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {
        // The returned disposable is not kept, so the Single runs to its end even if the activity
        // closes first.
        CommonUtils.createBackgroundSingle().subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                // For example, row 1 reads action index 3 when langCode is "ru-RU" and index 4 for
                // any other language. The comparison is exact, so "ru" uses offset 3. A row whose
                // offset index passes the list end throws IndexOutOfBoundsException inside
                // onSuccess.
                if (aBoolean) {
                    // The item action list is offset by 2 for Russian and by 3 otherwise
                    switch (document.getItemActions()
                            .get(position + (
                                    langModel.getLangCode().equals("ru-RU") ? 2
                                            : 3)).getCode()) {
                        // Codes are compared case-sensitively. An unknown code matches no case and
                        // leaves only the menu dismissal below.
                        case "Approve":
                            activity.openApproveReview();
                            break;
                        case "Assign":
                            activity.openAssignReview();
                            break;
                        case "Forward":
                            activity.showForwardDialog();
                            break;
                        case "Deny":
                            activity.showDenyDialog();
                            break;
                        case "Return":
                            activity.showReturnTrackDialog();
                            break;
                        case "ApproveCA":
                            activity.openApproveCA();
                            break;
                        case "SendMail":
                            activity.openSendMail();
                            break;
                        case "Appraise":
                            activity.openAppraise();
                            break;
                        case "Confirm":
                            activity.showOrderRecipientDialog();
                            break;
                        case "Process":
                            activity.openProcess();
                            break;
                        // This code opens the same review screen as "Assign".
                        case "AssignAdditionalTrack":
                            activity.openAssignReview();
                            break;
                        case "Finish":
                            activity.finishDocument();
                            break;
                    }
                } else {
                    CommonUtils.showToastIfNotEmpty(activity.context, LanguageUtils
                            .getLocalizedString(activity.context,
                                    R.string.text_common_connectserver_khongtheketnoi));
                }
                // Runs after both branches, so the menu closes whether an action opened or the
                // toast showed.
                activity.moreMenu.dismiss();
            }

            // Errors are swallowed: no action, no toast, and moreMenu is not dismissed.
            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

}
