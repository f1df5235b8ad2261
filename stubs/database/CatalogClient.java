// Stand-in for the realtime-database client (the renamed firebase-database, not served here): a small local store with no network; it keeps a tree of values in this process only, so a fresh install starts empty.
package database;

/**
 * Entry point: hands out the root path of the one store of this process.
 */
public class CatalogClient {
    private static CatalogClient instance;
    private final DataStore store;

    private CatalogClient(DataStore store) {
        this.store = store;
    }

    public static synchronized CatalogClient getInstance() {
        if (instance == null) {
            instance = new CatalogClient(DataStore.getInstance());
        }
        return instance;
    }

    public QueryTask getReference() {
        return new QueryTask(store, "");
    }
}
