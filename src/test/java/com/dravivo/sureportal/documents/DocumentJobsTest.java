package com.dravivo.sureportal.documents;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.document.InfoDocumentActivity;
import com.dravivo.sureportal.app.home.HomeMainActivity;
import com.dravivo.sureportal.support.AppTest;
import com.dravivo.sureportal.support.Program;
import com.dravivo.sureportal.views.fragments.home.DataWorkFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class DocumentJobsTest extends AppTest {
    static final String PLAN = "9d000000-0000-4000-8000-000000000001";
    static final String PLAN_SUMMARY = "Công văn về kế hoạch công tác năm 2024";

    /** Login, the Document module's outgoing category, a tap on the row of the given summary: its detail shows. */
    static InfoDocumentActivity open(String summary) {
        HomeMainActivity home = Program.login(server(), "nguyenvana", "Secret@123");
        DataWorkFragment list = Program.openModule(home, "Document", DataWorkFragment.class);
        waitFor("the categories", () -> list.categories != null && !list.categories.isEmpty());
        for (int i = 0; i < list.categories.size(); i++) {
            if ("Văn bản đi".equals(list.categories.get(i).getDisplayNameOrigin()) && list.spinnerCategory.getSelectedItemPosition() != i) {
                list.spinnerCategory.setSelection(i);
            }
        }
        waitFor("the document list", () -> list.items != null && list.items.stream().anyMatch(d -> summary.equals(d.getSummary())));
        RecyclerView rows = list.recyclerViewList.recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.items.size(); i++) {
            if (summary.equals(list.items.get(i).getSummary())) {
                rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.layout_view).performClick();
            }
        }
        InfoDocumentActivity info = Program.next(InfoDocumentActivity.class);
        waitFor("the document's detail", () -> info.documentInfo != null);
        return info;
    }

    @Test
    public void openADocument() {
        InfoDocumentActivity info = open(PLAN_SUMMARY);
        assertEquals(PLAN_SUMMARY, info.textViewSummary.getText().toString());
    }
}
