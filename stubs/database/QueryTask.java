// Stand-in for the realtime-database client (the renamed firebase-database, not served here): a small local store with no network; it keeps a tree of values in this process only, so a fresh install starts empty.
package database;

import query.QueryRequest;

/**
 * A path of the store; listeners added to it hear the value there.
 */
public class QueryTask {
    public final DataStore repo;
    public final String path;

    public QueryTask(DataStore repo, String path) {
        this.repo = repo;
        this.path = path;
    }

    /**
     * The path below this one; "a/b" and "a" + "b" give the same task.
     */
    public QueryTask child(String pathString) {
        // Keys holding '.', '#', '$', '[' or ']' pass here; Firebase's child() throws
        // DatabaseException for them.
        return new QueryTask(repo, DataStore.join(path, pathString));
    }

    public String getSpec() {
        return path;
    }

    /**
     * Registers the request; its listener hears the current value soon after and then every
     * change until it is removed.
     */
    public void addRequest(QueryRequest request) {
        request.repo.addRequest(request);
    }

    public void removeListener(ResultListener listener) {
        repo.removeListener(path, listener);
    }
}
