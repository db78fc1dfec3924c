/*
 * Stand-in for Realm Java's io.realm.RealmConfiguration (the app is written against Realm Java 5.x,
 * which is not served; Realm's native core cannot load on the JVM). The path names the in-memory
 * store; nothing is written to disk, so there is never a schema to migrate.
 */
package io.realm;

import android.content.Context;

import java.io.File;

/**
 * Where a Realm lives: a file name in the app's files folder, and its schema version.
 */
public class RealmConfiguration {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final File directory;
    private final String name;
    private final long schemaVersion;
    private final boolean deleteRealmIfMigrationNeeded;

    private RealmConfiguration(Builder builder) {
        this.directory = builder.directory;
        this.name = builder.name;
        this.schemaVersion = builder.schemaVersion;
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
    }

    public String getPath() {
        return new File(directory, name).getAbsolutePath();
    }

    public String getRealmFileName() {
        return name;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    public static class Builder {
        private final File directory;
        private String name = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private boolean deleteRealmIfMigrationNeeded;

        /**
         * Realm.init must have been called first.
         */
        public Builder() {
            this(Realm.applicationContext());
        }

        Builder(Context context) {
            this.directory = context.getFilesDir();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
