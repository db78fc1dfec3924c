/*
 * Realm entity for one document, keyed by the primary key id, so each stored id must be unique.
 * Besides id it holds twenty String columns, one boolean, two ints, four single related objects
 * and four RealmLists, and every field except id has a realmGet$/realmSet$ pair from
 * RecordModelRealmProxyInterface. The get/set methods at the end give the same fields
 * document-column names that mostly differ from the field names, such as getDocNumber for rank and
 * getSender for target. Both sets read and write the same fields, so a value written through one
 * is read back through the other.
 */
package app.model.record;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import app.realm.RecordModelRealmProxyInterface;

public class RecordModel extends RealmObject implements RecordModelRealmProxyInterface {
    // The primary key: the document's ID (column ID).
    @PrimaryKey
    public String id;
    /**
     * code holds the serial number, read and written by getSerialNumber and setSerialNumber.
     */
    public String code;
    /**
     * label holds the content, through getContent and setContent.
     */
    public String label;
    public String tag;
    public String target;
    public String kind;
    public String source;
    public String region;
    public String address;
    public String footer;
    /**
     * title holds the from date, not a title: setFromDate("x") followed by realmGet$title()
     * returns "x".
     */
    public String title;
    /**
     * remark holds the to date and pairs with title as getToDate and setToDate.
     */
    public String remark;
    public String summary;
    /**
     * enabled holds the incoming flag read by isInComing(); it is false until set.
     */
    public boolean enabled;
    /**
     * rank holds the document number. As a primitive it reads 0 until set, so an unnumbered
     * document and one numbered 0 look the same.
     */
    public int rank;
    public String subtitle;
    public String description;
    public String owner;
    public String caption;
    /**
     * count holds the status int from getStatus(). It is separate from info, the NumberedModel
     * returned by getStatusDocument().
     */
    public int count;
    public String extra;
    public String hint;
    public String detail;
    /**
     * Of the four single related objects, meta is returned by getPriority, badge by
     * getImportantDocument, info by getStatusDocument, and link, declared below, by
     * getSecretDocument.
     */
    public CountedModel meta;
    public CodedModel badge;
    public NumberedModel info;
    public String note;
    public RankedModel link;
    /**
     * The four lists map to the document-named accessors: photos to getFileDocuments and
     * setPhotos, comments to the item actions, reviews to the related documents and documents to
     * the tracking documents.
     */
    public RealmList<PairModel> photos;
    public RealmList<NamedModel> comments;
    public RealmList<DescribedModel> reviews;
    public RealmList<ProductModel> documents;

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public void realmSet$code(String value) {
        this.code = value;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public void realmSet$label(String value) {
        this.label = value;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public void realmSet$tag(String value) {
        this.tag = value;
    }

    @Override
    public String realmGet$target() {
        return target;
    }

    @Override
    public void realmSet$target(String value) {
        this.target = value;
    }

    @Override
    public String realmGet$kind() {
        return kind;
    }

    @Override
    public void realmSet$kind(String value) {
        this.kind = value;
    }

    @Override
    public String realmGet$source() {
        return source;
    }

    @Override
    public void realmSet$source(String value) {
        this.source = value;
    }

    @Override
    public String realmGet$region() {
        return region;
    }

    @Override
    public void realmSet$region(String value) {
        this.region = value;
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$address(String value) {
        this.address = value;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public void realmSet$subtitle(String value) {
        this.subtitle = value;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public String realmGet$summary() {
        return summary;
    }

    @Override
    public void realmSet$summary(String value) {
        this.summary = value;
    }

    @Override
    public String realmGet$detail() {
        return detail;
    }

    @Override
    public void realmSet$detail(String value) {
        this.detail = value;
    }

    @Override
    public CountedModel realmGet$meta() {
        return meta;
    }

    @Override
    public void realmSet$meta(CountedModel value) {
        this.meta = value;
    }

    @Override
    public CodedModel realmGet$badge() {
        return badge;
    }

    @Override
    public void realmSet$badge(CodedModel value) {
        this.badge = value;
    }

    @Override
    public NumberedModel realmGet$info() {
        return info;
    }

    @Override
    public void realmSet$info(NumberedModel value) {
        this.info = value;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public void realmSet$note(String value) {
        this.note = value;
    }

    @Override
    public String realmGet$extra() {
        return extra;
    }

    @Override
    public void realmSet$extra(String value) {
        this.extra = value;
    }

    @Override
    public RankedModel realmGet$link() {
        return link;
    }

    @Override
    public void realmSet$link(RankedModel value) {
        this.link = value;
    }

    /**
     * realmGet$photos returns the list raw; getFileDocuments() returns the same field typed as
     * RealmList<PairModel>.
     */
    @Override
    public RealmList realmGet$photos() {
        return photos;
    }

    public void realmSet$photos(RealmList value) {
        this.photos = value;
    }

    @Override
    public RealmList realmGet$comments() {
        return comments;
    }

    public void realmSet$comments(RealmList value) {
        this.comments = value;
    }

    @Override
    public RealmList realmGet$reviews() {
        return reviews;
    }

    public void realmSet$reviews(RealmList value) {
        this.reviews = value;
    }

    @Override
    public RealmList realmGet$documents() {
        return documents;
    }

    public void realmSet$documents(RealmList value) {
        this.documents = value;
    }

    @Override
    public String realmGet$owner() {
        return owner;
    }

    @Override
    public void realmSet$owner(String value) {
        this.owner = value;
    }

    @Override
    public String realmGet$footer() {
        return footer;
    }

    @Override
    public void realmSet$footer(String value) {
        this.footer = value;
    }

    @Override
    public String realmGet$hint() {
        return hint;
    }

    @Override
    public void realmSet$hint(String value) {
        this.hint = value;
    }

    @Override
    public String realmGet$caption() {
        return caption;
    }

    /**
     * The parameter shares the field's name, so this. is required here.
     */
    @Override
    public void realmSet$caption(String caption) {
        this.caption = caption;
    }

    @Override
    public String realmGet$remark() {
        return remark;
    }

    @Override
    public void realmSet$remark(String value) {
        this.remark = value;
    }

    @Override
    public int realmGet$rank() {
        return rank;
    }

    @Override
    public void realmSet$rank(int value) {
        this.rank = value;
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public void realmSet$count(int value) {
        this.count = value;
    }

    @Override
    public boolean realmGet$enabled() {
        return enabled;
    }

    @Override
    public void realmSet$enabled(boolean value) {
        this.enabled = value;
    }

    /**
     * Always returns null and reads no field.
     */
    @Override
    public String a() {
        return null;
    }

    // The document's columns, as DocumentRealmWriter writes and InfoDocumentActivity reads them.
    // Each column is kept in the field named in its accessor.
    public String getId() {
        return id;
    }

    /**
     * Returns rank, the same value as realmGet$rank(); after setDocNumber(7), realmGet$rank()
     * gives 7.
     */
    public int getDocNumber() {
        return rank;
    }

    public void setDocNumber(int value) {
        this.rank = value;
    }

    public String getSerialNumber() {
        return code;
    }

    public void setSerialNumber(String value) {
        this.code = value;
    }

    /**
     * getSummary and getId are the only document-named getters whose field has the same name.
     */
    public String getSummary() {
        return summary;
    }

    public void setSummary(String value) {
        this.summary = value;
    }

    public String getContent() {
        return label;
    }

    public void setContent(String value) {
        this.label = value;
    }

    public String getDocDate() {
        return tag;
    }

    public void setDocDate(String value) {
        this.tag = value;
    }

    public String getSender() {
        return target;
    }

    public void setSender(String value) {
        this.target = value;
    }

    public String getReceiver() {
        return kind;
    }

    public void setReceiver(String value) {
        this.kind = value;
    }

    public int getStatus() {
        return count;
    }

    public void setStatus(int value) {
        this.count = value;
    }

    public boolean isInComing() {
        return enabled;
    }

    public void setIsInComing(boolean value) {
        this.enabled = value;
    }

    public String getApprovedByName() {
        return source;
    }

    public void setApprovedByName(String value) {
        this.source = value;
    }

    public String getApprovedByJobTitle() {
        return region;
    }

    public void setApprovedByJobTitle(String value) {
        this.region = value;
    }

    public String getApprovedByPicture() {
        return address;
    }

    public void setApprovedByPicture(String value) {
        this.address = value;
    }

    public String getReceivedDate() {
        return footer;
    }

    public void setReceivedDate(String value) {
        this.footer = value;
    }

    public String getFromDate() {
        return title;
    }

    public void setFromDate(String value) {
        this.title = value;
    }

    public String getToDate() {
        return remark;
    }

    public void setToDate(String value) {
        this.remark = value;
    }

    public String getEditDepartment() {
        return subtitle;
    }

    public void setEditDepartment(String value) {
        this.subtitle = value;
    }

    /**
     * The getter ends in Id and the setter in ID. Both use description, so a search for one
     * spelling misses the other.
     */
    public String getWorkFlowStepId() {
        return description;
    }

    public void setWorkFlowStepID(String value) {
        this.description = value;
    }

    /**
     * Created is stored as a String, so no date format is checked here; the same holds for
     * getModified and the other date getters.
     */
    public String getCreated() {
        return owner;
    }

    public void setCreated(String value) {
        this.owner = value;
    }

    public String getAuthorName() {
        return caption;
    }

    public void setAuthorName(String value) {
        this.caption = value;
    }

    public String getModified() {
        return extra;
    }

    public void setModified(String value) {
        this.extra = value;
    }

    public String getCategorizeName() {
        return hint;
    }

    public void setCategorizeName(String value) {
        this.hint = value;
    }

    /**
     * UnReadColor is kept in detail as a String, and no color format is checked.
     */
    public String getUnReadColor() {
        return detail;
    }

    public void setUnReadColor(String value) {
        this.detail = value;
    }

    public String getItemType() {
        return note;
    }

    public void setItemType(String value) {
        this.note = value;
    }

    /**
     * The setter for this field is setPriorityDocument, not setPriority.
     */
    public CountedModel getPriority() {
        return meta;
    }

    public void setPriorityDocument(CountedModel value) {
        this.meta = value;
    }

    public RankedModel getSecretDocument() {
        return link;
    }

    public void setSecretDocument(RankedModel value) {
        this.link = value;
    }

    public NumberedModel getStatusDocument() {
        return info;
    }

    public void setStatusDocument(NumberedModel value) {
        this.info = value;
    }

    public CodedModel getImportantDocument() {
        return badge;
    }

    public void setImportantDocument(CodedModel value) {
        this.badge = value;
    }

    /**
     * Its setter is setPhotos, not setFileDocuments; both use the photos field.
     */
    public RealmList<PairModel> getFileDocuments() {
        return photos;
    }

    /**
     * Takes a typed list, unlike realmSet$photos, and null is stored as given.
     */
    public void setPhotos(RealmList<PairModel> value) {
        this.photos = value;
    }

    public RealmList<ProductModel> getTrackingDocuments() {
        return documents;
    }

    public void setTrackingDocuments(RealmList<ProductModel> value) {
        this.documents = value;
    }

    /**
     * comments holds the item actions, NamedModel records whose getName returns their label field.
     */
    public RealmList<NamedModel> getItemActions() {
        return comments;
    }

    public void setItemActions(RealmList<NamedModel> value) {
        this.comments = value;
    }

    /**
     * reviews holds DescribedModel records, each read by getFromDocId, getToDocId, getType and
     * getToDocSerialNumber.
     */
    public RealmList<DescribedModel> getRelatedDocuments() {
        return reviews;
    }

    public void setRelatedDocuments(RealmList<DescribedModel> value) {
        this.reviews = value;
    }
}
