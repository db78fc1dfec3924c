package com.dravivo.sureportal.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;

/**
 * On/off switch. setChecked tells the listener when the state changes; setSwitchChecked only
 * moves the switch.
 */
public class SPSwitchView extends FrameLayout implements CompoundButton.OnCheckedChangeListener {

    public interface SwitchChangeListener {
        void onCheckedChanged(SPSwitchView view, boolean isChecked);
    }

    /**
     * Applies a state later, for example after the switch animation has finished.
     */
    public static class SwitchCheckedRunnable implements Runnable {
        public final SPSwitchView switchView;
        public final boolean checked;

        public SwitchCheckedRunnable(SPSwitchView switchView, boolean checked) {
            this.switchView = switchView;
            this.checked = checked;
        }

        @Override
        public void run() {
            switchView.setChecked(checked);
        }
    }

    public SwitchCompat switchCompat;
    public boolean checked;
    public SwitchChangeListener listener;
    /**
     * Set while the inner switch is moved from code, so its callback is not taken for a tap.
     */
    public boolean updating;

    public SPSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        switchCompat = new SwitchCompat(context);
        addView(switchCompat, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL | Gravity.END));
        switchCompat.setOnCheckedChangeListener(this);
    }

    public void setOnCheckedChangeListener(SwitchChangeListener listener) {
        this.listener = listener;
    }

    public void setChecked(boolean checked) {
        boolean changed = this.checked != checked;
        setSwitchChecked(checked);
        if (changed && listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    public void setSwitchChecked(boolean checked) {
        this.checked = checked;
        updating = true;
        switchCompat.setChecked(checked);
        updating = false;
    }

    /**
     * A tap on the inner switch.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!updating) {
            setChecked(isChecked);
        }
    }
}
