/*
 * Shows a dialog with two lists, managers and members, for a project or task whose ID comes from
 * the fragment arguments. onViewCreated sets up both RecyclerViews and starts one request per
 * non-empty ID. ProjectMembersObserver or TaskMembersObserver receives each string response and
 * calls setManagers and setMembers on the main thread. Views are found through findCachedView,
 * whose cache lasts only as long as the view hierarchy.
 */
package app.task.member;

import app.authorize.handler.RetrofitFactory;
import app.delegation.ProgressDialogFragment;
import app.task.adapter.MemberAdapter;
import app.ui.helpers.UiHelper;
import app.util.LanguageUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.network.SurePortalApi;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observable;

public final class MemberListDialogFragment extends ProgressDialogFragment {
    //// Project manager list /////////////
    public MemberAdapter managerAdapter;
    //// Project member list /////////////
    public MemberAdapter memberAdapter;
    public HashMap viewCache;

    /**
     * An empty string means no ID was given, and onViewCreated then skips that request.
     */
    public String projectId = "";
    public String taskId = "";

    /**
     * Builds a new adapter on each call, so a later response replaces the earlier list rather than
     * adding to it; the view must already exist, because findCachedView returns null before then.
     */
    public static final void setManagers(MemberListDialogFragment fragment, ArrayList data) {
        fragment.managerAdapter = new MemberAdapter(data);
        RecyclerView rcvManagers = (RecyclerView) fragment.findCachedView(R.id.rcv_managers);
        rcvManagers.setAdapter(fragment.managerAdapter);
    }

    public static final void setMembers(MemberListDialogFragment fragment, ArrayList data) {
        fragment.memberAdapter = new MemberAdapter(data);
        RecyclerView rcvMembers = (RecyclerView) fragment.findCachedView(R.id.rcv_members);
        rcvMembers.setAdapter(fragment.memberAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Dialog localDialog = this.getDialog();
        Window window = localDialog.getWindow();

        window.setGravity(Gravity.BOTTOM | Gravity.END);
        localDialog = this.getDialog();
        window = localDialog.getWindow();

        // requestFeature must run before the dialog's content is set, which is why the window is
        // configured here rather than in onStart.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        localDialog = this.getDialog();
        window = localDialog.getWindow();

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        localDialog = this.getDialog();
        window = localDialog.getWindow();

        window.getAttributes().windowAnimations = R.style.DialogTaskAnimation;

        // Inflated with a null parent, so layout params on the root element are ignored; the size
        // comes from setLayout in onStart.
        View rootView = inflater.inflate(R.layout.dialog_list_member_task, null);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops references to the destroyed views, so a recreated hierarchy is looked up
        // afresh.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Resources resources = this.getResources();
        // The height is 90% of the screen; a 2000-pixel-tall display gives 1800.
        int height = (int) (resources.getDisplayMetrics().heightPixels * 0.9D);
        Dialog dialog = this.getDialog();
        Window window = dialog.getWindow();

        UiHelper.setWindowBackground(0, window);
        dialog = this.getDialog();
        window = dialog.getWindow();

        // -1 is MATCH_PARENT, so the dialog spans the full width.
        window.setLayout(-1, height);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments leave both IDs empty, so no request is sent and the lists stay empty.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            String projectIdArg = arguments.getString("PROJECT_ID", "");
            this.projectId = projectIdArg;
            String taskIdArg = arguments.getString("TASK_ID", "");
            this.taskId = taskIdArg;
        }

        //////////   Layout manager cho PM list //////////
        LinearLayoutManager pmLayoutManager = new LinearLayoutManager(this.context);
        ((RecyclerView) this.findCachedView(R.id.rcv_managers)).setLayoutManager(pmLayoutManager);

        //////// Layout manager cho Project members list ////////
        LinearLayoutManager memberLayoutManager = new LinearLayoutManager(this.context);
        ((RecyclerView) this.findCachedView(R.id.rcv_members)).setLayoutManager(memberLayoutManager);

        // Both requests run if both IDs are set; each observer replaces the adapters, so whichever
        // response arrives last decides what is shown.
        if (this.projectId.length() > 0) {
            Context context = this.context;
            String param = this.projectId;
            // Network work runs on the io scheduler and results arrive on the main thread, where
            // the observer touches views.
            Observable<String> observable = RetrofitFactory.buildTaskRetrofit(context).create(SurePortalApi.class)
                    .getMemberProject(param).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            if (observable != null) {
                observable.subscribe(new ProjectMembersObserver(this));
            }
        }

        if (this.taskId.length() > 0) {
            Context context = this.context;
            String param = this.taskId;
            Observable<String> observable = RetrofitFactory.buildTaskRetrofit(context).create(SurePortalApi.class)
                    .getMemberTask(param).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            if (observable != null) {
                observable.subscribe(new TaskMembersObserver(this));
            }
        }

        LanguageUtils.translateLayout(view, this.context);
        ((ImageView) this.findCachedView(R.id.img_close)).setOnClickListener(new CloseButtonClickListener(this));
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A cached null counts as a miss, so an ID that was not found is looked up again on the
        // next call.
        View cachedView = (View) this.viewCache.get(id);
        if (cachedView == null) {
            View rootView = this.getView();
            // Before onCreateView returns, or after the view is destroyed, there is no root, so
            // null is returned and nothing is cached.
            if (rootView == null) {
                return null;
            }
            cachedView = rootView.findViewById(id);
            this.viewCache.put(id, cachedView);
        }

        return cachedView;
    }

}
