/*
 * Lists health categories from the Parse class TipoSaude, sorted by the title field that the
 * campotitulo string resource names, and opens VerCategoriaSaudeActivity for the tapped one. A
 * progress dialog stays up while the query runs, and each successful callback replaces the list
 * adapter with a new one built on that result.
 */
package br.com.brirebex.guiabonito;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import br.com.brirebex.guiabonito.adapters.LocaisAdapter;

import com.parse.FindCallback;
import com.parse.Parse;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.List;

public class CategoriasSaudeActivity extends Activity{
	private ListView lista;
	private TextView titulo;
	/**
	 * Starts true so the first query callback leaves the progress dialog open, and every callback
	 * sets it to false.
	 */
	private boolean cache = true;
	
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Parse.initialize(this, "YOUR_PARSE_APPLICATION_ID", "YOUR_PARSE_CLIENT_KEY");
		setContentView(R.layout.activity_categorias_saude);
		lista = (ListView) findViewById(R.activity_categorias_saude.lista); 
		titulo = (TextView) findViewById(R.activity_categorias_saude.title);
		titulo.setText(getString(R.string.saude));		
		
		final ProgressDialog pd = new ProgressDialog(this);			
		pd.setMessage("Aguarde..");
		pd.show();
		
		ParseQuery query = ParseQuery.getQuery("TipoSaude");
		query.orderByAscending(getString(R.string.campotitulo));
		// With CACHE_THEN_NETWORK, Parse can call done twice: first with cached rows, then with
		// network rows. That is why the dialog is dismissed only from the second call onward.
		query.setCachePolicy(ParseQuery.CachePolicy.CACHE_THEN_NETWORK);
			
		    query.findInBackground(new FindCallback<ParseObject>(){
		    	@Override
		    	public void done(List<ParseObject> objetos, ParseException e) {
		    		if (e == null) {
		    			lista.setAdapter(new LocaisAdapter(objetos, CategoriasSaudeActivity.this));	
		    		}
		    		if (!cache) {
		    			pd.dismiss();
		    		}
		    		cache = false;
		    	}
		    });
		lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		    @Override
		    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		    	ParseObject obj = (ParseObject) lista.getAdapter().getItem(position);
		    	Intent i = new Intent(CategoriasSaudeActivity.this, VerCategoriaSaudeActivity.class);
		    	i.putExtra("id", obj.getObjectId());
		    	// The title is read with the same locale-dependent field name used for sorting, so
		    	// the next screen gets it in the current language.
		    	i.putExtra("titulo", obj.getString(CategoriasSaudeActivity.this
		    			.getString(R.string.campotitulo)));	
		    	startActivity(i);		        
		    }
		});  
	}

}
