/*
 * Shows the dashboard feed of news, events and birthdays in one list, picking a layout from each
 * `Events` item's type. News and event rows pass taps to `listener` when one is set; birthday rows
 * get no tap handler. Event rows run a countdown to the start time, or show a finished message
 * once it has passed. The running timer is kept in the row's tag so that a recycled row can stop
 * it. Every bind ends by replaying a fade-in animation on the row.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.home.Events;
import com.dravivo.sureportal.views.viewholder.BirthdayViewHolder;
import com.dravivo.sureportal.views.viewholder.EventViewHolder;
import com.dravivo.sureportal.views.viewholder.NewsViewholder;

import app.ui.listener.EventCountdownTimer;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DashboardEventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    /**
     * View-type codes returned by `getItemViewType`; type 0 is returned directly without a field.
     */
    public int typeNews = 1;
    public int typeBirthday = 2;
    public EventClickListener listener;

    public ArrayList<Events> events;
    public DashboardEventsAdapter(Context context, ArrayList<Events> events){
        this.context = context;
        this.events = events;
    }

    @Override
    public int getItemCount() {
        if(events.size() == 0){
            return 0;
        }
        return events.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Item type 0 maps to view type 0, type 1 maps to `typeNews` (1), and any other value,
        // including negatives, maps to `typeBirthday`.
        int type = events.get(position).getType();
        if(type == 0){
            return 0;
        } else if(type == 1){
            return typeNews;
        } else {
            return typeBirthday;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // View type 0 gets the news layout, `typeBirthday` gets the birthday layout, and
        // everything else, including `typeNews` (1), gets the event layout with the countdown.
        if (viewType == 0)
        {
            View v = LayoutInflater.from(context).inflate(R.layout.item_news, parent, false);
            return new NewsViewholder(v);
        } else if(viewType == typeBirthday){
            View v = LayoutInflater.from(context).inflate(R.layout.item_birthday, parent, false);
            return new BirthdayViewHolder(v);
        } else
        {
            View v = LayoutInflater.from(context).inflate(R.layout.item_events, parent, false);
            return new EventViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Events item = events.get(position);
        // The three `instanceof` blocks are independent checks, and each holder matches exactly
        // one of them.
        if(holder instanceof NewsViewholder){
            NewsViewholder holders = (NewsViewholder)holder;
            holders.tvSubject.setText(item.getSubject());
            holders.tvDate.setText(CommonUtils.formatDateVietnamese(item.getCreated()));
            holders.tvContent.setText(item.getSummary());

            item.getThumbnail();
            holders.itemView.getContext();

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null)listener.onClick(item);
                }
            });
        }

        if(holder instanceof EventViewHolder) {
            EventViewHolder holders = (EventViewHolder) holder;

            holders.tvSubject.setText(item.getSubject());
            holders.tvDate.setText(CommonUtils.formatDateTimeVi(item.getStartDate()));
            holders.tvLocation.setText(item.getLocation());

            item.getThumbnail();
            holders.itemView.getContext();

            // The pattern has no offset, so the start time is read in the device's default time
            // zone.
            SimpleDateFormat datetimeFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            String dateInString = item.getStartDate();
            long start;
            try {
                start = datetimeFormatter.parse(dateInString).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
                // Falling back to 0 makes `remain` negative, so an unparsable start date shows the
                // finished message instead of a countdown.
                start = 0;
            }
            long now = Calendar.getInstance().getTimeInMillis();

            // For example, a start of 10:00:30 with the current time at 10:00:00 gives a remain of
            // 30000 ms, so the countdown branch runs.
            long remain = start - now;
            // The countdown of the event this row showed before is stopped, so it cannot write
            // into the row now showing another event. The running timer is kept in the row's tag.
            if (holders.lnCountDown.getTag() instanceof EventCountdownTimer) {
                ((EventCountdownTimer) holders.lnCountDown.getTag()).cancel();
            }
            if(remain > 0){
                holders.lnCountDown.setVisibility(View.VISIBLE);
                holders.tvFinish.setVisibility(View.GONE);
                // The 1000 ms interval gives one tick per second, and the holder is passed so that
                // the timer writes into this row's views.
                EventCountdownTimer countdownTimer = new EventCountdownTimer(holders, remain, 1000);
                countdownTimer.start();
                holders.lnCountDown.setTag(countdownTimer);
            } else {
                // Events that have already started get no timer; any timer the row had before was
                // cancelled just above.
                holders.tvFinish.setText(LanguageUtils.getLocalizedString(context, R.string.text_home_dashboard_sukiendadienra));
                holders.lnCountDown.setVisibility(View.GONE);
                holders.tvFinish.setVisibility(View.VISIBLE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null)listener.onClick(item);
                }
            });
        }


        // Birthday rows show a localized greeting as the title and the item's subject as the name;
        // no click listener is attached.
        if(holder instanceof BirthdayViewHolder) {
            BirthdayViewHolder holders = (BirthdayViewHolder)holder;
            holders.tvTitle.setText(LanguageUtils.getLocalizedString(context, R.string.text_home_dashboard_chucmungsinhnhat));
            holders.tvSubject.setText(item.getSubject());

            SimpleDateFormat datetimeFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            String dateInString = item.getStartDate();
            Date date;
            try {
                date = datetimeFormatter.parse(dateInString);
            } catch (ParseException e) {
                e.printStackTrace();
                date = null;
            }
            // Shows the day, a literal word, then the month number, e.g. day 5 of month 3 gives
            // "05", the word, then "03"; the year and time are dropped.
            SimpleDateFormat dateFormatter = new SimpleDateFormat("dd 'Th\u00e1ng' MM");
            // A date that failed to parse leaves the field blank instead of showing a placeholder.
            holders.tvDate.setText(date == null ? "" : dateFormatter.format(date));

            // A null or empty location is shown as an empty string.
            holders.tvLocation.setText((TextUtils.isEmpty(item.getLocation()))?"":item.getLocation());

            if (!TextUtils.isEmpty(item.getThumbnail())) {
                item.getThumbnail();
                holders.itemView.getContext();
            } else {
                // The bundled default birthday image is loaded only when the item has no
                // thumbnail.
                Picasso.with(holders.itemView.getContext()).load(R.drawable.img_demo_birthday)
                        .into(holders.imgThumb, null);
            }
        }


        // The animation replays on every bind, including rebinds of recycled rows while scrolling.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fadein);
        holder.itemView.startAnimation(animation);
    }

    public interface EventClickListener{
        void onClick(Events item);
    }
}
