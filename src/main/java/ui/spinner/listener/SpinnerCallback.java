/*
 * Declares open and close operations for an implementer to carry out.
 */
package ui.spinner.listener;

public interface SpinnerCallback
{
    void open();

    void close();
}
