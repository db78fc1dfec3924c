/*
 * Binds a list of task-assignment progress records into rows of item_task_assign_process, one
 * SecondaryCachedHolderL per row. onCreateViewHolder inflates the row and onBindViewHolder fills
 * it: member info, a tinted circular progress bar, date, percent, optional content, appraisal and
 * reason lines, status, attachments, and a status bar coloured by task type from the saved
 * configuration. Attachment clicks inside a row are passed on to attachmentListener. Because
 * getItemViewType returns the position, RecyclerView reuses a holder only for the same position,
 * so per-holder setup such as the progress drawable belongs to one row.
 */
package app.task.adapter

import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RotateDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.prefs.PrefsHelper
import app.ui.helpers.UiHelper
import app.ui.holders.secondary.SecondaryCachedHolderL
import app.util.CommonUtils
import app.util.LanguageUtils
import com.dravivo.sureportal.R
import com.dravivo.sureportal.models.task.GetAttachmentModel
import com.dravivo.sureportal.models.task.GetTaskAssignProcessModel
import com.dravivo.sureportal.views.widgets.InfoUserTaskView
import com.dravivo.sureportal.views.widgets.ListAttachmentTaskSmallView
import com.dravivo.sureportal.views.widgets.StatusTaskView

class TaskAssignProcessAdapter(listTask: ArrayList<GetTaskAssignProcessModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be non-null whenever the adapter is queried, since getItemCount and onBindViewHolder
     * dereference it with !!.
     */
    var listTask: ArrayList<GetTaskAssignProcessModel>? = listTask

    @JvmField
    var attachmentListener: OnAttachmentClickListener? = null

    override fun getItemCount(): Int {
        return listTask!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only SecondaryCachedHolderL.
        val cachedHolder = holder as SecondaryCachedHolderL
        val task: GetTaskAssignProcessModel = listTask!![position]
        if (task.userMember != null) {
            (cachedHolder.findCachedView(R.id.wg_info_user) as InfoUserTaskView)
                    .setData(task.userMember)
            (cachedHolder.findCachedView(R.id.wg_info_user) as InfoUserTaskView)
                    .visibility = View.VISIBLE
        } else {
            (cachedHolder.findCachedView(R.id.wg_info_user) as InfoUserTaskView)
                    .visibility = View.GONE
        }
        // A missing colour becomes an empty string, which skips the tint below and is still passed
        // to StatusTaskView.
        val color = if (task.color == null) "" else task.color
        // The progress drawable is built and tinted only the first time a holder is bound, and
        // later binds keep that first tint. This matches the row because each holder serves a
        // single position.
        if ((cachedHolder.findCachedView(R.id.pb_percent) as ProgressBar)
                        .progressDrawable == null) {
            val layerDrawable = cachedHolder.itemView.context.resources.getDrawable(
                    R.drawable.circular_progressbar_task) as LayerDrawable
            val rotateDrawable =
                    layerDrawable.findDrawableByLayerId(R.id.pb_progress_layer) as RotateDrawable
            // A non-empty colour must be a string Color.parseColor accepts, such as "#4CAF50", or
            // parseColor throws IllegalArgumentException.
            if (color.isNotEmpty()) rotateDrawable.setTint(Color.parseColor(color))
            (cachedHolder.findCachedView(R.id.pb_percent) as ProgressBar)
                    .progressDrawable =
                    layerDrawable
        }
        (cachedHolder.findCachedView(R.id.txt_date) as TextView).text =
                CommonUtils.formatDateTime(task.modifiedDate)
        (cachedHolder.findCachedView(R.id.txt_percent) as TextView).text =
                task.displayPercent
        (cachedHolder.findCachedView(R.id.pb_percent) as ProgressBar)
                .progress = task.percent.toInt()
        // Each optional text line is hidden when its value is null or empty and shown otherwise,
        // so a rebound row never keeps text from an earlier bind.
        if (task.content == null || task.content.isEmpty()) {
            (cachedHolder.findCachedView(R.id.txt_content) as TextView).visibility = View.GONE
        } else {
            (cachedHolder.findCachedView(R.id.txt_content) as TextView).text = task.content
            (cachedHolder.findCachedView(R.id.txt_content) as TextView).visibility = View.VISIBLE
        }

        // The shown text is the localised label, a space, then the appraisal value; the reason
        // line below follows the same pattern.
        if (task.desAppraise != null && task.desAppraise.isNotEmpty()) {
            (cachedHolder.findCachedView(R.id.txt_des_appraise) as TextView).text =
                    UiHelper.newBuilderChecked(
                                    cachedHolder.findCachedView(R.id.txt_des_appraise) as TextView,
                                    "txt_des_appraise")
                            .append(
                                    LanguageUtils.getLocalizedString(
                                            cachedHolder.itemView.context,
                                            R.string.text_task_detailtask_noidungdanhgia))
                            .append(" ")
                            .append(task.desAppraise)
                            .toString()
            (cachedHolder.findCachedView(R.id.txt_des_appraise) as TextView).visibility =
                    View.VISIBLE
        } else {
            (cachedHolder.findCachedView(R.id.txt_des_appraise) as TextView).visibility = View.GONE
        }

        if (task.reason != null && task.reason.isNotEmpty()) {
            (cachedHolder.findCachedView(R.id.txt_reason) as TextView).text =
                    UiHelper.newBuilderChecked(
                                    cachedHolder.findCachedView(R.id.txt_reason) as TextView,
                                    "txt_reason")
                            .append(
                                    LanguageUtils.getLocalizedString(
                                            cachedHolder.itemView.context,
                                            R.string.text_task_detailtask_nguyennhantrehan))
                            .append(" ")
                            .append(task.reason)
                            .toString()
            (cachedHolder.findCachedView(R.id.txt_reason) as TextView).visibility = View.VISIBLE
        } else {
            (cachedHolder.findCachedView(R.id.txt_reason) as TextView).visibility = View.GONE
        }

        (cachedHolder.findCachedView(R.id.wg_status) as StatusTaskView)
                .setStatus(task.displayStatus, color)

        (cachedHolder.findCachedView(R.id.wg_attachment) as ListAttachmentTaskSmallView)
                .setData(task.lstAttachment)
        // Status bar colours per task type come from the saved configuration
        var colorDisplayPrimary = ""
        var colorDisplayReadOnly = ""
        var colorDisplaySupport = ""
        // Read on every bind. When the configuration or its data is null or empty, all three
        // colours stay empty and the bar keeps its current background.
        val configuration = PrefsHelper.getConfiguration()
        if (configuration != null &&
                        configuration.data != null &&
                        configuration.data.size > 0) {
            // Entries are scanned in order, so if a key appears twice the later value wins.
            for (config in configuration.data) {
                if (config.key == "DisplayPrimaryTaskColor") {
                    colorDisplayPrimary = config.value
                }
                if (config.key == "DisplayReadOnlyTaskColor") {
                    colorDisplayReadOnly = config.value
                }
                if (config.key == "DisplaySupportTaskColor") {
                    colorDisplaySupport = config.value
                }
            }
        }
        // Task types 1, 3 and 7 map to the primary, support and read-only colours. Any other type,
        // or a type whose colour is empty, leaves the bar background unchanged.
        when (task.taskType) {
            1 -> if (colorDisplayPrimary.isNotEmpty()) (cachedHolder.findCachedView(R.id.layout_bar_status) as LinearLayout)
                    .setBackgroundColor(Color.parseColor(colorDisplayPrimary))
            3 -> if (colorDisplaySupport.isNotEmpty()) (cachedHolder.findCachedView(R.id.layout_bar_status) as LinearLayout)
                    .setBackgroundColor(Color.parseColor(colorDisplaySupport))
            7 -> if (colorDisplayReadOnly.isNotEmpty()) (cachedHolder.findCachedView(R.id.layout_bar_status) as LinearLayout)
                    .setBackgroundColor(Color.parseColor(colorDisplayReadOnly))
        }

        (cachedHolder.findCachedView(R.id.wg_attachment) as ListAttachmentTaskSmallView)
                .setListener(
                        object : ListAttachmentTaskSmallView.OnAttachmentClickListener {
                            // attachmentListener is read at click time, so a listener assigned
                            // after binding still receives the click, and a null listener drops
                            // it.
                            override fun onAttachmentClick(attachment: GetAttachmentModel) {
                                attachmentListener?.onAttachmentClick(attachment)
                            }
                        }
                )
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        val view = UiHelper.inflateViewChecked(
                parent,
                "parent",
                R.layout.item_task_assign_process,
                parent,
                false)
        return SecondaryCachedHolderL(view)
    }

    /**
     * Ids equal positions, so an item's id changes whenever items are inserted or removed before
     * it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position is its own view type, e.g. rows 0 to 9 give ten types, so holders are never
     * shared between positions and each new position inflates a fresh row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    interface OnAttachmentClickListener {
        fun onAttachmentClick(attachment: GetAttachmentModel)
    }
}
