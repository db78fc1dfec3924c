/*
 * Binds a list of AuthorityModel rows into item_authority cards showing the delegate's name, job
 * title, avatar and formatted from/to dates, with edit and delete actions shown only when canEdit
 * is true. onCreateViewHolder makes this adapter the single click listener for both actions.
 * onBindViewHolder tags each action view with its row position, and onClick reads that tag back to
 * find the model. Both actions cast callback to AuthorizeFragment, so callback must hold one
 * before any click. Delete opens a confirmation dialog handled by RemoveDelegationListener or
 * DismissDialogListener, and edit starts AddAuthorizeActivity for a result.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.delegation.AuthorizeFragment;
import app.delegation.DismissDialogListener;
import app.delegation.RemoveDelegationListener;
import app.ui.helpers.UiHelper;
import com.afollestad.materialdialogs.MaterialDialog;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.common.AddAuthorizeActivity;
import com.dravivo.sureportal.models.document.AuthorityModel;

import java.util.List;

public class AuthorityAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public List<AuthorityModel> authorities;
    /**
     * Never assigned here; the owner must set it, and onClick casts it to AuthorizeFragment for
     * both actions.
     */
    public AuthorityCallback callback;
    public Activity activity;
    /**
     * Read on every bind, so a changed value only affects rows bound after the change.
     */
    public boolean canEdit;

    public AuthorityAdapter(List<AuthorityModel> authorities, Activity activity, boolean canEdit) {
        this.authorities = authorities;
        this.activity = activity;
        this.canEdit = canEdit;
    }

    @Override
    public int getItemCount() {
        // No null check: authorities must be non-null before the RecyclerView asks for a count.
        return authorities.size();
    }

    @Override
    public void onClick(View v) {
        // One listener serves every row, so the position tag set in onBindViewHolder is the only
        // link from the clicked view back to its model.
        int pos = (Integer) v.getTag();
        AuthorityModel authority = authorities.get(pos);
        int id = v.getId();
        if (id == R.id.txt_delete) {
            AuthorizeFragment fragment = (AuthorizeFragment) callback;
            // Dialog texts are localized through the fragment's contextDagger; the positive button
            // hands the clicked model to RemoveDelegationListener, the negative one gives the
            // fragment to DismissDialogListener.
            MaterialDialog.Builder builder = new MaterialDialog.Builder(fragment.getActivity());
            builder.content(LanguageUtils.getLocalizedString(fragment.contextDagger, R.string.text_home_authority_banmuonxoauyquyen));
            builder.positiveText(LanguageUtils.getLocalizedString(fragment.contextDagger, R.string.text_home_authority_dongy));
            builder.negativeText(LanguageUtils.getLocalizedString(fragment.contextDagger, R.string.text_home_authority_huy));
            builder.onPositive(new RemoveDelegationListener(fragment, authority));
            builder.onNegative(new DismissDialogListener(fragment));
            builder.show();
        } else if (id == R.id.txt_edit) {
            AuthorizeFragment fragment = (AuthorizeFragment) callback;
            Intent intent = new Intent(fragment.getActivity(), AddAuthorizeActivity.class);
            intent.putExtra("TYPE_SCREEN", 2);
            intent.putExtra("DATA_USER_DELEGATE", authority);
            // The fragment starts the activity, not its host activity, so the result with request
            // code 998 comes back to the fragment's onActivityResult.
            fragment.startActivityForResult(intent, 998);
        }
    }

    public interface AuthorityCallback {

    }

    public class AuthorityViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView nameText;
        public TextView jobText;
        public TextView deleteText;
        public TextView editText;
        public TextView fromDateText;
        public TextView toDateText;
        public TextView fromLabel;
        public TextView toLabel;

        public AuthorityViewHolder(View view) {
            super(view);
            avatar = (ImageView) view.findViewById(R.id.img_avatar);
            nameText = (TextView) view.findViewById(R.id.txt_name);
            jobText = (TextView) view.findViewById(R.id.txt_job);
            fromDateText = (TextView) view.findViewById(R.id.txt_date_from);
            toDateText = (TextView) view.findViewById(R.id.txt_date_to);
            editText = (TextView) view.findViewById(R.id.txt_edit);
            deleteText = (TextView) view.findViewById(R.id.txt_delete);
            LinearLayout layoutMain = (LinearLayout) view.findViewById(R.id.layout_main);
            fromLabel = (TextView) view.findViewById(R.id.text_home_authority_tungay);
            toLabel = (TextView) view.findViewById(R.id.text_home_authority_denngay);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AuthorityViewHolder holder = (AuthorityViewHolder) viewHolder;
        AuthorityModel authority = authorities.get(position);
        // A null entry is skipped entirely, so a recycled holder keeps the texts and tags of
        // whatever row it showed before.
        if (authority != null) {
            holder.fromLabel.setText(LanguageUtils.getLocalizedString(activity, R.string.text_home_authority_tungay));
            holder.toLabel.setText(LanguageUtils.getLocalizedString(activity, R.string.text_home_authority_denngay));
            holder.editText.setText(LanguageUtils.getLocalizedString(activity, R.string.text_home_authority_chinhsua));
            holder.deleteText.setText(LanguageUtils.getLocalizedString(activity, R.string.text_home_authority_xoa));
            // Tags are rewritten on every bind because holders move between positions when
            // recycled.
            holder.editText.setTag(position);
            holder.deleteText.setTag(position);
            holder.nameText.setText(authority.getToUserDisplayName());
            holder.jobText.setText(authority.getToUserJobTitle());
            holder.fromDateText.setText(CommonUtils.formatDateDmyMinutes(authority.getFromDate()));
            holder.toDateText.setText(CommonUtils.formatDateDmyMinutes(authority.getToDate()));
            CommonUtils.loadAvatarTask(authority.getToUserPicture(), holder.avatar, activity);

            // Both actions follow canEdit; GONE also removes them from layout, unlike INVISIBLE.
            holder.editText.setVisibility(canEdit ? View.VISIBLE : View.GONE);
            holder.deleteText.setVisibility(!canEdit ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Listeners are attached once per created holder here rather than on every bind.
        View view = UiHelper.inflateView(viewGroup, R.layout.item_authority, viewGroup, false);
        AuthorityViewHolder holder = new AuthorityViewHolder(view);
        holder.deleteText.setOnClickListener(this);
        holder.editText.setOnClickListener(this);
        return holder;
    }
}
