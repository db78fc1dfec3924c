/*
 * Binds a list of SubTaskModel items to item_sub_task rows with title, date range, status, a
 * percent ring and, when user data exists, a member widget. Every position is its own view type,
 * so a holder is reused only at the same position. The progress drawable built on a holder's first
 * bind therefore keeps that row's colour. A click on a row's main layout hands the bound sub-task
 * to listener if one is assigned.
 */
package app.task.adapter

import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RotateDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.holders.secondary.SubTaskViewHolder
import com.dravivo.sureportal.R
import com.dravivo.sureportal.models.task.SubTaskModel
import com.dravivo.sureportal.views.widgets.ListInfoMemberTaskView
import com.dravivo.sureportal.views.widgets.StatusTaskView

class SubTaskListAdapter(listTask: ArrayList<SubTaskModel>,
                          private val fragmentManager: FragmentManager
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnSubTaskSelectedListener {
        fun onSubTaskSelected(subTask: SubTaskModel)
    }

    @JvmField
    var listener: OnSubTaskSelectedListener? = null
    /**
     * Public and nullable so callers can replace the list, but it must not be null when
     * RecyclerView asks for the count, because getItemCount asserts it is non-null.
     */
    var subTasks: ArrayList<SubTaskModel>? = listTask

    override fun getItemCount(): Int {
        return subTasks?.size!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cache = holder as SubTaskViewHolder
        val model = subTasks!![position]
        cache.findCachedView<TextView>(R.id.txt_title).text = model.title
        cache.findCachedView<TextView>(R.id.txt_date).text = model.displayFromDate + " - " + model.displayToDate
        val color = model.color ?: ""
        // The tinted progress drawable is only created once per item view
        if(cache.findCachedView<ProgressBar>(R.id.pb_percent).progressDrawable == null){
            val mProgress = cache.findCachedView<ProgressBar>(R.id.pb_percent)
            val resProgress =  cache.itemView.context.resources.getDrawable(R.drawable.circular_progressbar_task) as LayerDrawable
            val mRotate =  resProgress.findDrawableByLayerId(R.id.pb_progress_layer) as RotateDrawable
            // Only a non-empty colour tints the ring, and it must be in a form Color.parseColor
            // accepts, for example "#4CAF50".
            if (color.isNotEmpty()) mRotate.setTint(Color.parseColor(color))
            mProgress.progressDrawable = resProgress
        }
        cache.findCachedView<TextView>(R.id.txt_percent).text = model.displayPercent
        cache.findCachedView<ProgressBar>(R.id.pb_percent).progress = model.percent.toInt()
        cache.findCachedView<StatusTaskView>(R.id.wg_status).setStatus(model.displayStatus, color)
        // Without userProcess the member widget is hidden; with it, lstMember, totalMember and
        // hasChildren must all be non-null.
        if(model.userProcess != null){
            cache.findCachedView<ListInfoMemberTaskView>(R.id.wg_list_member).setMembers(model.userProcess!!.lstMember!!, model.userProcess!!.totalMember!!, model.id, model.userProcess!!.hasChildren!!, fragmentManager)
            cache.findCachedView<RelativeLayout>(R.id.wg_list_member).visibility = View.VISIBLE
        }else{
            // Both branches set visibility, so a rebound row never keeps a member widget from
            // earlier data, and GONE also frees the widget's space in the row.
            cache.findCachedView<RelativeLayout>(R.id.wg_list_member).visibility = View.GONE
        }
        cache.findCachedView<LinearLayout>(R.id.layout_main).setOnClickListener {
            // The lambda captures this bind's model, so a click reports the sub-task the row was
            // last bound to.
            listener?.onSubTaskSelected(model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SubTaskViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_sub_task, parent, false))
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

}
