/*
 * Stand-in for Realm Java's io.realm.Realm. The app is written against Realm Java 5.x, which the
 * registry does not serve, and Realm's native core is built for Android's C library and cannot load
 * on the JVM. This stand-in keeps the members the app calls and stores objects in memory
 * (RealmStore): one store per configuration path, shared by all threads.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.List;

/**
 * An open handle on a store. Write methods must run inside a write transaction; only one thread at
 * a time can be inside one, others wait in beginTransaction.
 */
public class Realm implements Closeable {

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final RealmStore store;
    private boolean closed;
    // True while this handle holds the transaction it began, so close can end it.
    private boolean ownsTransaction;

    /**
     * Work run inside one write transaction by executeTransaction.
     */
    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.open(configuration.getPath());
    }

    /**
     * Must be called once, from the Application, before anything else. It makes the default
     * configuration point at default.realm in the context's files folder.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
        defaultConfiguration = new RealmConfiguration.Builder(applicationContext).build();
    }

    static synchronized Context applicationContext() {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(configuration);
    }

    /**
     * Drops everything stored under the configuration's path.
     */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        RealmStore.delete(configuration.getPath());
        return true;
    }

    /**
     * Throws when this handle has been closed.
     */
    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /**
     * Data is shared by all handles as soon as it is written, so there is nothing to reload.
     */
    public void refresh() {
        checkIfValid();
    }

    /**
     * Ends a transaction this handle began and left open; what it wrote stays.
     */
    @Override
    public void close() {
        if (ownsTransaction && store.writeLock.isHeldByCurrentThread()) {
            endTransaction();
        }
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public boolean isInTransaction() {
        checkIfValid();
        return store.writeLock.isHeldByCurrentThread();
    }

    public void beginTransaction() {
        checkIfValid();
        if (store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.getPath());
        }
        store.writeLock.lock();
        ownsTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changes cannot be committed or cancelled outside of a write transaction.");
        }
        endTransaction();
    }

    private void endTransaction() {
        ownsTransaction = false;
        store.writeLock.unlock();
    }

    /**
     * Runs the transaction between beginTransaction and commitTransaction. When it throws, the
     * transaction is ended and the exception passed on; the stand-in keeps no undo log, so what was
     * written before the failure stays.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (store.writeLock.isHeldByCurrentThread()) {
                endTransaction();
            }
            throw e;
        }
        if (store.writeLock.isHeldByCurrentThread()) {
            commitTransaction();
        }
    }

    private void checkInTransaction() {
        checkIfValid();
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Creates and stores an object of a class with a primary key, under the given key value.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        return store.create(clazz, primaryKeyValue);
    }

    /**
     * The form of createObject that UiHelper calls; default values are always kept and no field is
     * excluded, since a new object holds only its own initial values.
     */
    public <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        return createObject(clazz, primaryKeyValue);
    }

    /**
     * Stores the object and everything it links to, and returns the stored object (the object
     * itself). An object already stored is returned as it is.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkInTransaction();
        return store.copy(object, false);
    }

    /**
     * As copyToRealm, but an object whose primary key is already stored updates that object.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        return store.copy(object, true);
    }

    public void deleteAll() {
        checkInTransaction();
        store.deleteAll();
    }

    RealmStore store() {
        return store;
    }
}
