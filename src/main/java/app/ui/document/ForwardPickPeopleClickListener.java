/*
 * Opens ChoosePeopleActivity from the forward dialog, passing the dialog's current processor list
 * and list mode 2. It asks for a result with request code 101, which the dialog must handle when
 * the picker returns.
 */
package app.ui.document;

import android.content.Intent;
import android.view.View;

import com.dravivo.sureportal.app.common.ChoosePeopleActivity;
import com.dravivo.sureportal.views.dialogs.document.ForwardDocumentDialog;

/**
 * Mở activity chọn người nhận
 */
public class ForwardPickPeopleClickListener implements View.OnClickListener {
    private final ForwardDocumentDialog dialog;

    public ForwardPickPeopleClickListener(ForwardDocumentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(dialog.getContext(), ChoosePeopleActivity.class);
        intent.putParcelableArrayListExtra("DATA_LIST_PROCESSOR", dialog.processorList);
        intent.putExtra("LIST_MODE", 2);
        dialog.startActivityForResult(intent, 101);
    }
}
