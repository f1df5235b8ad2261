// Stand-in for the realtime-database client (the renamed firebase-database, not served here): a small local store with no network; it keeps a tree of values in this process only, so a fresh install starts empty.
package database;

/**
 * Hears the value at a path each time it is read or changes, or the error that ended the query.
 */
public interface ResultListener {
    void handleResult(Snapshot snapshot);

    void handleError(QueryError error);
}
