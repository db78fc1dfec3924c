/*
 * Binds procedure history entries to RecyclerView rows. Each row shows the performer's avatar, the
 * occurrence date and time in separate views, the performer name and the comment. It also shows an
 * action label, found by comparing the entry's action with == against the getValue() of the
 * ActionStatusLabel constants.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.document.types.ActionStatusLabel;
import app.util.CommonUtils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.digital_procedure.ProcedureHistory;
import com.dravivo.sureportal.views.viewholder.ProcedureHistoryViewHolder;

import java.util.ArrayList;

public class ProcedureHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Rows map to this list by index. It must be non-null, because getItemCount calls size() on
     * it.
     */
    public ArrayList<ProcedureHistory> histories;

    /**
     * Used both to inflate rows and to load avatars.
     */
    public Context context;


    public ProcedureHistoryAdapter(Context context, ArrayList<ProcedureHistory> histories) {
        this.context = context;
        this.histories = histories;

    }

    @Override
    public int getItemCount() {
        // Returns the list size; the zero branch gives the same value.
        if (this.histories.size() == 0) {
            return 0;
        }
        return this.histories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_procedure_history, parent, false);
        return new ProcedureHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProcedureHistoryViewHolder holderList = (ProcedureHistoryViewHolder) holder;
        ProcedureHistory item = this.histories.get(position);
        CommonUtils.loadAvatar(item.getPerformerAvatar(), holderList.imgAvatar, context);
        // The same occurrence value goes to two CommonUtils formatters, which fill the date view
        // and the time view separately.
        holderList.tvDate.setText(CommonUtils.formatDayMonthMinutes(item.getOccurred()));
        holderList.tvTime.setText(CommonUtils.formatTimeMinutes(item.getOccurred()));
        holderList.tvUserName.setText(item.getPerformerName());
        // The comment text goes into the status view, while the action label goes into the
        // separate status-action view.
        holderList.tvStatus.setText(item.getComment());

        //check status
        if (item.getAction() == ActionStatusLabel.Create.getValue()) {
            // The action is tested against Create, Audit, Approve, Edit, Reject, Return, Assign,
            // Transfer and Delete, in that order. The first label whose getValue() matches sets
            // tvStatusAction to that label's getMethod() text. An action that matches none of them
            // sets no text in this bind.
            holderList.tvStatusAction.setText(ActionStatusLabel.Create.getMethod());

        } else if (item.getAction() == ActionStatusLabel.Audit.getValue()) {
            holderList.tvStatusAction.setText(ActionStatusLabel.Audit.getMethod());

        } else if (item.getAction() == ActionStatusLabel.Approve.getValue()) {
            holderList.tvStatusAction.setText(ActionStatusLabel.Approve.getMethod());

        } else if (item.getAction() == ActionStatusLabel.Edit.getValue()) {
            holderList.tvStatusAction.setText(ActionStatusLabel.Edit.getMethod());

        } else if (item.getAction() == ActionStatusLabel.Reject.getValue()) {
            holderList.tvStatusAction.setText(ActionStatusLabel.Reject.getMethod());

        } else if (item.getAction() == ActionStatusLabel.Return.getValue()) {
            holderList.tvStatusAction.setText(ActionStatusLabel.Return.getMethod());

        } else if (item.getAction() == ActionStatusLabel.Assign.getValue()) {
            holderList.tvStatusAction.setText(ActionStatusLabel.Assign.getMethod());

        } else if (item.getAction() == ActionStatusLabel.Transfer.getValue()) {
            holderList.tvStatusAction.setText(ActionStatusLabel.Transfer.getMethod());

        } else if (item.getAction() == ActionStatusLabel.Delete.getValue()) {
            holderList.tvStatusAction.setText(ActionStatusLabel.Delete.getMethod());

        }

    }
}
