/*
 * Renders a drawer filter tree of TreeMenuItem rows: parent rows (view type 0) show a name and
 * count, and child rows (view type 1) show a name. A parent at position 0 is styled as a centered
 * header. Every row container shares this adapter as click listener and carries its position as a
 * tag. A click below the header records the position, syncs HomeMainActivity's module spinner and
 * closes the drawer. It then gives the item and the whole list to the selected module's fragment,
 * first opening that fragment and polling for it when it is not current. listener must be the
 * HomeMainActivity before any click.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home.callback.HomeActivityPredicate;
import app.home.callback.HomeMenuItemObserver;
import app.prefs.PrefsHelper;
import app.ui.helpers.UiHelper;

import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.models.home.TreeMenuItem;
import com.dravivo.sureportal.models.login.LangCurrentModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class TreeMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {
    public List<TreeMenuItem> items;
    public Context context;
    public TreeMenuListener listener;
    /**
     * Refreshed from PrefsHelper each time a holder is created.
     */
    public LangCurrentModel langModel;

    public TreeMenuAdapter(List<TreeMenuItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        TreeMenuItem item = items.get(position);
        // Only 0 and 1 are produced, matching the two branches of onCreateViewHolder.
        return item.isParent() ? 0 : 1;
    }

    @Override
    public void onClick(View v) {
        int pos = (int) v.getTag();
        final TreeMenuItem item = items.get(pos);
        switch (v.getId()) {
            case R.id.layout_view:
                TreeMenuListener l = TreeMenuAdapter.this.listener;
                List<TreeMenuItem> items = TreeMenuAdapter.this.items;
                HomeMainActivity activity = (HomeMainActivity) l;
                // Position 0 is ignored, so clicking the header row does nothing.
                if (pos > 0) {
                    // The position is stored under POSTION_MENU_CHILD_LEFT only for items with a
                    // non-empty code other than Vehicle_Report and Vehicle_Statistic; clicks on
                    // those leave the previously stored value.
                    if (!TextUtils.isEmpty(items.get(pos).getCode()) && !items.get(pos).getCode().equals("Vehicle_Report") && !items.get(pos).getCode().equals("Vehicle_Statistic")) {
                        Hawk.put("POSTION_MENU_CHILD_LEFT", pos);
                    }
                    // Every spinner entry whose code equals selectedMenuCode is selected in turn, so
                    // with duplicates the last match wins. dashboardSelected is cleared before each
                    // setSelection, so the spinner's listener leaves the module to this click.
                    for (int j = 0; j < activity.spinnerModels.size(); j++) {
                        if (activity.spinnerModels.get(j).getCode() != null && activity.spinnerModels.get(j).getCode().equals(activity.selectedMenuCode)) {
                            activity.dashboardSelected = false;
                            activity.moduleSpinner.setSelection(j);

                        }
                    }
                    activity.drawerLayout.closeDrawers();

                    // A fragment with a non-null tag must already be in layout_main. If it is the
                    // current fragment, the item goes straight to that module. Otherwise the module's
                    // fragment is opened and the code waits for it.
                    if (activity.getSupportFragmentManager().findFragmentById(R.id.layout_main).getTag().equals(activity.getFragmentTag())) {
                        // Dispatch keys on getSelectedModuleCode, and Meetings and MeetingRoom
                        // share one fragment. A code matching no case ends the click after the
                        // spinner and drawer updates.
                        switch (activity.getSelectedModuleCode()) {
                            case "DocumentLibrary":
                                activity.renviVelFragment.buildCategoryList(item, items);
                                break;
                            case "Report":
                                activity.statisticalFragment.loadCategoryItems(item, items);
                                break;
                            case "BelneTec":
                                activity.belneTecFragment.bindCategories(item, items);
                                break;
                            case "HelpDesk":
                                activity.helpDeskFragment.populateSpinner(item, items);
                                break;
                            case "BusinessWorkflow":
                                activity.businessWorkflowFragment.setupCategories(item, items);
                                break;
                            case "Vehicle":
                                activity.registerVehicleFragment.buildCategories(item, items);
                                break;
                            case "Task":
                                activity.projectListFragment.bindCategoryTree(item, items);
                                break;
                            case "TimeSheet":
                                activity.timeSheetFragment.populateSpinner(item, items);
                                break;
                            case "Meetings":
                            case "MeetingRoom":
                                activity.registerRoomFragment.buildSpinnerItems(item, items);
                                break;
                            case "Document":
                                activity.dataWorkFragment.buildCategories(item, items);
                                break;
                            case "BusinessTripRequest":
                                activity.businessTripFragment.populateSpinner(item, items);
                                break;
                            case "Stationery":
                                activity.stationeryFragment.populateCategories(item, items);
                                break;
                        }
                    } else {
                        // The progress dialog and fragment opening are skipped for a destroyed
                        // activity.
                        if (!activity.isDestroyed()) {
                            activity.showProgressDialog();
                            activity.openModuleFragment();
                        }
                        // Ticks every 500 ms, the first after 500 ms, and completes after the
                        // first tick for which HomeActivityPredicate returns true. Ticks are
                        // delivered on the main thread instead of the interval's computation
                        // scheduler.
                        Observable.interval(500, 500, TimeUnit.MILLISECONDS)
                                .takeUntil(new HomeActivityPredicate(activity))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new HomeMenuItemObserver(activity, item, items));
                    }
                }

                break;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ParentViewHolder) {
            ParentViewHolder parent = (ParentViewHolder) viewHolder;
            TreeMenuItem item = items.get(position);
            if (item != null) {
                parent.titleText.setText(item.getName());
                parent.countText.setText(String.valueOf(item.getCount()));
                // Hidden for zero or negative counts.
                parent.countText.setVisibility(item.getCount() > 0 ? View.VISIBLE : View.GONE);
                // Rewritten on every bind because recycled holders change position.
                parent.container.setTag(position);


                // Header styling: count hidden, header background, 30/5 px padding, 10 px side
                // margins, 14 sp text, centered. New layout params are set rather than edited, so
                // defaultParams keeps the layout's original object.
                if (position == 0) {
                    parent.countText.setVisibility(View.GONE);
                    Drawable res = this.context.getResources().getDrawable(R.drawable.bg_header_module);
                    parent.titleText.setBackground(res);
                    parent.titleText.setPadding(30, 5, 30, 5);

                    RelativeLayout.LayoutParams marginParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    marginParams.setMargins(10, 0, 10, 0);
                    parent.titleText.setLayoutParams(marginParams);
                    parent.titleText.setTextSize(14);
                    // The params are read back after setLayoutParams to add rules to the object
                    // now in use; passing 0 clears ALIGN_PARENT_LEFT.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) parent.titleText.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                    parent.titleText.setLayoutParams(layoutParams);
                } else {
                    // A recycled holder may have shown the header, so each non-header bind
                    // restores the values captured in the constructor. Text size is restored in
                    // pixels because getTextSize returned pixels.
                    parent.titleText.setBackground(parent.defaultBackground);
                    parent.titleText.setPadding(parent.defaultPadding[0], parent.defaultPadding[1], parent.defaultPadding[2], parent.defaultPadding[3]);
                    parent.titleText.setLayoutParams(parent.defaultParams);
                    parent.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, parent.defaultTextSize);
                }
            }
        } else if (viewHolder instanceof ChildViewHolder) {
            ChildViewHolder child = (ChildViewHolder) viewHolder;
            TreeMenuItem item = items.get(position);
            if (item != null) {
                child.titleText.setText(item.getName());
                child.container.setTag(position);
            }
        }
        // set animation view menu left filter
        Animation animation = AnimationUtils.loadAnimation(this.context, R.anim.fadein);
        // The fade-in runs on every bind, including rebinds of rows already on screen, for parents
        // and children alike.
        viewHolder.itemView.startAnimation(animation);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        langModel = PrefsHelper.getLangCurrent();
        if (viewType == 0) {
            View view = UiHelper.inflateView(viewGroup, R.layout.item_tree_filter_parent, viewGroup, false);
            ParentViewHolder holder = new ParentViewHolder(view);
            holder.container.setOnClickListener(this);

            // vi-VN titles are limited to one line; other languages keep the layout's own line
            // setting.
            if (langModel != null && langModel.getLangCode() != null && langModel.getLangCode().equals("vi-VN")) {
                holder.titleText.setMaxLines(1);
            }
            return holder;
        } else if (viewType == 1) {
            View view = UiHelper.inflateView(viewGroup, R.layout.item_tree_filter_child, viewGroup, false);
            ChildViewHolder holder = new ChildViewHolder(view);
            holder.container.setOnClickListener(this);

            if (langModel != null && langModel.getLangCode() != null && langModel.getLangCode().equals("vi-VN")) {
                holder.titleText.setMaxLines(1);
            }
            return holder;
        }
        // Not reached, since getItemViewType only returns 0 or 1.
        return null;
    }

    public static class ParentViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public TextView titleText;
        public TextView countText;
        private Drawable defaultBackground;
        private int[] defaultPadding;
        private ViewGroup.LayoutParams defaultParams;
        private float defaultTextSize;

        public ParentViewHolder(View view) {
            super(view);
            titleText = (TextView) view.findViewById(R.id.txt_name);
            countText = (TextView) view.findViewById(R.id.txt_count);
            container = (RelativeLayout) view.findViewById(R.id.layout_view);
            // Captured right after inflation, before any header styling, so these hold the
            // layout's own values for later restores.
            defaultBackground = titleText.getBackground();
            defaultPadding = new int[]{titleText.getPaddingLeft(), titleText.getPaddingTop(), titleText.getPaddingRight(), titleText.getPaddingBottom()};
            defaultParams = titleText.getLayoutParams();
            defaultTextSize = titleText.getTextSize();
        }
    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView titleText;

        public ChildViewHolder(View view) {
            super(view);
            titleText = (TextView) view.findViewById(R.id.txt_name);
            container = (LinearLayout) view.findViewById(R.id.layout_view);
        }
    }

    public interface TreeMenuListener {

    }
}
