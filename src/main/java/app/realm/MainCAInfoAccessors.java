/*
 * Declares a getter and a setter for each of seven string properties: Name, SignName, SignDate,
 * Country, Organization, Unit and Comment.
 */
package app.realm;

public interface MainCAInfoAccessors {



    String getName();
    String getSignName();
    String getSignDate();
    String getCountry();
    String getOrganization();
    String getUnit();
    String getComment();



    void setName(String value);
    void setSignName(String value);
    void setSignDate(String value);
    void setCountry(String value);
    void setOrganization(String value);
    void setUnit(String value);
    void setComment(String value);


}
