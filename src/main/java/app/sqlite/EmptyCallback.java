/*
 * A SqlCallback that adds no members of its own.
 */
package app.sqlite;

import app.db.SqlOpenHelper.SqlCallback;

public final class EmptyCallback implements SqlCallback {
}
