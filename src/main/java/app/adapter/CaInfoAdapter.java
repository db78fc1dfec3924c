/*
 * Shows a list of signature entries, each row giving the signer's name, the formatted signing date
 * and the comment from a CAInfosModel. The caller owns the list passed in and must keep it
 * non-null, since the row count reads it directly. Rows are inflated through UiHelper and bound by
 * position.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.home.CAInfosModel;

import java.lang.ref.WeakReference;
import java.util.List;

import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

public class CaInfoAdapter extends RecyclerView.Adapter {
    public List<CAInfosModel> caInfos;

    public CaInfoAdapter(List<CAInfosModel> caInfos, Activity activity) {
        this.caInfos = caInfos;
        new WeakReference<>(activity);
    }

    @Override
    public int getItemCount() {
        return caInfos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CaViewHolder cHolder = (CaViewHolder) holder;

        CAInfosModel caInfo = caInfos.get(position);
        // A null entry leaves the holder's views as they were.
        if(caInfo != null){
            cHolder.signNameView.setText(caInfo.getSignName());
            // The signing date goes through CommonUtils.formatDateTime before display.
            cHolder.signDateView.setText(CommonUtils.formatDateTime(caInfo.getSignDate()));
            cHolder.commentView.setText(caInfo.getComment());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = UiHelper.inflateView(parent, R.layout.item_ca, parent, false);
        return new CaViewHolder(v);
    }

    /**
     * Looks up the three text views once when the row is created, so binding only sets text.
     */
    public class CaViewHolder extends RecyclerView.ViewHolder {
        public TextView signNameView;
        public TextView signDateView;
        public TextView commentView;

        public CaViewHolder(View itemView) {
            super(itemView);
            this.signNameView = itemView.findViewById(R.id.txt_sign_name);
            this.signDateView = itemView.findViewById(R.id.txt_sign_date);
            this.commentView = itemView.findViewById(R.id.txt_comment);
        }
    }
}
