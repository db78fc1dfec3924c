/*
 * Part of the stand-in server (see StandInServer): the home screen, dashboard, notifications and settings calls, answered from its in-memory tables.
 */
package stub.server;

final class HomeArea implements Areas.Area {
    @Override
    public void register(StandInServer s) {
    }

    @Override
    public void seed(StandInServer s) {
    }
}
