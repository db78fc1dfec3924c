/*
 * Prepares a screen for handling one assigned task. setupViews takes the task id, project id, task
 * name and assigning member from the launching intent, and shows the name and the member. loadData
 * then sets localized hints on the content and reason fields and requests the task assignment for
 * action 3, with the reply going to TaskAssignObserver. It also mounts an UploadFragment with
 * editing and uploading on in layout_attachment. loadData reads projectId, so it relies on
 * setupViews having run first.
 */
package com.dravivo.sureportal.app.task;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;


import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.task.listener.ProcessActionHeaderListener;
import app.task.listener.TaskAssignObserver;
import app.attachment.upload.UploadFragment;
import app.util.LanguageUtils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.task.GetTaskAssignByActionRequest;
import com.dravivo.sureportal.models.task.MemberModel;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.InfoUserTaskView;
import com.dravivo.sureportal.views.widgets.header_task.SpHeaderTask;

import java.util.HashMap;

import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessActionActivity extends BaseAuthorizeActivity {
    /**
     * Attachment fragment created in loadData and placed in layout_attachment.
     */
    public UploadFragment attachmentFragment;

    /**
     * Member who assigned the task, from the ASSIGN_BY extra and shown in wg_info_user.
     */
    public MemberModel assignBy;

    /**
     * These string fields start empty, so string use never meets null before the intent is read.
     */
    public String projectId = "";

    public String taskId = "";

    public String taskItemAssignId = "";

    public String taskName = "";

    /**
     * Lazily created map from a view id to its view, used only by findViewCached.
     */
    public HashMap viewCache;

    public static final int DEFAULT_CODE = 0;

    @Override
    public void setupViews() {
        Window window = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        window.setStatusBarColor(this.getColor(R.color.colorBgWhite2));
        window = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // String.valueOf turns a missing extra into the text "null", so these fields never hold
        // null.
        this.taskId = String.valueOf(this.getIntent().getStringExtra("TASK_ID"));
        this.projectId = String.valueOf(this.getIntent().getStringExtra("PROJECT_ID"));
        this.taskName = String.valueOf(this.getIntent().getStringExtra("NAME_TASK"));
        Parcelable parcelable = this.getIntent().getParcelableExtra("ASSIGN_BY");
        // Throws when ASSIGN_BY is missing, so the screen can't open without an assigning member.
        Intrinsics.checkNotNull(parcelable);
        this.assignBy = (MemberModel)parcelable;
        TextView taskNameView = (TextView)this.findViewCached(R.id.txt_task_name);
        Intrinsics.checkNotNullExpressionValue(taskNameView, "txt_task_name");
        taskNameView.setText(this.taskName);
        InfoUserTaskView infoUserView = (InfoUserTaskView)this.findViewCached(R.id.wg_info_user);
        MemberModel member = this.assignBy;
        if (member == null) {
            Intrinsics.throwUninitializedPropertyAccessException("assignBy");
        }

        infoUserView.setData(member);
    }

    @Override
    public void loadData() {
        ((EditText)this.findViewCached(R.id.edt_content)).setHint(LanguageUtils.getLocalizedString(this.context, R.string.text_task_process_noidungxuly));
        ((EditText)this.findViewCached(R.id.edt_reason)).setHint(LanguageUtils.getLocalizedString(this.context, R.string.text_task_process_lydotrehan));
        GetTaskAssignByActionRequest rqt = new GetTaskAssignByActionRequest();
        // Asks for the assignment tied to action 3 for this task item and assign id; the reply is
        // delivered on the main thread to TaskAssignObserver.
        rqt.setAction(3);
        rqt.setTaskItemAssignId(this.taskItemAssignId);
        rqt.setTaskItemId(this.taskId);
        Observable<String> assignStream = RetrofitFactory.buildTaskRetrofit(this.context).create(SurePortalApi.class).getTaskAssignByAction(rqt).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(assignStream, "surePortalApi.getTaskAss…dSchedulers.mainThread())");
        assignStream.subscribe(new TaskAssignObserver(this));
        this.attachmentFragment = new UploadFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PROJECT_ID", this.projectId);
        bundle.putString("TASK_ID", this.taskItemAssignId);
        // Attachments are fetched with type 2, and the fragment is allowed both to edit and to
        // upload.
        bundle.putInt("TYPE_GET_ATTACHMENT", 2);
        bundle.putBoolean("IS_EDIT", true);
        bundle.putBoolean("IS_UPLOAD", true);
        UploadFragment fragment = this.attachmentFragment;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("attachmentFragment");
        }

        fragment.setArguments(bundle);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNull(fragmentManager);
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager!!.beginTransaction()");
        // Enter and exit use slide_left_in; pop enter and pop exit use slide_left_out.
        transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_left_out);
        fragment = this.attachmentFragment;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("attachmentFragment");
        }

        // replace drops any fragment already in layout_attachment, so only this one stays mounted
        // there.
        transaction.replace(R.id.layout_attachment, fragment, "");
        transaction.commit();
        Window window = this.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        LanguageUtils.translateLayout(window.getDecorView(), this.context);
        ((SpHeaderTask)this.findViewCached(R.id.spHeader)).setOnSpHeaderListener(new ProcessActionHeaderListener(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_process_task;
    }


    /**
     * Found views, null ones included, are stored by id; a null entry reads back as missing, so
     * that id is looked up again.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

}
