/*
 * Groups a context with public slots for a database, its helper, and state and city entries; the
 * constructor sets only the context.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.model.CityEntry;
import app.model.StateEntry;

public class DatabaseManager {
	public StateEntry stateEntry;
	public SQLiteDatabase database;
	public GenericDbHelper helper;
	public CityEntry cityEntry;
	public Context context;

	public DatabaseManager(Context context) {
		this.context = context;
	}


}
