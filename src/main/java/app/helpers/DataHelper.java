package app.helpers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.RalviTix.MinistatPro.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.datainput.DataInputFragment;
import logging.ErrorLogger;
import update.ColumnNames;

///////////////////////////////////////////////////////////////////////
// SQLite Helper for the data sheet
///////////////////////////////////////////////////////////////////////

/**
 * The data sheet: one table with the columns Var1..Var30. The first stored row (_id 1) holds the
 * variable names and is shown as id 0; the user's row n is stored row n + 1.
 */
public class DataHelper
{
  /**
   * The table has exactly the columns Var1..Var30; the loops here and the 30 names.get calls in
   * getColumnNames depend on this count.
   */
  public static final int COLUMNS = 30;

  public OpenHelper dbHelper;

  public DataHelper(Context context)
  {
    dbHelper=new OpenHelper(context);
  }

  /**
   * Retrieve all rows, the names row first.
   */
  public Cursor getAllData() {
    // Ordering by _id puts the names row (_id 1) first and data rows in insertion order. The
    // caller must close the cursor.
    return dbHelper.getWritableDatabase().
      query("myTableData", new String[]{"*"}, null, null, null, null, "_id");
  }

  /**
   * Inserts one row of up to 30 values, Var1 first. The first row inserted into an empty table
   * is the names row.
   *
   * @return the new row id, or -1 if an error occurred
   */
  public long insertVariables(String... values)
  {
    SQLiteDatabase db = dbHelper.getWritableDatabase();
    ContentValues contentValues = new ContentValues();
    // Values past the 30th are ignored. Columns without a value are left out of the insert, so
    // they stay NULL and valueAt reads them back as "".
    for (int k = 0; k < COLUMNS && k < values.length; k++) {
      contentValues.put("Var" + (k + 1), values[k]);
    }
    return db.insert("myTableData", null, contentValues);
  }

  /**
   * The variable names as one ColumnNames item, for the names list of the data sheet. The item
   * refills MainActivity.items, the list returned: the names list's adapter holds that list, so the
   * callers' notifyDataSetChanged shows the new names.
   */
  public ArrayList<ColumnNames> getColumnNames() {
    ArrayList<String> names = getVariableNames();
    // The shared list is refilled in place rather than replaced, so the adapter that holds it sees
    // the new item.
    ArrayList<ColumnNames> items = MainActivity.items;
    items.clear();
    // This needs the names row: on an empty table names is empty and get(0) throws
    // IndexOutOfBoundsException.
    items.add(new ColumnNames(names.get(0), names.get(1), names.get(2), names.get(3), names.get(4),
        names.get(5), names.get(6), names.get(7), names.get(8), names.get(9), names.get(10),
        names.get(11), names.get(12), names.get(13), names.get(14), names.get(15), names.get(16),
        names.get(17), names.get(18), names.get(19), names.get(20), names.get(21), names.get(22),
        names.get(23), names.get(24), names.get(25), names.get(26), names.get(27), names.get(28),
        names.get(29)));
    return items;
  }

  /**
   * The variable names, Var1's name first, read from the names row.
   */
  public ArrayList<String> getVariableNames() {
    ArrayList<String> names = new ArrayList<>();
    Cursor cw = getAllData();
    // Only the first row is read. An empty table gives an empty list.
    if (cw.moveToFirst()) {
      for (int k = 1; k <= COLUMNS; k++) {
        names.add(valueAt(cw, k));
      }
    }
    cw.close();
    return names;
  }

  /**
   * Every stored row keyed by its position (0 is the names row). Each list holds the 30 values
   * and, at index 30, the id the user sees (stored id - 1).
   */
  public HashMap<Integer, ArrayList<String>> getValuesMap() {
    HashMap<Integer, ArrayList<String>> rows = new HashMap<>();
    Cursor cw = getAllData();
    // Keys run 0, 1, 2... with no gaps even after deletes. For example, once stored row 2 is
    // deleted, stored row 3 sits under key 1 with "2" at index 30.
    while (cw.moveToNext()) {
      rows.put(cw.getPosition(), readRow(cw));
    }
    cw.close();
    return rows;
  }

  /**
   * Inserts the values of the data sheet's 30 fields as a new row and adds it to rows under the
   * next position.
   *
   * @return the new row id, or -1 if all fields are empty or an error occurred
   */
  public long insertRow(HashMap<Integer, ArrayList<String>> rows) {
    EditText[] fields = formFields();
    boolean blank = true;
    String[] values = new String[COLUMNS];
    for (int k = 0; k < COLUMNS; k++) {
      values[k] = fields[k].getText().toString();
      // Values are stored as typed, untrimmed; the row is refused only when every field is blank.
      if (!EditTextValidator.isBlank(fields[k])) blank = false;
    }
    if (blank) return -1;
    long id = insertVariables(values);
    if (id != -1) {
      ArrayList<String> row = new ArrayList<>();
      for (String value : values) row.add(value);
      // This is the id the user sees: stored id 5 is shown as 4.
      row.add(Long.toString(id - 1));
      // rows.size() is the next key only while the keys run 0..size-1, as getValuesMap builds
      // them.
      rows.put(rows.size(), row);
    }
    return id;
  }

