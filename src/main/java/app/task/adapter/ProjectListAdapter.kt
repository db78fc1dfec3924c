/*
 * Binds a nullable list of ProjectModel items to item_list_project rows, showing title, date
 * range, manager, status, members, a percent ring and a coloured project icon. Each position
 * reports its own view type, so RecyclerView reuses a holder only for the same position, and the
 * one-time progress drawable setup relies on that. Clicking a row's main layout passes the bound
 * project to listener when one is set. The fragmentManager is only handed on to the member widget.
 */
package app.task.adapter

import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RotateDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.holders.secondary.ProjectViewHolder
import com.devs.vectorchildfinder.VectorChildFinder
import com.dravivo.sureportal.R
import com.dravivo.sureportal.models.task.ProjectModel
import com.dravivo.sureportal.views.widgets.ListInfoMemberTaskView
import com.dravivo.sureportal.views.widgets.StatusTaskView

class ProjectListAdapter(@JvmField val projects: ArrayList<ProjectModel>?,
                         private val fragmentManager: FragmentManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    interface OnProjectSelectedListener {
        fun onProjectSelected(project: ProjectModel)
    }

    /**
     * Assigned by the caller after construction; while it is null, row clicks do nothing.
     */
    @JvmField
    var listener: OnProjectSelectedListener? = null

    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder is never asked to read it and its
        // non-null assertion on projects holds.
        return projects?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cache = holder as ProjectViewHolder
        val model = projects!![position]
        cache.findCachedView<TextView>(R.id.txt_project_name).text = model.title ?: ""
        cache.findCachedView<TextView>(R.id.txt_date).text = model.displayFromDate + " - " + model.displayToDate
        cache.findCachedView<TextView>(R.id.txt_manager).text = model.userProcess?.displayManageName ?: ""
        val color = model.color ?: ""
        cache.findCachedView<StatusTaskView>(R.id.wg_status).setStatus(model.displayStatus ?: "", color)
        // userProcess and its lstMember must be non-null here or the assertion throws; a missing
        // total, id or hasChildren falls back to 0, an empty string or false.
        cache.findCachedView<ListInfoMemberTaskView>(R.id.wg_list_member).setProjectMembers(model.userProcess!!.lstMember!!, model.userProcess?.totalMember ?: 0, model.id ?: "", model.userProcess?.hasChildren ?: false, fragmentManager)
        // The tinted progress drawable is only created once per item view
        if(cache.findCachedView<ProgressBar>(R.id.pb_percent).progressDrawable == null){
            val mProgress = cache.findCachedView<ProgressBar>(R.id.pb_percent)
            val resProgress =  cache.itemView.context.resources.getDrawable(R.drawable.circular_progressbar_task) as LayerDrawable
            val mRotate =  resProgress.findDrawableByLayerId(R.id.pb_progress_layer) as RotateDrawable
            // Color.parseColor throws IllegalArgumentException on text it cannot read, such as a
            // colour without its leading '#'; an empty colour leaves the layer untinted.
            if (color.isNotEmpty()) mRotate.setTint(Color.parseColor(color))
            mProgress.progressDrawable = resProgress
        }
        // percent must be non-null when the row is bound.
        cache.findCachedView<ProgressBar>(R.id.pb_percent).progress = model.percent!!
        cache.findCachedView<TextView>(R.id.txt_percent).text = model.displayPercent
        // The project icon's path named "bg" is filled with the item color, when set, on every bind, so the
        // icon drawable must contain a path with that name.
        val vector = VectorChildFinder(cache.itemView.context, R.drawable.ic_project, cache.findCachedView<ImageView>(R.id.img_project))
        if (color.isNotEmpty()) vector.findPathByName("bg").setFillColor(Color.parseColor(color))
        // The listener is read at click time, so one assigned after binding still receives clicks,
        // with the model captured by this bind.
        cache.findCachedView<LinearLayout>(R.id.layout_main).setOnClickListener {
            listener?.onProjectSelected(model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProjectViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_list_project, parent, false))
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position as the view type makes every row its own type, so row 0 and row 1
     * never share a holder.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
