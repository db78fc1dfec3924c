/*
 * Runs a cool-down shared by the click handler and the window lifecycle through two fields:
 * countDownTimer is non-null while a countdown runs, and endTime holds the elapsedRealtime
 * deadline until it finishes. Detaching cancels the timer but keeps endTime, so re-attaching
 * restarts the countdown for only the time left.
 */
package com.dravivo.sureportal.views.widgets.timer_button;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import ui.overlay.ToggleCallback;

/**
 * Send button with a cool-down: a tap tells the listener (hide) and disables the button, which
 * counts the remaining seconds down for the set duration; then it shows the completion text, is
 * enabled again and tells the listener (show).
 */
public class TimerButton extends AppCompatButton implements View.OnClickListener {

    /**
     * Milliseconds; the default of 60000 gives a 60-second cool-down, read each time a countdown
     * starts.
     */
    public long duration = 60000L;
    public String beforeAnimationText;
    public String onAnimationCompleteText;
    public ToggleCallback buttonAnimationListener;
    public CountDownTimer countDownTimer;
    /**
     * Zero means no countdown is pending; any other value is the deadline a re-attach resumes
     * toward.
     */
    private long endTime;

    public TimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setBeforeAnimationText(String text) {
        beforeAnimationText = text;
        if (countDownTimer == null) {
            setText(text);
        }
    }

    public void setOnAnimationCompleteText(String text) {
        onAnimationCompleteText = text;
    }

    public void setButtonAnimationListener(ToggleCallback listener) {
        buttonAnimationListener = listener;
    }

    @Override
    public void onClick(View v) {
        // A running countdown ignores further taps, so the listener is told hide only once per
        // cycle.
        if (countDownTimer != null) {
            return;
        }
        if (buttonAnimationListener != null) {
            buttonAnimationListener.hide();
        }
        startTimer();
    }

    public void startTimer() {
        endTime = SystemClock.elapsedRealtime() + duration;
        startCountDown(duration);
    }

    private void startCountDown(long millis) {
        setEnabled(false);
        countDownTimer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 59001 ms gives (59001 + 999) / 1000 = 60, shown as
                // "60s"; 1 ms still shows "1s".
                setText(String.valueOf((millisUntilFinished + 999L) / 1000L) + "s");
            }

            @Override
            public void onFinish() {
                countDownTimer = null;
                endTime = 0L;
                setEnabled(true);
                // Without a completion text, the button goes back to its initial text.
                setText(onAnimationCompleteText != null ? onAnimationCompleteText : beforeAnimationText);
                if (buttonAnimationListener != null) {
                    buttonAnimationListener.show();
                }
            }
        }.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (countDownTimer == null && endTime != 0L) {
            // The remaining time is clamped at zero, so a deadline that passed while detached
            // finishes at once.
            startCountDown(Math.max(0L, endTime - SystemClock.elapsedRealtime()));
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (countDownTimer != null) {
            // Stops ticks from updating a detached view; endTime stays set for the next attach.
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDetachedFromWindow();
    }
}
