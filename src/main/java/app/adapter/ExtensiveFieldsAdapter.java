/*
 * Shows a list of name/value pairs, one row per `ExtensiveFieldModel`, with the name followed by a
 * colon and the value beside it.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.evvelor.ExtensiveFieldModel;

import app.ui.helpers.UiHelper;

import java.util.List;

public class ExtensiveFieldsAdapter extends RecyclerView.Adapter {

    public List<ExtensiveFieldModel> fields;


    /**
     * The context argument is accepted but not stored.
     */
    public ExtensiveFieldsAdapter(List<ExtensiveFieldModel> fields, Context context){
        this.fields = fields;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list can be shown before any fields are loaded.
        if (fields != null){
            return fields.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = UiHelper.inflateView(parent, R.layout.item_extensive_fields, parent, false);
        ExtensiveFieldViewHolder viewHolder = new ExtensiveFieldViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExtensiveFieldViewHolder holderItem = (ExtensiveFieldViewHolder) holder;
        ExtensiveFieldModel item = fields.get(position);
        // Null entries leave the recycled row's old text in place; otherwise a name "Type" and
        // value "A" show as "Type:" and "A".
        if (item != null){
             holderItem.txtName.setText(item.getName().concat(":"));
             holderItem.txtValue.setText(item.getValue());
        }
    }

    public class ExtensiveFieldViewHolder extends RecyclerView.ViewHolder{
        public TextView txtName,txtValue;
        public ExtensiveFieldViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.textName);
            txtValue = itemView.findViewById(R.id.textValue);

        }
    }


}
