/*
 * Wraps an Android SQLiteDatabase as a Request. Queries run through a custom cursor factory, so
 * each SqlQuery binds its own arguments to the compiled program. rawQuery wraps plain SQL in a
 * MultiPurposeHandler and sends it through query, and close closes the underlying database.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import app.db.Request;
import app.db.SqlQuery;
import app.dispatch.MultiPurposeHandler;

public class SqliteDatabase implements Request {

    /**
     * Passed as selectionArgs so the framework binds nothing itself and arguments come only from
     * bindTo.
     */
    public static final String[] NO_ARGS = new String[0];

    public final SQLiteDatabase database;

    public SqliteDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public String getPath() {
        return database.getPath();
    }

    public Cursor rawQuery(String sql) {
        return query(new MultiPurposeHandler(sql));
    }

    public Cursor query(final SqlQuery sqlQuery) {
        // The trailing null is the edit table name handed to the factory.
        return database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(
                final SQLiteDatabase database,
                final SQLiteCursorDriver driver,
                final String editTable,
                final SQLiteQuery query
            ) {
                // Let the query bind its arguments to the compiled program before the cursor is built
                sqlQuery.bindTo(new SqliteProgramWrapper(query));
                // The cursor uses the same query object that bindTo just received through the
                // wrapper.
                return new SQLiteCursor(driver, editTable, query);
            }
        }, sqlQuery.getSql(), NO_ARGS, null);
    }

    @Override
    public void close() {
        database.close();
    }
}
