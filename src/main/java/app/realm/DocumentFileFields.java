/*
 * Declares the accessor contract for a document file record: string, int and boolean fields, four
 * single linked models and four RealmList collections of related models. Most fields expose only a
 * getter or only a setter, so code written against this interface can use only the half that is
 * declared.
 */
package app.realm;

import io.realm.RealmList;
import app.model.record.CodedModel;
import app.model.record.CountedModel;
import app.model.record.DescribedModel;
import app.model.record.NamedModel;
import app.model.record.NumberedModel;
import app.model.record.PairModel;
import app.model.record.ProductModel;
import app.model.record.RankedModel;

public interface DocumentFileFields {
    /**
     * None of the four lists has a setter, so their contents can only be changed through the
     * RealmList that is returned.
     */
    RealmList<CountedModel> getCountedModels();

    void setMarked(boolean value);

    /**
     * NumberedModel, CodedModel, NamedModel and RankedModel each have both a getter and a setter,
     * unlike most other fields.
     */
    NumberedModel getNumberedModel();

    void setAuthorName(String value);

    void setReference(String value);

    void setSubject(String value);

    String getTitle();

    String getSummary();

    String getDocumentNumber();

    void setRemark(String value);

    String getSignerName();

    CodedModel getCodedModel();

    void setKeyword(String value);

    void setCode(String value);

    /**
     * Dates such as the issued, received, created and updated dates are plain Strings, and this
     * interface fixes no format for them.
     */
    String getIssuedDate();

    int getPageCount();

    String getReceivedDate();

    void setSourceName(String value);

    String getId();

    String getDepartmentName();

    void setLocation(String value);

    void setLinkUrl(String value);

    void setDescription(String value);

    void setNamedModel(NamedModel value);

    void setSortOrder(int value);

    int getStatus();

    void setComment(String value);

    RealmList<ProductModel> getProductModels();

    String getCreatedDate();

    String getContent();

    void setLabel(String value);

    void setOwnerName(String value);

    /**
     * Pairs with setMarked, making this one of the few flags that can be both read and written.
     */
    boolean isMarked();

    String getNote();

    String getSenderName();

    void setRankedModel(RankedModel value);

    String getDocumentType();

    void setOwnerId(String value);

    String getUserId();

    String getStatusName();

    RealmList<PairModel> getPairModels();

    void setLevel(int value);

    void setSymbol(String value);

    String getFileUrl();

    void setCaption(String value);

    RankedModel getRankedModel();

    void setGroupName(String value);

    String getDeadline();

    void setAttachmentName(String value);

    void setCodedModel(CodedModel value);

    void setExpiryDate(String value);

    String getUpdatedDate();

    String getOrganizationName();

    String getCategoryName();

    RealmList<DescribedModel> getDescribedModels();

    void setNumberedModel(NumberedModel value);

    String getPriorityName();

    void setPublishDate(String value);

    NamedModel getNamedModel();
}
