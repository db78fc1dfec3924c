package app.realm;

/**
 * Accessors for the Code and Name column values, implemented by InfoItemActionRealmProxy.
 */
public interface NamedModelRealmProxyInterface {

    public String getName();

    public void setName(String name);

    public String getCode();

    public void setCode(String code);
}
