/*
 * Inflates item_info_verification into this LinearLayout and exposes setters that fill its check
 * box and two text views, each reached through a lazily built id-to-view cache.
 */
package app.ui.widgets;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravivo.sureportal.R;

import java.util.HashMap;

/**
 * Row showing a verification type, its message and a verified check box.
 */

public final class VerificationItemView extends LinearLayout {

    public VerificationItemView(Context context) {
        super(context);
        // Passing this as the root attaches the inflated views as children, so findViewById on
        // this view finds them.
        View.inflate(getContext(), R.layout.item_info_verification, this);
    }

    /**
     * Filled by findCachedView with boxed Integer ids as keys.
     */
    public HashMap viewCache;

    public final void setIsVerified(boolean isVerified) {
        CheckBox cbVerified = (CheckBox) findCachedView(R.id.cb_verified);
        cbVerified.setChecked(isVerified);
    }

    public final void setMessage(String message) {
        TextView txtMessage = (TextView) findCachedView(R.id.txt_message);
        txtMessage.setText(message);
    }

    public final void setTypeName(String typeName) {
        TextView txtTypeName = (TextView) findCachedView(R.id.txt_type_name);
        txtTypeName.setText(typeName);
    }

    public View findCachedView(int viewId){

        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) viewCache.get(viewId);
        if (view == null) {
            // A missing id stores null, which reads as a miss on the next call, so the search
            // repeats for that id.
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

}
