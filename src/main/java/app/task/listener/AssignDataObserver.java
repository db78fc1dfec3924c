/*
 * Fills the assign screen once the new-task data arrives. On a successful response with data,
 * onNext turns task group types and priorities into two spinners and adds each category as a chip
 * entry to the activity's selectedAssignUsers list. It adds an "assign" header action when the
 * data's action is 1, then hides the loading layout. Errors hide the loading layout and toast the
 * throwable's message, and both paths skip all work once the activity is destroyed.
 */
package app.task.listener;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.lacviet.spchipinput.ChipsInput;
import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.task.AssignActionActivity;
import com.dravivo.sureportal.models.assign.ItemFilterAssignUserModel;
import com.dravivo.sureportal.models.task.GetNewTaskModel;
import com.dravivo.sureportal.models.task.GetNewTaskResponse;
import com.dravivo.sureportal.models.task.LstPriorityModel;
import com.dravivo.sureportal.views.widgets.header_task.SpHeaderTask;
import com.dravivo.sureportal.views.widgets.new_ui.spinner.SPSpinnerViewTask;

import app.api.codes.ResultCodes;
import app.header.task.HeaderTaskItem;
import app.spinner.click.SpinnerItem;
import app.util.CommonUtils;
import app.util.LanguageUtils;
import app.ui.helpers.UiHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;

public final class AssignDataObserver implements Observer {
    public final AssignActionActivity activity;

    public AssignDataObserver(AssignActionActivity assignActionActivity) {
        this.activity = assignActionActivity;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    /**
     * Errors hide the loading layout and show the error message when one is available.
     */
    @Override
    public void onError(Throwable th) {
        // Errors that arrive after destruction are ignored, so no view is touched.
        if (this.activity.isDestroyed()) {
            return;
        }
        RelativeLayout relativeLayout = (RelativeLayout) this.activity.findCachedView(R.id.layout_loading);
        relativeLayout.setVisibility(View.GONE);
        // A null throwable or a null localized message skips the toast, but the loading layout is
        // still hidden.
        String message = th != null ? th.getLocalizedMessage() : null;
        if (message != null) {
            Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNext(Object obj) {
        String str = (String) obj;
        // The Gson instance comes from UiHelper.newGsonChecked on the raw string, and the decoded
        // payload of that same string is what gets parsed.
        Gson gson = UiHelper.newGsonChecked(str, "t");
        GetNewTaskResponse getNewTaskResponse = gson.fromJson(CommonUtils.decryptPayload(str), GetNewTaskResponse.class);
        // A null parse or a destroyed activity leaves the whole screen as it was, including the
        // loading layout.
        if (!this.activity.isDestroyed() && getNewTaskResponse != null) {
            int statusCode = getNewTaskResponse.getStatusCode();
            Integer num = ResultCodes.STATUS_SUCCESS;
            // All three conditions must hold. Otherwise nothing below runs, so spinners, chips,
            // header and loading layout keep their state.
            if (num != null && statusCode == num.intValue() && getNewTaskResponse.getData() != null) {
                AssignActionActivity assignActionActivity = this.activity;
                GetNewTaskModel data = getNewTaskResponse.getData();
                ArrayList<SpinnerItem> typeItems = new ArrayList<>();
                // Each type becomes a SpinnerItem with its name as the label and its numeric id as
                // a string code, e.g. id 3 gives code "3"; types use the same LstPriorityModel as
                // priorities.
                for (LstPriorityModel type : data.getLstTaskGroupType()) {
                    typeItems.add(new SpinnerItem(type.getName(), String.valueOf(type.getId())));
                }
                SPSpinnerViewTask sPSpinnerViewTask = (SPSpinnerViewTask) assignActionActivity.findCachedView(R.id.sp_spinner_types);
                String localizedString = LanguageUtils.getLocalizedString(assignActionActivity.context, R.string.text_task_assign_loai);
                FragmentManager fragmentManager = assignActionActivity.getSupportFragmentManager();
                sPSpinnerViewTask.setItems(typeItems, localizedString, fragmentManager);
                ArrayList<SpinnerItem> priorityItems = new ArrayList<>();
                // Priorities are mapped the same way, name to label and id to string code, into
                // the second spinner.
                for (LstPriorityModel priority : data.getLstPriority()) {
                    priorityItems.add(new SpinnerItem(priority.getName(), String.valueOf(priority.getId())));
                }
                SPSpinnerViewTask sPSpinnerViewTask2 = (SPSpinnerViewTask) assignActionActivity.findCachedView(R.id.sp_spinner_priority);
                String localizedString2 = LanguageUtils.getLocalizedString(assignActionActivity.context, R.string.text_task_assign_mucdo);
                FragmentManager fragmentManager2 = assignActionActivity.getSupportFragmentManager();
                sPSpinnerViewTask2.setItems(priorityItems, localizedString2, fragmentManager2);
                Collection<String> lstCategory = data.getLstCategory();
                boolean noCategory;
                // A null or empty category list skips the chip step, so the chips input is not
                // given a new filterable list.
                if (lstCategory == null || lstCategory.isEmpty()) {
                    noCategory = true;
                } else {
                    noCategory = false;
                }
                if (!noCategory) {
                    for (String category : data.getLstCategory()) {
                        // Each category string is passed as both the first and third argument,
                        // with an empty second argument, the value 1 and the primary task colour
                        // list.
                        ItemFilterAssignUserModel itemFilterAssignUserModel = new ItemFilterAssignUserModel(category, "", category, 1, CommonUtils.getPrimaryTaskColorList(assignActionActivity.context));
                        // Entries are appended to the activity's shared list, which is then handed
                        // to the chips input; entries already there stay.
                        assignActionActivity.selectedAssignUsers.add(itemFilterAssignUserModel);
                    }
                    ChipsInput chipsInput = (ChipsInput) assignActionActivity.findCachedView(R.id.chips_input_tag);
                    chipsInput.setFilterableList(assignActionActivity.selectedAssignUsers);
                }
                // Only action value 1 sets header data; for any other value setData is not called
                // here.
                if (data.getAction() == 1) {
                    ArrayList<HeaderTaskItem> headerItems = new ArrayList<>();
                    HeaderTaskItem headerTaskItem = new HeaderTaskItem();
                    // The header item's title is "assign", while its url field holds the localized
                    // label text.
                    headerTaskItem.title = "assign";
                    headerTaskItem.url = LanguageUtils.getLocalizedString(assignActionActivity.context, R.string.text_task_assign_giaoviec);
                    headerItems.add(headerTaskItem);
                    ((SpHeaderTask) assignActionActivity.findCachedView(R.id.spHeader)).setData(headerItems);
                }
                // Hidden only at the end of the success path, after every view has been populated.
                RelativeLayout relativeLayout = (RelativeLayout) this.activity.findCachedView(R.id.layout_loading);
                relativeLayout.setVisibility(View.GONE);
            }
        }
    }
}
