/*
 * Shows SpinnerItem titles in a RecyclerView, narrows them by a text query and reports taps to an
 * optional listener. The full list stays in items, and the shown list lives in filteredItems. Item
 * count, binding and tap positions all read filteredItems, which SpinnerFilter replaces each time
 * it publishes a result. An empty query brings back the full list.
 */
package app.dialog.spinner

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.spinner.click.SpinnerItem
import com.dravivo.sureportal.R
import java.util.Locale

class SpinnerAdapter(private var items: ArrayList<SpinnerItem>) : RecyclerView.Adapter<SpinnerItemHolder>(), Filterable {

    @JvmField var listener: OnItemSelectedListener? = null
    /**
     * Starts as the same list object as items, so every item shows until a filter result is
     * published.
     */
    private var filteredItems = items

    interface OnItemSelectedListener {
        fun onItemSelected(item: SpinnerItem, position: Int)
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    override fun onBindViewHolder(holder: SpinnerItemHolder, position: Int) {
        val spinnerItem = filteredItems[position]
        holder.itemView?.let {
            it.findViewById<TextView>(R.id.txt_title).text = spinnerItem.title
        }
        // The reported position is within the filtered list. After filtering Apple, Banana and
        // Cabbage by "b", tapping Cabbage reports 1, not 2. If listener is null, taps do nothing.
        holder.itemView.findViewById<TextView>(R.id.txt_title).setOnClickListener {
            listener?.onItemSelected(spinnerItem, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpinnerItemHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_view_spinner_dialog, parent, false)
        return SpinnerItemHolder(itemView, parent.context)
    }

    override fun getFilter(): Filter {
        return SpinnerFilter()
    }

    inner class SpinnerFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val charSearch = constraint.toString()
            val result: ArrayList<SpinnerItem>
            if (charSearch.isEmpty()) {
                result = items
            } else {
                val resultList = ArrayList<SpinnerItem>()
                for (row in items) {
                    // The first test is a case-insensitive substring match in the default locale,
                    // so "ban" matches "Banana". The second test is a case-sensitive contains.
                    if (row.title.lowercase(Locale.getDefault()).contains(charSearch.lowercase(Locale.getDefault())) || row.title.contains(constraint)) {
                        resultList.add(row)
                    }
                }
                result = resultList
            }
            val filterResults = FilterResults()
            filterResults.values = result
            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            filteredItems = results.values as ArrayList<SpinnerItem>
            // Every row is redrawn, since no per-item changes are worked out.
            notifyDataSetChanged()
        }
    }
}
