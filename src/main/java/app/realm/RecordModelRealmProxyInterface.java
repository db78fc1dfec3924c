/*
 * Declares the RecordModel accessors under the realmGet$/realmSet$ naming. Most text fields come
 * as getter and setter pairs. Four fields point to other model objects, and four collections have
 * getters only. The numeric and flag fields use primitive types. Callers that reach a field
 * through this interface work the same way whether the record is stored in Realm or is a plain
 * object.
 */
package app.realm;

import app.model.record.CodedModel;
import app.model.record.CountedModel;
import app.model.record.NumberedModel;
import app.model.record.RankedModel;
import io.realm.RealmList;

/**
 * Accessors of the stored fields of RecordModel, under the names of its Realm-generated proxy
 * interface (implemented by RecordModel).
 */
public interface RecordModelRealmProxyInterface {
    String realmGet$code();
    void realmSet$code(String value);
    String realmGet$label();
    void realmSet$label(String value);
    String realmGet$tag();
    void realmSet$tag(String value);
    String realmGet$target();
    void realmSet$target(String value);
    String realmGet$kind();
    void realmSet$kind(String value);
    String realmGet$source();
    void realmSet$source(String value);
    String realmGet$region();
    void realmSet$region(String value);
    String realmGet$address();
    void realmSet$address(String value);
    String realmGet$title();
    void realmSet$title(String value);
    String realmGet$subtitle();
    void realmSet$subtitle(String value);
    String realmGet$description();
    void realmSet$description(String value);
    String realmGet$summary();
    void realmSet$summary(String value);
    String realmGet$detail();
    void realmSet$detail(String value);
    /**
     * Meta, badge, info and link each hold a single linked object (CountedModel, CodedModel,
     * NumberedModel, RankedModel) rather than a copied value. Setting one of them replaces the
     * link.
     */
    CountedModel realmGet$meta();
    void realmSet$meta(CountedModel value);
    CodedModel realmGet$badge();
    void realmSet$badge(CodedModel value);
    NumberedModel realmGet$info();
    void realmSet$info(NumberedModel value);
    String realmGet$note();
    void realmSet$note(String value);
    String realmGet$extra();
    void realmSet$extra(String value);
    RankedModel realmGet$link();
    void realmSet$link(RankedModel value);
    /**
     * Photos, comments, reviews and documents have no setter, so callers change these collections
     * through the returned list. RealmList is raw here, so callers cast the elements they read.
     */
    RealmList realmGet$photos();
    RealmList realmGet$comments();
    RealmList realmGet$reviews();
    RealmList realmGet$documents();
    String realmGet$owner();
    void realmSet$owner(String value);
    String realmGet$footer();
    void realmSet$footer(String value);
    String realmGet$hint();
    void realmSet$hint(String value);
    String realmGet$caption();
    void realmSet$caption(String value);
    String realmGet$remark();
    void realmSet$remark(String value);
    /**
     * Rank, count and enabled are primitives, so they read as 0 or false when unset and never as
     * null.
     */
    int realmGet$rank();
    void realmSet$rank(int value);
    int realmGet$count();
    void realmSet$count(int value);
    boolean realmGet$enabled();
    void realmSet$enabled(boolean value);
    String a();
}
