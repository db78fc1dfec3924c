/*
 * Opens a SpinnerDialogFragment with the given items and title when clicked, then writes the
 * chosen item back into the SPSpinnerView. The items and title go in the fragment's argument
 * Bundle under LIST_ITEM and TITLE. The choice comes back through an ItemSelectListener that is
 * set on the fragment before it is shown. On a choice, the view's itemSelected, its title TextView
 * and its selected-null flag are updated before the view's own listener, if any, is told.
 */
package app.spinner.click;

import app.dialog.spinner.SpinnerDialogFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.new_ui.spinner.SPSpinnerView;

import java.util.ArrayList;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerClickListener implements android.view.View.OnClickListener {
    public final SPSpinnerView spinnerView;
    /**
     * A raw list, placed in the Bundle with putParcelableArrayList, so its elements must be
     * Parcelable.
     */
    public final ArrayList items;
    public final String title;
    /**
     * Not checked until click time; if it is null, Intrinsics.checkNotNull at the show call throws
     * NullPointerException.
     */
    public final FragmentManager fragmentManager;

    public SpinnerClickListener(SPSpinnerView spinnerView, ArrayList arrayList, String str, FragmentManager fragmentActivity) {
        this.spinnerView = spinnerView;
        this.items = arrayList;
        this.title = str;
        this.fragmentManager = fragmentActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each click builds and shows a new dialog fragment.
        SpinnerDialogFragment spinnerDialogFragment = new SpinnerDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("LIST_ITEM", this.items);
        bundle.putString("TITLE", this.title);
        // The arguments are attached before show, so the fragment has them when it is created.
        spinnerDialogFragment.setArguments(bundle);
        SpinnerDialogFragment.ItemSelectListener itemSelectListener = new SpinnerDialogFragment.ItemSelectListener() {
            @Override
            public void onItemSelected(SpinnerItem spinnerItem, int i) {
                Intrinsics.checkNotNullParameter(spinnerItem, "item");
                // The selection is stored first; the title text is then read back from this field.
                spinnerView.itemSelected = spinnerItem;

                TextView spTvSelectedName = (TextView) spinnerView.findCachedView(R.id.txt_title_sp);
                Intrinsics.checkNotNullExpressionValue(spTvSelectedName, "txt_title_sp");
                SpinnerItem itemSelected2 = spinnerView.itemSelected;
                Intrinsics.checkNotNull(itemSelected2);
                spTvSelectedName.setText(itemSelected2.name);
                spinnerView.setSelectedNull(false);
                // The view's listener may be null, and is then skipped; otherwise it gets the same
                // item and the index i that the dialog passed in.
                SPSpinnerView.SPSpinnerViewListener listener = spinnerView.listener;
                if (listener != null) {
                    Intrinsics.checkNotNull(listener);
                    listener.onItemSelected(spinnerItem, i);
                }
            }
        };
        Intrinsics.checkNotNullParameter(itemSelectListener, "spinnerDialogListener");
        spinnerDialogFragment.listener = itemSelectListener;
        FragmentManager fragmentManager2 = this.fragmentManager;
        Intrinsics.checkNotNull(fragmentManager2);
        // The fragment's class name is used as its tag in the FragmentManager.
        spinnerDialogFragment.show(fragmentManager2, SpinnerDialogFragment.class.getName());
    }
}
