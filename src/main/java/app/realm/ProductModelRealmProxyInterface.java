package app.realm;

/**
 * Accessors of the stored fields of ProductModel, under the short names of its Realm-generated proxy
 * interface (implemented by ProductModel).
 */
public interface ProductModelRealmProxyInterface {
    String a();
    void d(String value);
    String b();
    void c(String value);
    String O();
    void B(String value);
    String p();
    void u(String value);
    String m();
    void t(String value);
    String l1();
    void a0(String j);
    String P0();
    void m1(String l);
    String q1();
    void c0(String b);
    String M();
    void P(String s);
    String f0();
    void z0(String s);
    String k();
    void s(String f);
    double K0();
    void n1(double y);
    int i();
    void y(int quantity);
    String A0();
    void j0(String note);
    int f();
    void r(int stock);
    boolean g1();
    void k0(boolean visible);
    String H0();
    void R0(String tag);
}
