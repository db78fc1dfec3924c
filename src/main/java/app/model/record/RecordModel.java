package app.model.record;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import app.realm.RecordModelRealmProxyInterface;

/**
 * Realm entity. Each String, int and boolean field has a getter and setter pair, and every setter
 * stores its value unchanged.
 */
public class RecordModel extends RealmObject implements RecordModelRealmProxyInterface {
    // The primary key: the document's ID (column ID).
    @PrimaryKey
    public String id;
    public String code;
    public String label;
    public String tag;
    public String target;
    public String kind;
    public String source;
    public String region;
    public String address;
    public String footer;
    public String title;
    public String remark;
    public String summary;
    /**
     * enabled, rank and count are primitives, so they read as false or 0 until set. Unlike the
     * String fields, which can be null, they cannot show that a value is absent.
     */
    public boolean enabled;
    public int rank;
    public String subtitle;
    public String description;
    public String owner;
    public String caption;
    public int count;
    public String extra;
    public String hint;
    public String detail;
    /**
     * The four single links may be null. Their getters return them as stored and never create a
     * default.
     */
    public CountedModel meta;
    public CodedModel badge;
    public NumberedModel info;
    public String note;
    public RankedModel link;
    /**
     * The accessors use raw RealmList for these lists, so only these field declarations fix the
     * element types. A list with the wrong element type is not caught at compile time.
     */
    public RealmList<PairModel> photos;
    public RealmList<NamedModel> comments;
    public RealmList<DescribedModel> reviews;
    public RealmList<ProductModel> documents;

    @Override
    public String w1() {
        return code;
    }

    @Override
    public void c1(String v) {
        this.code = v;
    }

    /**
     * h() and j() read and write label here. The same short names touch different fields in other
     * models.
     */
    @Override
    public String h() {
        return label;
    }

    @Override
    public void j(String v) {
        this.label = v;
    }

    @Override
    public String x0() {
        return tag;
    }

    @Override
    public void u1(String t) {
        this.tag = t;
    }

    @Override
    public String p1() {
        return target;
    }

    @Override
    public void U0(String value) {
        this.target = value;
    }

    @Override
    public String Y0() {
        return kind;
    }

    @Override
    public void Z0(String k) {
        this.kind = k;
    }

    @Override
    public String L0() {
        return source;
    }

    @Override
    public void G0(String s) {
        this.source = s;
    }

    @Override
    public String M0() {
        return region;
    }

    @Override
    public void N0(String ro) {
        this.region = ro;
    }

    @Override
    public String a1() {
        return address;
    }

    @Override
    public void I0(String a) {
        this.address = a;
    }

    @Override
    public String l0() {
        return title;
    }

    @Override
    public void s0(String t) {
        this.title = t;
    }

    @Override
    public String u0() {
        return subtitle;
    }

    @Override
    public void v0(String s) {
        this.subtitle = s;
    }

    @Override
    public String S0() {
        return description;
    }

    @Override
    public void x1(String d) {
        this.description = d;
    }

    @Override
    public String m() {
        return summary;
    }

    @Override
    public void t(String s) {
        this.summary = s;
    }

    @Override
    public String W0() {
        return detail;
    }

    @Override
    public void b1(String d) {
        this.detail = d;
    }

    @Override
    public CountedModel y0() {
        return meta;
    }

    @Override
    public void d4(CountedModel m) {
        this.meta = m;
    }

    @Override
    public CodedModel T0() {
        return badge;
    }

    @Override
    public void u3(CodedModel b) {
        this.badge = b;
    }

    @Override
    public NumberedModel D0() {
        return info;
    }

    @Override
    public void w4(NumberedModel o) {
        this.info = o;
    }

    @Override
    public String i1() {
        return note;
    }

    @Override
    public void j1(String n) {
        this.note = n;
    }

    @Override
    public String J0() {
        return extra;
    }

    @Override
    public void f1(String e) {
        this.extra = e;
    }

    @Override
    public RankedModel t1() {
        return link;
    }

    @Override
    public void m2(RankedModel l) {
        this.link = l;
    }

    @Override
    public RealmList q0() {
        return photos;
    }

    public void W4(RealmList p) {
        this.photos = p;
    }

    @Override
    public RealmList A() {
        return comments;
    }

    public void X4(RealmList c) {
        this.comments = c;
    }

    @Override
    public RealmList w3() {
        return reviews;
    }

    public void Y4(RealmList r) {
        this.reviews = r;
    }

    @Override
    public RealmList g0() {
        return documents;
    }

    public void Z4(RealmList d) {
        this.documents = d;
    }

    /**
     * w() and o() read and write owner, not title. title is reached through l0() and s0().
     */
    @Override
    public String w() {
        return owner;
    }

    @Override
    public void o(String o) {
        this.owner = o;
    }

    @Override
    public String w0() {
        return footer;
    }

    @Override
    public void W(String f) {
        this.footer = f;
    }

    @Override
    public String s3() {
        return hint;
    }

    @Override
    public void b4(String h) {
        this.hint = h;
    }

    @Override
    public String n0() {
        return caption;
    }

    @Override
    public void F0(String caption) {
        this.caption = caption;
    }

    @Override
    public String p() {
        return remark;
    }

    @Override
    public void u(String r) {
        this.remark = r;
    }

    @Override
    public int Y() {
        return rank;
    }

    @Override
    public void e0(int r) {
        this.rank = r;
    }

    @Override
    public int f() {
        return count;
    }

    @Override
    public void r(int c) {
        this.count = c;
    }

    @Override
    public boolean k1() {
        return enabled;
    }

    @Override
    public void C0(boolean e) {
        this.enabled = e;
    }

    @Override
    public String a() {
        return null;
    }

    // The document's columns, as DocumentRealmWriter writes and InfoDocumentActivity reads them.
    // Each column is kept in the field named in its accessor.
    public String getId() {
        return id;
    }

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

    public String getWorkFlowStepId() {
        return description;
    }

    public void setWorkFlowStepID(String value) {
        this.description = value;
    }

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

    public RealmList<PairModel> getFileDocuments() {
        return photos;
    }

    public void setPhotos(RealmList<PairModel> value) {
        this.photos = value;
    }

    public RealmList<ProductModel> getTrackingDocuments() {
        return documents;
    }

    public void setTrackingDocuments(RealmList<ProductModel> value) {
        this.documents = value;
    }

    public RealmList<NamedModel> getItemActions() {
        return comments;
    }

    public void setItemActions(RealmList<NamedModel> value) {
        this.comments = value;
    }

    public RealmList<DescribedModel> getRelatedDocuments() {
        return reviews;
    }

    public void setRelatedDocuments(RealmList<DescribedModel> value) {
        this.reviews = value;
    }
}
