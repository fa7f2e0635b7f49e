/*
 * Wraps one SQLite database with three tables: a place list (state, district, place name and pin
 * number), a circle list and an operator list, each keyed by an integer. open, which creates the
 * helper and the writable handle, must be called before any insert, query or delete, and close
 * afterwards. Inserts return the new row id, readers copy one column of each result row into a
 * list of strings, and the delete methods empty a whole table.
 */
package mobile.call.location;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DBA 
{
	public static final String OCOLUMN_OP   ="OP_NAME";
	public static final String OCOLUMN_DESC = "OP_DESC";
	public static final String OCOLUMN_ID	= "_id";
	public static final String DISTINCT = "DISTINCT";
    
	public static final String CCOLUMN_CIRCLE= "CIRCLE_NAME";
	public static final String CCOLUMN_DESC	= "CIRCLE_DESC";
	public static final String CCOLUMN_ID	= "_id";
	
	
	public static final String INDIA_STATENAME	= "STATE_NAME";
	public static final String INDIA_DISTRICNAME	= "DISTRIC_NAME";
	public static final String INDIASERIAL_ID	= "SERIAL_ID";
	public static final String INDIACOLUMNPIN_NAME   = "PINCODEPLACE_NAME";
	public static final String INDIACOLUMNPIN_NO   = "PINCODEPLACE_NO";
	
	/**
	 * The table names are compile-time constants, so using them before their declaration below
	 * still gives the full names.
	 */
	final static String DBTABLE_CIRCLE = " create table "	+ DBA.TABLE_CLIST + " ("+ CCOLUMN_ID	+ " integer primary key autoincrement, "+ CCOLUMN_CIRCLE	+ " text , "+ CCOLUMN_DESC	+ " text);";
	
	private static final String DBTABLE_OPERATOR = " create table "	+ DBA.TABLE_OLIST + " ("+ OCOLUMN_ID	+ " integer primary key autoincrement, "+ OCOLUMN_OP		+ " text , "+ OCOLUMN_DESC	+ " text);";
	
	private static final String DTABLE_TABLE_INDIAPINLIST = " create table "	+ DBA.TABLE_INDIAPINLIST 
			                                            + " ("+INDIASERIAL_ID	+ " integer primary key autoincrement, "
			                                             +INDIA_STATENAME				+ " text , "
			                                             +INDIA_DISTRICNAME			+ " text , "
			                                             +INDIACOLUMNPIN_NAME			+ " text , "
			                                             +INDIACOLUMNPIN_NO				+ " text);";
	
	
	public static final String TABLE_CLIST   = "TABLE_CLIST";
	public static final String TABLE_INDIAPINLIST   = "TABLE_INDIAPINLIST";
	
	/**
	 * Static, so every DBA instance shares the handle opened most recently, and a close through
	 * any instance closes it for all of them.
	 */
	private static SQLiteDatabase mDb;
	public static final String TABLE_OLIST   = "TABLE_OLIST";
	private static final String DATABASE_NAME = "pincode.db";
	private static final int DATABASE_VERSION = 1;
	
	
	private DatabaseHelper mDbHelper;
	private final Context mCtx;
	
	public DBA(Context ctx) {
		this.mCtx = ctx;
	}
	
	/**
	 * Each call makes a new helper; the database file and its tables are created by
	 * DatabaseHelper.onCreate on the first open.
	 */
	public DBA open() throws SQLException {
		mDbHelper = new DatabaseHelper(mCtx);
		mDb= mDbHelper.getWritableDatabase();
		System.out.println("Database opened");
		return this;
	}

	/**
	 * Must be called after open, because mDbHelper is null until open runs.
	 */
	public void close() {
		mDbHelper.close();
		mDb.close();
		System.out.println("Database closed");
	}
	
	
	public long insertStateDistricPlacePinDetail(String stateName,String districName,String placeName,String placepinCodeno) {
		ContentValues values = new ContentValues();
		values.put(INDIA_STATENAME, stateName);
		values.put(INDIA_DISTRICNAME, districName);
		values.put(INDIACOLUMNPIN_NAME, placeName);
		values.put(INDIACOLUMNPIN_NO, placepinCodeno);
		// Returns the new row id, or -1 when the insert fails, which is what SQLiteDatabase.insert
		// returns.
		return mDb.insert(TABLE_INDIAPINLIST, null, values);
	}
	
	
	public List<String> getPinCodeNumber() {
		List<String> contactRecords = new ArrayList<String>();
		// DISTINCT applies to the whole selected row, and both columns here are the pin number, so
		// each distinct pin number gives one row; column 0 is read.
		String selectQuery = "SELECT DISTINCT("+INDIACOLUMNPIN_NO+")"+","+INDIACOLUMNPIN_NO+" FROM "+TABLE_INDIAPINLIST;
		Cursor cursor = mDb.rawQuery(selectQuery, null);
		// moveToFirst returns false on an empty result, so an empty list is returned and the
		// cursor is still closed.
		if (cursor.moveToFirst()) {
			do {
				contactRecords.add(cursor.getString(0).toString());
			} while (cursor.moveToNext());
		}
		cursor.close();
		return contactRecords;
	}
	
	
	
	public List<String> getPinCodePlaceName() {
		List<String> contactRecords = new ArrayList<String>();
		// Rows are distinct on the pair of pin number and place name, so one pin with two place
		// names gives two entries; column 1, the place name, is read.
		String selectQuery = "SELECT DISTINCT("+INDIACOLUMNPIN_NO+")"+","+INDIACOLUMNPIN_NAME+" FROM "+TABLE_INDIAPINLIST;
		Cursor cursor = mDb.rawQuery(selectQuery, null);
		if (cursor.moveToFirst()) {
			do {
				contactRecords.add(cursor.getString(1).toString());
			} while (cursor.moveToNext());
		}
		cursor.close();
		return contactRecords;
	}

	
	
	public List<String> getAll4DigitNumber() {
		List<String> contactRecords = new ArrayList<String>();
		// Same query as getPinCodePlaceName but reads column 0, so a pin number appears once for
		// each distinct place name filed under it.
		String selectQuery = "SELECT DISTINCT("+INDIACOLUMNPIN_NO+")"+","+INDIACOLUMNPIN_NAME+" FROM "+TABLE_INDIAPINLIST;
		Cursor cursor = mDb.rawQuery(selectQuery, null);
		if (cursor.moveToFirst()) {
			do {
				contactRecords.add(cursor.getString(0).toString());
			} while (cursor.moveToNext());
		}
		cursor.close();
		return contactRecords;
	}
	
	public long insertCircle(String circle,String desc) {
		ContentValues values = new ContentValues();
		values.put(CCOLUMN_CIRCLE, circle);
		values.put(CCOLUMN_DESC, desc);
		return mDb.insert(TABLE_CLIST, null, values);
	}
	
	public long insertOperator(String operator,String desc) {
		ContentValues values = new ContentValues();
		values.put(OCOLUMN_OP, operator);
		values.put(OCOLUMN_DESC, desc);
		return mDb.insert(TABLE_OLIST, null, values);
	}	
	
	
	
	/**
	 * SELECT * returns columns in creation order _id, CIRCLE_NAME, CIRCLE_DESC, so index 2 is the
	 * description.
	 */
	public List<String> getSavedCirclesDesc() {
		List<String> contactRecords = new ArrayList<String>();
		String selectQuery = "SELECT * FROM "+TABLE_CLIST;
		Cursor cursor = mDb.rawQuery(selectQuery, null);
		if (cursor.moveToFirst()) {
			do {
				contactRecords.add(cursor.getString(2).toString());
			} while (cursor.moveToNext());
		}
		cursor.close();
		return contactRecords;
	}
	
	
	public List<String> getSavedOperatorsName() {
		List<String> contactRecords = new ArrayList<String>();
		String selectQuery = "SELECT * FROM "+TABLE_OLIST;
		Cursor cursor = mDb.rawQuery(selectQuery, null);
		if (cursor.moveToFirst()) {
			do {
				// Index 2 here is OP_DESC, so the list holds the descriptions, not the OP_NAME
				// values.
				contactRecords.add(cursor.getString(2).toString());
			} while (cursor.moveToNext());
		}
		cursor.close();
		return contactRecords;
	}
	
	
	
	/**
	 * A null where clause deletes every row in the table.
	 */
	public void delete_Saved_Circles() {
		mDb.delete(TABLE_CLIST, null, null);
	}
	
	
	
	
	
	public void delete_Saved_Operators() {
		mDb.delete(TABLE_OLIST, null, null);
	}
	
	
	
	
	
	/**
	 * Opens pincode.db at version 1; onCreate runs only when the file does not exist yet.
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper {

		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}
		@Override
		public void onCreate(SQLiteDatabase db) 
		{
			
			db.execSQL(DTABLE_TABLE_INDIAPINLIST);
			db.execSQL(DBTABLE_CIRCLE);
			db.execSQL(DBTABLE_OPERATOR);
			
		}
	
		/**
		 * Runs when the stored version is lower than DATABASE_VERSION. It drops all three tables
		 * and creates them again empty, so every stored row is lost.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion,
				int newVersion) {
			
			db.execSQL("DROP TABLE IF EXISTS "+TABLE_INDIAPINLIST);
			db.execSQL("DROP TABLE IF EXISTS "+ TABLE_CLIST);
			db.execSQL("DROP TABLE IF EXISTS "+ TABLE_OLIST);
			onCreate(db);	
		}
	}
}
