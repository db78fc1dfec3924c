/*
 * Shows the icons of a left-side filter menu and handles taps on them by driving the
 * HomeMainActivity held in listener. A tap stores the chosen position in Hawk, empties the
 * activity's tree menu, marks only the tapped icon as selected, and records its ID, code and model
 * on the activity. For the code "Meetings" it also syncs the module spinner, closes the drawer and
 * may call openRegisterRoom; any other code goes to selectFilterModel.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.models.home.TreeFilterMenuIconModel;
import com.dravivo.sureportal.models.home.TreeMenuItem;

import app.home.callback.HomeDestroyObserver;
import app.home.callback.HomeDestroyPredicate;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TreeFilterMenuAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public List<TreeFilterMenuIconModel> items;
    public Context context;
    /**
     * Must be a HomeMainActivity by the time an icon is tapped, since onClick casts it and uses
     * its fields directly.
     */
    public TreeFilterMenuListener listener;

    public TreeFilterMenuAdapter(List<TreeFilterMenuIconModel> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public class TreeFilterIconViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;

        public TreeFilterIconViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.img_icon);
        }

        public void bind(TreeFilterMenuIconModel model) {
            CommonUtils.loadRoundImage(model.getIconLink(), iconView, context);
            // Selected icons get the circle background and replay the fade-in on the whole row;
            // unselected icons are reset to transparent.
            if (model.isSelected()) {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.fadein);
                iconView.setBackground(context.getResources().getDrawable(R.drawable.circle_icon_menu_left));
                itemView.startAnimation(animation);
            } else {
                iconView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            }
        }

        public void setIconListener(View.OnClickListener listener) {
            iconView.setOnClickListener(listener);
        }
    }

    /**
     * Clears every flag and redraws all rows; the caller then selects one item, as onClick does,
     * so that at most one stays selected.
     */
    public void clearSelection() {
        for (TreeFilterMenuIconModel item : items) {
            item.setSelected(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface TreeFilterMenuListener {

    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        TreeFilterMenuIconModel model = items.get(position);
        switch (v.getId()) {
            case R.id.img_icon: {
                HomeMainActivity activity = (HomeMainActivity) listener;
                // Stored positions are one-based: tapping the first icon stores 1, and the child
                // position is reset to 1.
                Hawk.put("POSTION_MENU_LEFT", position + 1);
                Hawk.put("POSTION_MENU_CHILD_LEFT", 1);
                TreeMenuAdapter treeMenuAdapter = activity.treeMenuAdapter;
                if (treeMenuAdapter != null) {
                    List<TreeMenuItem> menuItems = treeMenuAdapter.items;
                    if (menuItems != null) {
                        // The activity's tree menu list is cleared in place and redrawn, so no
                        // items from the previous filter remain.
                        menuItems.clear();
                        treeMenuAdapter.notifyDataSetChanged();
                    }
                }
                activity.titleText.setText(model.getName());
                // clearSelection on the activity's filter adapter followed by setSelected leaves
                // only the tapped icon selected; the second notify redraws that state.
                activity.treeFilterAdapter.clearSelection();
                model.setSelected(true);
                activity.treeFilterAdapter.notifyDataSetChanged();
                activity.categoryId = model.getID();
                activity.selectedMenuCode = model.getCode();
                activity.selectedMenuIcon = model;
                if (model.getCode().equals("Meetings")) {
                    // Every spinner entry whose code equals the selected code is selected in turn,
                    // so with duplicates the last match wins; dashboardSelected is cleared before
                    // each selection.
                    for (int i = 0; i < activity.spinnerModels.size(); i++) {
                        if (activity.spinnerModels.get(i).getCode() != null
                                && activity.spinnerModels.get(i).getCode().equals(activity.selectedMenuCode)) {
                            activity.dashboardSelected = false;
                            activity.moduleSpinner.setSelection(i);
                        }
                    }
                    activity.drawerLayout.closeDrawers();
                    // openRegisterRoom and the polling start only when the fragment in layout_main
                    // has a tag different from what getFragmentTag() returns.
                    if (!activity.getSupportFragmentManager().findFragmentById(R.id.layout_main).getTag().equals(activity.getFragmentTag())) {
                        if (!activity.isDestroyed()) {
                            activity.openRegisterRoom();
                        }
                        // Poll every 500 ms until the predicate stops it, handling each tick on the main thread
                        io.reactivex.Observable.interval(500L, 500L, TimeUnit.MILLISECONDS).takeUntil(new HomeDestroyPredicate(activity))
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HomeDestroyObserver(activity));
                    }
                } else {
                    // Codes other than "Meetings" hand the model to selectFilterModel with both
                    // flags false.
                    activity.selectFilterModel(model, false, false);
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TreeFilterIconViewHolder viewHolder = (TreeFilterIconViewHolder) holder;
        // Recycling is turned off for these holders, so each row keeps its own view and animation
        // state.
        viewHolder.setIsRecyclable(false);
        TreeFilterMenuIconModel iconModel = items.get(position);
        if (iconModel != null) {
            viewHolder.bind(iconModel);
            // onClick reads this position tag to find the tapped model; a null entry is not bound
            // or tagged.
            viewHolder.iconView.setTag(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TreeFilterIconViewHolder holder = new TreeFilterIconViewHolder(
                UiHelper.inflateView(
                        parent,
                        R.layout.item_tree_filter_icon,
                        parent,
                        false
                )
        );
        // Every holder shares this adapter as its icon's click listener, and the position comes
        // from the tag.
        holder.setIconListener(this);
        return holder;
    }
}
