/*
 * Adapts an Android SQLiteProgram to the app's SqlProgram interface. Closing the wrapper closes
 * the wrapped program.
 */
package app.sqlite;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramWrapper implements app.db.SqlProgram {

    public final SQLiteProgram program;

    public SqliteProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void close() {
        program.close();
    }
}
