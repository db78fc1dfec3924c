/*
 * Renders a thread of comments, placing each one in one of two blocks depending on whether the
 * signed-in user wrote it. Each row's layout holds both blocks, and binding shows one and hides
 * the other. It fills in the avatar, the capitalized full name, the formatted date, and either the
 * text or the first attached file. Taps on an attachment go through small listener objects that
 * receive the holder, the adapter's listener and the row position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.PrefsHelper;
import app.ui.listener.CommentItemClickListener;
import app.ui.listener.CommentItemPressListener;
import app.ui.listener.CommentItemSelectListener;
import app.ui.listener.CommentItemTapListener;
import app.util.CommonUtils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.comment.Comment;
import com.dravivo.sureportal.views.viewholder.CommentViewHolder;

import java.util.ArrayList;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<Comment> comments;
    public CommentListener listener;

    public CommentAdapter(Context context, ArrayList<Comment> data, CommentListener listener) {
        this.context = context;
        this.comments = data;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return comments.size() == 0 ? 0 : comments.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only for the same position. onCreateViewHolder ignores the type and always
        // inflates the same layout.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, and RecyclerView uses them only when stable ids are enabled on this
        // adapter.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CommentViewHolder holder = (CommentViewHolder) viewHolder;
        // A null comment leaves the holder exactly as it was inflated or last bound.
        Comment comment = comments.get(position);
        Context context = this.context;
        CommentListener listener = this.listener;
        if (comment != null) {
            // Comments written by the signed-in user use the "my" layout
            if ("exampledomain\\".concat(PrefsHelper.getUserName()).equals(comment.getUserName())) {
                holder.lnMyUser.setVisibility(View.VISIBLE);
                holder.lnYourUser.setVisibility(View.GONE);
                // The attachment label is hidden at the start of every bind. Only the PDF case
                // below turns it back on.
                holder.tvMyFileAttathment.setVisibility(View.GONE);
                holder.tvMyUserName.setText(CommonUtils.capitalize(comment.getFullName()));
                holder.tvMyDate.setText(CommonUtils.formatDateTime(comment.getCreated()));
                CommonUtils.loadImage(comment.getUserPicture(), holder.imgMyAvatar, context);
                // Only the first file is used, and any further attachments are not displayed.
                // getFileComments() must return a non-null list.
                if (comment.getFileComments().size() > 0) {
                    holder.imgMyContent.setVisibility(View.VISIBLE);
                    holder.tvMyContent.setVisibility(View.GONE);
                    // The image is requested even for a PDF, before the check below hides the
                    // image view and shows the file name instead.
                    CommonUtils.loadImage(comment.getFileComments().get(0).getDownloadUrl(),
                            holder.imgMyContent, context);
                    // The extension match is exact, so ".PDF" or any other casing falls through
                    // and is shown as an image.
                    if (comment.getFileComments().get(0).getExt().equals(".pdf")) {
                        holder.tvMyFileAttathment.setVisibility(View.VISIBLE);
                        holder.imgMyContent.setVisibility(View.GONE);
                        holder.tvMyFileAttathment.setText(comment.getFileComments().get(0).getName());
                    }
                    // Both listeners are attached whichever view ends up visible. Only the visible
                    // one can receive a tap.
                    holder.imgMyContent.setOnClickListener(new CommentItemClickListener(holder, listener, position));
                    holder.tvMyFileAttathment.setOnClickListener(new CommentItemPressListener(holder, listener, position));
                } else {
                    // For a text-only comment, the text view takes the image view's place.
                    holder.tvMyContent.setVisibility(View.VISIBLE);
                    holder.imgMyContent.setVisibility(View.GONE);
                    holder.tvMyContent.setText(comment.getContent());
                }
            } else {
                holder.lnYourUser.setVisibility(View.VISIBLE);
                holder.lnMyUser.setVisibility(View.GONE);
                holder.tvYourFileAttachment.setVisibility(View.GONE);
                holder.tvYourDate.setText(CommonUtils.formatDateTime(comment.getCreated()));
                holder.tvYourUserName.setText(CommonUtils.capitalize(comment.getFullName()));
                CommonUtils.loadImage(comment.getUserPicture(), holder.imgYourAvatar, context);
                if (comment.getFileComments().size() > 0) {
                    holder.imgYourContent.setVisibility(View.VISIBLE);
                    holder.tvYourContent.setVisibility(View.GONE);
                    CommonUtils.loadImage(comment.getFileComments().get(0).getDownloadUrl(),
                            holder.imgYourContent, context);
                    if (comment.getFileComments().get(0).getExt().equals(".pdf")) {
                        holder.tvYourFileAttachment.setVisibility(View.VISIBLE);
                        holder.tvYourFileAttachment.setText(comment.getFileComments().get(0).getName());
                        holder.imgYourContent.setVisibility(View.GONE);
                    }
                    // Mirrors the own-comment branch, using the other block's views and the Select
                    // and Tap listener classes.
                    holder.imgYourContent.setOnClickListener(new CommentItemSelectListener(holder, listener, position));
                    holder.tvYourFileAttachment.setOnClickListener(new CommentItemTapListener(holder, listener, position));
                } else {
                    holder.tvYourContent.setVisibility(View.VISIBLE);
                    holder.imgYourContent.setVisibility(View.GONE);
                    holder.tvYourContent.setText(comment.getContent());
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflated with the adapter's stored context. attachToRoot is false because RecyclerView
        // adds the view to the list itself.
        return new CommentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false));
    }

    public interface CommentListener {
    }
}
