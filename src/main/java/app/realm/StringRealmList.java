/*
 * Stores Strings in a native list. checkValidValue is the only place that checks types, and
 * appendValue, insertValue and setValue cast to String before calling the matching native method.
 * get returns the list's value at the given position cast back to String.
 */
package app.realm;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * List operator for {@link String} values.
 */
public final class StringRealmList extends ManagedListOperator {

    public StringRealmList(BaseRealm realm, OsList osList, Class clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void checkValidValue(Object object) {
        // Null passes the check, so callers may store null elements. Any non-String value throws
        // with the expected and actual class names.
        if (object == null) {
            return;
        }
        if (!(object instanceof String)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "java.lang.String",
                    object.getClass().getName()));
        }
    }


    @Override
    public void appendValue(Object object) {
        OsList.nativeAddString(osList.nativePtr, (String) object);
    }

    @Override
    public void insertValue(int location, Object object) {
        OsList.nativeInsertString(osList.nativePtr, location, (String) object);
    }

    @Override
    public Object get(int location) {
        return (String) osList.getValue(location);
    }


    @Override
    public void setValue(int index, Object object) {
        OsList.nativeSetString(osList.nativePtr, index, (String) object);
    }
}
