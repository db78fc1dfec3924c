package app.realm;

/**
 * Accessors of the stored fields of CoreModel, under the short names of its Realm-generated proxy
 * interface (implemented by CoreModel).
 */
public interface o0 {
    String d2();
}
