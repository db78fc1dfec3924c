/*
 * Declares get and set accessors for string ID and Name and integer MapingId.
 */
package app.realm;

public interface MainSecretDocumentAccessor {
    String getId();

    String getName();

    void setName(String name);

    void setId(String id);

    int getMapingId();

    void setMapingId(int mapingId);
}
