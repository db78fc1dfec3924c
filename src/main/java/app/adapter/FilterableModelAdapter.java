/*
 * Backs a searchable list of SPSpinnerModel items. allItems holds the full list and filteredItems
 * the subset currently shown, and every count, item and view lookup reads filteredItems.
 * ModelFilter computes a new subset from allItems for a text constraint, and publishResults swaps
 * it in and notifies observers. Both fields start as the same list passed to the constructor.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.SPSpinnerModel;

import java.util.ArrayList;

import ui.spinner.listener.ItemViewProvider;
import app.util.FileNameUtils;

public class FilterableModelAdapter extends BaseAdapter implements Filterable, ItemViewProvider {

    public ArrayList<SPSpinnerModel> allItems;
    public ArrayList<SPSpinnerModel> filteredItems;
    public ModelFilter filter = new ModelFilter();
    public Context context;

    public FilterableModelAdapter(Context ctx, ArrayList<SPSpinnerModel> items) {
        context = ctx;
        filteredItems = items;
        allItems = items;
    }

    /**
     * Builds the same row as getView for ItemViewProvider callers, inflating a new view on each
     * call.
     */
    @Override
    public View getView2(int position) {
        final View v = View.inflate(context, R.layout.view_list_item, null);
        final TextView t = v.findViewById(R.id.TxtVw_DisplayName);
        t.setText(filteredItems.get(position).getDisplayName());
        return v;
    }

    @Override
    public SPSpinnerModel getItem(int position) {
        if (filteredItems != null)
            return filteredItems.get(position);
        return null;
    }

    @Override
    public int getCount() {
        if (filteredItems != null)
            return filteredItems.size();
        return 0;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public long getItemId(int position) {
        if (filteredItems != null)
            return filteredItems.get(position).hashCode();
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View v = View.inflate(context, R.layout.view_list_item, null);
        final TextView t = v.findViewById(R.id.TxtVw_DisplayName);
        t.setText(filteredItems.get(position).getDisplayName());
        return v;
    }

    public class ModelFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults result = new FilterResults();
            // An empty or null constraint restores the full list object itself, not a copy.
            if (TextUtils.isEmpty(constraint)) {
                // set the Original result to return
                result.count = allItems.size();
                result.values = allItems;
            } else {
                ArrayList<SPSpinnerModel> filteredItems = new ArrayList<>();
                // Keeps items whose lowercased, FileNameUtils.normalize-d display name contains
                // the lowercased, normalized constraint. The loop keeps the order of allItems.
                for (SPSpinnerModel item : allItems) {
                    if (FileNameUtils.normalize(item.getDisplayName().toLowerCase()).contains(FileNameUtils.normalize(constraint.toString().toLowerCase()))) {
                        filteredItems.add(item);
                    }
                }
                result.count = filteredItems.size();
                result.values = filteredItems;
            }
            return result;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // The unchecked cast holds because both branches of performFiltering store an
            // ArrayList.
            filteredItems = (ArrayList<SPSpinnerModel>) results.values;
            notifyDataSetChanged();
        }

    }

}
