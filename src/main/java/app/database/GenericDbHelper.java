package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Helper with no schema of its own. It opens whatever file exists under the given name, or creates
 * an empty one.
 */
public class GenericDbHelper extends SQLiteOpenHelper {


	public GenericDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		// The factory argument is ignored; null is always passed, so default cursors are used.
		super(context, name, null, version);
	}

	/**
	 * Called when the database is created for the first time; nothing is created here.
	 *
	 * @param db
	 *            The database.
	 */
	public void onCreate(SQLiteDatabase db) {


	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * Called whenever the database is opened; disables write ahead logging.
	 */
	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
		db.disableWriteAheadLogging();

	}


}
