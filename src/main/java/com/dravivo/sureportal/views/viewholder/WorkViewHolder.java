/*
 * Holds direct references to the views of one list row, so a RecyclerView adapter can fill the row
 * without searching the view tree on each bind. Each public field is annotated with the layout id
 * it maps to. The constructor hands the row view to ButterKnife, which fills every field through
 * the matching WorkViewHolder_ViewBinding before the holder is returned.
 */
package com.dravivo.sureportal.views.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.EllipsizingTextView;
import com.dravivo.sureportal.views.widgets.swipe_layout.SwipeLayout;

/**
 * Fields are public and non-final because the binding class in the same package assigns them from
 * outside this class and later resets them to null. Adapter code reads them directly.
 */
public class WorkViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.layout_view)
    public RelativeLayout lnLayoutView;
    @BindView(R.id.text_task_listtask_xemvanban)
    public TextView btnViewDocument;
    @BindView(R.id.txt_name)
    public TextView tvName;
    @BindView(R.id.txt_job)
    public TextView tvJob;
    @BindView(R.id.image_avatar)
    public ImageView imgAvatar;
    /**
     * Declared as EllipsizingTextView, so the view with id txt_summary must be that class or a
     * subclass; a plain TextView there makes binding throw.
     */
    @BindView(R.id.txt_summary)
    public EllipsizingTextView tvSummary;
    @BindView(R.id.txt_day_start)
    public TextView tvDayStart;
    @BindView(R.id.txt_day_end)
    public TextView tvDayEnd;
    @BindView(R.id.img_avatar1)
    public ImageView imgAvatar1;
    @BindView(R.id.img_avatar2)
    public ImageView imgAvatar2;
    @BindView(R.id.img_avatar3)
    public ImageView imgAvatar3;
    @BindView(R.id.txt_count_avatar)
    public TextView tvCountAvatar;
    @BindView(R.id.img_people)
    public ImageView imgPeople;
    @BindView(R.id.txt_status_doc)
    public TextView tvStatusDoc;
    @BindView(R.id.txt_secret)
    public TextView tvSecret;
    @BindView(R.id.layout_icon_approve)
    public LinearLayout lnIconApprove;
    @BindView(R.id.layout_icon_assign)
    public LinearLayout lnIconAssign;
    @BindView(R.id.layout_icon_appraise)
    public LinearLayout lnIconAppraise;
    @BindView(R.id.layout_icon_process)
    public LinearLayout lnIconProcess;
    @BindView(R.id.layout_icon_finish)
    public LinearLayout lnIconFinish;
    @BindView(R.id.layout_icon_sendmail)
    public LinearLayout lnIconSendMail;
    /**
     * Declared as SwipeLayout; the same type rule applies to the view with id swipe.
     */
    @BindView(R.id.swipe)
    public SwipeLayout swipeLayout;
    @BindView(R.id.text_task_listtask_duyet)
    public TextView tvApprove;
    @BindView(R.id.text_task_listtask_giaoviec)
    public TextView tvAssign;
    @BindView(R.id.text_task_listtask_danhgia)
    public TextView tvAppraise;
    @BindView(R.id.text_task_listtask_xuly)
    public TextView tvProcess;
    @BindView(R.id.text_task_listtask_ketthuc)
    public TextView tvFinish;
    @BindView(R.id.text_task_listtask_email)
    public TextView tvSendMail;
    @BindView(R.id.text_task_listtask_ketthuccongviec)
    public TextView tvFinishTask;
    @BindView(R.id.txt_important_document)
    public TextView textViewImportantDocument;
    @BindView(R.id.cb_follow)
    public CheckBox checkBoxFollow;
    @BindView(R.id.text_task_listtask_tungay)
    public TextView textViewTuNgay;
    @BindView(R.id.text_task_listtask_denngay)
    public TextView textViewDenNgay;
    @BindView(R.id.layout_translate)
    public LinearLayout layoutTranslate;
    @BindView(R.id.progress_translate)
    public ProgressBar progressBarTranslate;
    @BindView(R.id.text_translate)
    public TextView textViewTranslate;
    @BindView(R.id.img_translate)
    public ImageView imageViewTranslate;
    @BindView(R.id.txt_user_order_nos)
    public TextView textViewUserOrderNos;
    @BindView(R.id.layout_user_order_nos)
    public LinearLayout layoutUserOrderNos;

    /**
     * Expects the inflated row layout, and every one of the 39 ids must be present in it, because
     * each lookup during binding is a required one.
     */
    public WorkViewHolder(View view) {
        super(view);
        // Binding happens here, after super(view), so all fields are set before the adapter
        // receives the holder; a missing or wrongly typed view throws an IllegalStateException out
        // of this call.
        ButterKnife.bind(this, view);
    }
}
