/*
 * Shows a list of issues in which a null entry becomes a header row with a remove button and every
 * other entry becomes an issue row. Taps on either kind go to the ItemActionListener, if one is
 * set, with the tapped view, the position and the entry (null for the header).
 */
package app.helpdesk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.helpdesk.model.HDIssuesModel;

import java.util.List;

public class HDIssuesAdapter extends ArrayAdapter {

    public Context context;
    public List<HDIssuesModel> issues;
    public ItemActionListener<HDIssuesModel> listener;

    public HDIssuesAdapter(Context context , int resource, List<HDIssuesModel> issues, ItemActionListener<HDIssuesModel> listener) {
        super(context,resource, issues);

        this.context = context;
        this.issues = issues;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return issues.size();
    }

    @Override
    public Object getItem(int position) {
        return issues.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A fresh view is inflated on every call and convertView is dropped. This keeps a recycled
        // header view from being reused for an issue row, or the reverse.
        final HDIssuesModel issue = (HDIssuesModel) issues.get(position);

        // A null entry marks the header row. Its remove button reports the null entry to the
        // listener with its position.
        if (issue == null) {

            convertView = LayoutInflater.from(getContext()).inflate(R.layout.ts_item_issue_header, null);
            ImageButton btnDelete = (ImageButton) convertView.findViewById(R.id.btn_remove);

            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onItemAction(v, position, issue);
                }
            });


        } else {
            // Issue row: shows the subject, star rating, created date, vote and view counts, and
            // the plain symptom text.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.ts_item_issue, null);

            TextView subjectView = (TextView) convertView.findViewById(R.id.tv_subject);
            TextView descriptionView = (TextView) convertView.findViewById(R.id.tv_description);
            RatingBar ratingBar = (RatingBar) convertView.findViewById(R.id.rb_vote);
            TextView reviewCountView = (TextView) convertView.findViewById(R.id.tv_count_review);
            TextView voteCountView = (TextView) convertView.findViewById(R.id.tv_count_vote);
            TextView createDateView = (TextView) convertView.findViewById(R.id.tv_create_date);

            subjectView.setText(issue.getSubject());
            // The star total goes through Float.valueOf because RatingBar takes a float.
            ratingBar.setRating(Float.valueOf(issue.getTotalStar()));
            createDateView.setText(issue.getCreatedDateText());
            // Each count is turned into text and put into its string resource's placeholder. For
            // example, 12 votes fill the text_total_vote pattern with "12".
            voteCountView.setText(String.format(context.getString(R.string.text_total_vote), String.valueOf(issue.getTotalVote())));
            reviewCountView.setText(String.format(context.getString(R.string.text_total_view), String.valueOf(issue.getTotalView())));
            descriptionView.setText(issue.getSymptomNoStyle());


            // One shared listener is set on all six child views, so a tap anywhere on the row
            // content reports the same position and issue.
            View.OnClickListener onClicKView = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onItemAction(v, position, issue);
                }
            };
            subjectView.setOnClickListener(onClicKView);
            ratingBar.setOnClickListener(onClicKView);
            createDateView.setOnClickListener(onClicKView);
            voteCountView.setOnClickListener(onClicKView);
            reviewCountView.setOnClickListener(onClicKView);
            descriptionView.setOnClickListener(onClicKView);

        }

        return convertView;
    }

    /**
     * Callback for row taps. source is the view that was tapped. For header rows item is null.
     */
    public interface ItemActionListener<T> {
        void onItemAction(View source, int pos, T item);
    }
}
