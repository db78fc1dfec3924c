package com.dravivo.sureportal.views.widgets.new_ui.spinner;

import app.spinner.click.SpinnerItem;
import app.spinner.click.TaskSpinnerClickListener;
import app.core.ui.common.widgets.menu.PowerMenuAnimation;
import app.core.ui.common.widgets.menu.PowerMenuItem;
import app.core.ui.common.widgets.menu.OnItemClickListener;
import app.core.ui.common.widgets.menu.PowerMenuOffset;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.power_menu.AbstractPowerMenu;
import com.dravivo.sureportal.views.widgets.power_menu.PowerMenu;

import java.util.ArrayList;
import java.util.HashMap;

import k.m.a.i_2;

import r.l.b.f;

/**
 * Same behaviour as SPSpinnerView but inflated from layout_sp_spinner_task. Fields stay null until
 * a non-empty list arrives.
 */
public final class SPSpinnerViewTask extends RelativeLayout {
    public HashMap viewCache;

    // 1: drop-down menu, 2: dialog
    public Integer displayMode;

    public ArrayList<SpinnerItem> listItem;

    public boolean clickable = true;

    public OnItemClickListener<PowerMenuItem>
            itemClickListener;

    public PowerMenu powerMenu;

    public SPSpinnerViewTaskListener listener;

    public SpinnerItem itemSelected;

    public SPSpinnerViewTask(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view as root is what lets findViewById find the layout's children.
        View.inflate(getContext(),
                R.layout.layout_sp_spinner_task, this);
    }

    public final void setItems(ArrayList<SpinnerItem> listItem,
                               String str,
                               i_2 fragmentManager) {
        f.e(listItem, "listItem");
        f.e(str, "title");
        f.e(fragmentManager, "fragmentManager");
        // An empty list leaves the current state untouched. One item is shown with the arrow
        // hidden and taps disabled. Two to five items use the drop-down menu, and six or more open
        // the dialog.
        if (listItem.isEmpty()) {
            return;
        }
        if ((listItem.size() == 1)) {
            ((ImageView) findCachedView(R.id.img_arrow_sp)).
                    setVisibility(View.INVISIBLE);
            this.clickable = false;
            setDataWithList(listItem);
        }
        else {
            ((ImageView) findCachedView(R.id.img_arrow_sp)).
                    setVisibility(View.VISIBLE);
            this.clickable = true;
            if ((listItem.size() <= 5)) {
                setDataWithList(listItem);
            }
            else {
                // Longer lists are picked from a dialog instead of the drop-down menu
                f.e(listItem, "listItem");
                f.e(str, "title");
                f.e(fragmentManager, "fragmentManager");
                if ((!listItem.isEmpty())) {
                    this.displayMode = Integer.valueOf(2);
                    this.listItem = listItem;
                    this.itemSelected = listItem.get(0);
                    TextView textView = (TextView) findCachedView(R.id.txt_title_sp);
                    f.d(textView, "txt_title_sp");
                    SpinnerItem spinnerItem = this.itemSelected;
                    f.c(spinnerItem);
                    textView.setText(spinnerItem.name);
                    RelativeLayout relativeLayout = (RelativeLayout) findCachedView(R.id.layout_main_sp);
                    // Overrides any earlier drop-down click handler on the same row. No menu is
                    // created for the dialog path.
                    relativeLayout.setOnClickListener(new TaskSpinnerClickListener(this, listItem,
                            str, fragmentManager));
                }
            }
        }
    }

    public final SpinnerItem getItemSelected() {
        SpinnerItem spinnerItem = this.itemSelected;
        f.c(spinnerItem);
        return spinnerItem;
    }

    public final ArrayList<SpinnerItem> getListItem() {
        ArrayList<SpinnerItem> arrayList = this.listItem;
        f.c(arrayList);
        return arrayList;
    }

    /**
     * Gives -1 only when no item is selected. Matching uses code equality, so the first item
     * carrying the selected code decides the index.
     */
    public final int getPositionSelected() {
        if ((this.itemSelected == null)) {
            return -1;
        }
        int position = 0;
        ArrayList<SpinnerItem> arrayList = this.listItem;
        f.c(arrayList);
        for (SpinnerItem item : arrayList) {
            f.d(item, "item");
            String str = item.code;
            SpinnerItem spinnerItem = this.itemSelected;
            f.c(spinnerItem);
            if ((str.equals(spinnerItem.code))) {
                return position;
            }
            position += 1;
        }
        return position;
    }

