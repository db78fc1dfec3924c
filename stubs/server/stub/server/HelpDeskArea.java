/*
 * Part of the stand-in server (see StandInServer): the HelpDesk module's calls, answered from its in-memory tables.
 */
package stub.server;

final class HelpDeskArea implements Areas.Area {
    @Override
    public void register(StandInServer s) {
    }

    @Override
    public void seed(StandInServer s) {
    }
}
