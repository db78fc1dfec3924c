/*
 * Shows a searchable list picker in a centred dialog sized to 90% of the screen width and 80% of
 * the screen height. onCreateView prepares the window and inflates the layout, and onStart sizes
 * the window. onViewCreated reads the "LIST_ITEM" list and the "TITLE" text from the arguments,
 * puts a SpinnerAdapter on a RecyclerView, and wires up the search field and the close icon. A
 * tapped row goes through the adapter's listener to this dialog's ItemSelectListener, after which
 * the dialog dismisses itself. Views are found through findView, which caches them until
 * onDestroyView clears the cache.
 */
package app.dialog.spinner;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.delegation.ProgressDialogFragment;
import app.spinner.click.SpinnerItem;
import app.ui.helpers.UiHelper;
import app.util.LanguageUtils;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.views.widgets.CustomRecycleViewLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;

public final class SpinnerDialogFragment extends ProgressDialogFragment {

    /**
     * Maps a view id, as an Integer key, to its View. findView creates it on first use, and
     * onDestroyView clears it.
     */
    public HashMap viewCache;
    /**
     * Receives the chosen item and its position from the row callback built in onViewCreated.
     */
    public ItemSelectListener listener;
    /**
     * Replaced with a new SpinnerAdapter each time onViewCreated runs.
     */
    public SpinnerAdapter adapter;

    /**
     * Centres the window, removes the title bar and sets the DialogAnimation style, then inflates
     * the layout without a parent. Every getDialog() and getWindow() result is checked, so this
     * throws when the fragment has no dialog.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        kotlin.jvm.internal.Intrinsics.checkNotNull(getDialog());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(getDialog(), "dialog!!");
        Window window = getDialog().getWindow();
        kotlin.jvm.internal.Intrinsics.checkNotNull(window);
        window.setGravity(Gravity.CENTER);
        kotlin.jvm.internal.Intrinsics.checkNotNull(getDialog());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(getDialog(), "dialog!!");
        Window window1 = getDialog().getWindow();
        kotlin.jvm.internal.Intrinsics.checkNotNull(window1);
        window1.requestFeature(Window.FEATURE_NO_TITLE);
        kotlin.jvm.internal.Intrinsics.checkNotNull(getDialog());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(getDialog(), "dialog!!");
        Window window2 = getDialog().getWindow();
        kotlin.jvm.internal.Intrinsics.checkNotNull(window2);
        // SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the keyboard hidden when the window opens, even
        // though the layout has a search field.
        window2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        kotlin.jvm.internal.Intrinsics.checkNotNull(getDialog());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(getDialog(), "dialog!!");
        Window window3 = getDialog().getWindow();
        kotlin.jvm.internal.Intrinsics.checkNotNull(window3);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(window3, "dialog!!.window!!");
        WindowManager.LayoutParams layoutParams = window3.getAttributes();
        layoutParams.windowAnimations = R.style.DialogAnimation;
        View rootView = inflater.inflate(R.layout.layout_spinner_dialog, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rootView, "rootView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rootView, "rootView");
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null)
            viewCache.clear();
    }

    /**
     * Gives the window a fixed size and a transparent background. For example, on a 1080 x 1920
     * display the window becomes (int)(1080 * 0.9) = 972 by (int)(1920 * 0.8) = 1536 pixels.
     * Because the height is fixed rather than wrapping the content, a long list scrolls inside the
     * window.
     */
    @Override
    public void onStart() {
        super.onStart();
        Resources resources = getResources();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "resources");
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int width = (int) (displayMetrics.widthPixels * 0.9);
        Resources resources2 = getResources();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources2, "resources");
        int height = (int) (resources2.getDisplayMetrics().heightPixels * 0.8);
        kotlin.jvm.internal.Intrinsics.checkNotNull(getDialog());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(getDialog(), "dialog!!");
        Window window = getDialog().getWindow();
        kotlin.jvm.internal.Intrinsics.checkNotNull(window);
        UiHelper.setWindowBackground(Color.TRANSPARENT, window);
        kotlin.jvm.internal.Intrinsics.checkNotNull(getDialog());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(getDialog(), "dialog!!");
        Window window1 = getDialog().getWindow();
        kotlin.jvm.internal.Intrinsics.checkNotNull(window1);
        window1.setLayout(width, height);
    }

    /**
     * Requires arguments and a non-null "LIST_ITEM" list; if either is missing, checkNotNull
     * throws. The list is checked only after the title and layout manager are already set up. A
     * missing "TITLE" leaves the title text empty.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        kotlin.jvm.internal.Intrinsics.checkNotNull(bundle);
        ArrayList items = bundle.getParcelableArrayList("LIST_ITEM");
        TextView tvTitle = (TextView) findView(R.id.txt_title);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvTitle, "txt_title");
        Bundle bundle1 = getArguments();
        kotlin.jvm.internal.Intrinsics.checkNotNull(bundle1);
        tvTitle.setText(bundle1.getString("TITLE"));
        Context appContext = context;
        CustomRecycleViewLayoutManager layoutManager = new CustomRecycleViewLayoutManager(appContext);
        layoutManager.scrollEnabled = true;
        RecyclerView recyclerView = (RecyclerView) findView(R.id.rcv_list);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView recyclerView2 = (RecyclerView) findView(R.id.rcv_list);
        // setHasFixedSize tells the RecyclerView that changes to the adapter's contents do not
        // change its own size.
        recyclerView2.setHasFixedSize(true);
        kotlin.jvm.internal.Intrinsics.checkNotNull(items);
        adapter = new SpinnerAdapter(items);
        kotlin.jvm.internal.Intrinsics.checkNotNull(adapter);
        SpinnerAdapter.OnItemSelectedListener onItemSelectedListener = new SpinnerAdapter.OnItemSelectedListener() {

            @Override
            public void onItemSelected(SpinnerItem item, int position) {
                // Passes the choice to the dialog's listener, which must be set before any row is
                // clicked, then calls dismiss().
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
                ItemSelectListener itemSelectListener = listener;
                kotlin.jvm.internal.Intrinsics.checkNotNull(itemSelectListener);
                itemSelectListener.onItemSelected(item, position);
                dismiss();
            }
        };
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onItemSelectedListener, "onItemSelectListener");
        // Each row tap reaches this callback, which passes the item to the dialog's listener and
        // then dismisses the dialog.
        adapter.listener = onItemSelectedListener;
        RecyclerView recyclerView4 = (RecyclerView) findView(R.id.rcv_list);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView4, "rcv_list");
        recyclerView4.setAdapter(adapter);
        LanguageUtils.getLocalizedString(getContext(), R.string.text_task_taskfind_nhapnoidungtimkiem);
        ((EditText) findView(R.id.edt_search)).addTextChangedListener(new SearchTextWatcher(this));
        // Clicking the close icon dismisses the dialog through CloseClickListener.
        findView(R.id.img_close).setOnClickListener(new CloseClickListener(this));
    }

    /**
     * Returns the cached view for viewId, or looks it up under getView() and caches the result. It
     * returns null without caching when the fragment has no root view yet. An id that is not found
     * is stored as null, so later calls search again.
     */
    public View findView(int viewId) {
        if (viewCache == null)
            viewCache = new HashMap();
        View view = (View) viewCache.get(viewId);
        if (viewCache.get(viewId) == null) {
            View rootView = getView();
            if (rootView == null)
                return null;
            view = rootView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    /**
     * Implemented by callers to receive the chosen item and its adapter position.
     */
    public interface ItemSelectListener {
        void onItemSelected(SpinnerItem item, int pos);
    }
}
