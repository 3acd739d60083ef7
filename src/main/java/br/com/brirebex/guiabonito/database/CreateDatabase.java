/*
 * Creates the "guiabonito" SQLite database at version 1 with a single roteiro table of saved
 * items, holding titles and texts in two languages and a category. onCreate runs only when the
 * database file does not exist yet.
 */
package br.com.brirebex.guiabonito.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CreateDatabase extends SQLiteOpenHelper {
	
	/**
	 * _id INTEGER PRIMARY KEY aliases SQLite's rowid, so it is filled in automatically; objectId
	 * carries no unique constraint.
	 */
	private static final String TBL_ROTEIRO = "CREATE TABLE roteiro " +
			"(" +
			"_id INTEGER PRIMARY KEY, " +
			"objectId TEXT, " +
			"titulo TEXT, " +
			"titulo_en TEXT," +
			"texto TEXT, " +
			"texto_en TEXT, " +
			"categoriaObjectId TEXT, " +
			"categoria TEXT" +
			")";
	
	private static final String DB_NAME = "guiabonito";
	/**
	 * Raising this value makes the framework call onUpgrade on existing databases instead of
	 * onCreate.
	 */
	private static final int DB_VERSION = 1;

	public CreateDatabase(Context context){
		super(context, DB_NAME, null, DB_VERSION);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(TBL_ROTEIRO);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
}
