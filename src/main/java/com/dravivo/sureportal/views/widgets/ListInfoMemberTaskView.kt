/*
 * Shows up to three member avatars plus a "+N" badge for the rest, and stores what a tap on the
 * block needs. The task and project setters save a FragmentManager into memberListener and the ID
 * into countLabel (task) or emptyLabel (project). All of them end in the three-argument
 * setMembers, which draws the avatars and badge. The click listener is built once in the
 * constructor with this view, so a tap sees whatever the latest setter stored.
 */
package com.dravivo.sureportal.views.widgets

import app.ui.widgets.TaskInfoClickListener
import app.util.CommonUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dravivo.sureportal.R
import com.dravivo.sureportal.models.task.MemberModel
import androidx.fragment.app.FragmentManager

class ListInfoMemberTaskView : RelativeLayout {
    /**
     * Holds the FragmentManager from the last task or project setter; it is null until one of them
     * is called.
     */
    @JvmField
    var memberListener: FragmentManager? = null
    /**
     * Receives the projectId passed to setProjectMembers and starts as an empty string.
     */
    @JvmField
    var emptyLabel: String? = ""
    /**
     * Receives the taskId passed to the task variant of setMembers and starts as an empty string.
     */
    @JvmField
    var countLabel: String? = ""

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_info_member_task, null)
        addView(view)
        val layoutMain: RelativeLayout = findViewById(R.id.layout_main)
        // The handler is created with this view and can reach its public fields. The whole
        // layout_main area is the tap target.
        layoutMain.setOnClickListener(TaskInfoClickListener(this))
    }

    /**
     * Task rows (TaskListAdapter, SubTaskListAdapter): a tap lists the task's assignees
     * (MemberListDialogFragment with TASK_ID), shown through the given FragmentManager.
     */
    fun setMembers(list: ArrayList<MemberModel>?, totalCount: Int, taskId: String?, canUpdate: Boolean, fragmentManager: FragmentManager) {
        // Both values are stored before drawing, so they are in place before any tap.
        memberListener = fragmentManager
        countLabel = taskId
        setMembers(list, totalCount, canUpdate)
    }

    /**
     * Project detail (DetailProjectObserver): a tap lists the project's managers and members
     * (MemberListDialogFragment with PROJECT_ID).
     */
    fun setMembers(list: ArrayList<MemberModel>?, totalCount: Int, canUpdate: Boolean, projectId: String?, fragmentManager: FragmentManager) {
        // Only reorders its arguments and forwards them to setProjectMembers.
        setProjectMembers(list, totalCount, projectId, canUpdate, fragmentManager)
    }

    /**
     * Project rows (ProjectListAdapter): a tap lists the project's managers and members.
     */
    fun setProjectMembers(list: ArrayList<MemberModel>?, totalCount: Int, projectId: String?, canUpdate: Boolean, fragmentManager: FragmentManager) {
        memberListener = fragmentManager
        emptyLabel = projectId
        setMembers(list, totalCount, canUpdate)
    }

    /**
     * Draws avatars from at most the first three entries; the rest count only through totalCount.
     * A null or empty list hides all three avatars and the badge, but the check below can show the
     * badge again: with an empty list, canUpdate true and totalCount 5, it shows "+2" with no
     * avatars.
     */
    fun setMembers(list: ArrayList<MemberModel>?, totalCount: Int, canUpdate: Boolean) {
        if (list != null && list.size > 0) {
            // Avatars beyond the list size are hidden, so a reused view shows no old images.
            if (list.size == 1) {
                findViewById<ImageView>(R.id.img_member_2).visibility = GONE
                findViewById<ImageView>(R.id.img_member_3).visibility = GONE
                val imgMember1: ImageView = findViewById(R.id.img_member_1)
                imgMember1.visibility = VISIBLE
                CommonUtils.loadAvatarById(list[0].id, findViewById(R.id.img_member_1), context)
            } else if (list.size == 2) {
                findViewById<ImageView>(R.id.img_member_3).visibility = GONE
                val imgMember1: ImageView = findViewById(R.id.img_member_1)
                imgMember1.visibility = VISIBLE
                val imgMember2: ImageView = findViewById(R.id.img_member_2)
                imgMember2.visibility = VISIBLE
                CommonUtils.loadAvatarById(list[0].id, findViewById(R.id.img_member_1), context)
                CommonUtils.loadAvatarById(list[1].id, findViewById(R.id.img_member_2), context)
            } else {
                // Three or more members fill all three slots, so a list of 7 shows only entries 0
                // to 2.
                val imgMember1: ImageView = findViewById(R.id.img_member_1)
                imgMember1.visibility = VISIBLE
                val imgMember2: ImageView = findViewById(R.id.img_member_2)
                imgMember2.visibility = VISIBLE
                val imgMember3: ImageView = findViewById(R.id.img_member_3)
                imgMember3.visibility = VISIBLE
                CommonUtils.loadAvatarById(list[0].id, findViewById(R.id.img_member_1), context)
                CommonUtils.loadAvatarById(list[1].id, findViewById(R.id.img_member_2), context)
                CommonUtils.loadAvatarById(list[2].id, findViewById(R.id.img_member_3), context)
            }
        } else {
            val imgMember1: ImageView = findViewById(R.id.img_member_1)
            imgMember1.visibility = GONE
            val imgMember2: ImageView = findViewById(R.id.img_member_2)
            imgMember2.visibility = GONE
            val imgMember3: ImageView = findViewById(R.id.img_member_3)
            imgMember3.visibility = GONE
            val layoutCountMember: RelativeLayout = findViewById(R.id.layout_count_member)
            layoutCountMember.visibility = GONE
        }
        // The count badge shows only with canUpdate true and more members than the three avatars.
        if (canUpdate && totalCount > 3) {
            // totalCount comes from the caller and is never compared with list.size.
            val layoutCountMember: RelativeLayout = findViewById(R.id.layout_count_member)
            layoutCountMember.visibility = VISIBLE
            val txtCountMember: TextView = findViewById(R.id.txt_count_member)
            // The count is totalCount minus the three shown avatars. A total of 5 gives "+2".
            txtCountMember.text = "+" + (totalCount - 3).toString()
        } else {
            // Without canUpdate, or with a total of 3 or fewer, the badge stays hidden even if the
            // list holds more entries.
            val layoutCountMember: RelativeLayout = findViewById(R.id.layout_count_member)
            layoutCountMember.visibility = GONE
        }
    }
}
