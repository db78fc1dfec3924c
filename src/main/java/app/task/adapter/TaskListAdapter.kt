/*
 * Shows a flat list of ItemTaskModel entries where each item's type picks its row: 0 for a group
 * title, and 1 or 2 for a task row. onCreateViewHolder inflates the layout for that type and
 * onBindViewHolder dispatches on the holder class, so the two must stay in step; any other type
 * throws. Task rows show title, parent title, report flag, optional content, dates, priority, a
 * percent ring, members, hashtags and status, all tinted by the task colour. Tapping a task row
 * sends its model to listener, while title rows have no click handling.
 */
package app.task.adapter

import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RotateDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.holders.secondary.TaskChildViewHolder
import app.ui.holders.secondary.TaskTitleViewHolder
import app.util.LanguageUtils
import com.dravivo.sureportal.R
import com.dravivo.sureportal.models.task.ItemTaskModel
import com.dravivo.sureportal.views.widgets.ListInfoMemberTaskView
import com.dravivo.sureportal.views.widgets.StatusTaskView
import com.dravivo.sureportal.views.widgets.TagTaskView

class TaskListAdapter(listTask: ArrayList<ItemTaskModel>,
                       private val fragmentManager: FragmentManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnTaskSelectedListener {
        fun onTaskSelected(task: ItemTaskModel)
    }

    @JvmField
    var listener: OnTaskSelectedListener? = null
    /**
     * Replacing tasks does not notify RecyclerView by itself; the caller has to call a notify
     * method afterwards.
     */
    @JvmField
    var tasks: ArrayList<ItemTaskModel> = listTask

    override fun getItemCount(): Int {
        return tasks.size
    }

    override fun getItemViewType(position: Int): Int {
        // The item's type doubles as the view type, so rows of the same type share a holder pool;
        // types 1 and 2 keep separate pools even though both inflate item_task_child.
        return tasks[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = tasks[position]
        if (holder is TaskTitleViewHolder) {
            val cache = holder as TaskTitleViewHolder
            // The group label is looked up through LanguageUtils on each bind rather than taken
            // from the layout text.
            cache.findCachedView<TextView>(R.id.text_task_listtask_nhom).text = LanguageUtils.getLocalizedString(cache.itemView.context, R.string.text_task_listtask_nhom)
            cache.findCachedView<TextView>(R.id.txt_title).text = model.title

        } else if (holder is TaskChildViewHolder) {
            val cache = holder as TaskChildViewHolder
            cache.findCachedView<TextView>(R.id.txt_title).text = model.title
            // When parentTitle is null or empty, the task's own title fills the project line, so a
            // reused row never shows an earlier task's parent.
            if (!model.parentTitle.isNullOrEmpty()) {
                cache.findCachedView<TextView>(R.id.txt_project_name).text = model.parentTitle
            } else {
                cache.findCachedView<TextView>(R.id.txt_project_name).text = model.title
            }

            // Both branches set visibility because a reused row may still carry the previous
            // task's state.
            if (model.isReport) {
                cache.findCachedView<ImageView>(R.id.img_report).visibility = View.VISIBLE
            } else {
                cache.findCachedView<ImageView>(R.id.img_report).visibility = View.GONE
            }

            // Only null hides the content; an empty string leaves an empty TextView visible.
            if (model.content != null) {
                cache.findCachedView<TextView>(R.id.txt_content).text = model.content
                cache.findCachedView<TextView>(R.id.txt_content).visibility = View.VISIBLE
            } else {
                cache.findCachedView<TextView>(R.id.txt_content).visibility = View.GONE
            }

            val color = model.color ?: ""
            // A tinted progress drawable of its own is set on every bind, so a reused row shows
            // its new task's colour and the tint is not shared with other rows.
            val mProgress = cache.findCachedView<ProgressBar>(R.id.pb_percent)
            val resProgress =  cache.itemView.context.resources.getDrawable(R.drawable.circular_progressbar_task).mutate() as LayerDrawable
            val mRotate =  resProgress.findDrawableByLayerId(R.id.pb_progress_layer) as RotateDrawable
            if (color.isNotEmpty()) mRotate.setTint(Color.parseColor(color))
            mProgress.progressDrawable = resProgress

            cache.findCachedView<TextView>(R.id.txt_date).text = model.displayFromDate + " - " + model.displayToDate
            cache.findCachedView<TextView>(R.id.txt_priority).text = model.displayPriorityId
            cache.findCachedView<TextView>(R.id.txt_percent).text = model.displayPercent
            cache.findCachedView<ProgressBar>(R.id.pb_percent).progress = model.percent
            // userProcess and its lstMember, totalMember and hasChildren must be non-null, and so
            // must lstHashtag on the next line, or binding throws.
            cache.findCachedView<ListInfoMemberTaskView>(R.id.wg_list_member).setMembers(model.userProcess!!.lstMember!!, model.userProcess!!.totalMember!!, model.id, model.userProcess!!.hasChildren!!, fragmentManager)
            cache.findCachedView<TagTaskView>(R.id.tag_view).setDataTag(model.lstHashtag!!)
            // The same colour string drives the ring, this bar and the status widget, and the bar
            // is only recoloured when the string is non-empty.
            if (color.isNotEmpty()) cache.findCachedView<LinearLayout>(R.id.layout_bar_status).setBackgroundColor(Color.parseColor(color))
            cache.findCachedView<StatusTaskView>(R.id.wg_status).setStatus(model.displayStatus, color)

            // Here the whole item view takes the click, where the other adapters use layout_main;
            // the lambda captures this bind's model.
            cache.itemView.setOnClickListener {
                listener?.onTaskSelected(model)
            }

        } else {
            // Reached only if a holder of another class is passed in, which onCreateViewHolder
            // never creates.
            throw IllegalArgumentException("Invalid view holder")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_task_title, parent, false)
                TaskTitleViewHolder(view)
            }
            // Types 1 and 2 share one layout and holder class, and the binding code treats them
            // alike.
            1, 2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_task_child, parent, false)
                TaskChildViewHolder(view)
            }
            else -> {
                // An item type other than 0, 1 or 2 fails here, when its row is first created.
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

}