  /**
   * Writes the values of the data sheet's 30 fields into the stored row id.
   *
   * @return the number of rows affected
   */
  public int updateRow(String id) {
    EditText[] fields = formFields();
    ContentValues contentValues = new ContentValues();
    for (int k = 0; k < COLUMNS; k++) {
      contentValues.put("Var" + (k + 1), fields[k].getText().toString());
    }
    // id is the stored id, so "1" writes the names row. An id with no row updates 0 rows.
    return dbHelper.getWritableDatabase().update("myTableData", contentValues, "_id = ?", new String[]{id});
  }

  /**
   * Deletes the stored row id.
   *
   * @return the number of rows deleted
   */
  public int deleteRow(int id) {
    return dbHelper.getWritableDatabase().delete("myTableData", "_id = ?", new String[]{Integer.toString(id)});
  }

  /**
   * Deletes the last data row; the names row stays.
   */
  public void removeLastRow() {
    SQLiteDatabase db = dbHelper.getWritableDatabase();
    Cursor cw = db.rawQuery("SELECT MAX(_id) FROM myTableData", null);
    // Requiring a maximum above 1 keeps the names row, which has _id 1.
    if (cw.moveToFirst() && cw.getInt(0) > 1) {
      db.delete("myTableData", "_id = ?", new String[]{Integer.toString(cw.getInt(0))});
    }
    cw.close();
  }

  /**
   * Drops and recreates the table, so the ids restart at 1 and the next row inserted is the names
   * row.
   */
  public void clearData() {
    SQLiteDatabase db = dbHelper.getWritableDatabase();
    // Dropping the table also discards its AUTOINCREMENT counter, which a DELETE would keep, so
    // ids start again at 1. Until something is inserted there is no names row.
    db.execSQL("DROP TABLE IF EXISTS myTableData");
    db.execSQL(OpenHelper.CREATE_SQL);
  }

  /**
   * Renames the variables to the names in the data sheet's fields (the edited names row) and
   * renames them in the type table too, keeping their types.
   */
  public void resetValues() {
    // The old names must be read before updateRow overwrites them, because renameTypes looks up
    // each type row by its old name.
    ArrayList<String> oldNames = getVariableNames();
    updateRow("1");
    ArrayList<String> newNames = getVariableNames();
    renameTypes(oldNames, newNames);
  }

  /**
   * Gives the variables their default names Var1..Var30 again.
   */
  public void resetVariableNames() {
    ContentValues contentValues = new ContentValues();
    for (int k = 1; k <= COLUMNS; k++) {
      contentValues.put("Var" + k, "Var" + k);
    }
    // Only the names row changes; the type table keeps its rows under the previous names.
    dbHelper.getWritableDatabase().update("myTableData", contentValues, "_id = ?", new String[]{"1"});
  }

  /**
   * The variables whose column holds no value in any data row, mapped to their column. Screens
   * skip these when they list variables (see isExcluded).
   */
  public HashMap<String, String> getVariableMap() {
    HashMap<String, String> empty = new HashMap<>();
    Cursor cw = getAllData();
    // An empty table has no names row, so no variable is reported.
    if (!cw.moveToFirst()) {
      cw.close();
      return empty;
    }
    String[] names = new String[COLUMNS];
    boolean[] hasData = new boolean[COLUMNS];
    for (int k = 0; k < COLUMNS; k++) names[k] = valueAt(cw, k + 1);
    while (cw.moveToNext()) {
      for (int k = 0; k < COLUMNS; k++) {
        // A cell holding only whitespace counts as no value.
        if (!valueAt(cw, k + 1).trim().isEmpty()) hasData[k] = true;
      }
    }
    cw.close();
    for (int k = 0; k < COLUMNS; k++) {
      // If two columns share a name, the later column's entry replaces the earlier one.
      if (!hasData[k]) empty.put(names[k], "Var" + (k + 1));
    }
    return empty;
  }

  /**
   * Whether name is one of the variables without data in map (from getVariableMap).
   */
  public boolean isExcluded(HashMap<String, String> map, String name) {
    return map.containsKey(name);
  }

