/*
 * Adapts a list of SPSpinnerModel rows to a spinner, with a plain closed view and a richer
 * drop-down row. The closed view shows the trimmed display name with the configured icon drawn
 * after it. Each drop-down row shows a name, a randomly tinted rounded icon, an optional arrow and
 * an optional count badge. Rows whose isShow flag is false render as an empty placeholder layout.
 * The same list is held here and by ArrayAdapter, so removeItemAt changes what both see before it
 * notifies the spinner.
 */
package app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;

import app.util.CommonUtils;

import java.util.List;
import java.util.Random;

public class ArrowSpinnerAdapter extends ArrayAdapter<SPSpinnerModel> {

    /**
     * This is the same list object handed to ArrayAdapter; getCount and both view methods read it
     * directly, and a null list counts as zero rows.
     */
    public final List<SPSpinnerModel> items;
    public Context context;
    public int viewResId;
    public int dropDownResId;
    public int iconResourceId;


    public ArrowSpinnerAdapter(Context context, int viewResId, int dropDownResId, List<SPSpinnerModel> list, int iconResourceId) {
        super(context, viewResId, list);
        this.items = list;
        this.context = context;
        this.viewResId = viewResId;
        this.dropDownResId = dropDownResId;
        this.iconResourceId = iconResourceId;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public View getDropDownView(int position, View cnvtView, ViewGroup parent) {
        SPSpinnerModel rowItem = items.get(position);
        DropDownHolder holder = null;
        View v = cnvtView;
        // Hidden rows get a fresh row_null view with no tag, so it is never treated as a
        // holder-backed row.
        if (!rowItem.isShow) {
            LayoutInflater inflater = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            v = inflater.inflate(R.layout.row_null, null);
            return v;
        }
        // A recycled view may be a row_null placeholder without a holder; such views are dropped
        // and a new drop-down row is inflated.
        if (cnvtView == null || (cnvtView != null && cnvtView.getTag() == null)) {
            holder = new DropDownHolder();
            LayoutInflater inflater = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            v = inflater.inflate(dropDownResId, null);
            holder.textView = (TextView) v.findViewById(R.id.text_view);
            holder.iconView = (ImageView) v.findViewById(R.id.img_icon);
            holder.arrowView = (ImageView) v.findViewById(R.id.img_arrow);
            holder.countView = (TextView) v.findViewById(R.id.txt_count);
            v.setTag(holder);
        } else
            holder = (DropDownHolder) v.getTag();
        if (items.size() > 0) {

            int color;
            // nextInt(5) yields 0 to 4, so one of the first five colours is picked on every call,
            // and a row's tint can change each time it is rebound.
            int randomNumber = new Random().nextInt(5) + 0;
            switch (randomNumber) {
                case 0:
                    color = R.color.colorMaterialRed1;
                    break;
                case 1:
                    color = R.color.colorMaterialRed2;
                    break;
                case 2:
                    color = R.color.colorMaterialRed4;
                    break;
                case 3:
                    color = R.color.colorMaterialGreen2;
                    break;
                case 4:
                    color = R.color.colorMaterialBlue1;
                    break;
                case 5:
                    color = R.color.colorMaterialBlue4;
                    break;
                default:
                    color = R.color.colorBlack1;
                    break;
            }
            // Prefers a non-empty DisplayNameOrigin and falls back to DisplayName.
            holder.textView.setText(rowItem.DisplayNameOrigin != null && !rowItem.DisplayNameOrigin.isEmpty() ? rowItem.DisplayNameOrigin : rowItem.DisplayName);
            Drawable drawable = context.getResources().getDrawable(R.drawable.round_4_corner_menu);
            Resources res = context.getResources();
            drawable.setColorFilter(res.getColor(color), PorterDuff.Mode.SRC_IN);
            holder.iconView.setBackground(drawable);
            if (holder.arrowView != null)
                holder.arrowView.setVisibility(rowItem.isHighLight() ? View.GONE : View.VISIBLE);
            if (holder.countView != null) {
                // The badge shows only for counts above zero; a zero count is still set as text
                // but stays hidden.
                holder.countView.setVisibility(rowItem.getCountNumber() > 0 ? View.VISIBLE : View.GONE);
                holder.countView.setText(String.valueOf(rowItem.getCountNumber()));
            }

            holder.textView.setTextColor(rowItem.IsHighLight ? context.getResources().getColor(R.color.colorBlack1) : context.getResources().getColor(R.color.colorBlack2));
            // Non-highlighted rows indent the arrow by 20 dp. Any exception here, such as a null
            // arrow view or layout params that are not margin params, is swallowed and the margin
            // stays as it was.
            if (!rowItem.IsHighLight) {
                try {
                    ((ViewGroup.MarginLayoutParams) holder.arrowView.getLayoutParams()).setMargins(CommonUtils.dpToPxScaled(context, 20.0F), 0, 0, 0);
                } catch (Exception e) {

                }
            }
        }
        return v;
    }

    @Override
    public View getView(int position, View cnvtView, ViewGroup prnt) {
        SPSpinnerModel rowItem = items.get(position);
        SimpleHolder holder = null;
        View v = cnvtView;
        // Only a null view triggers inflation, so a recycled view must already carry a
        // SimpleHolder tag.
        if (cnvtView == null) {
            holder = new SimpleHolder();
            v = LayoutInflater.from(context).inflate(viewResId, null);
            holder.textView = (TextView) v.findViewById(R.id.text_view);
            v.setTag(holder);
        } else
            holder = (SimpleHolder) cnvtView.getTag();
        if (items.size() > 0) {

            // The icon is placed after the text as the end compound drawable, with 3 px of
            // padding.
            Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, this.iconResourceId);
            holder.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            holder.textView.setCompoundDrawablePadding(3);
            // Null or empty names show as empty text; other names are trimmed.
            holder.textView.setText(TextUtils.isEmpty(rowItem.DisplayName) ? "" : rowItem.DisplayName.trim());

        }
        return v;
    }

    public static class DropDownHolder {
        public TextView textView;
        public ImageView iconView;
        public ImageView arrowView;
        public TextView countView;
    }

    public static class SimpleHolder {
        public TextView textView;
    }

    /**
     * Removes the item only when position is a valid index; any other value changes nothing. The
     * loop continues over the shorter list, but i is already past position, so at most one item is
     * removed.
     */
    public void removeItemAt(int position) {
        for (int i = 0; i < this.items.size(); i++) {
            if (i == position) {
                this.items.remove(i);
                this.notifyDataSetChanged();
            }
        }
    }

}
