/*
 * Turns a click on the attached view into a back-click on the header's listener, which is read at
 * click time and skipped while it is null.
 */
package app.header.adv;

import android.view.View;

import com.dravivo.sureportal.views.widgets.header.SpHeaderAdv;

public final class HeaderAdvClickListener implements View.OnClickListener {
    public final SpHeaderAdv header;

    @Override
    public final void onClick(View view) {
        SpHeaderAdv.SpHeaderListener listener = this.header.spHeaderListener;
        if (listener != null) {
            listener.onBackClick();
        }
    }

    public HeaderAdvClickListener(SpHeaderAdv spHeaderAdv) {
        this.header = spHeaderAdv;
    }
}
