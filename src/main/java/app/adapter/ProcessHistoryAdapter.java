/*
 * Shows a document's processing history as a vertical timeline, one row per entry with the author,
 * job title, date and time, action, an optional summary and an optional order number and date.
 * Tapping a summary asks the server to translate it: translateText2 returns an observable of
 * encrypted responses, each decrypted with CommonUtils.decryptAes and parsed by Gson into a
 * TranslateTextResponse, and the first translation is shown under the summary. Each bind replays a
 * fade-in animation on the row and installs a fresh click listener that captures that bind's
 * holder and model.
 */
package app.adapter;

import app.prefs.PrefsHelper;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.EncryptedResponeModel;
import com.dravivo.sureportal.models.document.ProcessHistoryDocumentModel;
import com.dravivo.sureportal.models.document.TranslateTextRequest;
import com.dravivo.sureportal.models.document.TranslateTextResponse;
import com.dravivo.sureportal.models.document.TranslationsModel;

import app.api.codes.ResultCodes;
import app.network.SurePortalRequests;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

import java.util.List;

public class ProcessHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public List<ProcessHistoryDocumentModel> items;
    /**
     * Used for resources, avatar loading, the animation, and as the context of the translation
     * request.
     */
    public Activity activity;

    public ProcessHistoryAdapter(List<ProcessHistoryDocumentModel> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound from it.
        return null == items ? 0 : items.size();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProcessHistoryViewHolder viewHolder = (ProcessHistoryViewHolder) holder;
        ProcessHistoryDocumentModel historyModel = items.get(position);
        // The first row hides the connector above its dot, so the timeline starts at the first
        // entry.
        viewHolder.topLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        if (historyModel.isIsHighLight()) {
            Drawable drawable = activity.getResources().getDrawable(R.drawable.circle_dot_timeline_hightline);
            viewHolder.dotView.setBackground(drawable);
        }
        viewHolder.authorNameText.setText(historyModel.getAuthorFullName());
        viewHolder.jobText.setText(historyModel.getAuthorJobTitle());
        viewHolder.dateText.setText(CommonUtils.formatDayMonth(historyModel.getCreated()));
        viewHolder.timeText.setText(CommonUtils.formatTimeMinutes(historyModel.getCreated()));
        viewHolder.actionText.setText(historyModel.getAction());
        // A null or empty summary hides the title, so it cannot be tapped for translation.
        viewHolder.titleText.setVisibility(TextUtils.isEmpty(historyModel.getSummary()) ? View.GONE : View.VISIBLE);
        viewHolder.titleText.setText(historyModel.getSummary());
        CommonUtils.loadAvatarTask(historyModel.getAuthorPicture(), viewHolder.avatarImage, activity);
        // TextUtils.isEmpty also treats null as empty, so either test alone hides the layout when
        // the number is missing.
        if (historyModel.getUserOrderNo() == null || TextUtils.isEmpty(historyModel.getUserOrderNo())) {
            viewHolder.orderNoLayout.setVisibility(View.GONE);
        } else {
            viewHolder.orderNoText.setText(historyModel.getUserOrderNo());
            viewHolder.orderNoLayout.setVisibility(View.VISIBLE);
        }
        if (historyModel.getUserOrderDate() == null || TextUtils.isEmpty(historyModel.getUserOrderDate())) {
            viewHolder.orderDateText.setVisibility(View.GONE);
        } else {
            String timeOrder = CommonUtils.formatDateDmy(historyModel.getUserOrderDate());
            viewHolder.orderDateText.setText(timeOrder);
            viewHolder.orderDateText.setVisibility(View.VISIBLE);
        }

        // A new listener replaces the previous one on every bind, so a tap translates the summary
        // of the entry currently bound to this holder.
        viewHolder.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The translate area and progress bar appear at once, before any reply arrives.
                viewHolder.translateLayout.setVisibility(View.VISIBLE);
                viewHolder.translateProgress.setVisibility(View.VISIBLE);
                // The target follows the app's current language: "ru-RU" requests "ru", and every
                // other language code requests "vi".
                String lang = PrefsHelper.getLangCurrent().getLangCode().equals("ru-RU") ? "ru" : "vi";
                // The request carries the summary as text, the format "plain" and the chosen
                // target language.
                SurePortalRequests.translateText2(activity, new TranslateTextRequest(historyModel.getSummary(), "plain", lang))
                        .subscribe(new io.reactivex.Observer() {

                            @Override
                            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                            }

                            @Override
                            public void onNext(Object o) {
                                // Each emission is cast to EncryptedResponeModel; its getD()
                                // payload is decrypted, and the resulting JSON is parsed into a
                                // TranslateTextResponse.
                                EncryptedResponeModel res = (EncryptedResponeModel) o;
                                Gson gson = new Gson();
                                TranslateTextResponse response = gson.fromJson(CommonUtils.decryptAes(res.getD()), TranslateTextResponse.class);
                                // A null response, missing data or translations, or a translation
                                // count of zero returns before any view is changed.
                                if (response == null || response.getData() == null || response.getData().getTranslations() == null || UiHelper.getTranslationCount(response) <= 0) {
                                    return;
                                }
                                // Only a status equal to ResultCodes.STATUS_SUCCESS shows the
                                // text; any other status also leaves the views as they are.
                                if (response.getStatus() == ResultCodes.STATUS_SUCCESS.intValue()) {
                                    viewHolder.translateProgress.setVisibility(View.GONE);
                                    viewHolder.translateText.setVisibility(View.VISIBLE);
                                    // Clearing the compound drawables removes the title's icon
                                    // once a translation is shown.
                                    viewHolder.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    // Only the first translation is shown, cast to
                                    // TranslationsModel from what UiHelper.getTranslationAt
                                    // returns.
                                    viewHolder.translateText.setText(((TranslationsModel) UiHelper.getTranslationAt(response, 0)).getText());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure, both the progress bar and the translated text are
                                // hidden, while translateLayout stays visible.
                                viewHolder.translateProgress.setVisibility(View.GONE);
                                viewHolder.translateText.setVisibility(View.GONE);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });

        // The fade-in runs on every bind, including rebinds of rows already on screen, not only
        // when a row first appears.
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.fadein);
        holder.itemView.startAnimation(animation);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProcessHistoryViewHolder(
                UiHelper.inflateView(
                        parent,
                        R.layout.item_process_history_document,
                        parent,
                        false));
    }

    /**
     * Looks up every view once per holder, so binds only set content.
     */
    public static class ProcessHistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView authorNameText;
        public TextView dateText;
        public TextView timeText;
        public TextView jobText;
        public TextView actionText;
        public TextView titleText;
        public ImageView avatarImage;
        public View topLine;
        public View dotView;
        public LinearLayout translateLayout;
        public TextView translateText;
        public ProgressBar translateProgress;
        public TextView orderNoText;
        public TextView orderDateText;
        public LinearLayout orderNoLayout;

        public ProcessHistoryViewHolder(View itemView) {
            super(itemView);
            authorNameText = itemView.findViewById(R.id.txt_name);
            dateText = itemView.findViewById(R.id.txt_date);
            timeText = itemView.findViewById(R.id.txt_time);
            jobText = itemView.findViewById(R.id.txt_job);
            actionText = itemView.findViewById(R.id.txt_action);
            titleText = itemView.findViewById(R.id.txt_title);
            avatarImage = itemView.findViewById(R.id.img_avatar);
            topLine = itemView.findViewById(R.id.line_top);
            dotView = itemView.findViewById(R.id.dot);
            translateLayout = itemView.findViewById(R.id.layout_translate_title);
            translateProgress = itemView.findViewById(R.id.progress_translate_title);
            translateText = itemView.findViewById(R.id.text_translate_title);
            orderNoLayout = itemView.findViewById(R.id.layout_user_order_no);
            orderNoText = itemView.findViewById(R.id.txt_user_order_no);
            orderDateText = itemView.findViewById(R.id.txt_user_order_date);
        }
    }
}