  /**
   * Adds every value of the variable's column in row order; an empty cell is a missing value and
   * comes as "NA", the marker the analysis screens drop.
   */
  public void loadColumn(ArrayList<String> list, String name) {
    String column = columnOf(name);
    if (column == null) return;
    Cursor cw = dbHelper.getWritableDatabase().
      query("myTableData", new String[]{column}, "_id > ?", new String[]{"1"}, null, null, "_id");
    while (cw.moveToNext()) {
      String value = cw.isNull(0) ? "" : cw.getString(0);
      // Whitespace-only cells also become "NA". Other values are kept untrimmed.
      list.add(value.trim().isEmpty() ? "NA" : value);
    }
    cw.close();
  }

  /**
   * Adds the numeric values of the variable's column in row order; empty or non-numeric cells are
   * skipped (the callers count them as missing).
   */
  public void loadNumbers(ArrayList<Double> list, String name) {
    ArrayList<String> values = new ArrayList<>();
    loadColumn(values, name);
    for (String value : values) {
      try {
        // "NA" fails to parse and is skipped. Strings such as "NaN" or "Infinity" do parse and are
        // kept.
        list.add(Double.parseDouble(value.trim()));
      } catch (NumberFormatException e) {
      }
    }
  }

  /**
   * Adds the non-missing values of the variable's column; nothing for a variable in map (one without
   * data).
   */
  public void collectValues(HashMap<String, String> map, ArrayList<String> list, String name) {
    if (isExcluded(map, name)) return;
    ArrayList<String> values = new ArrayList<>();
    loadColumn(values, name);
    for (String value : values) {
      // A cell whose text is literally "NA" is dropped the same as an empty one.
      if (!value.equals("NA")) list.add(value);
    }
  }

  /**
   * Whether every non-empty value of the variable is a number, so it may be typed numeric.
   */
  public boolean isNumeric(String name) {
    ArrayList<String> values = new ArrayList<>();
    loadColumn(values, name);
    for (String value : values) {
      // A column with only empty cells counts as numeric.
      if (value.equals("NA")) continue;
      try {
        Double.parseDouble(value.trim());
      } catch (NumberFormatException e) {
        return false;
      }
    }
    return true;
  }

  /**
   * Recodes the variable: each data cell found as a key of valueMap gets the mapped value.
   */
  public void convertValues(String name, HashMap<String, String> valueMap) {
    String column = columnOf(name);
    if (column == null) return;
    SQLiteDatabase db = dbHelper.getWritableDatabase();
    ArrayList<Integer> ids = new ArrayList<>();
    ArrayList<String> newValues = new ArrayList<>();
    // All matches are read before any write, so each cell is recoded from its original value. With
    // 1→2 and 2→1, a 1 becomes 2 and is not turned back into 1.
    Cursor cw = db.query("myTableData", new String[]{"_id", column}, "_id > ?", new String[]{"1"}, null, null, "_id");
    while (cw.moveToNext()) {
      // NULL cells are never recoded. Keys must match the stored text exactly, untrimmed.
      if (cw.isNull(1)) continue;
      String oldValue = cw.getString(1);
      if (!valueMap.containsKey(oldValue)) continue;
      ids.add(cw.getInt(0));
      newValues.add(valueMap.get(oldValue));
    }
    cw.close();
    for (int i = 0; i < ids.size(); i++) {
      ContentValues contentValues = new ContentValues();
      contentValues.put(column, newValues.get(i));
      db.update("myTableData", contentValues, "_id = ?", new String[]{Integer.toString(ids.get(i))});
    }
  }

  /**
   * Writes values into the variable's column, the first value into data row 1; rows are added
   * when there are more values than data rows. The progress bar counts the values written.
   */
  public void saveVariable(String name, ArrayList<String> values, ProgressBar progressBar) {
    String column = columnOf(name);
    if (column == null) return;
    SQLiteDatabase db = dbHelper.getWritableDatabase();
    ArrayList<Integer> ids = new ArrayList<>();
    Cursor cw = db.query("myTableData", new String[]{"_id"}, "_id > ?", new String[]{"1"}, null, null, "_id");
    while (cw.moveToNext()) ids.add(cw.getInt(0));
    cw.close();
    progressBar.setMax(values.size());
    for (int i = 0; i < values.size(); i++) {
      ContentValues contentValues = new ContentValues();
      contentValues.put(column, values.get(i));
      // Rows beyond values.size() keep their old value in this column.
      if (i < ids.size()) {
        db.update("myTableData", contentValues, "_id = ?", new String[]{Integer.toString(ids.get(i))});
      } else {
        // The added row holds only this column, and the others stay NULL. AUTOINCREMENT puts it
        // after every existing row, so it keeps its place in the order.
        db.insert("myTableData", null, contentValues);
      }
      progressBar.setProgress(i + 1);
    }
  }

