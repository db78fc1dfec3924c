/*
 * Keeps a DataWorkFragment reference as a ClickableAdapter listener; it adds no behaviour of its
 * own.
 */
package app.home.callbacks;

import app.ui.widgets.ClickableAdapter;
import com.dravivo.sureportal.views.fragments.home.DataWorkFragment;

public class DataWorkFragmentHolder implements ClickableAdapter.Listener {

    public final DataWorkFragment fragment;

    public DataWorkFragmentHolder(DataWorkFragment fragment) {
        this.fragment = fragment;
    }

}
