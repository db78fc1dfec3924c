/*
 * Drives a days, hours, minutes and seconds countdown. On each CountDownTimer tick, the remaining
 * milliseconds are split into four two-digit fields of the bound EventViewHolder.
 */
package app.ui.listener;

import android.os.CountDownTimer;

import com.dravivo.sureportal.views.viewholder.EventViewHolder;

import java.util.concurrent.TimeUnit;

public class EventCountdownTimer extends CountDownTimer {
    public final EventViewHolder holder;

    public EventCountdownTimer(EventViewHolder holder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Each unit subtracts the whole larger units already shown. For example, 90,061,000 ms
        // gives 1 day, 25−24 = 1 hour, 1501−1500 = 1 minute and 90061−90060 = 1 second, all
        // printed as 01. Days have no larger unit, so 100 or more print three digits.
        holder.tvDay.setText(String.format("%02d", TimeUnit.MILLISECONDS.toDays(millisUntilFinished)));
        holder.tvHours.setText(String.format("%02d",
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -
                        TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))));
        holder.tvMinute.setText(String.format("%02d",
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))));
        holder.tvSecond.setText(String.format("%02d",
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
    }

    /**
     * Does nothing, so the fields keep whatever the last onTick wrote.
     */
    @Override
    public void onFinish() {

    }
}
