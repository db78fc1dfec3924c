package app.data;

/**
 * Listener a caller may hand to ProcedureWorkflowAdapter along with the steps; the adapter does
 * not keep it.
 */
public interface StepListener {
}
