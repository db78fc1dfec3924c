/*
 * Adapts SPSpinnerModel rows to a spinner. The closed view shows only the display name, and each
 * drop-down row also gets a rounded icon tinted with a randomly drawn colour. lastColor remembers
 * the last primary colour that was accepted. When a draw would repeat that colour, a fixed
 * alternate is used instead.
 */
package app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;

import java.util.List;
import java.util.Random;

public class SpinnerColorAdapter extends ArrayAdapter<SPSpinnerModel> {

    public final List<SPSpinnerModel> items;
    public Context context;
    public int viewResId;
    public int dropDownResId;
    /**
     * Null until the first drop-down row is tinted. It is updated only when a draw's primary
     * colour is used, not when the alternate is.
     */
    public Integer lastColor;

    public SpinnerColorAdapter(Context context, int viewResId, int dropDownResId, List<SPSpinnerModel> list) {
        super(context, viewResId, list);
        this.items = list;
        this.context = context;
        this.viewResId = viewResId;
        this.dropDownResId = dropDownResId;
    }

    @Override
    public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
        SPSpinnerModel rowItem = items.get(position);
        SpinnerHolder holder = null;
        View v = cnvtView;
        // Only a null view causes inflation, so a recycled view must already carry a SpinnerHolder
        // tag.
        if (cnvtView == null) {
            holder = new SpinnerHolder();
            LayoutInflater inflater = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            v = inflater.inflate(dropDownResId, null);
            holder.textView = (TextView) v.findViewById(R.id.text_view);
            holder.iconView = (ImageView) v.findViewById(R.id.img_icon);
            v.setTag(holder);
        } else
            holder = (SpinnerHolder) cnvtView.getTag();
        if (items.size() > 0) {

            holder.textView.setText(rowItem.DisplayName);
            Drawable drawable = context.getResources().getDrawable(R.drawable.round_4_corner_menu);
            Resources res = context.getResources();
            // Draws 0 to 4, so each call ends in one of the five numbered cases.
            int randomNumber = new Random().nextInt(5) + 0;
            int color;
            switch (randomNumber) {
                case 0:
                    // Example: if lastColor is colorModuleMenu1 and the draw is 0, the row gets
                    // colorModuleMenu3 and lastColor stays colorModuleMenu1.
                    if (lastColor == null || lastColor != R.color.colorModuleMenu1) {
                        color = R.color.colorModuleMenu1;
                        lastColor = R.color.colorModuleMenu1;
                    } else
                        color = R.color.colorModuleMenu3;
                    break;
                case 1:
                    if (lastColor == null || lastColor != R.color.colorModuleMenu2) {
                        color = R.color.colorModuleMenu2;
                        lastColor = R.color.colorModuleMenu2;
                    } else
                        color = R.color.colorModuleMenu4;
                    break;
                case 2:
                    if (lastColor == null || lastColor != R.color.colorModuleMenu3) {
                        color = R.color.colorModuleMenu3;
                        lastColor = R.color.colorModuleMenu3;
                    } else
                        color = R.color.colorModuleMenu5;
                    break;
                case 3:
                    if (lastColor == null || lastColor != R.color.colorModuleMenu4) {
                        color = R.color.colorModuleMenu4;
                        lastColor = R.color.colorModuleMenu4;
                    } else
                        color = R.color.colorModuleMenu1;
                    break;
                case 4:
                    if (lastColor == null || lastColor != R.color.colorModuleMenu5) {
                        color = R.color.colorModuleMenu5;
                        lastColor = R.color.colorModuleMenu5;
                    } else
                        color = R.color.colorModuleMenu2;
                    break;
                default:
                    color = R.color.colorBlack1;
                    break;
            }

            // SRC_IN keeps the rounded shape's outline and replaces its colour.
            drawable.setColorFilter(res.getColor(color), PorterDuff.Mode.SRC_IN);
            holder.iconView.setBackground(drawable);
        }
        return v;
    }

    @Override
    public View getView(int position, View cnvtView, ViewGroup prnt) {
        SPSpinnerModel rowItem = items.get(position);
        SpinnerHolder holder = null;
        View v = cnvtView;
        if (cnvtView == null) {
            holder = new SpinnerHolder();
            // Only textView is looked up here, so iconView stays null in holders made by getView.
            v = LayoutInflater.from(context).inflate(viewResId, null);
            holder.textView = (TextView) v.findViewById(R.id.text_view);
            v.setTag(holder);
        } else
            holder = (SpinnerHolder) cnvtView.getTag();
        if (items.size() > 0) {

            holder.textView.setText(rowItem.DisplayName);
        }
        return v;
    }

    public static class SpinnerHolder {
        public TextView textView;
        public ImageView iconView;
    }

}
