/*
 * A picker view that inflates layout_sp_spinner and lets the user choose one SpinnerItem, showing
 * the chosen item's name in txt_title_sp. setItems picks the mode by list size: a single item is
 * shown fixed, two to five open a PowerMenu drop-down built in setDataWithList, and more than five
 * pass taps to a SpinnerClickListener. The fields listItem, itemSelected, displayMode and
 * powerMenu are shared by these paths and read later by getPositionSelected and setItemSelected,
 * so a non-empty list must be set before those calls. Drop-down picks are reported to the
 * SPSpinnerViewListener given to setListener.
 */
package com.dravivo.sureportal.views.widgets.new_ui.spinner;

import app.spinner.click.SpinnerClickListener;
import app.spinner.click.SpinnerItem;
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

public final class SPSpinnerView extends RelativeLayout {
    /**
     * Read by the drop-down tap handler. setItems sets it to false for a one-item list so taps do
     * nothing, and to true for longer lists.
     */
    public boolean clickable = true;

    // 1: drop-down menu, 2: dialog
    public Integer displayMode;

    /**
     * Built again on each setDataWithList call and passed to the PowerMenu builder. It maps a menu
     * position back into listItem.
     */
    public OnMenuItemClickListener<PowerMenuItem>
            itemClickListener;

    /**
     * Maps view ids, boxed as Integer, to child views. findCachedView creates it on first use.
     */
    public HashMap viewCache;

    public ArrayList<SpinnerItem> listItem;

    /**
     * Drop-down menu from setDataWithList. It is null until that runs and is replaced on every
     * call.
     */
    public PowerMenu powerMenu;

    /**
     * Optional. While it is null, a drop-down pick updates only this view.
     */
    public SPSpinnerViewListener listener;

    /**
     * Null until a non-empty list is set. Both setItems paths start it at the first item.
     */
    public SpinnerItem itemSelected;

    public SPSpinnerView(Context context,
            AttributeSet attrs) {
        super(context, attrs);
        // This view is the parent of the inflated layout, so txt_title_sp, img_arrow_sp and
        // layout_main_sp become its children and can be found through findCachedView.
        View.inflate(getContext(), R.layout.layout_sp_spinner, this);
    }

