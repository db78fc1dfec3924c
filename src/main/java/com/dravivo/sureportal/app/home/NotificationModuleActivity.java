/*
 * Shows a summary list with one row per notification module found in the list cached in Hawk, each
 * row carrying that module's item count. loadModules reads the cache and sorts items into four
 * per-module lists kept as fields. It then adds module rows in order of first appearance. It runs
 * again when a result arrives with request code 999 and RESULT_OK. The views come from
 * NotificationModuleActivity_ViewBinding.
 */
package com.dravivo.sureportal.app.home;

import app.adapter.NotificationModuleAdapter;
import app.authorize.handler.BaseAuthorizeActivity;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.home.ListNotificationRespone;
import com.dravivo.sureportal.models.home.NotificationModel;
import com.dravivo.sureportal.models.home.NotificationModule;
import com.dravivo.sureportal.views.widgets.SPHeader;
import com.dravivo.sureportal.views.widgets.SPRecyclerView;

import java.util.ArrayList;

public class NotificationModuleActivity extends BaseAuthorizeActivity implements NotificationModuleAdapter.NotificationModuleListener {

    @BindView(R.id.spHeader)
    public SPHeader spHeader;

    @BindView(R.id.rv_module)
    public SPRecyclerView rvModule;

    /**
     * These fields are replaced on every loadModules call, so they always reflect the last read of
     * the cache.
     */
    public ListNotificationRespone response;
    public ArrayList<NotificationModel> documentItems;
    public ArrayList<NotificationModel> taskItems;
    public ArrayList<NotificationModel> digitalItems;
    public ArrayList<NotificationModel> meetingItems;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_notification_module;
    }

    @Override
    public void setupViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rvModule.setLayoutManager(layoutManager);

        spHeader.setTitleName(getString(R.string.text_notification));

        spHeader.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onImageLeftClick() {
                NotificationModuleActivity.this.setResult(RESULT_OK);
                NotificationModuleActivity.this.finish();
            }

            @Override
            public void onRightOneClick() {
            }

            @Override
            public void onRightTwoClick() {
            }

            @Override
            public void onRightThreeClick() {
            }
        });
    }

    @Override
    public void loadData() {
        loadModules();
    }

    public final void loadModules(){
        // The cache is read without a null check, so it must hold a response with a data list
        // before this runs.
        response= Hawk.get("LIST_NOTIFICATION");
        ArrayList<NotificationModule> notificationModules=new ArrayList<>();

        // Fresh lists on each call mean a reload does not add onto counts from the previous run.
        documentItems = new ArrayList<>();
        taskItems = new ArrayList<>();
        digitalItems = new ArrayList<>();
        meetingItems = new ArrayList<>();
        // Only the codes Document, Task, BelneTec and MeetingRoom are counted. Items with any
        // other code land in no list and produce no row.
        for (NotificationModel model : response.getData()) {
            if (model.getModuleCode().equals("Document"))
                documentItems.add(model);
            if (model.getModuleCode().equals("Task"))
                taskItems.add(model);
            if (model.getModuleCode().equals("BelneTec"))
                digitalItems.add(model);
            if (model.getModuleCode().equals("MeetingRoom"))
                meetingItems.add(model);
        }

        // This second pass orders the rows by where each module first appears. For example, items
        // Task, Document, Task give the rows Task (2) then Document (1); containsModule keeps each
        // module to one row.
        for (NotificationModel model: response.getData()){
            if (model.getModuleCode().equals("Document")) {
                if (!containsModule(notificationModules,"Document")) {
                    NotificationModule module = new NotificationModule(getString(R.string.text_noti_doc), "Document", documentItems.size());
                    notificationModules.add(module);
                }
            }if (model.getModuleCode().equals("Task")) {
                if (!containsModule(notificationModules,"Task")) {
                    NotificationModule module=new NotificationModule(getString(R.string.text_noti_task),"Task",taskItems.size());
                    notificationModules.add(module);
                }
            }if (model.getModuleCode().equals("BelneTec")) {
                if (!containsModule(notificationModules,"BelneTec")) {
                    NotificationModule module=new NotificationModule(getString(R.string.text_noti_digital),"BelneTec",digitalItems.size());
                    notificationModules.add(module);
                }
            }if (model.getModuleCode().equals("MeetingRoom")) {
                if (!containsModule(notificationModules,"MeetingRoom")) {
                    NotificationModule module=new NotificationModule(getString(R.string.text_noti_register_room),"MeetingRoom",meetingItems.size());
                    notificationModules.add(module);
                }
            }
        }

        NotificationModuleAdapter adapter=new NotificationModuleAdapter(this,notificationModules,this);
        rvModule.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * A linear search on module code. With only four codes handled above, the list never holds
     * more than four entries.
     */
    public final boolean containsModule(ArrayList<NotificationModule> notificationModules, String moduleCode) {
        for (NotificationModule m:notificationModules){
            if (m.getModuleCode().equals(moduleCode))
                return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rereads the cache and rebuilds both the rows and their counts.
        if (resultCode == RESULT_OK && requestCode==999){
            loadModules();
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set before the activity closes, so the caller receives it.
        setResult(RESULT_OK);
        super.onBackPressed();
        finish();
    }
}
