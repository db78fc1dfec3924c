/*
 * A picker view that inflates layout_sp_spinner_task and shows the name of the chosen SpinnerItem
 * in txt_title_sp. setItems checks the list size: one item is displayed with no choice, two to
 * five get a PowerMenu drop-down from setDataWithList, and longer lists send taps to a
 * TaskSpinnerClickListener. listItem, itemSelected, displayMode and powerMenu carry the state
 * between these calls and the later getters and setItemSelected, which need a non-empty list to
 * have been set first. A drop-down choice is passed on to the SPSpinnerViewTaskListener stored by
 * setListener.
 */
package com.dravivo.sureportal.views.widgets.new_ui.spinner;

import app.spinner.click.SpinnerItem;
import app.spinner.click.TaskSpinnerClickListener;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.PowerMenuItem;
import com.skydoves.powermenu.OnMenuItemClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravivo.sureportal.R;
import com.skydoves.powermenu.AbstractPowerMenu;
import com.skydoves.powermenu.PowerMenu;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class SPSpinnerViewTask extends RelativeLayout {
    /**
     * Map from boxed view id to child view, created on the first findCachedView call.
     */
    public HashMap viewCache;

    // 1: drop-down menu, 2: dialog
    public Integer displayMode;

    public ArrayList<SpinnerItem> listItem;

    /**
     * Checked by the drop-down tap handler. A one-item list in setItems turns it off, and longer
     * lists turn it back on.
     */
    public boolean clickable = true;

    /**
     * Replaced by each setDataWithList call. It turns a menu position into an entry of listItem.
     */
    public OnMenuItemClickListener<PowerMenuItem>
            itemClickListener;

    /**
     * Null until setDataWithList builds it. Each later call builds a new one.
     */
    public PowerMenu powerMenu;

    /**
     * May stay null. A drop-down pick then only updates this view.
     */
    public SPSpinnerViewTaskListener listener;

    /**
     * Stays null until a non-empty list arrives. It then starts at index 0.
     */
    public SpinnerItem itemSelected;

    public SPSpinnerViewTask(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates with this view as parent, which makes the title, arrow and main row children
        // that findCachedView can reach.
        View.inflate(getContext(),
                R.layout.layout_sp_spinner_task, this);
    }

    public final void setItems(ArrayList<SpinnerItem> listItem,
                               String title,
                               FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(listItem, "listItem");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // An empty list returns at once, leaving all state unchanged.
        if (listItem.isEmpty()) {
            return;
        }
        // A single entry hides the arrow and blocks taps through clickable, but still goes through
        // setDataWithList so the title shows it.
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
            // Up to five entries use the drop-down. For example, 4 entries come here and 7 fall
            // through to the dialog.
            if ((listItem.size() <= 5)) {
                setDataWithList(listItem);
            }
            else {
                // Longer lists are picked from a dialog instead of the drop-down menu
                Intrinsics.checkNotNullParameter(listItem, "listItem");
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
                if ((!listItem.isEmpty())) {
                    this.displayMode = Integer.valueOf(2);
                    this.listItem = listItem;
                    this.itemSelected = listItem.get(0);
                    TextView textView = (TextView) findCachedView(R.id.txt_title_sp);
                    Intrinsics.checkNotNullExpressionValue(textView, "txt_title_sp");
                    SpinnerItem spinnerItem = this.itemSelected;
                    Intrinsics.checkNotNull(spinnerItem);
                    textView.setText(spinnerItem.name);
                    RelativeLayout relativeLayout = (RelativeLayout) findCachedView(R.id.layout_main_sp);
                    // Replaces any earlier drop-down click handler on layout_main_sp, because a
                    // view keeps one click listener. The list, title and fragmentManager go to the
                    // new handler.
                    relativeLayout.setOnClickListener(new TaskSpinnerClickListener(this, listItem,
                            title, fragmentManager));
                }
            }
        }
    }

    /**
     * checkNotNull throws when no non-empty list has been set.
     */
    public final SpinnerItem getItemSelected() {
        SpinnerItem spinnerItem = this.itemSelected;
        Intrinsics.checkNotNull(spinnerItem);
        return spinnerItem;
    }

    public final ArrayList<SpinnerItem> getListItem() {
        ArrayList<SpinnerItem> arrayList = this.listItem;
        Intrinsics.checkNotNull(arrayList);
        return arrayList;
    }

    /**
     * Matches by code, not by reference. It returns -1 with no selection. When the selected code
     * is missing from listItem, it returns the list size, for example 5 for five entries. The
     * first duplicate code is the one reported.
     */
    public final int getPositionSelected() {
        if ((this.itemSelected == null)) {
            return -1;
        }
        int position = 0;
        ArrayList<SpinnerItem> arrayList = this.listItem;
        Intrinsics.checkNotNull(arrayList);
        for (SpinnerItem item : arrayList) {
            Intrinsics.checkNotNullExpressionValue(item, "item");
            String str = item.code;
            SpinnerItem spinnerItem = this.itemSelected;
            Intrinsics.checkNotNull(spinnerItem);
            if ((str.equals(spinnerItem.code))) {
                return position;
            }
            position += 1;
        }
        return position;
    }

    /**
     * Loads the drawable for the resource id and puts it on layout_main_sp, not on this view. The
     * int parameter makes this a different method from View's setBackground(Drawable).
     */
    public final void setBackground(int backgroundResId) {
        RelativeLayout relativeLayout = (RelativeLayout) findCachedView(R.id.layout_main_sp);
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "layout_main_sp");
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        relativeLayout.setBackground(context.getResources().getDrawable(backgroundResId));
    }

    public final void setColorIcon(int color) {
        ((ImageView) findCachedView(R.id.img_arrow_sp)).setColorFilter(color);
    }

    public final void setColorText(int color) {
        ((TextView) findCachedView(R.id.txt_title_sp)).setTextColor(color);
    }

    /**
     * Puts the view in drop-down mode. Menu items are created in list order, with name as title
     * and code as tag, so a clicked position is also an index into listItem. The first entry
     * becomes selected. The arrow and clickable are left as they are.
     */
    public final void setDataWithList(ArrayList<SpinnerItem> listItem) {
        Intrinsics.checkNotNullParameter(listItem, "listItem");
        if (listItem.isEmpty()) {
            return;
        }
        this.displayMode = Integer.valueOf(1);
        this.listItem = listItem;
        ArrayList list = new ArrayList();
        for (SpinnerItem item : listItem) {
            Intrinsics.checkNotNullExpressionValue(item, "item");
            list.add(new PowerMenuItem(item.name, item.code));
        }
        this.itemSelected = listItem.get(0);
        TextView textView = (TextView) findCachedView(R.id.txt_title_sp);
        Intrinsics.checkNotNullExpressionValue(textView, "txt_title_sp");
        SpinnerItem spinnerItem = this.itemSelected;
        Intrinsics.checkNotNull(spinnerItem);
        textView.setText(spinnerItem.name);
        // The selection is stored before the listener runs, so getItemSelected inside the callback
        // returns the new item. Then the title text changes, the menu highlight follows the
        // position and the menu is dismissed.
        this.itemClickListener = new OnMenuItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                Intrinsics.checkNotNullParameter((PowerMenuItem) item, "item");
                SPSpinnerViewTask sPSpinnerViewTask = SPSpinnerViewTask.this;
                ArrayList<SpinnerItem> arrayList = sPSpinnerViewTask.listItem;
                Intrinsics.checkNotNull(arrayList);
                sPSpinnerViewTask.itemSelected = arrayList.get(position);
                SPSpinnerViewTaskListener sPSpinnerViewTaskListener = SPSpinnerViewTask.this.listener;
                if ((sPSpinnerViewTaskListener != null)) {
                    Intrinsics.checkNotNull(sPSpinnerViewTaskListener);
                    SpinnerItem spinnerItem = SPSpinnerViewTask.this.
                            itemSelected;
                    Intrinsics.checkNotNull(spinnerItem);
                    sPSpinnerViewTaskListener.onItemSelected(spinnerItem, position);
                }
                TextView textView = (TextView) SPSpinnerViewTask.this.
                        findCachedView(R.id.txt_title_sp);
                Intrinsics.checkNotNullExpressionValue(textView, "txt_title_sp");
                SpinnerItem spinnerItem2 = SPSpinnerViewTask.this.
                        itemSelected;
                Intrinsics.checkNotNull(spinnerItem2);
                textView.setText(spinnerItem2.name);
                SPSpinnerViewTask.this.setSelectedNull(false);
                AbstractPowerMenu abstractPowerMenu =
                        SPSpinnerViewTask.this.powerMenu;
                if ((abstractPowerMenu != null)) {
                    abstractPowerMenu.getAdapter().setSelectedPosition(position);
                }
                AbstractPowerMenu abstractPowerMenu2 = SPSpinnerViewTask.this.powerMenu;
                if ((abstractPowerMenu2 != null)) {
                    abstractPowerMenu2.dismiss();
                }
            }
        };
        PowerMenu.Builder builder = new PowerMenu.Builder(getContext());
        builder.addItemList(list);
        builder.setAnimation(MenuAnimation.FADE);
        RelativeLayout relativeLayout = (RelativeLayout) findCachedView(R.id.layout_main_sp);
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "layout_main_sp");
        // The width is read from layout_main_sp when this runs and again each time the menu is
        // shown. For example, a 400-pixel row yields a 330-pixel menu.
        builder.setWidth(relativeLayout.getWidth() - 70);
        builder.setTextSize(15);
        builder.setMenuRadius(10.0f);
        builder.setMenuShadow(10.0f);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        builder.setTextColor(context.getResources().getColor(R.color.colorBlack6));
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        builder.setSelectedTextColor(context2.getResources().getColor(R.color.colorPrimary));
        Context context3 = getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        builder.setMenuColor(context3.getResources().getColor(R.color.colorWhite1));
        Context context4 = getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "context");
        builder.setSelectedMenuColor(context4.getResources().getColor(R.color.colorWhite1));
        builder.setBackgroundAlpha(0.5f);
        builder.setOnMenuItemClickListener(this.itemClickListener);
        this.powerMenu = builder.build();
        PowerMenu powerMenu2 = this.powerMenu;
        Intrinsics.checkNotNull(powerMenu2);
        // Starts the highlight on row 0, matching the first item selected above.
        powerMenu2.getAdapter().setSelectedPosition(0);
        findCachedView(R.id.layout_main_sp).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SPSpinnerViewTask sPSpinnerViewTask = SPSpinnerViewTask.this;
                // Does nothing when clickable is false, as for a single-entry list.
                if (sPSpinnerViewTask.clickable) {
                    AbstractPowerMenu abstractPowerMenu = sPSpinnerViewTask.powerMenu;
                    if ((abstractPowerMenu != null)) {
                        TextView textView = (TextView) sPSpinnerViewTask.findCachedView(R.id.txt_title_sp);
                        // view is the tapped layout_main_sp, so this reads the same row width each
                        // time the menu opens.
                        abstractPowerMenu.setWidth(view.getWidth() - 70);
                        abstractPowerMenu.showAsDropDown(textView, 0, 0);
                    }
                }
            }
        });
    }

    /**
     * Goes through the whole list and applies every code match, so the last duplicate wins. A code
     * with no match changes nothing. Throws when no list has been set.
     */
    public final void setItemSelected(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        ArrayList<SpinnerItem> arrayList = this.listItem;
        Intrinsics.checkNotNull(arrayList);
        int position = 0;

        for (SpinnerItem spinnerItem : arrayList) {
            Intrinsics.checkNotNullExpressionValue(spinnerItem, "item");
            if ((spinnerItem.code.equals(code))) {
                this.itemSelected = spinnerItem;
                TextView textView = (TextView) findCachedView(R.id.txt_title_sp);
                Intrinsics.checkNotNullExpressionValue(textView, "txt_title_sp");
                SpinnerItem spinnerItem2 = this.itemSelected;
                Intrinsics.checkNotNull(spinnerItem2);
                textView.setText(spinnerItem2.name);
                Integer num = this.displayMode;
                // Only displayMode 1, the drop-down, moves the menu highlight. position is the
                // match's index, for example 0 for the first entry.
                if (!((num == null) || (num.intValue() != 1))) {
                    AbstractPowerMenu abstractPowerMenu = this.powerMenu;
                    if ((abstractPowerMenu != null)) {
                        abstractPowerMenu.getAdapter().setSelectedPosition(position);
                    }
                }
            }
            position += 1;
        }
    }

    public final void setListener(SPSpinnerViewTaskListener spinnerDialogListener) {
        Intrinsics.checkNotNullParameter(spinnerDialogListener, "spinnerDialogListener");
        this.listener = spinnerDialogListener;
    }

    /**
     * Applies one color to both the title text and the arrow tint, like setColorText followed by
     * setColorIcon.
     */
    public final void setMainColor(int color) {
        ((TextView) findCachedView(R.id.txt_title_sp)).
                setTextColor(color);
        ((ImageView) findCachedView(R.id.img_arrow_sp)).
                setColorFilter(color);
    }

    // Looks up child views by id once and caches them
    public View findCachedView(int id) {

        if ((this.viewCache == null)) {
            this.viewCache = new HashMap();
        }
        HashMap hashMap = this.viewCache;
        View view = (View) hashMap.get(Integer.valueOf(id));
        // Null results are cached too, but they read back as null, so a missing id triggers a
        // fresh findViewById each time.
        if ((view == null)) {
            view = findViewById(id);
            hashMap.put(Integer.valueOf(id), view);
        }
        return view;

    }

    public final void setSelectedNull(boolean z) {
    }

    /**
     * Receives drop-down picks only, with the item and its index in listItem.
     */
    public interface SPSpinnerViewTaskListener {
        void onItemSelected(SpinnerItem spinnerModelTextIcon, int i);
    }
}
