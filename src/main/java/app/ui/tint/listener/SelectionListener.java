/*
 * Callback interface whose single method receives a MaterialDialog.
 */
package app.ui.tint.listener;

import com.afollestad.materialdialogs.MaterialDialog;

public interface SelectionListener {
    void onSelect(MaterialDialog dialog);
}
