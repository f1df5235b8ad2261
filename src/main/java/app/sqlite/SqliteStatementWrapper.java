/*
 * Extends the program wrapper for a SQLiteStatement and keeps a typed reference so that
 * executeUpdate can run it.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

public class SqliteStatementWrapper extends SqliteProgramWrapper {

    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    /**
     * Returns the number of rows changed by an UPDATE or DELETE.
     */
    public int executeUpdate() {
        return statement.executeUpdateDelete();
    }
}
