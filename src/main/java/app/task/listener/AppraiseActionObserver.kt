/*
 * Turns one encrypted server reply into the filled-in appraise screen of AppraiseActionActivity.
 * onNext decrypts the string with CommonUtils.decryptPayload and parses it with Gson into
 * GetTaskAssignByActionResponse. Only when the activity is alive, the status is STATUS_SUCCESS and
 * data is present does it go on to mount a new UploadFragment, copy the assignee's details into
 * the views and build the header action list, hiding the loading overlay last. It writes
 * attachmentFragment and pendingReason back onto the activity, and onError only shows a localized
 * warning toast.
 */
package app.task.listener

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RotateDrawable
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import app.api.codes.ResultCodes
import app.attachment.upload.UploadFragment
import app.header.task.HeaderTaskItem
import app.util.CommonUtils
import app.util.LanguageUtils
import com.google.gson.Gson
import com.dravivo.sureportal.R
import com.dravivo.sureportal.app.task.AppraiseActionActivity
import com.dravivo.sureportal.models.task.GetTaskAssignByActionResponse
import com.dravivo.sureportal.views.widgets.InfoUserTaskView
import com.dravivo.sureportal.views.widgets.date_time_range_choose.SPDateTimeRangeChooseTask
import com.dravivo.sureportal.views.widgets.header_task.SpHeaderTask
import com.dravivo.sureportal.views.widgets.indicator_seekbar.IndicatorSeekBar
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class AppraiseActionObserver(private val activity: AppraiseActionActivity) : Observer<String> {


    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: String) {
        val gson = Gson()
        val context: Context = activity.context
        val response = gson.fromJson<GetTaskAssignByActionResponse>(CommonUtils.decryptPayload(t), GetTaskAssignByActionResponse::class.java)

        // This check comes after decrypting and parsing, so that work always runs, but a destroyed
        // activity gets no fragment transaction and no view lookups.
        if (activity.isDestroyed){
            return;
        }
        // A null response, a status other than STATUS_SUCCESS or missing data all fall through
        // silently, which leaves the loading overlay showing.
        if (response != null) {
            val statusCode = response!!.statusCode
            if (statusCode == ResultCodes.STATUS_SUCCESS) {

                if (response.data != null) {

                    val data = response.data
                    // assignTo feeds every view below, and its lastHisoryId becomes the TASK_ID
                    // argument of the attachment fragment.
                    val assignTo = data!!.reviewTask.assginToInfo
                    val assignToId = data.reviewTask.assginToInfo.lastHisoryId
                    // A fresh UploadFragment is made on each successful reply and replaces the
                    // reference the activity holds.
                    activity.attachmentFragment = UploadFragment()
                    val bundleFrom = Bundle()
                    bundleFrom.putString("PROJECT_ID", "")
                    bundleFrom.putString("TASK_ID", assignToId)
                    bundleFrom.putInt("TYPE_GET_ATTACHMENT", 3)
                    bundleFrom.putBoolean("IS_EDIT", false)

                    bundleFrom.putBoolean("IS_UPLOAD", false)
                    // The arguments are attached before the transaction is committed, so the
                    // fragment has them when it is created. Both IS_EDIT and IS_UPLOAD go in as
                    // false.
                    activity.attachmentFragment.setArguments(bundleFrom)
                    val ft = activity.getSupportFragmentManager().beginTransaction()
                    // The four arguments are the enter, exit, pop-enter and pop-exit animations.
                    // Entering and leaving both use slide_left_in, and both pops use
                    // slide_left_out.
                    ft.setCustomAnimations(
                            R.anim.slide_left_in,
                            R.anim.slide_left_in,
                            R.anim.slide_left_out,
                            R.anim.slide_left_out
                    )
                    // replace removes whatever fragment already sits in layout_attachment, so a
                    // repeated reply swaps the fragment instead of stacking another. commit
                    // schedules the change rather than running it at once.
                    ft.replace(R.id.layout_attachment, activity.attachmentFragment, "")
                    ft.commit()

                    val wgInfoUser = activity.findViewById(R.id.wg_info_user) as InfoUserTaskView

                    // The subtitle joins job title and department with a spaced dash; for example,
                    // Engineer and Sales give "Engineer - Sales".
                    wgInfoUser.setUserInfo(assignTo.imageURL,
                            assignTo.fullName,
                            assignTo!!.jobTitle + " - " +assignTo!!.departmentName)
                    activity.pendingReason = data.taskItemAssignId

                    // The tint is applied only while the bar has no progress drawable, so the
                    // first coloured reply fixes the colour and later replies keep it. The colour
                    // must be a string Color.parseColor accepts, such as #RRGGBB, or it throws
                    // IllegalArgumentException.
                    if(assignTo.color != null){
                        val progressBar = activity.findViewById(R.id.pb_percent) as ProgressBar

                        if(progressBar.progressDrawable == null){
                            //change color progress bar
                            val drawable = context!!.resources.getDrawable(R.drawable.circular_progressbar_task)
                            // circular_progressbar_task must be a LayerDrawable whose
                            // pb_progress_layer is a RotateDrawable; otherwise these casts throw
                            // ClassCastException.
                            val layerDrawable = drawable as LayerDrawable
                            val rotateDrawable = layerDrawable.findDrawableByLayerId(R.id.pb_progress_layer) as RotateDrawable
                            rotateDrawable.setTint(Color.parseColor(assignTo.color))
                            progressBar.progressDrawable = layerDrawable
                        }
                    }

                    // percent
                    val progressBar = activity.findViewById(R.id.pb_percent) as ProgressBar
                    // The same percent drives this circular bar and the seek bar further down.
                    progressBar.progress = assignTo.percent
                    val txtPercent = activity.findViewById(R.id.txt_percent) as TextView
                    txtPercent.text = assignTo.displayPercent

                    // time
                    val spTimeTask = activity.findViewById(R.id.sp_time_task) as SPDateTimeRangeChooseTask
                    spTimeTask.setDateFrom(CommonUtils.parseDate(assignTo.fromDate))
                    spTimeTask.setDateTo(CommonUtils.parseDate(assignTo.toDate))

                    // content
                    if(assignTo.content == null || assignTo.content.isEmpty()){
                        // Null or empty content hides txt_content. Any other text is shown and the
                        // view is made visible again, so a later reply can bring it back.
                        val txtContent = activity.findViewById(R.id.txt_content) as TextView
                        txtContent.visibility = View.GONE
                    }else {
                        val txtContent = activity.findViewById(R.id.txt_content) as TextView
                        txtContent.text = assignTo.content
                        txtContent.visibility = View.VISIBLE
                    }

                    // reason
                    if(assignTo.desExtend == null || assignTo.desExtend.isEmpty()){
                        // A null or empty desExtend hides both the reason text and txt_des_reason.
                        val txtReason = activity.findViewById(R.id.txt_reason) as TextView
                        val txtDesReason = activity.findViewById(R.id.txt_des_reason) as TextView
                        txtDesReason.visibility = View.GONE
                        txtReason.visibility = View.GONE
                    }else {
                        val txtReason = activity.findViewById(R.id.txt_reason) as TextView
                        txtReason.text = assignTo.desExtend
                        txtReason.visibility = View.VISIBLE
                    }

                    val sbIndicator = activity.findViewById(R.id.sb_percent) as IndicatorSeekBar
                    sbIndicator.setProgress(assignTo.percent.toFloat())
                    sbIndicator.setMin(0F)
                    sbIndicator.max = 100F
                    sbIndicator.tickCount = 5

                    // Each action becomes a HeaderTaskItem, with its name as title and its
                    // displayAction as url, kept in server order. A null or empty list leaves the
                    // header as it was.
                    if(data.lstAction != null && data.lstAction!!.size > 0){
                        val listData = ArrayList<HeaderTaskItem>()
                        for (model in data.lstAction){
                            val headerAction = HeaderTaskItem()
                            headerAction.title = model.name
                            headerAction.url = model.displayAction

                            listData.add(headerAction)
                        }

                        val spHeader = activity.findViewById(R.id.spHeader) as SpHeaderTask
                        spHeader.setData(listData)
                    }

                    // The overlay is hidden only after every view above is filled, so an exception
                    // earlier in this block leaves it showing.
                    activity.findViewById<RelativeLayout>(R.id.layout_loading).visibility = View.GONE
                }

            }
        }
    }

    override fun onError(e: Throwable) {
        // Every stream error shows the same localized warning. The exception's own message is not
        // shown, and the loading overlay is left as it is.
        CommonUtils.showErrorToast(activity.context,LanguageUtils.getLocalizedString(activity.context, R.string.text_common_warning_xayraloi))
    }

    override fun onComplete() {
    }

}
