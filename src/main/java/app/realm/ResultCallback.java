package app.realm;

/**
 * Called with the new value and the ChangeSet that goes with it.
 */
public interface ResultCallback<T> {
    void onChange(T t, ChangeSet changeSet);
}
