/*
 * Fills the project detail screen of DetailProjectActivity from one decrypted reply. Views are
 * touched only once the activity is known to be alive and the reply carries STATUS_SUCCESS with
 * data. The steps then run top to bottom, each reading response.data and writing one widget or
 * section. Sections without data, such as content or members, are hidden rather than left as they
 * were, and the loading overlay is hidden last.
 */
package app.task.listener

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RotateDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import app.api.codes.ResultCodes
import app.util.CommonUtils
import com.devs.vectorchildfinder.VectorChildFinder
import com.google.gson.Gson
import com.dravivo.sureportal.R
import com.dravivo.sureportal.app.task.DetailProjectActivity
import com.dravivo.sureportal.models.task.GetDetailProjectResponse
import com.dravivo.sureportal.views.widgets.ListInfoMemberTaskView
import com.dravivo.sureportal.views.widgets.StatusTaskView
import com.dravivo.sureportal.views.widgets.TagTaskView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Observer for the project detail request. It decrypts the payload, parses a
 * GetDetailProjectResponse and fills the project screen. onError hides the loading overlay and
 * shows the error message.
 */
class DetailProjectObserver(private val activity: DetailProjectActivity) : Observer<String> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: String) {
        val gson = Gson()
        val context: Context = activity.context
        val response = gson.fromJson<GetDetailProjectResponse>(CommonUtils.decryptPayload(t), GetDetailProjectResponse::class.java)

        // Parsing has already happened by this point, but a destroyed activity gets no view
        // updates.
        if (activity.isDestroyed){
            return;
        }
        // A null reply, a failure status or missing data changes nothing, so the loading overlay
        // stays visible.
        if (response != null) {
            val statusCode = response.statusCode
            if (statusCode == ResultCodes.STATUS_SUCCESS) {

                if (response.data != null) {
                    activity.findViewById<TextView>(R.id.txt_project_name).text = response.data!!.title
                    if(response.data!!.color != null) {
                        // tint the "bg" path of the project icon
                        val vector = VectorChildFinder(context, R.drawable.ic_project, activity.findViewById(R.id.img_project) as ImageView)
                        // Only the vector path named bg inside ic_project, as loaded into
                        // img_project, has its fill changed; the rest of the icon keeps its own
                        // colours.
                        val path = vector.findPathByName("bg")
                        path.setFillColor(Color.parseColor(activity.project?.color))
                    }

                    if(response.data!!.color != null){
                        val progressBar = activity.findViewById(R.id.pb_percent) as ProgressBar

                        // The bar is tinted only when it has no progress drawable yet, so the
                        // first reply's colour sticks. The string must parse with
                        // Color.parseColor, or it throws IllegalArgumentException.
                        if(progressBar.progressDrawable == null){
                            //change color progress bar
                            val drawable = context!!.resources.getDrawable(R.drawable.circular_progressbar_task)
                            val layerDrawable = drawable as LayerDrawable
                            val rotateDrawable = layerDrawable.findDrawableByLayerId(R.id.pb_progress_layer) as RotateDrawable
                            rotateDrawable.setTint(Color.parseColor(response.data!!.color))
                            progressBar.progressDrawable = layerDrawable
                        }
                    }

                    //status
                    val displayStatus = if (response.data!!.displayStatus != null) response.data!!.displayStatus else ""
                    val color = if (response.data!!.color != null) response.data!!.color else ""

                    val statusView = activity.findViewById(R.id.wg_status) as StatusTaskView
                    statusView.setStatus(displayStatus, color)

                    //follow
                    val swFollow = activity.findViewById(R.id.sw_follow) as Switch
                    // Setting isChecked from code also fires any checked-change listener already
                    // attached to the switch.
                    swFollow.isChecked = response.data!!.isFollow

                    // percent
                    val progressBar = activity.findViewById(R.id.pb_percent) as ProgressBar
                    // percent must be non-null here, because !! throws otherwise. toInt gives the
                    // whole-number value the bar takes.
                    progressBar.progress = response.data!!.percent!!.toInt()
                    val txtPercent = activity.findViewById(R.id.txt_percent) as TextView
                    txtPercent.text = response.data!!.displayPercent

                    //tag
                    val tagView = activity.findViewById(R.id.tag_view) as TagTaskView
                    tagView.setDataTag(response.data!!.lstHashtag)

                    //content
                    if(response.data!!.content != null){
                        // Only null content hides the section. An empty string still shows
                        // layout_content, with no text in it.
                        val txtContent = activity.findViewById(R.id.txt_content) as TextView
                        txtContent.text = response.data!!.content
                        val layoutContent = activity.findViewById(R.id.layout_content) as LinearLayout
                        layoutContent.visibility = View.VISIBLE
                    } else {
                        val layoutContent = activity.findViewById(R.id.layout_content) as LinearLayout
                        layoutContent.visibility = View.GONE
                    }

                    //Time
                    val txtDateTime = activity.findViewById(R.id.txt_date) as TextView
                    // The range reads as displayFromDate, a spaced dash, then displayToDate;
                    // values A and B give "A - B".
                    txtDateTime.text = StringBuilder().append(response.data!!.displayFromDate).append(" - ").append(response.data!!.displayToDate).toString()

                    val txtPriority = activity.findViewById(R.id.txt_priority) as TextView
                    // The priority is shown exactly as the server formats it, with no lookup.
                    txtPriority.text = response.data!!.displayPriorityId

                    // A missing or zero member count hides the section. Otherwise setMembers is called,
                    // and the !! here requires lstMember, totalMember and hasChildren to be
                    // present.
                    if(response.data!!.userProcess?.totalMember != null && response.data!!.userProcess?.totalMember != 0){
                        val listMember = activity.findViewById(R.id.member_view) as ListInfoMemberTaskView
                        listMember.setMembers(response.data!!.userProcess?.lstMember!!, response.data!!.userProcess?.totalMember!!, response.data!!.userProcess?.hasChildren!!, response.data!!.id, activity.supportFragmentManager)
                        val layoutMember = activity.findViewById(R.id.layout_member) as LinearLayout
                        layoutMember.visibility = View.VISIBLE
                    }else{
                        val layoutMember = activity.findViewById(R.id.layout_member) as LinearLayout
                        layoutMember.visibility = View.GONE
                    }

                    // The overlay is hidden last, so any exception in the steps above leaves it on
                    // screen.
                    activity.findViewById<RelativeLayout>(R.id.layout_loading).visibility = View.GONE
                }

            }
        }
    }

    override fun onError(e: Throwable) {
        // A destroyed activity ignores the error. Otherwise the overlay is hidden and a short
        // toast shows the localized message, or the exception's toString when there is no message.
        if (activity.isDestroyed) {
            return
        }
        activity.findViewById<RelativeLayout>(R.id.layout_loading).visibility = View.GONE
        Toast.makeText(activity.context, e.localizedMessage ?: e.toString(), Toast.LENGTH_SHORT).show()
    }

    override fun onComplete() {}

}
