package app.realm;

/**
 * Accessors of the stored fields of CodedModel, under the short names of its Realm-generated proxy
 * interface (implemented by CodedModel).
 */
public interface CodedModelRealmProxyInterface {
    String a();
    void d(String value);
    String b();
    void c(String value);
    int h1();
    void Q0(int value);
}
