package app.realm;

/**
 * Accessors of the stored fields of LabelModel, under the short names of its Realm-generated proxy
 * interface (implemented by LabelModel).
 */
public interface LabelModelRealmProxyInterface {
    void F(String value);
    String I();
    String K1();
    String b();
    void c(String value);
    void s2(String value);
}
