/*
 * Lists the Saude records whose tipo pointer matches the TipoSaude id passed in the extras, sorted
 * by the title column for the current language. Tapping a row opens VerSaudeActivity with that
 * record's titles and texts in both languages. The query uses CACHE_THEN_NETWORK, so its callback
 * can run twice: first with cached results, then with network results. The cache flag tracks this
 * so the progress dialog closes only on the second call.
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

public class VerCategoriaSaudeActivity extends Activity {

	private ListView lista;
	private TextView titulo;
	/**
	 * True until the first callback, the cache one, has run.
	 */
	private boolean cache = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Parse.initialize(this, "YOUR_PARSE_APPLICATION_ID", "YOUR_PARSE_CLIENT_KEY");
		setContentView(R.layout.activity_categorias_saude_ver);
		
		final Bundle b = getIntent().getExtras();
		
		lista = (ListView) findViewById(R.activity_categorias_saude_ver.lista);
		
		titulo = (TextView) findViewById(R.activity_categorias_saude_ver.title);
		titulo.setText(b.getString("titulo"));
		
		final ProgressDialog pd = new ProgressDialog(this);
		pd.setMessage("Aguarde..");
		pd.show();
		
		// An unsaved TipoSaude object carrying only the id is enough for whereEqualTo to match the
		// pointer field.
		ParseObject obj = new ParseObject("TipoSaude");
		obj.setObjectId(b.getString("id"));
		
		ParseQuery query = ParseQuery.getQuery("Saude");
    	query.orderByAscending(getString(R.string.campotitulo));
    	query.setCachePolicy(ParseQuery.CachePolicy.CACHE_THEN_NETWORK);
    	query.whereEqualTo("tipo", obj);
    	query.findInBackground(new FindCallback<ParseObject>() {

			@Override
			public void done(List<ParseObject> objs, ParseException e) {
				if (e == null) {
					lista.setAdapter(new LocaisAdapter(objs, VerCategoriaSaudeActivity.this));
				}
				// The first, cached call leaves the dialog showing. Each successful call replaces
				// the adapter, so network rows overwrite cached ones.
				if (!cache) {
					pd.dismiss();
				}
				cache = false;
			}
		});
		
		lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The item comes from the current adapter, so a tap reads whichever result set was
				// applied last.
				final ParseObject obj = (ParseObject) lista.getAdapter().getItem(position);
				Intent i = new Intent(VerCategoriaSaudeActivity.this, VerSaudeActivity.class);
				i.putExtra("titulo", obj.getString("titulo"));
				i.putExtra("titulo_en", obj.getString("titulo_en"));
				i.putExtra("texto", obj.getString("texto"));
				i.putExtra("texto_en", obj.getString("texto_en"));
				startActivity(i);
			}
		});
	}
}
