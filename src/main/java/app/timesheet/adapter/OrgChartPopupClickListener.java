/*
 * Opens a small dropdown menu under a node's name when its options button is tapped. Select is
 * always offered, and Detail only for nodes with children. Picking an entry dismisses the popup,
 * tags the tapped button SELECT or VIEW, and passes the button and node to the adapter's
 * itemClickListener, the same path row taps use. The back key also closes the popup.
 */
package app.timesheet.adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.timesheet.common.model.OrgChartModel;

public class OrgChartPopupClickListener implements View.OnClickListener {
    public final OrgChartAdapter adapter;
    public final OrgChartModel model;
    public final TextView anchor;

    public OrgChartPopupClickListener(OrgChartAdapter adapter, OrgChartModel model, TextView anchor){
        this.adapter = adapter;
        this.model = model;
        this.anchor = anchor;
    }

    @Override
    public void onClick(final View v) {
        LayoutInflater inflater = (LayoutInflater) this.adapter.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.ts_popup_window, null);
        // create the popup window
        int width = 180 + 20;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        final PopupWindow popupWindow = new PopupWindow(popupView, width, height);

        View.OnKeyListener onBackPressed = new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        };

        String[] normalOptions = new String[1];
        normalOptions[0] = this.adapter.context.getString(R.string.text_select);

        String[] longPressOptions = new String[2];
        longPressOptions[0] = this.adapter.context.getString(R.string.text_select);
        longPressOptions[1] = this.adapter.context.getString(R.string.text_detail);

        // Option order matters: the click handler maps position 0 to SELECT and 1 to VIEW, so VIEW
        // can only be chosen for a node with children.
        String[] selectedOptions = model.isHasChildNode() ? longPressOptions : normalOptions;
        // The popup and its content view must both take focus so the key listener receives the
        // back key.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.getContentView().setFocusable(true);
        popupWindow.getContentView().setFocusableInTouchMode(true);
        popupWindow.getContentView().setOnKeyListener(onBackPressed);

        ArrayAdapter<String> options = new ArrayAdapter<>(this.adapter.context, android.R.layout.simple_list_item_1, android.R.id.text1, selectedOptions);

        ListView optionList = (ListView) popupView.findViewById(R.id.list_options);
        optionList.setAdapter(options);
        optionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();
                switch (position){
                    case 0:
                        // The tag is set on v, the options button, which is also the view handed
                        // on, so the receiver reads the chosen action from it.
                        v.setTag("SELECT");
                        break;

                    case 1:
                        v.setTag("VIEW");
                        break;

                    default:
                        break;
                }

                if (adapter.itemClickListener != null) {
                    adapter.itemClickListener.onItemClick2(v, 0, model);
                }
            }
        });

        ImageButton button = (ImageButton) v;
        // The x-offset is measured from the anchor's left edge: for a 600 px wide name it is 420,
        // so the 200 px popup spans 420 to 620.
        popupWindow.showAsDropDown(this.anchor, this.anchor.getWidth() - 180, 0);
    }
}
