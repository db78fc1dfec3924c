/*
 * Part of the stand-in server (see StandInServer): the MeetingRoom and Report modules' calls, answered from its in-memory tables.
 */
package stub.server;

final class MeetingArea implements Areas.Area {
    @Override
    public void register(StandInServer s) {
    }

    @Override
    public void seed(StandInServer s) {
    }
}
