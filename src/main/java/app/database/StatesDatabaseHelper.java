package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import com.app.text.vehical.number.tracker.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens a prebuilt states/cities database, copying it from the raw resource states_cities when the
 * file is not present yet.
 */
public class StatesDatabaseHelper extends SQLiteOpenHelper {

	private static String myPath = "/data/data/";
	private static final String DATABASE_NAME = "white_all_states_data.db";
	private static final int DATABASE_VERSION = 1;
	public String databaseDir;
	public SQLiteDatabase database;
	public Context context;
	public String targetPath;


	public StatesDatabaseHelper(Context context) throws IOException {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
		// Above SDK 26, databaseDir is the folder the context keeps this name's database in;
		// nothing is opened here, so a first start still finds no file and copies it.
		// Otherwise it is built from the package's databases folder.
		if (Build.VERSION.SDK_INT > 26){
			databaseDir = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
		}
		else {
			databaseDir = myPath + this.context.getApplicationContext().getPackageName() + "/databases/";
		}
		if (isDatabaseExists()) {
			database = SQLiteDatabase.openDatabase(databaseDir + DATABASE_NAME, null, SQLiteDatabase.OPEN_READWRITE);
		} else {

			if (!isDatabaseExists()) {
				// Opening and closing the helper creates the databases folder, so the
				// FileOutputStream below can create the target file.
				this.getReadableDatabase();
				this.close();
				try {
					copyDatabase();
				} catch (Exception e) {
					// Only unchecked exceptions reach here, because copyDatabase handles
					// IOException itself. They are rethrown as an Error, which catch (Exception)
					// does not catch.
					throw new Error("Error copying database");
				}
			}
		}
	}


	/**
	 * Checks whether the database file exists already or not.
	 */
	public final boolean isDatabaseExists() {	// Check whether the database is already there...
		try {
			File dbFile = new File(databaseDir + DATABASE_NAME);
			return dbFile.exists();
		}
		catch (SQLiteException e) {
			System.out.println("Database doesn't exist");
			return false;
		}
	}

	public final void copyDatabase() {
		try {
			InputStream myInput = this.context.getResources().openRawResource(R.raw.states_cities);
			// The target is always under /data/data/<package>/databases/, whichever branch set
			// databaseDir.
			targetPath =myPath + this.context.getApplicationContext().getPackageName() + "/databases/"+DATABASE_NAME;

			FileOutputStream myOutput = new FileOutputStream(targetPath);

			// The copy runs in 1024-byte chunks. A 5000-byte resource takes four full reads and
			// one of 904 bytes; read then returns -1.
			int size = 1024;
			byte[] buffer = new byte[size];

			Log.i("DB", "Transfer Start");
			int length;
			int i=0;
			while((length=myInput.read(buffer))>0){
				Log.i("DB", "Transfer Read : "+length);
				myOutput.write(buffer,0,length);
				Log.i("DB", "Transfer Progress : "+i);
				i++;
			}
			myOutput.flush();
			myOutput.close();
			myInput.close();
		}
		catch (IOException e) {
			Log.e("DB", "Error : "+e.getMessage() );
			e.printStackTrace();
		}
	}

	/**
	 * Called whenever the database is opened; disables write ahead logging.
	 */
	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
		// With write-ahead logging off, the data stays in the single database file, without -wal
		// or -shm files beside it.
		db.disableWriteAheadLogging();

	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	@Override
	public synchronized void close() {

		// Also closes the connection opened directly in the constructor, not just the helper's
		// own.
		if (database != null)
			database.close();

		super.close();

	}



}
