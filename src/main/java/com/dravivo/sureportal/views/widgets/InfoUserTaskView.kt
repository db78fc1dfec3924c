package com.dravivo.sureportal.views.widgets

import a.f.a.c
import a.f.a.o.t.k_2
import a.f.a.s.f
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.core.shared.glide.GlideRequestBuilder
import app.core.shared.glide.GlideRequestManager
import app.util.CommonUtils
import com.dravivo.sureportal.R
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentModel
import com.dravivo.sureportal.models.task.MemberModel

/**
 * Compound view showing an avatar, a name and a job title from layout_info_user_task.
 */
class InfoUserTaskView : RelativeLayout {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated with a null root, so layout params on the XML root are ignored,
        // and the view is then added as a child of this layout.
        val view = inflater.inflate(R.layout.layout_info_user_task, null)
        addView(view)
    }

    fun setUserInfo(avatar: String, name: String, jobTitle: String) {
        val imgAvatar: ImageView = findViewById(R.id.img_avatar)
        val context: Context = this.context
        // An empty avatar string skips loading, and the ImageView keeps whatever image it already
        // holds.
        if (avatar.length > 0) {
            ((c.e(context) as GlideRequestManager).n().O(avatar) as GlideRequestBuilder)
                    .S(f.E(k_2.a_5)).S(f.F(false))
                    .S((f.D().q(context.getDrawable(R.drawable.ic_avatar_task_null)) as f)
                    .h(context.getDrawable(R.drawable.ic_avatar_task_null)))
                    .J(imgAvatar)
        }
        val txtName: TextView = findViewById(R.id.txt_name)
        txtName.setText(name)
        val txtJobTitle: TextView = findViewById(R.id.txt_job_title)
        txtJobTitle.setText(jobTitle)
    }

    fun setData(data: MemberModel) {
        val imgAvatar: ImageView = findViewById(R.id.img_avatar)
        CommonUtils.loadAvatarById(data.id, imgAvatar, context)
        val txtName: TextView = findViewById(R.id.txt_name)
        txtName.text = data.fullName
        val txtJobTitle: TextView = findViewById(R.id.txt_job_title)
        // Shown as "jobTitle - departmentName". A null part is appended as the text "null".
        txtJobTitle.text = StringBuilder().append(data.jobTitle).append(" - ").append(data.departmentName).toString()
    }

    fun setData(data: ListFilterTreeUserDepartmentModel) {
        val imgAvatar: ImageView = findViewById(R.id.img_avatar)
        CommonUtils.loadAvatar(data.picture, imgAvatar, context)
        val txtName: TextView = findViewById(R.id.txt_name)
        txtName.text = data.text
        val txtJobTitle: TextView = findViewById(R.id.txt_job_title)
        txtJobTitle.text = data.jobTitle
    }
}
