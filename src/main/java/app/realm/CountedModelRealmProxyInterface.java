package app.realm;

/**
 * Accessors of the stored fields of CountedModel, under the short names of its Realm-generated proxy
 * interface (implemented by CountedModel).
 */
public interface CountedModelRealmProxyInterface {
    String a();
    void d(String value);
    String b();
    void c(String value);
    int l();
    void q(int value);
}
