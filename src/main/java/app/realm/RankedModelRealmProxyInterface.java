package app.realm;

/**
 * Accessors of the stored fields of RankedModel, under the short names of its Realm-generated proxy
 * interface (implemented by RankedModel).
 */
public interface RankedModelRealmProxyInterface {
    String a();
    void d(String value);
    String b();
    void c(String value);
    int l();
    void q(int value);
}
