/*
 * Keeps a SQLite table of four text columns (series, circle, operator and company), which its
 * helper creates and fills from the series.csv asset when the database file is first made. open()
 * builds the helper and the writable handle that both queries use, and close() relies on open()
 * having run. Raising DATABASE_VERSION makes onUpgrade drop and refill the table.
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
import java.util.Vector;

/**
 * Wrapper over the SQLite file "mobilecircle.db", which holds the 4-digit mobile series with their
 * circle, operator and company. The table is filled from assets/series.csv when the file is
 * created. open() must precede any query.
 */
public class MobileCircleDatabase 
{
	public static final String COLUMN_SERIES = "SERIES";
	public static final String COLUMN_CIRCLE = "CIRCLE";
	public static final String COLUMN_OPERATOR = "OPERATOR";
	public static final String COLUMN_COMPANY = "COMPANY";
	public static final String TABLE_SERIES = "TABLE_SERIES";

	/**
	 * No key or unique constraint, so duplicate series rows are kept as read, and getLocation
	 * takes the first match.
	 */
	private static final String DBTABLE_SERIES = " create table " + TABLE_SERIES + " (" + COLUMN_SERIES + " text , "
			+ COLUMN_CIRCLE + " text , " + COLUMN_OPERATOR + " text , " + COLUMN_COMPANY + " text);";
	private static final String DATABASE_NAME = "mobilecircle.db";
	private static final int DATABASE_VERSION = 1;

	private SQLiteDatabase mDb;
	private DatabaseHelper mDbHelper;
	private final Context mCtx;

	public MobileCircleDatabase(Context ctx) {
		this.mCtx = ctx;
	}

	public MobileCircleDatabase open() throws SQLException {
		mDbHelper = new DatabaseHelper(mCtx);
		mDb = mDbHelper.getWritableDatabase();
		return this;
	}

	public void close() {
		mDbHelper.close();
	}

	public List<String> getAll4Digit() {
		List<String> series = new ArrayList<String>();
		Cursor cursor = mDb.rawQuery("SELECT " + COLUMN_SERIES + " FROM " + TABLE_SERIES, null);
		while (cursor.moveToNext()) {
			series.add(cursor.getString(0));
		}
		cursor.close();
		return series;
	}

	/**
	 * Circle, operator and company of the series, in that order; empty when it is unknown.
	 */
	public Vector<String> getLocation(String series) {
		// Stays empty when no row matches; the series is a bound argument compared as text, so
		// only the exact string matches.
		Vector<String> location = new Vector<String>();
		Cursor cursor = mDb.rawQuery("SELECT " + COLUMN_CIRCLE + "," + COLUMN_OPERATOR + "," + COLUMN_COMPANY
				+ " FROM " + TABLE_SERIES + " WHERE " + COLUMN_SERIES + " = ?", new String[] { series });
		if (cursor.moveToFirst()) {
			// Three is the count of selected columns: index 0 is circle, 1 is operator, 2 is
			// company.
			for (int i = 0; i < 3; i++) {
				location.add(cursor.getString(i));
			}
		}
		cursor.close();
		return location;
	}

	private static class DatabaseHelper extends SQLiteOpenHelper {

		private final Context context;

		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
			this.context = context;
		}

		/**
		 * Runs once, when the file does not yet exist. Each CSV line needs four fields or row[3]
		 * throws; split drops trailing empty fields, so a line such as a,b,c, with no company
		 * gives only three.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) 
		{
			db.execSQL(DBTABLE_SERIES);
			for (String[] row : Utils.readRows(context, "series.csv")) {
				ContentValues values = new ContentValues();
				values.put(COLUMN_SERIES, row[0]);
				values.put(COLUMN_CIRCLE, row[1]);
				values.put(COLUMN_OPERATOR, row[2]);
				values.put(COLUMN_COMPANY, row[3]);
				db.insert(TABLE_SERIES, null, values);
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_SERIES);
			onCreate(db);
		}
	}
}