    /**
     * Takes a drawable resource id and applies it to layout_main_sp, not to this view.
     */
    public final void setBackground(int i) {
        RelativeLayout relativeLayout = (RelativeLayout) findCachedView(R.id.layout_main_sp);
        f.d(relativeLayout, "layout_main_sp");
        Context context = getContext();
        f.d(context, "context");
        relativeLayout.setBackground(context.getResources().getDrawable(i));
    }

    public final void setColorIcon(int i) {
        ((ImageView) findCachedView(R.id.img_arrow_sp)).setColorFilter(i);
    }

    public final void setColorText(int i) {
        ((TextView) findCachedView(R.id.txt_title_sp)).setTextColor(i);
    }

    /**
     * Every call builds a new menu and a new row click handler, replacing earlier ones. Empty
     * input returns early.
     */
    public final void setDataWithList(ArrayList<SpinnerItem> listItem) {
        f.e(listItem, "listItem");
        if (listItem.isEmpty()) {
            return;
        }
        this.displayMode = Integer.valueOf(1);
        this.listItem = listItem;
        ArrayList list = new ArrayList();
        for (SpinnerItem item : listItem) {
            f.d(item, "item");
            list.add(new PowerMenuItem(item.name, item.code));
        }
        this.itemSelected = listItem.get(0);
        TextView textView = (TextView) findCachedView(R.id.txt_title_sp);
        f.d(textView, "txt_title_sp");
        SpinnerItem spinnerItem = this.itemSelected;
        f.c(spinnerItem);
        textView.setText(spinnerItem.name);
        this.itemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(int i, Object obj) {
                f.e((PowerMenuItem) obj, "item");
                SPSpinnerViewTask sPSpinnerViewTask = SPSpinnerViewTask.this;
                ArrayList<SpinnerItem> arrayList = sPSpinnerViewTask.listItem;
                f.c(arrayList);
                // The menu index goes straight into listItem. This is valid because the menu
                // entries were added from listItem in order.
                sPSpinnerViewTask.itemSelected = arrayList.get(i);
                SPSpinnerViewTaskListener sPSpinnerViewTaskListener = SPSpinnerViewTask.this.listener;
                if ((sPSpinnerViewTaskListener != null)) {
                    f.c(sPSpinnerViewTaskListener);
                    SpinnerItem spinnerItem = SPSpinnerViewTask.this.
                            itemSelected;
                    f.c(spinnerItem);
                    // The listener sees the new itemSelected. The title text and the menu
                    // highlight are still the previous ones at this point.
                    sPSpinnerViewTaskListener.onItemSelected(spinnerItem, i);
                }
                TextView textView = (TextView) SPSpinnerViewTask.this.
                        findCachedView(R.id.txt_title_sp);
                f.d(textView, "txt_title_sp");
                SpinnerItem spinnerItem2 = SPSpinnerViewTask.this.
                        itemSelected;
                f.c(spinnerItem2);
                textView.setText(spinnerItem2.name);
                SPSpinnerViewTask.this.setSelectedNull(false);
                AbstractPowerMenu abstractPowerMenu =
                        SPSpinnerViewTask.this.powerMenu;
                if ((abstractPowerMenu != null)) {
                    abstractPowerMenu.adapter.setSelectedPosition(i);
                }
                AbstractPowerMenu abstractPowerMenu2 = SPSpinnerViewTask.this.powerMenu;
                if ((abstractPowerMenu2 != null)) {
                    abstractPowerMenu2.dismiss();
                }
            }
        };
        PowerMenu.Builder builder = new PowerMenu.Builder(getContext());
        builder.menuItems.addAll(list);
        builder.menuAnimation = PowerMenuAnimation.FADE;
        RelativeLayout relativeLayout = (RelativeLayout) findCachedView(R.id.layout_main_sp);
        f.d(relativeLayout, "layout_main_sp");
        // The width is read from layout_main_sp when this runs. For example, a 400-pixel row
        // yields a 330-pixel menu.
        builder.width = relativeLayout.getWidth() - 70;
        builder.textSize = 15;
        builder.menuRadius = 10.0f;
        builder.menuShadow = 10.0f;
        Context context = getContext();
        f.d(context, "context");
        builder.textColor = context.getResources().getColor(R.color.colorBlack6);
        Context context2 = getContext();
        f.d(context2, "context");
        builder.selectedTextColor = context2.getResources().getColor(R.color.colorPrimary);
        Context context3 = getContext();
        f.d(context3, "context");
        builder.menuColor = context3.getResources().getColor(R.color.colorWhite1);
        Context context4 = getContext();
        f.d(context4, "context");
        builder.selectedMenuColor = context4.getResources().getColor(R.color.colorWhite1);
        builder.backgroundAlpha = 0.5f;
        builder.onMenuItemClickListener = this.itemClickListener;
        this.powerMenu = builder.build();
        PowerMenu powerMenu2 = this.powerMenu;
        f.c(powerMenu2);
        // Keeps the menu highlight in step with the first item, which was selected above.
        powerMenu2.adapter.setSelectedPosition(0);
        RelativeLayout relativeLayout2 = (RelativeLayout) findCachedView(R.id.layout_main_sp);
        relativeLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SPSpinnerViewTask sPSpinnerViewTask = SPSpinnerViewTask.this;
                // Checked at tap time, so a one-item list can block the menu while this handler
                // stays attached. The popup anchors to the title text at zero offset.
                if (sPSpinnerViewTask.clickable) {
                    AbstractPowerMenu abstractPowerMenu = sPSpinnerViewTask.powerMenu;
                    if ((abstractPowerMenu != null)) {
                        TextView textView = (TextView) sPSpinnerViewTask.findCachedView(R.id.txt_title_sp);
                        PowerMenuOffset powerMenuOffset = new PowerMenuOffset(abstractPowerMenu, textView, 0, 0);
                        abstractPowerMenu.showPopup(textView, powerMenuOffset);
                    }
                }
            }
        });
    }

    /**
     * Changes the selection by code without calling the listener.
     */
    public final void setItemSelected(String str) {
        f.e(str, "code");
        ArrayList<SpinnerItem> arrayList = this.listItem;
        f.c(arrayList);
        int position = 0;

        for (Object item : arrayList) {
            SpinnerItem spinnerItem = (SpinnerItem) item;
            f.d(spinnerItem, "item");
            // Scanning continues after a match, so duplicate codes leave the last match selected.
            // An unknown code changes nothing, and the listener is not notified.
            if ((spinnerItem.code.equals(str))) {
                this.itemSelected = spinnerItem;
                TextView textView = (TextView) findCachedView(R.id.txt_title_sp);
                f.d(textView, "txt_title_sp");
                SpinnerItem spinnerItem2 = this.itemSelected;
                f.c(spinnerItem2);
                textView.setText(spinnerItem2.name);
                Integer num = this.displayMode;
                // The highlight is moved only in drop-down mode. After a switch to dialog mode,
                // powerMenu can still refer to the old menu.
                if (!((num == null) || (num.intValue() != 1))) {
                    AbstractPowerMenu abstractPowerMenu = this.powerMenu;
                    if ((abstractPowerMenu != null)) {
                        abstractPowerMenu.adapter.setSelectedPosition(position);
                    }
                }
            }
            position += 1;
        }
    }

    public final void setListener(SPSpinnerViewTaskListener sPSpinnerDialogListener) {
        f.e(sPSpinnerDialogListener, "spinnerDialogListener");
        this.listener = sPSpinnerDialogListener;
    }

    /**
     * Sets the same color on the title text and the arrow icon.
     */
    public final void setMainColor(int i) {
        ((TextView) findCachedView(R.id.txt_title_sp)).
                setTextColor(i);
        ((ImageView) findCachedView(R.id.img_arrow_sp)).
                setColorFilter(i);
    }

    // Looks up child views by id once and caches them
    public View findCachedView(int i) {

        if ((this.viewCache == null)) {
            this.viewCache = new HashMap();
        }
        HashMap hashMap = this.viewCache;
        // Stored nulls read back like misses, so a missing id is looked up again each time. The
        // cache is never cleared.
        View view = (View) hashMap.get(Integer.valueOf(i));
        if ((view == null)) {
            view = findViewById(i);
            hashMap.put(Integer.valueOf(i), view);
        }
        return view;

    }

    public final void setSelectedNull(boolean z) {
    }

    /**
     * In this class, fired only by drop-down selection, with the item and its index in listItem.
     */
    public interface SPSpinnerViewTaskListener {
        void onItemSelected(SpinnerItem spinnerModelTextIcon, int i);
    }
}
