/*
 * Two access levels, each pairing a string id with a display label returned by getId and getValue.
 */
package app.document.types;

public enum AccessMode {
    READ("0","Xem"),
    WRITE("1","Sửa");

    private final String ID;
    private final String Value;

    private AccessMode(String id, String value){
        this.ID = id;
        this.Value = value;
    }

    public String getId(){
        return this.ID;
    }

    public String getValue(){
        return this.Value;
    }
}
