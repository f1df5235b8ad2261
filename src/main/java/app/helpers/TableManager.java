package app.helpers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import logging.ErrorLogger;
import l.ToastHelper;

///////////////////////////////////////////////////////////////////////
// SQLite Helper
///////////////////////////////////////////////////////////////////////

/**
 * This class simplifies database operations.
 */
public class TableManager 
{
  /**
   * Static, so each new TableManager replaces the helper used by every instance.
   */
  public static OpenHelper dbHelper;

  public TableManager(Context context)
  {
    dbHelper=new OpenHelper(context);
  }

  /**
   * Drop the old table and create a new table.
   */
  public void recreateTable() {
    // Deletes all rows, and the ids restart, because the table is dropped and rebuilt.
    SQLiteDatabase db = dbHelper.getWritableDatabase();
    db.execSQL("DROP TABLE IF EXISTS myTableDataType3");
    db.execSQL(OpenHelper.CREATE_SQL);
  }

  /**
   * Retrieve all row from the database table.
   *
   * @return all row from the table
   */
  public Cursor selectAll() {
    return dbHelper.getWritableDatabase().
      query("myTableDataType3", new String[]{"*"}, null, null, null, null, null);
  }

  /**
   * Retrieve the 1-based position of varName
   *
   * @return the 1-based position, or -1 if the row was not found
   */
  public int indexOf(String varName)
  {
    // Scans every row in query order and returns the first match; the cursor is never closed.
    Cursor cw = dbHelper.getWritableDatabase().
    query("myTableDataType3", new String[]{"*"}, null, null, null, null, null);
    StringBuffer sbResult = new StringBuffer();
    int idx=0;
    while(cw.moveToNext()) {
      // sbResult is filled but never read, so it does not affect the result.
      sbResult.append(cw.getString(cw.getColumnIndex("VarNAME")) + "\n");
      if(varName.equals(cw.getString(cw.getColumnIndex("VarNAME")))) {
        // Cursor positions start at 0, so the first row gives 1.
        idx=cw.getPosition()+1;
        return idx;
      }
    }
    return -1;
  }

  /**
   * Retrieve the varName name at the 1-based position rowId
   *
   * @return the name at position rowId
   */
  public String getNameAt(int rowId)
  {
    Cursor cw = dbHelper.getWritableDatabase().
    query("myTableDataType3", new String[]{"*"}, null, null, null, null, null);
    // rowId 1 maps to cursor position 0; with an out-of-range rowId the move fails and getString
    // throws.
    cw.moveToPosition(rowId-1);
    return cw.getString(cw.getColumnIndex("VarNAME"));
  }

  /**
   * Inserts a row with the name and type flags of a var
   *
   * @return the new row id, or -1 if an error occurred
   */
  public long insertRow(String varName, String isNumeric, String isString)
  {
    SQLiteDatabase db = dbHelper.getWritableDatabase();
    ContentValues contentValues = new ContentValues();
    contentValues.put("VarNAME",varName);
    contentValues.put("IsNumeric",isNumeric);
    contentValues.put("IsString",isString);
    
    // insert returns -1 on failure instead of throwing.
    return db.insert("myTableDataType3",null,contentValues);
  }

  /**
   * Retrieve the numeric flag of varName
   *
   * @return the stored IsNumeric value, or "-1" if the row was not found
   */
  public String getNumericFlag(String varName)
  {
    // Returns the IsNumeric value of the first matching row, and "-1" both when no row matches and
    // when the stored value is "-1".
    Cursor cw = dbHelper.getWritableDatabase().
      query("myTableDataType3", new String[]{"*"}, null, null, null, null, null);
    StringBuffer sbResult = new StringBuffer();
    while(cw.moveToNext()) {
      sbResult.append(cw.getString(cw.getColumnIndex("VarNAME")) + "\n");
      if(varName.equals(cw.getString(cw.getColumnIndex("VarNAME")))) {
        return cw.getString(cw.getColumnIndex("IsNumeric"));
      }
    }
    return "-1";
  }

  /**
   * updateRow the name/type for varName
   *
   * @return the number of rows affected
   */
  public int updateRow(String varNameOrig, String varName, String isNumeric, String isString)
  {
    SQLiteDatabase db = dbHelper.getWritableDatabase();
    ContentValues contentValues = new ContentValues();
    contentValues.put("VarNAME",varName);
    contentValues.put("IsNumeric",isNumeric);
    contentValues.put("IsString",isString);
    
    // Every row whose VarNAME equals varNameOrig is updated, so duplicate names all change.
    return db.update("myTableDataType3", contentValues, "VarNAME = ?", new String[]{varNameOrig});
  }

  ///////////////////////////////////////////////////////////////////////
  // OpenHelper
  ///////////////////////////////////////////////////////////////////////

  /**
   * A subclass for SQLiteOpenHelper, used for SQLite operations.
   */
  public static class OpenHelper extends SQLiteOpenHelper 
  {
    public Context context;
    public static final String CREATE_SQL=
        "CREATE TABLE myTableDataType3 (_id INTEGER PRIMARY KEY AUTOINCREMENT, VarNAME VARCHAR(255) ,IsNumeric VARCHAR(255) ,IsString VARCHAR(225));";

    public OpenHelper(Context context) {
      // When the stored version is below 2, onUpgrade runs and drops all existing data.
      super(context, "myDatabaseDataType3", null, 2);
      this.context=context;
    }

    /**
     * Create a new table.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
      try {
          sqLiteDatabase.execSQL(CREATE_SQL);
      } catch(Exception ex) {
        // Failures are logged and ignored, so later queries can fail if the table was not created.
        ErrorLogger.log("",ex,context);
      }

    }

    /**
     * Drop and recreate the table.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
    try {
        ToastHelper.show(context,"OnUpgrade");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS myTableDataType3");
        // Drop comes before create so that CREATE_SQL does not fail because the table already
        // exists.
        onCreate(sqLiteDatabase);
      } catch(Exception ex) {
        ErrorLogger.log("",ex,context);
      }
    }
  }
}
