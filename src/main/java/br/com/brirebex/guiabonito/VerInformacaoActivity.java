/*
 * Loads the Info records whose tipo equals the tipo extra, sorted by the title column for the
 * current language, and shows them in one of two ways. For tipo servicos, each record becomes a
 * bold, clickable text line that opens its website in an external viewer. For any other tipo, the
 * first record's HTML is shown in the WebView. The query uses CACHE_THEN_NETWORK, and the cache
 * flag keeps the progress dialog up until the second callback.
 */
package br.com.brirebex.guiabonito;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.brirebex.guiabonito.utils.Utils;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.List;

public class VerInformacaoActivity extends Activity {

	private TextView titulo;
	private WebView webView;
	/**
	 * True until the first callback, the cached one, has run.
	 */
	private boolean cache = true;
	private LinearLayout container;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sobre_bonito);
		
		titulo = (TextView) findViewById(R.activity_sobre_bonito.titulo);
		
		final Bundle b = getIntent().getExtras();
		titulo.setText(b.getString("titulo"));
		
		webView = (WebView) findViewById(R.activity_sobre_bonito.web);
		webView.setWebChromeClient(new WebChromeClient());
		
		container = (LinearLayout) findViewById(R.activity_sobre_bonito.container);
		
		final ProgressDialog pd = new ProgressDialog(this);
		pd.setMessage("Aguarde...");
		pd.show();
		
		ParseQuery query = ParseQuery.getQuery("Info");
		query.whereEqualTo("tipo", b.getString("tipo"));
		query.orderByAscending(getString(R.string.campotitulo));
    	query.setCachePolicy(ParseQuery.CachePolicy.CACHE_THEN_NETWORK);
		query.findInBackground(new FindCallback<ParseObject>() {
			
			@Override
			public void done(List<ParseObject> objs, ParseException e) {
				if (e == null) {
					if (objs != null && objs.size() > 0) {
						if (b.getString("tipo").equals("servicos")) {
							// The list is cleared before it is filled, because the second callback
							// rebuilds it and would otherwise duplicate every line.
							container.removeAllViews();
							// INVISIBLE hides the WebView but keeps its layout space.
							webView.setVisibility(View.INVISIBLE);
							for (int i=0;i<objs.size();i++) {
								final ParseObject aux = objs.get(i);
								TextView tv = new TextView(VerInformacaoActivity.this);
								tv.setPadding(Utils.convertDpToPixel(10f), Utils.convertDpToPixel(10f), Utils.convertDpToPixel(10f), Utils.convertDpToPixel(10f));
								tv.setText(aux.getString(getString(R.string.campotitulo)));
								tv.setTextColor(0xFF058CA4);
								tv.setClickable(true);
								tv.setTypeface(null, Typeface.BOLD);
								tv.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										// A record without a website key produces a line that does
										// nothing when tapped.
										if (aux.containsKey("website")) {
											String url = aux.getString("website");
											Intent i = new Intent(Intent.ACTION_VIEW);
											i.setData(Uri.parse(url));
											startActivity(i);
										}
									}
								});
								container.addView(tv);
							}
						}
						else {
							// Only the first result is rendered. The style prefix sets the page
							// background, and campohtml selects the HTML column for the current
							// language. loadDataWithBaseURL takes the HTML as it is, where loadData
							// would read the '#' of the colour as the start of a URL fragment.
							webView.loadDataWithBaseURL(null, "<style type='text/css'>body{background:#f2f7f7}</style>" + objs.get(0).getString(getString(R.string.campohtml)), "text/html", "UTF-8", null);
						}
					}
				}
				
				// The first call only clears the flag. The dialog is dismissed on the next call,
				// which is the network result under CACHE_THEN_NETWORK.
				if (cache)
					cache = false;
				else
					pd.dismiss();
			}
		});
		
	}
}
