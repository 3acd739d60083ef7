/*
 * Reads and writes the roteiro table through a CreateDatabase helper, turning rows into Roteiro
 * beans by column position. getInstance keeps one shared instance, built with the first context it
 * receives. Lookups, updates and deletes all select rows by objectId.
 */
package br.com.brirebex.guiabonito.database.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import br.com.brirebex.guiabonito.beans.Roteiro;
import br.com.brirebex.guiabonito.database.CreateDatabase;

import java.util.ArrayList;
import java.util.List;

public class RoteiroDao {
	
	private static final String TABELA = "roteiro";
	private CreateDatabase database;
	private static RoteiroDao dao;
	
	public RoteiroDao(Context c){
		// database is null on every new instance, so each constructed dao builds its own helper.
		if(database == null){
			database = new CreateDatabase(c);
		}
	}
	
	/**
	 * Later calls return the first instance and ignore the context passed to them.
	 */
	public static RoteiroDao getInstance(Context c){
		if(dao == null)
			dao = new RoteiroDao(c);
		
		return dao;
	}
	
	public List<Roteiro> getRoteiro(){
		List<Roteiro> roteiro = new ArrayList<Roteiro>();		
		SQLiteDatabase db = database.getReadableDatabase();
		
		Cursor c = db.query(TABELA, null, null, null, null, null, null);
		
		while(c.moveToNext()){
			Roteiro r = new Roteiro();
			// Indexes follow the column order of the CREATE TABLE statement, because the query
			// passes null columns and so selects all of them: 0 is _id and 7 is categoria.
			r.setId(c.getInt(0));
			r.setObjectId(c.getString(1));
			r.setTitulo(c.getString(2));
			r.setTituloEn(c.getString(3));
			r.setTexto(c.getString(4));
			r.setTextoEn(c.getString(5));
			r.setCategoriaObjectId(c.getString(6));
			r.setCategoria(c.getString(7));
			
			roteiro.add(r);
		}
		
		c.close();
		// After close, the helper opens the database again on its next get*Database call.
		db.close();
		
		return roteiro;
	}
	
	public boolean isInRoteiro(String objectId){
		SQLiteDatabase db = database.getReadableDatabase();
		
		Cursor c = db.query(TABELA, null, "objectId=?", new String[]{objectId}, null, null, null);
		
		// moveToFirst returns true when at least one row has this objectId.
		if(c.moveToFirst()){
			c.close();
			return true;
		}else{
			c.close();
			return false;
		}		
	}
	
	/**
	 * Nothing checks for an existing objectId, so inserting the same one twice stores two rows;
	 * isInRoteiro can test first.
	 */
	public void insertInRoteiro(String objectId, String titulo, String titulo_en, String texto, String texto_en, String categoriaObjectId, String categoria){
		SQLiteDatabase db = database.getWritableDatabase();
		ContentValues cv  = new ContentValues();
		
		cv.put("objectId", objectId);
		cv.put("titulo", titulo);
		cv.put("titulo_en", titulo_en);
		cv.put("texto", texto);
		cv.put("texto_en", texto_en);
		cv.put("categoriaObjectId", categoriaObjectId);
		cv.put("categoria", categoria);
		
		// _id is left out of the values, so SQLite assigns it.
		db.insert(TABELA, null, cv);
	}
	
	public void updateRoteiro(String objectId, String titulo, String titulo_en, String texto, String texto_en, String categoriaObjectId, String categoria){
		SQLiteDatabase db = database.getWritableDatabase();
		ContentValues cv  = new ContentValues();
		
		cv.put("objectId", objectId);
		cv.put("titulo", titulo);
		cv.put("titulo_en", titulo_en);
		cv.put("texto", texto);
		cv.put("texto_en", texto_en);
		cv.put("categoriaObjectId", categoriaObjectId);
		cv.put("categoria", categoria);
		
		// Every row with this objectId is rewritten; if no row matches, nothing changes.
		db.update(TABELA, cv, "objectId=?", new String[]{objectId});
	}
	
	public void deleteFromRoteiro(String objectId){
		SQLiteDatabase db = database.getWritableDatabase();
		
		// All rows with this objectId are removed; if none match, the call has no effect.
		db.delete(TABELA, "objectId=?", new String[]{objectId});
	}
	
}
