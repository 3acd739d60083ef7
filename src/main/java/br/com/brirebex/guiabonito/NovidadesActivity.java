/*
 * Loads the "Novidades" Parse objects, newest "date" first, into a list while a progress dialog
 * shows, and opens VerNovidadeActivity with a tapped item's fields. The query runs in the
 * background and its callback replaces the list's adapter; the click listener then reads items
 * back from whichever adapter is current. Parse is initialized before the query is built.
 */
package br.com.brirebex.guiabonito;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import br.com.brirebex.guiabonito.adapters.NovidadesAdapter;

import com.parse.FindCallback;
import com.parse.Parse;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.text.SimpleDateFormat;
import java.util.List;

public class NovidadesActivity extends Activity {

	private List<ParseObject> itens;
	private ListView lista;
	private boolean cache;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Parse.initialize(this, "YOUR_PARSE_APPLICATION_ID", "YOUR_PARSE_CLIENT_KEY");
		setContentView(R.layout.activity_novidades);

		lista = (ListView) findViewById(R.activity_novidades.lista);

		// Cria e mostra o loading
		final ProgressDialog pd = new ProgressDialog(this);
		pd.setMessage("Aguarde..");
		pd.show();

		ParseQuery query = ParseQuery.getQuery("Novidades");
		// With cache-then-network the callback can run twice, first with cached results and then
		// with the network's.
		query.setCachePolicy(ParseQuery.CachePolicy.CACHE_THEN_NETWORK);
		query.orderByDescending("date");
		query.findInBackground(new FindCallback<ParseObject>() {

			public void done(List<ParseObject> objects, ParseException e) {
				if (e == null) {

					itens = objects;

					// Each successful callback, cache and network alike, gets a new adapter on its
					// own list: the adapter's image cache is sized to the list it is given.
					lista.setAdapter(new NovidadesAdapter(itens, NovidadesActivity.this));
				}
				
				// The dialog is dismissed whenever the flag is false, including the first callback
				// since the field starts false; a failed query also dismisses it and leaves the
				// list unchanged.
				if (!cache) {
					pd.dismiss();
				}
				cache = false;
			}
		});

		lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The item comes from the adapter set last, so a tap after the network callback
				// sees the network results.
				ParseObject obj = (ParseObject) lista.getAdapter().getItem(position);

				SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.dateFormat));

				Intent intent = new Intent(NovidadesActivity.this, VerNovidadeActivity.class);

				intent.putExtra("objectId", obj.getObjectId());
				// Most field names come from string resources, while "autor", "date" and "html"
				// are fixed keys; the info line joins author and date in the R.string.dateFormat
				// pattern.
				intent.putExtra("introducao", obj.getString(getString(R.string.campointroducao)));
				intent.putExtra("info", obj.getString("autor") + " - " + sdf.format(obj.getDate("date")));
				intent.putExtra("titulo", obj.getString(getString(R.string.campotitulo)));
				intent.putExtra("texto", obj.getString(getString(R.string.campotexto)));
				intent.putExtra("html", obj.getString("html"));

				startActivity(intent);
			}
		});
	}

}
