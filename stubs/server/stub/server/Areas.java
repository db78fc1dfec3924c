/*
 * Part of the stand-in server (see StandInServer): the list of the app's service areas it answers.
 * Each area registers its routes and seeds its tables from stubs/server/data.
 */
package stub.server;

final class Areas {
    interface Area {
        void register(StandInServer server);

        void seed(StandInServer server);
    }

    static final Area[] ALL = {
            new PortalArea(),
            new HomeArea(),
            new AccountArea(),
            new DocumentArea(),
            new WorkflowArea(),
            new ProcedureArea(),
            new DocumentLibraryArea(),
            new TaskArea(),
            new TimesheetArea(),
            new HelpDeskArea(),
            new StationeryArea(),
            new MeetingArea(),
            new VehicleArea(),
    };

    static void registerAll(StandInServer server) {
        for (Area area : ALL) {
            area.register(server);
        }
        seedAll(server);
    }

    static void seedAll(StandInServer server) {
        for (Area area : ALL) {
            area.seed(server);
        }
    }

    private Areas() {
    }
}
