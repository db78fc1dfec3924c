/*
 * Builds the screen for assigning a task. It reads the project, task, action code, reference id,
 * title and member list from the launching intent. It then requests new-task data from the task
 * API on an IO thread and passes the result to AssignDataObserver on the main thread. It also
 * fills the current user's card, mounts an upload fragment, and attaches listener objects that
 * work back through this activity's public fields and findCachedView. Users picked on another
 * screen return through onActivityResult, which rebuilds the assignee chips.
 */
package com.dravivo.sureportal.app.task

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.attachment.upload.UploadFragment
import app.prefs.PrefsHelper
import app.authorize.handler.BaseAuthorizeActivity
import app.authorize.handler.RetrofitFactory
import app.task.listener.AssignChipListener
import app.task.listener.AssignDataObserver
import app.task.listener.AssignHeaderListener
import app.task.listener.ChipInputListener
import app.task.listener.ChooseUserClickListener
import app.task.listener.TaskTypeSelectListener
import app.util.CommonUtils
import app.util.LanguageUtils
import com.dravivo.sureportal.R
import com.dravivo.sureportal.models.assign.ItemFilterAssignUserModel
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentModel
import com.dravivo.sureportal.models.task.GetNewTaskRequest
import com.dravivo.sureportal.models.task.LstMemberModel
import com.dravivo.sureportal.network.SurePortalApi
import com.dravivo.sureportal.views.widgets.InfoUserTaskView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dravivo.sureportal.views.widgets.date_time_range_choose.SPDateTimeRangeChooseTask
import com.dravivo.sureportal.views.widgets.header_task.SpHeaderTask
import com.dravivo.sureportal.views.widgets.new_ui.spinner.SPSpinnerViewTask
import com.lacviet.spchipinput.ChipsInput

class AssignActionActivity : BaseAuthorizeActivity() {

    /**
     * Created in loadData, so reading it before loadData has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var attachmentFragment: UploadFragment

    /**
     * Holds the last list returned by the user picker; onActivityResult removes the chips of this
     * old list by userID before replacing it.
     */
    @JvmField
    var selectedUserDepartments = arrayListOf<ListFilterTreeUserDepartmentModel>()
    @JvmField
    var selectedCount = 0
    @JvmField
    var selectedAssignUsers: ArrayList<ItemFilterAssignUserModel> = arrayListOf()
    @JvmField
    var projectId: String = ""
    @JvmField
    var taskId: String = ""
    /**
     * Stays 1 unless the intent carries ACTION_CODE_TASK.
     */
    @JvmField
    var actionCode = 1
    @JvmField
    var titleDocument = ""
    @JvmField
    var referenceId = ""
    /**
     * Replaced only by a non-empty LIST_MEMBER extra; otherwise it stays an empty list.
     */
    @JvmField
    var members = arrayListOf<LstMemberModel>()

    // The views of activity_assign_task, looked up by id.
    private val chips_input_assign: ChipsInput get() = findViewById(R.id.chips_input_assign)
    private val chips_input_tag: ChipsInput get() = findViewById(R.id.chips_input_tag)
    private val sp_time_task: SPDateTimeRangeChooseTask get() = findViewById(R.id.sp_time_task)
    private val sp_spinner_types: SPSpinnerViewTask get() = findViewById(R.id.sp_spinner_types)
    private val wg_info_user: InfoUserTaskView get() = findViewById(R.id.wg_info_user)
    private val spHeader: SpHeaderTask get() = findViewById(R.id.spHeader)
    private val text_task_assign_chon: TextView get() = findViewById(R.id.text_task_assign_chon)

    /** The listeners' way to this screen's views. */
    fun findCachedView(id: Int): View? = findViewById(id)

    /**
     * Only delegates to findCachedView, so both names return the same view.
     */
    fun findViewCached(id: Int): View? = findCachedView(id)

    override fun getLayoutResId() = R.layout.activity_assign_task

    override fun setupViews() {
        window.statusBarColor = getColor(R.color.colorBgWhite2)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // Because these are string templates, a missing extra becomes the text "null", not an
        // empty string.
        projectId = "${intent.getStringExtra("PROJECT_ID")}"
        taskId = "${intent.getStringExtra("TASK_ID")}"
        actionCode = intent.getIntExtra("ACTION_CODE_TASK", 1)

        // The extra is read a second time only when non-empty, so an empty or missing value keeps
        // the field as "".
        val referenceIdM = intent.getStringExtra("REFERENCE_ID")
        if (!referenceIdM.isNullOrEmpty()) {
            referenceId = "${intent.getStringExtra("REFERENCE_ID")}"
        }

        val titleDocumentM = intent.getStringExtra("TITLE_DOCUMENT")
        if (!titleDocumentM.isNullOrEmpty()) {
            titleDocument = "${intent.getStringExtra("TITLE_DOCUMENT")}"
        }

        val listAssignM = intent.getParcelableArrayListExtra<LstMemberModel>("LIST_MEMBER")
        listAssignM?.apply {
            if (this.isNotEmpty()) {
                members =
                    intent.getParcelableArrayListExtra<LstMemberModel>("LIST_MEMBER") as ArrayList<LstMemberModel>
            }
        }

        // Allows the assignee chip box to grow up to 5000 pixels before it limits its height.
        chips_input_assign.maxHeight = 5000
    }

