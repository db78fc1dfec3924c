/*
 * Handles the assign screen's header. Back closes the screen, and the "assign" item checks the
 * form, builds a SaveTaskRequest from the screen's views and fields, and sends it. Checking stops
 * with an error toast when the name is empty or, unless selectedCount is 2, no member is selected.
 * With selectedCount 2 the request carries only name, content, priority, type, assigner and
 * action; otherwise dates, members, attachments and hashtags are added. Action 43 wraps the
 * request in a SaveTaskModuleRequest answered by AssignResponseObserver; any other action goes
 * through saveTask to SaveTaskObserver, run on the io scheduler and observed on the main thread.
 */
package app.task.listener;

import android.content.Context;
import android.widget.EditText;

import com.lacviet.spchipinput.ChipsInput;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.task.AssignActionActivity;
import com.dravivo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.dravivo.sureportal.models.login.LoginResponseModel;
import com.dravivo.sureportal.models.task.AssignByModel;
import com.dravivo.sureportal.models.task.GetAttachmentModel;
import com.dravivo.sureportal.models.task.LstAttachmentModel;
import com.dravivo.sureportal.models.task.LstTaskItemAssignModel;
import com.dravivo.sureportal.models.task.SaveTaskModuleRequest;
import com.dravivo.sureportal.models.task.SaveTaskRequest;
import com.dravivo.sureportal.network.SurePortalApi;
import com.dravivo.sureportal.views.widgets.date_time_range_choose.SPDateTimeRangeChooseTask;
import com.dravivo.sureportal.views.widgets.header_task.SpHeaderTask;
import com.dravivo.sureportal.views.widgets.new_ui.spinner.SPSpinnerViewTask;

import app.prefs.PrefsHelper;
import app.authorize.handler.RetrofitFactory;
import app.attachment.upload.UploadFragment;
import app.header.task.HeaderTaskItem;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import com.lacviet.spchipinput.model.ChipItem;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Every click reads and writes the state of the one activity passed in, so this listener holds no
 * state of its own.
 */
public final class AssignHeaderListener implements SpHeaderTask.SpHeaderListener {
    public final AssignActionActivity activity;

    public AssignHeaderListener(AssignActionActivity assignActionActivity) {
        this.activity = assignActionActivity;
    }

    @Override
    public void onBackClick() {
        // Back only finishes the screen; nothing that was typed is sent or kept here.
        this.activity.finish();
    }

