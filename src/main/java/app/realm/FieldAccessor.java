/*
 * Declares string getters and setters plus an Integer index pair, so callers can read or write
 * these properties without knowing the implementing type. Most properties have only a getter or
 * only a setter; the index is the one property that has both, so code that needs to read back a
 * value it wrote cannot rely on the other members.
 */
package app.realm;

public interface FieldAccessor {
    String getDescription();
    void setKey(String value);
    String getCode();
    void setOwner(String value);
    String getName();
    void setLink(String value);
    String getCategory();
    String getContent();
    Integer getIndex();
    void setRemark(String value);
    void setSubject(String value);
    String getLabel();
    String getSource();
    void setText(String value);
    void setComment(String value);
    void setKind(String value);
    String getNote();
    String getReference();
    void setMessage(String value);
    void setIndex(Integer value);
    String getDetails();
    String getValue();
    String getCaption();
    void setTag(String value);
    void setHeading(String value);
}
