/*
 * Binds a list of chat-style comments into a RecyclerView, choosing one of two row layouts per
 * item: one for comments whose user name matches the signed-in user and one for everyone else.
 * getItemViewType picks the layout, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder fills it with a text body, an image thumbnail or a file row built from the
 * first attached file. Rows of the signed-in user also show a send-status row driven by the
 * comment's status value, which setCommentStatus changes before asking for a rebind. Clicks go to
 * listener objects that receive the holder, the shared listener field, the position and the
 * comment.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.comment.Comment;
import com.dravivo.sureportal.models.comment.FileComment;
import com.dravivo.sureportal.views.viewholder.ConversationMeViewHolder;
import com.dravivo.sureportal.views.viewholder.ConversationNotMeViewHolder;

import app.document.types.SendStatus;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import app.prefs.PrefsHelper;
import app.ui.helpers.UiHelper;
import app.ui.listener.ConversationMessageTapListener;
import app.ui.listener.ConversationMessageClickListener;
import app.ui.listener.ConversationItemActionClickListener;
import app.ui.listener.ConversationItemClickListener;
import app.ui.listener.ConversationTimeAnimatorListener;
import app.ui.listener.CommentReplyClickListener;
import app.util.CommonUtils;

import java.io.File;
import java.util.ArrayList;

public class CommentAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Assigned through this public field rather than the constructor; each bind passes its current
     * value into the click listeners it creates, so it should be set before rows are bound.
     */
    public CommentListener listener;
    /**
     * Held by reference, not copied, so the owner's changes to this list show up only after a
     * matching notify call. A null list is reported as zero rows by getItemCount.
     */
    public ArrayList<Comment> comments;

    public CommentAdapter2(Context context, ArrayList<Comment> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public int getItemCount() {
        if (comments == null) {
            return 0;
        } else {
            return comments.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The comment's user name must equal the fixed prefix, a backslash and the stored user
        // name exactly, case included, to count as the signed-in user's comment (type 0); any
        // other value, null included, gives type 1.
        String userName = "hps2013\\".concat(PrefsHelper.getDataUserName());
        if (userName.equals(comments.get(position).getUserName())) {
            return 0;
        }

        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 0 inflates the signed-in user's layout and every other type the layout for other
        // users, matching the two values getItemViewType can return.
        if (viewType == 0) {
            View view = UiHelper.inflate(parent, R.layout.item_conversation_me, parent, false);
            return new ConversationMeViewHolder(view);
        } else {
            View view = UiHelper.inflate(parent, R.layout.item_conversation_not_me, parent, false);
            return new ConversationNotMeViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Comment item = comments.get(position);
        if (holder instanceof ConversationMeViewHolder) {
            ConversationMeViewHolder meHolder = (ConversationMeViewHolder) holder;
            CommonUtils.loadAvatar(item.getUserPicture(), meHolder.imageViewAvatar, context);
            // A comment with at least one attachment hides its text body and shows only the first
            // file; further entries in the list are not drawn.
            if (item.getFileComments() != null && item.getFileComments().size() > 0) {
                meHolder.textViewContent.setVisibility(View.GONE);
                FileComment fileComment = item.getFileComments().get(0);
                String ext = fileComment.getExt();
                // Only the exact lower-case strings .png and .jpg count as pictures; for example
                // .JPG or .jpeg take the file-row branch and reach the default case below, getting
                // ic_file.
                if (!ext.equals(".png") && !ext.equals(".jpg")) {
                    meHolder.layoutFile.setVisibility(View.VISIBLE);
                    meHolder.imageViewPhoto.setVisibility(View.GONE);
                    meHolder.textViewNameFile.setText(fileComment.getName());
                    // .doc and .docx share ic_word, .xls and .xlsx share ic_excel, .pdf gets
                    // ic_pdf, and every other extension gets ic_file.
                    switch (fileComment.getExt()) {
                        case ".doc":
                            UiHelper.setImage(context, R.drawable.ic_word, meHolder.imageViewExt);
                            break;
                        case ".pdf":
                            UiHelper.setImage(context, R.drawable.ic_pdf, meHolder.imageViewExt);
                            break;
                        case ".xls":
                            UiHelper.setImage(context, R.drawable.ic_excel, meHolder.imageViewExt);
                            break;
                        case ".docx":
                            UiHelper.setImage(context, R.drawable.ic_word, meHolder.imageViewExt);
                            break;
                        case ".xlsx":
                            UiHelper.setImage(context, R.drawable.ic_excel, meHolder.imageViewExt);
                            break;
                        default:
                            UiHelper.setImage(context, R.drawable.ic_file, meHolder.imageViewExt);
                            break;
                    }
                    // File rows use ConversationMessageTapListener, while photos below use
                    // ConversationMessageClickListener; both capture the position as it was at
                    // bind time.
                    meHolder.layoutFile.setOnClickListener(
                            new ConversationMessageTapListener(meHolder, listener, position, item));
                } else {
                    meHolder.imageViewPhoto.setVisibility(View.VISIBLE);
                    meHolder.layoutFile.setVisibility(View.GONE);
                    if (fileComment.isFileLocal()) {
                        // a picture that is still being uploaded is shown from the local file
                        String downloadUrl = fileComment.getDownloadUrl();
                        ImageView imageViewPhoto = meHolder.imageViewPhoto;
                        // With a null or empty path no load is started, so the ImageView keeps
                        // whatever drawable it already had.
                        if (downloadUrl != null && downloadUrl.length() > 0) {
                            RequestManager requestManager = Glide.with(context);
                            // In this branch the download URL holds a local path, so it is wrapped
                            // in a File and loaded from disk.
                            File file = new File(downloadUrl);
                            RequestBuilder<Drawable> request = requestManager.asDrawable().load(file)
                                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
                            // The same dp value is used for both sides, giving a square override
                            // that centerCrop then fills.
                            int width = CommonUtils.dpToPxScaled(context, 100.0F);
                            int height = CommonUtils.dpToPxScaled(context, 100.0F);
                            RequestBuilder<Drawable> sizedRequest = request.apply(new RequestOptions().override(width, height))
                                    .apply(RequestOptions.centerCropTransform())
                                    .apply(RequestOptions.skipMemoryCacheOf(false));
                            // The same vector drawable serves as placeholder while loading and as
                            // the error image if the file can't be loaded.
                            sizedRequest.placeholder(context.getDrawable(R.drawable.ic_image_vector))
                                    .error(context.getDrawable(R.drawable.ic_image_vector)).into(imageViewPhoto);
                        }
                    } else {
                        // Pictures that are no longer local are loaded from their URL through the
                        // shared helper instead of the request built above.
                        CommonUtils.loadImage(fileComment.getDownloadUrl(), meHolder.imageViewPhoto, context);
                    }
                    meHolder.imageViewPhoto.setOnClickListener(
                            new ConversationMessageClickListener(meHolder, listener, position, item));
                }
            } else {
                // Both attachment views are hidden explicitly because a recycled holder may still
                // show a previous row's photo or file.
                meHolder.textViewContent.setVisibility(View.VISIBLE);
                meHolder.layoutFile.setVisibility(View.GONE);
                meHolder.imageViewPhoto.setVisibility(View.GONE);
                meHolder.textViewContent.setText(item.getContent());
                // Runs after setText because Linkify scans the text currently in the view and
                // turns matches into clickable links.
                Linkify.addLinks(meHolder.textViewContent, Linkify.ALL);
            }
            // A null creation date leaves the time text unchanged, so a recycled row keeps its
            // previous value.
            if (item.getCreated() != null) {
                meHolder.textViewTime.setText(
                        CommonUtils.formatTimeAgo(context, CommonUtils.parseDate(item.getCreated()), 1));
            }
            // A null full name is written as an empty string so the field is still cleared on
            // recycled rows.
            meHolder.textViewFullName.setText(item.getFullName() != null ? item.getFullName() : "");
            Integer status = item.getStatus();
            // When a status is present, the time is hidden and the status row is shown. A null
            // status shows the time and hides the status row.
            if (status != null) {
                meHolder.textViewTime.setVisibility(View.GONE);
                meHolder.layoutStatus.setVisibility(View.VISIBLE);
                // The three checks are separate ifs; a status matching none of them still hides
                // the time and shows the status row with whatever text and icon it last held.
                if (status.intValue() == SendStatus.SENDING.getValue()) {
                    meHolder.textViewStatus.setText("\u0110ang g\u1eedi");
                    UiHelper.setTextColor(context, R.color.colorMaterialPurple2, meHolder.textViewStatus);
                    meHolder.imageViewStatus.setImageResource(R.drawable.ic_sending_comment_vector);
                    // The drawable just set on the ImageView is tinted with the same colour as the
                    // label, so icon and text match.
                    Drawable drawable = meHolder.imageViewStatus.getDrawable();
                    drawable.setTint(context.getColor(R.color.colorMaterialPurple2));
                }
                if (status.intValue() == SendStatus.SENDED.getValue()) {
                    meHolder.textViewStatus.setText("\u0110\u00e3 g\u1eedi");
                    UiHelper.setTextColor(context, R.color.colorMaterialGreen2, meHolder.textViewStatus);
                    meHolder.imageViewStatus.setImageResource(R.drawable.ic_success_comment_vector);
                    Drawable drawable = meHolder.imageViewStatus.getDrawable();
                    drawable.setTint(context.getColor(R.color.colorMaterialGreen2));
                    // Once sent, the status row fades to zero alpha over two seconds, and
                    // ConversationTimeAnimatorListener gets the holder and context to react to the
                    // animation's events.
                    meHolder.layoutStatus.animate().translationY(0.0F).alpha(0.0F).setDuration(2000L)
                            .setListener(new ConversationTimeAnimatorListener(meHolder, context));
                }
                if (status.intValue() == SendStatus.ERROR.getValue()) {
                    meHolder.textViewStatus.setText("G\u1eedi l\u1ed7i");
                    UiHelper.setTextColor(context, R.color.colorMaterialRed2, meHolder.textViewStatus);
                    meHolder.imageViewStatus.setImageResource(R.drawable.ic_warning_comment_vector);
                    Drawable drawable = meHolder.imageViewStatus.getDrawable();
                    drawable.setTint(context.getColor(R.color.colorMaterialRed2));
                    // Only the error state makes the status row clickable, handing the holder,
                    // listener and comment to CommentReplyClickListener.
                    meHolder.layoutStatus.setOnClickListener(
                            new CommentReplyClickListener(meHolder, listener, item));
                }
            } else {
                meHolder.textViewTime.setVisibility(View.VISIBLE);
                meHolder.layoutStatus.setVisibility(View.GONE);
            }
        }
        if (holder instanceof ConversationNotMeViewHolder) {
            ConversationNotMeViewHolder notMeHolder = (ConversationNotMeViewHolder) holder;
            CommonUtils.loadAvatar(item.getUserPicture(), notMeHolder.imageViewAvatar, context);
            // Same attachment handling as the own-comment branch, except pictures always load from
            // their URL and clicks go to ConversationItemActionClickListener and
            // ConversationItemClickListener.
            if (item.getFileComments() != null && item.getFileComments().size() > 0) {
                notMeHolder.textViewContent.setVisibility(View.GONE);
                FileComment fileComment = item.getFileComments().get(0);
                String ext = fileComment.getExt();
                if (!ext.equals(".png") && !ext.equals(".jpg")) {
                    notMeHolder.layoutFile.setVisibility(View.VISIBLE);
                    notMeHolder.imageViewPhoto.setVisibility(View.GONE);
                    notMeHolder.textViewNameFile.setText(fileComment.getName());
                    switch (fileComment.getExt()) {
                        case ".doc":
                            UiHelper.setImage(context, R.drawable.ic_word, notMeHolder.imageViewExt);
                            break;
                        case ".pdf":
                            UiHelper.setImage(context, R.drawable.ic_pdf, notMeHolder.imageViewExt);
                            break;
                        case ".xls":
                            UiHelper.setImage(context, R.drawable.ic_excel, notMeHolder.imageViewExt);
                            break;
                        case ".docx":
                            UiHelper.setImage(context, R.drawable.ic_word, notMeHolder.imageViewExt);
                            break;
                        case ".xlsx":
                            UiHelper.setImage(context, R.drawable.ic_excel, notMeHolder.imageViewExt);
                            break;
                        default:
                            UiHelper.setImage(context, R.drawable.ic_file, notMeHolder.imageViewExt);
                            break;
                    }
                    notMeHolder.layoutFile.setOnClickListener(
                            new ConversationItemActionClickListener(notMeHolder, listener, position, item));
                } else {
                    notMeHolder.imageViewPhoto.setVisibility(View.VISIBLE);
                    notMeHolder.layoutFile.setVisibility(View.GONE);
                    CommonUtils.loadImage(fileComment.getDownloadUrl(), notMeHolder.imageViewPhoto, context);
                    notMeHolder.imageViewPhoto.setOnClickListener(
                            new ConversationItemClickListener(notMeHolder, listener, position, item));
                }
            } else {
                notMeHolder.textViewContent.setVisibility(View.VISIBLE);
                notMeHolder.layoutFile.setVisibility(View.GONE);
                notMeHolder.imageViewPhoto.setVisibility(View.GONE);
                notMeHolder.textViewContent.setText(item.getContent());
                Linkify.addLinks(notMeHolder.textViewContent, Linkify.ALL);
            }
            // Other users' comments have no status row, so the time text is always written.
            notMeHolder.textViewTime.setText(
                    CommonUtils.formatTimeAgo(context, CommonUtils.parseDate(item.getCreated()), 1));
            notMeHolder.textViewFullName.setText(item.getFullName() != null ? item.getFullName() : "");
        }

        // Every bind, including the rebind triggered by setCommentStatus, replays the fade-in on
        // the row.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fadein);
        holder.itemView.startAnimation(animation);
    }

    /**
     * Stores the new status on the comment and rebinds only that row, so the status block in
     * onBindViewHolder shows it; position must be a valid index. For example, passing
     * SendStatus.SENDED's value switches the row to the sent label and starts the two-second fade.
     */
    public void setCommentStatus(int status, int position) {
        Comment comment = comments.get(position);
        comment.setStatus(status);

        notifyItemChanged(position);
    }


    /**
     * Implemented by the adapter's owner; the click listener classes receive it together with the
     * position and the comment.
     */
    public interface CommentListener {
        void openImagePreview(int position, Comment comment);

        void openFile(int position, Comment comment);
    }
}
