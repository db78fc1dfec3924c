/*
 * Stand-in for Realm Java's io.realm.annotations.PrimaryKey (the app is written against Realm Java
 * 5.x, which is not served; Realm's native core cannot load on the JVM). Kept at run time, because
 * the in-memory RealmStore finds the key field by reflection.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the field that identifies an object: at most one stored object of a class has a given
 * value, and copyToRealmOrUpdate updates that object in place.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
