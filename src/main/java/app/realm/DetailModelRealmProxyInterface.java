package app.realm;

/**
 * Accessors of the stored fields of DetailModel, under the short names of its Realm-generated proxy
 * interface (implemented by DetailModel).
 */
public interface DetailModelRealmProxyInterface {
    void A2(String a);
    String a();
    void b3(String b);
    String B4();
    void f2(String f);
    String F3();
    String g4();
    String h();
    String L4();
    Integer i();
    void j(String j);
    void k3(String k);
    String l4();
    void N4(String n);
    void O3(String o);
    String P3();
    void S4(String s);
    void T3(Integer t);
    void o(String o);
    String s4();
    String u4();
    String W1();
    void W2(String w);
    String w();
    void y1(String y);
}
