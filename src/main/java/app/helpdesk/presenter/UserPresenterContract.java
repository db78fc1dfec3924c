/*
 * Declares no members, so it adds no behaviour to implementers.
 */
package app.helpdesk.presenter;

public interface UserPresenterContract {
}
