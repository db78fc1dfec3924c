package app.task.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.app.task.ListTaskActivity;

public final class SearchTextWatcher implements TextWatcher {
    public final ListTaskActivity activity;

    public SearchTextWatcher(ListTaskActivity listTaskActivity) {
        this.activity = listTaskActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // count is how many characters this change inserted, not the field length, so the
        // visibility of the clear icon follows the current length of the text instead.
        if (s.length() > 0) {
            ImageView imageView = (ImageView) this.activity.findViewCached(R.id.img_clear_search);
            imageView.setVisibility(View.VISIBLE);
            return;
        }
        ImageView imageView2 = (ImageView) this.activity.findViewCached(R.id.img_clear_search);
        imageView2.setVisibility(View.GONE);
    }
}
