/*
 * Shows a task's chat comments in two layouts. View type 1 is for the logged-in user's own
 * comments and type 2 for everyone else's, chosen in getItemViewType from the login name stored
 * through PrefsHelper. onCreateViewHolder turns the type into a MyCommentHolder or a
 * UserCommentHolder, and onBindViewHolder branches on that holder class. Own rows take their
 * avatar and name from the current user, other rows from the comment's creator fields. In both, a
 * non-empty beforeChange turns the message into two lines holding the old and new wording, with
 * the two localized labels colored.
 */
package app.task.adapter;

import app.util.CommonUtils;
import app.util.LanguageUtils;
import app.prefs.PrefsHelper;
import app.ui.helpers.UiHelper;
import app.ui.holders.secondary.MyCommentHolder;
import app.ui.holders.secondary.UserCommentHolder;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.chat.GetListChatModel;
import com.dravivo.sureportal.models.login.LoginResponseModel;

import java.util.ArrayList;

public final class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference and never null-checked here. getItemCount, getItemViewType and
     * onBindViewHolder all call it directly, so it must be non-null before the adapter is
     * attached.
     */
    public ArrayList<GetListChatModel> listComment;

    public ChatAdapter(ArrayList<GetListChatModel> listComment) {
        this.listComment = listComment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The type values come only from getItemViewType, which returns 1 or 2; any other value
        // means a mismatch and throws.
        switch (i) {
            case 1:
                View view = UiHelper.inflateView(parent, R.layout.item_comment_me_task, parent, false);
                return new MyCommentHolder(view);

            case 2:
                view = UiHelper.inflateView(parent, R.layout.item_comment_user_task, parent, false);
                return new UserCommentHolder(view);

            default:
                throw new IllegalArgumentException("Invalid view type");
        }
    }

    @Override
    public int getItemCount() {
        return listComment.size();
    }

    @Override
    public int getItemViewType(int position) {
        GetListChatModel item = listComment.get(position);
        GetListChatModel commentModel = item;
        // The current user is read through PrefsHelper on each call. The false argument below
        // makes the name match case-sensitive, so a creator "Ann" against a login name "ann" gives
        // type 2.
        LoginResponseModel.DataBean currentUser = PrefsHelper.getUserInfo();
        // Rows for which StringsKt.equals holds on the current login name and the comment's creator use the
        // own-comment layout.
        if (kotlin.text.StringsKt.equals(currentUser.getLoginName(), commentModel.getCreatedBy(), false)) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        GetListChatModel item = listComment.get(position);
        GetListChatModel GetListChatModel = item;
        if (holder instanceof MyCommentHolder) {
            MyCommentHolder weaveHolder = (MyCommentHolder) holder;
            View v = weaveHolder.itemView;
            if (v == null)
                return;
            // Own rows show the current user's ID-based avatar and full name rather than the
            // comment's creator fields. This matches the comment only because type 1 requires the
            // creator to equal the login name.
            LoginResponseModel.DataBean currentUser = PrefsHelper.getUserInfo();
            String userId = currentUser.getID();
            ImageView imgAvatar = (ImageView) weaveHolder.findCachedView(R.id.img_avatar);
            View itemView = weaveHolder.itemView;
            Context context = itemView.getContext();
            CommonUtils.loadAvatarById(userId, imgAvatar, context);
            TextView textView = (TextView) weaveHolder.findCachedView(R.id.txt_name);
            textView.setText(currentUser.getFullName());
            TextView txtDate = (TextView) weaveHolder.findCachedView(R.id.txt_date);
            txtDate.setText(CommonUtils.formatDateTime(GetListChatModel.getCreatedDate()));
            // A non-null, non-empty beforeChange marks an edited comment: the localized edit
            // status is shown and the message is rebuilt from the old and new text.
            if (!(GetListChatModel.getBeforeChange() == null || GetListChatModel.getBeforeChange().isEmpty())) {
                TextView txtStatusEdit = (TextView) weaveHolder.findCachedView(R.id.txt_status_edit);
                txtStatusEdit.setText(LanguageUtils.getLocalizedString(weaveHolder.itemView.getContext(), R.string.text_task_chat_chinhsua));
                TextView statusEdit = (TextView) weaveHolder.findCachedView(R.id.txt_status_edit);
                statusEdit.setVisibility(View.VISIBLE);
                View oldTime = weaveHolder.itemView;
                String editedFrom = LanguageUtils.getLocalizedString(oldTime.getContext(), R.string.text_task_chat_chinhsuatu) + " ";
                oldTime = weaveHolder.itemView;
                String editedTo = LanguageUtils.getLocalizedString(oldTime.getContext(), R.string.text_task_chat_thanh) + " ";

                // Worked example: say editedFrom is 10 characters including its trailing space and
                // beforeChange is "hello". The separator then sits at index 15, and with Android's
                // one-character separator editedTo starts at 16. The spans cover [0,10) and [16,
                // 16 + editedTo.length()).
                String changeText = editedFrom + GetListChatModel.getBeforeChange() + System.getProperty("line.separator") + editedTo + GetListChatModel.getName();
                Spannable spannable = new SpannableString(changeText);
                oldTime = weaveHolder.itemView;
                Resources resources = oldTime.getContext().getResources();
                int color = resources.getColor(R.color.colorBlack6);

                // SPAN_EXCLUSIVE_EXCLUSIVE keeps each color on its label only, so the old and new
                // text keep the TextView's own color.
                spannable.setSpan(new ForegroundColorSpan(color), 0, editedFrom.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                oldTime = weaveHolder.itemView;
                resources = oldTime.getContext().getResources();
                color = resources.getColor(R.color.colorBlack6);

                // The search for the second label starts after the old text, so a match inside the
                // old text is skipped.
                spannable.setSpan(new ForegroundColorSpan(color), changeText.indexOf(editedTo, editedFrom.length() + GetListChatModel.getBeforeChange().length()), changeText.indexOf(editedTo, editedFrom.length() + GetListChatModel.getBeforeChange().length()) + editedTo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                TextView txtMessage = (TextView) weaveHolder.findCachedView(R.id.txt_message);
                txtMessage.setText(spannable);
            } else {
                // Both branches set the status visibility because type-1 holders are recycled
                // across rows. Without GONE here, an unedited comment could keep a previous row's
                // edit marker.
                TextView txtStatusEdit = (TextView) weaveHolder.findCachedView(R.id.txt_status_edit);
                txtStatusEdit.setVisibility(View.GONE);
                TextView txtMessage = (TextView) weaveHolder.findCachedView(R.id.txt_message);
                txtMessage.setText(GetListChatModel.getName());
            }
        } else if (holder instanceof UserCommentHolder) {
            UserCommentHolder userHolder = (UserCommentHolder) holder;
            View itemView = userHolder.itemView;
            if(itemView == null)
                return;
            // Other users' avatars are loaded from a path built from the createdBy value, while
            // own rows use loadAvatarById with the user ID.
            String avatar = "Sure/Account/Avartar/" + GetListChatModel.getCreatedBy();
            ImageView imgAvatar = (ImageView) userHolder.findCachedView(R.id.img_avatar);
            CommonUtils.loadAvatar(avatar, imgAvatar, userHolder.itemView.getContext());

            TextView txtName = (TextView) userHolder.findCachedView(R.id.txt_name);
            txtName.setText(GetListChatModel.getCreateByFullName());
            TextView txtDate = (TextView) userHolder.findCachedView(R.id.txt_date);
            txtDate.setText(CommonUtils.formatDateTime(GetListChatModel.getCreatedDate()));
            TextView txtMessage = (TextView) userHolder.findCachedView(R.id.txt_message);
            txtMessage.setText(GetListChatModel.getName());

            // As in the own-comment branch, the status view is hidden or shown explicitly so
            // recycled type-2 rows do not carry an earlier row's state.
            if (GetListChatModel.getBeforeChange() == null || GetListChatModel.getBeforeChange().isEmpty()) {
                TextView txtStatusEdit = (TextView) userHolder.findCachedView(R.id.txt_status_edit);
                txtStatusEdit.setVisibility(View.GONE);
                txtMessage = (TextView) userHolder.findCachedView(R.id.txt_message);
                txtMessage.setText(GetListChatModel.getName());
            } else {
                TextView txtStatusEdit = (TextView) userHolder.findCachedView(R.id.txt_status_edit);
                itemView = userHolder.itemView;
                Context context = itemView.getContext();
                txtStatusEdit.setText(LanguageUtils.getLocalizedString(context, R.string.text_task_chat_chinhsua));
                txtStatusEdit = (TextView) userHolder.findCachedView(R.id.txt_status_edit);
                txtStatusEdit.setVisibility(View.VISIBLE);
                itemView = userHolder.itemView;
                // The labels, separator and span search follow the own-comment branch, so the same
                // worked indices apply here.
                String editedFrom = LanguageUtils.getLocalizedString(itemView.getContext(), R.string.text_task_chat_chinhsuatu) + " ";
                itemView = userHolder.itemView;
                String editedTo = LanguageUtils.getLocalizedString(itemView.getContext(), R.string.text_task_chat_thanh) + " ";
                String changeText = editedFrom + GetListChatModel.getBeforeChange() + System.getProperty("line.separator") + editedTo + GetListChatModel.getName();
                Spannable spannable = new SpannableString(changeText);
                itemView = userHolder.itemView;
                int color = itemView.getContext().getResources().getColor(R.color.colorBlack6);
                spannable.setSpan(new ForegroundColorSpan(color), 0, editedFrom.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                itemView = userHolder.itemView;
                int colorEdit = itemView.getContext().getResources().getColor(R.color.colorBlack6);

                spannable.setSpan(new ForegroundColorSpan(colorEdit), changeText.indexOf(editedTo, editedFrom.length() + GetListChatModel.getBeforeChange().length()),
                        changeText.indexOf(editedTo, editedFrom.length() + GetListChatModel.getBeforeChange().length()) + editedTo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtMessage = (TextView) userHolder.findCachedView(R.id.txt_message);
                txtMessage.setText(spannable);
            }

        } else {
            // Reached only if a holder of another class is passed in, which onCreateViewHolder
            // never produces.
            throw new IllegalArgumentException("Invalid view holder");
        }
    }
}
