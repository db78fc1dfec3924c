/*
 * Keeps one signature's signer, sign date, country, organization, unit and comment as plain text,
 * as an entry of a FileDocumentRecord's CaInfos list.
 */
package app.database.records;

import io.realm.RealmObject;

/**
 * A signature (certificate) record of a stored file.
 */
public class CaInfoRealm extends RealmObject {
    /**
     * No field is a primary key, so identical signature records can sit side by side in the table.
     */
    private String Name;
    private String SignName;
    private String SignDate;
    private String Country;
    private String Organization;
    private String Unit;
    private String Comment;

    public CaInfoRealm() {
    }

    /**
     * All seven arguments are Strings in field order, so swapped ones still compile; SignDate is
     * kept as given, not parsed.
     */
    public CaInfoRealm(String name, String signName, String signDate, String country, String organization, String unit, String comment) {
        this.Name = name;
        this.SignName = signName;
        this.SignDate = signDate;
        this.Country = country;
        this.Organization = organization;
        this.Unit = unit;
        this.Comment = comment;
    }

    public String getName() {
        return Name;
    }

    public String getSignName() {
        return SignName;
    }

    public String getSignDate() {
        return SignDate;
    }

    public String getCountry() {
        return Country;
    }

    public String getOrganization() {
        return Organization;
    }

    public String getUnit() {
        return Unit;
    }

    public String getComment() {
        return Comment;
    }
}
