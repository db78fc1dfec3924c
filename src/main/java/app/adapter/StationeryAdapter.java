/*
 * Lists stationery registrations, each with its reason, department, a status label tinted in its
 * status color, author, job title, creation date and an avatar. Tapping a row's layout_view opens
 * RegisterStationeryActivity in edit mode for that registration. The launch goes through the
 * StationeryMainFragment held in the listener field, with the region code taken from the
 * fragment's selected category. The adapter itself is the click listener, and each clicked view's
 * tag carries the row position set during binding.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.stationery.RegisterStationeryActivity;
import com.dravivo.sureportal.models.stationery.RegistrationStationeryModel;
import com.dravivo.sureportal.views.fragments.stationery.StationeryMainFragment;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

import app.ui.helpers.UiHelper;
import app.util.CommonUtils;

import java.util.List;

public class StationeryAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public List<RegistrationStationeryModel> stationeries;
    public Context context;
    /**
     * Must hold a StationeryMainFragment before any tap, because onClick casts it to that type.
     */
    public StationeryListener listener;

    public interface StationeryListener {

    }

    public StationeryAdapter(List<RegistrationStationeryModel> stationeries, Context context) {
        this.stationeries = stationeries;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows; the other methods read the list without this check.
        return this.stationeries != null ? this.stationeries.size() : 0;
    }

    @Override
    public void onClick(View v) {
        // The position comes from the tag set in onBindViewHolder on this same layout_view.
        int position = (int) v.getTag();
        RegistrationStationeryModel stationeries = this.stationeries.get(position);
        switch (v.getId()) {
            case R.id.layout_view:
                StationeryMainFragment mainFragment = (StationeryMainFragment) this.listener;
                Intent intent = new Intent(mainFragment.getContext(), RegisterStationeryActivity.class);
                // The region code is looked up by the category spinner's selected index, so the
                // spinner must have a selection that exists in categoryItems.
                intent.putExtra("ID_REGION", mainFragment.categoryItems.get(mainFragment.spinnerCategory.getSelectedItemPosition()).getCode());
                intent.putExtra("IS_EDIT", true);
                intent.putExtra("DATA_STATIONERY", stationeries);
                // Request code 101 lets the fragment recognize the result of this edit screen.
                mainFragment.startActivityForResult(intent, 101);
                break;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StationeryViewHolder stationeryViewHolder = (StationeryViewHolder) holder;
        RegistrationStationeryModel stationeries = this.stationeries.get(position);
        if (stationeries != null) {
            stationeryViewHolder.reasonText.setText(stationeries.getReason());
            // getOrgChart and getAuthor must be non-null; only the author's name is null-checked.
            stationeryViewHolder.departmentText.setText(stationeries.getOrgChart().getLookupValue());

            // The status color is applied with SRC_IN, so it replaces the drawable's own color
            // while keeping its rounded shape. Color.parseColor throws IllegalArgumentException
            // for a color string it cannot parse.
            Drawable drawable = context.getResources().getDrawable(R.drawable.round_4_corner_edittext);
            drawable.setColorFilter(Color.parseColor(stationeries.getColorStatus()), PorterDuff.Mode.SRC_IN);

            stationeryViewHolder.statusText.setText(stationeries.getWFStatus());
            stationeryViewHolder.statusText.setBackground(drawable);
            stationeryViewHolder.nameText.setText(stationeries.getAuthor().getName() != null ? stationeries.getAuthor().getName() : "");
            stationeryViewHolder.jobText.setText("T\u1ed5ng gi\u00e1m \u0111\u1ed1c");
            stationeryViewHolder.dayRegisterText.setText(CommonUtils.formatDateTimeVi(stationeries.getCreated()));
            CommonUtils.loadAvatar("http://zing.vn/", stationeryViewHolder.avatarImage, context);

            // The tag is rewritten on every bind because recycled holders reuse the same
            // layout_view for a different row.
            stationeryViewHolder.layoutView.setTag(position);
            // Both swipe directions are turned off, so stationery rows cannot be swiped open.
            stationeryViewHolder.swipeLayout.setLeftSwipeEnabled(false);
            stationeryViewHolder.swipeLayout.setRightSwipeEnabled(false);
        }

        // The fade-in animation replays on every bind.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fadein);
        holder.itemView.startAnimation(animation);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The click listener is set once per created view, so rebinding never adds another.
        View view = UiHelper.inflateView(parent, R.layout.item_stationery, parent, false);
        StationeryViewHolder stationeryViewHolder = new StationeryViewHolder(view);
        stationeryViewHolder.layoutView.setOnClickListener(this);
        return stationeryViewHolder;
    }

    /**
     * Looks up each row view by id once, when the row is created, so binding only has to set
     * values.
     */
    public class StationeryViewHolder extends RecyclerView.ViewHolder {
        public TextView reasonText;
        public TextView departmentText;
        public TextView statusText;
        public TextView nameText;
        public TextView jobText;
        public ImageView avatarImage;
        public TextView dayRegisterText;
        public LinearLayout layoutView;
        public SwipeLayout swipeLayout;

        public StationeryViewHolder(View itemView) {
            super(itemView);

            reasonText = itemView.findViewById(R.id.txt_title);
            departmentText = itemView.findViewById(R.id.txt_department);
            statusText = itemView.findViewById(R.id.txt_status);
            nameText = itemView.findViewById(R.id.txt_name);
            jobText = itemView.findViewById(R.id.txt_job);
            avatarImage = itemView.findViewById(R.id.image_avatar);
            dayRegisterText = itemView.findViewById(R.id.txt_day_register);
            layoutView = itemView.findViewById(R.id.layout_view);
            swipeLayout = itemView.findViewById(R.id.swipe);
        }
    }
}