    public final void setItems(ArrayList<SpinnerItem> listItem,
            String title,
            FragmentManager fragmentManager) {
        RelativeLayout relativeLayout;
        Intrinsics.checkNotNullParameter(listItem, "listItem");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // An empty list leaves every field and the display as they were.
        if ((!listItem.isEmpty())) {
            // With one item the arrow is hidden and taps are ignored through clickable.
            // setDataWithList still runs, so the title shows that item.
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
                // Two to five items use the drop-down menu. For example, a list of 5 takes this
                // branch and a list of 6 goes to the dialog below.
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
                        TextView textView =
                                (TextView) findCachedView(R.id.txt_title_sp);
                        Intrinsics.checkNotNullExpressionValue(textView, "txt_title_sp");
                        SpinnerItem itemSelected = this.itemSelected;
                        Intrinsics.checkNotNull(itemSelected);
                        textView.setText(itemSelected.name);
                        relativeLayout = (RelativeLayout) findCachedView(R.id.layout_main_sp);
                        // A view keeps only one click listener, so this replaces any drop-down
                        // handler left by an earlier setDataWithList call. The new handler gets
                        // this view, the list, the title and the fragmentManager.
                        relativeLayout.setOnClickListener(new
                                SpinnerClickListener(this,
                                listItem, title, fragmentManager));
                    }
                }
            }
        }
    }

    /**
     * Throws through checkNotNull if no non-empty list has been set yet.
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
     * Finds the index by comparing code strings. It returns -1 when nothing is selected. If the
     * selected code is not in listItem, the loop runs out and returns the list size, for example 3
     * for a three-item list. With duplicate codes the first match wins.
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
     * Takes a drawable resource id. It is applied to layout_main_sp, not to this view itself.
     */
    public final void setBackground(int backgroundResId) {
        RelativeLayout relativeLayout = (RelativeLayout) findCachedView(R.id.layout_main_sp);
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "layout_main_sp");
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        relativeLayout.setBackground(context.getResources().getDrawable(backgroundResId));
    }

    public final void setColorIcon(int color) {
        ((ImageView) findCachedView(R.id.img_arrow_sp)).
                setColorFilter(color);
    }

    public final void setColorText(int color) {
        ((TextView) findCachedView(R.id.txt_title_sp)).
                setTextColor(color);
    }

    /**
     * Switches to drop-down mode. It wraps each item as a PowerMenuItem, with the name as title
     * and the code as tag, in list order, so a menu position indexes listItem directly. It then
     * selects the first item and builds a new menu. Unlike setItems, it leaves the arrow and
     * clickable alone.
     */
    public final void setDataWithList(ArrayList<SpinnerItem> listItem) {
        Intrinsics.checkNotNullParameter(listItem, "listItem");
        if ((listItem.isEmpty())) {
            return;
        }
        this.displayMode =
                Integer.valueOf(1);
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
        // itemSelected is updated before the listener is called, so getItemSelected already
        // returns the new choice inside the callback. After that the title is refreshed, the menu
        // highlight moves to the picked row and the menu closes.
        this.itemClickListener = new OnMenuItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                Intrinsics.checkNotNullParameter((PowerMenuItem) item, "item");
                SPSpinnerView sPSpinnerView =
                        SPSpinnerView.this;
                ArrayList<SpinnerItem> arrayList = sPSpinnerView.listItem;
                Intrinsics.checkNotNull(arrayList);
                sPSpinnerView.itemSelected = arrayList.get(position);
                SPSpinnerViewListener sPSpinnerViewListener =
                        SPSpinnerView.this.listener;
                if ((sPSpinnerViewListener != null)) {
                    Intrinsics.checkNotNull(sPSpinnerViewListener);
                    SpinnerItem spinnerItem = SPSpinnerView.this.
                            itemSelected;
                    Intrinsics.checkNotNull(spinnerItem);
                    sPSpinnerViewListener.onItemSelected(spinnerItem, position);
                }
                TextView textView = (TextView) SPSpinnerView.this.
                        findCachedView(R.id.txt_title_sp);
                Intrinsics.checkNotNullExpressionValue(textView, "txt_title_sp");
                SpinnerItem spinnerItem2 = SPSpinnerView.this.
                        itemSelected;
                Intrinsics.checkNotNull(spinnerItem2);
                textView.setText(spinnerItem2.name);
                SPSpinnerView.this.setSelectedNull(false);
                AbstractPowerMenu abstractPowerMenu =
                        SPSpinnerView.this.powerMenu;
                if ((abstractPowerMenu != null)) {
                    abstractPowerMenu.getAdapter().setSelectedPosition(position);
                }
                AbstractPowerMenu abstractPowerMenu2 =
                        SPSpinnerView.this.powerMenu;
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
        // The menu width follows the width of layout_main_sp and is set again on each tap. For
        // example, a 400-pixel row gives a 330-pixel menu.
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
        // Highlights row 0 to match the itemSelected chosen above.
        powerMenu2.getAdapter().setSelectedPosition(0);
        ((RelativeLayout) findCachedView(R.id.layout_main_sp)).setOnClickListener(new View.
                OnClickListener() {
            @Override
            public final void onClick(View view) {
                SPSpinnerView sPSpinnerView = SPSpinnerView.this;
                // Taps are ignored when clickable is false, as for a one-item list passed to
                // setItems.
                if (sPSpinnerView.clickable) {
                    AbstractPowerMenu abstractPowerMenu = sPSpinnerView.powerMenu;
                    if ((abstractPowerMenu != null)) {
                        TextView textView = (TextView) sPSpinnerView.findCachedView(R.id.txt_title_sp);
                        abstractPowerMenu.setWidth(sPSpinnerView.findCachedView(R.id.layout_main_sp).getWidth() - 70);
                        // The menu hangs below the title text rather than the whole row, with no
                        // offset.
                        abstractPowerMenu.showAsDropDown(textView, 0, 0);
                    }
                }
            }
        });
    }

    /**
     * Checks every item and applies each match on code, so with duplicate codes the last match
     * stays selected. When nothing matches, the selection does not change. Throws if no list has
     * been set.
     */
    public final void setItemSelected(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        ArrayList<SpinnerItem> arrayList = this.listItem;
        Intrinsics.checkNotNull(arrayList);
        int position = 0;
        for (SpinnerItem item : arrayList) {
            Intrinsics.checkNotNullExpressionValue(item, "item");
            if ((item.code.equals(code))) {
                this.itemSelected = item;
                TextView textView = (TextView) findCachedView(R.id.txt_title_sp);
                Intrinsics.checkNotNullExpressionValue(textView, "txt_title_sp");
                SpinnerItem spinnerItem = this.itemSelected;
                Intrinsics.checkNotNull(spinnerItem);
                textView.setText(spinnerItem.name);
                Integer num = this.displayMode;
                // The menu highlight moves only in drop-down mode, displayMode 1. position counts
                // the items before the match, for example 2 for the third item.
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

    public final void setListener(SPSpinnerViewListener spinnerDialogListener) {
        Intrinsics.checkNotNullParameter(spinnerDialogListener, "spinnerDialogListener");
        this.listener = spinnerDialogListener;
    }

    /**
     * Sets the text color and the arrow tint together, the same as calling setColorText and then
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
        // A null result from findViewById is stored as well, but get then returns null again, so a
        // missing id is looked up anew on every call.
        if ((view == null)) {
            view = findViewById(id);
            hashMap.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public final void setSelectedNull(boolean z) {
    }

    /**
     * Called only for drop-down picks, with the chosen item and its index in listItem.
     */
    public interface SPSpinnerViewListener {
        void onItemSelected(SpinnerItem spinnerModelTextIcon, int i);
    }
}
