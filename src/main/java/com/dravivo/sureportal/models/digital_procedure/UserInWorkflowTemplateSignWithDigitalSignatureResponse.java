/*
 * Holds an int status, a string message and a list of DataBean entries, each with an ID, user
 * name, full name and email. All fields have getters and setters, and neither class implements
 * Parcelable. DataBean carries the same four values as UserAssign but is a separate type. A list
 * of one cannot stand in for a list of the other without copying each entry.
 */
package com.dravivo.sureportal.models.digital_procedure;

import java.util.List;

public class UserInWorkflowTemplateSignWithDigitalSignatureResponse {
    private int Status;
    private String Message;
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    /**
     * Static nested class, so entries can be created without an enclosing response instance.
     */
    public static class DataBean {
        private String ID;
        private String UserName;
        private String FullName;
        private String Email;

        public String getEmail() {
            return Email;
        }

        public String getFullName() {
            return FullName;
        }

        public String getID() {
            return ID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public void setFullName(String FullName) {
            this.FullName = FullName;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }
    }
}
