package app.realm;

import app.model.record.CodedModel;
import app.model.record.CountedModel;
import app.model.record.NumberedModel;
import app.model.record.RankedModel;
import io.realm.RealmList;

/**
 * Accessors of the stored fields of RecordModel, under the short names of its Realm-generated proxy
 * interface (implemented by RecordModel).
 */
public interface RecordModelRealmProxyInterface {
    String w1();
    void c1(String v);
    String h();
    void j(String v);
    String x0();
    void u1(String t);
    String p1();
    void U0(String value);
    String Y0();
    void Z0(String k);
    String L0();
    void G0(String s);
    String M0();
    void N0(String ro);
    String a1();
    void I0(String a);
    String l0();
    void s0(String t);
    String u0();
    void v0(String s);
    String S0();
    void x1(String d);
    String m();
    void t(String s);
    String W0();
    void b1(String d);
    CountedModel y0();
    void d4(CountedModel m);
    CodedModel T0();
    void u3(CodedModel b);
    NumberedModel D0();
    void w4(NumberedModel o);
    String i1();
    void j1(String n);
    String J0();
    void f1(String e);
    RankedModel t1();
    void m2(RankedModel l);
    RealmList q0();
    RealmList A();
    RealmList w3();
    RealmList g0();
    String w();
    void o(String o);
    String w0();
    void W(String f);
    String s3();
    void b4(String h);
    String n0();
    void F0(String caption);
    String p();
    void u(String r);
    int Y();
    void e0(int r);
    int f();
    void r(int c);
    boolean k1();
    void C0(boolean e);
    String a();
}
