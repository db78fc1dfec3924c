/*
 * Combines a closed view and a drop-down popup over one ListAdapter. The closed view stacks
 * selectedContainer, which holds a view built for the chosen row, over revealTextView, which is
 * shown while nothing is chosen. A tap opens the popup at the spinner's width. Its search field
 * feeds the adapter's filter, and tapping a list row runs selectPosition and then closes the
 * popup. selectedState holds the chosen row's view, position and id and is reset whenever the
 * adapter is replaced. onPopupDismissed hides the keyboard and tells statusListener.
 */
package com.dravivo.sureportal.views.widgets.spinner_searchable;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import ui.spinner.SpinnerDismissListener;
import ui.spinner.SpinnerState;
import ui.spinner.listener.ItemViewProvider;
import ui.spinner.listener.OnItemSelectedListener;
import ui.spinner.listener.SpinnerCallback;

/**
 * Spinner whose drop-down has a search field: typing filters the adapter (which must be
 * Filterable), tapping a row selects it. The closed spinner shows the selected row, or the reveal
 * text while nothing is selected.
 *
 * <p/>
 * Positions are those of the adapter's current (filtered) rows, the same rows the listener and
 * getSelectedPosition refer to.
 */
public class SearchableSpinner extends FrameLayout implements View.OnClickListener {

    public ListAdapter adapter;
    public FrameLayout selectedContainer;
    public TextView revealTextView;
    public ProgressBar loadingView;
    public PopupWindow popupWindow;
    public LinearLayout popupContent;
    public EditText searchEditText;
    public ListView listView;
    public TextView emptyTextView;
    /**
     * May be null; the selection is still shown without it.
     */
    public OnItemSelectedListener onItemSelectedListener;
    /**
     * Told when the drop-down opens and closes.
     */
    public SpinnerCallback statusListener;
    /**
     * Null until a row is selected, and null again after setAdapter.
     */
    public SpinnerState selectedState;

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedContainer = new FrameLayout(context);
        addView(selectedContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        revealTextView = new TextView(context);
        revealTextView.setGravity(Gravity.CENTER_VERTICAL);
        // Both views fill the same frame; selectPosition hides this text so only the row view
        // shows.
        addView(revealTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(View.GONE);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
        // A tap anywhere on the spinner opens the drop-down through onClick.
        setOnClickListener(this);

        popupContent = new LinearLayout(context);
        popupContent.setOrientation(LinearLayout.VERTICAL);
        popupContent.setBackgroundColor(0xFFFFFFFF);
        searchEditText = new EditText(context);
        searchEditText.setSingleLine(true);
        popupContent.addView(searchEditText, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        emptyTextView = new TextView(context);
        emptyTextView.setGravity(Gravity.CENTER);
        emptyTextView.setVisibility(View.GONE);
        popupContent.addView(emptyTextView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        listView = new ListView(context);
        // The ListView shows emptyTextView instead of itself whenever the adapter has no rows,
        // including when a filter leaves none.
        listView.setEmptyView(emptyTextView);
        popupContent.addView(listView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selection happens before closing, so the listener has already run by the time
                // the popup is gone.
                selectPosition(position);
                hideEdit();
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With an adapter that isn't Filterable, typing changes nothing in the list.
                if (adapter instanceof Filterable) {
                    ((Filterable) adapter).getFilter().filter(s.toString());
                }
            }
        });
        // The last argument makes the popup focusable, so the search field can take keyboard
        // input; the width is set again on each open.
        popupWindow = new PopupWindow(popupContent, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        // With a background drawable set, a touch outside the popup dismisses it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new SpinnerDismissListener(this));
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        listView.setAdapter(adapter);
        // A new adapter drops the old selection without telling the listener, and the reveal text
        // shows again.
        selectedState = null;
        selectedContainer.removeAllViews();
        revealTextView.setVisibility(View.VISIBLE);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * The selected row, or 0 while nothing has been chosen.
     */
    public int getSelectedPosition() {
        return selectedState != null ? selectedState.position : 0;
    }

    /**
     * Selects the row as if it had been tapped, telling the listener.
     */
    public void setSelectedItem(int position) {
        selectPosition(position);
    }

    public void selectPosition(int position) {
        // With no adapter, or a position outside its current rows, the selection and listener are
        // left untouched; e.g. with 3 filtered rows, position 3 is ignored.
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            return;
        }
        // An ItemViewProvider supplies the closed view through getView2; otherwise getView gets no
        // view to reuse and selectedContainer as the parent.
        View view = adapter instanceof ItemViewProvider ? ((ItemViewProvider) adapter).getView2(position)
                : adapter.getView(position, null, selectedContainer);
        // Clearing first keeps a single row view in the container.
        selectedContainer.removeAllViews();
        selectedContainer.addView(view);
        revealTextView.setVisibility(View.GONE);
        // The id is read now, so it matches the row at this position under the current filter.
        selectedState = new SpinnerState(view, position, adapter.getItemId(position));
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(view, position, selectedState.itemId);
        }
    }

    @Override
    public void onClick(View v) {
        // Nothing opens while the popup is already showing or before the view is attached to a
        // window, since showAsDropDown needs the window token.
        if (!popupWindow.isShowing() && getWindowToken() != null) {
            // The popup is made as wide as the spinner.
            popupWindow.setWidth(getWidth());
            popupWindow.showAsDropDown(this);
            if (statusListener != null) {
                statusListener.open();
            }
        }
    }

    /**
     * Closes the drop-down.
     */
    public void hideEdit() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void onPopupDismissed() {
        // The keyboard opened for the search field is hidden through that field's window token.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        }
        if (statusListener != null) {
            statusListener.close();
        }
    }

    /**
     * Visibility of the loading wheel, e.g. View.GONE once the rows have arrived.
     */
    public void setStatusLoading(int visibility) {
        loadingView.setVisibility(visibility);
    }

    public EditText getmSearchEditText() {
        return searchEditText;
    }

    /**
     * Hint of the search field.
     */
    public void setmSearchEditText(String hint) {
        searchEditText.setHint(hint);
    }

    /**
     * Text of the drop-down when no row matches.
     */
    public void setmEmptyTextView(String text) {
        emptyTextView.setText(text);
    }

    /**
     * Text of the closed spinner while nothing is selected.
     */
    public void setmRevealEmptyText(String text) {
        revealTextView.setText(text);
    }
}
