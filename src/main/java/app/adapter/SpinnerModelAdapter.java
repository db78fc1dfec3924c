/*
 * Adapts SPSpinnerModel items for a spinner. The closed view shows the trimmed display name with a
 * trailing icon. The drop-down shows visible items with a colored icon badge, an optional count,
 * and an arrow whose visibility and spacing follow the item's highlight flag. Hidden items get a
 * placeholder row in the drop-down. Both views read the list given to the constructor, which is
 * also handed to ArrayAdapter.
 */
package app.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;

import java.util.List;
import java.util.Random;

import app.util.CommonUtils;

public class SpinnerModelAdapter extends ArrayAdapter<SPSpinnerModel> {

    public final List<SPSpinnerModel> items;
    public Context context;
    public int layoutResId;
    public int dropDownLayoutResId;
    public int iconResId;

    public SpinnerModelAdapter(Context context, int layoutResId, int dropDownLayoutResId, List<SPSpinnerModel> listItems, int iconResId) {
        super(context, layoutResId, listItems);
        this.items = listItems;
        this.context = context;
        this.layoutResId = layoutResId;
        this.dropDownLayoutResId = dropDownLayoutResId;
        this.iconResId = iconResId;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
        SPSpinnerModel item = items.get(position);
        View itmView = null;
        // Items with isShow false get the row_null layout. This code tags only full rows, and a
        // convertView without a tag is replaced by a freshly inflated one.
        if (item.isShow) {
            ArrowSpinnerAdapter.DropDownHolder holder;
            if (cnvtView == null || cnvtView.getTag() == null) {
                holder = new ArrowSpinnerAdapter.DropDownHolder();
                itmView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(dropDownLayoutResId, null);
                holder.textView = (TextView) itmView.findViewById(R.id.text_view);
                holder.iconView = (ImageView) itmView.findViewById(R.id.img_icon);
                holder.arrowView = (ImageView) itmView.findViewById(R.id.img_arrow);
                holder.countView = (TextView) itmView.findViewById(R.id.txt_count);
                itmView.setTag(holder);
            } else {
                itmView = cnvtView;
                holder = (ArrowSpinnerAdapter.DropDownHolder) itmView.getTag();
            }

            // A color is drawn at random on every bind, because nextInt(5) yields 0 to 4 and each
            // value picks one color case. So the same item can change color each time the
            // drop-down is redrawn.
            Random r = new Random();
            //generate icon background color
            int randomNumber = r.nextInt(5 - 0);
            int colorResourceId = R.color.colorBlack1;
            switch (randomNumber) {
                case 0:
                    colorResourceId = R.color.colorMaterialRed1;
                    break;
                case 1:
                    colorResourceId = R.color.colorMaterialRed2;
                    break;
                case 2:
                    colorResourceId = R.color.colorMaterialRed4;
                    break;
                case 3:
                    colorResourceId = R.color.colorMaterialGreen2;
                    break;
                case 4:
                    colorResourceId = R.color.colorMaterialBlue1;
                    break;
                case 5:
                    colorResourceId = R.color.colorMaterialBlue4;
                    break;
            }

            // DisplayNameOrigin is shown when it is non-null and non-empty, and DisplayName
            // otherwise.
            holder.textView.setText((item.DisplayNameOrigin != null && !item.DisplayNameOrigin.isEmpty()) ? item.DisplayNameOrigin : item.DisplayName);
            // The rounded background is tinted with SRC_IN, so the chosen color fills the
            // drawable's shape.
            Drawable bgDrawable = context.getResources().getDrawable(R.drawable.round_4_corner_menu);
            bgDrawable.setColorFilter(context.getResources().getColor(colorResourceId), PorterDuff.Mode.SRC_IN);
            holder.iconView.setBackground(bgDrawable);

            if (holder.arrowView != null) {
                holder.arrowView.setVisibility(item.IsHighLight ? View.GONE : View.VISIBLE);
            }

            if (holder.countView != null) {
                // The count badge shows only for counts above zero.
                holder.countView.setVisibility(item.getCountNumber() > 0 ? View.VISIBLE : View.GONE);
                holder.countView.setText(String.valueOf(item.getCountNumber()));
            }

            // Highlighted items hide the arrow and use colorBlack1 text. Other items show the
            // arrow, use colorBlack2, and get a left margin below.
            if (item.IsHighLight) {
                holder.textView.setTextColor(context.getResources().getColor(R.color.colorBlack1));
            } else {
                holder.textView.setTextColor(context.getResources().getColor(R.color.colorBlack2));
            }

            // 20 dp is converted to pixels with CommonUtils.dpToPxScaled and set as the arrow's
            // left margin, and the other margins are set to zero.
            if (!item.IsHighLight) {
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) holder.arrowView.getLayoutParams();
                int dpMarginValue = 20;
                int marginLeft = CommonUtils.dpToPxScaled(context, dpMarginValue);
                p.setMargins(marginLeft, 0, 0, 0);
            }

        } else {
            itmView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_null, null);
        }

        return itmView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SPSpinnerModel item = items.get(position);
        ArrowSpinnerAdapter.SimpleHolder holder;
        View rowView = null;
        // A given convertView is always reused, which relies on its tag being a SimpleHolder set
        // here.
        if (convertView == null) {
            holder = new ArrowSpinnerAdapter.SimpleHolder();
            rowView = LayoutInflater.from(context).inflate(layoutResId, null);
            holder.textView = (TextView) rowView.findViewById(R.id.text_view);
            rowView.setTag(holder);
        } else {
            rowView = convertView;
            holder = (ArrowSpinnerAdapter.SimpleHolder) rowView.getTag();
        }
        // On every call the icon is reloaded and placed to the right of the text, with 3 px
        // between them.
        Drawable drawable = AppCompatResources.getDrawable(context, iconResId);
        holder.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        holder.textView.setCompoundDrawablePadding(3);
        // A null or empty DisplayName shows as an empty string, and any other name has its
        // surrounding whitespace trimmed.
        holder.textView.setText(TextUtils.isEmpty(item.DisplayName) ? "" : item.DisplayName.trim());
        return rowView;
    }

}