  /**
   * The column ("Var1".."Var30") that holds the variable name, or null.
   */
  private String columnOf(String name) {
    ArrayList<String> names = getVariableNames();
    // With duplicate names, indexOf picks the leftmost column.
    int index = names.indexOf(name);
    return index < 0 ? null : "Var" + (index + 1);
  }

  private static String valueAt(Cursor cw, int k) {
    int index = cw.getColumnIndex("Var" + k);
    return cw.isNull(index) ? "" : cw.getString(index);
  }

  private static ArrayList<String> readRow(Cursor cw) {
    ArrayList<String> row = new ArrayList<>();
    for (int k = 1; k <= COLUMNS; k++) {
      row.add(valueAt(cw, k));
    }
    row.add(Integer.toString(cw.getInt(cw.getColumnIndex("_id")) - 1));
    return row;
  }

  private void renameTypes(ArrayList<String> oldNames, ArrayList<String> newNames) {
    TableManager types = MainActivity.valueDb;
    for (int k = 0; k < COLUMNS; k++) {
      // Only renamed variables are touched; both lists must hold all 30 names.
      if (!oldNames.get(k).equals(newNames.get(k))) {
        String isNumeric = types.getNumericFlag(oldNames.get(k));
        // The fourth argument is always the opposite of the flag: "1" gives "0", and anything else
        // gives "1".
        types.updateRow(oldNames.get(k), newNames.get(k), isNumeric, "1".equals(isNumeric) ? "0" : "1");
      }
    }
  }

  private static EditText[] formFields() {
    // The order matters: field k is written to Var(k + 1). These are the fragment's static fields,
    // so its view must already exist.
    return new EditText[]{
      DataInputFragment.col1Edit, DataInputFragment.col2Edit, DataInputFragment.col3Edit,
      DataInputFragment.col4Edit, DataInputFragment.col5Edit, DataInputFragment.col6Edit,
      DataInputFragment.col7Edit, DataInputFragment.col8Edit, DataInputFragment.col9Edit,
      DataInputFragment.col10Edit, DataInputFragment.col11Edit, DataInputFragment.col12Edit,
      DataInputFragment.col13Edit, DataInputFragment.col14Edit, DataInputFragment.col15Edit,
      DataInputFragment.col16Edit, DataInputFragment.col17Edit, DataInputFragment.col18Edit,
      DataInputFragment.col19Edit, DataInputFragment.col20Edit, DataInputFragment.col21Edit,
      DataInputFragment.col22Edit, DataInputFragment.col23Edit, DataInputFragment.col24Edit,
      DataInputFragment.col25Edit, DataInputFragment.col26Edit, DataInputFragment.col27Edit,
      DataInputFragment.col28Edit, DataInputFragment.col29Edit, DataInputFragment.col30Edit};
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
    /**
     * Shared by onCreate and clearData so both build the same schema. AUTOINCREMENT never reuses
     * the id of a deleted row.
     */
    public static final String CREATE_SQL=
        "CREATE TABLE myTableData (_id INTEGER PRIMARY KEY AUTOINCREMENT, Var1 VARCHAR(255), Var2 VARCHAR(255), "
        + "Var3 VARCHAR(255), Var4 VARCHAR(255), Var5 VARCHAR(255), Var6 VARCHAR(255), Var7 VARCHAR(255), "
        + "Var8 VARCHAR(255), Var9 VARCHAR(255), Var10 VARCHAR(255), Var11 VARCHAR(255), Var12 VARCHAR(255), "
        + "Var13 VARCHAR(255), Var14 VARCHAR(255), Var15 VARCHAR(255), Var16 VARCHAR(255), Var17 VARCHAR(255), "
        + "Var18 VARCHAR(255), Var19 VARCHAR(255), Var20 VARCHAR(255), Var21 VARCHAR(255), Var22 VARCHAR(255), "
        + "Var23 VARCHAR(255), Var24 VARCHAR(255), Var25 VARCHAR(255), Var26 VARCHAR(255), Var27 VARCHAR(255), "
        + "Var28 VARCHAR(255), Var29 VARCHAR(255), Var30 VARCHAR(255));";

    public OpenHelper(Context context) {
      // Raising this version runs onUpgrade, which drops all data.
      super(context, "myDatabaseData", null, 1);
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
        // The error is only logged, so the helper still opens but without the table.
        ErrorLogger.log("",ex,context);
      }
    }

    /**
     * Drop and recreate the table.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
      try {
        // Upgrading discards every row, including the names row.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS myTableData");
        onCreate(sqLiteDatabase);
      } catch(Exception ex) {
        ErrorLogger.log("",ex,context);
      }
    }
  }
}
