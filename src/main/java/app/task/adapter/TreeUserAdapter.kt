/*
 * Shows a flat list of department rows and people rows in a RecyclerView, each row with three
 * checkboxes that act as a single choice among three actions. Binding copies the model's three
 * action flags into the checkboxes and attaches an ActionCheckListener. Toggling a box rewrites
 * the flags, redraws the list and reports the change through itemListener. On a department row it
 * also copies the choice to managers whose parentID equals that department's value. The filter
 * swaps visibleList for a subset of sourceList, and both lists hold the same model objects.
 */
package app.task.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.holders.secondary.SecondaryCachedHolderD
import app.ui.holders.secondary.SecondaryCachedHolderK
import app.util.FileNameUtils
import com.dravivo.sureportal.R
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentModel
import com.dravivo.sureportal.views.widgets.InfoUserTaskView
import java.util.Locale

/**
 * Flags are written straight into the shared model objects, so a choice made while the list is
 * filtered is still there after the filter is cleared.
 */
class TreeUserAdapter(private var sourceList: ArrayList<ListFilterTreeUserDepartmentModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Starts as the very same list instance as sourceList; only publishResults replaces it.
     */
    private var visibleList: ArrayList<ListFilterTreeUserDepartmentModel> = sourceList
    /**
     * Must be set before the user toggles any checkbox, because every listener path dereferences
     * it with !! and would throw NullPointerException.
     */
    var itemListener: ItemChangeListener? = null

    companion object {
        /**
         * Returned by getItemViewType and switched on in onCreateViewHolder; any other value is
         * rejected there.
         */
        private const val VH_DEPT = 1
        private const val VH_PEOPLE = 2

        // Applies the department's chosen action to the managers directly under it
        private fun setManagerActions(adapter: TreeUserAdapter, data: List<ListFilterTreeUserDepartmentModel>,
                                      deptID: String, type: Int, value: Boolean) {
            (data.filter { it.parentID == deptID && it.isManager }).forEach {
                // At most one flag ends up true: type picks which flag takes value and the other
                // two are cleared; with value false, or a type outside 1..3, all three are false.
                // Example: type 2, value true gives (false, true, false).
                when (type) {
                    1 -> {
                        it.isActionOne = value
                        it.isActionTwo = false
                        it.isActionThree = false
                    }
                    2 -> {
                        it.isActionOne = false
                        it.isActionTwo = value
                        it.isActionThree = false
                    }
                    3 -> {
                        it.isActionOne = false
                        it.isActionTwo = false
                        it.isActionThree = value
                    }
                    else -> {
                        it.isActionOne = false
                        it.isActionTwo = false
                        it.isActionThree = false
                    }
                }
                // Runs once per matching manager inside the loop, and each manager is reported
                // with position 0 rather than its own index in the list.
                adapter.notifyDataSetChanged()
                adapter.itemListener!!.onItemChanged(it, 0)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A non-null jobTitle marks a person; every other row, including the first one, is treated
        // as a department.
        return if (visibleList[position].jobTitle != null) VH_PEOPLE
        else VH_DEPT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_DEPT -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_task_dept, parent, false)
                SecondaryCachedHolderD(view)
            }
            VH_PEOPLE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_task_people, parent, false)
                SecondaryCachedHolderK(view)
            }
            else -> {
                // getItemViewType only produces the two known types, so this branch is reached
                // only if the two are out of step.
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun getItemCount(): Int {
        return visibleList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position and model read here are captured by the new listeners, so each listener
        // acts on the row as it was at bind time.
        val model = visibleList[position]
        if (holder is SecondaryCachedHolderD) {
            holder.containerView.findViewById<TextView>(R.id.txt_name).text = model.text
            // Listeners are removed before isChecked is set; otherwise a recycled holder's old
            // listener, tied to another model, would fire and overwrite that model's flags.
            holder.containerView.findViewById<CheckBox>(R.id.cb_action_one).setOnCheckedChangeListener(null)
            holder.containerView.findViewById<CheckBox>(R.id.cb_action_two).setOnCheckedChangeListener(null)
            holder.containerView.findViewById<CheckBox>(R.id.cb_action_three).setOnCheckedChangeListener(null)
            holder.containerView.findViewById<CheckBox>(R.id.cb_action_one).isChecked = model.isActionOne
            holder.containerView.findViewById<CheckBox>(R.id.cb_action_two).isChecked = model.isActionTwo
            holder.containerView.findViewById<CheckBox>(R.id.cb_action_three).isChecked = model.isActionThree
            // Department rows use action codes 0 to 2, which also push the choice down to the
            // department's managers.
            holder.containerView.findViewById<CheckBox>(R.id.cb_action_one).setOnCheckedChangeListener(ActionCheckListener(0, position, this, model))
            holder.containerView.findViewById<CheckBox>(R.id.cb_action_two).setOnCheckedChangeListener(ActionCheckListener(1, position, this, model))
            holder.containerView.findViewById<CheckBox>(R.id.cb_action_three).setOnCheckedChangeListener(ActionCheckListener(2, position, this, model))
        } else if (holder is SecondaryCachedHolderK) {
            holder.containerView.findViewById<InfoUserTaskView>(R.id.wg_user).setData(model)  // Gán thông tin thân cho giao diện nhân viên
            holder.containerView.findViewById<CheckBox>(R.id.cb_action_one).setOnCheckedChangeListener(null)
            holder.containerView.findViewById<CheckBox>(R.id.cb_action_two).setOnCheckedChangeListener(null)
            holder.containerView.findViewById<CheckBox>(R.id.cb_action_three).setOnCheckedChangeListener(null)
            holder.containerView.findViewById<CheckBox>(R.id.cb_action_one).isChecked = model.isActionOne
            holder.containerView.findViewById<CheckBox>(R.id.cb_action_two).isChecked = model.isActionTwo
            holder.containerView.findViewById<CheckBox>(R.id.cb_action_three).isChecked = model.isActionThree
            // People rows use action codes 3 to 5, which change only this one model.
            holder.containerView.findViewById<CheckBox>(R.id.cb_action_one).setOnCheckedChangeListener(ActionCheckListener(3, position, this, model))
            holder.containerView.findViewById<CheckBox>(R.id.cb_action_two).setOnCheckedChangeListener(ActionCheckListener(4, position, this, model))
            holder.containerView.findViewById<CheckBox>(R.id.cb_action_three).setOnCheckedChangeListener(ActionCheckListener(5, position, this, model))
        } else {
            // onCreateViewHolder only creates these two holder types.
            throw IllegalArgumentException("Invalid view holder")
        }
    }

    // Actions 0-2 belong to department rows and are passed on to its managers, 3-5 to people rows
    private class ActionCheckListener(private val action: Int,
                                      private val position: Int,
                                      private val adapter: TreeUserAdapter,
                                      private val model: ListFilterTreeUserDepartmentModel) :
            CompoundButton.OnCheckedChangeListener {

        /**
         * Checking a box sets its own flag and clears the other two, while unchecking clears all
         * three. The redraw that follows then unticks the other boxes in the row. Example: with
         * action two ticked, ticking action three gives (false, false, true) and the row is
         * redrawn with only the third box checked.
         */
        override fun onCheckedChanged(buttonView: CompoundButton, checked: Boolean) {
            when (action) {
                0 -> {
                    if (checked) {
                        model.isActionOne = true
                        model.isActionTwo = false
                        model.isActionThree = false
                    } else {
                        model.isActionOne = false
                        model.isActionTwo = false
                        model.isActionThree = false
                    }
                    // The department's value is matched against managers' parentID. Only
                    // adapter.visibleList is searched, so while a filter is active, managers
                    // hidden by it keep their old flags.
                    setManagerActions(adapter, adapter.visibleList, model.value, 1, checked)
                    // Reported after the managers, so the department's own callback arrives last.
                    adapter.itemListener!!.onItemChanged(model, position)
                }
                1 -> {
                    if (checked) {
                        model.isActionOne = false
                        model.isActionTwo = true
                        model.isActionThree = false
                    } else {
                        model.isActionOne = false
                        model.isActionTwo = false
                        model.isActionThree = false
                    }
                    setManagerActions(adapter, adapter.visibleList, model.value, 2, checked)
                    adapter.itemListener!!.onItemChanged(model, position)
                }
                2 -> {
                    if (checked) {
                        model.isActionOne = false
                        model.isActionTwo = false
                        model.isActionThree = true
                    } else {
                        model.isActionOne = false
                        model.isActionTwo = false
                        model.isActionThree = false
                    }
                    setManagerActions(adapter, adapter.visibleList, model.value, 3, checked)
                    adapter.itemListener!!.onItemChanged(model, position)
                }
                3 -> {
                    if (checked) {
                        model.isActionOne = true
                        model.isActionTwo = false
                        model.isActionThree = false
                    } else {
                        model.isActionOne = false
                        model.isActionTwo = false
                        model.isActionThree = false
                    }
                    // A full redraw is needed because the other two boxes in this row must show as
                    // unchecked.
                    adapter.notifyDataSetChanged()
                    adapter.itemListener!!.onItemChanged(model, position)
                }
                4 -> {
                    if (checked) {
                        model.isActionOne = false
                        model.isActionTwo = true
                        model.isActionThree = false
                    } else {
                        model.isActionOne = false
                        model.isActionTwo = false
                        model.isActionThree = false
                    }
                    adapter.notifyDataSetChanged()
                    adapter.itemListener!!.onItemChanged(model, position)
                }
                5 -> {
                    if (checked) {
                        model.isActionOne = false
                        model.isActionTwo = false
                        model.isActionThree = true
                    } else {
                        model.isActionOne = false
                        model.isActionTwo = false
                        model.isActionThree = false
                    }
                    adapter.notifyDataSetChanged()
                    adapter.itemListener!!.onItemChanged(model, position)
                }
                else -> throw NullPointerException()
            }
        }
    }


    /**
     * A new ModelFilter is built on each call; it holds no state of its own and reads sourceList
     * from the adapter.
     */
    override fun getFilter(): Filter {
        return ModelFilter()
    }

    inner class ModelFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filteredResult = constraint.toString()
            // Android runs performFiltering on a worker thread, so visibleList is only replaced
            // by publishResults on the main thread.
            val newList = if (filteredResult.isEmpty()) {
                // An empty constraint brings back the full sourceList instance itself, not a copy.
                sourceList
            } else {
                // sourceList[0] is always put first. A non-empty constraint on an empty sourceList
                // throws IndexOutOfBoundsException. The loop skips the first item so it is not
                // added a second time.
                val filterList = ArrayList<ListFilterTreeUserDepartmentModel>()
                // Luôn luôn thêm Công ty lên trên đầu
                filterList.add(sourceList[0])
                // A row is kept if any of four checks holds after FileNameUtils.normalize is
                // applied to both sides: lowercased text, text as typed, lowercased value, or
                // value as typed. Example: constraint "ha" keeps a row whose text is "Ha Linh"
                // through the lowercased text check.
                sourceList.drop(1).forEach {
                    // Nếu tên Nhân viên hoặc Đơn vị chứa lệnh tìm kiếm thì thêm vào danh sách hiển thị
                    if (FileNameUtils.normalize(it.text.lowercase(Locale.getDefault()))
                                    .contains(FileNameUtils.normalize(filteredResult.lowercase(Locale.getDefault())))
                            || FileNameUtils.normalize(it.text)
                                    .contains(FileNameUtils.normalize(constraint.toString()))
                            || FileNameUtils.normalize(it.value.lowercase(Locale.getDefault()))
                                    .contains(FileNameUtils.normalize(filteredResult.lowercase(Locale.getDefault())))
                            || FileNameUtils.normalize(it.value)
                                    .contains(FileNameUtils.normalize(constraint.toString()))) {
                        filterList.add(it)
                    }
                }
                // Matching rows keep their order from sourceList, after the first item.
                filterList
            }
            val results = FilterResults()
            // The list is handed over through FilterResults.values, and publishResults relies on
            // it being an ArrayList of models.
            results.values = newList
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // The cast only succeeds because performFiltering always stores an ArrayList of models
            // in values.
            visibleList = results.values as ArrayList<ListFilterTreeUserDepartmentModel>
            // Positions captured by existing listeners are stale after this, so all rows are
            // rebound.
            notifyDataSetChanged()
        }
    }

    /**
     * Called with the model whose flags changed. Department and people rows pass their bind-time
     * position, while managers updated through their department pass 0.
     */
    interface ItemChangeListener {
        fun onItemChanged(model: ListFilterTreeUserDepartmentModel, position: Int)
    }
}
