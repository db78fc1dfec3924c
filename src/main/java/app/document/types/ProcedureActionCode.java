/*
 * Fourteen action codes. For the thirteen constants other than None, the code equals the
 * constant's name, so valueOf(getCode()) returns the same constant; None is the exception.
 */
package app.document.types;

public enum ProcedureActionCode {
    None(""),
    Transfer("Transfer"),
    Approve("Approve"),
    Return("Return"),
    Reject("Reject"),
    Delete("Delete"),
    Arranger("Arranger"),
    CheckIn("CheckIn"),
    CheckOut("CheckOut"),
    ExternalCheckIn("ExternalCheckIn"),
    ExternalCheckOut("ExternalCheckOut"),
    Extend("Extend"),
    Edit("Edit"),
    Cost("Cost");

    private final String Code;

    ProcedureActionCode(String code) {
        Code = code;
    }

    public String getCode() {
        return Code;
    }
}
