package app.realm;

/**
 * Accessors of the stored fields of DescribedModel, under the short names of its Realm-generated proxy
 * interface (implemented by DescribedModel).
 */
public interface DescribedModelRealmProxyInterface {
    String i3();
    void Q3(String value);
    String M1();
    void e3(String value);
    int i();
    void y(int value);
    String T1();
    void K3(String value);
}
