/*
 * Part of the stand-in server (see StandInServer): the TimeSheet and BusinessTripRequest modules' calls, answered from its in-memory tables.
 */
package stub.server;

final class TimesheetArea implements Areas.Area {
    @Override
    public void register(StandInServer s) {
    }

    @Override
    public void seed(StandInServer s) {
    }
}
