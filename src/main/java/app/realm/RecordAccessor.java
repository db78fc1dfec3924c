/*
 * Declares accessors for a record with archive and delete flags, rank and position, many text
 * fields, an owner, a score and four linked lists; with no default methods, every implementor must
 * supply each one.
 */
package app.realm;

import io.realm.RealmList;
import app.database.records.FileTrackingEntity;
import app.database.records.ItemActionEntity;
import app.database.records.RecentChildEntity;
import app.database.records.TrackingStatusEntity;
import app.database.records.TrackingDocumentEntity;

public interface RecordAccessor {

    boolean isArchived();

    /**
     * isActive has no setter here, and its relation to setArchived or setDeleted is left to
     * implementors.
     */
    boolean isActive();

    void setArchived(boolean isA);

    /**
     * Only a setter exists for the deleted flag; reading it back is not part of this interface.
     */
    void setDeleted(boolean isD);

    int getRank();

    void setRank(int rnk);

    String getCode();

    void setCode(String code);

    String getAlias();

    void setAlias(String alias);

    String getColor();

    void setColor(String color);

    String getTitle();

    void setTitle(String subject);

    String getSubtitle();

    void setSubtitle(String subT);

    String getDetails();

    void setDetails(String details);

    String getLabel();

    void setLabel(String label);

    /**
     * The four list getters each return a RealmList of a different entity type.
     */
    RealmList<ItemActionEntity> getLinkedItems();

    RealmList<FileTrackingEntity> getLinkedContacts();

    RealmList<RecentChildEntity> getLinkedNotes();

    RealmList<TrackingDocumentEntity> getLinkedFiles();

    String getNote();

    void setNote(String note);

    /**
     * getPosition is declared separately from getRank and has no setter.
     */
    int getPosition();

    String getFormat();
    void setFormat(String format);

    int getCount();
    void setCount(int setCount);

    void setIdentifier(String identifier);

    String getIdentifier();

    TrackingStatusEntity getOwner();

    void setOwner(TrackingStatusEntity owner);

    String getOwnerName();

    void setOwnerName(String ownerName);

    /**
     * setPriority has no matching getter in this interface.
     */
    void setPriority(int priority);

    String getReference();

    void setReference(String ref);

    void setCategory(String category);

    String getCategory();

    void setStatus(String status);

    String getStatus();

    String getLocation();

    void setLocation(String locationName);

    /**
     * getKind has no setter, while setType and getType form their own pair.
     */
    String getKind();

    void setType(String type);

    String getType();

    double getScore();

    void setScore(double score);
}
