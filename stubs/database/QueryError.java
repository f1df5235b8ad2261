// Stand-in for the realtime-database client (the renamed firebase-database, not served here): a small local store with no network; it keeps a tree of values in this process only, so a fresh install starts empty.
package database;

/**
 * Why a query was given up.
 */
public class QueryError {
}
