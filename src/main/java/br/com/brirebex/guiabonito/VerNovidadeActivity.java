/*
 * Shows one news item. Title, info, introduction and HTML text come straight from the extras. The
 * image is fetched by querying Novidades for the objectId extra and downloading its imgIphone45
 * file. The query uses CACHE_ELSE_NETWORK, which answers from cache when it can and from the
 * network otherwise, so the callback runs once.
 */
package br.com.brirebex.guiabonito;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.parse.FindCallback;
import com.parse.GetDataCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.List;

public class VerNovidadeActivity extends Activity {

	private TextView titulo, dados, info, introducao;
	private ImageView imagem;
	private ProgressBar progress;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_novidade_ver);
		
		info = (TextView) findViewById(R.activity_novidades_ver.info);
		introducao = (TextView) findViewById(R.activity_novidades_ver.introducao);
		titulo = (TextView) findViewById(R.activity_novidades_ver.titulo);
		dados = (TextView) findViewById(R.activity_novidades_ver.dados);
		imagem = (ImageView) findViewById(R.activity_novidades_ver.imagem);
		progress = (ProgressBar) findViewById(R.activity_novidades_ver.progress);
		
		final Bundle b = getIntent().getExtras();
		
		if (b.containsKey("titulo")) {
			titulo.setText(b.getString("titulo"));
		}
		if (b.containsKey("info")) {
			info.setText(b.getString("info"));
		}
		if (b.containsKey("introducao")) {
			introducao.setText(b.getString("introducao"));
		}
		
		// Image area and spinner are shown before the query starts, so they are on screen while
		// the record and file load.
		imagem.setVisibility(View.VISIBLE);
		progress.setVisibility(View.VISIBLE);
		
		ParseQuery query = ParseQuery.getQuery("Novidades");
		query.whereEqualTo("objectId", b.getString("objectId"));
		query.setCachePolicy(ParseQuery.CachePolicy.CACHE_ELSE_NETWORK);
		query.findInBackground(new FindCallback<ParseObject>() {

			@Override
			public void done(List<ParseObject> objs, ParseException e) {
				// e is checked first, so objs is only read on success. An empty result skips the
				// image entirely.
				if (e == null && objs.size() > 0) {
					if (objs.get(0).getParseFile("imgIphone45") != null) {
	        			imagem.setVisibility(View.VISIBLE);
	        			progress.setVisibility(View.VISIBLE);
	        			objs.get(0).getParseFile("imgIphone45").getDataInBackground(new GetDataCallback() {
	        				
	        				@Override
	        				public void done(byte[] data, ParseException e) {
	        					// A failed or empty download returns early and leaves the view as
	        					// it is.
	        					if (e != null || data == null) {
	        						return;
	        					}
	        					BitmapFactory.Options options = new BitmapFactory.Options();
	        					options.inPurgeable = true;
	        					options.inInputShareable = true;
	        					options.inDither = true;
	        					Bitmap resultBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
	        					imagem.setImageBitmap(resultBitmap);
	        					progress.setVisibility(View.INVISIBLE);
	        				}
	        			});
	        		}
				}
			}
		});
		
		if (b.containsKey("texto")) {
			// replace swaps every occurrence of strong, so both <strong> and </strong> become <b>
			// and </b> before Html.fromHtml parses the text.
			dados.setText(Html.fromHtml(b.getString("texto").replace("strong","b")));
		}
	}
}
