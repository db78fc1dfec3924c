/*
 * Shows one user as a circular avatar, a name and a job title line, filled either from a URL and
 * plain strings or from one of two model types. The constructor inflates the layout once. Each
 * setter looks up the child views by ID and overwrites them, so the same view can be filled again.
 */
package com.dravivo.sureportal.views.widgets

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import app.util.CommonUtils
import com.dravivo.sureportal.R
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentModel
import com.dravivo.sureportal.models.task.MemberModel

class InfoUserTaskView : RelativeLayout {
    /**
     * Only the XML inflation constructor exists. Inflating with a null parent drops the layout
     * root's width and height, so the child gets this RelativeLayout's default layout parameters.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_info_user_task, null)
        addView(view)
    }

    fun setUserInfo(avatar: String, name: String, jobTitle: String) {
        val imgAvatar: ImageView = findViewById(R.id.img_avatar)
        val context: Context = this.context
        // An empty URL skips loading and leaves the ImageView as it was. Otherwise Glide caches on
        // disk and in memory, crops to a circle, and shows the null-avatar drawable both while
        // loading and on failure.
        if (avatar.length > 0) {
            ((Glide.with(context) as RequestManager).asDrawable().load(avatar) as RequestBuilder<*>)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).apply(RequestOptions.skipMemoryCacheOf(false))
                    .apply((RequestOptions.circleCropTransform().placeholder(context.getDrawable(R.drawable.ic_avatar_task_null)) as RequestOptions)
                    .error(context.getDrawable(R.drawable.ic_avatar_task_null)))
                    .into(imgAvatar)
        }
        val txtName: TextView = findViewById(R.id.txt_name)
        txtName.setText(name)
        val txtJobTitle: TextView = findViewById(R.id.txt_job_title)
        txtJobTitle.setText(jobTitle)
    }

    fun setData(data: MemberModel) {
        val imgAvatar: ImageView = findViewById(R.id.img_avatar)
        // Here CommonUtils looks the avatar up by member id rather than by URL.
        CommonUtils.loadAvatarById(data.id, imgAvatar, context)
        val txtName: TextView = findViewById(R.id.txt_name)
        txtName.text = data.fullName
        val txtJobTitle: TextView = findViewById(R.id.txt_job_title)
        // Joins job title and department, so "Engineer" and "Sales" give "Engineer - Sales".
        txtJobTitle.text = StringBuilder().append(data.jobTitle).append(" - ").append(data.departmentName).toString()
    }

    fun setData(data: ListFilterTreeUserDepartmentModel) {
        val imgAvatar: ImageView = findViewById(R.id.img_avatar)
        // This model supplies a picture value, which goes to CommonUtils.loadAvatar, and its text
        // field serves as the name.
        CommonUtils.loadAvatar(data.picture, imgAvatar, context)
        val txtName: TextView = findViewById(R.id.txt_name)
        txtName.text = data.text
        val txtJobTitle: TextView = findViewById(R.id.txt_job_title)
        txtJobTitle.text = data.jobTitle
    }
}
