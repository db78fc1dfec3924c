package app.callback;

/**
 * Marks the activity that hosts the procedure register pages. The info page keeps it to add and
 * remove the signature tab.
 */
public interface RegisterActivityHost {
}
