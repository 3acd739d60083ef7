package br.com.brirebex.guiabonito;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import br.com.brirebex.guiabonito.adapters.AtracoesAdapter;
import br.com.brirebex.guiabonito.adapters.LocaisAdapter;
import br.com.brirebex.guiabonito.enums.TipoLocal;

import com.parse.FindCallback;
import com.parse.Parse;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.List;

/**
 * Lists the places of one TipoLocal, chosen by the "parent" extra, and opens VerLocalActivity for
 * the tapped one.
 */
public class CategoriasLocaisActivity extends Activity{
	private ListView lista;
	private TextView titulo;
	private List<ParseObject> itens;
	/**Utilizado para controlar o multi thread do Parse*/
	private boolean cache = true;
	
	/**Evento executado na criação da classe.*/
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Parse must be initialised before the query below is built and run.
		Parse.initialize(this, "YOUR_PARSE_APPLICATION_ID", "YOUR_PARSE_CLIENT_KEY");
		setContentView(R.layout.activity_categorias_locais);
		lista = (ListView) findViewById(R.activity_categorias_locais.lista); 
		titulo = (TextView) findViewById(R.activity_categorias_locais.title);
		//Pega a categoria que será usada na consulta.
		final String parent =  getIntent().getExtras().getString("parent");
		// Any parent that matches none of these three ids, hotels included, falls through to the
		// hotels title.
		if (parent.equals(TipoLocal.AGENCIATURISMO.getObjectId())) {
			titulo.setText(getString(R.string.agenciasturismo));
		} else if (parent.equals(TipoLocal.GASTRONOMIA.getObjectId())) {
			titulo.setText(getString(R.string.gastronomia));
		} else if (parent.equals(TipoLocal.ATRATIVOSTURISTICOS.getObjectId())) {
			titulo.setText(getString(R.string.atrativosturisticos));
		} else {
			titulo.setText(getString(R.string.hoteisepousadas));
		}
		//Cria um objeto para a query com o objectId do tipo, para realizar a consulta.
		ParseObject obj = new ParseObject("TipoLocal");
		obj.setObjectId(parent);
		//Dialog de progresso
		final ProgressDialog pd = new ProgressDialog(this);			
		pd.setMessage("Aguarde..");
		pd.show();
		//Cria a query de consulta.
		ParseQuery query = ParseQuery.getQuery("Local");
		query.orderByAscending(getString(R.string.campotitulo));
		// With CACHE_THEN_NETWORK the callback can run twice, first from the cache and then from
		// the network. The cache flag exists to track which run this is.
		query.setCachePolicy(ParseQuery.CachePolicy.CACHE_THEN_NETWORK);
		query.whereEqualTo("tipo", obj);
			//Executa a consulta em background.
		    query.findInBackground(new FindCallback<ParseObject>(){
		    	@Override
		    	public void done(List<ParseObject> objetos, ParseException e) {
		    		if (e == null) {
		    			itens = objetos;		    			
		    			// Only tourist attractions use AtracoesAdapter. Every callback gets a new
		    			// adapter on its own list, as AtracoesAdapter sizes its image cache to it.
		    			if (parent.equals(TipoLocal.ATRATIVOSTURISTICOS.getObjectId())) {
					    	lista.setAdapter(new AtracoesAdapter(itens, CategoriasLocaisActivity.this));
		    			} else {
		    				
					    	lista.setAdapter(new LocaisAdapter(itens, CategoriasLocaisActivity.this));
		    			}				
		    		}
		    		// The dialog closes only on the second callback, whether that run brought data
		    		// or an error.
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
		    	//Cria intent para abrir a tela que exibe o local específico.
		    	Intent i = new Intent(CategoriasLocaisActivity.this, VerLocalActivity.class);
		    	i.putExtra("objectId", obj.getObjectId());
		    	i.putExtra("categoria", titulo.getText().toString());
		    	i.putExtra("titulo", obj.getString("titulo"));
		    	// Optional fields are sent as an empty string when absent, so the next screen
		    	// never receives null for them. The titulo and texto fields are read without that
		    	// check.
		    	i.putExtra("titulo_en", (obj.containsKey("titulo_en"))? obj.getString("titulo_en") : "");
		    	i.putExtra("latitude", (obj.containsKey("latitude")) ? obj.getString("latitude") : "");
		    	i.putExtra("longitude", (obj.containsKey("longitude")) ? obj.getString("longitude") : "");
		    	i.putExtra("texto", obj.getString("texto"));
		    	i.putExtra("email", (obj.containsKey("email")) ? obj.getString("email") : "");
		    	i.putExtra("website", (obj.containsKey("website")) ? obj.getString("website") : "");
		    	i.putExtra("texto_en", (obj.containsKey("texto_en")) ? obj.getString("texto_en") : "");
		    	i.putExtra("parent",  parent);
		    	startActivity(i);		        
		    }
		});  
	}
}
