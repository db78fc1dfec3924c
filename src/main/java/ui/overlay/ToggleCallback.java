/*
 * Declares show and hide operations that an implementer performs on request.
 */
package ui.overlay;

public interface ToggleCallback {
	void show();
	void hide();
}
