/*
 * Part of the stand-in server (see StandInServer): the password, delegation, smart-OTP and shared viewer calls, answered from its in-memory tables.
 */
package stub.server;

final class AccountArea implements Areas.Area {
    @Override
    public void register(StandInServer s) {
    }

    @Override
    public void seed(StandInServer s) {
    }
}
