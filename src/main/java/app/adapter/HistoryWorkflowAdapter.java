/*
 * Binds each GetHistoriesModel in the supplied list to one history row. A row shows the author's
 * time and date, avatar and name, an optional log text, a localized action label on an orange
 * badge, and an optional prefixed reason with its translate area. onCreateViewHolder inflates the
 * row and sets the fixed translating label once per holder. onBindViewHolder fills every
 * item-dependent field and attaches new click listeners built from the current item, so a recycled
 * holder's listeners never point at an earlier item's data.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.evvelor.GetHistoriesModel;
import com.dravivo.sureportal.views.viewholder.evvelor.HistoryBusinessWorkflowViewHolder;

import app.document.types.ProcessAction;
import app.ui.listener.workflow.HistoryReasonTranslateClickListener;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import java.util.ArrayList;

public class HistoryWorkflowAdapter extends RecyclerView.Adapter {

    /**
     * Declares no methods, and the constructor never assigns the listener field of this type, so
     * it stays null unless set from outside.
     */
    public interface HistoryListener {
    }

    public Context context;
    public HistoryListener listener;
    /**
     * Held by reference, not copied, so rows reflect later changes to this list once the adapter
     * is notified.
     */
    public ArrayList<GetHistoriesModel> histories;

    public HistoryWorkflowAdapter(Context context, ArrayList<GetHistoriesModel> histories) {
        this.context = context;
        this.histories = histories;
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, so an empty list yields zero rows. A null list would
        // throw here because size is called before any check.
        return histories.size() == 0 ? 0 : histories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryBusinessWorkflowViewHolder EHolder = (HistoryBusinessWorkflowViewHolder) holder;
        // RecyclerView only passes positions from 0 to getItemCount() - 1, so this get stays in
        // range for an unchanged list.
        GetHistoriesModel data = histories.get(position);

        Context mContext = this.context;

        ProcessAction finishedAction = ProcessAction.Finish;

        // Time and date both come from the same author creation value: minutes precision for the
        // time, day/month for the date (for example "05/03").
        EHolder.textViewTime.setText(CommonUtils.formatTimeMinutes(data.getAuthorCreated()));
        EHolder.textViewDate.setText(CommonUtils.formatDateWithPattern(data.getAuthorCreated(),"dd/MM"));

        // Every row gets the same orange badge whatever the action code; SRC_IN keeps the
        // drawable's shape and replaces its colour.
        Drawable myIcon = mContext.getResources().getDrawable(R.drawable.bg_digital_status);
        myIcon.setColorFilter(Color.parseColor("#FF7B02"), PorterDuff.Mode.SRC_IN);
        EHolder.textViewStatus.setBackground(myIcon);

        // Builds a relative avatar path by appending the author id to a fixed query string;
        // loadAvatar resolves and loads it into the image view.
        CommonUtils.loadAvatar("mobileapis/ImageAttach.ashx?AvatarID=".concat(data.getAuthorAuthorId()), EHolder.imageViewAvatar, mContext);

        EHolder.textViewName.setText(data.getAuthorFullName());

        // A null or empty log hides the content view so no blank gap remains. The visible branch
        // must set VISIBLE again because a recycled holder may have been hidden by an earlier
        // item.
        if (data.getLog() != null && !data.getLog().isEmpty()) {
            EHolder.textViewContent.setText(data.getLog());
            EHolder.textViewContent.setVisibility(View.VISIBLE);
        } else {
            EHolder.textViewContent.setVisibility(View.GONE);
        }

        // Codes with no case below (15, 28, anything above 30 or negative) leave this empty, so
        // the badge is still tinted but shows no text.
        String actionText = "";

        switch (data.getAction()) {
            case 0:
                actionText = LanguageUtils.getLocalizedString(context, ProcessAction.Receive.getIdResource());
                break;
            case 1:
                actionText = LanguageUtils.getLocalizedString(context, ProcessAction.Check.getIdResource());
                break;
            case 2:
                actionText = LanguageUtils.getLocalizedString(context, ProcessAction.Approve.getIdResource());
                break;
            case 3:
                actionText = LanguageUtils.getLocalizedString(context, ProcessAction.Forward.getIdResource());
                break;
            case 4:
                actionText = LanguageUtils.getLocalizedString(context, ProcessAction.Assign.getIdResource());
                break;
            case 5:
                actionText = LanguageUtils.getLocalizedString(context, ProcessAction.Return.getIdResource());
                break;
            case 6:
                actionText = LanguageUtils.getLocalizedString(context, ProcessAction.Reject.getIdResource());
                break;
            case 7:
                actionText = LanguageUtils.getLocalizedString(context, ProcessAction.Consider.getIdResource());
                break;
            case 8:
                actionText = LanguageUtils.getLocalizedString(context, ProcessAction.Handle.getIdResource());
                break;
            case 9:
                actionText = LanguageUtils.getLocalizedString(context, ProcessAction.Edit.getIdResource());
                break;
            case 10:
                actionText = LanguageUtils.getLocalizedString(context, ProcessAction.Delete.getIdResource());
                break;
            case 11:
                actionText = LanguageUtils.getLocalizedString(context, ProcessAction.Create.getIdResource());
                break;
            case 12:
                actionText = LanguageUtils.getLocalizedString(context, ProcessAction.Revoke.getIdResource());
                break;
            case 13:
                actionText = LanguageUtils.getLocalizedString(context, ProcessAction.Supplement.getIdResource());
                break;
            case 14:
                actionText = LanguageUtils.getLocalizedString(context, ProcessAction.Share.getIdResource());
                break;
            case 16:
                actionText = LanguageUtils.getLocalizedString(context, ProcessAction.Confirm.getIdResource());
                break;
            // Codes 17 and 18 both show the Finish label, taken through the local finishedAction.
            case 17: case 18:
                actionText = LanguageUtils.getLocalizedString(context, finishedAction.getIdResource());
                break;
            case 19:
                actionText = LanguageUtils.getLocalizedString(context, ProcessAction.Transfer.getIdResource());
                break;
            case 20:
                actionText = LanguageUtils.getLocalizedString(context, ProcessAction.Change.getIdResource());
                break;
            case 21:
                actionText = LanguageUtils.getLocalizedString(context, ProcessAction.Link.getIdResource());
                break;
            case 22:
                actionText = LanguageUtils.getLocalizedString(context, ProcessAction.Publish.getIdResource());
                break;
            case 23:
                actionText = LanguageUtils.getLocalizedString(context, ProcessAction.Sign.getIdResource());
                break;
            case 24:
                actionText = LanguageUtils.getLocalizedString(context, ProcessAction.Viza.getIdResource());
                break;
            case 25:
                actionText = LanguageUtils.getLocalizedString(context, ProcessAction.TransferPublish.getIdResource());
                break;
            case 26:
                actionText = LanguageUtils.getLocalizedString(context, ProcessAction.Affix.getIdResource());
                break;
            case 27:
                actionText = LanguageUtils.getLocalizedString(context, ProcessAction.FinishAssign.getIdResource());
                break;
            case 29:
                actionText = LanguageUtils.getLocalizedString(context, ProcessAction.ReceiverOrder.getIdResource());
                break;
            case 30:
                actionText = LanguageUtils.getLocalizedString(context, ProcessAction.PublishAuto.getIdResource());
                break;
        }
        EHolder.textViewStatus.setText(actionText);

        // The reason is shown as the localized label, a space, then the reason text. The translate
        // area is toggled in both branches so recycled rows don't keep a previous item's
        // visibility.
        if (data.getReason() != null && !data.getReason().isEmpty()) {
            EHolder.textViewReason.setText(LanguageUtils.getLocalizedString(context,R.string.text_workflow_registerprocedure_ykien).concat(" ").concat(data.getReason()));
            EHolder.layoutTranslate.setVisibility(View.VISIBLE);
        } else {
            EHolder.layoutTranslate.setVisibility(View.GONE);
        }

        // The listener receives this holder, the context and this item, so a translation applies
        // only to this row.
        EHolder.imageViewTranslate.setOnClickListener(new HistoryReasonTranslateClickListener(EHolder, mContext, data));

        // A fresh listener per bind captures the current data; reusing one created for an earlier
        // position would act on the wrong history entry.
        EHolder.textViewContent.setOnClickListener(new HistoryDetailClickListener(this, data));

        EHolder.textViewReason.setOnClickListener(new HistoryReasonClickListener(this, data));

        EHolder.textViewReasonTranslate.setOnClickListener(new HistoryReasonViewClickListener(this, EHolder, data));


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View itemView = layoutInflater.inflate(R.layout.item_history_evvelor, viewGroup, false);
        HistoryBusinessWorkflowViewHolder viewHolder = new HistoryBusinessWorkflowViewHolder(itemView);
        // The translating label is the same for every row, so it is set once per holder here
        // rather than on each bind.
        viewHolder.textViewReasonTranslate.setText(LanguageUtils.getLocalizedString(context,R.string.text_document_infodocument_dangdich));
        return viewHolder;
    }

}
