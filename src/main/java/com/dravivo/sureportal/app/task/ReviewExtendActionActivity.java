/*
 * Loads one task's assignment data for action 9 and shows the task's attachments beside a date
 * chooser and a content field. setupViews reads the task id and name from the intent and makes the
 * date chooser clickable. loadData sets the content hint, sends the request with
 * ReviewExtendObserver handling the reply, mounts an UploadFragment with editing and uploading
 * off, and finally attaches the header listener.
 */
package com.dravivo.sureportal.app.task;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;


import app.authorize.handler.BaseAuthorizeActivity;
import app.authorize.handler.RetrofitFactory;
import app.task.listener.ReviewExtendHeaderListener;
import app.task.listener.ReviewExtendObserver;
import app.attachment.upload.UploadFragment;
import app.util.LanguageUtils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.task.GetTaskAssignByActionRequest;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.date_time_range_choose.SPDateTimeSingleChooseTask;
import com.dravivo.sureportal.views.widgets.header_task.SpHeaderTask;

import java.util.HashMap;

import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewExtendActionActivity extends BaseAuthorizeActivity {
    /**
     * Attachment fragment created in loadData and placed in layout_attachment.
     */
    public UploadFragment attachmentFragment;

    /**
     * Initialised empty so these fields are never null before setupViews reads the intent.
     */
    public String taskId = "";
    public String taskName = "";
    public String taskItemAssignId = "";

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
        // A missing extra becomes the text "null" through String.valueOf.
        this.taskId = String.valueOf(this.getIntent().getStringExtra("TASK_ID"));
        this.taskName = String.valueOf(this.getIntent().getStringExtra("NAME_TASK"));
        SPDateTimeSingleChooseTask timeExtend = (SPDateTimeSingleChooseTask)this.findViewCached(R.id.sp_time_extend);
        // Gives the date chooser this activity's fragment manager, then enables clicks on it.
        timeExtend.setFragmentManager(this.getSupportFragmentManager());
        timeExtend = (SPDateTimeSingleChooseTask)this.findViewCached(R.id.sp_time_extend);
        timeExtend.setIsClick(true);
    }

    @Override
    public void loadData() {
        ((EditText)this.findViewCached(R.id.edt_content)).setHint(LanguageUtils.getLocalizedString(this.context, R.string.text_task_reviewextend_noidung));
        GetTaskAssignByActionRequest rqt = new GetTaskAssignByActionRequest();
        // Only the action and the task item id are set on this request; ReviewExtendObserver
        // receives the reply on the main thread.
        rqt.setAction(9);
        rqt.setTaskItemId(this.taskId);
        Observable<String> assignStream = RetrofitFactory.buildTaskRetrofit(this.context).create(SurePortalApi.class).getTaskAssignByAction(rqt).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(assignStream, "surePortalApi.getTaskAss…dSchedulers.mainThread())");
        assignStream.subscribe(new ReviewExtendObserver(this));
        this.attachmentFragment = new UploadFragment();
        Bundle bundle = new Bundle();
        // Attachments are listed with type 3 for this task, with an empty project id and with
        // editing and uploading both turned off.
        bundle.putString("PROJECT_ID", "");
        bundle.putString("TASK_ID", this.taskId);
        bundle.putInt("TYPE_GET_ATTACHMENT", 3);
        bundle.putBoolean("IS_EDIT", false);
        bundle.putBoolean("IS_UPLOAD", false);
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

        // replace keeps a single fragment in layout_attachment.
        transaction.replace(R.id.layout_attachment, fragment, "");
        transaction.commit();
        ((SpHeaderTask)this.findViewCached(R.id.spHeader)).setOnSpHeaderListener(new ReviewExtendHeaderListener(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_review_extend_task;
    }


    /**
     * Found views, null ones included, are stored by id; a null entry reads back as missing and is
     * looked up again.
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
