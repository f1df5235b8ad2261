// Stand-in for the realtime-database client (the renamed firebase-database, not served here): a small local store with no network; it keeps a tree of values in this process only, so a fresh install starts empty.
package database;

/**
 * Why a query was given up.
 */
public class QueryError {
    private final int code;
    private final String message;

    public QueryError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
