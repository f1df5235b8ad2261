// Stand-in for the realtime-database client (the renamed firebase-database, not served here): a small local store with no network; it keeps a tree of values in this process only, so a fresh install starts empty.
package query;

import database.DataStore;
import database.ResultListener;

/**
 * One listener registered for the value at a path (the spec) of a store.
 */
public class QueryRequest {
    public final DataStore repo;
    public final ResultListener listener;
    public final String spec;

    public QueryRequest(DataStore repo, ResultListener listener, String spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }
}
