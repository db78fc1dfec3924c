package app.realm;

/**
 * Accessors of the stored fields of NumberedModel, under the short names of its Realm-generated proxy
 * interface (implemented by NumberedModel).
 */
public interface NumberedModelRealmProxyInterface {
    int a();
    void Q(int value);
    String b();
    void c(String value);
    String i0();
    void E0(String value);
}
