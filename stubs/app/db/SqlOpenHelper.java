// Stand-in for the SQLite open-helper of the ads SDK's database layer (not rebuilt): only the types the first commit names.
package app.db;

public interface SqlOpenHelper {
    /** Open-helper callback; every hook keeps its default behaviour. */
    interface SqlCallback {
    }
}
