/*
 * Drives the task detail screen of DetailTaskActivity from one decrypted reply and starts two
 * follow-up loads from it. The order matters. projectId is stored on the activity first, then
 * loadSubTasks runs and a checkActionTask request goes out with that project id and the activity's
 * taskId. That request's result is handed to ActionProjectObserver on the main thread. Only
 * afterwards is dataDetail stored and the views filled, ending with the loading overlay being
 * hidden. Whether attachments are shown depends on whether the stored user is the one in assignBy.
 */
package app.task.listener

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RotateDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import app.api.codes.ResultCodes
import app.authorize.handler.RetrofitFactory
import app.prefs.PrefsHelper
import app.util.CommonUtils
import com.google.gson.Gson
import com.dravivo.sureportal.R
import com.dravivo.sureportal.app.task.DetailTaskActivity
import com.dravivo.sureportal.models.task.GetDetailTaskResponse
import com.dravivo.sureportal.network.SurePortalApi
import com.dravivo.sureportal.views.widgets.InfoUserTaskView
import com.dravivo.sureportal.views.widgets.StatusTaskView
import com.dravivo.sureportal.views.widgets.TagTaskView
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Observer for the task detail request. It decrypts and parses a GetDetailTaskResponse and stores
 * the project id and data on the activity. It then starts the sub-task load and the action check
 * and fills the task screen. On error the loading overlay is hidden and the error message shown.
 */
class DetailTaskObserver(private val activity: DetailTaskActivity) : Observer<String> {


    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: String) {
        val gson = Gson()
        val context: Context = activity.context
        val response = gson.fromJson<GetDetailTaskResponse>(CommonUtils.decryptPayload(t), GetDetailTaskResponse::class.java)

        // A destroyed activity gets neither the follow-up requests nor any view updates, even
        // though parsing has already run.
        if (activity.isDestroyed){
            return;
        }
        // A null reply, a failure status or missing data starts no follow-up loads and leaves the
        // overlay showing.
        if (response != null) {
            val statusCode = response!!.statusCode
            if (statusCode == ResultCodes.STATUS_SUCCESS) {

                if (response.data != null) {
                    val data = response.data
                    // projectId is stored before loadSubTasks runs and before the action request
                    // below reads it back from the activity.
                    activity.projectId = data!!.projectId
                    activity.loadSubTasks()

                    val correctProjectId = activity.projectId
                    val correctTaskId = activity.taskId

                    // A new task Retrofit and service are built for each reply. The request runs
                    // on the IO scheduler, and its result reaches ActionProjectObserver on the
                    // main thread, separately from the view updates that follow.
                    val taskRetrofit = RetrofitFactory.buildTaskRetrofit(context)
                    val service = taskRetrofit.create(SurePortalApi::class.java)

                    service.checkActionTask(correctProjectId, correctTaskId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ActionProjectObserver(activity))

                    // dataDetail is assigned only after both follow-up loads have been started.
                    activity.dataDetail = data

                    // isAssignee is true when the stored user's ID equals data.assignBy.id, and
                    // only then are attachments shown.
                    val isAssignee: Boolean = PrefsHelper.getUserInfo().getID().equals(data.assignBy.id)

                    if(isAssignee){
                        activity.showAttachments(true)
                    }else{
                        activity.showAttachments(false)
                    }

                    val txtTaskName = activity.findViewById(R.id.txt_task_name) as TextView
                    txtTaskName.text = data.title

                    val tagView = activity.findViewById(R.id.tag_view) as TagTaskView
                    tagView.setDataTag(data.lstHashtag)

                    val infoUserTaskView = activity.findViewById(R.id.wg_info_user) as InfoUserTaskView
                    // The whole assignBy object is handed to the user card.
                    infoUserTaskView.setData(data.assignBy)

                    // Only null content hides layout_content; an empty string keeps the section
                    // visible.
                    if(data.content != null) {
                        val txtContent = activity.findViewById(R.id.txt_content) as TextView
                        txtContent.text = data.content
                        val layoutContent = activity.findViewById(R.id.layout_content) as LinearLayout
                        layoutContent.visibility = View.VISIBLE
                    }else{
                        val layoutContent = activity.findViewById(R.id.layout_content) as LinearLayout
                        layoutContent.visibility = View.GONE
                    }

                    val txtDateFrom = activity.findViewById(R.id.txt_date_from) as TextView
                    txtDateFrom.text = data.displayFromDate
                    val txtDateTo = activity.findViewById(R.id.txt_date_to) as TextView
                    txtDateTo.text = data.displayToDate

                    // A null or empty parent title hides layout_parent; otherwise the title is
                    // shown and the section made visible.
                    if(data.parentTitle != null && data.parentTitle.isNotEmpty()) {
                        val txtParentTitle = activity.findViewById(R.id.txt_parent_title) as TextView
                        txtParentTitle.text = data.parentTitle
                        val layoutParent = activity.findViewById(R.id.layout_parent) as LinearLayout
                        layoutParent.visibility = View.VISIBLE
                    }else{
                        val layoutParent = activity.findViewById(R.id.layout_parent) as LinearLayout
                        layoutParent.visibility = View.GONE
                    }

                    if(data.currentTaskItemAssign != null && data.currentTaskItemAssign!!.id != null && data.currentTaskItemAssign!!.id.isNotEmpty()) {
                        // the id is read but not stored
                        data.currentTaskItemAssign!!.id
                    }

                    //change color progress bar
                    val colorProgressBar = if(data.color != null) data.color else ""
                    val progressBar = activity.findViewById(R.id.pb_percent) as ProgressBar

                    // The layer drawable is installed only once per bar, so a later reply's colour
                    // does not retint it. A non-empty colour must parse with Color.parseColor, or
                    // it throws.
                    if(progressBar.progressDrawable == null){
                        val drawable = context!!.resources.getDrawable(R.drawable.circular_progressbar_task)
                        val layerDrawable = drawable as LayerDrawable
                        val rotateDrawable = layerDrawable.findDrawableByLayerId(R.id.pb_progress_layer) as RotateDrawable
                        if (colorProgressBar.isNotEmpty()) {
                            rotateDrawable.setTint(Color.parseColor(colorProgressBar))
                        }
                        progressBar.progressDrawable = layerDrawable
                    }

                    val txtPercent = activity.findViewById(R.id.txt_percent) as TextView
                    txtPercent.text = data.displayPercent

                    // percent must be non-null, because !! throws otherwise.
                    progressBar.progress = data.percent!!.toInt()

                    val statusView = activity.findViewById(R.id.wg_status) as StatusTaskView
                    statusView.setStatus(data.displayStatus, colorProgressBar)

                    // The overlay is hidden only after the action request is started and every
                    // view is filled.
                    activity.findViewById<RelativeLayout>(R.id.layout_loading).visibility = View.GONE
                }

            }
        }
    }

    /**
     * Errors reaching a destroyed activity are dropped. Otherwise the overlay comes down and the
     * exception's localized message, or its toString, is shown briefly.
     */
    override fun onError(e: Throwable) {
        if (activity.isDestroyed) {
            return
        }
        activity.findViewById<RelativeLayout>(R.id.layout_loading).visibility = View.GONE
        Toast.makeText(activity.context, e.localizedMessage ?: e.toString(), Toast.LENGTH_SHORT).show()
    }

    override fun onComplete() {
    }

}
