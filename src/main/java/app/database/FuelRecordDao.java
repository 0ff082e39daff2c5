/*
 * Works with a SQLite database holding one table of fuel records, which the nested FuelDbHelper
 * creates at version 1, and updates a single record by its id. The constructor leaves the database
 * field null, so it must be assigned, for example from a FuelDbHelper, before updateRecord is
 * called.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FuelRecordDao	{

	//reference to database and Dbhelper
	public FuelDbHelper helper;
	public SQLiteDatabase database;

	//Context used for accessing the database
	public final Context context;


	//DbHelper
	public static class FuelDbHelper extends SQLiteOpenHelper	{

		//Constructor
		public FuelDbHelper(Context context) {
			// Version 1 with an empty onUpgrade means raising the version would leave the existing
			// table unchanged.
			super(context, "db_white_licznik", null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE " + "danespalania " + 
					"(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
					"litry NUMBER NOT NULL, "	+
					"kilometry NUMBER NOT NULL, "	+
					"cena NUMBER NOT NULL, "	+
					"spalanie NUMBER NOT NULL, "	+
					"data NUMBER NOT NULL);");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { }

	}

	//FuelRecordDao constructor
	public FuelRecordDao(Context context)	{
		this.context = context;
	}

	//Updates fuel record
	public void updateRecord(Long id, String fuel, String km, String price, String consumption)	{

		// The five ? placeholders bind in order: the four values of the set clause first, then id
		// for the where clause.
		String zapytanie = "update " + "danespalania" + 
				" set " + "litry" + "=?, " +
				"kilometry" + "=?, " + 
				"cena" + " =?," + 
				"spalanie" + " =? " + 
				" where " + "_id" + "=?";

		database.execSQL(zapytanie, new Object[]{fuel, km, price, consumption, id});

	}

}
