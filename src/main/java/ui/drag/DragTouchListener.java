/*
 * Drags views placed in a RelativeLayout and reports their margins through the owning
 * DragManager's shared state: dragState, bounds, touchListener and views. Every event brings the
 * touched view to the front. DOWN records the finger's offset from the view's margins, and MOVE
 * shifts the margins by that offset. A secondary pointer lifting ends the drag, and UP reports the
 * final margins.
 */
package ui.drag;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Handles drag-motion events and calls the subscriber
 * with additional callbacks.
 */
public class DragTouchListener implements View.OnTouchListener {

	public final DragManager owner;
	public float offsetX, offsetY, rawX, rawY;
	/**
	 * Captured on DOWN and reused by MOVE and UP, so a gesture must begin with DOWN.
	 */
	public RelativeLayout.LayoutParams layoutParams;

	public DragTouchListener(DragManager dragManager) {
		this.owner = dragManager;
		this.offsetX = 0f;
		this.offsetY = 0f;
		this.rawX = 0f;
		this.rawY = 0f;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {

	    if (!this.owner.views.isEmpty()) {
		    for (View v : this.owner.views) {
			    if (v ==  view) {
				    v.bringToFront();
				    v.getRootView().invalidate();
			    }
		    }
	    }

		// Masking strips the pointer index, so multi-touch actions such as POINTER_UP match their
		// cases.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {

		case MotionEvent.ACTION_DOWN:
			// Впервые прикасаются к этому виду? Сохраните дельту.
			layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
			offsetX = layoutParams.width;
			// Example: raw x 300 with leftMargin 120 gives offset 180, so a later raw x of 350
			// moves leftMargin to 170.
			offsetX = event.getRawX() - layoutParams.leftMargin;
			offsetY = event.getRawY() - layoutParams.topMargin;
			owner.dragState = DragManager.DRAG_STATE_VALID;

			// Установите начальные координаты.
			owner.bounds = new Rect();
			owner.bounds.left = layoutParams.leftMargin;
			owner.bounds.top  = layoutParams.topMargin;
			owner.bounds.right = layoutParams.rightMargin;
			owner.bounds.bottom = layoutParams.bottomMargin;
			// 0 reports the start of a touch
			if (owner.touchListener != null)
				owner.touchListener.onPositionChanged(0, this.owner.bounds);
			break;

		case MotionEvent.ACTION_MOVE:
			// Margins change only after DOWN has marked the drag valid and no secondary pointer
			// has lifted.
			if (owner.dragState == DragManager.DRAG_STATE_VALID) {
				rawX = event.getRawX();
				rawY = event.getRawY();
				layoutParams.leftMargin = (int) (rawX - offsetX);
				layoutParams.topMargin = (int) (rawY - offsetY);
				layoutParams.rightMargin = 0;
				layoutParams.bottomMargin = 0;
				layoutParams.rightMargin = layoutParams.leftMargin +
						(5 * layoutParams.width);
				layoutParams.bottomMargin = layoutParams.topMargin +
						(10 * layoutParams.height);

				view.setLayoutParams(layoutParams);
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			owner.dragState = DragManager.DRAG_STATE_NOT_DRAG;
			break;
		case MotionEvent.ACTION_UP:
			owner.bounds = new Rect();
			owner.bounds.left = layoutParams.leftMargin;
			owner.bounds.top  = layoutParams.topMargin;
			owner.bounds.right = layoutParams.rightMargin;
			owner.bounds.bottom = layoutParams.bottomMargin;
			// 1 reports the end of a touch
			if (owner.touchListener != null)
				owner.touchListener.onPositionChanged(1, this.owner.bounds);
			break;
		default:
			break;
		}

		// Consuming every event keeps MOVE and UP arriving at this listener.
		return true;
	}

}
