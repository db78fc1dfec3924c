/*
 * Bridges the OsSharedRealm migration callback to a MigrationHandler, wrapping the shared realm in
 * a MigrationRealm and passing the old and new versions unchanged.
 */
package app.realm;

import io.realm.internal.OsSharedRealm;

public class MigrationCallbackAdapter implements OsSharedRealm.MigrationCallback {
    public final MigrationHandler migration;

    public MigrationCallbackAdapter(MigrationHandler migration) {
        this.migration = migration;
    }

    @Override
    public void onMigrationNeeded(OsSharedRealm sharedRealm, long oldVersion, long newVersion) {
        migration.migrate(new MigrationRealm(sharedRealm), oldVersion, newVersion);
    }
}