    override fun loadData() {
        findViewById<EditText>(R.id.edt_name).hint =
            LanguageUtils.getLocalizedString(context, R.string.text_task_assign_tencongviec)
        findViewById<EditText>(R.id.edt_content).hint =
            LanguageUtils.getLocalizedString(context, R.string.text_task_assign_nhapmota)
        sp_time_task.setIsClick(true)

        // loadData relies on projectId and taskId having been set in setupViews, since they form
        // the request; the response is handled by AssignDataObserver.
        RetrofitFactory.buildTaskRetrofit(context).create(SurePortalApi::class.java)
            .getNewTask(GetNewTaskRequest(projectId, taskId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AssignDataObserver(this))


        (wg_info_user as InfoUserTaskView).apply {
            // Inside apply, findViewById resolves on the InfoUserTaskView receiver, so these ids
            // are looked up within that widget rather than in the whole activity.
            val data = PrefsHelper.getUserInfo()
            val imgUser = findViewById<View>(R.id.img_avatar) as ImageView
            CommonUtils.loadAvatarById(data.id, imgUser, context)
            (findViewById<View>(R.id.txt_name) as TextView).text = data.fullName
            (findViewById<View>(R.id.txt_job_title) as TextView).text = data.jobTitle
        }

        // The arguments open the fragment with attachment type 0, in edit mode and with uploading
        // enabled, for the same project and task.
        attachmentFragment = UploadFragment()
        attachmentFragment.arguments = Bundle().apply {
            putString("PROJECT_ID", projectId)
            putString("TASK_ID", taskId)
            putInt("TYPE_GET_ATTACHMENT", 0)
            putBoolean("IS_EDIT", true)
            putBoolean("IS_UPLOAD", true)
        }

        // The replace uses an empty tag, and commit is queued rather than run at once, so the
        // fragment is not attached when this method returns.
        supportFragmentManager!!.beginTransaction().apply {
            setCustomAnimations(
                R.anim.slide_left_in,
                R.anim.slide_left_in,
                R.anim.slide_left_out,
                R.anim.slide_left_out
            )
            replace(R.id.layout_attachment, attachmentFragment, "")
            commit()
        }

        // Runs after the hints and the user card are filled, so it translates the finished layout.
        LanguageUtils.translateLayout(window.decorView, context)
        // Each listener receives this activity and reaches its views and fields through it.
        spHeader.setOnSpHeaderListener(AssignHeaderListener(this))
        text_task_assign_chon.setOnClickListener(ChooseUserClickListener(this))
        chips_input_assign!!.setListener(AssignChipListener(this))
        chips_input_tag!!.setListener(ChipInputListener(this))
        sp_spinner_types.setListener(TaskTypeSelectListener(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply to request code 1 is handled; a cancelled pick leaves the chips
        // and the selection unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // The old chips are removed first so that picking again does not add duplicates of
            // users already shown.
            selectedUserDepartments.forEach {
                chips_input_assign!!.remove(it.userID)
            }
            // data is forced non-null and the extra is cast, so a reply without LIST_USER_TASK
            // throws here.
            selectedUserDepartments =
                data!!.getParcelableArrayListExtra<ListFilterTreeUserDepartmentModel>("LIST_USER_TASK") as ArrayList<ListFilterTreeUserDepartmentModel>

            selectedUserDepartments.forEach {
                // Entries with no userID get no chip, but they still remain in
                // selectedUserDepartments.
                if (!it.userID.isNullOrEmpty()) {
                    // The first true flag wins. An entry with both isActionOne and isActionTwo
                    // becomes action 1 with the primary colors, while one with no flag becomes
                    // DEFAULT_ACTION_VALUE with the read-only colors.
                    when {
                        it.isActionOne -> {
                            chips_input_assign!!.addForAction(
                                it.text,
                                it.text,
                                it.userID,
                                1,
                                CommonUtils.getPrimaryTaskColorList(context)
                            )
                        }
                        it.isActionTwo -> {
                            chips_input_assign!!.addForAction(
                                it.text,
                                it.text,
                                it.userID,
                                2,
                                CommonUtils.getSupportTaskColorList(context)
                            )
                        }
                        it.isActionThree -> {
                            chips_input_assign!!.addForAction(
                                it.text,
                                it.text,
                                it.userID,
                                3,
                                CommonUtils.getReadOnlyTaskColorList(context)
                            )
                        }

                        else -> {
                            // With no action flag set, the chip carries the userID with the default
                            // action code.
                            chips_input_assign!!.addForAction(
                                it.text,
                                it.text,
                                it.userID,
                                DEFAULT_ACTION_VALUE,
                                CommonUtils.getReadOnlyTaskColorList(context)
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Action code given to assignee chips that carry none of the three action flags.
         */
        const val DEFAULT_ACTION_VALUE = 0
    }
}
