package app.helpdesk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.timesheet.adapter.BaseItemAdapter;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.helpdesk.model.HDIssuesModel;

import java.util.List;

/**
 * A recycler adapter for issues. Every row opens its issue through IssueClickListener, which
 * reports to the shared listener.
 */
public class IssueRecyclerAdapter extends BaseItemAdapter {
        public ItemClickListener<HDIssuesModel> listener; //to listen to click events
        public Context context2; // to store the context
        public List<HDIssuesModel> issues; // to store all the issues


    /**
     * Use this constructor to create a new issue recycler adapter.
     * @param src list of models
     * @param context the context
     * @param listener click event listener
     */
    public IssueRecyclerAdapter(List src, Context context, ItemClickListener listener)
    {
        // issues refers to the same list passed to the superclass, so IssueClickListener's indexOf
        // searches the list the adapter shows.
        super(src, context, listener);
        this.listener = listener;
        this.context2 = context;
        this.issues = src;
    }


    @Override
    public void bindItem(Object item, ItemViewHolder viewHolder) {
        HDIssuesModel issue = (HDIssuesModel) item; // getting the model.

        // Null items are skipped, and no view is changed for them.
        if(issue!=null){

            //getting all the views to bind the new data.
            TextView tv_subject = (TextView) viewHolder.getRootView().findViewById(R.id.tv_subject);
            TextView tv_totalView = (TextView) viewHolder.getRootView().findViewById(R.id.tv_count_review);
            TextView tv_totalVote = (TextView) viewHolder.getRootView().findViewById(R.id.tv_count_vote);
            TextView tv_symptom = (TextView) viewHolder.getRootView().findViewById(R.id.tv_description);
            TextView tv_createdDate = (TextView) viewHolder.getRootView().findViewById(R.id.tv_create_date);
            RelativeLayout rl_issues = (RelativeLayout) viewHolder.getRootView().findViewById(R.id.layout_item_issues);
            RatingBar rb_vote = (RatingBar) viewHolder.getRootView().findViewById(R.id.rb_vote);

            //setting the texts.
            tv_createdDate.setText(issue.getCreatedDateText());
            tv_subject.setText(issue.getSubject());
            tv_symptom.setText(issue.getSymptomNoStyle());
            // The raw counts are passed to String.format, so the placeholders in text_total_view
            // and text_total_vote must accept their types.
            tv_totalView.setText(String.format(context2.getString(R.string.text_total_view), issue.getTotalView()));
            tv_totalVote.setText(String.format(context2.getString(R.string.text_total_vote), issue.getTotalVote()));
            // The whole row layout takes the click, and a new listener is created on every bind.
            rl_issues.setOnClickListener(new IssueClickListener(this,issue));
            rb_vote.setRating(Float.valueOf(issue.getTotalStar())); // setting the ratings
        }
    }

    /**
     * Inflating with attachToRoot false lets the parent's layout params apply while the recycler
     * attaches the view itself.
     */
    @Override
    public View createItemView(Context context, ViewGroup forParent, int viewType) {

        // creating new view for the item.
        return ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ts_item_issue_for_list,forParent,false);

    }
}