    @Override
    public void onItemClick(HeaderTaskItem item) {
        String code = item.title;
        // The item title serves as the action code. A null title is ignored. The hash test runs
        // first, but equals decides, so only a title equal to "assign" goes on and any other item
        // does nothing.
        if (code != null && code.hashCode() == -1408204561 && code.equals("assign")) {
            AssignActionActivity assignActionActivity = this.activity;
            Context contextDagger = assignActionActivity.context;
            EditText edtName = (EditText) assignActionActivity.findCachedView(R.id.edt_name);
            // An empty name blocks both kinds of request. The toast shows one of two localized
            // strings, chosen by whether selectedCount is 2.
            if (edtName.getText().length() == 0) {
                String message;
                if (assignActionActivity.selectedCount != 2) {
                    message = LanguageUtils.getLocalizedString(contextDagger, R.string.text_task_assign_chuanhaptencongviec);
                } else {
                    message = LanguageUtils.getLocalizedString(contextDagger, R.string.text_task_assign_chuanhaptennhom);
                }
                CommonUtils.showErrorToast(contextDagger, message);
            } else {
                // Members are required only when selectedCount is not 2. A null or empty selection
                // shows a toast and returns before any request is built, so no progress dialog
                // appears.
                if (assignActionActivity.selectedCount != 2) {
                    Collection collection = assignActionActivity.selectedUserDepartments;
                    if (collection == null || collection.isEmpty()) {
                        CommonUtils.showErrorToast(contextDagger, LanguageUtils.getLocalizedString(contextDagger, R.string.text_task_assign_chuachonthanhvienthamgia));
                        return;
                    }
                }
                SaveTaskRequest rqt = new SaveTaskRequest();
                rqt.setProjectId(assignActionActivity.projectId);
                rqt.setParentId(assignActionActivity.taskId);
                EditText edt_name = (EditText) assignActionActivity.findCachedView(R.id.edt_name);
                rqt.setName(edt_name.getText().toString());
                EditText edt_content = (EditText) assignActionActivity.findCachedView(R.id.edt_content);
                rqt.setContent(edt_content.getText().toString());
                // Priority and type are the codes of the selected spinner items, parsed as decimal
                // ints; for example, code "2" gives 2. A code that is not a number throws
                // NumberFormatException here, before the dialog is shown.
                rqt.setPriorityId(Integer.parseInt(((SPSpinnerViewTask) assignActionActivity.findCachedView(R.id.sp_spinner_priority)).getItemSelected().code));
                rqt.setTaskGroupType(Integer.parseInt(((SPSpinnerViewTask) assignActionActivity.findCachedView(R.id.sp_spinner_types)).getItemSelected().code));
                if (assignActionActivity.selectedCount != 2) {
                    SPDateTimeRangeChooseTask sp_time_task = (SPDateTimeRangeChooseTask) assignActionActivity.findCachedView(R.id.sp_time_task);
                    // Both ends of the range come from the same widget, formatted as
                    // day/month/year with slashes.
                    String fromDate = CommonUtils.formatDate(sp_time_task.getDateFrom(), "dd/MM/yyyy");
                    rqt.setFromDate(fromDate);
                    SPDateTimeRangeChooseTask sp_time_task2 = (SPDateTimeRangeChooseTask) assignActionActivity.findCachedView(R.id.sp_time_task);
                    String toDate = CommonUtils.formatDate(sp_time_task2.getDateTo(), "dd/MM/yyyy");
                    rqt.setToDate(toDate);
                    Collection selectedUsers = assignActionActivity.selectedUserDepartments;
                    if (!(selectedUsers == null || selectedUsers.isEmpty())) {
                        ArrayList<LstTaskItemAssignModel> assignItems = new ArrayList<>();
                        for (ListFilterTreeUserDepartmentModel select_user : assignActionActivity.selectedUserDepartments) {
                            LstTaskItemAssignModel lstTaskItemAssignModel = new LstTaskItemAssignModel();
                            String userID = select_user.getUserID();
                            // Each selected entry maps its userID to assignTo, its parentID to
                            // departmentId and its text to the full name.
                            lstTaskItemAssignModel.setAssignTo(userID);
                            String parentID = select_user.getParentID();
                            lstTaskItemAssignModel.setDepartmentId(parentID);
                            String text = select_user.getText();
                            lstTaskItemAssignModel.setFullName(text);
                            // taskType is the first flag found set, checked in order one, two,
                            // then three. So flags (true, true, false) give 1 and (false, true,
                            // true) give 2, and an entry with neither one nor two set goes as 3,
                            // even if flag three is also false.
                            if (select_user.isActionOne()) {
                                lstTaskItemAssignModel.setTaskType(1);
                            } else if (select_user.isActionTwo()) {
                                lstTaskItemAssignModel.setTaskType(2);
                            } else {
                                lstTaskItemAssignModel.setTaskType(3);
                            }
                            assignItems.add(lstTaskItemAssignModel);
                        }
                        rqt.setLstTaskItemAssign(assignItems);
                    }
                    UploadFragment uploadFragment = assignActionActivity.attachmentFragment;
                    Collection attachments = uploadFragment.getAttachments();
                    // Each attachment's size is a string parsed to int; for example, "2048" gives
                    // 2048. A size that is not a number throws. lstAttachment is left unset when
                    // there are no attachments.
                    if (!(attachments == null || attachments.isEmpty())) {
                        ArrayList<LstAttachmentModel> attachmentItems = new ArrayList<>();
                        UploadFragment uploadFragment2 = assignActionActivity.attachmentFragment;
                        for (GetAttachmentModel getAttachmentModel : uploadFragment2.getAttachments()) {
                            LstAttachmentModel lstAttachmentModel = new LstAttachmentModel();
                            lstAttachmentModel.setFileExt(getAttachmentModel.getFileExt());
                            lstAttachmentModel.setFileName(getAttachmentModel.getFileName());
                            lstAttachmentModel.setFileSize(Integer.parseInt(getAttachmentModel.getFileSize()));
                            lstAttachmentModel.setId(getAttachmentModel.getId());
                            attachmentItems.add(lstAttachmentModel);
                        }
                        rqt.setLstAttachment(attachmentItems);
                    }
                    ChipsInput chips_input_tag = (ChipsInput) assignActionActivity.findCachedView(R.id.chips_input_tag);
                    Collection selectedChipList1 = chips_input_tag.getSelectedChipList1();
                    // Hashtags are the labels of the chips selected in the tag input, in list
                    // order. With none selected, lstHashtag is left unset.
                    if (!(selectedChipList1 == null || selectedChipList1.isEmpty())) {
                        ArrayList<String> hashtags = new ArrayList<>();
                        ChipsInput chips_input_tag2 = (ChipsInput) assignActionActivity.findCachedView(R.id.chips_input_tag);
                        for (ChipItem chip : chips_input_tag2.getSelectedChipList1()) {
                            hashtags.add(chip.getLabel());
                        }
                        rqt.setLstHashtag(hashtags);
                    }
                }
                // Both branches use the stored logged-in user as the assigner.
                LoginResponseModel.DataBean currentUser = PrefsHelper.getUserInfo();
                String fullName = currentUser.getFullName();
                String id = currentUser.getID();
                rqt.setAssignBy(new AssignByModel(fullName, id));
                rqt.setAction(assignActionActivity.actionCode);
                // For action 43 the task request becomes the taskItem of a module request, with
                // module 2, plus the activity's members, referenceId and titleDocument; the action
                // is set on both objects.
                if (assignActionActivity.actionCode == 43) {
                    SaveTaskModuleRequest requestModule = new SaveTaskModuleRequest();
                    requestModule.setAction(assignActionActivity.actionCode);
                    requestModule.setLstMember(assignActionActivity.members);
                    requestModule.setModule(2);
                    requestModule.setReferenceId(assignActionActivity.referenceId);
                    requestModule.setTaskItem(rqt);
                    requestModule.setTitle(assignActionActivity.titleDocument);
                    // The progress dialog is shown just before subscribing. SaveTaskObserver hides
                    // it on both success and error.
                    assignActionActivity.showProgressDialog();
                    Context contextDagger2 = assignActionActivity.context;
                    // A new Retrofit client is built on each send, using the activity's context.
                    Observable<String> observable = RetrofitFactory.buildTaskRetrofit(contextDagger2).create(SurePortalApi.class).saveTaskModule(requestModule).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    observable.subscribe(new AssignResponseObserver(assignActionActivity));
                } else {
                    assignActionActivity.showProgressDialog();
                    Context context2 = assignActionActivity.context;
                    Observable<String> observable2 = RetrofitFactory.buildTaskRetrofit(context2).create(SurePortalApi.class).saveTask(rqt).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    observable2.subscribe(new SaveTaskObserver(assignActionActivity));
                }
            }
        }
    }
}
