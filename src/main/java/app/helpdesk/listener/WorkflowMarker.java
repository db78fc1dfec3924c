/*
 * Declares an empty interface with no methods or constants of its own.
 */
package app.helpdesk.listener;

public interface WorkflowMarker {
}
