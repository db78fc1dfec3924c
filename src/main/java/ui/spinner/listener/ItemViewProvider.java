package ui.spinner.listener;

import android.view.View;

/**
 * Single-method source of a view for each item position.
 */
public interface ItemViewProvider
{
    /**
     * Дает вид для определенной позиции.
     *
     * @return дает {@link View} для позиции
     */
    View getView2(int position);
}
