/*
 * Shared integer constants for response status checks, paging and error codes; several status
 * names are aliases holding the same boxed value as STATUS_SUCCESS or STATUS_WAITING.
 */
package app.api.codes;

public class ResultCodes {
    public static final Integer STATUS_SUCCESS = 1;
    public static final Integer STATUS_WAITING = 2;
    /**
     * STATUS_DONE, STATUS_ONE and STATUS_COMPLETE all equal 1; callers compare them with
     * intValue() against an int status.
     */
    public static final Integer STATUS_DONE = STATUS_SUCCESS;
    public static final Integer STATUS_PENDING = STATUS_WAITING;
    public static final Integer STATUS_ONE = STATUS_SUCCESS;
    public static final Integer STATUS_NONE = 0;
    public static final Integer PAGE_SIZE = 30;
    public static final Integer STATUS_COMPLETE = STATUS_DONE;
    public static final Integer ERROR_SESSION = 1007;
    public static final Integer ERROR_TOKEN_EXPIRED = 1001;
}
