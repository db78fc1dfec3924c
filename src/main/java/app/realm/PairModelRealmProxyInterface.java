package app.realm;

import io.realm.RealmList;

/**
 * Accessors of the stored fields of PairModel, under the short names of its Realm-generated proxy
 * interface (implemented by PairModel).
 */
public interface PairModelRealmProxyInterface {
    String a();
    void d(String k);
    String b();
    void c(String l);
    String I();
    void F(String h);
    String J();
    void T(String s);
    String p0();
    void Z(String s);
    String H();
    void V(String f);
    RealmList O0();
}
