/*
 * Holds a signature entry: an id, a title and a nested SignServerModel object, which is stored and
 * returned by reference as given.
 */
package com.dravivo.sureportal.models.evvelor;

public class GetPersonalDigitalSignaturesModel {

    private String Id;
    private SignServerModel SignServer;
    private String Title;

    public String getId() {
        return Id;
    }

    public SignServerModel getSignServer() {
        return SignServer;
    }

    public String getTitle() {
        return Title;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setSignServer(SignServerModel signServer) {
        SignServer = signServer;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
