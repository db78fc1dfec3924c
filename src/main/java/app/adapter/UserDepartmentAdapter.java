/*
 * Shows a flattened tree of departments and users, in which each user takes at most one of three
 * roles through toggle buttons. Department rows apply a role to everyone beneath them. Rows with a
 * job title are users; all other rows are departments. The three role colors are read from stored
 * configuration at construction and tint the buttons when holders are created. All clicks pass
 * through one onClick that switches on view id and reads the position tag set at bind time, and
 * each role change is reported to the ChooseProcessorActivity held in listener.
 */
package app.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.PrefsHelper;
import app.ui.helpers.UiHelper;
import app.util.CommonUtils;
import app.util.LanguageUtils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.assign.ChooseProcessorActivity;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.dravivo.sureportal.models.home.GetConfigurationModel;
import com.dravivo.sureportal.models.home.GetConfigurationResponse;

import java.util.List;

public class UserDepartmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * View types returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static final int ITEM_TYPE_USER = 1;
    private static final int ITEM_TYPE_PARENT = 0;

    public List<ListFilterTreeUserDepartmentModel> items;
    public Activity activity;

    /**
     * Color strings from configuration; empty means the layout's default background stays. Primary
     * tints action one, support tints action two, and read-only tints action three.
     */
    public String primaryColor ="";
    public String readOnlyColor ="";
    public String supportColor="";

    public interface ChooseListener {

    }

    /**
     * Must be a ChooseProcessorActivity set before any click, because every role change is passed
     * to its toggleSelectedProcessor.
     */
    public ChooseListener listener;

    public UserDepartmentAdapter(List<ListFilterTreeUserDepartmentModel> items, String deptID, Activity activity) {
        this.items = items;
        this.activity = activity;

        // Walks every configuration entry with exact key matches; if a key repeats, the last
        // readable value wins.
        GetConfigurationResponse configuration = PrefsHelper.getConfiguration();
        if (configuration != null && configuration.getData() != null && configuration.getData().size() > 0) {
            for (GetConfigurationModel model : configuration.getData()) {
                if (model.getKey().equals("DisplayPrimaryTaskColor")) {
                    this.primaryColor = readableColor(model.getValue());
                }
                if (model.getKey().equals("DisplayReadOnlyTaskColor")) {
                    this.readOnlyColor = readableColor(model.getValue());
                }
                if (model.getKey().equals("DisplaySupportTaskColor")) {
                    this.supportColor = readableColor(model.getValue());
                }
            }
        }
    }

    // A value Color.parseColor cannot read counts as unset, which keeps the default backgrounds.
    private static String readableColor(String value) {
        try {
            // Only the exception matters here; the parsed int is discarded and the original string
            // is kept for the later parseColor calls.
            Color.parseColor(value);
            return value;
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ListFilterTreeUserDepartmentModel model = items.get(position);
        // A non-null job title, even an empty one, marks a user row.
        if (model.getJobTitle()!=null) {
            return ITEM_TYPE_USER;
        }
        return ITEM_TYPE_PARENT;
    }

    @Override
    public void onClick(View v) {
        // Every clickable view carries its position as the plain tag; only the user toggles also
        // carry their holder under tag_toogle_choose, so holder is null for department buttons and
        // is used only in the toggle cases.
        int position = (int) v.getTag();
        ListFilterTreeUserDepartmentModel model = items.get(position);
        UserViewHolder holder = (UserViewHolder) v.getTag(R.id.tag_toogle_choose);
        switch (v.getId()) {
            case R.id.img_action_one:
                // Department buttons act on the items whose parent ID equals this department's
                // value, searched from the top-level list. notifyDataSetChanged then rebinds every
                // row so the user toggles show the new state.
                applyActionToChildren(items,model.getValue(),1);
                notifyDataSetChanged();
                break;
            case R.id.img_action_two:
                applyActionToChildren(items,model.getValue(),2);
                notifyDataSetChanged();
                break;
            case R.id.img_action_three:
                applyActionToChildren(items,model.getValue(),3);
                notifyDataSetChanged();
                break;
            case R.id.img_action_default:
                // The default button passes 0, which clears all three roles on every item beneath
                // the department.
                applyActionToChildren(items,model.getValue(),0);
                notifyDataSetChanged();
                break;
            case R.id.btn_action_one:
                // Flips this role and clears the other two, so at most one role stays set; tapping
                // a role that is already set leaves the user with none.
                model.setActionOne(!model.isActionOne());
                model.setActionTwo(false);
                model.setActionThree(false);
                // The ToggleButton has already flipped its own checked state on click, so all
                // three are reset from the model to keep the row in step with the exclusive
                // choice.
                holder.actionOneToggle.setChecked(model.isActionOne());
                holder.actionTwoToggle.setChecked(model.isActionTwo());
                holder.actionThreeToggle.setChecked(model.isActionThree());
                ((ChooseProcessorActivity) listener).toggleSelectedProcessor(model);
                break;
            case R.id.btn_action_two:
                model.setActionOne(false);
                model.setActionTwo(!model.isActionTwo());
                model.setActionThree(false);
                holder.actionOneToggle.setChecked(model.isActionOne());
                holder.actionTwoToggle.setChecked(model.isActionTwo());
                holder.actionThreeToggle.setChecked(model.isActionThree());
                ((ChooseProcessorActivity) listener).toggleSelectedProcessor(model);
                break;
            case R.id.btn_action_three:
                model.setActionOne(false);
                model.setActionTwo(false);
                model.setActionThree(!model.isActionThree());
                holder.actionOneToggle.setChecked(model.isActionOne());
                holder.actionTwoToggle.setChecked(model.isActionTwo());
                holder.actionThreeToggle.setChecked(model.isActionThree());
                ((ChooseProcessorActivity) listener).toggleSelectedProcessor(model);
                break;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListFilterTreeUserDepartmentModel model = items.get(position);
        if (holder instanceof UserViewHolder) {
            UserViewHolder userHolder = (UserViewHolder) holder;
            if (model != null) {
                // The avatar is cleared when there is no picture, so a recycled holder does not
                // keep the previous user's image.
                if (model.getPicture() != null) {
                    CommonUtils.loadAvatarTask(model.getPicture(), userHolder.avatarView, activity);
                } else {
                    userHolder.avatarView.setImageDrawable(null);
                }
                userHolder.nameText.setText(model.getText());
                userHolder.jobText.setText(model.getJobTitle());


                // Tags are refreshed on every bind because holders are recycled across positions.
                userHolder.actionOneToggle.setTag(position);
                userHolder.actionTwoToggle.setTag(position);
                userHolder.actionThreeToggle.setTag(position);

                userHolder.actionOneToggle.setChecked(model.isActionOne());
                userHolder.actionTwoToggle.setChecked(model.isActionTwo());
                userHolder.actionThreeToggle.setChecked(model.isActionThree());

                // Stores the holder on each toggle so onClick can update the sibling toggles of
                // the same row.
                userHolder.actionOneToggle.setTag(R.id.tag_toogle_choose, userHolder);
                userHolder.actionTwoToggle.setTag(R.id.tag_toogle_choose, userHolder);
                userHolder.actionThreeToggle.setTag(R.id.tag_toogle_choose, userHolder);
            }
        }
        // Department rows need only the position tag, because their onClick cases never read the
        // holder.
        if (holder instanceof ParentViewHolder) {
            ParentViewHolder parentHolder = (ParentViewHolder)holder;
            if (model != null) {
                parentHolder.nameText.setText(model.getText());
                parentHolder.actionOneView.setTag(position);
                parentHolder.actionTwoView.setTag(position);
                parentHolder.actionThreeView.setTag(position);
                parentHolder.actionDefaultView.setTag(position);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_USER) {
            View view = UiHelper.inflateView(parent,R.layout.item_user_by_dept,parent,false);
            UserViewHolder holder = new UserViewHolder(view);

            // The checked state is listed first because ColorStateList uses the first state set
            // that matches: checked toggles take the configured color and all others take
            // colorBlack3.
            if (!primaryColor.equals("")) {
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_checked},
                        new int[]{-android.R.attr.state_checked},
                };
                int[] colors = new int[]{
                        Color.parseColor(primaryColor),
                        activity.getResources().getColor(R.color.colorBlack3),
                };
                ColorStateList colorStateList = new ColorStateList(states,colors);
                // The tint is set once, when the holder is created, because the colors are fixed
                // for the adapter's lifetime and do not vary by row.
                Drawable unwrappedDrawable = activity.getResources().getDrawable(R.drawable.toggle_button_action_one);
                unwrappedDrawable.setTintList(colorStateList);
                holder.actionOneToggle.setBackground(unwrappedDrawable);
            }

            if (!supportColor.equals("")) {
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_checked},
                        new int[]{-android.R.attr.state_checked},
                };
                int[] colors = new int[]{
                        Color.parseColor(supportColor),
                        activity.getResources().getColor(R.color.colorBlack3),
                };
                ColorStateList colorStateList = new ColorStateList(states,colors);
                Drawable unwrappedDrawable = activity.getResources().getDrawable(R.drawable.toggle_button_action_two);
                unwrappedDrawable.setTintList(colorStateList);
                holder.actionTwoToggle.setBackground(unwrappedDrawable);
            }

            if (!readOnlyColor.equals("")) {
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_checked},
                        new int[]{-android.R.attr.state_checked},
                };
                int[] colors = new int[]{
                        Color.parseColor(readOnlyColor),
                        activity.getResources().getColor(R.color.colorBlack3),
                };
                ColorStateList colorStateList = new ColorStateList(states,colors);
                Drawable unwrappedDrawable = activity.getResources().getDrawable(R.drawable.toggle_button_action_three);
                unwrappedDrawable.setTintList(colorStateList);
                holder.actionThreeToggle.setBackground(unwrappedDrawable);
            }

            // The same text is used on and off, so each label stays fixed and only the tint shows
            // the state.
            holder.actionOneToggle.setTextOff(LanguageUtils.getLocalizedString(activity, R.string.text_document_chooseprocess_xuly));
            holder.actionOneToggle.setTextOn(LanguageUtils.getLocalizedString(activity, R.string.text_document_chooseprocess_xuly));
            holder.actionTwoToggle.setTextOff(LanguageUtils.getLocalizedString(activity, R.string.text_document_chooseprocess_phoihop));
            holder.actionTwoToggle.setTextOn(LanguageUtils.getLocalizedString(activity, R.string.text_document_chooseprocess_phoihop));
            holder.actionThreeToggle.setTextOff(LanguageUtils.getLocalizedString(activity, R.string.text_document_chooseprocess_debiet));
            holder.actionThreeToggle.setTextOn(LanguageUtils.getLocalizedString(activity, R.string.text_document_chooseprocess_debiet));

            // Only the three toggles get listeners, and onClick tells them apart by id.
            holder.actionOneToggle.setOnClickListener(this);
            holder.actionTwoToggle.setOnClickListener(this);
            holder.actionThreeToggle.setOnClickListener(this);
            return holder;
        }

        if (viewType == ITEM_TYPE_PARENT) {
            View view = UiHelper.inflateView(parent, R.layout.item_parent_by_dept, parent, false);
            ParentViewHolder holder = new ParentViewHolder(view);
            // Department icons are ImageViews with no checked state, so they get a solid color
            // filter instead of a state list.
            if (!primaryColor.equals("")) {
                Drawable drawable = activity.getResources().getDrawable(R.drawable.round_toggle_action_one);
                drawable.setColorFilter(Color.parseColor(primaryColor), PorterDuff.Mode.SRC_IN);
                holder.actionOneView.setBackground(drawable);
            }
            if (!supportColor.equals("")) {
                Drawable drawable = activity.getResources().getDrawable(R.drawable.round_toggle_action_two);
                drawable.setColorFilter(Color.parseColor(supportColor), PorterDuff.Mode.SRC_IN);
                holder.actionTwoView.setBackground(drawable);
            }
            if (!readOnlyColor.equals("")) {
                Drawable drawable = activity.getResources().getDrawable(R.drawable.round_toggle_action_three);
                drawable.setColorFilter(Color.parseColor(readOnlyColor), PorterDuff.Mode.SRC_IN);
                holder.actionThreeView.setBackground(drawable);
            }
            // The default button keeps its layout look and is not tinted.
            holder.actionOneView.setOnClickListener(this);
            holder.actionTwoView.setOnClickListener(this);
            holder.actionThreeView.setOnClickListener(this);
            holder.actionDefaultView.setOnClickListener(this);
            return holder;
        }
        // Not reached for the types that getItemViewType gives, which are only 0 and 1.
        return null;
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;
        public TextView nameText;
        public TextView jobText;
        public ToggleButton actionOneToggle;
        public ToggleButton actionTwoToggle;
        public ToggleButton actionThreeToggle;
        public UserViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.txt_name);
            jobText = view.findViewById(R.id.txt_job);
            actionOneToggle = view.findViewById(R.id.btn_action_one);
            actionTwoToggle = view.findViewById(R.id.btn_action_two);
            actionThreeToggle = view.findViewById(R.id.btn_action_three);
            avatarView = view.findViewById(R.id.image_avatar_user);
        }
    }

    public class ParentViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public ImageView actionOneView;
        public ImageView actionTwoView;
        public ImageView actionThreeView;
        public ImageView actionDefaultView;

        public ParentViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.txt_name);
            actionOneView = view.findViewById(R.id.img_action_one);
            actionTwoView = view.findViewById(R.id.img_action_two);
            actionThreeView = view.findViewById(R.id.img_action_three);
            actionDefaultView = view.findViewById(R.id.img_action_default);
        }
    }

    // Applies the action to every item under the given parent and recurses into their children.
    public final void applyActionToChildren(List<ListFilterTreeUserDepartmentModel> items, String parentID, int action) {
        for (ListFilterTreeUserDepartmentModel item : items) {
            // Each matching item is toggled on its own rather than set. With action 1, an item
            // already on action one turns off, while an item on action two switches to action one.
            if (item.getParentID().equals(parentID)) {
                if (action == 1) {
                    item.setActionOne(!item.isActionOne());
                    item.setActionTwo(false);
                    item.setActionThree(false);
                } else if (action == 2) {
                    item.setActionOne(false);
                    item.setActionTwo(!item.isActionTwo());
                    item.setActionThree(false);
                } else if (action == 3) {
                    item.setActionOne(false);
                    item.setActionTwo(false);
                    item.setActionThree(!item.isActionThree());
                } else {
                    item.setActionOne(false);
                    item.setActionTwo(false);
                    item.setActionThree(false);
                }
                ((ChooseProcessorActivity) listener).toggleSelectedProcessor(item);
                if (item.getChildrens() != null) {
                    // Passes this item's value as the next parent ID and searches only this item's
                    // own children list, so the walk follows the nesting one level at a time.
                    applyActionToChildren(item.getChildrens(), item.getValue(), action);
                }
            }
        }
    }

    /**
     * Lets callers outside the adapter run the same walk as the department buttons over the
     * top-level list, followed by a full rebind.
     */
    public void applyActionToDepartment(String parentID, int action) {
        this.applyActionToChildren(items, parentID,action);
        notifyDataSetChanged();
    }
}
